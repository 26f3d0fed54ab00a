/*
 * Launch activity that decides the app's first real screen. onCreate clears a maps cache file once
 * per install, starts a performance trace, injects dependencies and gets a SplashViewModel. If a
 * stored deep link exists and the view model already holds a country list, it jumps straight to
 * RestaurantListActivity. Otherwise it loads the dataset, opens an install referrer connection and
 * asks the view model for language and configuration. It then reacts to three LiveData streams:
 * loading finished opens the restaurant list, a config error shows a date or connection dialog,
 * and an emergency message is displayed. Dialog buttons report back through onDialogResult, keyed
 * by the DIALOG_CALLBACK constants.
 */
package com.telvinor.android.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;

import androidx.lifecycle.ViewModelProviders;

import com.adjust.sdk.Adjust;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.analytics.performance.FirebaseTrace;
import com.telvinor.android.analytics.performance.Trace;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.deeplink.DeepLink;
import com.telvinor.android.domain.deeplink.DeepLinkType;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType;
import com.telvinor.android.repositories.service.RequestError;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.util.LeakCanaryKt;

import java.io.File;

import javax.inject.Inject;

public class Splash extends BaseActivity implements InstallReferrerStateListener {

    /**
     * onDialogResult switches on these ids, so the three values must stay distinct from one
     * another.
     */
    private static final int DIALOG_CALLBACK_OPEN_DATE_SETTINGS = 9001;
    private static final int DIALOG_CALLBACK_CLOSE_APP = 9002;
    private static final int DIALOG_CALLBACK_RETRY = 9003;

    /**
     * Started in onCreate and stopped when leaving for the restaurant list, either through the
     * deep link shortcut or through closeSplashScreen.
     */
    private Trace splashLoadingTrace;
    private SplashViewModel viewModel;
    /**
     * Set only in checkDeepLinkIntent. It stays null when no deep link is stored or its type is
     * not one of the three handled, and closeSplashScreen then adds nothing for it.
     */
    private DeepLinkType deepLinkType;
    @Inject
    public DeepLinkRepository deepLinkRepository;
    @Inject
    public ViewModelInjectionFactory factory;

    /**
     * Stays null if building the client throws a SecurityException.
     */
    private InstallReferrerClient mReferrerClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Delete a possibly corrupted Google Maps zoom tables file, once per install
        SharedPreferences sharedPrefs = getSharedPreferences(
                "google_bug_154855417", Context.MODE_PRIVATE);
        // The marker is written after the attempt whatever the outcome, so a failed delete is
        // logged once and never retried. File.delete also returns false when the file does not
        // exist, so an install without that file logs the message too.
        if (!sharedPrefs.contains("fixed")) {
            try {
                File corruptedZoomTables = new File(getFilesDir(), "ZoomTables.data");
                if (!corruptedZoomTables.delete()) {
                    TakeawayLog.log("Unable to delete corrupted Google maps database file");
                }
            } catch (NullPointerException e) {
                TakeawayLog.log(e);
            }
            sharedPrefs.edit().putBoolean("fixed", true).apply();
        }

        // The trace starts before super.onCreate, so the base activity's setup is counted inside
        // splash_loading.
        splashLoadingTrace = new FirebaseTrace("splash_loading");
        splashLoadingTrace.start();
        super.onCreate(savedInstanceState);

        // Must run before the next lines, because factory and deepLinkRepository are null until
        // injection.
        TakeawayApplication.getOrderFlowComponent().inject(Splash.this);

        viewModel = ViewModelProviders.of(this, factory).get(SplashViewModel.class);
        TakeawayLog.log("Splash screen onCreate()");

