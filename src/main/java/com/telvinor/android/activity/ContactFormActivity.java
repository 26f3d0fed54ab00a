/*
 * Hosts the checkout screen. A navigation host fragment shows the checkout steps, and a shared
 * CheckoutOverviewViewModel, keyed on the restaurant id from the starting intent, loads the
 * restaurant and order data. The activity observes that view model for request errors and for the
 * restaurant. It maps each error code to a dialog, a toast or a logout, and the restaurant value
 * leads either to checkout tracking or back to the menu. Dialog results arrive in onDialogResult
 * as numeric callback ids and open the basket, the restaurant list or the menu, or refresh the
 * order. List picker clicks and activity results are passed on to fragments, and the restaurant
 * and cuisine id extras are read when needed and handed to the menu and basket screens.
 */
package com.telvinor.android.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.analytics.AnalyticsCheckoutType;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.PartnerType;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.domain.user.UserSocialType;
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class ContactFormActivity extends BaseActivity implements TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Callback ids for dialogs whose result comes back through onDialogResult, where each value
     * selects one case of its switch. These three are public so other classes can raise such
     * dialogs, while 550 and 551 stay private.
     */
    public static final int DIALOG_CALLBACK_CHANGE_DELIVERY_AREA_AND_OPEN_MENU = 554;
    public static final int DIALOG_CALLBACK_CHANGE_DELIVERY_AREA = 555;
    public static final int DIALOG_CALLBACK_OPEN_RESTAURANT_LIST = 553;
    /**
     * Cuisine id that marks a grocery partner; getPartnerType looks for it as a whole number
     * inside the cuisineIds extra.
     */
    public static final String GROCERY_ID = "2500";
    public static final String GOOGLE_PAY_DATA = "google_pay_data";
    private static final int DIALOG_CALLBACK_ACTIVITY_OUT_OF_DATE = 550;
    private static final int DIALOG_CALLBACK_SHOW_BASKET = 551;
    /**
     * Shared with the checkout fragments through the activity-scoped ViewModelProvider; it is set
     * in onCreate before any observer or dialog callback reads it.
     */
    private CheckoutOverviewViewModel viewModel;
    /**
     * When not null, this intent is started again on every onResume; onDestroy drops it.
     */
    private Intent successActivityIntent = null;

    @Inject
    public ViewModelInjectionFactory factory;
    @Inject
    public ServerTimeRepository serverTimeRepository;
    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;
    @Inject
    protected TrackingManager trackingManager;
    @Inject
    protected SelectedLocationRepository selectedLocationRepository;
    @Inject
    protected Dataset dataset;
    @Inject
    protected AnalyticsDeliveryTypeMapper deliveryTypeMapper;

    /**
     * Receives forwarded activity results and the logout notice; onActivityResult and logoutUser
     * call it directly, so it must be set before either runs.
     */
    public CheckoutOverviewFragment overviewFragment;

    //----------------------- life cycle

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.checkout_host_layout);

        TakeawayLog.log("CFA onCreate", getIntent());

        // Injection must come before the view model lookup, because the factory field it fills is
        // used on the next line.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        viewModel = ViewModelProviders.of(this, factory).get(CheckoutOverviewViewModel.class);

        setSupportActionBar(findViewById(R.id.checkoutToolbar));

        // Only on first creation: after a configuration change the same view model instance is
        // returned and already holds its restaurant id and data, so the load is not repeated.
        if (savedInstanceState == null) {
            viewModel.setRestaurantId(getRestaurantId());
            viewModel.loadInitialData();
        }

        restartApp();
        // Observers are attached on every creation, including recreation, so the retained view
        // model delivers its current values again to the new activity.
        initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();

        dataset.setCrashlyticsTracking("ContactFormActivity");

        if (successActivityIntent != null) {
            startActivity(successActivityIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        successActivityIntent = null;
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop on destroy and receive
     * the latest value when the activity is started again.
     */
    private void initViewModel() {
        //show error dialog
        viewModel.getRequestError().observe(this, this::showErrorDialog);

        // A null restaurant sends the user back to the menu. The menu intent then has only the
        // restaurant id of the starting intent; the menu loads the rest itself.
        viewModel.getRestaurant().observe(this, restaurant -> {
            if (restaurant != null) {
                // The order mode is read at the moment the restaurant arrives and is mapped to an
                // analytics delivery type for the checkout page event.
                trackingManager.trackCheckoutPage(analyticsTitleManager.getShowCheckout(), getRestaurantId(),
                        deliveryTypeMapper.map(viewModel.getOrderMode().getValue()), AnalyticsCheckoutType.V2);
            } else {
                Intent intent = MenuCardActivity.starterIntent(this, getRestaurantId(), getCuisineIds(),
                        null, null, null, null, null, null, getPartnerType(), null);
                // CLEAR_TOP reuses a menu activity already in the task and closes the checkout
                // screens above it, instead of stacking a new menu.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    public String getRestaurantId() {
        // Returns null when the starting intent has no restaurant_id extra; the view model and the
        // screens opened from here receive the value as it is.
        return getIntent().getStringExtra("restaurant_id");
    }

    /**
     * Tries three targets in turn: the launch intent of the wallet package, then its store page
     * through the market scheme, then the same page over https. Any exception from the first
     * attempt moves on to the store links, but only ActivityNotFoundException moves from the
     * market link to the web link.
     */
    private void startGooglePayApp() {
        try {
            startActivity(getPackageManager().getLaunchIntentForPackage("com.google.android.apps.walletnfcrel"));
        } catch (Exception e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.walletnfcrel")));
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel")));
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities that the overview fragment started come back to the activity
        // first, so they are passed on to the fragment after the base handling.
        overviewFragment.onActivityResult(requestCode, resultCode, data);
    }


    //----------------------- helpers

    public final void activityOutofDate() {
        TakeawayLog.log("TakeawayActivity - activityOutOfDate");
        // finishAffinity closes this activity and those below it with the same affinity, so the
        // splash screen starts a fresh flow and back does not return to checkout.
        startActivity(new Intent(this, Splash.class));
        finishAffinity();
    }

    //-- forwards list picker clicks to the current fragment
    @Override
    public void onDialogListItemClicked(int dialogCallbackId, int selectedPosition) {
        // Clicks from the list picker dialog reach the activity. Only a current fragment that
        // implements the same listener receives them; otherwise the click is dropped.
        Fragment currentFragment = getCurrentFragment();
        if (getCurrentFragment() instanceof TakeawayListPickerDialog.OnDialogItemClickedListener) {
            ((TakeawayListPickerDialog.OnDialogItemClickedListener) currentFragment).onDialogListItemClicked(dialogCallbackId, selectedPosition);
        }
    }

    private Fragment getCurrentFragment() {
        // The first child of the navigation host's fragment manager is taken as the destination on
        // screen.
        NavHostFragment currentNavFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.checkoutFormHostFragment);
        return currentNavFragment.getChildFragmentManager().getFragments().get(0);
    }

    //----------------------- various callbacks

    @Override
    public void onBackPressed() {
        // The base class handles back first; the keyboard is then hidden and the slide-right exit
        // animation replaces the default transition.
        super.onBackPressed();

        ActivityKt.dismissKeyboard(this);
        ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
    }

    public void logoutUser() {
        TakeawayLog.log("Checkout - user logout event");
        // The user session is cleared first, and then the fragment is told so it can update what
        // it shows.
        LegacyTools.getInstance().logoutUser(this);
        overviewFragment.onLogout();
    }


    //----------------------- dialog callbacks
    @Override
    public void onDialogResult(int dialogCallbackId, Bundle extras) {
        // An id not listed here falls through with no action.
        switch (dialogCallbackId) {
            case DIALOG_CALLBACK_SHOW_BASKET:
                showBasket();
                break;
            case DIALOG_CALLBACK_ACTIVITY_OUT_OF_DATE:
                activityOutofDate();
                break;
            case DIALOG_CALLBACK_OPEN_RESTAURANT_LIST:
                // The popup is tracked even without extras, but opening the list needs the
                // postcode carried in the extras.
                viewModel.trackHasSeenErrorPopup("postcode out of delivery", "Show all restaurants");
                if (extras != null) {
                    Intent restaurantListIntent = new Intent(this, RestaurantListActivity.class);

                    restaurantListIntent.putExtra("postcode", extras.getString("postcode"));
                    // The postcode comes from the dialog, so it is marked as not a geo postcode.
                    restaurantListIntent.putExtra("isGeoPostcode", false);
                    restaurantListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(restaurantListIntent);
                }
                break;
            case DIALOG_CALLBACK_CHANGE_DELIVERY_AREA_AND_OPEN_MENU:
                viewModel.trackHasSeenErrorPopup("MOV changed due to postcode", "Add more items");
                // The selected location is updated before the menu opens, so the menu starts from
                // the new delivery area. This case reads the restaurant from the view model
                // several times, so it expects the restaurant to be loaded.
                viewModel.updateSelectedLocation();

                Intent intent = MenuCardActivity.starterIntent(this, getRestaurant().getId(), getCuisineIds(),
                        null, getRestaurant().getName(), getRestaurant().getLogoImageUrl(), getRestaurant().getRatingStars(),
                        getRestaurant().getRatingCount(), null, getPartnerType(), getRestaurant().getHasWeldeTor());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case DIALOG_CALLBACK_CHANGE_DELIVERY_AREA:
                viewModel.trackHasSeenErrorPopup("delivery cost changed due to postcode", "OK");
                // The location is updated before the order data so the recalculation uses the new
                // area, for example a changed delivery cost.
                viewModel.updateSelectedLocation();
                viewModel.updateOrderData();
                break;
        }

    }

    public void showBasket() {
        TakeawayLog.log("Show basket from checkout");

        // Without a loaded restaurant there is no basket to show, so the state is logged as an
        // exception and checkout closes.
        if (getRestaurant() == null) {
            TakeawayLog.log(new IllegalStateException("restaurant is null for some reason."));
            finish();
            return;
        }

        viewModel.trackHasOpenedBasket();

        // Passes two fixed flags, false and true, plus the reorder flag from the starting intent,
        // which defaults to false when missing.
        startActivity(BasketActivity.starterIntent(this, getRestaurantId(), getCuisineIds(),
                false, true, getIntent().getBooleanExtra("extra_is_reorder", false)));
        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
    }

    public SelectedLocation getSelectedLocation() {
        return selectedLocationRepository.getSelectedLocation();
    }

    private String getCuisineIds() {
        return getIntent().getStringExtra("cuisineIds");
    }

    private PartnerType getPartnerType() {
        // The grocery id must stand alone in the cuisine id list, with no digit directly before or
        // after it. A missing extra counts as a restaurant.
        final String cuisineIds = getCuisineIds();
        // Lookbehind and lookahead forbid a digit next to the id. "12,2500,7" and "2500" give
        // GROCERY, while "12500" and "25001" give RESTAURANT because a digit touches the match.
        return cuisineIds != null && Pattern.compile("(?<!\\d)" + GROCERY_ID + "(?!\\d)").matcher(cuisineIds).find()
                ? PartnerType.GROCERY : PartnerType.RESTAURANT;
    }

    public void trackSignIn() {
        trackingManager.trackSignInCTA(analyticsTitleManager.getSignInCta(),
                AnalyticsScreenName.CHECKOUT, deliveryTypeMapper.map(viewModel.getOrderMode().getValue()), AnalyticsCheckoutType.V2);
    }

    public void goBackToRestaurantList() {
        // CLEAR_TOP returns to a restaurant list already in the task and closes the checkout
        // screens above it.
        Intent restaurantListIntent = new Intent(this, RestaurantListActivity.class);
        restaurantListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(restaurantListIntent);
        ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
    }

    protected void showErrorDialog(RequestError errorMessage) {

        // Codes are compared as strings and the first matching branch wins; any code not listed
        // falls to the connection error dialog, which shows the server's message. The date error
        // code is the enum value turned into a string with Integer.toString.
        if (errorMessage.getErrorCode().equals(Integer.toString(RequestErrorType.DATE_ERROR.getValue()))) {
            showDateErrorDialog();
        } else if (errorMessage.getErrorCode().equals("5101") ||
                errorMessage.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
            // Code 5101 and the invalid token constant log out only users whose social type is
            // EMAIL and then ask them to sign in again; other users see only a toast.
            if (userRepository.getUser().getSocialType() == UserSocialType.EMAIL) {
                logoutUser();
                showLoginErrorDialog();
            } else {
                Toast.makeText(getApplicationContext(), TextProvider.get("takeaway", "login_dialog", "login_failed"), Toast.LENGTH_LONG).show();
            }
        } else if (errorMessage.getErrorCode().equals("5103")) {
            // The session expired dialog always shows, but logout runs only for a user who is
            // still logged in.
            if (userRepository.getUser().isLoggedIn()) {
                logoutUser();
            }
            showSessionExpiredDialog();
        } else if (errorMessage.getErrorCode().equals("5")) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
            dialog.setMessage("takeaway", "create_account", "verification_login_email_unverified");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (errorMessage.getErrorCode().equals(String.valueOf(9001))) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle("orders", "empty_state", "error_title");
            dialog.setMessage("checkout", "checkout", "order_delivery_time_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (errorMessage.getErrorCode().equals(String.valueOf(9002))) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle("orders", "empty_state", "error_title");
            dialog.setMessage("checkout", "checkout", "order_products_unavailable_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);

            dialog.show();
        } else if (errorMessage.getErrorCode().equals("0610")) {
            // The four call-center-closed codes fill the $start and $end placeholders of a
            // localized text with the error's start and end values. For example, "from $start to
            // $end" with 08:00 and 22:00 reads "from 08:00 to 22:00".
            final String message = TextProvider.get("checkout", "payment", "creditcard_callcenter_closed").replace("$start", errorMessage.getErrorStart()).replace("$end", errorMessage.getErrorEnd());
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "creditcard").setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (errorMessage.getErrorCode().equals("1810")) {
            final String message = TextProvider.get("checkout", "payment", "paypal_callcenter_closed").replace("$start", errorMessage.getErrorStart()).replace("$end", errorMessage.getErrorEnd());
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "paypal").setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (errorMessage.getErrorCode().equals("3013")) {
            final String message = TextProvider.get("checkout", "payment", "android_pay_callcenter_closed").replace("$start", errorMessage.getErrorStart()).replace("$end", errorMessage.getErrorEnd());
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "android_pay").setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (errorMessage.getErrorCode().equals("3113")) {
            final String message = TextProvider.get("checkout", "payment", "payu_callcenter_closed").replace("$start", errorMessage.getErrorStart()).replace("$end", errorMessage.getErrorEnd());
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "payu").setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (errorMessage.getErrorCode().equals("3114")) {
            // Codes 3114, 3115 and 3112 show fixed texts under the same payment title, with no
            // placeholders.
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "payu").setMessage("checkout", "payment", "payu_network_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (errorMessage.getErrorCode().equals("3115")) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "payu").setMessage("checkout", "payment", "payu_unavailable_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (errorMessage.getErrorCode().equals("3112")) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "payu").setMessage("checkout", "payment", "payu_not_available");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
            dialog.setMessage(errorMessage.getErrorMessage());
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        }
    }

    /**
     * Error callback handler
     */
    protected void showErrorDialog(com.telvinor.android.repositories.service.RequestError requestError) {
        // A null error shows nothing.
        if (requestError == null) {
            return;
        }
        // Copies the error into the older RequestError shape so one code-to-dialog mapping serves
        // both types. The code goes through String.valueOf, so a numeric 9001 becomes "9001" and
        // matches that branch.
        RequestError oldRequestError = new RequestError();
        oldRequestError.setErrorCode(String.valueOf(requestError.getErrorCode()));
        oldRequestError.setErrorMessage(requestError.getMessage());
        oldRequestError.setErrorStart(requestError.getStartMessage());
        oldRequestError.setErrorEnd(requestError.getEndMessage());
        showErrorDialog(oldRequestError);
    }

    protected void showSessionExpiredDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setSessionExpiredErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    protected void showLoginErrorDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    protected void showDateErrorDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        dialog.setTitle("takeaway", "dialog", "date_incorrect_title");
        dialog.setMessage("takeaway", "dialog", "date_incorrect_message_android");
        dialog.setPositiveButton("takeaway", "sidebar", "settings");
        dialog.setDismissCallback(90);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    public Restaurant getRestaurant() {
        // Returns the view model's latest restaurant, which is null until the view model has
        // published one.
        return viewModel.getRestaurant().getValue();
    }
}
