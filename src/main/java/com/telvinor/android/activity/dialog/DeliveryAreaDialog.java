/*
 * Shows the available delivery areas in a list dialog, with the current area passed in as the
 * selected one. Choosing an entry hands that area to the restaurant list activity for parsing,
 * then closes the dialog.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;

import java.util.ArrayList;

public class DeliveryAreaDialog extends ListDialog {
    public final static String TAG = "DELIVERY_AREA_DIALOG";

    public DeliveryAreaDialog(RestaurantListActivity activity, String selectedArea, ArrayList<String> deliveryAreas) {
        super(activity, activity.getString(R.string.restaurant_page, R.string.postcode_section, R.string.postcode_delivery_area_dialog_title), selectedArea, deliveryAreas);
    }

    /**
     * The position is looked up in dataset.getDeliveryAreas(), not in the list given to the
     * constructor, so both lists must keep the same order.
     */
    @Override
    protected void selectItem(int position) {
        ((RestaurantListActivity) activity).parseDeliveryArea(dataset.getDeliveryAreas().get(position));
        close();
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
