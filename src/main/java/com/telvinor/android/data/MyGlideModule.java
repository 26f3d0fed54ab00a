/*
 * Empty AppGlideModule subclass that adds nothing to Glide's default configuration.
 */
package com.telvinor.android.data;

import com.bumptech.glide.module.AppGlideModule;

public class MyGlideModule extends AppGlideModule {

}
