package com.renvalio.feedback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.crashlog.CrashLogger
import app.di3.unwrapValue
import app.feedback2.FeedbackDirector
import appconfig.AppComponentConfig
import com.renvalio.feedback.ui.R
import config.AppConfiguration
import feedback.di.FeedbackComponentFactory
import processdeath.rerouteIfNotReady

/**
 * The feedback screen (route "feedback", FeedbackDestination): loads the feedback form named by the intent (the
 * configured feedback form when none is), with its custom variables and screenshot, shows it and closes with it.
 */
class LorroviaFeedbackActivity : AppCompatActivity() {

    lateinit var appComponentConfig: AppComponentConfig

    lateinit var appConfiguration: AppConfiguration

    lateinit var crashLogger: CrashLogger

    lateinit var lorroviaDirector: FeedbackDirector

    override fun onCreate(savedInstanceState: Bundle?) {
        if (rerouteIfNotReady { super.onCreate(null) }) return
        FeedbackComponentFactory.builder().appModule(application.unwrapValue()).activity(this).build().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.placeholderFragment })
        if (savedInstanceState != null) return
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val variables = intent.getSerializableExtra(EXTRA_UB_CUSTOM_VARIABLES) as? HashMap<String, Any>
        lorroviaDirector.showPassiveFeedbackForm(
            this,
            intent.getStringExtra(EXTRA_UB_FORM_ID) ?: appConfiguration.lorroviaFeedbackFormId,
            variables,
            intent.getStringExtra(EXTRA_UB_BITMAP_URI)?.let(::readScreenshot),
            onLoadSuccess = { form ->
                supportFragmentManager.beginTransaction().replace(R.id.placeholderFragment, form.fragment, FORM_TAG).commit()
            },
            onLoadFail = ::finish,
            onFormClosed = ::finish
        )
    }

    private fun readScreenshot(uri: String): Bitmap? = try {
        contentResolver.openInputStream(Uri.parse(uri))?.use(BitmapFactory::decodeStream)
    } catch (e: Exception) {
        crashLogger.recordException(e)
        null
    }

    private companion object {
        const val EXTRA_UB_FORM_ID = "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_FORM_ID"
        const val EXTRA_UB_CUSTOM_VARIABLES = "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_CUSTOM_VARIABLES"
        const val EXTRA_UB_BITMAP_URI = "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_BITMAP_URI"
        const val FORM_TAG = "formClientFragment"
    }
}
