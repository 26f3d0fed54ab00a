/*
 * Adapts a list of either product sizes or additions to a Spinner, showing each item's name beside
 * its delivery price. The SPINNER_TYPE chosen at construction decides how each element of the
 * generic list is cast and how its price is formatted, so the list's real element type must match
 * it. The closed spinner view and the drop-down rows both inflate the same layout and cache their
 * two TextViews in a ViewHolder stored as the view's tag, so a recycled view skips the lookups. A
 * zero price leaves the price text empty.
 */
package com.telvinor.android.newarch.additions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.tools.FontCache;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.ProductSize;

import java.math.BigDecimal;
import java.util.List;

public class TextPriceSpinnerAdapter<T> extends BaseAdapter implements SpinnerAdapter {
    /**
     * Holds the name and price TextViews found in one row so that a recycled row can be rebound
     * without calling findViewById again.
     */
    private static class ViewHolder {
        TextView text;
        TextView price;
    }

    /**
     * Decides whether elements of contents are read as ProductSize or as Addition.
     */
    public enum SPINNER_TYPE {
        SIZE,
        ADDITION
    }

    private List<T> contents;
    private Context context;
    private SPINNER_TYPE type;

    /**
     * The list is stored as given rather than copied, so getCount, getItem and the view methods
     * all see later edits to it.
     */
    public TextPriceSpinnerAdapter(List<T> contents, Context context, SPINNER_TYPE spinnerType) {
        super();
        this.contents = contents;
        this.context = context;
        this.type = spinnerType;
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    /**
     * Every branch returns -1, so item ids never tell entries apart.
     */
    @Override
    public long getItemId(int position) {
        switch (type) {
            case SIZE:
                return -1;
            case ADDITION:
                return -1;
        }

        return -1;
    }

    /**
     * Binds the view shown in the closed spinner; a non-null convertView is expected to carry a
     * ViewHolder tag set by this adapter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.addition_product_spinner_item, parent, false);

            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.sizeName);
            holder.price = (TextView) convertView.findViewById(R.id.sizePrice);

            convertView.setTag(holder);
        }

        // sizePrice starts empty so a zero price shows no text, and it is set on every bind so a
        // recycled row never keeps an earlier row's price.
        String sizeName = null;
        String sizePrice = "";

        switch (type) {
            case SIZE:
                // An element of the other type fails here with a ClassCastException, since the
                // cast follows the type field and not the element itself.
                sizeName = ((ProductSize) contents.get(position)).getName();
                // BigDecimal.equals compares scale, so compareTo is used so that a price of 0.00
                // counts as zero and is not shown.
                if (((ProductSize) contents.get(position)).getDeliveryPrice().compareTo(BigDecimal.ZERO) != 0)
                    sizePrice = "\u20ac " + ((ProductSize) contents.get(position)).getDeliveryPrice().toPlainString();
                break;
            case ADDITION:
                sizeName = ((Addition) contents.get(position)).getName();
                // Additions get a leading " + " because their price adds to the product's: a
                // delivery price of 0.50 shows as " + € 0.50", and toPlainString keeps values such
                // as 1E+1 printed as "10".
                if (((Addition) contents.get(position)).getDeliveryPrice().compareTo(BigDecimal.ZERO) != 0)
                    sizePrice = " + \u20ac " + ((Addition) contents.get(position)).getDeliveryPrice().toPlainString();
                break;
        }

        holder.text.setText(sizeName);
        // Both typefaces are looked up through FontCache on every bind, using font names held in
        // string resources: the regular weight for the name and semi-bold for the price.
        holder.text.setTypeface(FontCache.getTypeface(context.getString(R.string.font_open_sans_regular), context));
        holder.price.setText(sizePrice);
        holder.price.setTypeface(FontCache.getTypeface(context.getString(R.string.font_open_sans_semi_bold), context));

        return convertView;
    }

    /**
     * Binds each row of the open drop-down list with the same layout, casts and zero check as
     * getView.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.addition_product_spinner_item, parent, false);

            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.sizeName);
            holder.price = (TextView) convertView.findViewById(R.id.sizePrice);

            convertView.setTag(holder);
        }

        String sizeName = null;
        String sizePrice = "";

        switch (type) {
            case SIZE:
                sizeName = ((ProductSize) contents.get(position)).getName();
                // A size priced 3.90 shows as "€ 3.90" here, the same text as in getView.
                if (((ProductSize) contents.get(position)).getDeliveryPrice().compareTo(BigDecimal.ZERO) != 0)
                    sizePrice = "\u20ac " + ((ProductSize) contents.get(position)).getDeliveryPrice().toPlainString();
                break;
            case ADDITION:
                sizeName = ((Addition) contents.get(position)).getName();
                // Unlike getView, the addition prefix here has no leading space, so 0.50 shows as
                // "+ € 0.50".
                if (((Addition) contents.get(position)).getDeliveryPrice().compareTo(BigDecimal.ZERO) != 0)
                    sizePrice = "+ \u20ac " + ((Addition) contents.get(position)).getDeliveryPrice().toPlainString();
                break;
        }

        holder.text.setText(sizeName);
        holder.text.setTypeface(FontCache.getTypeface(context.getString(R.string.font_open_sans_regular), context));
        holder.price.setText(sizePrice);
        holder.price.setTypeface(FontCache.getTypeface(context.getString(R.string.font_open_sans_semi_bold), context));

        return convertView;
    }

}
