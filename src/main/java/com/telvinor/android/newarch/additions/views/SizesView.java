/*
 * Drives a size picker made of a title and a Spinner found under a parent view. The selection
 * listener is attached as soon as the views are found, while setSizes later fills the spinner
 * through a TextPriceSpinnerAdapter in SIZE mode and selects its first entry.
 * getSelectedProductSize reads back whichever ProductSize the spinner currently holds.
 */
package com.telvinor.android.newarch.additions.views;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telvinor.android.R;
import com.telvinor.android.newarch.additions.TextPriceSpinnerAdapter;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.ui.util.TextProvider;

import java.util.List;

public class SizesView {
    private TextView sizesTitle;
    private Spinner sizesSpinner;

    public SizesView(View parent, AdapterView.OnItemSelectedListener listener) {
        initUI(parent, listener);
    }

    public SizesView(View parent, List<ProductSize> sizes, AdapterView.OnItemSelectedListener listener) {
        initUI(parent, listener);
        setSizes(sizes);
    }

    private void initUI(View parent, AdapterView.OnItemSelectedListener listener) {
        this.sizesTitle = (TextView) parent.findViewById(R.id.sizeTitle);
        this.sizesSpinner = (Spinner) parent.findViewById(R.id.sizeSpinner);

        this.sizesSpinner.setOnItemSelectedListener(listener);

    }

    public void setSizes(List<ProductSize> sizes) {
        Context context = sizesTitle.getContext();
        // The title is fetched through TextProvider using the menu page, additions section and
        // product sizes string keys.
        this.sizesTitle.setText(TextProvider.get(context, R.string.menu_page, R.string.additions_section, R.string.additions_product_sizes));
        // Uses the raw adapter type, so no generic check applies; the list must hold ProductSize
        // objects because SIZE mode casts each element to that type.
        this.sizesSpinner.setAdapter(new TextPriceSpinnerAdapter(sizes, sizesSpinner.getContext(), TextPriceSpinnerAdapter.SPINNER_TYPE.SIZE));
        // Position 0 is the first entry of the sizes list as given.
        this.sizesSpinner.setSelection(0);
    }

    /**
     * Returns null before setSizes has given the spinner an adapter, since
     * AdapterView.getSelectedItem returns null without one.
     */
    public ProductSize getSelectedProductSize() {
        return (ProductSize) sizesSpinner.getSelectedItem();
    }
}
