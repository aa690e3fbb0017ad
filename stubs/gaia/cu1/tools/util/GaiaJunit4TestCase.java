/*
 * Stand-in for gaia.cu1.tools.util.GaiaJunit4TestCase of Gaia's toolkit,
 * which no registry serves: the tests extend it and call nothing of it.
 */
package gaia.cu1.tools.util;

/**
 * Base class of the JUnit 4 tests.
 */
public abstract class GaiaJunit4TestCase {
}
