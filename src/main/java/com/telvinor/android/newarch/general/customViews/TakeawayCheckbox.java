/*
 * A checkbox that sets its typeface from the font name in the CustomFont styleable of its XML
 * attributes.
 */
package com.telvinor.android.newarch.general.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.tools.FontCache;

public class TakeawayCheckbox extends AppCompatCheckBox {


    public TakeawayCheckbox(Context context, AttributeSet attrs){
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attributeSet){
        // Index 0 of CustomFont is the font name. The array is recycled after that single read, so
        // it must not be used afterwards.
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomFont);
        setTypeface(FontCache.getTypeface(styledAttributes.getString(0),
                context));
        styledAttributes.recycle();
    }

}
