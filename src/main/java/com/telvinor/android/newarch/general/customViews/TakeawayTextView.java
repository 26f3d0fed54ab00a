/*
 * A text view with two fonts from CustomFont, a normal one and a highlight one, plus optional text
 * from CustomTranslations. The font names are stored at construction. Every setActivated call
 * picks the highlight font when the view is activated and the normal font otherwise. The text
 * names are read once, and loadTranslations sets the text through TextProvider whenever it is
 * called.
 */
package com.telvinor.android.newarch.general.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.tools.FontCache;
import com.telvinor.android.ui.util.TextProvider;

/**
 * This is a customized version of TextView that will make use of our
 * styleable attributes. This way is easy to set a custom font and translations
 * directly from xml.
 */
public class TakeawayTextView extends AppCompatTextView {

    private String pageName, sectionName, translationName;
    /**
     * Read from CustomFont index 0 and used while the view is not activated.
     */
    private String fontName;
    /**
     * Read from CustomFont index 1 and used while the view is activated.
     */
    private String fontHighlightName;

    public TakeawayTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        applyCustomFont(context, attrs);
        applyTranslations(context, attrs);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);

        // Reapplies the font on every change so the typeface follows the activated state.
        loadCustomFont(getContext());
    }

    private void applyCustomFont(Context context, AttributeSet attributeSet){
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomFont);
        this.fontName = styledAttributes.getString(0);
        this.fontHighlightName = styledAttributes.getString(1);
        styledAttributes.recycle();

        // A missing name only logs a warning; font loading still goes ahead with the null name.
        if (this.fontName == null) {
            Log.w(getClass().getSimpleName(),
                    "You have not declared a font type for this TextView.");
        }

        if (this.fontHighlightName == null) {
            Log.w(getClass().getSimpleName(),
                    "You have not declared a highlight font type for this TextView.");
        }

        loadCustomFont(context);
    }

    private void loadCustomFont(Context context) {

        String fontTypeName = this.fontName;

        if (isActivated()) {
            fontTypeName = this.fontHighlightName;
        }

        Typeface font = FontCache.getTypeface(fontTypeName, context);

        // When FontCache returns null, the previous typeface stays, so switching to an unknown
        // highlight name leaves the current font in place.
        if (font != null) {
            setTypeface(font);
        }
    }

    private void applyTranslations(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomTranslations);

        pageName = styledAttributes.getString(4);
        sectionName = styledAttributes.getString(5);
        // Indices 3 to 5 of CustomTranslations are the text names. The hint names are not read
        // here.
        translationName = styledAttributes.getString(3);
        styledAttributes.recycle();

        loadTranslations(context);
    }

    public void loadTranslations(Context context) {
        // Returns without changing the text when no names are given, and only logs a warning when
        // the set is incomplete.
        if (!ViewTools.INSTANCE.translationsProvided(pageName, sectionName, translationName)) {
            return;
        }

        if (ViewTools.INSTANCE.translationsProvidedIncomplete(pageName, sectionName, translationName)) {
            Log.w(getClass().getSimpleName(), "Provided translations are incomplete.");
            return;
        }

        setText(TextProvider.get(pageName, sectionName, translationName));
    }

}
