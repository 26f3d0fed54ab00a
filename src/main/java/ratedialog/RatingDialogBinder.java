/*
 * Injection helper that writes the given BrandStringFormatter into the RateAppDialog's
 * variantStringPicker field, replacing any earlier value.
 */
package ratedialog;

import app.variant.BrandStringFormatter;

import com.renvalio.orders.ui.orderdetails.dialogs.RateAppDialog;

public final class RatingDialogBinder {
  public static void bindListener(
      RateAppDialog rateAppDialog, BrandStringFormatter brandStringFormatter) {
    rateAppDialog.variantStringPicker = brandStringFormatter;
  }
}
