package com.telvinor.android.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.telvinor.android.data.GlideRequests;

/**
 * The app's Glide entry point (as Glide's annotation processor writes it for the app's
 * MyGlideModule): its requests are the app's GlideRequests, which GeneratedRequestManagerFactory
 * builds.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
