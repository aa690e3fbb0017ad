/*
 * Runs MultidimLookup's main in a child JVM whose working folder is a fresh temporary folder, with
 * data/CalParam holding copies of both ephemeris files in that folder's parent. It then checks a
 * zero exit status, the jar's Implementation-Version, and that each file sits in the jar under its
 * parameter path byte for byte.
 */
package gaia.cu1.params.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.params.MultidimLookup;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.jar.JarFile;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Test MultidimLookup as a user runs it: in its own JVM and working folder.
 */
public class MultidimLookupTest extends GaiaJunit4TestCase {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void testJarHoldsParameterFiles() throws Exception {
		String[] names = { BasicParam.Nature.SUN_EPHEMERIS, BasicParam.Nature.URANUS_EPHEMERIS };
		// Parameter values carry the Nature subfolder, so it must exist before the copies.
		new File(tmp.getRoot(), "data/CalParam/Nature").mkdirs();
		for (String name : names)
			Files.copy(new File("data", name).toPath(), new File(tmp.getRoot(), "data/CalParam/" + name).toPath());
		File work = tmp.newFolder("work");
		// The child reuses the test's java executable and class path so MultidimLookup and its
		// libraries load; inheritIO puts its output in the test log.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), MultidimLookup.class.getName()).directory(work).inheritIO().start();
		Assert.assertEquals(0, p.waitFor());

		try (JarFile jar = new JarFile(new File(work, "GaiaParameterMultiDim11.0.0.jar"))) {
			Assert.assertEquals("11.0.0", jar.getManifest().getMainAttributes().getValue("Implementation-Version"));
			for (String name : names) {
				// One scratch file serves every entry, hence REPLACE_EXISTING from the second
				// entry on.
				File packed = new File(tmp.getRoot(), "packed");
				Files.copy(jar.getInputStream(jar.getEntry(name)), packed.toPath(), StandardCopyOption.REPLACE_EXISTING);
				Assert.assertArrayEquals(Files.readAllBytes(new File("data", name).toPath()), Files.readAllBytes(packed.toPath()));
			}
		}
	}
}
