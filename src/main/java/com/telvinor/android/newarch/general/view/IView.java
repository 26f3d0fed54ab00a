package com.telvinor.android.newarch.general.view;

import android.content.Context;

/**
 * Common contract for screens: UI initialisation and access to the context.
 */
public interface IView {

    /**
     * Called by screens to set up their views.
     */
    void initUI();

    Context getContext();
}
