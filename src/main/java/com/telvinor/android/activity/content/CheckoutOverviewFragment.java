/*
 * Runs the checkout overview screen inside ContactFormActivity, which it registers itself on, and
 * shares five activity-scoped view models with the other checkout screens. Child fragments for
 * opt-in, the order button, payment method, personal details, delivery address and dine-in are
 * looked up by tag and reused when they already exist, or created and placed into their
 * containers. The observers set up in subscribeCheckoutVM drive the time and address cards, the
 * warning banner, the basket badge and the order button from CheckoutOverviewViewModel. A click on
 * the order button locks the controls and calls placeOrder. The outcome comes back through the
 * payment status, order placement error or Google Pay observers, and a Google Pay sheet result
 * returns through onActivityResult, which places the order with the token. Each of these paths
 * unlocks the controls again, except the Google Pay start path, which leaves them locked until the
 * sheet returns.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.fragment.CheckoutDineInFragmentImpl;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.analytics.AnalyticsCampaignBanner;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment;
import com.telvinor.android.checkout.overview.CheckoutBanner;
import com.telvinor.android.checkout.overview.CheckoutBannerKt;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.EmptyStateUiModel;
import com.telvinor.android.checkout.overview.GooglePayUiModel;
import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel;
import com.telvinor.android.checkout.overview.ValidationScope;
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel;
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel;
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel;
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.externals.LinkNoUnderlineSpan;
import com.telvinor.android.map.MapArguments;
import com.telvinor.android.payment.googlepay.GooglePay;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.promotions.model.PromotionUiModel;
import com.telvinor.android.repositories.addresses.model.Address;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.animation.HideOnAnimationEnd;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment;
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment.ButtonAction;
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment.ButtonState;
import com.telvinor.android.ui.widget.CheckoutCardView;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.WarningBanner;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.util.ExtensionsKt;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener of the order button fragment, which calls onCtaButtonClicked, and as
 * the list picker listener, which calls onDialogListItemClicked.
 */
