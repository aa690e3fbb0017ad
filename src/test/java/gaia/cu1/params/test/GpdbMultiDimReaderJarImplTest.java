/*
 * Checks GpdbMultiDimReaderJarImpl through its GpdbMultiDimReader interface: reading the Sun
 * ephemeris table in FILE and JAR modes, failing when no mode is set, and turning a parameter name
 * into its file path with getValue. The mode and root folder are JVM-wide system properties, so
 * each reading test sets them itself and the unconfigured test clears the mode first.
 */
package gaia.cu1.params.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.params.GpdbMultiDimReader;
import gaia.cu1.params.GpdbMultiDimReaderJarImpl;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import net.ivoa.fits.hdu.BinaryTableHDU;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test the reader's modes and the parameter lookup, as a caller uses them.
 */
public class GpdbMultiDimReaderJarImplTest extends GaiaJunit4TestCase {

	/**
	 * Read the Sun's table through a reader made in the given mode.
	 */
	private BinaryTableHDU readSun(String mode) throws Exception {
		// System properties are shared by every test in the JVM, so the mode is set here each
		// time, before the reader is built.
		System.setProperty("gaia.param.multidim.file", mode);
		System.setProperty("gaia.param.multidim.fspath", "data");
		GpdbMultiDimReader reader = new GpdbMultiDimReaderJarImpl();
		// HDU 1 is the first extension after the primary HDU; the cast holds because Fits.getHDU
		// wraps binary tables as BinaryTableHDU.
		return (BinaryTableHDU) reader.getFile(BasicParam.Nature.SUN_EPHEMERIS).getHDU(1);
	}

	@Test
	public void testFileMode() throws Exception {
		BinaryTableHDU table = readSun("FILE");
		Assert.assertEquals(4, table.getNRows());
		// A delta of 0 demands exact double equality; column 0 runs 0 to 3, one value per row.
		Assert.assertArrayEquals(new double[] { 0, 1, 2, 3 }, (double[]) table.getColumn(0), 0);
		Assert.assertArrayEquals(new double[] { -0.0071, -0.0070, -0.0069, -0.0068 }, (double[]) table.getColumn(1), 0);
	}

	@Test
	public void testJarMode() throws Exception {
		BinaryTableHDU table = readSun("JAR");
		Assert.assertEquals(4, table.getNRows());
		// The last value of column 1 equals the one read in FILE mode, so both modes give the same
		// table.
		Assert.assertEquals(-0.0068, ((double[]) table.getColumn(1))[3], 0);
	}

	@Test
	public void testNotConfigured() {
		// Only the mode is cleared; fspath set by an earlier test may remain, so the failure
		// follows from the missing mode alone.
		System.clearProperty("gaia.param.multidim.file");
		try {
			new GpdbMultiDimReaderJarImpl().getFile(BasicParam.Nature.SUN_EPHEMERIS);
			Assert.fail();
		} catch (GaiaDataAccessException e) {
			Assert.assertEquals("MultiDim not configured", e.getMessage());
		}
	}

	@Test
	public void testGetValue() throws GaiaDataAccessException {
		GpdbMultiDimReader reader = new GpdbMultiDimReaderJarImpl();
		Assert.assertEquals("Nature/Sun_Ephemeris_004.fits", reader.getValue(BasicParam.Nature.class, "SUN_EPHEMERIS"));
		try {
			reader.getValue(BasicParam.Nature.class, "MOON_EPHEMERIS");
			Assert.fail();
		} catch (GaiaDataAccessException e) {
			// An unknown field name surfaces as the reflective NoSuchFieldException, wrapped as
			// the cause.
			Assert.assertTrue(e.getCause() instanceof NoSuchFieldException);
		}
	}
}
