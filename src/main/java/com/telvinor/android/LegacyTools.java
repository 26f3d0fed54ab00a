/*
 * Process-wide helper that gives screens outside the legacy activity hierarchy shared login,
 * logout, dialog, inbox, widget and number-formatting behaviour. Most public methods check whether
 * the activity is the legacy TakeawayActivity and, if so, delegate to it. Otherwise they do the
 * work themselves with the injected repositories, the logout use case and a dialog field kept on
 * the singleton. Login results also pass through here: errors may log the user out and show a
 * toast, while success notifies the sidebar, greets the user and may offer to import old orders
 * through the request helper.
 */
package com.telvinor.android;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.telvinor.android.activity.BaseActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.analytics.AnalyticsAuthMethod;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.domain.country.Country;
import com.telvinor.android.domain.user.User;
import com.telvinor.android.domain.user.UserSocialType;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantDataProvider;
import com.telvinor.android.widget.RestaurantWidgetProvider;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class LegacyTools {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static LegacyTools instance = null;

    /**
     * Dialog used by the fallback branches for activities that aren't the legacy TakeawayActivity;
     * dismissTakeawayDialog clears this reference, while closeTakeawayDialog only closes the
     * dialog.
     */
    private CleanedTakeawayDialog takeawayDialog;

    @Inject Logout logout;

    @Inject TrackingManager trackingManager;
    @Inject ClientIdsRepository clientIdsRepository;
    @Inject LanguageRepository languageRepository;
    @Inject UserRepository userRepository;

    public static LegacyTools getInstance() {
        // The first call triggers injection, so TakeawayApplication's order-flow component must
        // already be available.
        if (instance == null) {
            instance = new LegacyTools();
        }
        return instance;
    }

    private LegacyTools () {
        // Populates the @Inject fields used by logout, login handling and number formatting.
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    public void dismissTakeawayDialog(final Activity activity) {
        if (activity instanceof TakeawayActivity) {
            TakeawayActivity takeawayActivity = (TakeawayActivity) activity;
            takeawayActivity.dismissTakeawayDialog();
        } else {


            // Dismisses the dialog only if it is still showing, then drops the reference either
            // way.
            if (this.takeawayDialog != null && takeawayDialog.isShowing()) {
                takeawayDialog.dismiss();
            }

            takeawayDialog = null;
        }
    }

    public void logoutUser(final Activity activity) {
        // Analytics is set to signed out before either branch runs, so this is recorded even when
        // the activity handles logout itself.
        trackingManager.setLoginStatus(AnalyticsAuthMethod.SIGNED_OUT);
        if (activity instanceof TakeawayActivity) {
            TakeawayActivity takeawayActivity = (TakeawayActivity) activity;
            takeawayActivity.logoutUser();
        } else {
            // Fallback order: log out first, then close the dialog, then notify the sidebar so it
            // can reflect the new authentication state.
            logout.javaExecute();
            closeTakeawayDialog(activity);
            // getLegacySidebar returns null for activities of neither TakeawayActivity type.
            if (getLegacySidebar(activity) != null) {
                getLegacySidebar(activity).notifyAuthenticationStatusChanged();
            }
        }
    }

    public void handleLoginRequestError(RequestError error, FragmentActivity activity, Dataset takeawayApplication) {

        // The error code must be non-null, because the first comparison below calls equals on it.
        TakeawayLog.log("Log in WS request error : " + error.getErrorCode());

        // "-2" shows the connection-problem title and message joined by ": " in one long toast.
        if (error.getErrorCode().equals("-2")) {
            Toast.makeText(activity, TextProvider.get(activity, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_connection_problem_title) + ": " + TextProvider.get(activity, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_connection_problem_message), Toast.LENGTH_LONG).show();
        } else if (error.getErrorCode().equals("5101") || error.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
            // For 5101 or an invalid token, only email-type accounts are logged out, but every
            // account type sees the same login-failed toast.
            if (userRepository.getUser().getSocialType() == UserSocialType.EMAIL) {
                logoutUser(activity);
                Toast.makeText(activity, TextProvider.get(activity, R.string.takeaway_page, R.string.login_dialog_section, R.string.login_login_failed), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, TextProvider.get(activity, R.string.takeaway_page, R.string.login_dialog_section, R.string.login_login_failed), Toast.LENGTH_LONG).show();
            }
        } else if (error.getErrorCode().equals("5103")) { // SESSION EXPIRED
            // Session expiry logs out only a logged-in user, but the session-expired toast is
            // always shown.
            if (userRepository.getUser().isLoggedIn()) {
                logoutUser(activity);
            }
            Toast.makeText(activity, TextProvider.get(activity, R.string.takeaway_page, R.string.login_dialog_section, R.string.login_session_expired), Toast.LENGTH_LONG).show();
        }  else if (error.getErrorCode().equals("5")) { //EMAIL NOT VERIFIED
            Toast.makeText(activity,
                    TextProvider.get(
                            activity,
                            R.string.takeaway_page,
                            R.string.create_account_section,
                            R.string.create_account_verification_login_email_unverified
                    ),
                    Toast.LENGTH_LONG
            ).show();
        } else {
            // Any other code shows the server's error message as is.
            Toast.makeText(activity, error.getErrorMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void startInboxActivity(final Activity activity) {
        // Legacy activities open the inbox themselves; others start InboxActivity with a
        // slide-in-left transition.
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).startInboxActivity();
        } else {
            Intent inbox = new Intent(activity, InboxActivity.class);
            activity.startActivity(inbox);
            activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }

    public void closeDrawer(final Activity activity) {
        // Activities of any other type are ignored.
        if (activity instanceof  TakeawayActivity) {
            ((TakeawayActivity)activity).closeDrawer();
        }
    }

    public void resetTexts(final Activity activity) {
        if (activity instanceof  TakeawayActivity) {
            ((TakeawayActivity)activity).resetTexts();
        }
    }

    public void loginUserSuccessful(FragmentActivity fragmentActivity, Dataset takeawayApplication, com.telvinor.android.domain.country.Country country, String welcomeMessage) {
        // The user is read once here, and the same object later supplies the name and credentials
        // inside the import listener.
        User user = userRepository.getUser();

        // The sidebar is notified before the toast and the import offer, whether or not the user
        // ended up logged in.
        if (getLegacySidebar(fragmentActivity) != null) {
            getLegacySidebar(fragmentActivity).notifyAuthenticationStatusChanged();
        }
        if (user.isLoggedIn()) {
            String usernameOrEmail = user.getUsernameOrEmail();
            if (welcomeMessage == null) {
                // Default greeting used when the caller passes none; the toast shows the greeting,
                // a space, then the username or email.
                welcomeMessage = TextProvider.get("takeaway", "login_dialog", "current_profile");
            }
            String messageToShow = welcomeMessage + " " + usernameOrEmail;
            Toast.makeText(fragmentActivity, messageToShow, Toast.LENGTH_SHORT).show();
        }

        //show import orders dialog
        if (user.getOldOrdersMaxCount() > 0) {
            // The listener runs from the confirm button of the dialog below. DialogFactory's dialog
            // reports only a callback code, which only the legacy TakeawayActivity handles.
            View.OnClickListener onClickListener = v -> {
                // The dialog is closed first; the import is sent only if the user is still logged
                // in at click time, because the offer can be answered after a logout.
                closeTakeawayDialog(fragmentActivity);
                if (userRepository.getUser().isLoggedIn()) {
                    ImportOrderRequestParameter importOrderRequestParameter = new ImportOrderRequestParameter();
                    importOrderRequestParameter.setClientId(clientIdsRepository.getClientId());
                    importOrderRequestParameter.setCountry(country);
                    importOrderRequestParameter.setUserName(user.getUsernameOrEmail());
                    importOrderRequestParameter.setCredentials(user.getCredentials());
                    // Sends the import with the current client id, the country passed in and the
                    // credentials captured at login; the outcome comes back through this handler.
                    takeawayApplication.getRequestHelper().sendImportOrderRequest(importOrderRequestParameter, new RequestEventHandler(fragmentActivity) {
                        @Override
                        public void onResult(RequestResult requestResult) {
                            // A successful import only surfaces an emergency message, and only on
                            // BaseActivity screens.
                            if (fragmentActivity instanceof BaseActivity) {
                                ((BaseActivity) fragmentActivity).showEmergencyMessage(requestResult.getEmergencyMessage());
                            }
                        }

                        @Override
                        public void onError(RequestError requestError) {
                            // Every failure is logged together with the request parameters before
                            // the user sees a dialog.
                            TakeawayLog.log(new Throwable(requestError.getErrorMessage() + " " + importOrderRequestParameter.getParameters()));
                            // Error codes are handled as in handleLoginRequestError, but each case
                            // shows an alert dialog instead of a toast.
                            if (requestError.getErrorCode().equals("-2")) {
                                TakeawayAlertDialog dialog = new TakeawayAlertDialog(fragmentActivity);
                                AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                dialog.show();
                            } else if (requestError.getErrorCode().equals("5101") || requestError.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
                                // Logout happens before the dialog is shown, and only for a user
                                // who is still logged in.
                                if (userRepository.getUser().isLoggedIn()) {
                                    logoutUser(fragmentActivity);
                                }
                                TakeawayAlertDialog dialog = new TakeawayAlertDialog(fragmentActivity);
                                AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
                                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                dialog.show();
                            } else if (requestError.getErrorCode().equals("5103")) { //SESSION EXPIRED
                                if (userRepository.getUser().isLoggedIn()) {
                                    logoutUser(fragmentActivity);
                                }
                                TakeawayAlertDialog dialog = new TakeawayAlertDialog(fragmentActivity);
                                AlertDialogExtensionsKt.setSessionExpiredErrorMessage(dialog);
                                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                dialog.show();
                            } else {
                                TakeawayAlertDialog dialog = new TakeawayAlertDialog(fragmentActivity);
                                AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                                // Calling setMessage after the preset puts the server's own
                                // message in the dialog body.
                                dialog.setMessage(requestError.getErrorMessage());
                                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                dialog.show();
                            }
                        }
                    });
                }
            };

            // The message ends with the count in brackets, e.g. a count of 3 gives the import text
            // followed by " (3)"; Cancel has no listener and just closes the dialog.
            new AlertDialog.Builder(fragmentActivity)
                    .setTitle(TextProvider.get("takeaway", "dialog", "import_orders_title"))
                    .setMessage(TextProvider.get("takeaway", "dialog", "import_orders_message") + " (" + user.getOldOrdersMaxCount() + ")")
                    .setPositiveButton(TextProvider.get("takeaway", "dialog", "confirm_dialog"), (dialog, which) -> onClickListener.onClick(null))
                    .setNegativeButton(TextProvider.get("takeaway", "dialog", "cancel_dialog"), null)
                    .show();
            // Cleared right after the dialog is shown, before the user answers, so the offer
            // appears once for the stored count whether it is confirmed or cancelled.
            userRepository.clearOldOrdersMaxCount();
        }
    }

    /**
     * Two different TakeawayActivity classes are checked: the imported legacy one exposes
     * getSidebar, while the base one exposes getLegacySidebar, whose result is cast to
     * RedesignedSidebar.
     */
    public RedesignedSidebar getLegacySidebar(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            return ((TakeawayActivity) activity).getSidebar();
        } else if (activity instanceof com.telvinor.android.activity.base.TakeawayActivity) {
            return (RedesignedSidebar) ((com.telvinor.android.activity.base.TakeawayActivity) activity).getLegacySidebar();
        }
        // Null for any other activity, so callers must check the result.
        return null;
    }

    public void closeTakeawayDialog(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).closeTakeawayDialog();
        } else {
            // Unlike dismissTakeawayDialog, this keeps the reference after closing.
            if (takeawayDialog != null) {
                takeawayDialog.close();
            }
        }
    }

    public void prepareWidgetAction(Activity activity, String action, String id, NewFavorite widgetFavorite) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).prepareWidgetAction(action, id, widgetFavorite);
        } else {
            // Widget ids and the job service are looked up from the application context.
            Context context = activity.getApplicationContext();
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, RestaurantWidgetProvider.class);
            // Targets every placed RestaurantWidgetProvider instance; an empty array is passed
            // when none exist.
            int[] appWidgetIds = manager.getAppWidgetIds(componentName);
            PersistableBundle persistableBundle = new PersistableBundle();
            // The action is appended to the package name, so callers pass a suffix such as
            // ".widget.UPDATE".
            persistableBundle.putString("action", context.getPackageName() + action);
            persistableBundle.putIntArray("keys",  appWidgetIds);
            persistableBundle.putString("id",  id);
            // The favorite is serialized into the extras only when one is given; otherwise that
            // key is absent.
            if (widgetFavorite != null) {
                persistableBundle.putString("favoriteString", RestaurantDataProvider.serializeFavorite(widgetFavorite));
            }
            ComponentName serviceComponent = new ComponentName(context, ReceiverJobService.class);
            // Uses job id 17 like Dataset.updateWidget, so scheduling this replaces any pending
            // widget job scheduled there, and the other way round.
            JobInfo infinitJob = new JobInfo.Builder(17, serviceComponent)
                    .setExtras(persistableBundle)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(infinitJob);
        }
    }

    public String getPointsFormated(Activity activity, int points) {
        if (activity instanceof TakeawayActivity) {
            return ((TakeawayActivity) activity).getPointsFormated(points);
        } else {
            // Example: 1234 points give "1.234" in German and "1,234" in English.
            return getDefaultNumberFormat().format(points);
        }
    }

    private NumberFormat getDefaultNumberFormat() {
        NumberFormat format;
        // Only DE, FR and EN map to fixed locales; any other language uses the device's default
        // locale. The current language is read again for each comparison.
        if (Language.DE == languageRepository.getCurrentLanguage()) {
            format = NumberFormat.getInstance(Locale.GERMAN);
        } else if (Language.FR == languageRepository.getCurrentLanguage()) {
            format = NumberFormat.getInstance(Locale.FRENCH);
        } else if (Language.EN == languageRepository.getCurrentLanguage()) {
            format = NumberFormat.getInstance(Locale.ENGLISH);
        } else {
            format = NumberFormat.getInstance();
        }
        return format;
    }

}