public class CheckoutOverviewFragment extends Fragment implements
        CheckoutCtaFragment.OnCtaButtonClickedListener, TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Id given to the time picker dialog. onDialogListItemClicked treats this id as a time choice
     * and passes every other id on to the address and payment fragments.
     */
    public static final int DELIVERY_OR_PICKUP_TIME = 1;
    /**
     * Passed unchanged to MapArguments as the padding value when the pickup map is opened.
     */
    private static final int MAP_ACTIVITY_PADDING = 350;
    /**
     * Request codes that let onActivityResult tell a Google Pay sheet result apart from a login
     * result.
     */
    private static final int REQUEST_CODE_GOOGLE_PAY = 100;
    private static final int REQUEST_CODE_LOGIN = 101;

    /**
     * Tags under which each child fragment is added. Looking these up first lets a restored
     * fragment manager hand back its existing instance instead of a second copy being created.
     */
    private static final String TAG_CHECKOUT_PAYMENT_FRAGMENT = "payment_fragment";
    private static final String TAG_NEWSLETTER_OPT_IN_FRAGMENT = "newsletter_opt_in_switch";
    private static final String TAG_CAMPAIGN_OPT_IN_FRAGMENT = "campaign_opt_in_switch";
    private static final String TAG_PERSONAL_DETAILS_FRAGMENT = "personal_details_fullform";
    private static final String TAG_DELIVERY_ADDRESS_FRAGMENT = "delivery_address_fullform";
    private static final String TAG_CHECKOUT_CTA_FRAGMENT = "checkout_button";
    private static final String TAG_DINE_IN_FRAGMENT = "dine_in";

    /**
     * Content name that is requested from the promotions view model. The answer decides whether
     * the opt-in slot shows the promotion toggle or the plain newsletter switch.
     */
    private static final String PROMOTION_SWITCH_CONTENT_NAME = "CheckoutOptIn";

    @Inject
    protected AnalyticsDeliveryTypeMapper deliveryTypeMapper;
    @Inject
    protected AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper;
    @Inject
    protected AnalyticsScreenNameManager analyticsScreenNameManager;
    @Inject
    protected UserRepository userRepository;
    @Inject
    protected ConfigRepository configRepositoryRef;
    @Inject
    public BasketRepository basketRepository;
    @Inject
    public Dataset dataset;
    @Inject
    public SelectedLocationRepository selectedLocationRepository;
    @Inject
    protected DineInOrderDetailsRepository dineInOrderDetailsRepository;
    /**
     * Factory used to build all five view models below, each scoped to the host activity.
     */
    @Inject
    ViewModelInjectionFactory factory;
    @Inject
    public ServerTimeRepository serverTimeRepository;

    /**
     * Each child fragment reference is null until its fragment is created or looked up. The
     * delivery address fragment is set only in delivery mode on the full form, and personal
     * details only once showFullForm has run. setControlsEnabled and onDialogListItemClicked check
     * for null before use.
     */
    private PersonalDetailsFragment personalDetailsFragment;
    private DeliveryAddressFragment deliveryAddressFragment;
    private PaymentMethodFragment paymentMethodFragment;
    /**
     * Can point to either the newsletter switch or the promotion toggle, because the campaign
     * observer swaps it. Email updates and enabling always go to whichever one is current.
     */
    private NewsletterOptInFragment switchOptInFragment;
    private CheckoutDineInFragment dineInFragment;
    /**
     * Cleared in onDestroyView. The delayed reset and the button update helpers check it for null,
     * so they do nothing once the view is gone.
     */
    private CheckoutCtaFragment checkoutButtonFragment;

    private Toolbar toolbar;
    private View toolbarContainer;
    private CheckoutCardView timePickerCard;
    private WarningBanner warningBanner;
    private TextView basketButtonQuantity;
    private View basketButton;
    private View signinContainer;
    private View signinButton;
    private View checkoutCardViewContainer;
    private ScrollView scrollView;
    /**
     * Set only when Play services are available, in initGooglePayIfPossible. openGooglePaySheet
     * calls it directly.
     */
    private PaymentsClient googlePayClient;
    private ViewGroup checkoutFormView;
    private View deliveryAddressFragmentContainer;
    private FrameLayout dineInFragmentContainer;
    private CheckoutCardView pickupAddressCardView;
    private CheckoutCardView checkoutFormCardView;
    private TakeawayTextView terms;
    private View checkoutCardSkeletonSummarizedMode;
    private View checkoutCardSkeletonFullFormMode;

    /**
     * Points to the skeleton of the current form mode, chosen by the form mode observer. It is
     * faded out when initial loading ends, so form mode must be set before loading reports false.
     */
    private View skeletonView;

    /**
     * Stays null until the restaurant observer receives a non-null value. A later null emission
     * does not clear it. resetTexts checks it, while the address card observer, the form card
     * click and the map code dereference it.
     */
    private Restaurant restaurant = null;

    /**
     * All five are fetched with requireActivity() as owner, so other fragments of the same
     * activity get the same instances and see the same state.
     */
    private CheckoutOverviewViewModel viewModel;
    private PersonalDetailsViewModel personalDetailsViewModel;
    private DeliveryAddressViewModel deliveryAddressViewModel;
    private PromotionsViewModel promotionsViewModel;
    private PaymentMethodViewModel paymentMethodViewModel;

    /**
     * Stores this fragment on the host activity so the activity can call back into it, for example
     * onLogout. The cast fails if the fragment is placed in any other activity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ContactFormActivity) requireActivity()).overviewFragment = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection is skipped when the component is absent, which leaves every @Inject field
        // unset.
        if (TakeawayApplication.getOrderFlowComponent() != null) {
            TakeawayApplication.getOrderFlowComponent().inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_checkout_overview, container, false);

        // Must run before onViewCreated, which uses toolbar, scrollView, signinButton and the card
        // views.
        setViewReferences(root);

        // Fetched here rather than in onCreate because the factory only exists after injection in
        // onCreate.
        viewModel =
                ViewModelProviders.of(requireActivity(), factory).get(CheckoutOverviewViewModel.class);
        personalDetailsViewModel =
                ViewModelProviders.of(requireActivity(), factory).get(PersonalDetailsViewModel.class);
        deliveryAddressViewModel =
                ViewModelProviders.of(requireActivity(), factory).get(DeliveryAddressViewModel.class);
        promotionsViewModel =
                ViewModelProviders.of(requireActivity(), factory).get(PromotionsViewModel.class);
        paymentMethodViewModel =
                ViewModelProviders.of(requireActivity(), factory).get(PaymentMethodViewModel.class);

        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_action_up_white);
        // Back navigation from the toolbar is handed to the activity's own back handling.
        toolbar.setNavigationOnClickListener(view2 -> requireActivity().onBackPressed());

        // The scroll listener is installed only on API levels above Marshmallow. On older devices
        // the toolbar keeps its layout elevation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            float elevation = getResources().getDimensionPixelSize(R.dimen.horizontal_bar_elevation);
            scrollView.setOnScrollChangeListener((view1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The toolbar elevation grows at a quarter of the scroll offset until it reaches
                // the full bar elevation. For example, with an 8 px elevation, scrollY 16 gives 4
                // px and scrollY 32 gives 8 px. Beyond 32 it stays at 8 px, so the ramp meets the
                // cap without a jump.
                if (scrollY <= elevation * 4) {
                    ViewCompat.setElevation(toolbarContainer, scrollY / 4f);
                } else {
                    ViewCompat.setElevation(toolbarContainer, elevation);
                }
            });
        }

        signinButton.setOnClickListener(view2 -> {
            TakeawayLog.log("Checkout Overview - Sign in button clicked.");
            getCheckoutActivity().trackSignIn();
            // Login is started through the host activity's startActivityForResult with
            // REQUEST_CODE_LOGIN. The retry at the 9001 result uses the fragment's own
            // startActivityForResult instead.
            requireActivity().startActivityForResult(
                    LoginActivity.Companion.starterIntent(
                            getContext(),
                            null,
                            AnalyticsScreenName.CHECKOUT,
                            AnalyticsLoginVerificationLinkType.CHECKOUT,
                            deliveryTypeMapper.map(dataset.getOrderMode())
                    ),
                    REQUEST_CODE_LOGIN
            );
            ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(requireActivity());
        });

        warningBanner = view.findViewById(R.id.checkoutWarningBanner);
        // The banner starts hidden. Only the banners observer and the error paths show it.
        warningBanner.dismiss();

        pickupAddressCardView.setIcon(R.drawable.ic_checkout_pickup_location);
        // Order matters here. Child fragments must exist before the observers run, because the
        // email observer writes to switchOptInFragment. The empty state view must exist before the
        // initialization error observer can show it. Google Pay setup comes last and reports its
        // availability to the already observed view model.
        initCheckoutFragments();

        initEmptyStateView(view);
        subscribeCheckoutVM();
        initGooglePayIfPossible();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a Google Pay result, a null intent skips parsing entirely. On RESULT_OK the token is
        // read from paymentMethodData.tokenizationData.token and the two assurance flags from
        // paymentMethodData.info.assuranceDetails. These are bundled and passed to placeOrder,
        // which places the order without going through onCtaButtonClicked again.
        if (requestCode == REQUEST_CODE_GOOGLE_PAY) {
            if (data != null) {
                if (resultCode == android.app.Activity.RESULT_OK) {
                    PaymentData paymentData = PaymentData.getFromIntent(data);

                    try {
                        JSONObject paymentMethodData = new JSONObject(paymentData.toJson())
                                .getJSONObject("paymentMethodData");
                        String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");

                        JSONObject dataInfo = paymentMethodData.getJSONObject("info");
                        JSONObject dataInfoAssuranceDetails = dataInfo.getJSONObject("assuranceDetails");
                        boolean accountVerified = dataInfoAssuranceDetails.getBoolean("accountVerified");
                        boolean cardHolderAuthenticated = dataInfoAssuranceDetails.getBoolean("cardHolderAuthenticated");

                        GooglePayRequestUiModel googlePayUiModel =
                                new GooglePayRequestUiModel(token, accountVerified, cardHolderAuthenticated);
                        viewModel.placeOrder(null, googlePayUiModel);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // On cancel or error the status code is logged, or "No status" when the intent
                    // has none.
                    Status status = AutoResolveHelper.getStatusFromIntent(data);
                    String statusString = status != null ? status.getStatus().toString() : "No status";
                    TakeawayLog.log("GooglePay payment error status: " + statusString);
                }
            }

            // Runs for every Google Pay outcome and undoes the lock and spinner set in
            // onCtaButtonClicked.
            setControlsEnabled(true);
            checkoutButtonFragment.setLoading(false);
        } else if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                // The sign-in section and auth-dependent fragments are refreshed first, then the
                // success message from the login result is shown.
                onAuthenticationChanged();
                String loginSuccessMessage = data.getStringExtra("success_message");

                LegacyTools.getInstance().loginUserSuccessful(
                        requireActivity(),
                        dataset,
                        viewModel.getCountry(),
                        loginSuccessMessage
                );
            } else if (resultCode == 9001) {
                // Result code 9001 restarts login with the e-mail and referral screen taken from
                // the returned intent, under the same request code.
                String referralScreenString;
                referralScreenString = data.getStringExtra("referralScreen");
                AnalyticsScreenName referralScreen = AnalyticsScreenName.Companion.get(referralScreenString);
                // A referral name that matches no AnalyticsScreenName falls back to UNDEFINED, so
                // the new intent always has a screen.
                if (referralScreen == null) {
                    referralScreen = AnalyticsScreenName.UNDEFINED;
                }
                startActivityForResult(LoginActivity.starterIntent(
                        requireContext(),
                        data.getStringExtra("prefilled_email"),
                        referralScreen,
                        AnalyticsLoginVerificationLinkType.CHECKOUT,
                        deliveryTypeMapper.map(viewModel.getOrderMode().getValue())
                ), REQUEST_CODE_LOGIN);
            }
        }
    }

    /**
     * Without Play services this returns before any client is created, so this method never calls
     * setGooglePayEnabled. Otherwise it builds a production-environment payments client and checks
     * isReadyToPay asynchronously. The outcome is reported to the view model, which decides
     * whether Google Pay is offered.
     */
    private void initGooglePayIfPossible() {
        if (!ContextKt.isGooglePlayServicesAvailable(requireContext())) {
            TakeawayLog.log("Google Services are disabled. Skip GooglePay setup");
            return;
        }

        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build();
        googlePayClient = Wallet.getPaymentsClient(requireActivity(), walletOptions);
        JSONObject paymentRequest = GooglePay.getIsReadyToPayRequest();
        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(paymentRequest.toString());
        Task<Boolean> isReadyToPayTask = googlePayClient.isReadyToPay(request);
        isReadyToPayTask.addOnCompleteListener(task -> {
            try {
                // getResult rethrows the task's ApiException when the check failed, and that
                // failure is reported as Google Pay disabled.
                boolean result = task.getResult(ApiException.class);
                viewModel.setGooglePayEnabled(result);
            } catch (ApiException exception) {
                viewModel.setGooglePayEnabled(false);
                TakeawayLog.log(exception);
            }
        });
    }

    /**
     * Setup the UI for the time picker and address card views.
     */
    private void setupCards() {
        // Called from onResume, so the title and completed state are recomputed on every return to
        // the screen. The title depends only on delivery versus any other mode.
        boolean isDelivery = viewModel.isDelivery();
        boolean showSummarisedForm = viewModel.isSummarisedForm();
        boolean isDineIn = viewModel.isDineIn();
        timePickerCard.setIcon(R.drawable.ic_checkout_delivery_time);

        if (isDelivery) {
            timePickerCard.setTitle(
                    TextProvider.get("checkout2", "time_selection", "title_delivery")
            );
        } else {
            timePickerCard.setTitle(
                    TextProvider.get("checkout2", "time_selection", "title_pickup")
            );
        }

        // The time card always starts in the not-completed state here. The time selection error
        // observer sets it again when validation reports.
        timePickerCard.setCompletedState(false);

        // Logic of showing or not the pickup address card:
        // - show when Pickup && FULL_FORM
        // - show when Pickup && SUMMARIZED_FORM && !DINE_IN
        // - hide otherwise
        int pickupAddressVisibility =
                isDelivery || (showSummarisedForm && isDineIn) ? View.GONE : View.VISIBLE;
        // Traced examples: a delivery order gives GONE, a summarised dine-in order gives GONE, and
        // a full-form dine-in order gives VISIBLE. The order mode and address card observers can
        // change this visibility again afterwards.
        pickupAddressCardView.setVisibility(pickupAddressVisibility);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only this reference is cleared. The other view and fragment fields keep their old values
        // until the next onCreateView calls setViewReferences.
        checkoutButtonFragment = null;
    }

    /**
     * Called from the form mode observer and from onResume when the mode is FULL_FORM. It reuses
     * tagged fragments where present. In delivery mode, the address and personal details
     * replacements are committed together in one transaction. In other modes, any previous address
     * fragment is removed in its own transaction, and only personal details is added. Finally the
     * full form is shown and the summary card hidden.
     */
    private void showFullForm() {
        FragmentManager fm = getChildFragmentManager();
        personalDetailsFragment =
                getFragmentByTag(TAG_PERSONAL_DETAILS_FRAGMENT) == null ?
                        new PersonalDetailsFragmentImpl() :
                        (PersonalDetailsFragment) getFragmentByTag(TAG_PERSONAL_DETAILS_FRAGMENT);
        FragmentTransaction transaction = fm.beginTransaction();
        if (dataset.getOrderMode() == OrderMode.DELIVERY) {
            deliveryAddressFragmentContainer.setVisibility(View.VISIBLE);
            deliveryAddressFragment =
                    (DeliveryAddressFragment) fm.findFragmentByTag(TAG_DELIVERY_ADDRESS_FRAGMENT);
            if (deliveryAddressFragment == null) {
                deliveryAddressFragment = new DeliveryAddressFragmentImpl();
                // The restaurant id is set only on a new instance. A restored fragment keeps
                // whatever id it already had.
                deliveryAddressFragment.setRestaurantId(getRestaurantId());
            }

            transaction.replace(
                    R.id.checkoutDeliveryAddressFragmentContainer,
                    deliveryAddressFragment,
                    TAG_DELIVERY_ADDRESS_FRAGMENT
            );
        } else {
            deliveryAddressFragmentContainer.setVisibility(View.GONE);

            // The removal is committed separately, before the personal details transaction below.
            // The field still points to the removed fragment afterwards.
            if (deliveryAddressFragment != null)
                getChildFragmentManager()
                        .beginTransaction()
                        .remove(deliveryAddressFragment)
                        .commit();
        }

        transaction.replace(
                R.id.checkoutPersonalDetailsFragmentContainer,
                personalDetailsFragment,
                TAG_PERSONAL_DETAILS_FRAGMENT
        ).commit();

        // The full form and the summary card are shown alternately. showSummarizedForm sets the
        // opposite pair.
        checkoutFormView.setVisibility(View.VISIBLE);
        checkoutFormCardView.setVisibility(View.GONE);
    }

    private void showSummarizedForm() {
        checkoutFormView.setVisibility(View.GONE);
        checkoutFormCardView.setVisibility(View.VISIBLE);
    }

    /**
     * Called once per view creation. Each child is looked up by tag and reused if the fragment
     * manager restored it, then placed into its container under the same tag.
     */
    private void initCheckoutFragments() {
        switchOptInFragment =
                getFragmentByTag(TAG_NEWSLETTER_OPT_IN_FRAGMENT) == null ?
                        new NewsletterOptInFragmentImpl() :
                        (NewsletterOptInFragment) getFragmentByTag(TAG_NEWSLETTER_OPT_IN_FRAGMENT);
        replaceFragmentByTag(
                R.id.checkoutNewsletterOptInFragmentContainer,
                switchOptInFragment,
                TAG_NEWSLETTER_OPT_IN_FRAGMENT
        );

        checkoutButtonFragment =
                getFragmentByTag(TAG_CHECKOUT_CTA_FRAGMENT) == null ?
                        new CheckoutCtaFragment() :
                        (CheckoutCtaFragment) getFragmentByTag(TAG_CHECKOUT_CTA_FRAGMENT);
        replaceFragmentByTag(
                R.id.checkoutButtonContainer,
                checkoutButtonFragment,
                TAG_CHECKOUT_CTA_FRAGMENT
        );

        // The listener is set on every call, including on a reused instance, so clicks always
        // reach this fragment's onCtaButtonClicked.
        checkoutButtonFragment.setOnCtaButtonClickedListener(this);

        paymentMethodFragment =
                getFragmentByTag(TAG_CHECKOUT_PAYMENT_FRAGMENT) == null ?
                        new PaymentMethodFragmentImpl() :
                        (PaymentMethodFragment) getFragmentByTag(TAG_CHECKOUT_PAYMENT_FRAGMENT);

        Bundle args = new Bundle();
        // The payment fragment receives the restaurant id only through its arguments, under key
        // restaurant_id.
        args.putString("restaurant_id", getRestaurantId());
        paymentMethodFragment.setArguments(args);
        replaceFragmentByTag(
                R.id.checkoutPaymentFragmentHolder,
                paymentMethodFragment,
                TAG_CHECKOUT_PAYMENT_FRAGMENT
        );
    }

    private Fragment getFragmentByTag(String tag) {
        // Finds only fragments whose transactions have already run. commit() is asynchronous, so a
        // fragment replaced a moment ago may not be found yet.
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    private void replaceFragmentByTag(@IdRes int container, Fragment fragment, String tag) {
        // Each call commits its own transaction, which runs later on the main thread.
        getChildFragmentManager()
                .beginTransaction()
                .replace(container, fragment, tag)
                .commit();
    }

    private void subscribeCheckoutVM() {
        // All observers use the view lifecycle owner, so they detach in onDestroyView and are
        // registered again for the next view. A null restaurant keeps the previous one, but
        // resetTexts still runs.
        viewModel.getRestaurant().observe(getViewLifecycleOwner(), restaurant -> {
            if (restaurant != null) {
                this.restaurant = restaurant;
                // The map click is wired only once a restaurant is known, because it needs the
                // restaurant's coordinates.
                initMapIntegration();
            }
            resetTexts();
        });

        viewModel.getShowDineInSection().observe(getViewLifecycleOwner(), showDineInSection -> {
            // The dine-in fragment is reused by tag or created, then replaced into its container.
            // When the section is not shown, only the container is hidden and the fragment stays
            // attached.
            if (showDineInSection) {
                dineInFragment =
                        (CheckoutDineInFragment) getChildFragmentManager().findFragmentByTag(TAG_DINE_IN_FRAGMENT);
                if (dineInFragment == null) {
                    dineInFragment = new CheckoutDineInFragmentImpl();
                }
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.checkoutDineInContainer, dineInFragment, TAG_DINE_IN_FRAGMENT)
                        .commit();
                dineInFragmentContainer.setVisibility(View.VISIBLE);
            } else {
                dineInFragmentContainer.setVisibility(View.GONE);
            }
        });

        viewModel.getOrderMode().observe(getViewLifecycleOwner(), orderMode -> {
            resetTexts();

            // Dine-in hides the time and pickup cards. The whole card container is hidden only on
            // the full form, so on the summarised form the form card remains. Every other mode
            // shows all three again.
            if (orderMode == OrderMode.DINE_IN) {
                timePickerCard.setVisibility(View.GONE);
                pickupAddressCardView.setVisibility(View.GONE);

                if (viewModel.isFullForm()) {
                    checkoutCardViewContainer.setVisibility(View.GONE);
                }
            } else {
                timePickerCard.setVisibility(View.VISIBLE);
                pickupAddressCardView.setVisibility(View.VISIBLE);
                checkoutCardViewContainer.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getRestaurantAddressCard().observe(getViewLifecycleOwner(), model -> {
            pickupAddressCardView.setTitle(TextProvider.get("checkout2", "pickup_info", "pickup_address"));
            // An address that is blank after trimming falls back to the localised no-address text.
            // The visibility then follows the model, overriding setupCards.
            if (restaurant.getFormattedAddress(true).trim().length() > 0) {
                pickupAddressCardView.setDescription(restaurant.getFormattedAddress(true));
            } else {
                pickupAddressCardView.setDescription(
                        TextProvider.get("menu", "info", "restaurant_no_address")
                );
            }

            if (model.getVisible()) {
                pickupAddressCardView.setVisibility(View.VISIBLE);
            } else {
                pickupAddressCardView.setVisibility(View.GONE);
            }
        });

        viewModel.getFormCard().observe(getViewLifecycleOwner(), model -> {
            OrderMode orderMode = model.getOrderMode();
            // The icon follows the model's order mode, and pickup and dine-in share one icon. A
            // mode not listed leaves the icon as it was. Completed state and description come
            // straight from the model.
            switch (orderMode) {
                case DELIVERY:
                    checkoutFormCardView.setIcon(R.drawable.ic_checkout_delivery_address);
                    break;
                case PICKUP:
                case DINE_IN:
                    checkoutFormCardView.setIcon(R.drawable.ic_checkout_personal_details);
                    break;
            }

            checkoutFormCardView.setCompletedState(model.isValid());
            checkoutFormCardView.setDescription(model.getDescription());
        });

        viewModel.getCheckoutFormMode().observe(getViewLifecycleOwner(), formMode -> {
            // A null mode is ignored. Otherwise the matching skeleton is remembered, the form is
            // switched, the skeleton is made visible, and the payment view model is told to
            // update.
            if (formMode == null) {
                return;
            }

            switch (formMode) {
                case FULL_FORM:
                    skeletonView = checkoutCardSkeletonFullFormMode;
                    showFullForm();
                    break;
                case SUMMARIZED:
                    skeletonView = checkoutCardSkeletonSummarizedMode;
                    showSummarizedForm();
                    break;
            }

            skeletonView.setVisibility(View.VISIBLE);
            paymentMethodViewModel.update();
        });

        viewModel.isLoadingInitialData().observe(getViewLifecycleOwner(), isLoading -> {
            // When initial loading finishes, address data is loaded and the skeleton fades to
            // alpha 0 over 350 ms. The scroll view appears as the fade starts, and
            // HideOnAnimationEnd receives the skeleton for the end of the fade. The basket button
            // only gets its click listener at this point.
            if (!isLoading) {
                deliveryAddressViewModel.loadData();

                skeletonView.animate()
                        .alpha(0)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new HideOnAnimationEnd(skeletonView) {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                scrollView.setVisibility(View.VISIBLE);
                            }
                        })
                        .setDuration(350);

                basketButton.setOnClickListener(v -> {
                    ContactFormActivity activity = getCheckoutActivity();
                    activity.showBasket();
                    ActivityKt.dismissKeyboard(requireActivity());
                });
            }
        });

        viewModel.getAvailableTimes().observe(getViewLifecycleOwner(), availableTimes -> {
            // Every "ASAP" entry is shown as the localised text. The click listener is rebuilt on
            // each emission, so the dialog always lists the latest times and preselects the view
            // model's current index.
            List<String> availableTimesList =
                    ExtensionsKt.replace(availableTimes, "ASAP", TextProvider.get("checkout2", "time_selection", "time_asap"));

            timePickerCard.setOnClickListener(v -> {
                ActivityKt.dismissKeyboard(requireActivity());
                // Card expansion is tracked only for pickup and delivery.
                if (dataset.getOrderMode() == OrderMode.PICKUP) {
                    viewModel.trackHasExpandedPickupTimeCard();
                } else if (dataset.getOrderMode() == OrderMode.DELIVERY) {
                    viewModel.trackHasExpandedDeliveryTimeCard();
                }

                // The dialog carries DELIVERY_OR_PICKUP_TIME, which onDialogListItemClicked uses
                // to route the chosen index to setSelectedTimeIndex. The hint text differs for
                // delivery and for other modes.
                TakeawayListPickerDialog dialog = TakeawayListPickerDialog.newInstance(
                        DELIVERY_OR_PICKUP_TIME,
                        dataset.getOrderMode() == OrderMode.DELIVERY ? TextProvider.get("checkout2", "time_selection", "time_not_set_delivery") : TextProvider.get("checkout2", "time_selection", "time_not_set_pickup"),
                        availableTimesList,
                        TextProvider.get("takeaway", "dialog", "cancel_dialog"),
                        TextProvider.get("takeaway", "dialog", "select_dialog"),
                        viewModel.getSelectedTimeIndex()
                );
                dialog.show(
                        requireActivity().getSupportFragmentManager().beginTransaction(),
                        "dialog"
                );
            });
        });

        viewModel.getSelectedOrderTime().observe(getViewLifecycleOwner(), selectedTime -> {
            timePickerCard.setDescription(selectedTime);
        });

        viewModel.getTimeSelectionError().observe(getViewLifecycleOwner(), showError -> {
            // The time card shows as completed exactly when there is no time error.
            timePickerCard.setCompletedState(!showError);
        });

        viewModel.getBanners().observe(getViewLifecycleOwner(), banners -> {
            // An empty list hides the banner. Otherwise only the highest-priority banner is shown,
            // and a type other than closed or product-unavailable leaves the banner as it is.
            if (banners.isEmpty()) {
                warningBanner.dismiss();
            } else {
                CheckoutBanner highestPriorityBanner = CheckoutBannerKt.getHighestPriorityBanner(banners);
                if (highestPriorityBanner instanceof CheckoutBanner.RestaurantClosed) {
                    setRestaurantClosed();
                } else if (highestPriorityBanner instanceof CheckoutBanner.ProductNotAvailable) {
                    setProductsNotAvailable(
                            ((CheckoutBanner.ProductNotAvailable) highestPriorityBanner).getUnavailableProducts()
                    );
                }
            }
        });

        // setCheckoutButtonState maps only DISABLED to a disabled button. Every other state
        // enables it.
        viewModel.getOrderButtonState().observe(getViewLifecycleOwner(), this::setCheckoutButtonState);

        viewModel.getOrderData().observe(getViewLifecycleOwner(), orderData -> {
            // Set quantity
            basketButtonQuantity.setText(Integer.toString(orderData.getBasketItemCount()));

            if (basketButtonQuantity.getScaleX() == 0) {
                basketButtonQuantity.animate()
                        .scaleY(1)
                        .scaleX(1)
                        .setDuration(350)
                        .start();
            }

            CharSequence buttonCTA = orderData.getCheckoutButtonText();
            // Payment method id "30" swaps in the text with the Google Pay icon and sets the
            // Google Pay flag on the button. Each emission resets the button to ENABLED and
            // PROCEED, replacing any closed or blocked state.
            if (orderData.getPaymentMethodId() != null &&
                    orderData.getPaymentMethodId().equals("30")) {
                buttonCTA = getGooglePayCheckoutButtonText(buttonCTA);
            }

            boolean isGooglePay = orderData.getPaymentMethodId() != null &&
                    orderData.getPaymentMethodId().equals("30");
            updateCheckoutButton(
                    buttonCTA,
                    ButtonState.ENABLED,
                    ButtonAction.PROCEED,
                    isGooglePay
            );
        });

        viewModel.getNavigateToPasswordFragment().observe(getViewLifecycleOwner(), paymentId -> {
            Bundle args = new Bundle();
            // The selected payment method id travels to the authentication screen under key
            // paymentMethodId.
            args.putString("paymentMethodId", paymentId);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_checkoutOverviewFragment_to_recurringPaymentAuthenticationFragmentImpl, args);
        });

        // Each request from the view model opens the Google Pay sheet. The result returns through
        // onActivityResult with REQUEST_CODE_GOOGLE_PAY.
        viewModel.getStartGooglePayment().observe(
                getViewLifecycleOwner(),
                this::openGooglePaySheet
        );

        viewModel.getInitializationError().observe(getViewLifecycleOwner(), this::showEmptyStateView);

        viewModel.getPaymentStatus().observe(getViewLifecycleOwner(), paymentStatus -> {
            // A completed payment opens order details, a verification requirement opens the finish
            // payment screen, and an online payment requirement is tracked and opens the reserve
            // payment screen. The reorder flag is read from the activity's intent each time. Any
            // other status starts nothing, but the lines after the chain still unlock the UI.
            if (paymentStatus instanceof PaymentStatusUiModel.PaymentCompleted) {
                startActivity(
                        RevampedOrderDetailsActivityImpl.Companion.newIntent(
                                requireContext(),
                                paymentStatus.getOrderNumber(),
                                OrderDetailsReferralScreen.CHECKOUT,
                                getCheckoutActivity().getIntent().getBooleanExtra("extra_is_reorder", false),
                                paymentStatus.isSuccessfulRecurringPayment()
                        )
                );
            } else if (paymentStatus instanceof PaymentStatusUiModel.GooglePayVerificationRequired) {
                startActivity(
                        FinishPaymentActivity.newIntent(
                                requireContext(),
                                paymentStatus,
                                getCheckoutActivity().getIntent().getBooleanExtra("extra_is_reorder", false),
                                deliveryTypeMapper.map(viewModel.getOrderMode().getValue())
                        )
                );
            } else if (paymentStatus instanceof PaymentStatusUiModel.OnlinePaymentRequired) {
                viewModel.trackHasSeenOnlinePaymentScreen();
                startActivity(
                        ReservePaymentActivity.newIntent(
                                requireContext(),
                                (PaymentStatusUiModel.OnlinePaymentRequired) paymentStatus,
                                getCheckoutActivity().getIntent().getBooleanExtra("extra_is_reorder", false),
                                deliveryTypeMapper.map(viewModel.getOrderMode().getValue())
                        )
                );
            }

            // Runs for every payment status and undoes the lock set in onCtaButtonClicked.
            checkoutButtonFragment.setLoading(false);
            setControlsEnabled(true);
        });

        viewModel.getOrderPlacementError().observe(
                getViewLifecycleOwner(),
                this::onOrderPlacementError
        );

        viewModel.getCurrentValidEmail().observe(getViewLifecycleOwner(), email ->
                switchOptInFragment.setOptInEmail(email != null ? email : ""));

        // Loading is requested before the observer is attached. Loading states are ignored. A
        // successful toggle-type result puts the promotion fragment under the campaign tag, while
        // a successful result of any other type leaves the slot unchanged. An error puts the
        // newsletter switch back. In every case switchOptInFragment ends up pointing to the
        // fragment currently shown.
        promotionsViewModel.loadCampaignContent(PROMOTION_SWITCH_CONTENT_NAME);
        promotionsViewModel.getCampaignUiModel().observe(getViewLifecycleOwner(), contentUiModelResource -> {
            if (contentUiModelResource instanceof UiState.Loading) return;
            if (contentUiModelResource instanceof UiState.Success) {
                PromotionUiModel contentUiModel = ((UiState.Success<PromotionUiModel>) contentUiModelResource).getData();
                if (contentUiModel != null
                        && contentUiModel.getType() == PromotionUiModel.ContentType.TOGGLE) {
                    switchOptInFragment =
                            getFragmentByTag(TAG_CAMPAIGN_OPT_IN_FRAGMENT) == null ?
                                    createPromotionOptInFragment(contentUiModel) :
                                    (NewsletterOptInFragment) getFragmentByTag(TAG_CAMPAIGN_OPT_IN_FRAGMENT);
                    replaceFragmentByTag(
                            R.id.checkoutNewsletterOptInFragmentContainer,
                            switchOptInFragment,
                            TAG_CAMPAIGN_OPT_IN_FRAGMENT
                    );
                }
            } else if (contentUiModelResource instanceof UiState.Error) {
                switchOptInFragment =
                        getFragmentByTag(TAG_NEWSLETTER_OPT_IN_FRAGMENT) == null ?
                                new NewsletterOptInFragmentImpl() :
                                (NewsletterOptInFragment) getFragmentByTag(TAG_NEWSLETTER_OPT_IN_FRAGMENT);
                replaceFragmentByTag(
                        R.id.checkoutNewsletterOptInFragmentContainer,
                        switchOptInFragment,
                        TAG_NEWSLETTER_OPT_IN_FRAGMENT
                );
            }
        });
    }

    private PromotionOptInFragmentImpl createPromotionOptInFragment(PromotionUiModel model) {
        // Only the first body element is used, for both color and text. The literal "[BRAND]" is
        // replaced with the brand_name string resource, so a body text of "Offers from [BRAND]"
        // shows the app's brand name.
        return PromotionOptInFragmentImpl.newInstance(
                model.getContent().getIcon(),
                model.getContent().getBody().get(0).getColor(),
                model.getContent().getBody().get(0).getText().toString().replace("[BRAND]", getString(R.string.brand_name)),
                model.getContent().getAccessibilityDescription().toString(),
                AnalyticsCampaignBanner.ConsentMessage.UNILEVER_2022
        );
    }

    private void openGooglePaySheet(@Nullable GooglePayUiModel data) {
        // A null model does nothing. The request JSON is built from the model's country, price,
        // currency and merchant values. resolveTask then shows the sheet and routes its result to
        // this fragment's onActivityResult. Any exception while building or sending the request is
        // only logged.
        if (data != null) {
            try {
                JSONObject paymentDataRequestJson = GooglePay.getPaymentDataRequest(
                        data.getCountryInternalCode(),
                        data.getCountryIsoCode(),
                        data.getTotalPrice(),
                        data.getCurrencyCode(),
                        data.getMerchantName()
                );
                PaymentDataRequest request =
                        PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
                Task<PaymentData> task = googlePayClient.loadPaymentData(request);
                AutoResolveHelper.resolveTask(task, requireActivity(), REQUEST_CODE_GOOGLE_PAY);
            } catch (Exception ex) {
                TakeawayLog.log(ex);
            }
        }
    }

    private void onOrderPlacementError(OrderPlacementErrorUiModel error) {
        // Reset the loading state after a short delay.
        new Handler().postDelayed(() -> {
            if (checkoutButtonFragment != null) checkoutButtonFragment.setLoading(false);
        }, 500);

        setControlsEnabled(true);
        if (error instanceof OrderPlacementErrorUiModel.RestaurantIsClosed) {
            // setRestaurantClosed shows the banner and gives the button its blocked exit look. The
            // following setCheckoutButtonState call leaves the button enabled, because only
            // DISABLED disables it.
            setRestaurantClosed();
            setCheckoutButtonState(ButtonState.BLOCKED);
        } else if (error instanceof OrderPlacementErrorUiModel.Dialog) {
            // The dialog shows the error's title and message with a positive OK button. The
            // message is also sent to tracking.
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(requireActivity());
            TakeawayAlertDialog alertDialog = dialog
                    .setTitle(((OrderPlacementErrorUiModel.Dialog) error).getTitle())
                    .setMessage(((OrderPlacementErrorUiModel.Dialog) error).getMessage());
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
            viewModel.trackHasSeenErrorMessage(((OrderPlacementErrorUiModel.Dialog) error).getMessage());
        } else if (error instanceof OrderPlacementErrorUiModel.DeliveryAddressValidationFailedCard) {
            // Errors on the summarised form disable the button and mark the form card incomplete.
            // Errors on the full form validate the related fields and scroll to them instead.
            setCheckoutButtonState(ButtonState.DISABLED);
            checkoutFormCardView.setCompletedState(false);
        } else if (error instanceof OrderPlacementErrorUiModel.DeliveryAddressValidationFailedForm) {
            onDeliveryAddressError();
        } else if (error instanceof OrderPlacementErrorUiModel.PersonalDetailsValidationFailedCard) {
            setCheckoutButtonState(ButtonState.DISABLED);
            checkoutFormCardView.setCompletedState(false);
        } else if (error instanceof OrderPlacementErrorUiModel.PersonalDetailsValidationFailedForm) {
            onPersonalDetailsError();
        } else if (error instanceof OrderPlacementErrorUiModel.OrderTimeValidationFailed) {
            // A time validation error scrolls to the time picker. The banner names the first
            // unavailable product returned with the error.
            onOrderTimeError();
            setProductsNotAvailable(
                    ((OrderPlacementErrorUiModel.OrderTimeValidationFailed) error).getItems()
            );
        } else if (error instanceof OrderPlacementErrorUiModel.MinimumOrderValueNotReached) {
            // Minimum order value not being reached disables the button and shows no other
            // message.
            setCheckoutButtonState(ButtonState.DISABLED);
        } else if (error instanceof OrderPlacementErrorUiModel.OrderTimeNotSelected) {
            onOrderTimeError();
        } else if (error instanceof OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode) {
            // The postcode dialogs pass the ids 553, 554 and 555 with their positive buttons. Only
            // the first of them carries a bundle, holding the new postcode under key postcode.
            Bundle args = new Bundle();
            args.putString(
                    "postcode",
                    ((OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode) error).getPostcode()
            );

            new TakeawayAlertDialog(getCheckoutActivity())
                    .setTitle(((OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode) error).getDialogTitle())
                    .setMessage(((OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode) error).getDialogMessage())
                    .setNegativeButton(((OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode) error).getNegativeButtonText())
                    .setPositiveButton(((OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode) error).getPositiveButtonText(), 553, args)
                    .show();
        } else if (error instanceof OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode) {
            new TakeawayAlertDialog(getCheckoutActivity())
                    .setTitle(((OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode) error).getDialogTitle())
                    .setMessage(((OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode) error).getDialogMessage())
                    .setNegativeButton(((OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode) error).getNegativeButtonText())
                    .setPositiveButton(((OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode) error).getPositiveButtonText(), 554, null)
                    .show();
        } else if (error instanceof OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode) {
            new TakeawayAlertDialog(getCheckoutActivity())
                    .setTitle(((OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode) error).getDialogTitle())
                    .setMessage(((OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode) error).getDialogMessage())
                    .setNegativeButton(((OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode) error).getNegativeButtonText())
                    .setPositiveButton(((OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode) error).getPositiveButtonText(), 555, null)
                    .show();
        }
    }

    /**
     * Set in initEmptyStateView. They switch between the error state and the normal content.
     */
    private TakeawayEmptyStateView formEmptyView;
    private View checkoutOverviewContent;

    /**
     * Public and called from onViewCreated. The retry button reloads via refresh.
     */
    public void initEmptyStateView(View view) {
        checkoutOverviewContent = view.findViewById(R.id.checkoutOverviewContent);
        formEmptyView = view.findViewById(R.id.checkoutFormEmptyView);
        formEmptyView.setOnButtonClickListener(view1 -> refresh());
    }

    /**
     * Returns Unit because the retry button's listener expects a Kotlin function. It reloads
     * initial data and reverses showEmptyStateView by hiding the error and showing the content and
     * basket button.
     */
    private Unit refresh() {
        viewModel.loadInitialData();
        formEmptyView.setVisible(false, false);
        checkoutOverviewContent.setVisibility(View.VISIBLE);
        basketButton.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;

    }

    /**
     * Fills the empty state from the model, hides the content and basket button, then shows the
     * error view.
     */
    private void showEmptyStateView(EmptyStateUiModel data) {
        formEmptyView.setIcon(data.getIcon());
        formEmptyView.setTitle(data.getTitle());
        formEmptyView.setMessage(data.getMessage());
        formEmptyView.setButtonText(data.getAction());
        checkoutOverviewContent.setVisibility(View.GONE);
        basketButton.setVisibility(View.GONE);
        formEmptyView.setVisible(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Texts and cards are rebuilt on each resume. The full form is attached again when the
        // mode is already FULL_FORM.
        resetTexts();
        setupCards();

        if (viewModel.getCheckoutFormMode().getValue() == CheckoutFormMode.FULL_FORM) showFullForm();

        initDeliveryAddressAndPersonalDetailsCard();
        onAuthenticationChanged();
        viewModel.updateOrderData();

        // A null value, meaning nothing has been emitted yet, counts as still loading, because
        // only Boolean.FALSE means loading is done. Available times are refreshed and every
        // validation scope checked only after the initial load.
        boolean isInitialDataLoading = viewModel.isLoadingInitialData().getValue() != Boolean.FALSE;
        if (!isInitialDataLoading) {
            viewModel.refreshAvailableOrderTime();
            viewModel.validate(ValidationScope.values());
        }

        viewModel.trackScreenName(analyticsScreenNameManager.getCheckout());
    }

    /**
     * Public entry point the activity can call after a logout. It refreshes texts and everything
     * that depends on authentication.
     */
    public void onLogout() {
        resetTexts();
        onAuthenticationChanged();
    }

    /**
     * Each target is null-checked because child fragments and views may not exist yet, for example
     * the address fragment outside delivery full form. The order button itself is not touched;
     * callers set its loading state separately.
     */
    private void setControlsEnabled(Boolean enabled) {
        if (basketButton != null) basketButton.setEnabled(enabled);
        if (deliveryAddressFragment != null) deliveryAddressFragment.setInputsEnabled(enabled);
        if (personalDetailsFragment != null) personalDetailsFragment.setInputsEnabled(enabled);
        if (paymentMethodFragment != null) paymentMethodFragment.setCardsEnabled(enabled);
        if (switchOptInFragment != null) switchOptInFragment.setSwitchEnabled(enabled);
        if (timePickerCard != null) timePickerCard.setEnabled(enabled);
        if (checkoutFormCardView != null) checkoutFormCardView.setEnabled(enabled);
        if (pickupAddressCardView != null) pickupAddressCardView.setEnabled(enabled);
        if (signinButton != null) signinButton.setEnabled(enabled);
        if (terms != null) terms.setEnabled(enabled);
    }

    public void resetTexts() {
        // The form card is set up only once both the country list and a restaurant are available.
        if (configRepositoryRef.getCountryList().getValue() != null && restaurant != null) {
            initDeliveryAddressAndPersonalDetailsCard();
        }

        // Terms of use link
        String termsOfUseString = TextProvider.get("checkout", "checkout", "terms_of_use");
        String privacyStatement = TextProvider.get("checkout", "checkout", "privacy_statement");
        String orderAggreeToTerms = TextProvider.get("checkout", "checkout", "orderisagreetoterms");
        // Each placeholder becomes an anchor whose href is the enum name, DISCLAIMER or PRIVACY,
        // rather than a URL. For example, "agree to {terms_of_use}" becomes "agree to <a
        // href="DISCLAIMER">…</a>".
        String termsOfUseLink = "<a href=\"" + LegalInfoType.DISCLAIMER.name() + "\">" + termsOfUseString + "</a>";
        String privacyStatementLink = "<a href=\"" + LegalInfoType.PRIVACY.name() + "\">" + privacyStatement + "</a>";
        orderAggreeToTerms = orderAggreeToTerms.replace("{terms_of_use}", termsOfUseLink).replace("{privacy_statement}", privacyStatementLink);

        final Spannable spanOrderAggreeToTerms;
        // The flagged fromHtml overload is used from API N onwards, and the single-argument form
        // on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            spanOrderAggreeToTerms = new SpannableString(Html.fromHtml(orderAggreeToTerms, Html.FROM_HTML_MODE_LEGACY));
        else
            spanOrderAggreeToTerms = new SpannableString(Html.fromHtml(orderAggreeToTerms));

        URLSpan[] spans = spanOrderAggreeToTerms.getSpans(0, spanOrderAggreeToTerms.length(), URLSpan.class);

        // Each parsed URL span is swapped for a LinkNoUnderlineSpan over the same range, carrying
        // the enum name as its URL. The original span is then removed so only the replacement
        // handles clicks.
        for (URLSpan span : spans) {
            spanOrderAggreeToTerms.setSpan(
                    new LinkNoUnderlineSpan(
                            span.getURL(),
                            requireActivity(),
                            AnalyticsScreenName.CHECKOUT,
                            deliveryTypeMapper.map(dataset.getOrderMode())
                    ),
                    spanOrderAggreeToTerms.getSpanStart(span),
                    spanOrderAggreeToTerms.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spanOrderAggreeToTerms.removeSpan(span);
        }

        terms.setText(spanOrderAggreeToTerms, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the spans would draw but not respond to taps.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initDeliveryAddressAndPersonalDetailsCard() {
        // A click tracks the expansion, then opens the form details screen with the restaurant id
        // and a prepared login intent. That intent is passed along as an extra, not started here.
        checkoutFormCardView.setOnClickListener(v -> {
            viewModel.trackHasExpandedAddressCard();
            Intent intent = LoginActivity.Companion.starterIntent(
                    getContext(),
                    null,
                    AnalyticsScreenName.CHECKOUT,
                    AnalyticsLoginVerificationLinkType.CHECKOUT,
                    deliveryTypeMapper.map(dataset.getOrderMode())
            );
            NavHostFragment
                    .findNavController(this)
                    .navigate(
                            R.id.action_checkoutOverviewFragment_to_checkoutFormDetailsFragmentImpl,
                            CheckoutFormDetailsFragment.Companion.createExtras(
                                    restaurant.getId(),
                                    intent
                            )
                    );
        });

        // The icon and title follow the dataset's order mode, with pickup and dine-in sharing the
        // personal details wording. A mode not listed leaves them unchanged.
        switch (dataset.getOrderMode()) {
            case DELIVERY:
                checkoutFormCardView.setIcon(R.drawable.ic_delivery_address);
                checkoutFormCardView.setTitle(
                        TextProvider.get("checkout2", "checkout_overview", "card_name_delivery_address")
                );
                break;
            case PICKUP:
            case DINE_IN:
                checkoutFormCardView.setIcon(R.drawable.ic_pickup_personaldetails);
                checkoutFormCardView.setTitle(
                        TextProvider.get("checkout2", "checkout_overview", "card_name_personal_details")
                );
                break;
        }
    }

    /**
     * Shows the closed warning and turns the button into a blocked EXIT action. A click then calls
     * goBackToRestaurantList through onCtaButtonClicked.
     */
    public void setRestaurantClosed() {
        warningBanner.show(
                TextProvider.get("checkout2", "checkout_overview", "error_restaurant_closed"),
                WarningBanner.BannerType.WARNING
        );
        updateCheckoutButton(
                TextProvider.get("checkout2", "checkout_overview", "cta_restaurant_closed"),
                ButtonState.BLOCKED,
                ButtonAction.EXIT,
                false
        );
    }

    private void setProductsNotAvailable(List<ProductNotAvailableForTimeUiModel> products) {
        // An empty list changes nothing, and only the first product is reported. The template
        // joins the delivery or pickup time error and the product line. For example, product
        // "Soup" with times "12:00-14:00" fills $product and $times in that text.
        if (!products.isEmpty()) {
            ProductNotAvailableForTimeUiModel product = products.get(0);
            String messageTemplate = TextProvider.get("checkout", "delivery", dataset.getOrderMode() == OrderMode.DELIVERY ? "error_delivery_time" : "error_pickup_time") +
                    '\n' +
                    TextProvider.get("checkout", "delivery", "product_time_error");

            String message = messageTemplate.replace("$product", product.getProductName())
                    .replace("$times", product.getAvailableTimes());

            warningBanner.show(message, WarningBanner.BannerType.WARNING);
        }
    }

    /**
     * The icon is sized from the two dimension resources and placed over the first "%" character
     * of the label. For "Pay with %", the span covers index 9 only, so the icon replaces that
     * single character.
     */
    private CharSequence getGooglePayCheckoutButtonText(CharSequence buttonCTA) {
        Drawable drawable =
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_google_pay_cta, null);
        drawable.setBounds(
                0,
                0,
                getContext().getResources().getDimensionPixelSize(R.dimen.google_pay_cta_icon_width),
                getContext().getResources().getDimensionPixelSize(R.dimen.google_pay_cta_icon_height)
        );
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

        SpannableString spannableString = new SpannableString(buttonCTA);
        int start = spannableString.toString().indexOf("%");
        spannableString.setSpan(imageSpan, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Gets called when a user logs in or out.
     **/
    public void onAuthenticationChanged() {
        // Returns when no view references are set, for example before onCreateView.
        if (signinContainer == null) return; //safety return

        // The sign-in section is visible only while the user is logged out. The existing child
        // fragments and the view model are then told about the change.
        signinContainer.setVisibility(userRepository.getUser().isLoggedIn() ? View.GONE : View.VISIBLE);

        // Update delivery address fragment
        if (deliveryAddressFragment != null) deliveryAddressFragment.onAuthenticationChanged();

        // Update personal detail fragment
        if (personalDetailsFragment != null) personalDetailsFragment.onAuthenticationChanged();

        // Update checkout overview view model
        viewModel.onAuthenticationChanged();
    }

    /**
     * The pickup card gets a map click only when Play services are present, accessibility is off,
     * and the restaurant address has both coordinates. If any check fails, this method adds no
     * click listener.
     */
    private void initMapIntegration() {
        // Only enable on devices with Google Play services installed.
        if (!dataset.checkPlayServices()) {
            return;
        }
        // Don't enable if accessibility is enabled.
        if (dataset.isAccessibilityEnabled()) {
            return;
        }

        final Address address = restaurant.getAddress();
        if (address == null) {
            return;
        }
        if (address.getLatitude() == null || address.getLongitude() == null) {
            return;
        }
        final LatLng destination = new LatLng(address.getLatitude(), address.getLongitude());
        pickupAddressCardView.setOnClickListener(v -> {
            viewModel.trackHasExpandedPickupAddressCard();
            showPickupMap(destination);
        });
    }

    private void showPickupMap(LatLng destination) {
        SelectedLocation selectedLocation = selectedLocationRepository.getSelectedLocation();
        // The user's selected location becomes the route origin only when both of its coordinates
        // are set. Otherwise the origin passed is null.
        LatLng origin = selectedLocation != null && selectedLocation.getLatitude() != null && selectedLocation.getLongitude() != null ?
                new LatLng(
                        selectedLocation.getLatitude(),
                        selectedLocation.getLongitude()
                ) :
                null;

        // The map screen receives everything through a single MapArguments extra under key
        // arguments. This includes the API key string resource, origin, destination, padding and
        // the restaurant's name, address and postcode.
        final Intent mapIntent = new Intent(requireContext(), MapActivityImpl.class)
                .putExtra(
                        "arguments",
                        new MapArguments(
                                getString(R.string.google_services_api_key),
                                TextProvider.get("checkout2", "pickup_info", "pickup_address"),
                                origin,
                                destination,
                                true,
                                true,
                                MAP_ACTIVITY_PADDING,
                                restaurant.getName(),
                                restaurant.getFormattedAddress(false),
                                restaurant.getAddress().getPostcode()
                        )
                );
        startActivity(mapIntent);
        ActivityTransitionsKt.transitionExitSlideLeftEnterSlideLeft(requireActivity());
    }

    /**
     * A null view sets every reference, skeletonView included, to null. With a real view,
     * skeletonView is left alone, because the form mode observer picks it.
     */
    public void setViewReferences(View view) {

        toolbar = view == null ? null : (Toolbar) view.findViewById(R.id.checkoutToolbar);

        toolbarContainer =
                view == null ? null : view.findViewById(R.id.checkoutToolbarContainer);
        deliveryAddressFragmentContainer =
                view == null
                        ? null
                        : view.findViewById(R.id.checkoutDeliveryAddressFragmentContainer);
        timePickerCard =
                view == null ? null : (CheckoutCardView) view.findViewById(R.id.checkoutTimePickerCard);
        checkoutCardViewContainer =
                view == null ? null : view.findViewById(R.id.checkoutCardViews);
        signinContainer =
                view == null ? null : view.findViewById(R.id.signInContainer);
        signinButton = view == null ? null : view.findViewById(R.id.signinButton);
        checkoutFormView =
                view == null ? null : (ViewGroup) view.findViewById(R.id.checkoutFullForm);
        scrollView = view == null ? null : (ScrollView) view.findViewById(R.id.checkoutScrollView);
        basketButton = view == null ? null : view.findViewById(R.id.checkoutBasketButton);
        basketButtonQuantity =
                view == null ? null : (TextView) view.findViewById(R.id.checkoutBasketQuantity);
        warningBanner =
                view == null ? null : (WarningBanner) view.findViewById(R.id.checkoutWarningBanner);
        dineInFragmentContainer =
                view == null ? null : (FrameLayout) view.findViewById(R.id.checkoutDineInContainer);
        pickupAddressCardView =
                view == null ? null : (CheckoutCardView) view.findViewById(R.id.checkoutPickupLocationCard);
        checkoutFormCardView =
                view == null ? null : (CheckoutCardView) view.findViewById(R.id.checkoutFormCardView);
        terms =
                view == null ? null : (TakeawayTextView) view.findViewById(R.id.checkoutTermsAndConditions);
        checkoutCardSkeletonSummarizedMode =
                view == null ? null : view.findViewById(R.id.checkoutSkeletonSummarizedMode);
        checkoutCardSkeletonFullFormMode =
                view == null ? null : view.findViewById(R.id.checkoutSkeletonFullFormMode);
        if (view == null) {
            skeletonView = null;
        }
    }

    private void setCheckoutButtonState(ButtonState state) {
        if (checkoutButtonFragment != null) {
            // Only DISABLED turns the button off. BLOCKED and ENABLED both leave it enabled. This
            // does nothing when the button fragment is gone.
            checkoutButtonFragment.setEnabled(state != ButtonState.DISABLED);
        }
    }

    private void updateCheckoutButton(
            CharSequence title,
            ButtonState state,
            @NotNull ButtonAction action,
            boolean isGooglePay
    ) {
        // This does nothing once onDestroyView has cleared the button fragment.
        if (checkoutButtonFragment != null) {
            checkoutButtonFragment.set(
                    title,
                    state,
                    action,
                    isGooglePay
            );
        }
    }

    @Override
    public void onCtaButtonClicked(@NotNull ButtonAction action) {
        switch (action) {
            // PROCEED locks every control and shows the spinner before placing the order. The
            // payment status, order placement error and Google Pay observers later report the
            // outcome. The Google Pay path keeps the lock until the sheet result arrives in
            // onActivityResult. EXIT leaves checkout for the restaurant list.
            case PROCEED:
                setControlsEnabled(false);
                checkoutButtonFragment.setLoading(true);
                viewModel.trackSubmittedOrder();
                viewModel.placeOrder();
                break;
            case EXIT:
                getCheckoutActivity().goBackToRestaurantList();
                break;
        }
    }

    @Override
    public void onDialogListItemClicked(int selectedIndex, int id) {
        if (id == DELIVERY_OR_PICKUP_TIME) {
            // Time choices go to the view model. Any other dialog id is offered to both the
            // address and payment fragments, whichever exist.
            viewModel.setSelectedTimeIndex(selectedIndex);
        } else {
            if (deliveryAddressFragment != null) {
                deliveryAddressFragment.onDialogListItemClicked(selectedIndex, id);
            }
            if (paymentMethodFragment != null) {
                paymentMethodFragment.onDialogListItemClicked(selectedIndex, id);
            }
        }
    }

    private String getRestaurantId() {
        // The id comes from the host activity, so it is only available while the fragment is
        // attached.
        return getCheckoutActivity().getRestaurantId();
    }

    public void onDeliveryAddressError() {
        // Only the address fields are validated. The scroll then targets the address container's
        // top offset.
        viewModel.validate(
                ValidationScope.CITY,
                ValidationScope.POSTCODE,
                ValidationScope.STREET_AND_HOUSE_NUMBER
        );

        View addressAnchor = scrollView.findViewById(R.id.checkoutDeliveryAddressFragmentContainer);
        final int top = addressAnchor.getTop();
        scrollView.smoothScrollTo(0, top);
    }

    public void onPersonalDetailsError() {
        // Only the name, e-mail and phone fields are validated before scrolling to the personal
        // details container.
        viewModel.validate(
                ValidationScope.FULL_NAME,
                ValidationScope.EMAIL_ADDRESS,
                ValidationScope.PHONE_NUMBER
        );

        View detailsAnchor = scrollView.findViewById(R.id.checkoutPersonalDetailsFragmentContainer);
        final int top = detailsAnchor.getTop();
        scrollView.smoothScrollTo(0, top);
    }

    public void onOrderTimeError() {
        final View timePicker = scrollView.findViewById(R.id.checkoutTimePickerCard);
        final int margin = getResources().getDimensionPixelSize(R.dimen.padding16dp);
        // The target is the card's top inside its container plus the container's top, minus the
        // padding16dp margin. For example, a card at 120 px in a container at 300 px with a 48 px
        // margin scrolls to 372.
        final int top = timePicker.getTop() + checkoutCardViewContainer.getTop() - margin;
        scrollView.smoothScrollTo(0, top);
    }

    private ContactFormActivity getCheckoutActivity() {
        // getActivity returns null while the fragment is detached, and the cast assumes
        // ContactFormActivity as host.
        return (ContactFormActivity) getActivity();
    }
}
