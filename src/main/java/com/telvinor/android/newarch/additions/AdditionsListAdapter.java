package com.telvinor.android.newarch.additions;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.tools.FontCache;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.AdditionGroup;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Object that deals with additions layout generation. This adapter process the addition
 * groups received by the application and creates the corresponding layout in order to display it
 * properly, so that the customer can see all the options and price for his or her desired product.
 * Addition groups provide a set of additions. Each of this addition groups
 * can be displayed with a different layout. This is, as a spinner (in a spinner component), or as
 * a set of checkbox components.
 */
public class AdditionsListAdapter extends RecyclerView.Adapter<AdditionsListAdapter.AdditionGroupViewHolder> {

    private Menu menu;
    private Context context; // context that allows the access to android layout resolution
    /**
     * The list passed to the constructor is kept and changed in place by updateData.
     */
    private ArrayList<AdditionGroup> additionGroups; // the list of addition groups and their
    // respective additions to be displayed in the checkboxes of the layout
    private AdditionsStateHolder additionsStateHolder;

    private OnSelectionChangedListener onSelectionChangedListener;

    public AdditionsListAdapter(Context context,
                                ArrayList<AdditionGroup> additionGroups,
                                Menu menu,
                                OnSelectionChangedListener onSelectionChangedListener) {
        this.context = context;
        this.additionGroups = additionGroups;
        this.menu = menu;
        this.additionsStateHolder = new AdditionsStateHolder();
        this.onSelectionChangedListener = onSelectionChangedListener;
    }

    public void updateData(ArrayList<AdditionGroup> additionGroups, Menu menu) {
        // New data drops all selections, since they belong to the previous size.
        additionsStateHolder.clear();
        this.additionGroups.clear();
        this.additionGroups.addAll(additionGroups);
        this.menu = menu;
        notifyDataSetChanged();
    }

    public AdditionsStateHolder getAdditionsStateHolder() {
        return additionsStateHolder;
    }

    @Override
    public AdditionGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addition_item_group, parent, false);
        return new AdditionGroupViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdditionGroupViewHolder holder, int position) {

        final AdditionGroup additionGroup = additionGroups.get(position);
        holder.additionGroupTitle.setText(additionGroup.getName());
        // Views are recycled, so old addition rows are cleared before rebuilding.
        holder.additionContainer.removeAllViews();

        // Groups of any other layout type show only their title.
        if (additionGroup.getType() == AdditionGroup.LayoutType.CHECKBOX) {
            addAdditionCheckbox(additionGroup, holder.additionContainer);
        } else if (additionGroup.getType() == AdditionGroup.LayoutType.SPINNER) {
            addAdditionSpinner(additionGroup, holder.additionContainer);
        }
    }

    @Override
    public int getItemCount() {
        return this.additionGroups.size();
    }

    public static class AdditionGroupViewHolder extends RecyclerView.ViewHolder {
        TextView additionGroupTitle;
        LinearLayout additionContainer;

        AdditionGroupViewHolder(View itemView) {
            super(itemView);
            additionGroupTitle = (TextView) itemView.findViewById(R.id.additionGroupTitle);
            additionContainer = (LinearLayout) itemView.findViewById(R.id.additionContainer);
        }
    }

    /**
     * Adds checkbox components containing the addition's name into a layout.
     *
     * @param additionGroup the addition group to build the layout from
     * @param linearLayout  the layout to display all the additions
     */
    private void addAdditionCheckbox(final AdditionGroup additionGroup, LinearLayout linearLayout) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (String additionId : additionGroup.getAdditionIds()) {

            final Addition addition = menu.getAddition(additionId);

            // Inflated without a parent, so layout params from the XML root are not applied.
            View view = layoutInflater.inflate(R.layout.addition_item_checkbox, null);
            final TextView textView = view.findViewById(R.id.additionProductPrice);
            // compareTo on BigDecimal ignores scale, so 0.00 is treated as zero and no price
            // is shown.
            if (addition.getDeliveryPrice().compareTo(BigDecimal.ZERO) != 0) {
                textView.setText("+ € " + addition.getDeliveryPrice().toPlainString());
            } else {
                textView.setText("");
            }

            final CheckBox checkBox = view.findViewById(R.id.additionCheckbox);

            checkBox.setText(addition.getName());
            // The state is restored before the listener is attached, so rebinding does not fire
            // selection events.
            checkBox.setChecked(additionsStateHolder.isSelected(additionGroup, addition));

            checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    additionsStateHolder.addAddition(additionGroup, addition);

                    Typeface font = FontCache.getTypeface(context.getString(R.string.font_open_sans_bold), context);
                    textView.setTypeface(font);
                    checkBox.setTypeface(font);
                } else {
                    additionsStateHolder.removeAddition(additionGroup, addition);

                    Typeface font = FontCache.getTypeface(context.getString(R.string.font_open_sans_regular), context);
                    textView.setTypeface(font);
                    checkBox.setTypeface(font);
                }
                // Each toggle reprices the product right away through the activity.
                onSelectionChangedListener.onChanged();
            });
            linearLayout.addView(view);
        }
    }

    /**
     * Adds a Spinner to the layout, containing all the additions offered by that additionGroup.
     * The current version allow one selection per spinner.
     *
     * @param additionGroup   the addition group to build the layout from
     * @param linearLayout the layout to display all the additions
     */
    private void addAdditionSpinner(final AdditionGroup additionGroup, LinearLayout linearLayout) {

        final TextPriceSpinnerAdapter textPriceSpinnerAdapter = new TextPriceSpinnerAdapter<>(
                menu.getAdditions(additionGroup.getUniqueId()),
                context,
                TextPriceSpinnerAdapter.SPINNER_TYPE.ADDITION);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View addition_item_spinner = layoutInflater.inflate(R.layout.addition_item_spinner, null);

        Spinner spinner = addition_item_spinner.findViewById(R.id.additionSpinner);
        spinner.setAdapter(textPriceSpinnerAdapter);


        String selectedAddition = additionsStateHolder.getSelectedSpinnerAddition(additionGroup);
        if (selectedAddition != null) {
            // indexOf returns -1 if the stored id is missing from the group.
            spinner.setSelection(additionGroup.getAdditionIds().indexOf(selectedAddition));
        }


        // Spinners report an initial selection once shown, so the first item is recorded as chosen
        // without user action.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the chosen addition for the group; the state holder is expected to keep
                // one choice per spinner group.
                additionsStateHolder.addAddition(additionGroup, (Addition) textPriceSpinnerAdapter.getItem(position));
                onSelectionChangedListener.onChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        linearLayout.addView(addition_item_spinner);
    }

    public interface OnSelectionChangedListener {
        void onChanged();
    }
}
