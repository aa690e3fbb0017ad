/*
 * Stand-in for net.ivoa.fits.FitsException (a fork of nom.tam.fits that no
 * registry serves): carries the nom.tam.fits error it wraps.
 */
package net.ivoa.fits;

/**
 * Thrown when a FITS file cannot be read.
 */
public class FitsException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param cause
	 *            the nom.tam.fits error
	 */
	public FitsException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
