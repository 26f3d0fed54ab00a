package com.prinovo.sdk.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.prinovo.sdk.abstractions.FeatureManager;
import com.prinovo.sdk.core.PermissionChecker;
import com.prinovo.sdk.core.PermissionStatus;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;

/**
 * Builds the fragment for a feature session and relays session callbacks to the host.
 */
public class Au10UIManager {

    public static final String MSG_SDK_NOT_PREPARED = "sdk not prepared";
    public static final String MSG_CLOSED_BY_USER = "closed by user";

    private FeatureCallbackStore viewModel;
    private FeatureManager featureManager;
    private UICallback callback;
    private boolean showCloseButton = true;
    private boolean canUpload = true;
    private boolean showPrimaryButton = true;
    private int uiMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;

    private FragmentActivity activity;

  private Au10UIManager(FragmentActivity activity) {
        this.activity = activity;
        // The store is scoped to the activity, so callbacks registered here survive fragment
        // recreation.
        viewModel = new ViewModelProvider(activity).get(FeatureCallbackStore.class);
    }

    /**
     * Safe to call more than once; failures from an already-torn-down feature manager are
     * swallowed.
     */
    public void destroy() {
        callback = null;
        activity = null;
        try {
            viewModel.unregisterCallback(featureManager.getFeatureName());
            featureManager.destroy();
        } catch (Throwable ignored) {
        }
        featureManager = null;
        viewModel = null;
    }

    /**
     * Returns null when permissions are missing and the saved state does not carry the feature key
     * flag.
     */
    public Fragment generateFragment() {
        boolean permissionsGranted = true;
        // Any single permission not granted fails the whole check.
        for (PermissionStatus status : PermissionChecker.getPermissionStatuses(activity, featureManager.getRequiredPermissions())) {
            if (status != PermissionStatus.PERMISSION_GRANTED) {
                permissionsGranted = false;
                break;
            }
        }

        // The night mode is applied only when one was set and the host is an AppCompatActivity.
        if (uiMode != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).getDelegate().setLocalNightMode(uiMode);
            }
        }

        Bundle options = featureManager.saveState();
        if (!permissionsGranted && !options.getBoolean(FeatureManager.getFeatureKey(), false)) {
            return null;
        }

        viewModel.registerCallback(featureManager.getFeatureName(), new UICallback() {
            @Override
            public void onFail(FeatureSessionResult featureSessionResult) {
                if (callback != null && featureSessionResult != null)
                    callback.onFail(featureSessionResult);
            }

            @Override
            public void onSessionError(FeatureSessionError featureSessionError) {
                if (callback != null && featureSessionError != null)
                    callback.onSessionError(featureSessionError);
            }

            @Override
            public void onSessionResult(FeatureSessionResult featureSessionResult) {
                // A delivered final result tears down this manager, so later callbacks are
                // dropped.
                if (callback != null && featureSessionResult != null) {
                    callback.onSessionResult(featureSessionResult);
                    destroy();
                }
            }

            @Override
            public void onSessionUpdate(Au10Update au10Update) {
                if (callback != null && au10Update != null) {
                    callback.onSessionUpdate(au10Update);
                }
            }
        });

        options.putBoolean("showCloseButton", showCloseButton);
        options.putBoolean("showPrimary", showPrimaryButton);
        options.putBoolean("canUpload", canUpload);
        options.putString("type", featureManager.getFeatureName());

        Au10Fragment au10Fragment = new Au10Fragment();
        au10Fragment.setArguments(options);
        return au10Fragment;
    }

    /**
     * @deprecated Please call {@link #generateFragment()} in order to get a fragment.
     */
    @Deprecated
    public Fragment getFragment() {
        return generateFragment();
    }

    public static class Builder {
        private FragmentActivity activity;
        private FeatureManager featureManager;
        private UICallback sessionCallback;
        private boolean showCloseButton = true;
        private boolean canUpload = true;
        private boolean showPrimaryButton = true;
        private int uiMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;

        public Builder(FragmentActivity activity, FeatureManager featureManager, UICallback callback) {
            if (activity == null) {
                throw new IllegalArgumentException("Activity cannot be null");
            } else if (featureManager == null) {
                throw new IllegalArgumentException("Feature manager cannot be null");
            } else if (callback == null) {
                throw new IllegalArgumentException("Session callback cannot be null");
            }
            this.activity = activity;
            this.featureManager = featureManager;
            this.sessionCallback = callback;
        }

        public Builder canUpload(boolean canUpload) {
            this.canUpload = canUpload;
            return this;
        }

        public Builder setUIMode(int uiMode) {
            this.uiMode = uiMode;
            return this;
        }

        public Builder showCloseButton(boolean state) {
            this.showCloseButton = state;
            return this;
        }

        public Builder showPrimaryButton(boolean state) {
            this.showPrimaryButton = state;
            return this;
        }

        public Au10UIManager build() {
            Au10UIManager builtObject = new Au10UIManager(activity);
            builtObject.featureManager = featureManager;
            builtObject.callback = sessionCallback;
            builtObject.showCloseButton = showCloseButton;
            builtObject.canUpload = canUpload;
            builtObject.showPrimaryButton = showPrimaryButton;
            builtObject.uiMode = uiMode;

            // Fields are reset after building, so the builder must be set up again before it can
            // build another instance.
            sessionCallback = null;
            activity = null;
            featureManager = null;
            showCloseButton = true;
            canUpload = true;
            showPrimaryButton = true;
            uiMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
            return builtObject;
        }
    }
}
