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
 * View binding for the change password layout that the settings screen hosts; it has no child views of its own.
 */
public final class ChangePasswordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ChangePasswordLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_password_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePasswordLayoutBinding bind(@NonNull View rootView) {
        return new ChangePasswordLayoutBinding((LinearLayout) rootView);
    }
}
