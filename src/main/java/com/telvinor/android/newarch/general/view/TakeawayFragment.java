/*
 * Base fragment that casts its host to TakeawayActivity in onCreate and stores it in a public
 * field for subclasses. A host of another type makes the cast throw, and the field is null before
 * onCreate. initUI is left empty.
 */
package com.telvinor.android.newarch.general.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class TakeawayFragment extends Fragment implements IView {

    public TakeawayActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (TakeawayActivity) getActivity();
    }

    @Override
    public void initUI() {

    }
}
