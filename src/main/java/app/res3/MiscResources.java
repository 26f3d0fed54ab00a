/*
 * Names four int values in consecutive order, 2131886098 through 2131886101, one per field.
 */
package app.res3;

public final class MiscResources {
    public static int orders_eta_countdown_timer                    = 2131886098;
    public static int orders_label_num_items                        = 2131886099;
    public static int orders_out_of_stock_title                     = 2131886100;
    public static int orders_receipt_multiple_sub_items_description = 2131886101;
}
