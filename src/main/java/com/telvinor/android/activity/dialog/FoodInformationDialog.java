/*
 * Builds and shows a read-only list of allergens, additives and nutrition facts for either a
 * product's selected size or a choice. mapInformation flattens the data into a list of strings, in
 * which the three marker constants stand for section headings and the other entries are text
 * lines, with a disclaimer added at the end. DialogListAdapter turns the markers into bold
 * localized headings. Both constructors and restoreDialog call mapInformation, and getContent
 * builds its adapter from the current items. The product or choice is stored in the saved state as
 * a Serializable so it can be mapped again.
 */
package com.telvinor.android.activity.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.Choice;
import com.telvinor.android.data.Product;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.ArrayList;
import java.util.List;

public class FoodInformationDialog extends TakeawayDialog {

    public static final String TAG = "FOOD_INFORMATION_DIALOG";

    /**
     * Markers that mapInformation places in items to stand for headings. Allergen and additive
     * lines always get a "- " prefix, so they never equal a marker.
     */
    public static final String ALLERGIES = "ALLERGIES";
    public static final String ADDITIVES = "ADDITIVES";
    public static final String NUTRITION_FACTS = "NUTRITION_FACTS";

    private ListView listView;
    private List<String> items;

    private Product product;
    private Choice choice;

    public FoodInformationDialog(TakeawayActivity activity, @NonNull Product product) {
        super(activity, activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_dialog_title), true, false);
        this.product = product;
        // Items are mapped at construction, so they already exist when getContent creates the
        // adapter.
        mapInformation();
    }

    public FoodInformationDialog(TakeawayActivity activity, @NonNull Choice choice) {
        super(activity, activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_dialog_title), true, false);
        this.choice = choice;
        mapInformation();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A long header wraps to at most three lines and is cut off at the end with an ellipsis.
        dialogHeader.setMaxLines(3);
        dialogHeader.setTextSize(18f);
        dialogHeader.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Only the non-null object is saved. A missing key reads back as null in restoreDialog, so
        // the other field stays null.
        if (product != null) {
            savedInstanceState.putSerializable("product", product);
        }

        if (choice != null) {
            savedInstanceState.putSerializable("choice", choice);
        }
    }

    @Override
    public void restoreDialog(Bundle savedInstanceState) {
        super.restoreDialog(savedInstanceState);

        if (savedInstanceState != null) {
            product = (Product) savedInstanceState.getSerializable("product");
            choice = (Choice) savedInstanceState.getSerializable("choice");

            // Rebuilds items from the restored product or choice, with the same steps the
            // constructor uses.
            mapInformation();
        }
    }

    @Override
    protected View getContent() {
        final LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = vi.inflate(R.layout.food_information_dialog, null);

        listView = (ListView) view.findViewById(R.id.listView);

        DialogListAdapter adapter = new DialogListAdapter(activity, items);
        listView.setAdapter(adapter);

        return view;
    }

    /**
     * Product takes precedence when both fields are set. If neither is set, all three sources stay
     * null and items ends up empty, with no disclaimer.
     */
    private void mapInformation() {
        items = new ArrayList<>();

        List<String> allergensIdList = null;
        List<String> additivesIdList = null;
        String nutritionFacts = null;

        if (product != null) {

            allergensIdList = product.getSelectedSize().getFoodInformation().getAllergensIdList();
            additivesIdList = product.getSelectedSize().getFoodInformation().getAdditivesIdList();
            nutritionFacts = product.getSelectedSize().getFoodInformation().getNutritionFacts();

        } else if (choice != null) {

            allergensIdList = choice.getFoodInformation().getAllergensIdList();
            additivesIdList = choice.getFoodInformation().getAdditivesIdList();
            nutritionFacts = choice.getFoodInformation().getNutritionFacts();

        }

        // A section heading is added only for a non-empty id list. Ids whose text comes back empty
        // are skipped, but the heading stays. For ids [a, b], where only a has text, the result is
        // ALLERGIES followed by "- " and a's text.
        if (allergensIdList != null && !allergensIdList.isEmpty()) {

            items.add(ALLERGIES);

            for (String allergyId : allergensIdList) {
                String text = dataset.getAAString(allergyId);
                if (text.length() > 0) {
                    items.add("- " + text);
                }
            }
        }

        if (additivesIdList != null && !additivesIdList.isEmpty()) {

            items.add(ADDITIVES);

            for (String additiveId : additivesIdList) {
                String additive = dataset.getAAString(additiveId);
                if (additive.length() > 0) {
                    items.add("- " + additive);
                }
            }

        }

        // Nutrition facts go in as one unprefixed line under their heading.
        if (nutritionFacts != null && !nutritionFacts.isEmpty()) {
            items.add(NUTRITION_FACTS);
            items.add(nutritionFacts);
        }

        // The disclaimer is added only when some section exists, so it is always the last item.
        // $mailaddress is escaped because replaceAll treats its first argument as a regular
        // expression.
        if (!items.isEmpty()) {
            String disclaimer = activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_disclaimer);
            disclaimer = disclaimer.replaceAll("\\$mailaddress", activity.getDataset().getCurrentCountry().getCustomerSupportEmail());
            items.add(disclaimer);
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    private class DialogListAdapter extends ArrayAdapter<String> {
        DialogListAdapter(TakeawayActivity context, List<String> list) {
            super(context, R.layout.dialog_list_item, list);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final ListDialog.DialogItemHolder holder;

            final View view;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (activity.isTablet()) {
                    view = vi.inflate(R.layout.dialog_list_item_tablet, parent, false);
                } else {
                    view = vi.inflate(R.layout.dialog_list_item, parent, false);
                }

                view.setWillNotCacheDrawing(true);
                holder = new ListDialog.DialogItemHolder();
                holder.itemText = (TakeawayTextView) view.findViewById(R.id.dialogItemText);
                holder.dividerLine = (TakeawayTextView) view.findViewById(R.id.dividerLine);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ListDialog.DialogItemHolder) view.getTag();
            }

            // Dividers are hidden on every row, so headings and their lines read as one block.
            holder.dividerLine.setVisibility(View.GONE);

            if (items.get(position).equals(ALLERGIES)) {
                holder.itemText.setTypeface(null, Typeface.BOLD);
                holder.itemText.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_allergens));
            } else if (items.get(position).equals(ADDITIVES)) {
                holder.itemText.setTypeface(null, Typeface.BOLD);
                holder.itemText.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_additives));
            } else if (items.get(position).equals(NUTRITION_FACTS)) {
                holder.itemText.setTypeface(null, Typeface.BOLD);
                holder.itemText.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_nutrition_title));
            } else {
                // The last item is always the disclaimer, so it is set in italics. A recycled view
                // also has its typeface reset to normal here.
                holder.itemText.setTypeface(null, position == items.size() - 1 ? Typeface.ITALIC : Typeface.NORMAL);
                holder.itemText.setText(items.get(position));
            }

            return view;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }
    }

}
