/*
 * Holds four named int IDs as mutable static fields, with consecutive values from 2131427394 to
 * 2131427397.
 */
package app.resources13;

public final class IntegerIds {
  public static int menu_category_product_column_count = 2131427394;

  public static int menu_landing_category_column_count = 2131427395;

  public static int menu_landing_image_category_column_count = 2131427396;

  public static int menu_landing_image_category_column_count_tablet = 2131427397;
}
