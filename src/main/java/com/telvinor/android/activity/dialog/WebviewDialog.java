/*
 * Builds a cancelable dialog whose content is a WebView with a loading bar. Subclasses supply the
 * URL and the tag, and may override the web view client, the chrome client or the settings.
 * Nothing loads in getContent. restoreDialog either restores saved WebView state or loads
 * getUrl(), and onSaveInstanceState writes the WebView state into the same bundle as the tag.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;

/**
 * Dialog containing a web view.
 * Classes extending this dialog have to implement getUrl() and may override getWebViewClient()/getWebChromeClient()
 */

public abstract class WebviewDialog extends TakeawayDialog {

	protected WebView webView;
	protected ProgressBar progressBar;
	/**
	 * This is read in setWebSettings during onCreate, so a subclass has to set it in its
	 * constructor for it to take effect.
	 */
	protected boolean useZoomControls = true;

	public WebviewDialog(TakeawayActivity activity, String title) {
		// Cancelable and fullscreen, with the header shown and default padding.
		super(activity, title, true,true);
	}

	public WebviewDialog(TakeawayActivity activity, String title, boolean fullScreen, boolean hideHeader) {
		super(activity, title, true, fullScreen, hideHeader, false);
	}

    public WebviewDialog(TakeawayActivity activity, String title, boolean fullScreen, boolean hideHeader, boolean noPadding) {
        super(activity, title, true, fullScreen, hideHeader, noPadding);
    }

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected View getContent() {
		LayoutInflater inflater =(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view;
		if(activity.isTablet()) view = inflater.inflate(R.layout.webview_dialog_tablet, null);
		else view = inflater.inflate(R.layout.webview_dialog, null);

		webView = (WebView) view.findViewById(R.id.webview);
		progressBar = (ProgressBar) view.findViewById(R.id.loading);
		// The client getters are called during onCreate, so overrides must not depend on state
		// that is set only later.
		webView.setWebViewClient(getWebViewClient());
		webView.setWebChromeClient(getWebChromeClient());
		webView.setPadding(0, 0, 0, 0);
		webView.setFocusable(true);
		setWebSettings(webView.getSettings());

		// With accessibility on, the container, the web view and the bar are marked not important
		// for accessibility.
		if(activity.isAccessibilityEnabled()) {
			ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
			ViewCompat.setImportantForAccessibility(webView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
			ViewCompat.setImportantForAccessibility(progressBar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}

		return view;
	}

	protected WebViewClient getWebViewClient() {
		return new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
				// Load errors are shown only as a short toast with the error description.
				Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
			}
		};
	}

	protected WebChromeClient getWebChromeClient() {
		return new WebChromeClient() {
			@Override public void onProgressChanged(WebView view, int newProgress) {
				// For example, progress 40 makes the bar visible if it was gone, and progress 100
				// hides it.
				if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
					progressBar.setVisibility(ProgressBar.VISIBLE);
				}

				if (newProgress >= 100) {
					progressBar.setVisibility(ProgressBar.GONE);
				}
			}
		};
	}

	@Override
	public void restoreDialog(Bundle savedInstanceState) {
		super.restoreDialog(savedInstanceState);
		// This uses webView, which is assigned only in getContent, so onCreate has to have run
		// first.
		if(activity!=null) {
			if (savedInstanceState != null) {
				// With a saved bundle the previous page state is restored and getUrl() is not
				// called.
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getUrl());
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	protected void setWebSettings(WebSettings webSettings) {
		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(useZoomControls);
		webSettings.setUseWideViewPort(true);
		// setSavePassword is called only below API 18.
		if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setSavePassword(false);
        }
	}

	@Override
	public abstract String getTag();
	protected abstract String getUrl();
}
