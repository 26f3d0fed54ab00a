/*
 * Builds and fills the post-order screen: the restaurant's logo and name, the order number, a
 * favourite toggle, tweet, new-order, contact and register actions, and a WebView that shows the
 * order's tracking page. initLayout inflates a phone or tablet layout, finds the views and wires
 * click handlers. initializePopup then reads the current order from the dataset; this sets the
 * order and restaurant fields that the favourite handler and setFavoriteButton depend on, so it
 * must run before those are used. resetTexts sets the localised labels and accessibility
 * descriptions and hides or shows the register entry. A nested WebViewClient reveals the page once
 * it has loaded and sends every link it is asked to follow to an external app.
 */
package com.telvinor.android.activity.content;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.R;
import com.telvinor.android.activity.OrderOverviewActivity;
import com.telvinor.android.activity.dialog.RegisterDialog;
import com.telvinor.android.activity.dialog.TakeawayAlertDialog;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.Order;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * This is the content class for Food Tracking screen.
 */
public class OrderOverviewContent extends TakeawayContent {
    /**
     * Set by initializePopup from the current order; it is null until then, yet the favourite
     * click handler and setFavoriteButton read it.
     */
    private Restaurant restaurant;
    /**
     * The order shown on screen, taken from dataset in initializePopup; resetTexts and the contact
     * email only use it when it is non-null.
     */
    private Order order;

    private TakeawayTextView forgotSomething;
    private TakeawayTextView orderFaster;
    private TakeawayTextView help;
    private TakeawayTextView orderNumber;
    private TakeawayTextView tweetButtonTitle;
    private TakeawayTextView newOrder;
    private TakeawayTextView contactForm;
    private TakeawayTextView registerForm;
    private TakeawayTextView restaurantName;

    private ImageView favoriteButton;
    private ImageView restaurantImage;
    private View tweetButton;
    private View registrationContainer;
    private View contactContainer;
    private View newOrderContainer;

    /**
     * Shows the order's tracking page; CustomWebViewClient hands any link it would follow to other
     * apps.
     */
    private WebView foodTrackerWebView;
    /**
     * Loading spinner, hidden once the tracking page has finished loading.
     */
    private ProgressBar webViewLoader;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout;

        // Tablet devices get their own layout; both layouts are expected to contain every view id
        // looked up below.
        if (activity.getDataset().isTablet()) {
            layout = inflater.inflate(R.layout.order_overview_content_tablet, container, false);
        } else {
            layout = inflater.inflate(R.layout.order_overview_content, container, false);
        }

        registrationContainer = layout.findViewById(R.id.registrationContainer);
        contactContainer = layout.findViewById(R.id.contactContainer);
        newOrderContainer = layout.findViewById(R.id.newOrderContainer);

        forgotSomething = (TakeawayTextView) layout.findViewById(R.id.forgotSomething);
        orderFaster = (TakeawayTextView) layout.findViewById(R.id.orderFaster);
        help = (TakeawayTextView) layout.findViewById(R.id.help);

        restaurantName = (TakeawayTextView) layout.findViewById(R.id.restName);

        favoriteButton = (ImageView) layout.findViewById(at.lieferservice.android.R.id.favoriteButton);
        // Adds or removes the restaurant from favourites through the activity; restaurant is the
        // one set by initializePopup and is null before that call.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.addRemoveFavorites(restaurant, null);

