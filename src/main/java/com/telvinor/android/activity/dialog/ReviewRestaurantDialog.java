/*
 * Shows a web page in a WebView with JavaScript enabled, loading the URL given to the constructor
 * or a fixed fallback address when that URL is null or empty. The WebViewClient looks at each link
 * the page navigates to, and one containing "quality" is parsed into a Uri and passed to a private
 * handler. The link then still loads through the default client behaviour.
 */
package com.telvinor.android.activity.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ReviewRestaurantDialog extends TakeawayDialog {

    public static final String TAG = "REVIEW_RESTAURANT_DIALOG";
    private String url;
    private boolean pendingPublishReauthorization = false;
    private static final String PENDING_PUBLISH_KEY = "pendingPublishReauthorization";
    private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");
    private WebView webView;
    private Bitmap restaurantImage;

    public ReviewRestaurantDialog(TakeawayActivity activity, String url) {
        super(activity, "Rate restaurant", true, false);
        this.url = url;
    }

    @Override
    protected View getContent() {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.rate_restaurant_dialog, null);
        // With ADJUST_PAN the window shifts rather than resizes when the keyboard opens for a form
        // field in the page.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        webView = (WebView)view.findViewById(R.id.webview);
        String loadUrl = url;
        // A null or empty URL falls back to the fixed address.
        if(url == null || url.isEmpty()) {
            loadUrl = "https://vote.example/vote.php?key=YOUR_VOTE_KEY&appmode&social&s=site";
        }

        webView.loadUrl(loadUrl);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.contains("quality")) {
                    Uri uriUrl = Uri.parse(url);
                    postFacebook(uriUrl);
                }
                // The base WebViewClient returns false, so the WebView goes on loading the link
                // after the "quality" check.
                return super.shouldOverrideUrlLoading(view, url);
            }


        });
        return view;
    }

    private void postFacebook(Uri uri) {
    }

    private boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getTag() {
        return null;
    }

}
