/*
 * A search view that styles its inner query field with a font from CustomFont and sets its query
 * hint from CustomTranslations through TextProvider. Only the hint names are read. The constructor
 * applies the font first, then stores the names and loads the hint, and loadTranslations can be
 * called later to reload it.
 */
package com.telvinor.android.newarch.general.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.tools.FontCache;
import com.telvinor.android.ui.util.TextProvider;

public class TakeawaySearchView extends SearchView {

    private String pageHintName, sectionHintName, translationHintName;

    public TakeawaySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
        applyTranslations(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attributeSet) {

        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomFont);
        String typeface = styledAttributes.getString(0);
        Typeface font = FontCache.getTypeface(typeface, context);

        // The query field is a child that SearchView builds itself, found by the appcompat id
        // search_src_text. It exists here because the super constructor has already built the
        // layout, and only this field gets the font.
        TextView searchText = (TextView) findViewById(R.id.search_src_text);
        searchText.setTypeface(font);
        styledAttributes.recycle();
    }

    private void applyTranslations(Context context, AttributeSet attributeSet) {

        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomTranslations);

        // Indices 1, 2 and 0 of CustomTranslations hold the hint's page, section and translation
        // names.
        pageHintName = styledAttributes.getString(1);
        sectionHintName = styledAttributes.getString(2);
        translationHintName = styledAttributes.getString(0);

        // This array is recycled once the names are read.
        styledAttributes.recycle();
        loadTranslations();
    }

    public void loadTranslations() {
        loadHintTranslation();
    }

    private void loadHintTranslation() {
        if (!ViewTools.INSTANCE.translationsProvided(pageHintName, sectionHintName,
                translationHintName)) {
            return;
        }

        // An incomplete set logs a warning and keeps any hint already set.
        if (ViewTools.INSTANCE.translationsProvidedIncomplete(pageHintName, sectionHintName,
                translationHintName)) {
            Log.w(getClass().getSimpleName(),
                    "Provided HINT translations are incomplete.");
            return;
        }

        setQueryHint(TextProvider.get(pageHintName, sectionHintName, translationHintName));

    }


}
