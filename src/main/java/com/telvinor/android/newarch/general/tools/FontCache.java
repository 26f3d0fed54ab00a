/*
 * Loads a Typeface from the app's assets under "fonts/" plus the given name and keeps it in a
 * static map keyed by that name, so each font file is read once per process. A failed load returns
 * null and is not stored, so the next call for that name tries the asset again.
 */
package com.telvinor.android.newarch.general.tools;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontCache.get(fontname);

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontname);
            } catch (Exception e) {
                return null;
            }

            fontCache.put(fontname, typeface);
        }

        return typeface;
    }

}
