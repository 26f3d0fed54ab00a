/*
 * Builds a dialog that lists one restaurant's discounts, headed by the restaurant's name. A footer
 * button leaves this restaurant's deals and shows all discounts in the restaurant list. getContent
 * inflates a phone or tablet layout, sizes the header and footer to match, and attaches a
 * recycling adapter over the restaurant's discount list. The list's scroll position is saved in
 * the instance state and restored later, so the view built by getContent must exist before either
 * call.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.Discount;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.ArrayList;

public class DiscountDialog extends TakeawayDialog {
    public final static String TAG = "DISCOUNT_DIALOG";

    /**
     * Assigned only in getContent; restoreDialog and onSaveInstanceState both dereference it.
     */
    private ListView list;
    private TakeawayTextView listMessage;
    private DiscountAdapter discountAdapter;
    /**
     * Source of the header name, the discount rows and the id saved with the instance state.
     */
    private Restaurant restaurant;

    public DiscountDialog(RestaurantListActivity activity, Restaurant item) {
        super(activity, activity.getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_deals_tab), true);

        this.restaurant = item;
    }

    /**
     * Tablet and phone differ only in which resources are chosen: layout, margin, text size and
     * footer height. The building steps are the same for both.
     */
    @SuppressLint("NewApi")
    @Override
    protected View getContent() {
        View view;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        float textSize;
        final int margin;

        if (activity.isTablet()) {
            view = inflater.inflate(R.layout.dialog_list_tablet, null);
        } else {
            view = inflater.inflate(R.layout.dialog_list, null);
        }

        list = (ListView) view.findViewById(R.id.listView);
        listMessage = (TakeawayTextView) view.findViewById(R.id.listMessage);

        if (activity.isTablet()) {
            // The same textSize is reused for the footer button, so the header and button text
            // always match.
            margin = activity.getResources().getDimensionPixelSize(R.dimen.medium);
            textSize = activity.getResources().getDimensionPixelSize(R.dimen.h5_tablet);
        } else {
            margin = activity.getResources().getDimensionPixelSize(R.dimen.small);
            textSize = activity.getResources().getDimensionPixelSize(R.dimen.text_h5);
        }

        listMessage.setText(restaurant.getName());
        listMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        listMessage.setTypeface(null, Typeface.BOLD);

        // With a transparent selector, tapping a discount row shows no highlight.
        list.setSelector(android.R.color.transparent);

        // Button Show all deals
        LinearLayout footerLayout = new LinearLayout(activity);

        // ListView expects its footer views to carry AbsListView.LayoutParams, so the wrapper uses
        // those rather than LinearLayout params.
        footerLayout.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TakeawayButton footerButton = new TakeawayButton(activity);
        LinearLayout.LayoutParams footerParams;
        if (activity.isTablet()) {
            footerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(R.dimen.xxxlarge));
        } else {
            footerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(R.dimen.xxlarge));
        }
        // The margin separates the button from the dialog's bottom edge; like the text size, it is
        // larger on tablets.
        footerParams.bottomMargin = margin;
        footerButton.setLayoutParams(footerParams);
        footerButton.setText(activity.getString(R.string.restaurant_page, R.string.restaurant_section, R.string.restaurant_show_all_discounts));
        footerButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        footerButton.setTextColor(activity.getResources().getColor(R.color.white));
        footerButton.setTypeface(null, Typeface.BOLD);
        // Long translations are cut to one line with a trailing ellipsis, so the button height
        // stays fixed.
        footerButton.setMaxLines(1);
        footerButton.setEllipsize(TextUtils.TruncateAt.END);

        // setBackground exists only from API 16, so older devices fall back to the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            footerButton.setBackground(activity.getResources().getDrawable(R.drawable.button_state_red));
        } else {
            footerButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_state_red));
        }

        // Clears any search text before showing all discounts, so the full set is not filtered by
        // an earlier query.
        footerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((RestaurantListActivity) activity).resetEditSearchText("");
                ((RestaurantListActivity) activity).showDiscounts();
                close();
            }
        });

        // The spoken description joins the button label and a hint with ". " so a screen reader
        // pauses between them.
        footerButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section, R.string.accessibility_restaurant_list_discount_button)
                + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section, R.string.accessibility_restaurant_list_all_discounts_hint));
        footerLayout.addView(footerButton);
        // The footer is added before setAdapter because older ListView versions accept footers
        // only before an adapter is set.
        list.addFooterView(footerLayout);

        // Discount list
        if (restaurant.getDiscounts() != null) {
            discountAdapter = new DiscountAdapter(activity, restaurant.getDiscounts());
            list.setAdapter(discountAdapter);
        } else {
            list.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Restore the scroll position of the dialog
     */
    @Override
    public void restoreDialog(Bundle savedInstanceState) {
        super.restoreDialog(savedInstanceState);
        if (savedInstanceState != null) {
            // Scrolls back to the first row that was visible when the state was saved, for example
            // row 4 of a 6-row list.
            list.setSelection(savedInstanceState.getInt("discount_dialog_index"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("discount_dialog_index", list.getFirstVisiblePosition());
        // The restaurant id is stored next to the scroll index under its own key.
        outState.putString("discountRestaurant", restaurant.getId());
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Binds each Discount to a row, recycling row views through a DiscountsHolder kept in the
     * view's tag.
     */
    private class DiscountAdapter extends ArrayAdapter<Discount> {
        public DiscountAdapter(TakeawayActivity context, ArrayList<Discount> list) {
            super(context, R.layout.restaurant_list_discount_dialog_item, list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            DiscountsHolder holder;

            // A new row is inflated and its child views are looked up only once; recycled rows
            // reuse the holder stored in their tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (activity.isTablet()) {
                    view = inflater.inflate(R.layout.restaurant_list_discount_dialog_item_tablet, null);
                } else {
                    view = inflater.inflate(R.layout.restaurant_list_discount_dialog_item, null);
                }

                // Turns off the drawing cache for each newly inflated row.
                view.setWillNotCacheDrawing(true);
                holder = new DiscountsHolder();

                holder.discountName = (TakeawayTextView) view.findViewById(R.id.discountName);
                holder.discountDescription = (TakeawayTextView) view.findViewById(R.id.discountDescription);
                holder.dividerLine = (TakeawayTextView) view.findViewById(R.id.dividerLine);
                holder.discountDeliveryType = (TakeawayTextView) view.findViewById(R.id.discountDeliveryType);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (DiscountsHolder) view.getTag();
            }

            Discount discount = getItem(position);

            // Every row but the last shows a divider and gets a smaller bottom padding; the last
            // row hides the divider and gets more padding. With 3 discounts, rows 0 and 1 have
            // dividers and row 2 does not. Padding is set on every bind because a recycled view
            // keeps whatever padding it had before.
            if (position < getCount() - 1) {
                holder.dividerLine.setVisibility(View.VISIBLE);
                if (activity.isTablet()) {
                    int paddingInPixels = activity.getResources().getDimensionPixelSize(R.dimen.medium);
                    view.setPadding(0, 0, 0, paddingInPixels);
                } else {
                    int paddingInPixels = activity.getResources().getDimensionPixelSize(R.dimen.small);
                    view.setPadding(0, 0, 0, paddingInPixels);
                }
            } else {
                holder.dividerLine.setVisibility(View.GONE);
                if (activity.isTablet()) {
                    int paddingInPixels = activity.getResources().getDimensionPixelSize(R.dimen.large);
                    view.setPadding(0, 0, 0, paddingInPixels);
                } else {
                    int paddingInPixels = activity.getResources().getDimensionPixelSize(R.dimen.medium);
                    view.setPadding(0, 0, 0, paddingInPixels);
                }
            }

            if (discount != null) {
                // Visibility is set in both branches because a recycled row may still have the
                // description hidden or shown from an earlier discount.
                if (discount.getDescription() != null) {
                    holder.discountName.setText(discount.getName());
                    holder.discountDescription.setVisibility(View.VISIBLE);
                    holder.discountDescription.setText(discount.getDescription());
                } else {
                    holder.discountName.setText(discount.getName());
                    holder.discountDescription.setVisibility(View.GONE);
                }

                // Delivery mode 2 hides the label and clears its text. Mode 3 shows the
                // pickup-only text, and any other value shows the delivery-only text.
                if (discount.getDeliveryMode() != 2) {
                    holder.discountDeliveryType.setText(activity.getString(R.string.restaurant_page, R.string.restaurant_section,
                            (discount.getDeliveryMode() == 3) ? R.string.restaurant_pickup_only : R.string.restaurant_delivery_only));
                    holder.discountDeliveryType.setVisibility(View.VISIBLE);
                } else {
                    holder.discountDeliveryType.setText("");
                    holder.discountDeliveryType.setVisibility(View.GONE);
                }
            }

            return view;
        }
    }

    /**
     * Caches a row's four text views so getView avoids repeated findViewById calls on recycled
     * rows.
     */
    static class DiscountsHolder {
        TakeawayTextView discountName;
        TakeawayTextView discountDescription;
        TakeawayTextView discountDeliveryType;
        TakeawayTextView dividerLine;
    }

}
