package com.telvinor.android.analytics.google.tagmanager

import android.content.Context
import com.telvinor.android.R
import javax.inject.Inject

/** The tag manager container to load: its id from the resources and the default container bundled with the app. */
class GTMContainer @Inject constructor(context: Context) {
    val containerId: String = context.getString(R.string.google_tagmanager)
    val containerResId: Int = R.raw.gtm_default_container
}
