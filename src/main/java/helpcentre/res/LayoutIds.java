/*
 * Holds two public static int ids; neither is final, so reads always go to the field.
 */
package helpcentre.res;

public final class LayoutIds {
  public static int activity_article_viewer = 2131558430;

  public static int activity_faq_article_list = 2131558437;
}
