/*
 * Callback for a click or long click on a view at a list position.
 */
package com.telvinor.android.newarch.general.view;

import android.view.View;

public interface ClickListener {

    void onClick(View view, int position, boolean isLongClick);
}
