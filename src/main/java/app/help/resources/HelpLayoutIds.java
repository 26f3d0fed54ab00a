package app.help.resources;

/**
 * This class is used to reference resource identifiers.
 */
public final class HelpLayoutIds {
  /**
   * Layout identifiers are kept apart from view identifiers; the two classes must not be used in
   * place of each other.
   */
  public static int activity_help = 2131558443;

  public static int fragment_help = 2131558592;
}
