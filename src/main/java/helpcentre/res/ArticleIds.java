/*
 * Holds three int ids as public static fields; none is final, so any code can reassign them.
 */
package helpcentre.res;

public final class ArticleIds {
  public static int article_section_fragment = 2131361997;

  public static int article_viewer_fragment = 2131361998;

  public static int toolbar = 2131363685;
}
