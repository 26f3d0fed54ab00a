/*
 * Base activity that creates an AccengageHelper in onCreate and passes itself as the helper's
 * receiver. It answers the helper's callbacks with itself as the context, its own layout inflater,
 * and the A4S instance tied to this context.
 */
package com.telvinor.android.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ad4screen.sdk.A4S
import com.telvinor.android.activity.content.inbox.AccengageHelper

abstract class AccengageBaseActivity : BaseActivity(),
    AccengageHelper.AccengageHelperReceiver {

    /**
     * Set only in onCreate after super.onCreate, so subclasses must not read it earlier or the
     * lateinit access throws.
     */
    protected lateinit var accengageHelper: AccengageHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accengageHelper = AccengageHelper(this)
    }

    override fun onResume() {
        super.onResume()
    }

    fun getA4S(): A4S {
        return A4S.get(this)
    }

    override fun getA4SInstance(): A4S {
        return getA4S()
    }

    override fun getContext(): Context {
        return this
    }

    override fun getLayoutInflaterInstance(): LayoutInflater {
        return layoutInflater
    }

    override fun updateDeviceInfo(bundle: Bundle) {
        A4S.get(this).updateDeviceInfo(bundle)
    }
}