                // Logging touching the favorite button
                TakeawayLog.log("Success screen - restaurant " + restaurant.getName() + "added/removed to/from favourites");
            }
        });
        restaurantImage = (ImageView) layout.findViewById(R.id.restImage);

        orderNumber = (TakeawayTextView) layout.findViewById(R.id.orderNumber);

        tweetButton = layout.findViewById(R.id.tweetButton);
        tweetButtonTitle = (TakeawayTextView) layout.findViewById(R.id.tweetButtonTitle);
        // Tweeting is only offered when a current country with a Twitter value exists; otherwise
        // the button is set to GONE, so it is removed from the layout and takes no space.
        if (dataset.getCurrentCountry() != null && dataset.getCurrentCountry().getTwitter() != null) {
            tweetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logging touching the Twitter button
                    TakeawayLog.log("Success screen - tweet order event");
                    ((OrderOverviewActivity) activity).tweetOrder();
                }
            });
        } else {
            tweetButton.setVisibility(View.GONE);
        }

        newOrder = (TakeawayTextView) layout.findViewById(R.id.newOrder);
        newOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logging touching new order button
                TakeawayLog.log("Success screen - create new  order event");
                ((OrderOverviewActivity) activity).goToMain();
            }
        });

        contactForm = (TakeawayTextView) layout.findViewById(R.id.contact);
        // Same rule as the tweet button: without a country support address the whole contact
        // container is hidden, not just the text.
        if (dataset.getCurrentCountry() != null && dataset.getCurrentCountry().getCustomerSupportEmail() != null) {
            contactForm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri;

                    // Logging touching contact us button
                    TakeawayLog.log("Success screen - contact us event");

                    // The address is read again at click time, so it reflects the current country
                    // when the link is tapped rather than when the layout was built.
                    uri = Uri.parse("mailto:" + dataset.getCurrentCountry().getCustomerSupportEmail());

                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_subject));

                    // Without a known order number the placeholder is blanked out
                    String orderNumber = activity.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_order_number),
                            emailBody = null;
                    // The template holds a $order placeholder; for example, order number 1234 puts
                    // 1234 in its place, while a missing order or number turns it into a single
                    // space. An empty template goes to the else branch, where replace changes
                    // nothing.
                    if (order != null && order.getOrderNumber() != null && !orderNumber.isEmpty()) {
                        orderNumber = orderNumber.replace("$order", order.getOrderNumber());
                    } else {
                        orderNumber = orderNumber.replace("$order", " ");
                    }
                    // The body is the popup mail text, a blank line, then the order-number line.
                    emailBody = activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_body) + "\n\n" + orderNumber;

                    intent.putExtra(Intent.EXTRA_TEXT, emailBody);

                    // Opens the chooser only when at least one installed app handles the mailto
                    // intent; otherwise it shows an alert dialog with the mail failure text
                    // instead of letting startActivity fail.
                    if (!activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        startActivity(Intent.createChooser(intent,
                                activity.getString(R.string.takeaway_page,
                                        R.string.sidebar_section, R.string.sidebar_email_client_selector)));
                    } else {
                        TakeawayAlertDialog error = new TakeawayAlertDialog(activity, activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title),
                                activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_fail),
                                null, null);
                        activity.showTakeawayDialog(error, null);
                    }
                }
            });
        } else {
            contactContainer.setVisibility(View.GONE);
        }

        registerForm = (TakeawayTextView) layout.findViewById(R.id.register);
        // This handler always opens the register dialog; toggleRegisterButton hides its container
        // for logged-in users.
        registerForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logging touching register button
                TakeawayLog.log("Success screen - open register popup");
                activity.showTakeawayDialog(new RegisterDialog(activity), null);
            }
        });

        foodTrackerWebView = (WebView) layout.findViewById(R.id.webview);
        webViewLoader = (ProgressBar) layout.findViewById(R.id.webviewLoader);
        foodTrackerWebView.setWebViewClient(new CustomWebViewClient());
        // JavaScript is turned on for the tracking page that initializePopup loads.
        foodTrackerWebView.getSettings().setJavaScriptEnabled(true);

        // The logo is marked unimportant for accessibility, so screen readers skip it.
        ViewCompat.setImportantForAccessibility(restaurantImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return layout;
    }

    @Override
    public void resetTexts() {
        // Parent texts are set first, then this screen's labels; the three action links get a
        // leading '> ' marker.
        super.resetTexts();

        forgotSomething.setText(activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_forgot_something));
        orderFaster.setText(activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_order_faster));
        help.setText(activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_help));
        tweetButtonTitle.setText(activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_tweet));
        newOrder.setText("> " + activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_new_order));
        contactForm.setText("> " + activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_contact_us));
        registerForm.setText("> " + activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_sign_up));

        // With no order yet, the order-number view keeps whatever text it had; with an order but
        // no number, it is cleared. The number is wrapped in strong tags so Html.fromHtml renders
        // it bold.
        if (order != null) {
            if (order.getOrderNumber() != null) {
                orderNumber.setText(Html.fromHtml(activity.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_order_number).replace("$order", "<strong>" + order.getOrderNumber() + "</strong>")));
            } else {
                orderNumber.setText("");
            }
        }

        // see that the register button is invisible in case that user is logged in
        toggleRegisterButton();

        // Each action's description is its button label and hint joined with a comma, and screen
        // readers read it out.
        contactForm.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_finish_section, R.string.accessibility_finish_contact_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_finish_section, R.string.accessibility_finish_contact_hint));
        registerForm.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_finish_section, R.string.accessibility_finish_sign_up_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_finish_section, R.string.accessibility_finish_sign_up_hint));
        newOrder.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_finish_section, R.string.accessibility_finish_new_order_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_finish_section, R.string.accessibility_finish_new_order_hint));
        tweetButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_finish_section, R.string.accessibility_finish_tweet_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_finish_section, R.string.accessibility_finish_tweet_hint));
        // The favourite description depends on the Boolean tag set by setFavoriteButton: a true
        // tag gives the selected, remove wording, and a false or missing tag gives the add
        // wording. The tag is missing before the first setFavoriteButton call.
        favoriteButton.setContentDescription(favoriteButton.getTag()!=null && Boolean.parseBoolean(favoriteButton.getTag().toString()) ? activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_hint) : activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_add_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_add_hint));
    }

    /**
     * Initializes the overview popup after submitting the order:
     * Restaurant logo, name, order number and tracking page
     */
    public void initializePopup() {

        // Reads the order once and caches it and its restaurant in fields, which the later steps
        // and the click handlers rely on.
        order = dataset.getCurrentOrder();
        restaurant = order.getRestaurant();
        restaurantName.setText(restaurant.getName());
        // dataset loads the restaurant's logo URL into the image view.
        dataset.loadImage(restaurantImage, restaurant.getLogoUrl());
        // As in resetTexts, a missing order number clears the view.
        if (order.getOrderNumber() != null) {
            orderNumber.setText(Html.fromHtml(activity.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_order_number)
                    .replace("$order", "<strong>" + order.getOrderNumber() + "</strong>")));
        } else {
            orderNumber.setText("");
        }

        // Runs after restaurant is assigned, because the favourite key is built from it.
        setFavoriteButton();

        String lang = dataset.getCurrentLanguage().getLanguageCode();
        String link = dataset.getCurrentOrder().getFoodTrackUrl();
        // The language is appended as a lang query parameter, using & when the link already has a
        // query. For example, with language code en, a link ending in track?id=7 becomes
        // track?id=7&lang=en, while plain track becomes track?lang=en.
        if (!Tools.isEmptyString(link)) {
            //You get in it if there is food track link.
            foodTrackerWebView.loadUrl(link + (link.contains("?") ? "&" : "?") + "lang=" + lang);
        }
    }

    /**
     * Toggle the favorite button on/off, depending on if the restaurant is favorite or not
     */
    public void setFavoriteButton() {
        // Favourites are keyed as C, the country internal code, R, then the restaurant storage
        // identifier; for example, code 5 and identifier 42 give C5R42, which is looked up in
        // dataset's favourites map.
        String favId = "C" + dataset.getCurrentCountry().getCountryInternalCode() + "R" + restaurant.getStorageIdentifier();
        if (favId != null && dataset.getFavorites().get(favId) != null) {
            favoriteButton.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_favorite_on, null));
            // The tag records the state as a Boolean, so resetTexts and the next line can choose
            // the matching accessibility text.
            favoriteButton.setTag(true);
        } else {
            favoriteButton.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_favorite_off, null));
            favoriteButton.setTag(false);
        }
        favoriteButton.setContentDescription(favoriteButton.getTag()!=null && Boolean.parseBoolean(favoriteButton.getTag().toString()) ? activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_hint) : activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_add_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_add_hint));
    }

    /**
     * Toggle register button based on if user is already logged in or not
     */
    public void toggleRegisterButton() {
        // The register entry is hidden by default and shown when there is no user info or the user
        // is not logged in.
        int registerButtonVisibility = View.GONE;
        if (dataset.getUserInfo() == null || !dataset.getUserInfo().isLoggedIn()) {
            registerButtonVisibility = View.VISIBLE;
        }
        registrationContainer.setVisibility(registerButtonVisibility);
    }

    @Override
    public View getContentLayout() {
        // No content layout is exposed to the parent; callers get null.
        return null;
    }

    /**
     * Scrolling hooks are left empty for this screen.
     */
    @Override
    public void scrollToTop() {
    }

    @Override
    public void stopScrolling() {
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Once a page finishes loading, hides the spinner and fades the WebView to full
            // opacity over 600 ms.
            super.onPageFinished(view, url);

            // make sure the loader spinner is gone
            webViewLoader.setVisibility(View.GONE);
            // show the web view now with an animation, instead of simply making it appear
            foodTrackerWebView.animate().alpha(1).setDuration(600).start();
            //Log food track view loaded!
            TakeawayLog.log("Success screen - food track view loaded.");
        }

        // we want to open all the links in an external web browser or other relevant app
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //Log that the user opened a link from the tracker
            TakeawayLog.log("Success screen - user opened Maps from the tracker");
            // Every URL the page tries to open is sent out as an ACTION_VIEW intent; returning
            // true stops the WebView from loading it itself.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A URL that no app can handle is logged and ignored.
            try {
                // If no installed app can handle the URL, the exception is caught and only logged,
                // so the tap does nothing visible.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                TakeawayLog.log("Success screen - no app can open the tracker link");
            }
            return true;
        }
    }
}
