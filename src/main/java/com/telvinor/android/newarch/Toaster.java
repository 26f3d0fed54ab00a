/*
 * Shows a short toast saying a feature is coming soon.
 */
package com.telvinor.android.newarch;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public static void soon(Context context) {
        Toast.makeText(context, "This feature will be available soon!", Toast.LENGTH_SHORT).show();
    }
}
