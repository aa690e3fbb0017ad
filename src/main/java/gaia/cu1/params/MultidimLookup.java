/*
 * Collects file names from the public static fields of BasicParam and its public member classes
 * that carry a non-scalar ParamMetaData annotation, then packs the named files into one jar. main
 * runs buildFilelist first, which fills the shared files list, and then createJarFile, which
 * copies each listed file from a relative data directory into a jar entry of the same name.
 * Array-valued fields are flattened, so each element becomes its own entry, and names containing
 * "Ephemeris" are written before all others.
 */
package gaia.cu1.params;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * <p>
 * A static call that generates jar contents for the multi dimensional lookup
 * table.
 * 
 */
public class MultidimLookup
{
	/**
	 * Returns true only when the field carries the given annotation type.
	 */
	public static boolean isAnnotated(Class<? extends Annotation> md, Field f)
	{
		if (f.isAnnotationPresent(md))
		{
			return true;
		}
		return false;
	}

	/**
	 * Scans public fields, inherited ones included, then recurses into the public member classes,
	 * so nested classes at any depth are searched.
	 */
	private void buildFilelist(Class c) throws Exception
	{
		Field[] allFields = c.getFields();
		for (int i = 0; i < allFields.length; i++)
		{
			Field f = allFields[i];
			if (isAnnotated(BasicParam.ParamMetaData.class, f))
			{
				BasicParam.ParamMetaData md = f.getAnnotation(BasicParam.ParamMetaData.class);
				// Skips scalar parameters and instance fields; the static check has to come before
				// f.get(null), which needs a static field to read with a null receiver.
				if ((md == null) || md.scalar() || !Modifier.isStatic(f.getModifiers()))
					continue;
				extractContents(f.get(null));
			}
		}
		Class[] allMemberClasses = c.getClasses();
		for (int i = 0; i < allMemberClasses.length; i++)
		{
			buildFilelist(allMemberClasses[i]);
		}
	}

	/**
	 * Extract the contents of an object, assumed to be an array or a file name
	 * @param obj
	 */
	private void extractContents(Object obj)
	{
		// Flattens nested arrays depth first, so {{"a","b"},"c"} adds "a", "b", "c" in that order.
		if (obj.getClass().isArray())
		{
			for (Object component : (Object[]) obj)
			{
				extractContents(component);
			}
		}
		else
		{
			// Non-array values add their toString, which for a String constant is the path itself;
			// duplicate names are kept.
			files.add(obj.toString());
		}
	}

	/**
	 * The order matters: createJarFile writes only what buildFilelist has already collected.
	 */
	public static void main(String[] args) throws Exception
	{
		MultidimLookup l = new MultidimLookup();
		l.buildFilelist(BasicParam.class);
		l.createJarFile();
	}

	private void createJarFile() throws Exception
	{
		Manifest man = new Manifest();
		Attributes mainAttributes = man.getMainAttributes();
		mainAttributes.putValue("Manifest-Version", "1.0");
		mainAttributes.putValue("Created-By", System.getProperty("java.version") + " ("
				+ System.getProperty("java.vendor") + ")");
		mainAttributes.putValue("Specification-Title", "Gaia Parameter Database");
		mainAttributes.putValue("Specification-Version", "11.0.0");
		mainAttributes.putValue("Specification-Vendor", "ESA");
		mainAttributes.putValue("Implementation-Title", "Gaia Parameter Database");
		mainAttributes.putValue("Implementation-Version", "11.0.0");
		mainAttributes.putValue("Implementation-Vendor", "ESA");
		mainAttributes.putValue("Author", "ESA");

        JarOutputStream out = new JarOutputStream(
                new FileOutputStream("GaiaParameterMultiDim11.0.0.jar"), man);
        //Write ephemeris files first
		for (Iterator<String> iter = files.iterator();iter.hasNext();)
		{
			String file = iter.next();
			if (file.contains("Ephemeris"))
			{
				writeToJar(out, file);
				// Removing through the iterator drops each ephemeris name from the list, so the
				// second loop does not add it again, which JarOutputStream would reject as a
				// duplicate entry.
				iter.remove();
			}
		}
		for (String file : files)
		{
			writeToJar(out, file);
		}
		out.close();
	}

	/**
	 * Write the file out to the jar file
	 * @param out
	 * @param file
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private void writeToJar(JarOutputStream out, String file) throws FileNotFoundException, IOException
	{
		// The source is read relative to the working directory while the entry keeps the bare
		// name, so "Nature/Sun.fits" is read from "../data/CalParam/Nature/Sun.fits" and stored as
		// "Nature/Sun.fits", the name that classpath lookup later uses.
		String filename = "../data/CalParam/" + file;
		System.out.println(filename);
		FileInputStream in = new FileInputStream(filename);
		out.putNextEntry(new JarEntry(file));
		byte[] buffer = new byte[18024];
		int len;
		// Copies in chunks of up to the buffer size until read returns -1 at end of file.
		while ((len = in.read(buffer)) > 0)
		{
			out.write(buffer, 0, len);
		}
		out.closeEntry();
	}

	private List<String> files = new ArrayList<String>();
}
