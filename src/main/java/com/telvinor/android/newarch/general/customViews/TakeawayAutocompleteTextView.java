package com.telvinor.android.newarch.general.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.tools.FontCache;

/**
 * This is a customized version of AutoCompleteTextView that will make use of our
 * styleable attributes. This way is easy to set a custom font directly from xml.
 */
public class TakeawayAutocompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Only the (Context, AttributeSet) constructor exists, so this view can be built only from XML
     * or with explicit attributes.
     */
    public TakeawayAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomFont);
        // Index 0 of the CustomFont styleable holds the font name. If it is absent, getString
        // returns null and that null goes straight to FontCache.
        setTypeface(FontCache.getTypeface(styledAttributes.getString(0),
                context));
        styledAttributes.recycle();
    }
}
