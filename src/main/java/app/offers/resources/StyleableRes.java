/*
 * One attribute array, HtmlTextView, with its index field.
 */
package app.offers.resources;

public final class StyleableRes {
  public static int[] HtmlTextView = {2130969250};

  /**
   * Never assigned, so it is 0, the index of the array's only entry.
   */
  public static int HtmlTextView_htmlText;
}
