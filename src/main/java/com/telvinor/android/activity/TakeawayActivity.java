/*
 * Shared base for drawer-and-content screens. onCreate inflates the layout and lets the subclass
 * build its content fragment through initContent, then finds the optional drawer and sidebar and
 * commits the fragment at once; after the first layout pass it applies the order mode and can
 * restore a country dialog. onPause stores an order-flow timestamp in preferences, and onResume
 * restarts from the splash screen once more than an hour has passed. One dialog field is used to
 * show, save, restore and close popups, and server error codes are mapped to alerts, logout or
 * session handling.
 */
package com.telvinor.android.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adjust.sdk.Adjust;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.telvinor.android.Dataset;
import com.telvinor.android.ExtensionsKt;
import com.telvinor.android.R;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.user.User;
import com.telvinor.android.domain.user.UserSocialType;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.activity.content.inbox.InboxUnreadUpdate;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.DialogFactory;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayProgressDialog;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantDataProvider;
import com.telvinor.android.widget.RestaurantWidgetProvider;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base class for activities with common methods
 */
@Deprecated
public abstract class TakeawayActivity<ContentType extends TakeawayContent> extends BaseActivity implements InboxUnreadUpdate {

    /**
     * Passed as the dismiss callback of the date-error dialog; onDialogResult matches it to open
     * the system date settings.
     */
    public static final int DIALOG_CALLBACK_OPEN_DATE_SETTINGS = 90;
    /**
     * Passed to the order-import dialog shown after login; onDialogResult matches it to send the
     * import request.
     */
    public static final int DIALOG_CALLBACK_IMPORT_ORDERS = 800;
    public static final int CALLBACK_USE_LISTENER = 101;
    public static final int CALLBACK_CONNECTED = 102;
    public static final int CALLBACK_REMOVE_UPDATES = 103;
    public static final int CALLBACK_LOCATION_PERMISSION = 107;
    public static final int CALLBACK_MAP_ACTIVITY = 108;

    /**
     * Compared as text ("9001") with RequestError codes in showErrorDialog, where it picks the
     * delivery-time error dialog; PRODUCT_UNAVAILABLE is matched as "9002" in the same way.
     */
    protected static final int RESTAURANT_UNAVAILABLE = 9001;
    protected static final int PRODUCT_UNAVAILABLE = 9002;

    /**
     * Created by the subclass in initContent and replaced into R.id.content by addFragments, so it
     * must be non-null before onCreate reaches addFragments; most lifecycle and back handling
     * calls it without a null check.
     */
    protected ContentType content;
    /**
     * Found by fragment id in initDrawer and may be null on layouts without a sidebar, which is
     * why most uses are guarded.
     */
    protected RedesignedSidebar sidebar;
    protected DrawerLayout drawerLayout;
    /**
     * Holds at most one current popup. It stays set after close() and after the dismiss in
     * onSaveInstanceState, and only dismissTakeawayDialog sets it back to null.
     */
    protected CleanedTakeawayDialog takeawayDialog = null;

    protected RelativeLayout mainLayout;

    /**
     * Static, so every instance of every subclass shares it; each onPause overwrites it with the
     * changing-configuration flags of the screen being paused.
     */
    protected static int oldScreenConfiguration;
    protected Dataset dataset;
    @Inject
    AnalyticsDeliveryTypeMapper deliveryTypeMapper;
    @Inject
    Logout logout;
    @Inject
    protected TrackingManager trackingManager;
    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;
    @Inject
    protected UserRepository userRepositoryRef;
    @Inject
    FavoriteRepository favoriteRepository;
    @Inject
    ReloadInbox reloadInbox;

    /**
     * Receives activity results in onActivityResult so the Facebook SDK can finish its login
     * callbacks.
     */
    private CallbackManager facebookCallbackManager;
    private int windowInsetTop = 0;
    /**
     * Set when the drawer reports a drag and cleared on close; trackOpenSideMenu reports it so an
     * opened sidebar can be told apart as swiped or tapped.
     */
    boolean swipeOpen = false;
    /**
     * Each inset listener added through setWindowInsetListener, in the order added; entries are
     * never removed.
     */
    private List<Function1<WindowInsets, Unit>> insetListeners = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataset = ((Dataset) getApplication());

