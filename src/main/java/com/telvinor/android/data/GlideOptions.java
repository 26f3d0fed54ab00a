package com.telvinor.android.data;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options (as Glide's annotation processor writes them beside the app's
 * MyGlideModule); the app adds no options of its own, so they are Glide's.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
