package gaia.cu1.params;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Gaia parameters, grouped in nested classes. A multi dimensional
 * parameter names the FITS file that holds its values.
 */
public class BasicParam {

	/**
	 * Describes a parameter; MultidimLookup packs the files of the non scalar
	 * ones.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface ParamMetaData {
		/**
		 * @return false when the parameter's values are in a file
		 */
		boolean scalar();
	}

	/**
	 * Parameters of nature.
	 */
	public static class Nature {
		/** Ephemeris of the Sun */
		@ParamMetaData(scalar = false)
		public static final String SUN_EPHEMERIS = "Nature/Sun_Ephemeris_004.fits";

		/** Ephemeris of Uranus */
		@ParamMetaData(scalar = false)
		public static final String URANUS_EPHEMERIS = "Nature/Uranus_Ephemeris_004.fits";
	}
}
