/*
 * Shows a progress dialog and polls a payment-status web service until an online order payment is
 * confirmed, fails or times out, then opens the order details or shows an error. onCreate reads
 * the payment status, reorder flag and delivery type that newIntent puts in the intent, and posts
 * the initial "processing" model. layoutLoaded looks up the payment method and hands it to
 * processPaymentMethod, which derives billingAgreement from the launch URI and calls finishOrder.
 * A successful status reply goes to processOnlinePayment; an error goes to processError, which
 * reschedules finishOrder on a Handler while the code is pending, and otherwise lets
 * processResultState post a final dialog model. The counter, interval, handler and runnable fields
 * carry state from one poll to the next.
 */
package com.telvinor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.BlankContent;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl;
import com.telvinor.android.activity.support.FinishPaymentDialogUiModel;
import com.telvinor.android.analytics.AnalyticsCheckoutType;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsPaymentStatus;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.domain.country.Country;
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen;
import com.telvinor.android.domain.payment.model.PaymentMethod;
import com.telvinor.android.domain.payment.model.PaymentMethodKt;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.user.User;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.result.OnlinePaymentStatusRequestResult;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.callback.DialogCallback;

import javax.inject.Inject;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public class FinishPaymentActivity extends TakeawayActivity implements CoroutineScope, DialogCallback {
    private static final String TAG_DIALOG = "status_dialog";
    /**
     * Dismiss and button codes handled by onDialogResult; DIALOG_CALLBACK_FINISH is also put into
     * every final dialog model.
     */
    public static final int DIALOG_CALLBACK_FINISH = 80;
    private static final int DIALOG_CALLBACK_NO_COUNTRY = 81;
    private static final int DIALOG_CALLBACK_STATUS_ERROR = 82;

    @Inject
    protected ServerTimeRepository serverTimeRepository;

    @Inject
    protected PaymentMethodRepository paymentRepository;

    @Inject
    protected AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper;

    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    @Inject
    protected TrackingManager trackingManager;

    @Inject
    protected RestaurantRepository restaurantRepository;

    /**
     * Current dialog content, exposed through getDialogState; postValue lets it be updated from
     * any thread.
     */
    private MutableLiveData<FinishPaymentDialogUiModel> dialogState = new MutableLiveData<>();
    private FinishPaymentDialog dialog;
    /**
     * Pending polls go on while counter < 66. Starting at 1, pending replies reschedule at
     * counters 2..65, which is 64 retries: 7 at 5 s and 57 at 10 s, about 605 s of waiting plus
     * request time.
     */
    private static final int MAX_COUNTER = 66;
    /**
     * Number of status attempts; 1 marks the first request, the only one that carries Google Pay
     * token data.
     */
    private int counter;
    private PaymentStatusUiModel paymentStatus;
    private String deliveryType;
    /**
     * Sent as the save reference; the value "1" also adds the user's login data to the request.
     */
    private String billingAgreement;
    private boolean isReorder;
    /**
     * Compared with the last two digits of a numeric error code in processError, e.g. "1006" gives
     * 6, which is PENDING.
     */
    public static final int ANDROID_PAY_EXPIRED = 7;
    public static final int CANCELLED = 5;
    public static final int EXPIRED = 3;
    public static final int PENDING = 6;
    public static final int SODEXO_INSUFFICIENT_BALANCE = 20;

    /**
     * The extra keys must match those read in onCreate.
     */
    public static Intent newIntent(Context context, PaymentStatusUiModel paymentStatus, boolean isReorder, String deliveryType) {
        return new Intent(context, FinishPaymentActivity.class)
                .putExtra("payment_status", paymentStatus)
                .putExtra("extra_is_reorder", isReorder)
                .putExtra("delivery_type", deliveryType);
    }

    @Override
    protected void initContent() {
        content = new BlankContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before layoutLoaded, which uses the injected repositories.
        TakeawayApplication.getOrderFlowComponent().inject(this);
        deliveryType = getIntent().getStringExtra("delivery_type");
        paymentStatus = getIntent().getParcelableExtra("payment_status");
        isReorder = getIntent().getBooleanExtra("extra_is_reorder", false);

        // finish() does not leave onCreate, so the dialog below is still shown; layoutLoaded
        // checks paymentStatus for null again.
        if (paymentStatus == null) {
            TakeawayLog.log(new IllegalStateException("FinishPaymentActivity without Order"));
            finish();
        }

        isReorder = getIntent().getBooleanExtra("extra_is_reorder", false);

        dialog = new FinishPaymentDialog();
        // The first model has only the processing title and body: no image, no button and no
        // callback code.
        dialogState.postValue(new FinishPaymentDialogUiModel(
                null,
                TextProvider.get("checkout2", "processing_online_payments_screen", "title"),
                TextProvider.get("checkout2", "processing_online_payments_screen", "body"),
                null, null, true
        ));
        dialog.show(getSupportFragmentManager(), TAG_DIALOG);
    }

    @Override
    protected void layoutLoaded(Bundle savedInstanceState) {
        super.layoutLoaded(savedInstanceState);

        TakeawayLog.log("Finish Payment screen opened.");

        //check if country config exist and open Activity
        if (configRepository.getCountry() != null && paymentStatus != null) {
            Country country = configRepository.getCountry();
            Language currentLanguage = configRepository.getCurrentLanguage();

            // The activity is passed as the coroutine scope; the callback returns null because
            // Java has to return a value where a Kotlin function is expected to return Unit.
            JavaCoroutineHelperKt.getPaymentMethod(this, paymentRepository, country, currentLanguage, paymentStatus.getPaymentMethodId(),
                (method) -> {
                    processPaymentMethod(method);
                    return null;
                });
        } else {
            //there is no country config. Inform user about that and end activity
            final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
            dialog.setMessage("checkout", "payment", "online_order_missing_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.setDismissCallback(DIALOG_CALLBACK_NO_COUNTRY);
            dialog.show();
        }
    }

    public LiveData<FinishPaymentDialogUiModel> getDialogState() {
        return dialogState;
    }

    /**
     * billingAgreement is taken from the intent URI only when the app was opened through its own
     * scheme, either directly or through an "intent" URI whose fragment names that scheme. Methods
     * "37" and "38" keep the whole URI string; other methods use the "reference" parameter, or "0"
     * if it is absent. For example, a reference=1 on method "10" gives "1". Without such a URI the
     * fallback is "" for 37/38 and "0" otherwise.
     */
    private void processPaymentMethod(PaymentMethod paymentMethod) {
        Intent intent = getIntent();
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri.getScheme().equals(getString(R.string.scheme)) ||
                (uri.getScheme().equals("intent") && uri.getFragment().contains("scheme=" + getString(R.string.scheme)))) {
                if (!paymentStatus.getPaymentMethodId().equals("38") && !paymentStatus.getPaymentMethodId().equals("37")) {
                    billingAgreement = uri.getQueryParameter("reference") == null ? "0" : uri.getQueryParameter("reference");
                } else {
                    billingAgreement = uri.toString();
                }
            }
        }

        if (billingAgreement == null) {
            if (paymentStatus.getPaymentMethodId().equals("38") || paymentStatus.getPaymentMethodId().equals("37")) {
                billingAgreement = "";
            } else {
                billingAgreement = "0";
            }
        }

        // Only these two states start polling; resetting counter to 1 marks the next request as
        // the first one.
        if (paymentStatus instanceof PaymentStatusUiModel.OnlinePaymentRequired || paymentStatus instanceof PaymentStatusUiModel.GooglePayVerificationRequired) {
            counter = 1;
            finishOrder(paymentMethod);
        } else {
            //not expected paymentStatus. Inform user about error and end procedure.
            final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
            dialog.setMessage("checkout", "payment", "online_order_missing_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
            dialog.show();
        }
    }

    @Override
    public void onDialogResult(int code, Bundle args) {
        switch (code) {
            case DIALOG_CALLBACK_FINISH:
            case DIALOG_CALLBACK_STATUS_ERROR:
                finish();
                break;
            case DIALOG_CALLBACK_NO_COUNTRY:
                if (configRepository.getCountryList().getValue() == null || configRepository.getCountry() == null) {
                    activityOutofDate();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Delay in milliseconds before the next pending poll; processError raises it to 10000 once
     * counter reaches 8.
     */
    private long interval = 5000;
    /**
     * Handler() binds to the looper of the thread that creates it, which is where the activity is
     * constructed.
     */
    private Handler handler = new Handler();
    /**
     * The last scheduled poll, kept so that cancelRequest can remove it.
     */
    private Runnable runnable = null;

    /**
     * Builds the status request from the invoice key, the method id and the method's status
     * endpoint, then sends it. Results and errors flow back into this method, processOnlinePayment
     * or processError.
     */
    private void finishOrder(final PaymentMethod paymentMethod) {
        TakeawayLog.log("Send order status request WS start.");
        OnlinePaymentStatusRequestParameter params = new OnlinePaymentStatusRequestParameter();
        params.setUniquePaymentId(paymentStatus.getInvoiceKey());
        params.setPaymentMethod(paymentStatus.getPaymentMethodId());
        params.setPaymentMethodString(PaymentMethodKt.statusEndpoint(paymentMethod));
        if (billingAgreement != null) {
            params.setSaveReference(billingAgreement);
            // A billing agreement of "1" sends the current user's name or email and credentials
            // along with the request.
            if (billingAgreement.equals("1")) {
                User user = userRepository.getUser();
                params.setUserName(user.getUsernameOrEmail());
                params.setCredentials(user.getCredentials());
            }
        }
        if (PaymentMethodKt.isGooglePay(paymentMethod)) {
            if (paymentStatus instanceof PaymentStatusUiModel.GooglePayVerificationRequired) {
                PaymentStatusUiModel.GooglePayVerificationRequired state = (PaymentStatusUiModel.GooglePayVerificationRequired) paymentStatus;
                GooglePayRequestDomainModel googlePayData = new GooglePayRequestDomainModel(
                        state.getDetails().getToken(),
                        state.getDetails().getAccountVerified(),
                        state.getDetails().getCardHolderAuthenticated()
                );
                // The token data goes only with the first request; the follow-up requests for
                // Google Pay send null.
                params.setGooglePayData(counter == 1 ? googlePayData : null);
            } else {
                RequestError errorWrapper = new RequestError();
                errorWrapper.setErrorMessage("Invalid Google Pay data received from API");
                processError(paymentMethod, errorWrapper);
            }
        }

        dataset.getRequestHelper().sendOnlinePaymentStatusRequest(params, new RequestEventHandler(this) {
            @Override
            public void onResult(RequestResult result) {
                TakeawayLog.log("Send order status request WS result received.");
                showEmergencyMessage(result.getEmergencyMessage());
                // For Google Pay, the first successful reply increments counter to 2 and sends the
                // request again without token data; only a later reply leads to
                // processOnlinePayment.
                if (PaymentMethodKt.isGooglePay(paymentMethod) && counter == 1) {
                    counter++;
                    finishOrder(paymentMethod);
                } else {
                    processOnlinePayment(result);
                }
            }

            @Override
            public void onError(RequestError errorWrapper) {
                // Logs the error message together with the request parameters, then lets
                // processError decide whether to retry.
                TakeawayLog.log(new Throwable(errorWrapper.getErrorMessage() + " " + params.getParameters()));
                TakeawayLog.log("Send order status request WS request error with code: " + errorWrapper.getErrorCode());
                processError(paymentMethod, errorWrapper);
            }

        });
    }

    /**
     * Splits a numeric error code into a method id and a status code, e.g. "1006" gives id "10"
     * and code 6. A non-numeric code falls back to the status's method id and -1, which ends in
     * the generic failure branch. If the id doesn't equal paymentMethod's id, nothing else
     * happens: no retry and no dialog change.
     */
    public void processError(PaymentMethod paymentMethod, RequestError errorWrapper) {
        // Incremented before the checks, so the first failed reply is handled with counter 2.
        counter++;

        String paymentMethodId;
        int code;
        try {
            paymentMethodId = String.valueOf(Integer.parseInt(errorWrapper.getErrorCode()) / 100);
            code = Integer.parseInt(errorWrapper.getErrorCode()) % 100;
        } catch (NumberFormatException ignored) {
            paymentMethodId = paymentStatus.getPaymentMethodId();
            code = -1;
        }
        if (paymentMethod.getId().equals(paymentMethodId)) {
            if (code == PENDING) {//pending
                // Below the limit a pending reply only reschedules the request; at counter 66 the
                // payment is shown as expired.
                if (counter < MAX_COUNTER) {
                    runnable = () -> finishOrder(paymentMethod);
                    // runnable is replaced on each poll, so cancelRequest removes the most recent
                    // one.
                    handler = new Handler();
                    handler.postDelayed(runnable, interval);
                    // The interval is changed after this post, so the post at counter 8 still
                    // waits 5 s and later posts wait 10 s.
                    if (counter == 8) {
                        // poll less often from now on
                        interval = 10000;
                    }
                    // On the second pending reply the dialog switches to the "taking longer" text,
                    // with a button that closes the screen.
                    if (counter == 3) {
                        dialogState.postValue(new FinishPaymentDialogUiModel(
                                null,
                                TextProvider.get("checkout2", "processing_online_payments_screen", "title_longer_than_expected"),
                                TextProvider.get("checkout2", "processing_online_payments_screen", "body_longer_than_expected_order_history"),
                                TextProvider.get("checkout2", "processing_online_payments_screen", "cta_longer_than_expected"),
                                DIALOG_CALLBACK_FINISH,
                                true
                        ));
                    }
                } else {
                    // stop polling and treat the payment as expired
                    processResultState(EXPIRED, paymentMethod);
                }
            } else {
                //handle error.
                processResultState(code, paymentMethod);
            }
        }
    }

    /**
     * Maps a final status code to a dialog model and an analytics status: CANCELLED, insufficient
     * Sodexo balance, EXPIRED (also ANDROID_PAY_EXPIRED and the poll limit), and FAILED for any
     * other code, including -1. Each model closes the screen through DIALOG_CALLBACK_FINISH.
     */
    private void processResultState(int code, PaymentMethod paymentMethod) {
        switch (code) {
            case CANCELLED:
                dialogState.postValue(new FinishPaymentDialogUiModel(
                        R.drawable.illustration_creditcard,
                        TextProvider.get("takeaway", "out_of_app", "payment_cancelled"),
                        TextProvider.getPaymentMethodText(paymentMethod.getSlug(), "cancelled"),
                        TextProvider.get("checkout2", "processing_online_payments_screen", "cta_back_to_checkout"),
                        DIALOG_CALLBACK_FINISH,
                        false
                ));
                trackPaymentError(paymentMethod.getId(), AnalyticsPaymentStatus.CANCELLED);
                break;
            case SODEXO_INSUFFICIENT_BALANCE:
                dialogState.postValue(new FinishPaymentDialogUiModel(
                        R.drawable.illustration_pizza,
                        TextProvider.get("takeaway", "out_of_app", "payment_failed"),
                        TextProvider.get("checkout", "payment", "sodexo_error_insufficient_balance"),
                        TextProvider.get("checkout2", "processing_online_payments_screen", "cta_back_to_checkout"),
                        DIALOG_CALLBACK_FINISH,
                        false
                ));
                trackPaymentError(paymentMethod.getId(), AnalyticsPaymentStatus.INSUFFICIENT_BALANCE);
                break;
            case ANDROID_PAY_EXPIRED:
            case EXPIRED:
                dialogState.postValue(new FinishPaymentDialogUiModel(
                        R.drawable.illustration_creditcard,
                        TextProvider.get("checkout", "payment", "online_status_two"),
                        TextProvider.get("checkout2", "checkout_overview", "error_payment_failed")
                                .replace("$paymentmethod", TextProvider.getPaymentMethodText(paymentMethod.getSlug(), "name")),
                        TextProvider.get("checkout2", "processing_online_payments_screen", "cta_longer_than_expected"),
                        DIALOG_CALLBACK_FINISH,
                        false
                ));
                trackPaymentError(paymentMethod.getId(), AnalyticsPaymentStatus.EXPIRED);
                break;
            default:
                dialogState.postValue(new FinishPaymentDialogUiModel(
                        R.drawable.illustration_pizza,
                        TextProvider.get("takeaway", "out_of_app", "payment_failed"),
                        TextProvider.getPaymentMethodText(paymentMethod.getSlug(), "failed"),
                        TextProvider.get("checkout2", "processing_online_payments_screen", "cta_back_to_checkout"),
                        DIALOG_CALLBACK_FINISH,
                        false
                ));
                trackPaymentError(paymentMethod.getId(), AnalyticsPaymentStatus.FAILED);
        }
    }

    /**
     * Reports with the mapped analytics id, the delivery type from the intent and checkout type
     * V2.
     */
    private void trackPaymentError(String connectedPaymentMethodId, AnalyticsPaymentStatus status) {
        trackingManager.trackPaymentError(
                analyticsTitleManager.getPaymentError(),
                analyticsPaymentMethodMapper.map(connectedPaymentMethodId),
                status, deliveryType, AnalyticsCheckoutType.V2
        );
    }

    public void processOnlinePayment(RequestResult result) {
        // The cast assumes the reply to the status request is an OnlinePaymentStatusRequestResult.
        String clientId = ((OnlinePaymentStatusRequestResult) result).getClientId();
        String currentClientId = clientIdsRepository.getClientId();

        // The returned client id is stored only when none is stored yet, a country is configured
        // and the user is not logged in.
        if ((currentClientId == null || currentClientId.length() == 0) && configRepository.getCountry() != null && !userRepository.getUser().isLoggedIn()) {
            clientIdsRepository.setClientId(clientId);
        }

        TakeawayLog.log("Process online payment success.Open Success screen.");
        // Opens the order details for this order with referral CHECKOUT, the reorder flag and the
        // recurring-payment flag; this activity is not finished here.
        startActivity(RevampedOrderDetailsActivityImpl.Companion.newIntent(
                this,
                paymentStatus.getOrderNumber(),
                OrderDetailsReferralScreen.CHECKOUT,
                isReorder,
                paymentStatus.isSuccessfulRecurringPayment()
        ));
        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
    }

    /**
     * Removes only the scheduled poll; a request that has already been sent is not affected.
     */
    public void cancelRequest() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onBackPressed() {
        // Stops further polling before the default back handling leaves the screen.
        cancelRequest();
        super.onBackPressed();
    }

    /**
     * Coroutines started with this activity as scope run on the main dispatcher.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }
}
