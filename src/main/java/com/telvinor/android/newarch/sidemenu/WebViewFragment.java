/*
 * Shows a web page in a WebView, with the address passed in through the fragment arguments.
 * newInstance stores the URL under "url", onCreate reads it back, and onCreateView sets up the
 * view and starts the load. Any link ending in .pdf, and any download, is handed to another app
 * with an ACTION_VIEW intent, while all other links stay in this WebView. The progress bar is
 * hidden and the WebView shown once loading reports 100 percent.
 */
package com.telvinor.android.newarch.sidemenu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.view.TakeawayFragment;

public class WebViewFragment extends TakeawayFragment {
    /**
     * Holds the empty default until onCreate reads the argument, and onCreateView relies on
     * onCreate having run before it.
     */
    private String url = "";
    /**
     * Read by WebChromeClientCallback, which checks both views for null before touching them.
     */
    private WebView myWebView;
    private ProgressBar progressBar;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle args = new Bundle();

        args.putString("url", url);
        // Arguments are kept when the fragment is recreated, which is why the URL travels here
        // rather than through a constructor.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is null unless arguments were set, as newInstance does.
        url = getArguments().getString("url");
    }

    /*
     * Loads the URL and hands downloads over to an external app.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.webview_information, container, false);
        myWebView = (WebView) view.findViewById(R.id.webview);
        progressBar = (ProgressBar) view.findViewById(R.id.webViewProgressBar);
        // Settings and clients are installed before loadUrl, so the very first page load already
        // goes through them.
        setWebViewSettings(myWebView);
        myWebView.loadUrl(url);

        // The lambda's url parameter hides the field, so the intent opens the download's own
        // address, not the page address.
        myWebView.setDownloadListener((String url, String userAgent, String contentDisposition, String mimetype, long contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });

        return view;
    }

    /*
     * Keeps link navigation inside this webview
     */
    private void setWebViewSettings(WebView webview) {
        WebViewClientCallback webViewClientCallback = new WebViewClientCallback();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(webViewClientCallback);
        webview.setWebChromeClient(new WebChromeClientCallback());
    }

    /*
     * This class allow to open a PDF in the mobile device pdf reader if it is implemented
     */
    private class WebViewClientCallback extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The check runs on the whole URL string, so report.pdf matches but report.pdf?x=1
            // does not and loads inside the WebView.
            if (url.endsWith(".pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                // Returning true tells the WebView the link was handled, so it does not load it,
                // while false lets it navigate in place.
                return true;
            }
            return false;
        }
    }

    private class WebChromeClientCallback extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100, and only the final value swaps the progress bar for the
            // page.
            if (newProgress >= 100) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                if (myWebView != null) {
                    myWebView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
