package com.telvinor.android.newarch.general.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.tools.FontCache;

/**
 * This is a customized version of Button that will make use of our
 * styleable attributes. This way is easy to set a custom font directly from xml.
 */
public class TakeawayButton extends AppCompatButton {

    /**
     * Only the (Context, AttributeSet) constructor exists, so inflation from XML is the intended
     * use.
     */
    public TakeawayButton(Context context, AttributeSet attrs){
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attributeSet){
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomFont);
        // The typeface comes from index 0 of CustomFont. The TypedArray is recycled only after it
        // has been read.
        setTypeface(FontCache.getTypeface(styledAttributes.getString(0),
                context));
        styledAttributes.recycle();
    }
}
