/*
 * An edit text that takes its typeface and, optionally, its text and hint from XML attributes. The
 * constructor reads the font from CustomFont, then stores the text and hint lookup names from
 * CustomTranslations and fills in the text and hint through TextProvider. loadTranslations can be
 * called again later to refresh both from the stored names.
 */
package com.telvinor.android.newarch.general.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.tools.FontCache;
import com.telvinor.android.ui.util.TextProvider;

/**
 * This is a customized version of edit text that will make use of our
 * styleable attributes. This way is easy to set a custom font and translations
 * directly from xml.
 */
public class TakeawayEditText extends AppCompatEditText {

    /**
     * These are the lookup names for TextProvider, read from CustomTranslations indices 4, 5 and
     * 3. Each is null when its attribute is absent.
     */
    private String pageName, sectionName, translationName;
    /**
     * These are the hint counterparts, read from indices 1, 2 and 0.
     */
    private String pageHintName, sectionHintName, translationHintName;

    public TakeawayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
        applyTranslations(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomFont);
        setTypeface(FontCache.getTypeface(styledAttributes.getString(0),
                context));
        styledAttributes.recycle();
    }


    private void applyTranslations(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomTranslations);

        pageName = styledAttributes.getString(4);
        sectionName = styledAttributes.getString(5);
        translationName = styledAttributes.getString(3);

        pageHintName = styledAttributes.getString(1);
        sectionHintName = styledAttributes.getString(2);
        translationHintName = styledAttributes.getString(0);

        // This array is recycled, like the one in applyCustomFont.
        styledAttributes.recycle();
        // Runs after the fields are set, because both loaders read only the stored names and not
        // the recycled array.
        loadTranslations();
    }

    public void loadTranslations() {
        loadTextTranslation();
        loadHintTranslation();
    }

    /**
     * Leaves the text untouched when ViewTools reports that no names were given. When it reports
     * an incomplete set, it only logs a warning, so a partly filled layout keeps the text it
     * already had.
     */
    private void loadTextTranslation() {
        if (!ViewTools.INSTANCE.translationsProvided(pageName, sectionName,
                translationName)) {
            return;
        }

        if (ViewTools.INSTANCE.translationsProvidedIncomplete(pageName, sectionName,
                translationName)) {
            Log.w(getClass().getSimpleName(),
                    "Provided TEXT translations are incomplete.");
            return;
        }

        setText(TextProvider.get(pageName, sectionName, translationName));
    }

    /**
     * Applies the same checks as the text loader to the hint names; the hint is set only when both
     * checks pass.
     */
    private void loadHintTranslation() {
        if (!ViewTools.INSTANCE.translationsProvided(pageHintName, sectionHintName,
                translationHintName)) {
            return;
        }

        if (ViewTools.INSTANCE.translationsProvidedIncomplete(pageHintName, sectionHintName,
                translationHintName)) {
            Log.w(getClass().getSimpleName(),
                    "Provided HINT translations are incomplete.");
            return;
        }

        setHint(TextProvider.get(pageHintName, sectionHintName, translationHintName));
    }

}
