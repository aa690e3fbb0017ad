/*
 * Opens the sun ephemeris file in FILE mode and checks that the first column of its first
 * extension table has one value per row. Exceptions are printed, not thrown, so the test passes
 * even when the file cannot be read.
 */
package gaia.cu1.params.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.params.GpdbMultiDimReader;
import gaia.cu1.params.GpdbMultiDimReaderJarImpl;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.IOException;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsException;
import net.ivoa.fits.hdu.BinaryTableHDU;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PDBFitsReaderTest extends GaiaJunit4TestCase {
	
	@Before
	public void setUp(){
		try{
			// Set before the reader is constructed, since its constructor reads them only once.
			System.setProperty("gaia.param.multidim.file", "FILE");
			System.setProperty("gaia.param.multidim.fspath", "data");
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	@Test
	public void testGpdbFitsReader(){
		GpdbMultiDimReader reader = new GpdbMultiDimReaderJarImpl();
		try {
			Fits fits = reader.getFile(BasicParam.Nature.SUN_EPHEMERIS);
			// Index 1 is the first extension after the primary HDU; the cast assumes it is a
			// binary table.
			BinaryTableHDU table = (BinaryTableHDU) fits.getHDU(1);
			double[][] data = new double[2][];
			data[0] = (double[]) table.getColumn(0);
			data[1] = (double[]) table.getColumn(1);
			// Only column 0 is checked against the row count; column 1 is read but not compared.
			Assert.assertTrue(table.getNRows() == data[0].length);
		} catch (GaiaDataAccessException e) {
			e.printStackTrace();
		} catch (FitsException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
