/*
 * Holds two named int IDs as mutable static fields.
 */
package app.resources13;

public final class MenuIds {
  public static int menu_category_page = 2131689473;

  public static int menu_landing_page = 2131689476;
}
