/*
 * An ArrayAdapter over pairs of image and text that binds the closed spinner view and the dropdown
 * rows the same way, each with its own layout. The image string is used as a drawable resource id
 * when it parses as an integer; otherwise it goes to the Dataset image loader. A null or empty
 * image hides the image view.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.Dataset;

import java.util.ArrayList;

public class TakeawayImageSpinnerAdapter extends ArrayAdapter<Pair<String, String>> {

    private TakeawayActivity activity;
    private ArrayList<Pair<String, String>> items;
    private int selectedLayout;
    private int dropdownLayout;

    public TakeawayImageSpinnerAdapter(TakeawayActivity activity, int selectedLayout, int dropdownLayout,
                                       ArrayList<Pair<String, String>> items) {
        // The text view id lets ArrayAdapter's own code find the text. Both views it would build
        // are overridden below.
        super(activity, selectedLayout, R.id.spinnerContentText, items);
        this.activity = activity;
        this.items = items;
        this.selectedLayout = selectedLayout;
        this.dropdownLayout = dropdownLayout;
    }

    /**
     * A recycled view is assumed to carry an ImageSpinnerViewHolder tag. Both layouts must contain
     * spinnerContentImage and spinnerContentText, or binding fails.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent, int layoutResource) {
        ImageSpinnerViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ImageSpinnerViewHolder();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutResource, null);

            holder.spinnerImage = (ImageView) view.findViewById(R.id.spinnerContentImage);
            holder.spinnerContentText = (TakeawayTextView) view.findViewById(R.id.spinnerContentText);

            view.setTag(holder);
        } else {
            holder = (ImageSpinnerViewHolder) convertView.getTag();
            view = convertView;
        }

        String image = items.get(position).first;

        // A numeric string such as "2131230890" becomes a vector drawable resource. Any other
        // string, such as a URL, throws NumberFormatException and is loaded by Dataset instead. A
        // missing resource is only logged, and the image view is still made visible.
        if (image != null && image.length() > 0) {
            try {
                int resourceId = Integer.parseInt(image);
                holder.spinnerImage.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), resourceId, null));
            } catch (NumberFormatException nfe) {
                activity.getDataset().loadImage(holder.spinnerImage, image);

            } catch (Resources.NotFoundException nfe) {
                Dataset.log("Resources.NotFoundException:" + nfe);
            }
            holder.spinnerImage.setVisibility(View.VISIBLE);
        } else {
            holder.spinnerImage.setVisibility(View.GONE);
        }
        // The image is decorative; the text next to it carries the content for accessibility.
        holder.spinnerImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        holder.spinnerContentText.setText(items.get(position).second);

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, dropdownLayout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, selectedLayout);
    }

    public static class ImageSpinnerViewHolder {
        ImageView spinnerImage;
        TakeawayTextView spinnerContentText;
    }

}
