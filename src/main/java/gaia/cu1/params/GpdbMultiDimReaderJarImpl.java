package gaia.cu1.params;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.InputStream;
import java.lang.reflect.Field;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads FITS tables from the filesystem or the classpath. The source is chosen once from system
 * properties at construction, so later property changes are not seen by an existing reader.
 */
public class GpdbMultiDimReaderJarImpl implements GpdbMultiDimReader {
	private static Logger logger = LoggerFactory
	.getLogger(GpdbMultiDimReaderJarImpl.class);

	public enum MultiDimLocation {
		JAR, FILE, NONE
	};

	private MultiDimLocation location;
	private String root;

	/**
	 * Construct the reader
	 */
	public GpdbMultiDimReaderJarImpl() {
		init();
	}
	
	/**
	 * Initialise the file reading details from the java properties. 
	 */
	private void init() {
		// Only used in FILE mode, where it is joined to the file name with "/".
		root = System.getProperty("gaia.param.multidim.fspath");
		String lVal = System.getProperty("gaia.param.multidim.file");
		// Matching is exact and case-sensitive. Any other value, or no value, leaves the reader
		// unconfigured, and every getFile call then throws.
		if ("JAR".equals(lVal))
			location = MultiDimLocation.JAR;
		else if ("FILE".equals(lVal))
			location = MultiDimLocation.FILE;
		else
			location = MultiDimLocation.NONE;
	}

	/**
	 * Retrieve a fit file from fully qualified name
	 * @param fileName
	 * @return
	 * @throws GaiaDataAccessException 
	 */
	public Fits getFile(String fileName) throws GaiaDataAccessException {
		Fits f = null;
		switch (location) {
		case FILE:
			logger.debug("Opening " + root + "/" + fileName + " in local filesystem");
			try {
			  f=new Fits(root+"/"+fileName);
			} catch (Exception e) {
				throw new GaiaDataAccessException("Could not open FITS file from filesystem: " + root+"/"+fileName , e);
			} 
			break;
		case JAR:
			logger.debug("Opening " + fileName + " from Classpath");
			try {
				f=getFileFromClasspath(fileName);
			} catch (Exception e) {
				throw new GaiaDataAccessException("Could not open FITS file from classpath:" + fileName , e);
			}
			break;
		default:
			throw new GaiaDataAccessException("MultiDim not configured");
		}
		return f;
	}
	
/**
 * Lookup a field value in a class.
 * 
 * @param type
 *            - The class to search
 * @param field
 *            - the member constant or static to find
 * @return value
 * 
 * @throws GaiaDataAccessException
 */
	public String getValue(Class<?> type, String field) throws GaiaDataAccessException {
		try {
			// getField finds only public fields, inherited ones included. get(null) requires a
			// static field, and a non-String value fails the cast. All of these failures are
			// rethrown as GaiaDataAccessException.
			Field classEntry = type.getField(field);
			return (String) classEntry.get(null);
		} catch (Exception e) {
			throw new GaiaDataAccessException("Cannot find field " + field + " in class " + type.getCanonicalName(), e);
		}
	}

	/**
	 * Get the file from the classpath
	 * @param fileName
	 * @return
	 * @throws GaiaDataAccessException
	 */
	private Fits getFileFromClasspath(String fileName) throws GaiaDataAccessException  {
		// Looked up through the system class loader, so the name is a resource path with no
		// leading slash.
		InputStream inStream = ClassLoader.getSystemResourceAsStream(fileName);
		try {
			return new Fits(inStream);
		} catch (FitsException e) {
			throw new GaiaDataAccessException(e);
		}
	}
	
}
