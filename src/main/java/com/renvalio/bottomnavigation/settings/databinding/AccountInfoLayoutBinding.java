package com.renvalio.bottomnavigation.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.R;

/**
 * View binding for the account info layout that the settings screen hosts; it has no child views of its own.
 */
public final class AccountInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AccountInfoLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountInfoLayoutBinding bind(@NonNull View rootView) {
        return new AccountInfoLayoutBinding((LinearLayout) rootView);
    }
}
