package gaia.cu1.params;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import net.ivoa.fits.Fits;

/**
 * Source of multi-dimensional parameter tables: FITS files looked up by name, and string constants
 * read from parameter classes.
 */
public interface GpdbMultiDimReader {
	
	/**
	 * Retrieve the fits file for a name
	 * Caller must wrap accesses to the Data in the Fits object.
	 * @param fileName
	 * @return
	 * @throws GaiaDataAccessException
	 */
	public Fits getFile(String fileName) throws GaiaDataAccessException;
	
	/**
	 * Retrieve the value for a field in class type
	 * @param type
	 * @param field
	 * @return
	 * @throws GaiaDataAccessException
	 */
	public String getValue(Class<?> type, String field) throws GaiaDataAccessException;

}
