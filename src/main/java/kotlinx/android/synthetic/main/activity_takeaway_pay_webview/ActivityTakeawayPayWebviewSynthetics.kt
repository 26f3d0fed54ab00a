// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_takeaway_pay_webview (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_takeaway_pay_webview

import com.telvinor.android.R

val android.app.Activity.takeawayPayWebView: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.takeawayPayWebView)!!
val androidx.fragment.app.Fragment.takeawayPayWebView: android.webkit.WebView get() = requireView().findViewById<android.webkit.WebView>(R.id.takeawayPayWebView)!!
val android.app.Dialog.takeawayPayWebView: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.takeawayPayWebView)!!
val android.app.Activity.takeawayPayWebViewProgressBar: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.takeawayPayWebViewProgressBar)!!
val androidx.fragment.app.Fragment.takeawayPayWebViewProgressBar: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.takeawayPayWebViewProgressBar)!!
val android.app.Dialog.takeawayPayWebViewProgressBar: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.takeawayPayWebViewProgressBar)!!
val android.app.Activity.takeawayPayWebviewActivityToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.takeawayPayWebviewActivityToolbar)!!
val androidx.fragment.app.Fragment.takeawayPayWebviewActivityToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.takeawayPayWebviewActivityToolbar)!!
val android.app.Dialog.takeawayPayWebviewActivityToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.takeawayPayWebviewActivityToolbar)!!
