/*
 * Stand-in for gaia.cu1.tools.exception.GaiaDataAccessException of Gaia's
 * toolkit, which no registry serves: only the constructors this project calls.
 */
package gaia.cu1.tools.exception;

/**
 * Thrown when parameter data cannot be read.
 */
public class GaiaDataAccessException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message
	 */
	public GaiaDataAccessException(String message) {
		super(message);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public GaiaDataAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param cause
	 */
	public GaiaDataAccessException(Throwable cause) {
		super(cause);
	}
}
