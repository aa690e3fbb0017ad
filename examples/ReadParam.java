import gaia.cu1.params.BasicParam;
import gaia.cu1.params.GpdbMultiDimReader;
import gaia.cu1.params.GpdbMultiDimReaderJarImpl;

import net.ivoa.fits.Fits;
import net.ivoa.fits.hdu.BinaryTableHDU;

/**
 * Example: reads the table of a multi dimensional parameter.
 * <p>
 * Run from the command line as:
 *
 * <pre>
 * &gt;java -Dgaia.param.multidim.file=FILE -Dgaia.param.multidim.fspath=data -cp [classpath] examples/ReadParam.java SUN_EPHEMERIS
 * </pre>
 */
public class ReadParam {
	public static void main(String[] args) throws Exception {
		GpdbMultiDimReader reader = new GpdbMultiDimReaderJarImpl();
		// args[0] names a constant of BasicParam.Nature, and getValue gives its file path. For
		// example, SUN_EPHEMERIS gives "Nature/Sun_Ephemeris_004.fits".
		String fileName = reader.getValue(BasicParam.Nature.class, args[0]);
		Fits fits = reader.getFile(fileName);
		// HDU 0 is the primary one, so the table is HDU 1.
		BinaryTableHDU table = (BinaryTableHDU) fits.getHDU(1);
		double[] first = (double[]) table.getColumn(0);
		double[] second = (double[]) table.getColumn(1);
		System.out.println(fileName + ": " + table.getNRows() + " rows");
		for (int i = 0; i < table.getNRows(); i++)
			System.out.println(first[i] + "\t" + second[i]);
	}
}
