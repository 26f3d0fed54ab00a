/*
 * Republishes sixteen view ids from R as public static ints. They are not final, so each is copied
 * from R when the class initialises and is not a compile-time constant. That means none of them
 * can be used as a switch case label.
 */
package app.resources5;

public final class ViewIds {
  public static int button_left = R.id.button_left;

  public static int button_upgrade = R.id.button_upgrade;

  public static int card_info_description = R.id.card_info_description;

  public static int card_info_title = R.id.card_info_title;

  public static int fbButton = R.id.fbButton;

  public static int followText = R.id.followText;

  public static int header = R.id.header;

  public static int image = R.id.image;

  public static int left = R.id.left;

  public static int right = R.id.right;

  public static int status = R.id.status;

  public static int statusDescription = R.id.statusDescription;

  public static int switchCountryButton = R.id.switchCountryButton;

  public static int title = R.id.title;

  public static int toolbar_logo = R.id.toolbar_logo;

  public static int twitterButton = R.id.twitterButton;
}
