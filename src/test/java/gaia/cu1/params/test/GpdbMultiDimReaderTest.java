/*
 * Selects FILE mode with root "data" through system properties before each test, then builds
 * readers that pick up those properties. testWrap and testOpen log failures instead of rethrowing
 * them, so they pass even when the files are absent; only testNotThere asserts, by expecting an
 * exception.
 */
package gaia.cu1.params.test;

import gaia.cu1.params.GpdbMultiDimReader;
import gaia.cu1.params.GpdbMultiDimReaderJarImpl;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * Test the GpdbMultiDimReader wrapper. 
 * 
 *
 */
public class GpdbMultiDimReaderTest extends GaiaJunit4TestCase {

	private static Logger logger = LoggerFactory
			.getLogger(GpdbMultiDimReaderTest.class);

	@Before
	public void setUp() {
		try {
			// Must be set before the reader is built, because it reads these properties once in
			// its constructor; "Nature/X.fits" then resolves to "data/Nature/X.fits".
			System.setProperty("gaia.param.multidim.file", "FILE");
			System.setProperty("gaia.param.multidim.fspath", "data");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Test
	public void testWrap() throws GaiaDataAccessException {
		GpdbMultiDimReader r = new GpdbMultiDimReaderJarImpl();
		try {
		  r.getFile("Nature/Uranus_Ephemeris_004.fits");
		  r.getFile("Nature/Sun_Ephemeris_004.fits");
		} catch (Exception e) {
			logger.error("Not open", e);
		}		
	}
	
	@Test
	public void testOpen() throws GaiaDataAccessException {
		GpdbMultiDimReader r = new GpdbMultiDimReaderJarImpl();
		try {
		  r.getFile("Nature/Uranus_Ephemeris_004.fits");
		} catch (Exception e) {
			logger.error("Not open", e);
		}
	}

	/**
	 * Passes only if opening "data/Nothing" fails, a failure that getFile wraps in
	 * GaiaDataAccessException.
	 */
	@Test(expected=GaiaDataAccessException.class)
	public void testNotThere() throws GaiaDataAccessException {
		GpdbMultiDimReader r = new GpdbMultiDimReaderJarImpl();
		r.getFile("Nothing");	
	}
}
