/*
 * Text view that reads page, section and translation keys from its XML attributes while it is
 * being built. When the checks pass, it replaces its text with the string TextProvider returns for
 * those keys. loadTranslations is public, so callers can apply the same stored keys again later.
 */
package com.telvinor.android.views.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvinor.android.R;
import com.telvinor.android.common.TextProvider;

/**
 * View component that extends Text View from the app compat library.
 */

public class TakeawayTextView extends AppCompatTextView {

    private String pageName;
    private String sectionName;
    private String translationName;

    private String fontHighlightName;
    private String fontName;

    public TakeawayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyTranslations(context, attrs);
    }

    @Override
    public void setActivated(boolean selected) {

        super.setActivated(selected);
    }

    private void applyTranslations(Context context, AttributeSet attrs) {
        // Indices 4, 5 and 3 are attribute positions within the CustomTranslations styleable. The
        // array is recycled only after all three reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTranslations);
        pageName = typedArray.getString(4);
        sectionName = typedArray.getString(5);
        translationName = typedArray.getString(3);
        typedArray.recycle();

        loadTranslations(context);
    }

    public void loadTranslations(Context context) {
        // There are three outcomes. If no keys are given, the text stays as set in XML. If the
        // keys are incomplete, a warning is logged and the text is unchanged. Otherwise, the text
        // is replaced.
        if (!ViewTools.INSTANCE.translationsProvided(pageName, sectionName, translationName)) {
            return;
        } else if (ViewTools.INSTANCE.translationsProvidedIncomplete(pageName, sectionName, translationName)) {
            Log.w(getClass().getSimpleName(), "Provided translations are incomplete.");
            return;
        } else {
            setText(TextProvider.get(pageName, sectionName, translationName));
        }
    }

}