        // Created once per activity and fed each result in onActivityResult.
        facebookCallbackManager = CallbackManager.Factory.create();

        // Must run before setContentView, because Android refuses window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResId());

        // Every layout returned by getLayoutResId must contain R.id.mainLayout; bringToFront, the
        // global-layout hook and the dialog restore post all rely on it.
        mainLayout = findViewById(R.id.mainLayout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The order matters: init creates content and finds the sidebar, addFragments then needs
        // content, and resetLayout needs the fragment container in place.
        init();
        addFragments();
        resetLayout(savedInstanceState);
        // A tap on empty main layout space hides the soft keyboard.
        mainLayout.setOnClickListener(view -> ActivityKt.dismissKeyboard(TakeawayActivity.this));
        mainLayout
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself first, so layoutLoaded runs once per
                                // onCreate, after the first complete layout pass, and not on later
                                // relayouts.
                                mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                layoutLoaded(savedInstanceState);
                            }
                        }
                );
    }

    /**
     * Subclasses that override this must still set content before addFragments runs.
     */
    protected void init() {
        initContent();
        initDrawer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed in turn to the Facebook manager, the sidebar if present and the
        // content fragment, so each can act on its own request codes.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (sidebar != null) {
            sidebar.onActivityResult(requestCode, resultCode, data);
        }

        content.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs once measured views exist. It applies the current order mode, then reopens the country
     * picker only when country data is loaded and the saved state marks "COUNTRY_SELECT_DIALOG"
     * under "dialog".
     */
    protected void layoutLoaded(Bundle savedInstanceState) {
        setOrderMode(dataset.getOrderMode());

        // The null check on getString("dialog") comes before equals, so a saved state without that
        // key skips the restore.
        if (configRepository.getCountryList().getValue() != null
                && savedInstanceState != null
                && savedInstanceState.getString("dialog") != null
                && savedInstanceState.getString("dialog").equals("COUNTRY_SELECT_DIALOG")) {
            showTakeawayDialog(new CountrySelectDialog(this), savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(getApplication(), getString(R.string.fb_app_id));

        // The value is set in onPause, so it is null on a first start and after onDestroy cleared
        // it because the activity was finishing.
        Long orderFlowTimeout = Prefs.App.getOrderFlowTimeoutTimestamp();
        if (orderFlowTimeout != null) {
            // One hour in milliseconds, 3,600,000. Example: a pause at time T and a resume at T
            // plus 61 minutes gives now greater than T plus 3,600,000, so the app restarts from
            // the splash screen.
            Long minutes60 = (long) (60 * 60 * 1000);
            Long TIMEOUT = orderFlowTimeout + minutes60;
            Long now = System.currentTimeMillis();

            // Cleared before the comparison, so a timestamp is judged only once; the next pause
            // stores a fresh one.
            Prefs.App.resetOrderFlowTimeoutTimestamp();
            if (now > TIMEOUT) {
                activityOutofDate();
            }
        }

        // Shows again a dialog that is still held but not visible, for example one dismissed in
        // onSaveInstanceState while this instance went on.
        if (takeawayDialog != null && !takeawayDialog.isShowing()) {
            takeawayDialog.show();
        }

        // Runs on every resume, so a language change made on another screen reaches the sidebar,
        // the content and the view texts.
        resetTexts();
    }

    /**
     * Final so subclasses cannot change the reset. It opens the splash screen and finishAffinity
     * closes this task's stacked activities, so the user starts the order flow again.
     */
    protected final void activityOutofDate() {
        TakeawayLog.log("TakeawayActivity - activityOutOfDate");

        startActivity(new Intent(this, Splash.class));

        finishAffinity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri uri = intent.getData();
        Bundle bundle = intent.getExtras();

        if (uri != null) {
            // An https link that comes with a referrer extra is rebuilt into a tracker link that
            // carries the referrer as campaign; any other non-null URI goes to Adjust unchanged.
            if ((uri.getScheme() != null && uri.getScheme().equals("https")) && bundle != null && bundle.get(Intent.EXTRA_REFERRER) != null) {
                Adjust.appWillOpenUrl(getAdjustDynamicLink(bundle), this);
            } else {
                Adjust.appWillOpenUrl(uri, this);
            }
        }

        // Makes getIntent return the new intent, so later reads, such as a sidebar setup, see the
        // latest data rather than the launching intent.
        setIntent(intent);

        if (sidebar != null) {
            sidebar.setup();
        }
    }

    /**
     * Needs a non-null Intent.EXTRA_REFERRER value, which onNewIntent checks before calling.
     * Example: a referrer "news" gives the universal link base followed by "/?adjust_t=" plus the
     * tracker resource plus "&adjust_campaign=news".
     */
    private Uri getAdjustDynamicLink(Bundle extras) {
        String referrer = extras.get(Intent.EXTRA_REFERRER).toString();
        return Uri.parse(getString(R.string.adjust_raw_universal_link) + "/?" + "adjust_t=" + getString(R.string.adjust_tracker) + "&adjust_campaign=" + referrer);
    }

    @Override
    public void onPause() {
        // Stored before super.onPause so onResume, on this or any later screen, can measure how
        // long the app was away.
        Prefs.App.setOrderFlowTimeoutTimestamp();

        // Non-zero when the pause comes from a configuration change such as rotation, and zero
        // when moving to another screen.
        int configChanges = getChangingConfigurations();

        // set last screen configuration when moving from one screen to another
        updateScreenConfiguration(configChanges);

        super.onPause();
    }

    private static void updateScreenConfiguration(int config) {
        oldScreenConfiguration = config;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing the timestamp only when finishing means a plain finish does not make the next
        // screen look out of date, while a screen that is only stopped keeps it.
        if (isFinishing()) {
            Prefs.App.resetOrderFlowTimeoutTimestamp();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // A showing dialog writes its state into the bundle and is dismissed so it does not leak
        // across the recreation; layoutLoaded or a subclass can restore it later.
        if (takeawayDialog != null && takeawayDialog.isShowing()) {
            takeawayDialog.onSaveInstanceState(savedInstanceState);
            takeawayDialog.dismiss();
        }

        // Saved under "maps_visible" so a subclass can restore map visibility after recreation.
        savedInstanceState.putBoolean("maps_visible", content.isMapVisible());
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then lets the content use the press; only when content
        // returns false does the activity act.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (!content.onBackPressed()) {
                // On the restaurant list, when its view model forbids back navigation, the task is
                // moved to the background instead of finishing, so the screen survives.
                if (this instanceof RestaurantListActivity && !((RestaurantListActivity) this).viewModel.getAllowBackPress()) {
                    moveTaskToBack(true);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    public int getWindowInsetTop() {
        return windowInsetTop;
    }

    public ContentType getContent() {
        return content;
    }

    public RedesignedSidebar getSidebar() {
        return sidebar;
    }

    /**
     * Subclasses must create the content fragment and assign it to content here; onCreate calls it
     * from init before the fragment is committed.
     */
    protected abstract void initContent();

    /**
     * Subclasses can return another layout, which must still provide mainLayout, content and, for
     * insets, activityRoot.
     */
    protected int getLayoutResId() {
        return R.layout.takeaway_activity;
    }

    /**
     * Puts the content fragment into the content container
     */
    protected void addFragments() {
        // replace puts content in place of any fragment already in the container, for example one
        // the system restored.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.content, content);

        transaction.commit();
        // Runs the commit at once instead of on a later loop pass, so content has its views
        // attached before resetLayout and layoutLoaded use them.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void postParseNotification(long parseMessageId, String id, String link) {
        super.postParseNotification(parseMessageId, id, link);
    }

    /**
     * Texts come from TextProvider at run time, so changing language needs this explicit pass; any
     * remaining translatable views under the window content are refreshed last.
     */
    public void resetTexts() {
        // Reset the text of the Sidebar
        if (sidebar != null) sidebar.setup();

        // Let the Child Content refresh its Texts
        content.resetTexts();

        ViewExtensionsKt.translateTexts(findViewById(android.R.id.content));
    }

    /**
     * The saved state is not used here; by default it only raises the content container above the
     * other main layout children.
     */
    public void resetLayout(Bundle savedInstanceState) {
        bringToFront(findViewById(R.id.content));
    }

    /**
     * Brings the given view to the front and relayouts all children of the main layout
     *
     * @param view the element to bring to the front
     */
    public void bringToFront(View view) {
        // bringToFront changes child order, and the loop below invalidates and relayouts every
        // child and then the parent so the new stacking shows at once.
        view.bringToFront();
        for (int i = 0; i < mainLayout.getChildCount(); i++) {
            mainLayout.getChildAt(i).invalidate();
            mainLayout.getChildAt(i).requestLayout();
        }
        mainLayout.invalidate();
        mainLayout.requestLayout();
    }

    /**
     * If there is a drawer_layout in the xml, lock it closed and listen to its events.
     */
    protected void initDrawer() {
        // Layouts without R.id.drawer_layout leave drawerLayout null, and openDrawer, closeDrawer
        // and onBackPressed all check for that.
        drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            // Locked closed, so edge swipes do not open the drawer; DrawerLayout still opens it
            // when openDrawer is called.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerLayout.setDrawerListener(
                    new DrawerLayout.DrawerListener() {
                        @Override
                        public void onDrawerStateChanged(int newState) {
                            if (newState == DrawerLayout.STATE_DRAGGING) {
                                swipeOpen = true;
                            }
                        }

                        @Override
                        public void onDrawerSlide(View drawerView, float slideOffset) {
                            ActivityKt.dismissKeyboard(TakeawayActivity.this);
                        }

                        @Override
                        public void onDrawerOpened(View drawerView) {
                            // The inbox is reloaded only when the opened drawer view is the
                            // sidebar fragment's view. The sidebar is looked up after this
                            // listener is set, but these callbacks need it once a drawer is open.
                            if (drawerView.equals(sidebar.getView())) {
                                reloadInbox.javaExecute();
                            }
                            trackOpenSideMenu();
                            sidebar.onOpened();
                        }

                        @Override
                        public void onDrawerClosed(View drawerView) {
                            // Resets swipeOpen, so the next open is reported as a tap unless a new
                            // drag is seen.
                            sidebar.onClosed();
                            swipeOpen = false;
                        }
                    }
            );
        }

        sidebar = (RedesignedSidebar) getSupportFragmentManager().findFragmentById(R.id.sidebar);
    }

    private void trackOpenSideMenu() {
        // Injected fields are null until injection has run, so tracking is skipped rather than
        // failing.
        if (trackingManager != null) {
            trackingManager.trackOpenSidebar(analyticsTitleManager.getShowSidebar(), swipeOpen);
        }
    }

    public void openDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void onShowMapAnimationEnd() {
    }

    /**
     * Called when user changes country.
     */
    public void onCountryChanged(boolean clearRestaurantList) {
    }

    public String getPageTag() {
        return null;
    }

    /**
     * Checks run in order and the first match wins, so a code is handled by the earliest matching
     * branch; codes are compared as strings, so getErrorCode must not be null. Any unmatched code
     * shows a generic connection dialog with the server message.
     */
    protected void showErrorDialog(RequestError error) {
        // "-2" goes to the connection-error dialog, and the date-error code is found by turning
        // RequestErrorType.DATE_ERROR's number into text.
        if (error.getErrorCode().equals("-2")) {
            showConnectionErrorDialog();
        } else if (error.getErrorCode().equals(Integer.toString(RequestErrorType.DATE_ERROR.getValue()))) {
            showDateErrorDialog();
        } else if (isCredentialErrorOrInvalidToken(error.getErrorCode())) {
            processCredentialErrorOrInvalidToken();
        } else if (error.getErrorCode().equals("5103")) {
            processTokenExpiredError();
        } else if (error.getErrorCode().equals("5")) {
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setLoginErrorMessage(alertDialog);
            alertDialog.setMessage("takeaway", "create_account", "verification_login_email_unverified");
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals(String.valueOf(RESTAURANT_UNAVAILABLE))) {
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
            alertDialog.setTitle("orders", "empty_state", "error_title");
            alertDialog.setMessage("checkout", "checkout", "order_delivery_time_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals(String.valueOf(PRODUCT_UNAVAILABLE))) {
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
            alertDialog.setTitle("orders", "empty_state", "error_title");
            alertDialog.setMessage("checkout", "checkout", "order_products_unavailable_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals("0610")) {
            String message = TextProvider.get("checkout", "payment", "creditcard_callcenter_closed");
            message = message.replace("$start", error.getErrorStart()).replace("$end", error.getErrorEnd());
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "creditcard").setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals("1810")) {
            String message = TextProvider.get("checkout", "payment", "paypal_callcenter_closed");
            message = message.replace("$start", error.getErrorStart()).replace("$end", error.getErrorEnd());
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "paypal").setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals("3013")) {
            String message = TextProvider.get("checkout", "payment", "android_pay_callcenter_closed");
            message = message.replace("$start", error.getErrorStart()).replace("$end", error.getErrorEnd());
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "android_pay").setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals("3113")) {
            String message = TextProvider.get("checkout", "payment", "payu_callcenter_closed");
            message = message.replace("$start", error.getErrorStart()).replace("$end", error.getErrorEnd());
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "payu").setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals("3114")) {
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "payu").setMessage("checkout", "payment", "payu_network_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals("3115")) {
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "payu").setMessage("checkout", "payment", "payu_unavailable_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else if (error.getErrorCode().equals("3112")) {
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this).setTitle("checkout", "payment", "payu").setMessage("checkout", "payment", "payu_not_available");
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        } else {
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setConnectionErrorMessage(alertDialog);
            alertDialog.setMessage(error.getErrorMessage());
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        }
    }

    protected void showConnectionErrorDialog() {
        TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setConnectionErrorMessage(alertDialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
        alertDialog.show();
    }

    protected void showSessionExpiredDialog() {
        TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setSessionExpiredErrorMessage(alertDialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
        alertDialog.show();
    }

    protected void showLoginErrorDialog() {
        TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setLoginErrorMessage(alertDialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
        alertDialog.show();
    }

    public void showDateErrorDialog() {
        TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
        alertDialog.setTitle("takeaway", "dialog", "date_incorrect_title");
        alertDialog.setMessage("takeaway", "dialog", "date_incorrect_message_android");
        alertDialog.setPositiveButton("takeaway", "sidebar", "settings");
        alertDialog.setDismissCallback(DIALOG_CALLBACK_OPEN_DATE_SETTINGS);
        AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
        alertDialog.show();
    }

    /**
     * True for "5101" and for the login parser's invalid-token constant.
     */
    private boolean isCredentialErrorOrInvalidToken(String errorCode) {
        return errorCode.equals("5101") || errorCode.equals(UserLoginConstants.TOKEN_INVALID);
    }

    /**
     * For e-mail accounts the user is logged out and shown the login error dialog; for other
     * sign-in types only a long toast appears and the session is kept.
     */
    private void processCredentialErrorOrInvalidToken() {
        if (userRepositoryRef.getUser().getSocialType() == UserSocialType.EMAIL) {
            logoutUser();
            showLoginErrorDialog();
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_login_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs out only a logged-in user, but always shows the session-expired dialog.
     */
    private void processTokenExpiredError() {
        if (userRepositoryRef.getUser().isLoggedIn()) {
            logoutUser();
        }
        showSessionExpiredDialog();
    }

    /**
     * Called after login. An import order popup will be shown
     */
    protected void loginUserSuccessful() {
        // The password is cleared from the repository once login has succeeded.
        userRepositoryRef.setPassword(null); // clean password

        User user = userRepositoryRef.getUser();

        if (sidebar != null) {
            sidebar.notifyAuthenticationStatusChanged();
        }

        // A popup will appear to accept importing old orders
        if (user.getOldOrdersMaxCount() > 0) {
            // The import offer is shown once: the count is cleared right after, so the next login
            // does not show it again unless the server sends a new count.
            DialogFactory.showOrderImportDialog(this, user.getOldOrdersMaxCount(), DIALOG_CALLBACK_IMPORT_ORDERS);
            userRepositoryRef.clearOldOrdersMaxCount();
        }
    }

    @Override
    public void onDialogResult(int requestCode, Bundle data) {
        super.onDialogResult(requestCode, data);

        // Codes other than these two do nothing here past the parent handling.
        switch (requestCode) {
            case DIALOG_CALLBACK_OPEN_DATE_SETTINGS:

                TakeawayLog.log("Date settings popup click event.");

                // Opens the system date settings and finishes this screen, so the user comes back
                // to a fresh screen after fixing the clock.
                Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                startActivity(intent);
                finish();

                break;
            case DIALOG_CALLBACK_IMPORT_ORDERS:

                User user = userRepositoryRef.getUser();

                // A user who logged out while the dialog was open causes no request.
                if (user.isLoggedIn()) {
                    final TakeawayProgressDialog progressDialog = new TakeawayProgressDialog(this);
                    progressDialog
                            .setTitle(TextProvider.get("takeaway", "dialog", "loading_title"))
                            .setMessage(TextProvider.get("takeaway", "dialog", "loading_message")).show();

                    // The request carries the client id, the current country, the username or
                    // e-mail and the stored credentials.
                    ImportOrderRequestParameter params = new ImportOrderRequestParameter();

                    params.setClientId(clientIdsRepository.getClientId());
                    params.setCountry(configRepository.getCountry());
                    params.setUserName(user.getUsernameOrEmail());
                    params.setCredentials(user.getCredentials());

                    dataset.getRequestHelper().sendImportOrderRequest(params, new RequestEventHandler(TakeawayActivity.this) {
                        @Override
                        public void onResult(RequestResult result) {
                            // Both callbacks dismiss the progress dialog first, so it closes
                            // whether the request succeeds or fails.
                            progressDialog.dismiss();
                            showEmergencyMessage(result.getEmergencyMessage());
                        }

                        @Override
                        public void onError(final RequestError error) {
                            progressDialog.dismiss();

                            // The log entry includes the request parameters for context.
                            TakeawayLog.log(new Throwable(error.getErrorMessage() + " " + params.getParameters()));

                            if (error.getErrorCode().equals("-2")) {
                                showConnectionErrorDialog();
                            } else if (isCredentialErrorOrInvalidToken(error.getErrorCode())) {
                                // Unlike showErrorDialog, both credential and invalid-token errors
                                // are treated like an expired token here: logout if logged in,
                                // then the session-expired dialog.
                                processTokenExpiredError();
                            } else if (error.getErrorCode().equals("5103")) {
                                processTokenExpiredError();
                            } else {
                                TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(TakeawayActivity.this);
                                AlertDialogExtensionsKt.setConnectionErrorMessage(alertDialog);
                                alertDialog.setMessage(error.getErrorMessage());
                                AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
                                alertDialog.show();
                            }
                        }
                    });
                }

                break;
        }
    }

    public void logoutUser() {
        // Tracks the client id before logout runs, then closes any open dialog and refreshes the
        // sidebar to the logged-out state.
        trackingManager.trackUserId(clientIdsRepository.getClientId());
        logout.javaExecute();
        closeTakeawayDialog();

        if (sidebar != null) {
            sidebar.notifyAuthenticationStatusChanged();
        }
    }

    /**
     * Sends a widget update as a background job. The action is prefixed with the package name, the
     * extras carry every widget id of RestaurantWidgetProvider, and a serialized favorite is added
     * only when one is given.
     */
    public void prepareWidgetAction(String action, String unique_id, NewFavorite newFavorite) {
        Context context = getApplicationContext();

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName name = new ComponentName(context, RestaurantWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(name);

        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("action", getPackageName() + action);
        bundle.putIntArray("keys", appWidgetIds);
        bundle.putString("id", unique_id);
        if (newFavorite != null) bundle.putString("favoriteString", RestaurantDataProvider.serializeFavorite(newFavorite));

        ComponentName serviceName = new ComponentName(context, ReceiverJobService.class);

        // Job id 17 is fixed, so scheduling again with the same id replaces a pending job that has
        // not yet run; the job waits for any network connection.
        JobInfo jobInfo = new JobInfo.Builder(17, serviceName)
                .setExtras(bundle)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobInfo);
    }

    /**
     * Show the Dialog if the Activity is not finishing and no other Dialog is showing; otherwise
     * the requested orientation is reset to follow the user.
     *
     * @param takeawayDialog the dialog to show
     * @param savedInstanceState the state to restore the dialog from
     */
    public void showTakeawayDialog(final CleanedTakeawayDialog takeawayDialog, final Bundle savedInstanceState) {
        // A new dialog is shown only while not finishing and when no tracked dialog is visible; an
        // older dialog that is no longer showing is simply replaced.
        if (!isFinishing() && (this.takeawayDialog == null || !this.takeawayDialog.isShowing())) {

            if (this.takeawayDialog != null && this.takeawayDialog.isShowing()) {
                closeTakeawayDialog();
            }

            this.takeawayDialog = takeawayDialog;
            takeawayDialog.show();

            // The restore is posted to the main layout so it runs after show() has been processed;
            // it checks again that the activity is not finishing and the dialog is still held.
            mainLayout.post(() -> {
                if (!isFinishing() && TakeawayActivity.this.takeawayDialog != null) {
                    TakeawayActivity.this.takeawayDialog.restoreDialog(savedInstanceState);
                }
            });
        } else {
            // When the dialog cannot be shown, the requested orientation goes back to following
            // the user.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    /**
     * Closes but keeps the reference, unlike dismissTakeawayDialog; both set the crash-report page
     * tag back to this screen's tag, which is null unless getPageTag is overridden.
     */
    public void closeTakeawayDialog() {
        if (takeawayDialog != null) {
            takeawayDialog.close();
        }
        dataset.setCrashlyticsTracking(getPageTag());
    }

    public void dismissTakeawayDialog() {
        if (takeawayDialog != null && takeawayDialog.isShowing()) {
            takeawayDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so onResume will not bring it back.
        takeawayDialog = null;
        dataset.setCrashlyticsTracking(getPageTag());
    }

    /**
     * Reads the three resource strings as page, section and key and looks up the translated text,
     * as processCredentialErrorOrInvalidToken does for its toast.
     */
    public String getString(int pageId, int sectionId, int keyId) {
        return TextProvider.get(getString(pageId), getString(sectionId), getString(keyId));
    }

    /**
     * Fixes the screen to its present orientation, working out from display rotation and current
     * configuration whether it is normal or reversed. Example: rotation 270 with a portrait
     * configuration requests portrait, and with landscape it requests reverse landscape.
     */
    protected void lockOrientation() {
        final int orientation = getResources().getConfiguration().orientation;
        final int rotation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Any value not listed, which for the rotations in use means ROTATION_0, falls to the
        // default, which picks plain landscape or portrait.
        switch (rotation) {
            case Surface.ROTATION_90:
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
                break;
            case Surface.ROTATION_180:
                if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
                break;
            case Surface.ROTATION_270:
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            default:
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    public String getCurrencyString(final BigDecimal number) {
        // Returns null when no country is set, so callers must allow for a missing string.
        if (configRepository.getCountry() == null) return null;

        return ExtensionsKt.asCurrencyString(number, configRepository.getCountry(), configRepository.getCurrentLanguage());
    }

    /**
     * Only German, French and English get an explicit locale; other languages use the device's
     * default locale. Example: 12345 gives "12.345" in German and "12,345" in English.
     */
    public String getPointsFormated(int points) {
        final NumberFormat myFormatter;

        Language currentLanguage = configRepository.getCurrentLanguage();

        if (currentLanguage == Language.DE) {
            myFormatter = NumberFormat.getInstance(Locale.GERMAN);
        } else if (currentLanguage == Language.FR) {
            myFormatter = NumberFormat.getInstance(Locale.FRENCH);
        } else if (currentLanguage == Language.EN) {
            myFormatter = NumberFormat.getInstance(Locale.ENGLISH);
        } else {
            myFormatter = NumberFormat.getInstance();
        }

        return myFormatter.format(points);
    }

    public BitmapDrawable createScaledBitmap(int icon, int padding1030, int padding1030Tablet) {
        int padding = padding1030;
        // Tablets use the second dimension resource; both arguments are dimension resource ids,
        // not pixel sizes.
        if (ContextKt.isTablet(this)) {
            padding = padding1030Tablet;
        }

        // The cast requires the resource to be a bitmap drawable; a vector or shape resource would
        // throw ClassCastException.
        BitmapDrawable iconBitmap = (BitmapDrawable) getResources().getDrawable(icon);

        // Height is the dimension in pixels and width keeps the icon's aspect ratio, cut to a
        // whole number. Example: a 48 by 24 icon with a 30 pixel dimension gets bounds of 60 by
        // 30.
        iconBitmap.setBounds(
                0,
                0,
                (int) ((double) iconBitmap.getIntrinsicWidth() / (double) iconBitmap.getIntrinsicHeight() * getResources().getDimensionPixelSize(padding)),
                getResources().getDimensionPixelSize(padding)
        );

        return iconBitmap;
    }

    @Override
    public void onDatasetLoaded() {
        super.onDatasetLoaded();
        // Once the dataset is loaded the sidebar refreshes its logged-in or logged-out state.
        if (sidebar != null) sidebar.notifyAuthenticationStatusChanged();
    }

    /**
     * Clears the route polyline of the content on the UI thread
     */
    public void setOrderMode(final OrderMode orderMode) {
        // Posted to the UI thread so it can be called from background callbacks; the order mode
        // argument is not used in this body.
        runOnUiThread(() -> {
            content.clearPolyline();
        });
    }

    /**
     * Switches the ordering mode and refreshes texts and content on the UI thread
     */
    protected void switchOrderMode(final OrderMode orderMode, final OrderFlow orderFlow) {
        TakeawayLog.log("Ordering mode switched to mode :" + orderMode.getType());

        // The dataset changes at once on the calling thread, while texts and content refresh on
        // the UI thread, so the content sees the new mode when it is told.
        dataset.setOrderingMode(orderMode, orderFlow);

        runOnUiThread(() -> {
            resetTexts();
            content.onSwitchOrderingMode(orderMode);
        });
    }

    public boolean isAccessibilityEnabled() {
        return dataset.isAccessibilityEnabled();
    }

    /**
     * The drawer is closed first so it is not left open when the user returns; the inbox then
     * slides in from the left.
     */
    public void startInboxActivity() {
        closeDrawer();
        Intent inboxIntent = new Intent(getApplicationContext(), InboxActivity.class);
        startActivity(inboxIntent);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    @Override
    public void callbackUnreadMessages(int size) {
        // Inbox unread callbacks go through updateUnreadCount, which updates the sidebar badge
        // and, on the restaurant list, the content's count.
        updateUnreadCount(size);
    }

    public void updateUnreadCount(int count) {
        if (sidebar != null) {
            sidebar.setInboxMessageCount(count);
        }

        // Only restaurant-list content shows an unread count; other content types are left alone.
        if (content instanceof RestaurantListContent) {
            ((RestaurantListContent) content).setInboxUnreadCount(count);
        }
    }

    public void setWindowInsetListener(Function1<WindowInsets, Unit> listener) {
        // Each call adds a listener and installs a new root-view listener that calls every
        // listener added so far, in order, with the same insets; R.id.activityRoot must exist in
        // the layout.
        insetListeners.add(listener);
        findViewById(R.id.activityRoot).setOnApplyWindowInsetsListener((v, insets) -> {
            for (Function1<WindowInsets, Unit> listenerFunction : insetListeners) {
                listenerFunction.invoke(insets);
            }
            // The insets are returned unchanged, so child views still receive them after the
            // listeners run.
            return insets;
        });
    }
}
