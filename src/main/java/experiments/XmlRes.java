/*
 * Exposes one R.xml identifier as a reassignable static int field.
 */
package experiments;

public final class XmlRes {
  public static int debug_experiments_preferences = R.xml.debug_experiments_preferences;
}