        // Handle deep links
        if (checkDeepLinkIntent()) {
            // This shortcut needs both a stored deep link and a non-null country list (see
            // checkDeepLinkIntent). When the list is still null, the code falls through to the
            // normal load, and the recorded deepLinkType is applied later in closeSplashScreen.
            splashLoadingTrace.stop();
            Intent intent = new Intent(this, RestaurantListActivity.class);
            // These are the _app_running extras. closeSplashScreen puts
            // loyalty_shop_redirection_fresh_launch instead, so the two entry paths deliver
            // different extras.
            if(DeepLinkType.LOYALTY_SHOP == deepLinkType){
                intent.putExtra("loyalty_shop_redirection_app_running", true);
            } else if (DeepLinkType.MENU == deepLinkType){
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (DeepLinkType.HOME_PAGE_APP_LINK == deepLinkType){
                intent.putExtra("app_link_redirection_app_running", true);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_static);
            finish();
            // Returning here skips dataset loading, the referrer connection and every observer
            // registration below.
            return;
        }

        // load configuration, for localized message
        Prefs.App.resetOrderFlowTimeoutTimestamp();
        getDataset().load();
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Connect to the install referrer service
        try {
            mReferrerClient = InstallReferrerClient.newBuilder(this).build();
            // The result comes back asynchronously in onInstallReferrerSetupFinished, because this
            // activity is the listener.
            mReferrerClient.startConnection(this);
        } catch (SecurityException e) {
            TakeawayLog.log(e);
        }

        viewModel.loadCurrentLanguage();
        TakeawayLog.log("Splash - load getCountriesData request");
        viewModel.loadConfiguration(getApplicationName());

        // The emitted value is ignored, so any emission, true or false, moves on and closes the
        // splash.
        viewModel.getLoadingFinished().observe(this, isFinished -> {
            onCountriesLoaded();
            closeSplashScreen();
        });

        // Errors go to handleConfigRequestError, which picks a dialog based on the error code.
        viewModel.getConfigError().observe(this, this::handleConfigRequestError);

        viewModel.getEmergencyMessage().observe(this, message -> {
            showEmergencyMessage(new com.telvinor.android.deprecateddata.EmergencyMessage(message));
        });

        LeakCanaryKt.configureLeakCanary(false);
    }

    private void launchRestaurantList(boolean isAppLink) {
        splashLoadingTrace.stop();
        Intent intent;
        intent = new Intent(this, RestaurantListActivity.class);
        if (isAppLink){
            intent.putExtra("app_link_redirection_app_running", true);
        }
        else {
            intent.putExtra("loyalty_shop_redirection_app_running", true);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_static);
        finish();
    }

    private boolean checkDeepLinkIntent() {
        // The stored link's type is copied into deepLinkType only for MENU, LOYALTY_SHOP and
        // HOME_PAGE_APP_LINK. It is recorded even when the method then returns false, so
        // closeSplashScreen can still act on it after loading.
        DeepLink deepLink = deepLinkRepository.getDeepLink();
        if (deepLink != null){
            if (DeepLinkType.MENU == deepLink.getDeepLinkType()) {
                deepLinkType = DeepLinkType.MENU;
            } else if (DeepLinkType.LOYALTY_SHOP == deepLink.getDeepLinkType()) {
                deepLinkType = DeepLinkType.LOYALTY_SHOP;
            }else if (DeepLinkType.HOME_PAGE_APP_LINK == deepLink.getDeepLinkType()) {
                deepLinkType = DeepLinkType.HOME_PAGE_APP_LINK;
            }

            if (viewModel.getCountryList() != null) {
                return true;
            }
        }
        return false;
    }

    private boolean checkIfAppLink() {
        return getIntent().getData() != null
                && getIntent().getData().getScheme().equals("https")
                && getIntent().getData().getHost().equals(getString(R.string.app_link_domain))
                && viewModel.getCountryList() != null;
    }

