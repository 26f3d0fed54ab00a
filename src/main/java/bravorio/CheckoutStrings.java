/*
 * Groups four static int identifiers for checkout activity titles, a back-to-basket button and an
 * email toast.
 */
package bravorio;

public final class CheckoutStrings {
  public static int button_go_back_to_basket = 2132017922;

  public static int title_activity_checkout = 2132020259;

  public static int title_activity_checkout_order_complete = 2132020260;

  public static int toast_email_unavailable = 2132020301;
}
