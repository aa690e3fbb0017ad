/*
 * Stand-in for net.ivoa.fits.hdu.BinaryTableHDU (a fork of nom.tam.fits that
 * no registry serves): only the members this project calls, handed on to
 * nom.tam.fits.
 */
package net.ivoa.fits.hdu;

import net.ivoa.fits.FitsException;

/**
 * A binary table HDU.
 */
public class BinaryTableHDU {

	private nom.tam.fits.BinaryTableHDU hdu;

	/**
	 * @param hdu
	 *            the nom.tam.fits table
	 */
	public BinaryTableHDU(nom.tam.fits.BinaryTableHDU hdu) {
		this.hdu = hdu;
	}

	/**
	 * Get a column's values, e.g. a double[] for a column of doubles.
	 * @param col
	 * @return
	 * @throws FitsException
	 */
	public Object getColumn(int col) throws FitsException {
		try {
			return hdu.getColumn(col);
		} catch (nom.tam.fits.FitsException e) {
			throw new FitsException(e);
		}
	}

	/**
	 * @return the number of rows
	 */
	public int getNRows() {
		return hdu.getNRows();
	}
}