    @Override
    protected void onNewIntent (Intent intent){
        super.onNewIntent(intent);
        TakeawayLog.log("Splash screen: onNewIntent() event. Open Adjust url.");
        Adjust.appWillOpenUrl(intent.getData(),this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only the OK case reads the referrer, and it ends the connection afterwards. Every other
        // outcome is only logged, and the splash flow never waits for any of them.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                if (mReferrerClient != null) {
                    try {
                        TakeawayLog.log("InstallReferrer connected");
                        // The connection ends right after the referrer is read, whether or
                        // not getInstallReferrer throws.
                        mReferrerClient.getInstallReferrer();
                    } catch (RemoteException e) {
                        TakeawayLog.log(e);
                    } finally {
                        mReferrerClient.endConnection();
                    }
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                TakeawayLog.log("InstallReferrer not supported");
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                TakeawayLog.log("Unable to connect to the service");
                break;
            default:
                TakeawayLog.log("ResponseCode not found.");
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // nothing to do
    }

    private void onCountriesLoaded() {
        onDatasetLoaded();
    }

    private void closeSplashScreen() {
        splashLoadingTrace.stop();
        TakeawayLog.log("Splash screen: closeSplashScreen()");
        // This is the default destination. It is replaced below when the launching intent carries
        // a nested intent_extras intent that resolves to one of this app's own activities.
        Intent intent = new Intent(this, RestaurantListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Intent extrasIntent = (Intent) getIntent().getParcelableExtra("intent_extras");
        if (extrasIntent != null) {
            // resolveOwnActivity returns null unless the best match lives in this package, so a
            // nested intent aimed at another app falls back to the restaurant list.
            ComponentName component = resolveOwnActivity(extrasIntent);
            if (component != null) {
                TakeawayLog.log("Splash screen: launch intent from extras");
                // The selector is cleared and the component pinned to the activity that was just
                // checked, so the launch goes exactly there. The four URI grant flags are then
                // masked off, so the forwarded intent passes on no URI read or write permissions.
                extrasIntent.setSelector(null);
                extrasIntent.setComponent(component);
                extrasIntent.setFlags(extrasIntent.getFlags()
                        & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // A forwarded intent keeps its own remaining flags and does not receive
                // FLAG_ACTIVITY_CLEAR_TASK.
                intent = extrasIntent;
            } else {
                TakeawayLog.log("Splash screen: intent from extras does not target this app");
            }
        }

        // Applies to whichever intent was chosen above, the forwarded one or the default.
        // LOYALTY_SHOP gets the fresh-launch extra, while MENU and HOME_PAGE_APP_LINK add
        // CLEAR_TOP.
        if(deepLinkType != null) {
            if (deepLinkType == DeepLinkType.LOYALTY_SHOP) {
                intent.putExtra("loyalty_shop_redirection_fresh_launch", true);
            } else if (deepLinkType == DeepLinkType.MENU
                || DeepLinkType.HOME_PAGE_APP_LINK == deepLinkType) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_static);
        finish();
    }

    private ComponentName resolveOwnActivity(Intent target) {
        // This changes the caller's intent. With the selector cleared, resolution uses the
        // target's own action, data and component.
        target.setSelector(null);
        ComponentName component = target.resolveActivity(getPackageManager());
        // Returns null for an intent that resolves to nothing or whose best match belongs to
        // another package.
        if (component != null && getPackageName().equals(component.getPackageName())) {
            return component;
        }
        return null;
    }

    private void handleConfigRequestError(RequestError error) {
        TakeawayLog.log("Splash - getCountriesData request error :" + error.getErrorCode());

        // Only the DATE_ERROR code opens the date dialog. Every other code, including unknown
        // ones, shows the generic connection error.
        if (error.getErrorCode() == RequestErrorType.DATE_ERROR.getValue()) {
            startDateSettings();
        } else {
            TakeawayLog.log("handleConfigRequestError: " + error.getErrorCode() + " - " + error.getMessage());
            showConnectionError();
        }
    }

    private void startDateSettings() {
        // The callback is tied to dismissal, so closing the dialog in any way reports
        // DIALOG_CALLBACK_OPEN_DATE_SETTINGS.
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
            .setTitle("takeaway", "dialog", "date_incorrect_title")
            .setMessage("takeaway", "dialog", "date_incorrect_message_android")
            .setDismissCallback(DIALOG_CALLBACK_OPEN_DATE_SETTINGS);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    @Override
    public void onDialogResult(int callback, Bundle data) {
        switch (callback) {
            case DIALOG_CALLBACK_OPEN_DATE_SETTINGS:
                TakeawayLog.log("Date settings popup click event.");
                // After opening the system date settings the splash finishes, so the app has to be
                // launched again once the clock is corrected.
                Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                finish();
                break;

            case DIALOG_CALLBACK_CLOSE_APP:
                finish();
                break;

            case DIALOG_CALLBACK_RETRY:
                // When offline, the error dialog is shown again without making a request. When
                // online, loadConfiguration runs again and its outcome flows back through the
                // observers registered in onCreate.
                if (Dataset.isOnline(this)) {
                    viewModel.loadConfiguration(getApplicationName());
                } else {
                    showConnectionError();
                }
                break;
        }
    }

    private void showConnectionError() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
        // OK and cancel both report DIALOG_CALLBACK_CLOSE_APP. Only the neutral Retry button keeps
        // the splash open.
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog, DIALOG_CALLBACK_CLOSE_APP);
        dialog.setCancelCallback(DIALOG_CALLBACK_CLOSE_APP);
        AlertDialogExtensionsKt.setRetryButtonAsNeutral(dialog, DIALOG_CALLBACK_RETRY);
        dialog.show();
    }

    private String getApplicationName() {
        ApplicationInfo applicationInfo = getApplicationInfo();
        PackageManager packageManager = getPackageManager();
        // toLowerCase() uses the device's default locale, so the name passed to loadConfiguration
        // follows that locale's casing rules.
        return applicationInfo.loadLabel(packageManager).toString().toLowerCase();
    }
}
