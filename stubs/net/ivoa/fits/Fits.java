/*
 * Stand-in for net.ivoa.fits.Fits (a fork of nom.tam.fits that no registry
 * serves): only the members this project calls, handed on to nom.tam.fits.
 */
package net.ivoa.fits;

import java.io.IOException;
import java.io.InputStream;

import nom.tam.fits.BasicHDU;

import net.ivoa.fits.hdu.BinaryTableHDU;

/**
 * A FITS file, read from the file system or a stream.
 */
public class Fits {

	private nom.tam.fits.Fits fits;

	/**
	 * Open a FITS file; a file that is not there fails here.
	 * @param fileName
	 * @throws FitsException
	 */
	public Fits(String fileName) throws FitsException {
		try {
			fits = new nom.tam.fits.Fits(fileName);
		} catch (nom.tam.fits.FitsException e) {
			throw new FitsException(e);
		}
	}

	/**
	 * Read a FITS file from a stream.
	 * @param inStream
	 * @throws FitsException
	 */
	public Fits(InputStream inStream) throws FitsException {
		try {
			fits = new nom.tam.fits.Fits(inStream);
		} catch (nom.tam.fits.FitsException e) {
			throw new FitsException(e);
		}
	}

	/**
	 * Get an HDU.
	 * @param n
	 *            the HDU's index, 0 for the primary one
	 * @return a BinaryTableHDU for a binary table, else nom.tam.fits's HDU, or
	 *         null when the file has no such HDU
	 * @throws FitsException
	 * @throws IOException
	 */
	public Object getHDU(int n) throws FitsException, IOException {
		try {
			BasicHDU<?> hdu = fits.getHDU(n);
			if (hdu instanceof nom.tam.fits.BinaryTableHDU)
				return new BinaryTableHDU((nom.tam.fits.BinaryTableHDU) hdu);
			return hdu;
		} catch (nom.tam.fits.FitsException e) {
			throw new FitsException(e);
		}
	}
}
