package com.telvinor.android.activity.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base class for fragments. Keeps a reference to the hosting activity and provides an empty default for initUI().
 */
public abstract class TakeawayFragment extends Fragment implements IView {

    /**
     * Set in onCreate, so it stays null until then and keeps whatever getActivity() returned at
     * that moment.
     */
    protected TakeawayActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (TakeawayActivity) getActivity();
    }

    @Override
    public void initUI() {
    }

}
