/*
 * Builds the checkout form screen and drives it for the hosting ContactFormActivity, which it
 * casts to in many places. initLayout inflates a phone or tablet layout, finds every view and
 * wires listeners; resetTexts then fills labels, reorders sections for delivery or pickup, and
 * calls initAddressFields to assign country-specific roles to the generic extra address fields.
 * The activity reads and writes fields through the integer constants, which getEditText and
 * getCheckBox resolve; a role with no field makes those accessors do nothing. Payment state is the
 * paymentMethods list, index-parallel with tablet icons or phone rows whose tags mark the selected
 * entry.
 */
package com.telvinor.android.activity.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telvinor.android.AccessibilityTools;
import com.telvinor.android.R;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.dialog.TakeawayAlertDialog;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.core.contactform.ContactFormViewModel;
import com.telvinor.android.data.Bank;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.externals.LinkSpan;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.newarch.general.TakeawayApplication;
import com.telvinor.android.newarch.general.tools.SharedPreferenceProvider;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.views.MapWrapperLayout;
import com.telvinor.android.views.ReflectionSpinner;
import com.telvinor.android.views.TakeawayEditText;
import com.telvinor.android.views.TakeawayLabelSpinnerAdapter;
import com.telvinor.android.views.TakeawayScrollView;
import com.telvinor.android.views.TakeawaySpinnerAdapter;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.WorkaroundMapFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Checkout form content. The activity field is cast to ContactFormActivity for voucher, order,
 * address, postcode, delivery-time, bank and recurring-payment calls, so this content only works
 * inside that activity. Many fields stay null depending on device type, restaurant payment methods
 * and current country, and the public methods below rely on the same conditions that created them.
 */
public class ContactFormContent extends TakeawayContent {

    // Constant for Edittext
    public static final int EDIT_ADDRESS = 0;
    /**
     * Address role ids run from 0 to 19. getEditText resolves each one to whichever field plays
     * that role at the moment; initAddressFields and switchResident reassign those roles, so the
     * same id can point at different generic slots per country or residence type, or at null.
     */
    public static final int EDIT_POSTCODE = 1;
    public static final int EDIT_CITY = 2;
    public static final int EDIT_DELIVERYAREA = 3;
    public static final int EDIT_FLATNUMBER = 4;
    public static final int EDIT_HOUSENAME = 5;
    public static final int EDIT_ENTRANCE = 6;
    public static final int EDIT_STOCK = 7;
    public static final int EDIT_DOOR = 8;
    public static final int EDIT_FLOOR = 9;
    public static final int EDIT_ACCESSCODE = 10;
    public static final int EDIT_INTERCOM = 11;
    public static final int EDIT_WARD = 12;
    public static final int EDIT_RESIDENCE = 13;
    public static final int EDIT_APARTMENTNAME = 14;
    public static final int EDIT_ROOMNUMBER = 15;
    public static final int EDIT_HOTELNAME = 16;
    public static final int EDIT_BUILDINGNAME = 17;
    public static final int EDIT_COMPOUNDNAME = 18;
    public static final int EDIT_COMPOUNDADRESS = 19;
    /**
     * Contact-detail ids start at 30. EDIT_NAME to EDIT_EMAIL resolve to fixed fields, although
     * company can be nulled by resetResidentFields; CHECK_SIGNUP is not an edit text and is
     * resolved by getCheckBox to the newsletter toggle.
     */
    public static final int EDIT_NAME = 30;
    public static final int EDIT_COMPANYNAME = 31;
    public static final int EDIT_PHONE = 32;
    public static final int EDIT_EMAIL = 33;
    public static final int CHECK_SIGNUP = 34;
    /**
     * EDIT_DELIVERYTIME has no matching edit text, so getEditText returns null for it;
     * setFocussedEditText treats it specially and only scrolls to the time spinner.
     */
    public static final int EDIT_DELIVERYTIME = 40;
    public static final int EDIT_REMARKS = 41;
    /**
     * Both CHECK_ ids here are toggle buttons resolved by getCheckBox; passing them to the
     * edit-text accessors returns null and those calls do nothing.
     */
    public static final int CHECK_REMARKS = 42;
    public static final int CHECK_RECURRING_PAYMENT = 43;
    /**
     * Resolves to voucherCode, which is only found in initLayout when the restaurant offers
     * payment code 13; otherwise the lookup returns null and value accessors do nothing.
     */
    public static final int EDIT_VOUCHER_CODE = 50;

    // UI
    private View contentContainer;
    /**
     * Section containers inside contentContainer. resetTexts detaches and re-inserts the time and
     * remarks sections, so their index in the parent depends on the ordering mode.
     */
    private View addressContentContainer;
    private View contactContentContainer;
    private View timeContentContainer;
    private View paymentContentContainer;
    private View remarksContentContainer;
    /**
     * Root of the inflated layout; initLayout returns it and getContentLayout hands it out again.
     */
    private View contactFormContent;
    private TakeawayScrollView scrollView;
    /**
     * Role fields such as accesscode, door, floor or ward are never found by id. initAddressFields
     * and switchResident point them at one of the extraAddress slots, and they are null when the
     * current country or residence does not use that role.
     */
    private TakeawayEditText accesscode;
    private TakeawayEditText address;
    private TakeawayEditText apartmentname;
    private TakeawayEditText buildingname;
    private TakeawayEditText city;
    private TakeawayEditText entrance;
    private TakeawayEditText door;
    private TakeawayEditText deliveryArea;
    private TakeawayEditText postcode;
    private TakeawayEditText name;
    private TakeawayEditText phone;
    private TakeawayEditText email;
    /**
     * Six generic slots from the layout. Their labels, mandatory flags, next-field chain and
     * visibility are set per country, and the role fields alias them.
     */
    private TakeawayEditText extraAddress1;
    private TakeawayEditText extraAddress2;
    private TakeawayEditText extraAddress3;
    private TakeawayEditText extraAddress4;
    private TakeawayEditText extraAddress5;
    private TakeawayEditText extraAddress6;
    private TakeawayEditText flatNumber;
    private TakeawayEditText floor;
    private TakeawayEditText intercom;
    private TakeawayEditText remarks;
    private TakeawayEditText roomnumber;
    private TakeawayEditText houseName;
    private TakeawayEditText ward;
    private TakeawayEditText hotelname;
    private TakeawayEditText compoundname;
    private TakeawayEditText compoundadress;
    /**
     * Found in initLayout but set to null by resetResidentFields for one country code, after which
     * EDIT_COMPANYNAME lookups return null.
     */
    private TakeawayEditText company;
    private TakeawayEditText stock;
    /**
     * Only assigned when the restaurant has payment code 13; resetTexts, setVoucherMessage and
     * removeVoucherMessage use it without a null check and so depend on that condition.
     */
    private TakeawayEditText voucherCode;
    private TakeawayTextView readyToEat;
    private TakeawayTextView whereToDeliver;
    private TakeawayTextView whereToPickup;
    private TakeawayTextView contactYou;
    private TakeawayTextView timeError;
    private TakeawayTextView remarkSaverLabel;
    private TakeawayTextView howToPay;
    private TakeawayTextView terms;
    private TakeawayTextView paymentInfoLabel;
    private TakeawayTextView paymentMethodMessage;
    private TakeawayTextView selectedPaymentMethodText;
    private TakeawayTextView recurringPaymentLabel;
    private TakeawayTextView restaurantAddress;
    private TakeawayTextView voucherDescription;
    private TakeawayTextView timeLabel;
    private TakeawayTextView mailListLabel;
    private TextView mailListInfo;
    private ToggleButton remarkSaver;
    private ToggleButton newsLetter;
    private ToggleButton recurringPaymentSaver;
    /**
     * Spinner of saved addresses for logged-in users, shown only when the restaurant reports
     * NO_POLYGON; position 0 is always the add-address placeholder.
     */
    private ReflectionSpinner addressSpinner;
    private Spinner citySpinner;
    private Spinner paymentPartsSpinner;
    private Spinner districtSpinner;
    private TakeawayTextView citySpinnerLabel;
    private TakeawayTextView districtSpinnerLabel;
    private TakeawayTextView residenceSpinnerLabel;
    private Spinner timeSpinner;
    private ReflectionSpinner residenceSpinner;
    private Spinner banksSpinner;
    private LinearLayout citySpinnerLayout;
    private LinearLayout districtSpinnerLayout;
    private LinearLayout residenceSpinnerLayout;
    /**
     * Its tag, "redeem" or "remove", is the voucher state: the click handler and resetTexts branch
     * on it, and setVoucherMessage and removeVoucherMessage switch it.
     */
    private Button redeemButton;
    private Button orderButton;
    private View mailListContainer;
    private View pickupMapContainer;
    private MapWrapperLayout smallMapsContent;
    private LinearLayout tabletPaymentLayout;
    private LinearLayout paymentInfo;
    private LinearLayout voucherContainer;
    private LinearLayout recurringPaymentContainer;
    /**
     * Built by setPaymentMethods on tablets; entry i is the icon for paymentMethods entry i, and
     * its tag "selected" or "unselected" is what getSelectedPaymentMethod reads.
     */
    private ArrayList<ImageView> tabletPaymentMethods; 
    /**
     * Phone counterpart of tabletPaymentMethods: inflated radio rows in the same order as
     * paymentMethods, tagged "selected" or "unselected".
     */
    private ArrayList<View> phonePaymentMethods;

    // Misc
    private String selectedResidence = ""; // placeholder for the residence selection
    /**
     * Subscription to the debounced email stream created in initLayout; onDetach disposes it so
     * the text watcher stops emitting.
     */
    private Disposable enteredEmail;
    private WorkaroundMapFragment smallMapFragment;
    /**
     * Assigned in the getMapAsync callback and set back to null by clearMap; resetTexts only calls
     * initSmallMap while this is null, so the map is built once per clearing.
     */
    private GoogleMap smallMaps;

    // Data
    private Restaurant restaurant = null; // the currently configured restaurant
    /**
     * Pairs of (payment code, label) from setPaymentMethods; the index of each pair matches the
     * icon or row built for it.
     */
    private ArrayList<Pair<Integer, String>> paymentMethods = null;
    /**
     * Pairs of (payment code, message text); fillPaymentInfo shows the first message whose code
     * matches.
     */
    private ArrayList<Pair<Integer, String>> paymentMethodsMessages = null;
    /**
     * Stored as a spinner position, so the placeholder occupies 0 and the first saved address is
     * 1; generateAddresses sets it and initAddressFields restores it, and it keeps its old value
     * when no saved address matches.
     */
    private int selectedAddress = 0; // the index of the currently selected address. Only for logged in users.

    @Inject
    ViewModelInjectionFactory factory;

    /**
     * Supplies the newsletter subscription state and personal-information errors observed in
     * initLayout, and receives email lookups from checkEmailForNewsletter.
     */
    private ContactFormViewModel viewModel;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate the layout
        if (activity.getDataset().isTablet()) {
            // The tablet layout has its own view hierarchy; both layouts must provide the ids
            // looked up below, except the tablet-only payment views.
            contactFormContent = inflater.inflate(R.layout.contact_form_content_tablet, container, false);
        } else {
            contactFormContent = inflater.inflate(R.layout.contact_form_content, container, false);
        }

        if (TakeawayApplication.getOrderFlowComponent() != null) {
            // Injection has to happen before ViewModelProviders.of, because that call takes the
            // injected factory.
            TakeawayApplication.getOrderFlowComponent().inject(this);
        }

        viewModel = ViewModelProviders.of(this, factory).get(ContactFormViewModel.class);

        // Main Container
        contentContainer = contactFormContent.findViewById(at.lieferservice.android.R.id.contentContainer);
        // Tapping blank space in the form or the scroll view hides the soft keyboard.
        contentContainer.setOnClickListener(v -> activity.dismissKeyboard());

        scrollView = contactFormContent.findViewById(R.id.contactScroll);
        scrollView.setScrollViewListener(this);
        scrollView.setOnClickListener(v -> activity.dismissKeyboard());

        readyToEat = contactFormContent.findViewById(R.id.readyToEat);

        // Address
        whereToDeliver = contactFormContent.findViewById(R.id.whereToDeliver);
        whereToPickup = contactFormContent.findViewById(R.id.whereToPickup);
        contactYou = contactFormContent.findViewById(R.id.contactYou);
        howToPay = contactFormContent.findViewById(R.id.howToPay);

        // address spinner

        addressSpinner = contactFormContent.findViewById(R.id.addressSpinner);
        address = contactFormContent.findViewById(R.id.addressEdittext);
        postcode = contactFormContent.findViewById(R.id.postcodeEdittext);
        city = contactFormContent.findViewById(R.id.cityEdittext);
        extraAddress1 = contactFormContent.findViewById(R.id.extraAddress1Edittext);
        extraAddress2 = contactFormContent.findViewById(R.id.extraAddress2Edittext);
        extraAddress3 = contactFormContent.findViewById(R.id.extraAddress3Edittext);
        extraAddress4 = contactFormContent.findViewById(R.id.extraAddress4Edittext);
        extraAddress5 = contactFormContent.findViewById(R.id.extraAddress5Edittext);
        extraAddress6 = contactFormContent.findViewById(R.id.extraAddress6Edittext);

        citySpinner = contactFormContent.findViewById(R.id.citySpinner);
        districtSpinner = contactFormContent.findViewById(R.id.districtSpinner);
        residenceSpinner = contactFormContent.findViewById(R.id.residenceSpinner);

        citySpinnerLayout = contactFormContent.findViewById(R.id.citySpinnerLayout);
        districtSpinnerLayout = contactFormContent.findViewById(R.id.districtSpinnerLayout);
        residenceSpinnerLayout = contactFormContent.findViewById(R.id.residenceSpinnerLayout);

        citySpinnerLabel = contactFormContent.findViewById(R.id.citySpinnerLabel);
        districtSpinnerLabel = contactFormContent.findViewById(R.id.districtSpinnerLabel);
        residenceSpinnerLabel = contactFormContent.findViewById(R.id.residenceSpinnerLabel);

        // Contact Details
        name = contactFormContent.findViewById(R.id.nameEdittext);
        phone = contactFormContent.findViewById(R.id.phoneEdittext);
        // Phone entry uses the phone keyboard.
        phone.setInputType(InputType.TYPE_CLASS_PHONE);

        company = contactFormContent.findViewById(R.id.companyEdittext);
        email = contactFormContent.findViewById(R.id.emailEdittext);
        email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        enteredEmail = Observable.create(emitter -> email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After disposal the watcher is still attached to the field, so this check stops
                // it from emitting into a finished stream.
                if(!emitter.isDisposed()){
                    emitter.onNext(s.toString());
                }
            }
        })).debounce(650, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    // A valid address asks the view model for its newsletter subscription status,
                    // whose answer arrives through getChecked; an invalid one hides the newsletter
                    // offer straight away.
                    if(activity.checkEmailAddress(action)) {
                        checkEmailForNewsletter(action);
                    } else {
                        mailListContainer.setVisibility(View.GONE);
                    }
                });

        mailListInfo = contactFormContent.findViewById(R.id.mailListInfo);
        mailListLabel = contactFormContent.findViewById(R.id.mailListLabel);
        mailListContainer = contactFormContent.findViewById(R.id.mailListContainer); 
        newsLetter = contactFormContent.findViewById(R.id.mailListCheckBox);
        // The newsletter starts unchecked; getChecked or setCheckBoxValue may change it later.
        newsLetter.setChecked(false); // default uncheck
        mailListInfo.setText(activity.getString(R.string.takeaway_page, R.string.personal_info_section, R.string.personal_info_order_info_message));
        newsLetter.setOnClickListener(view -> {
            // Runs after the toggle has flipped, so isChecked already holds the new state; a
            // checked toggle gets the "selected" prefix before the button text and label.
            String content = !ContactFormContent.this.newsLetter.isChecked()?"":activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", ";
            ContactFormContent.this.newsLetter.setContentDescription(content+activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_newsletter_button)+", "+mailListLabel.getText());
        });
        // Taps on the whole row go through the toggle's own click path, so the state and
        // description stay in step.
        mailListContainer.setOnClickListener(view -> newsLetter.performClick());

        // Gift card redeem
        voucherContainer = contactFormContent.findViewById(R.id.voucherContainer);

        // A true value means the address is already subscribed: the offer is hidden and the toggle
        // checked. False shows the offer again with the toggle unchecked; null is ignored.
        viewModel.getChecked().observe(this, isChecked -> {
            if(isChecked != null) {
                TakeawayLog.log("Newsletter subscribtion changed to :" + isChecked);
                mailListContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                newsLetter.setChecked(isChecked);
            }
        });


        // On a personal-information error the offer is shown again and unchecked, whatever the
        // previous state was.
        viewModel.getPersonalInformationError().observe(this, ignore -> {
            mailListContainer.setVisibility(View.VISIBLE);
            newsLetter.setChecked(false);
        });

        // Without a current restaurant the voucher section stays hidden and voucherCode and
        // redeemButton remain null.
        if (dataset.getCurrentRestaurant() != null) {
            restaurant = dataset.getCurrentRestaurant();

            // Payment code 13 enables voucher entry. resetTexts checks the same code before
            // touching voucherCode and redeemButton.
            if (restaurant.hasPaymentMethod(13)) {
                voucherContainer.setVisibility(View.VISIBLE);

                voucherCode = contactFormContent.findViewById(R.id.voucherCode);
                voucherCode.setDrowShadow(true);
                // Voucher codes are typed with capital letters.
                voucherCode.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                // On phones the text shrinks while the field is empty in portrait and grows to the
                // medium size once something is typed; tablets keep one size.
                if (!activity.isTablet()) {
                    voucherCode.setEditTextFontSize(R.dimen.text_xsmall);
                    voucherCode.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The redeem button is shown only while the field holds text, so an
                            // empty code cannot be sent from the button.
                            if (ContactFormContent.this.voucherCode.getText().toString().length() > 0) {
                                ContactFormContent.this.redeemButton.setVisibility(View.VISIBLE);
                            } else {
                                ContactFormContent.this.redeemButton.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only an empty field in portrait gets the extra-small size; any text,
                            // or landscape, switches to medium.
                            if (s.length() == 0 && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                ContactFormContent.this.voucherCode.setEditTextFontSize(R.dimen.text_xsmall);
                            } else {
                                ContactFormContent.this.voucherCode.setEditTextFontSize(R.dimen.text_medium);
                            }
                        }
                    });
                } else {
                    voucherCode.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (ContactFormContent.this.voucherCode.getText().toString().length() > 0) {
                                ContactFormContent.this.redeemButton.setVisibility(View.VISIBLE);
                            } else {
                                ContactFormContent.this.redeemButton.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }

                // The watchers above only read this field when text changes, so finding the button
                // after registering them works.
                redeemButton = contactFormContent.findViewById(R.id.redeemButton);
                // A new form starts in the "redeem" state; setVoucherMessage and
                // removeVoucherMessage move the tag between "redeem" and "remove".
                redeemButton.setTag("redeem");
                redeemButton.setOnClickListener(view -> {
                    // In the redeem state the trimmed code goes to the activity, and an empty code
                    // is not sent. The description changes to the remove wording here, while the
                    // tag itself only changes when setVoucherMessage runs.
                    if (view.getTag().equals("redeem")) {
                        String s = ContactFormContent.this.voucherCode.getText().toString().trim();
                        if (s.length() > 0) {
                            ((ContactFormActivity) activity).checkVoucher(s);
                        }
                        ContactFormContent.this.redeemButton.setContentDescription(
                                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_button)+", "+
                                        activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_hint));
                    } else if (view.getTag().equals("remove")) {
                        ((ContactFormActivity) activity).removeVoucher();
                        ContactFormContent.this.redeemButton.setContentDescription(
                                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_button)+", "+
                                        activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_hint));
                    }
                });

                voucherDescription = contactFormContent.findViewById(R.id.voucherDescription);
                // Stays hidden until setVoucherMessage shows the voucher result.
                voucherDescription.setVisibility(View.GONE);
            } else {
                voucherContainer.setVisibility(View.GONE);
            }
        } else {
            voucherContainer.setVisibility(View.GONE);
        }
        // Time
        timeLabel = contactFormContent.findViewById(R.id.timeLabel);
        timeSpinner = contactFormContent.findViewById(R.id.timeSpinner);

        timeError = contactFormContent.findViewById(R.id.timeError);

        // Remarks
        remarks = contactFormContent.findViewById(R.id.remarksEditText);
        // Remarks accept several lines with sentence capitals and at most 255 characters.
        remarks.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        remarks.setMultiLine(true);
        remarks.setDrowShadow(true);
        remarks.setMaxLength(255);

        remarkSaver = contactFormContent.findViewById(R.id.remarksSaverCheckBox);
        // Same pattern as the newsletter toggle: the description is rebuilt after the flip, with a
        // "selected" prefix only when checked.
        remarkSaver.setOnClickListener(view -> {
            String content = !ContactFormContent.this.remarkSaver.isChecked()?"":activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", ";
            ContactFormContent.this.remarkSaver.setContentDescription(content+activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_save_remarks_button)+", "+remarkSaverLabel.getText());
        });
        remarkSaver.setTypeface(activity.getDataset().getTypeFace(1));
        remarkSaverLabel = contactFormContent.findViewById(R.id.remarksSaverLabel);
        // The label forwards taps to the toggle so both follow one click path.
        remarkSaverLabel.setOnClickListener(view -> remarkSaver.performClick());

        recurringPaymentSaver = contactFormContent.findViewById(R.id.recurringPaymentCheckBox);
        recurringPaymentSaver.setTypeface(activity.getDataset().getTypeFace(1));
        // Stores the checkbox per selected payment code in the activity; unchecking also tells the
        // activity to delete the stored recurring payment before the description is refreshed.
        recurringPaymentSaver.setOnClickListener(view -> {
            TakeawayLog.log("Store recurring checkbox changed to :" + recurringPaymentSaver.isChecked());
            ((ContactFormActivity) activity).storeRecurringCheckbox(getSelectedPaymentMethod(), recurringPaymentSaver.isChecked());
            if(!recurringPaymentSaver.isChecked()){
                ((ContactFormActivity) activity).deleteRecurringPayment();
            }
            ((ContactFormActivity)activity).setRecurringPaymentContentDescription();
        });
        recurringPaymentLabel = contactFormContent.findViewById(R.id.recurringPaymentLabel);
        // The label forwards taps to the toggle.
        recurringPaymentLabel.setOnClickListener(view -> recurringPaymentSaver.performClick());
        recurringPaymentContainer = contactFormContent.findViewById(R.id.recurringPaymentContainer);

        // Payment
        if (activity.isTablet()) {
            tabletPaymentLayout = contactFormContent.findViewById(R.id.paymentLogos);
            selectedPaymentMethodText = contactFormContent.findViewById(R.id.selectedPaymentMethodText);
        }

        // Payment Info Container
        paymentInfo = contactFormContent.findViewById(R.id.paymentExtraInfoBlock);
        // Stays hidden until fillPaymentInfo decides which payment extras to show.
        paymentInfo.setVisibility(View.GONE);

        // Payment Info Label
        paymentInfoLabel = contactFormContent.findViewById(R.id.paymentInfoLabel);

        // Payment Parts Spinner
        paymentPartsSpinner = contactFormContent.findViewById(R.id.paymentPartsSpinner);

        // Bank selector
        banksSpinner = contactFormContent.findViewById(at.lieferservice.android.R.id.idealBanksSpinner);

        // Payment Method Message
        paymentMethodMessage = contactFormContent.findViewById(R.id.paymentMethodMessage);
        // Puts a scaled info icon at the start of the message, with 16 pixels between icon and
        // text.
        paymentMethodMessage.setCompoundDrawables(activity.createScaledBitmap(R.drawable.payment_info, R.dimen.large, R.dimen.xlarge), null, null, null);
        paymentMethodMessage.setCompoundDrawablePadding(16);

        // Order Button
        orderButton = contactFormContent.findViewById(R.id.orderButton);
        // Placing the order is handled entirely by the activity.
        orderButton.setOnClickListener(view -> ((ContactFormActivity) activity).placeOrder());

        // Map
        restaurantAddress = contactFormContent.findViewById(at.lieferservice.android.R.id.restaurantAddress);

        initMapsLayout();
        // Container for the embedded map; initSmallMap either adds the map fragment here or hides
        // it.
        smallMapsContent = contactFormContent.findViewById(R.id.smallMapsContainer);

        // Sections
        addressContentContainer = contactFormContent.findViewById(R.id.addressContentContainer);
        contactContentContainer = contactFormContent.findViewById(R.id.contactContentContainer);
        timeContentContainer = contactFormContent.findViewById(R.id.timeContentContainer);
        paymentContentContainer = contactFormContent.findViewById(R.id.paymentContentContainer);
        pickupMapContainer = contactFormContent.findViewById(R.id.pickupMapContainer);
        remarksContentContainer = contactFormContent.findViewById(R.id.remarksContentContainer);

        terms = contactFormContent.findViewById(R.id.terms);

        // Marking the containers not important lets screen readers skip the wrapper views while
        // their children are still reached one by one.
        ViewCompat.setImportantForAccessibility(contactFormContent.findViewById(at.lieferservice.android.R.id.contentContainer), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(addressContentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(contactContentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(timeContentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(paymentContentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(pickupMapContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(remarksContentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // initAddressFields reads the current country's internal code, so it is only called when a
        // country is set.
        if (dataset.getCurrentCountry() != null) {
            // In gerneral we must do the handling of the address field aka edit texts according to the country
            // so we call the following
            initAddressFields();
        }

        // Return the Layout
        return contactFormContent;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(enteredEmail != null && !enteredEmail.isDisposed()){
            enteredEmail.dispose();
        }
    }

    // Error messages when address does not fulfill requirements
    private void checkAddress() {
        if (dataset.getCurrentCountry() != null) {
            String country = dataset.getCurrentCountry().getCountryInternalCode();
            String inputAddress = address.getText()
                    .toString();
            // Letter rules by country: everywhere except "45" only A–Z count, while "45" also
            // accepts the Cyrillic range U+0400–U+04FF.
            if (inputAddress.length() == 0
                    || (!country.equals("45") && !inputAddress.matches(".*[A-Za-z]+.*"))
                    || (country.equals("45") && !inputAddress.matches(".*[A-Za-z\\u0400-\\u04FF]+.*"))) {
                address.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_address_error));
            } else if (!inputAddress.matches(".*\\d+.*")) {
                address.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_number_missing));
            } else {
                address.removeError();
            }
        }
    }

    /*
    * Resets the labels of the displayed texts
    */
    @Override
    public void resetTexts() {
        super.resetTexts();

        if (dataset.getCountryList() != null) {

            // Set Content Labels
            readyToEat.setText(activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_ready_to_eat));

            // Connect the address fields to the methods from the activity
            if (dataset.getOrderingMode() == 1) {

                whereToDeliver.setText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_header));

                initAddressFields();

                if (address != null) {
                    // Each edit re-runs checkAddress, so the error follows the current text.
                    address.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            checkAddress();
                        }
                    });

                    address.setOnFocusChangeListener((view, hasFocus) -> checkAddress());
                    // check if there is an error to be shown
                    if (address.getError()
                            .length() > 0) {
                        String country = null;
                        if (dataset.getCurrentCountry() != null) {
                            country = dataset.getCurrentCountry()
                                    .getCountryInternalCode();
                            String inputAddress = address.getText()
                                    .toString();
                            if (inputAddress.length() == 0
                                    || !inputAddress.matches(".*[A-Za-z]+.*")) {
                                address.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_address_error));
                            } else if (!country.equals("4")) {
                                if (!inputAddress.matches(".*\\d+.*")) {
                                    address.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_number_missing));
                                }
                            }
                        }
                    }
                }
                // The postcode is shown and validated except for country "239" and polygon-only
                // countries.
                if (!dataset.isCountry("239") && !dataset.isPolygonOnlyCountry()) {
                    postcode.setVisibility(View.VISIBLE);
                    if (postcode != null) {
                        postcode.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                                // The postcode is upper-cased with an English locale before the
                                // activity checks it, so "ab12" is checked as "AB12" whatever the
                                // device language.
                                String tag = s.toString()
                                        .toUpperCase(Locale.ENGLISH);
                                if (((ContactFormActivity) activity).checkPostcode(tag)) {
                                    postcode.removeError();
                                } else {
                                    postcode.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode_incorrect));
                                }
                            }
                        });

                        // Leaving or entering the field runs the same check, so a field the user
                        // never typed into still gets its error.
                        postcode.setOnFocusChangeListener((view, hasFocus) -> {
                            String tag = postcode.getText()
                                    .toString()
                                    .toUpperCase(Locale.ENGLISH);
                            if (((ContactFormActivity) activity).checkPostcode(tag)) {
                                postcode.removeError();
                            } else {
                                postcode.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode_incorrect));
                            }
                        });
                        // check if there is an error to be shown
                        if (postcode.getError()
                                .length() > 0) {
                            postcode.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode_incorrect));
                        }
                    }
                }

                ((LinearLayout) contentContainer).removeView(timeContentContainer);
                ((LinearLayout) contentContainer).removeView(remarksContentContainer);

                int position = ((ViewGroup) contentContainer).indexOfChild(contactContentContainer);
                ((LinearLayout) contentContainer).addView(timeContentContainer, position + 1);
                ((LinearLayout) contentContainer).addView(remarksContentContainer, position + 2);
                addressContentContainer.setVisibility(View.VISIBLE);
                pickupMapContainer.setVisibility(View.GONE);

                timeLabel.setText(activity.getString(R.string.checkout_section, R.string.delivery_section, R.string.delivery_header));
            } else {
                ((LinearLayout) contentContainer).removeView(timeContentContainer);
                ((LinearLayout) contentContainer).removeView(remarksContentContainer);

                // Pickup order: time directly after the ready-to-eat header, remarks directly
                // after the pickup map.
                int position = ((ViewGroup) contentContainer).indexOfChild(readyToEat);
                ((LinearLayout) contentContainer).addView(timeContentContainer, position + 1);
                position = ((ViewGroup) contentContainer).indexOfChild(pickupMapContainer);
                ((LinearLayout) contentContainer).addView(remarksContentContainer, position + 1);
                pickupMapContainer.setVisibility(View.VISIBLE);
                addressContentContainer.setVisibility(View.GONE);

                timeLabel.setText(activity.getString(R.string.checkout_section, R.string.delivery_section, R.string.delivery_header_pickup));
                whereToPickup.setText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_header_pickup));

                // An address that trims to empty falls back to the no-address text.
                if (restaurant.getFormattedAddress(dataset.getCurrentCountry(), true)
                        .trim().length() > 0) {
                    restaurantAddress.setText(restaurant.getFormattedAddress(dataset.getCurrentCountry(), true));
                } else {
                    restaurantAddress.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_restaurant_no_address));
                }

                // only load the small maps if the device is supporting it
                if (smallMaps == null) {
                    initSmallMap();
                }
            }

            contactYou.setText(activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_header));

            // The last argument links to the next field, so focus moves name, email, phone,
            // company; company is optional and ends the chain with null.
            name.initEditText(activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_name),  // Hint
                    true, // Is Mandatory
                    activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), // Mandatory Field Content
                    activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_no_name_error), // Error Message
                    email); // Next Edittext

            email.initEditText(activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_email), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_invalid_email_error), phone);
            phone.initEditText(activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_phone), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_no_phone_error), company);
            company.initEditText(activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_companyname), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", null);

            // Email is checked on every edit and on focus changes: empty text or text the activity
            // rejects shows the invalid-email error.
            email.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (!ContactFormContent.this.email.getText()
                            .toString()
                            .isEmpty() && ContactFormContent.this.activity.checkEmailAddress(ContactFormContent.this.email.getText()
                            .toString())) {
                        ContactFormContent.this.email.removeError();
                    } else {
                        ContactFormContent.this.email.setError(activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_invalid_email_error));
                    }
                }
            });

            email.setOnFocusChangeListener((view, hasFocus) -> {
                if (!ContactFormContent.this.email.getText()
                        .toString()
                        .isEmpty() && ContactFormContent.this.activity.checkEmailAddress(ContactFormContent.this.email.getText()
                        .toString())) {
                    ContactFormContent.this.email.removeError();
                } else {
                    ContactFormContent.this.email.setError(activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_invalid_email_error));
                }
            });
            // check if there is an error to be shown
            if (email.getError()
                    .length() > 0) {
                email.setError(activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_invalid_email_error));
            }

            // Logged-in users cannot change the email.
            if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
                email.disable();
            } else {
                email.enable();
            }
            remarks.setLabel(activity.getString(R.string.contact_page, R.string.delivery_section, R.string.delivery_remarks));
            remarkSaverLabel.setText(activity.getString(R.string.contact_page, R.string.delivery_section, R.string.delivery_save_remarks));

            mailListLabel.setText(activity.getString(R.string.takeaway_page, R.string.personal_info_section, R.string.personal_info_checkout_message));
            mailListInfo.setText(activity.getString(R.string.takeaway_page, R.string.personal_info_section, R.string.personal_info_order_info_message));
            // Payment
            howToPay.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_header));

            // Order Button
            orderButton.setText(activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_complete_order_charged).toUpperCase());

            // Guarded by payment code 13 because voucherCode and redeemButton only exist then; the
            // button text and description follow the current tag.
            if (restaurant.hasPaymentMethod(13)) {
                voucherCode.setHint(activity.getString(R.string.contact_page, R.string.voucher_section, R.string.voucher_hint));
                if (redeemButton.getTag().equals("redeem")) {
                    redeemButton.setText(activity.getString(R.string.contact_page, R.string.voucher_section, R.string.voucher_check_voucher));
                    redeemButton.setContentDescription(
                            activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_button)+", "+
                                    activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_hint));
                } else if (redeemButton.getTag().equals("remove")) {
                    redeemButton.setText(activity.getString(R.string.contact_page, R.string.voucher_section, R.string.voucher_remove_voucher));
                    redeemButton.setContentDescription(
                            activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_button)+", "+
                                    activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_hint));
                }
            }
        }

        // Builds the legal notice line: the localized sentence holds the placeholders
        // {terms_of_use} and {privacy_statement}, which are replaced with HTML anchors.
        String termsOfUse = activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_checkout_terms_of_use);
        String privacyStatement = activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_checkout_privacy_statement);
        String disccount = activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_checkout_orderisagreetoterms);
        // The href is a LegalInfoType name rather than a web address, so the link carries which
        // legal page to open.
        String termsOfUseNew = "<a "
                + "href=\""
                + LegalInfoType.DISCLAIMER.name()
                + "\">"
                + termsOfUse
                + "</a>";
        String privacyStatementNew = "<a "
                + "href=\""
                + LegalInfoType.PRIVACY.name()
                + "\">"
                + privacyStatement
                + "</a>";
        // For a sentence like "By ordering you accept {terms_of_use} and {privacy_statement}" both
        // placeholders become anchors whose text is the localized link title.
        String disccountNew = disccount.replace("{terms_of_use}", termsOfUseNew)
                .replace("{privacy_statement}", privacyStatementNew);

        Spannable sp;

        // The flag form of Html.fromHtml exists from API 24; older versions use the one-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = new SpannableString(Html.fromHtml(disccountNew, Html.FROM_HTML_MODE_LEGACY));
        } else {
            sp = new SpannableString(Html.fromHtml(disccountNew));
        }
        URLSpan[] currentSpans = sp.getSpans(0, sp.length(), URLSpan.class);

        // Each URLSpan from the HTML is swapped for a LinkSpan over the same range with the same
        // target, so clicks are handled by LinkSpan instead of the default URL handling.
        for (URLSpan span : currentSpans) {
            int begin = sp.getSpanStart(span);
            int end = sp.getSpanEnd(span);
            URLSpan urlSpan = new LinkSpan(span.getURL(), activity);
            sp.setSpan(urlSpan, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.removeSpan(span);
        }
        // A spannable buffer plus LinkMovementMethod makes the spans respond to taps.
        terms.setText(sp, TextView.BufferType.SPANNABLE);
        terms.setMovementMethod(LinkMovementMethod.getInstance());

        // accessibility
        initFieldAccessibility();
    }

    /**
     * Returns the logged-in user's saved addresses whose district node id equals the given id, in
     * their stored order; the address spinner uses it to map a position to an address for country
     * "239".
     */
    public ArrayList<com.telvinor.android.data.Address> filterVietnamAddresses(String districtId) {
        ArrayList<com.telvinor.android.data.Address> addresses = new ArrayList<>();
        ArrayList<com.telvinor.android.data.Address> filterdAddresses = dataset.getUserInfo()
                .getAddresses();

        for (com.telvinor.android.data.Address a : filterdAddresses) {
            if ((a.getVietnamDistrict()).getNodeId().equals(districtId)) {
                addresses.add(a);
            }
        }
        return addresses;
    }

    /**
     * Inits the edittext fields for the wanted address, depending on the current country.
     */
    public void initAddressFields() {
        String countryInternalCode = dataset.getCurrentCountry()
                .getCountryInternalCode();

        String label = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_address);

        // Country "180" labels the street field as street name plus house number.
        if (countryInternalCode.equals("180")) {
            label = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_streetname_and_housenumber);
        }

        // The spinner is cleared each time so a previous adapter, listener or description does not
        // carry over when the user is no longer eligible.
        addressSpinner.setVisibility(View.GONE);
        addressSpinner.setAdapter(null);
        addressSpinner.setOnItemSelectedListener(null);
        addressSpinner.setContentDescription(null);

        // The saved-address spinner only appears for logged-in users when the restaurant reports
        // NO_POLYGON.
        if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn() && restaurant.getPolygonStatus() == Restaurant.PolygonStatus.NO_POLYGON) {

            final ArrayList<String> eAddresses = generateAddresses();

            addressSpinner.setVisibility(View.VISIBLE);
            // The count excludes the placeholder: placeholder plus two addresses gives " (2)" on
            // phones; tablets use the localized text with the same replacement.
            String oText = " ($available)";

            if (activity.isTablet()) {
                oText = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_available);
            }

            oText = oText.replace("$available", Integer.toString(eAddresses.size() - 1));
            final String spinnerLabel = oText;
            final TakeawayLabelSpinnerAdapter adapter;

            if (activity.isTablet()) {
                adapter = new TakeawayLabelSpinnerAdapter(activity, R.layout.takeaway_spinner_address_tablet, R.layout.takeaway_spinner_black_dropdown_tablet, eAddresses, spinnerLabel);
            } else {
                adapter = new TakeawayLabelSpinnerAdapter(activity, R.layout.takeaway_spinner_address, R.layout.takeaway_spinner_black_dropdown, eAddresses, spinnerLabel);
            }

            addressSpinner.setAdapter(adapter);
            addressSpinner.setContentDescription(
                    activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_address_button)+", "+
                    addressSpinner.getSelectedItem()+", "+
                    activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_address_hint));
            addressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                // The spinner reports its initial selection when the adapter is laid out; the
                // counter ignores that first callback so only user choices reach the activity.
                int check = 0;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    check++;
                    if (check > 1) {
                        if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn() && dataset.getUserInfo().getAddresses() != null) {

                            resetResidentFields();

                            // Position 0 is the add-address placeholder, so the activity's address
                            // is cleared.
                            if (position == 0) {
                                ((ContactFormActivity) activity).setAddress(null);
                            } else {

                                com.telvinor.android.data.Address uAddress;

                                ArrayList<com.telvinor.android.data.Address> addresses = dataset.getUserInfo()
                                        .getAddresses();
                                // For "239" the position is looked up in the district-filtered
                                // list rather than the full list of saved addresses.
                                if (dataset.isCountry("239")) {

                                    String selectedDistrict = dataset.getCurrentVietnamDistrict()
                                            .getNodeId();
                                    addresses = filterVietnamAddresses(selectedDistrict);
                                }
                                // Pre-decrement skips the placeholder: position 3 reads index 2.
                                // The description below adds 1 again, so it reads adapter item 3,
                                // the row that was picked.
                                uAddress = addresses.get(--position);

                                if (uAddress != null) {
                                    ((ContactFormActivity) activity).setAddress(uAddress);
                                }
                            }

                            addressSpinner.setContentDescription(
                                    activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_address_button)+", "+
                                            adapter.getItem(position == 0?0:(1+position))+", "+
                                            activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_address_hint)+" ."+
                                            activity.getString(R.string.checkout_section, R.string.address_section, R.string.address_available).replace("$available", spinnerLabel));

                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Restoring the selection is posted so it runs after the spinner has laid out its
            // adapter; the first callback it causes is the one the counter ignores.
            if (selectedAddress > 0) {
                final int a = selectedAddress;
                addressSpinner.post(() -> addressSpinner.setSelection(a));
            }

            // if logged in than do not set a label for the address field
            label = null;
        }

        // All countries except "239" use the street, postcode, city chain and hide the city,
        // district and residence pickers; tablets hide the whole picker layouts, phones hide each
        // spinner and label.
        if (!countryInternalCode.equals("239")) {
            address.initEditText(label, true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_address_error), postcode);
            postcode.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), "", city);
            if (activity.isTablet()) {
                citySpinnerLayout.setVisibility(View.GONE);
                districtSpinnerLayout.setVisibility(View.GONE);
                residenceSpinnerLayout.setVisibility(View.GONE);
            } else {
                citySpinner.setVisibility(View.GONE);
                districtSpinner.setVisibility(View.GONE);
                residenceSpinner.setVisibility(View.GONE);
                citySpinnerLabel.setVisibility(View.GONE);
                districtSpinnerLabel.setVisibility(View.GONE);
                residenceSpinnerLabel.setVisibility(View.GONE);
            }

            // With polygon delivery, street, postcode and city are disabled.
            if(restaurant.getPolygonStatus() == Restaurant.PolygonStatus.POLYGON_DELIVERY ) {
                address.disable();
                postcode.disable();
                city.disable();
            }
        }

        // Each branch below sets the city field, where the chain goes after city, and which extra
        // slots are shown; "1" and "10" use no extra slots.
        if (countryInternalCode.equals("1") || countryInternalCode.equals("10")) {

            city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), name);

            setExtraAddressesVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (countryInternalCode.equals("2") || countryInternalCode.equals("3")) {

            city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), extraAddress2);

            // visibility flags
            int flag1 = View.GONE;
            int flag2 = View.GONE;
            int flag3 = View.GONE;
            int flag4 = View.GONE;
            int flag5 = View.GONE;
            int flag6 = View.GONE;
            if (dataset.getCurrentDeliveryArea() != null && dataset.getCurrentDeliveryArea()
                    .getName() != null && dataset.getCurrentDeliveryArea()
                    .getName().length() > 0) {
                if (activity.isTablet()) {
                    // INVISIBLE on tablets keeps the second slot's space next to the first; phones
                    // collapse it.
                    flag2 = View.INVISIBLE;
                } else {
                    flag2 = View.GONE;
                }
                flag1 = View.VISIBLE;
            }

            setExtraAddressesVisibility(flag1, flag2, flag3, flag4, flag5, flag6);

            // For "2", unless the dataset flag checked here is set, extraAddress3 becomes the
            // floor field after the delivery area.
            if (countryInternalCode.equals("2") && !dataset.isLieferserviceDE()) {
                extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_delivery_area), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress3);
                extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress4);
                floor = extraAddress3;
                extraAddress3.setVisibility(View.VISIBLE);
            } else {
                extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_delivery_area), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", name);
            }
            // The delivery area is filled by the app and only displayed.
            extraAddress1.disable();

            deliveryArea = extraAddress1;

        } else if (countryInternalCode.equals("4")) {
            // Country "4": flat number in slot 1, house name in slot 2.
            city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), extraAddress1);
            extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_flatnumber), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress2);
            flatNumber = extraAddress1;
            extraAddress2.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_housename), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", name);
            houseName = extraAddress2;
            setExtraAddressesVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (countryInternalCode.equals("5")) {
            // Country "5": entrance, then the field labelled floor that plays the stock role, then
            // door; tablets keep an invisible fourth slot.
            city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), extraAddress1);
            extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_entrance), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress2);
            entrance = extraAddress1;
            extraAddress2.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress3);
            stock = extraAddress2;
            extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_door), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", name);
            door = extraAddress3;
            if (activity.isTablet()) {
                setExtraAddressesVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE);
            } else {
                setExtraAddressesVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
            }
        } else if (countryInternalCode.equals("6")) {

            city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), name);
            setExtraAddressesVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            // Country "6" has no extra slots; with accessibility enabled the city hint also says
            // the field is mandatory.
            if (activity.isAccessibilityEnabled()) {
                city.setHint(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city) + ". " + activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field));
            }
        } else if (countryInternalCode.equals("180")) {

            // Country "180": flat number, access code and floor in slots 1 to 3.
            city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), extraAddress1);
            extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_flatnumber), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress2);
            flatNumber = extraAddress1;
            extraAddress2.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_access_code), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress3);
            accesscode = extraAddress2;
            extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress4);
            floor = extraAddress3;
            setExtraAddressesVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (countryInternalCode.equals("45")) {
            // Country "45" hides the postcode and uses entrance, floor and apartment name.
            postcode.setVisibility(View.GONE);

            city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), extraAddress1);

            extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_entrance), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress2);
            entrance = extraAddress1;
            extraAddress2.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress3);
            floor = extraAddress2;
            extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_apartment_name), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress4);
            apartmentname = extraAddress3;
            setExtraAddressesVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (countryInternalCode.equals("184")) {
            // Country "184" hides the postcode, makes city optional and adds intercom in slot 4.
            postcode.setVisibility(View.GONE);

            city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), extraAddress1);

            extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_entrance), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress2);
            entrance = extraAddress1;
            extraAddress2.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress3);
            floor = extraAddress2;
            extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_apartment_name), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress4);
            apartmentname = extraAddress3;
            extraAddress4.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_intercom), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", name);
            intercom = extraAddress4;
            setExtraAddressesVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        } else if (countryInternalCode.equals("239")) {
            // Vietnam
            address.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_street), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_address_error), extraAddress2);
            postcode.setVisibility(View.GONE);
            city.setVisibility(View.GONE);
            extraAddress2.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_ward), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress3);
            ward = extraAddress2;

            citySpinnerLabel.setText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_city));
            // The city and district pickers each hold only the currently chosen value and are
            // disabled below, so they only display it.
            ArrayList<String> citySpinnerData = new ArrayList<>();
            citySpinnerData.add(dataset.getCurrentVietnamCity()
                    .getNodeName());
            districtSpinnerLabel.setText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_district));
            ArrayList<String> districtsSpinnerData = new ArrayList<>();
            districtsSpinnerData.add(dataset.getCurrentVietnamDistrict()
                    .getNodeName());
            residenceSpinnerLabel.setText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_residence));

            ArrayList<String> residences = new ArrayList<>();
            // Residence keys become localized labels in the same order, so a spinner position also
            // indexes dataset.getResidences(); any key other than the five listed shows the house
            // label.
            for (String item : dataset.getResidences()) {
                if (item.equals("house")) {
                    residences.add(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_residence_house));
                } else if (item.equals("apartment")) {
                    residences.add(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_residence_apartment));
                } else if (item.equals("hotel")) {
                    residences.add(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_residence_hotel));
                } else if (item.equals("office")) {
                    residences.add(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_residence_office));
                } else if (item.equals("compound")) {
                    residences.add(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_residence_compound));
                } else {
                    residences.add(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_residence_house));
                }
            }

            // Read before the new adapter is set; -1 when nothing is showing, which skips the
            // restore below.
            final int position = residenceSpinner.getLastVisiblePosition();

            // Residences Selector & Spinner Adapters
            final TakeawaySpinnerAdapter citySpinnerAdapter = getSpinnerAdapter(citySpinnerData, false);
            final TakeawaySpinnerAdapter districtSpinnerAdapter = getSpinnerAdapter(districtsSpinnerData, false);
            final TakeawaySpinnerAdapter residenceSpinnerAdapter = getSpinnerAdapter(residences, true);

            residenceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                // The first callback comes from the initial layout and is ignored, as with the
                // address spinner.
                int count = 0;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    count++;

                    if (count > 1) {
                        // The position indexes the raw residence keys, not the labels.
                        String residence = dataset.getResidences()
                                .get(position);
                        // Re-selecting the current residence changes nothing.
                        if (!selectedResidence.equals(residence)) {
                            // reset the residence fields
                            com.telvinor.android.data.Address address = new com.telvinor.android.data.Address();
                            address.setApartmentName("");
                            address.setHotelName("");
                            address.setBuildingName("");
                            address.setRoomNumber("");
                            address.setFloor("");
                            address.setCompoundAddress("");
                            address.setCompoundName("");
                            switchResident(residence, address);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            citySpinner.setAdapter(citySpinnerAdapter);
            citySpinner.setEnabled(false);
            districtSpinner.setAdapter(districtSpinnerAdapter);
            districtSpinner.setEnabled(false);
            residenceSpinner.setAdapter(residenceSpinnerAdapter);

            // Restores the residence at that position, but only while it is a valid index into the
            // keys.
            if (position > -1 && position < dataset.getResidences()
                    .size()) {
                String residence = dataset.getResidences()
                        .get(position);
                setSelectedResidence(residence, null);
            }

            // Only the ward slot is shown at first; switchResident reveals slots 3 to 6 as the
            // residence type needs them.
            setExtraAddressesVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (countryInternalCode.equals("181")) {
            // On tablets, country "181" enters the city in extraAddress1 and reassigns the city
            // field to it, so EDIT_CITY then reads that slot.
            if (dataset.isTablet()) {
                // on tablets the city is entered in the first extra field
                city.setVisibility(View.GONE);
                extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), name);
                city = extraAddress1;
                extraAddress2.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress2);
                floor = extraAddress2;
                setExtraAddressesVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
            } else {
                // On phones "181" keeps the normal city field and uses slot 1 for floor.
                city.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field), activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error), extraAddress1);
                extraAddress1.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", name);
                floor = extraAddress1;
                setExtraAddressesVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            }
        }
    }

    /**
     * Builds the saved-address spinner rows: a placeholder first, then the formatted saved
     * addresses. It also records in selectedAddress the spinner position of the address whose id
     * the activity reports as selected.
     */
    private ArrayList<String> generateAddresses() {

        final ArrayList<String> eAddresses = new ArrayList<>();
        // Position 0 is always the add-address entry, which is why counts and lookups subtract
        // one.
        eAddresses.add(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_add_address));

        if (dataset.getUserInfo().getAddresses() != null && dataset.getUserInfo().getAddresses().size() > 0) {
            // Counts only rows actually added, so for three saved addresses where the second
            // matches the selected id, selectedAddress becomes 2.
            int addressID = 1;
            for (com.telvinor.android.data.Address currentAddress : dataset.getUserInfo().getAddresses()) {
                // display only address in the same "district"

                String formatedAddress = currentAddress.getFormattedAddress(dataset.getCurrentCountry().getCountryInternalCode(),
                        true);
                if (!dataset.isCountry("239")) {
                    // not vietnam so show all address'
                    eAddresses.add(formatedAddress);

                    if (((ContactFormActivity) activity).getSelectedAddressId() != null) {
                        if (((ContactFormActivity) activity).getSelectedAddressId().equals(currentAddress.getId())) {
                            selectedAddress = addressID;
                        }
                    }

                    addressID++;
                } else {
                    // Check for the Vietnam city/province & district

                    if (currentAddress.getVietnamCity() == null || currentAddress.getVietnamDistrict() == null)
                        continue;

                    if ((currentAddress.getVietnamCity()).getNodeId()
                            .equals(dataset.getCurrentVietnamCity()
                                    .getNodeId())) {
                        if ((currentAddress.getVietnamDistrict()).getNodeId()
                                .equals(dataset.getCurrentVietnamDistrict()
                                        .getNodeId())) {
                            // ready to add this here

                            eAddresses.add(formatedAddress);

                            if (((ContactFormActivity) activity).getSelectedAddressId() != null) {
                                if (((ContactFormActivity) activity).getSelectedAddressId().equals(currentAddress.getId())) {
                                    selectedAddress = addressID;
                                }
                            }

                            addressID++;
                        }
                    }
                }
            }
        }

        return eAddresses;
    }

    /**
     * Builds the count label; 4 entries, placeholder included, gives " (3)" on phones.
     */
    private String getSpinnerLabel(int numberOfAddresses) {
        String label = " ($available)";

        if (activity.isTablet()) {
            label = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_available);
        }

        return label.replace("$available", Integer.toString(numberOfAddresses - 1));
    }

    /**
     * Chooses phone or tablet layouts; hasArrow picks the selected-item layout with or without a
     * dropdown arrow.
     */
    private TakeawaySpinnerAdapter getSpinnerAdapter(ArrayList<String> items, boolean hasArrow) {

        if (activity.isTablet()) {
            return new TakeawaySpinnerAdapter(activity, hasArrow ? R.layout.takeaway_spinner_black_selected_tablet : R.layout.takeaway_spinner_black_selected_no_arrow_tablet, R.layout.takeaway_spinner_black_dropdown_tablet, items);
        } else {
            return new TakeawaySpinnerAdapter(activity, hasArrow ? R.layout.takeaway_spinner_black_selected : R.layout.takeaway_spinner_black_selected_no_arrow, R.layout.takeaway_spinner_black_dropdown, items);
        }
    }

    /**
     * Same device switch as getSpinnerAdapter for the labelled address spinner.
     */
    private TakeawayLabelSpinnerAdapter getAddressAdapter(ArrayList<String> items, String label) {

        if (activity.isTablet()) {
            return new TakeawayLabelSpinnerAdapter(activity, R.layout.takeaway_spinner_address_tablet, R.layout.takeaway_spinner_black_dropdown_tablet, items, label);
        } else {
            return new TakeawayLabelSpinnerAdapter(activity, R.layout.takeaway_spinner_address, R.layout.takeaway_spinner_black_dropdown, items, label);
        }
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE for each slot in order; INVISIBLE keeps the slot's
     * space and GONE removes it.
     */
    private void setExtraAddressesVisibility(int extraAddress1Visibility, int extraAddress2Visibility, int extraAddress3Visibility,
                                             int extraAddress4Visibility, int extraAddress5Visibility, int extraAddress6Visibility) {
        extraAddress1.setVisibility(extraAddress1Visibility);
        extraAddress2.setVisibility(extraAddress2Visibility);
        extraAddress3.setVisibility(extraAddress3Visibility);
        extraAddress4.setVisibility(extraAddress4Visibility);
        extraAddress5.setVisibility(extraAddress5Visibility);
        extraAddress6.setVisibility(extraAddress6Visibility);
    }

    /**
     * For country "239", read here through getIsoCode, resets the residence picker to its first
     * entry, empties and hides slots 3 to 6, and nulls the residence role fields. Afterwards
     * getEditText returns null for those roles, and also for the company role, until
     * switchResident binds them again.
     */
    private void resetResidentFields() {

        if (dataset.getCurrentCountry() != null && dataset.getCurrentCountry()
                .getIsoCode()
                .equals("239")) {

            // Setting position 0 goes through the residence listener; it only switches when the
            // key there differs from selectedResidence.
            residenceSpinner.setSelection(0);
            if (extraAddress3 != null) {
                extraAddress3.setText("");
                extraAddress3.setVisibility(View.GONE);
            }
            if (extraAddress4 != null) {
                extraAddress4.setText("");
                extraAddress4.setVisibility(View.GONE);
            }
            if (extraAddress5 != null) {
                extraAddress5.setText("");
                extraAddress5.setVisibility(View.GONE);
            }
            if (extraAddress6 != null) {
                extraAddress6.setText("");
                extraAddress6.setVisibility(View.GONE);
            }

            if (apartmentname != null) {
                apartmentname = null;
            }
            if (floor != null) {
                floor = null;
            }
            if (roomnumber != null) {
                roomnumber = null;
            }
            if (hotelname != null) {
                hotelname = null;
            }
            if (buildingname != null) {
                buildingname = null;
            }

            if (compoundname != null) {
                compoundname = null;
            }
            if (compoundadress != null) {
                compoundadress = null;
            }

            if (company != null) {
                company = null;
            }
        }
    }

    /**
     * Binds slots 3 to 6 to the fields a residence key needs, fills them from data when given,
     * nulls all other residence roles and remembers the key. For example "hotel" makes slot 3 the
     * hotel name and slot 4 the room number, shows only those two and sets floor to null.
     */
    private void switchResident(String residence, com.telvinor.android.data.Address data) {
        // A house uses none of the extra slots.
        if (residence.equals("house")) {

            extraAddress3.setVisibility(View.GONE);
            extraAddress4.setVisibility(View.GONE);
            extraAddress5.setVisibility(View.GONE);
            extraAddress6.setVisibility(View.GONE);

            apartmentname = null;
            floor = null;
            roomnumber = null;
            hotelname = null;
            buildingname = null;
            compoundadress = null;
            compoundname = null;
        } else if (residence.equals("apartment")) {

            extraAddress3.setVisibility(View.VISIBLE);
            extraAddress4.setVisibility(View.VISIBLE);
            extraAddress5.setVisibility(View.VISIBLE);

            extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_apartment_name), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress4);
            apartmentname = extraAddress3;
            extraAddress4.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), " ", extraAddress5);
            floor = extraAddress4;
            extraAddress5.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_room_number), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", name);
            roomnumber = extraAddress5;

            if (activity.isTablet()) {
                extraAddress6.setVisibility(View.INVISIBLE);
            } else {
                extraAddress6.setVisibility(View.GONE);
            }

            // Only non-null values are written; the listener passes empty strings to clear fields,
            // while null data leaves any existing text.
            if (data != null) {
                if (data.getApartmentName() != null) {
                    apartmentname.setText(data.getApartmentName());
                }
                if (data.getFloor() != null) {
                    floor.setText(data.getFloor());
                }
                if (data.getRoomNumber() != null) {
                    roomnumber.setText(data.getRoomNumber());
                }
            }
            hotelname = null;
            buildingname = null;
            compoundadress = null;
            compoundname = null;

        } else if (residence.equals("hotel")) {

            extraAddress3.setVisibility(View.VISIBLE);
            extraAddress4.setVisibility(View.VISIBLE);

            extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_hotel_name), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress4);
            hotelname = extraAddress3;
            extraAddress4.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_room_number), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), " ", name);
            roomnumber = extraAddress4;
            extraAddress5.setVisibility(View.GONE);
            extraAddress6.setVisibility(View.GONE);
            if (data != null) {
                if (data.getHotelName() != null) {
                    hotelname.setText(data.getHotelName());
                }
                if (data.getRoomNumber() != null) {
                    roomnumber.setText(data.getRoomNumber());
                }
            }
            apartmentname = null;
            floor = null;
            buildingname = null;
            compoundadress = null;
            compoundname = null;

        } else if (residence.equals("office")) {

            extraAddress3.setVisibility(View.VISIBLE);
            extraAddress4.setVisibility(View.VISIBLE);
            extraAddress5.setVisibility(View.VISIBLE);

            extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_building_name), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress4);
            extraAddress4.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), " ", extraAddress5);
            extraAddress5.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_room_number), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", name);
            buildingname = extraAddress3;
            floor = extraAddress4;
            roomnumber = extraAddress5;
            if (data != null) {
                if (data.getBuildingName() != null) {
                    buildingname.setText(data.getBuildingName());
                }
                if (data.getFloor() != null) {
                    floor.setText(data.getFloor());
                }
                if (data.getRoomNumber() != null) {
                    roomnumber.setText(data.getRoomNumber());
                }
            }

            if (activity.isTablet()) {
                extraAddress6.setVisibility(View.INVISIBLE);
            } else {
                extraAddress6.setVisibility(View.GONE);
            }

            apartmentname = null;
            hotelname = null;
            compoundadress = null;
            compoundname = null;

        } else if (residence.equals("compound")) {

            extraAddress3.setVisibility(View.VISIBLE);
            extraAddress4.setVisibility(View.VISIBLE);

            extraAddress3.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_compound_name), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), "", extraAddress4);
            extraAddress4.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_compound_address), false, activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_optional_field), " ", name);
            compoundname = extraAddress3;
            compoundadress = extraAddress4;
            if (data != null) {
                if (data.getCompoundAddress() != null) {
                    compoundadress.setText(data.getCompoundAddress());
                }
                if (data.getCompoundName() != null) {
                    compoundname.setText(data.getCompoundName());
                }
            }
            extraAddress5.setVisibility(View.GONE);

            extraAddress6.setVisibility(View.GONE);

            apartmentname = null;
            floor = null;
            roomnumber = null;
            hotelname = null;
            buildingname = null;

        } else {
            extraAddress3.setVisibility(View.GONE);
            extraAddress4.setVisibility(View.GONE);
            extraAddress5.setVisibility(View.GONE);
            extraAddress6.setVisibility(View.GONE);

            apartmentname = null;
            floor = null;
            roomnumber = null;
            hotelname = null;
            buildingname = null;
            compoundadress = null;
            compoundname = null;
        }

        // Remembered so the residence listener can skip repeat selections and getSelectedResidence
        // can return it.
        selectedResidence = residence;

    }

    public int getScrollPosition() {

        // Current vertical scroll offset in pixels, which setListPosition accepts back.
        return scrollView.getScrollY();
    }

    /*
     * Sets the position of the scrollview with given integer
     */
    public void setListPosition(final int index) {

        // Posted so the scroll runs after layout; it is skipped when the activity is finishing or
        // the content is no longer added.
        scrollView.post(() -> {
            if (!activity.isFinishing() && isAdded()) {
                scrollView.scrollTo(0, index);
            }
        });
    }

    /*
    * Stops the scrolling of the scrollview
    */
    @Override
    public void stopScrolling() {

        // A zero-distance smooth scroll; the position itself does not change.
        scrollView.smoothScrollBy(0, 0);
    }

    /*
     * Set the list to top
     */
    @Override
    public void scrollToTop() {

        // Jumps to the top without animation.
        scrollView.scrollTo(0, 0);
    }

    /* Text Functions  */

    /**
     * Sets the Value to the Edittext, mainly used for the loading of text from datamodel
     *
     * @param constant
     *         is used to handle which edittext we are addressing
     * @param text
     *         The string you want to add
     * @param isFocussed
     *         if false, the error of the edittext is removed
     */
    public void setEditTextValue(int constant, String text, boolean isFocussed) {

        // Unknown ids or roles without a field are ignored. A null text is written as "", and the
        // error is only removed when the field is not marked as focussed.
        if (getEditText(constant) != null) {
            getEditText(constant).setText(text == null ? "" : text);
            if (!isFocussed) {
                getEditText(constant).removeError();
            }
        }
    }

    /**
     * Returns the Current String
     *
     * @param constant
     *         is used to handle which edittext we are addressing
     */
    public String getEditTextValue(int constant) {

        // Returns "" for unknown ids or unbound roles, so callers cannot tell an empty field from
        // a missing one.
        String returnValue = "";
        if (getEditText(constant) != null) {
            returnValue = getEditText(constant).getText()
                    .toString();
        }
        return returnValue;
    }

    /**
     * Sets the Value to the Checkbox, mainly used for the loading of text from datamodel
     *
     * @param constant
     *         is used to handle which checkbox we are addressing
     * @param value
     */
    public void setCheckBoxValue(int constant, boolean value) {

        // Ignored for ids getCheckBox does not know.
        if (getCheckBox(constant) != null) {
            getCheckBox(constant).setChecked(value);
        }
    }

    /**
     * Returns the checked state of the checkbox
     *
     * @param constant
     *         is used to handle which checkbox we are addressing
     */
    public boolean getCheckBoxValue(int constant) {

        // Unknown ids read as false.
        boolean returnValue = false;
        if (getCheckBox(constant) != null) {
            returnValue = getCheckBox(constant).isChecked();
        }
        return returnValue;
    }

    /**
     * Loads Residence from datamodel
     *
     * @param residence
     *         the name of the residential type
     */
    public void setSelectedResidence(final String residence, final com.telvinor.android.data.Address data) {

        // Ignored when the residence picker is missing or the key is not in the dataset list;
        // otherwise both the selection and the field switch are posted to run after layout.
        if (residenceSpinner != null && dataset.getResidences()
                .contains(residence)) {
            residenceSpinner.post(() -> {
                residenceSpinner.setSelection(dataset.getResidences()
                        .indexOf(residence));
                switchResident(residence, data);
            });
        }
    }

    /**
     * Returns the Current Residence slected
     */
    public String getSelectedResidence() {

        // Starts as "" and changes only through switchResident.
        return selectedResidence;
    }

    /**
     * Hides the Edittext
     *
     * @param constant
     *         is used to handle which edittext we are addressing
     */
    public void hideEditText(int constant) {

        // Ignored for unknown ids or unbound roles.
        if (getEditText(constant) != null) {
            getEditText(constant).setVisibility(View.GONE);
        }
    }

    /**
     * Returns the Approriate TakeawayEditText Object
     *
     * @param constant
     *         is used to handle which edittext we are addressing
     * @return
     */
    private TakeawayEditText getEditText(int constant) {

        // Maps a constant to the field that currently plays that role. Ids with no case, such as
        // EDIT_DELIVERYTIME or the CHECK_ ids, give null, and so do roles the current country or
        // residence leaves unbound.
        TakeawayEditText editText;
        switch (constant) {
            case EDIT_ADDRESS:
                editText = address;
                break;
            case EDIT_POSTCODE:
                editText = postcode;
                break;
            case EDIT_CITY:
                editText = city;
                break;
            case EDIT_DELIVERYAREA:
                editText = deliveryArea;
                break;
            case EDIT_FLATNUMBER:
                editText = flatNumber;
                break;
            case EDIT_HOUSENAME:
                editText = houseName;
                break;
            case EDIT_ENTRANCE:
                editText = entrance;
                break;
            case EDIT_STOCK:
                editText = stock;
                break;
            case EDIT_DOOR:
                editText = door;
                break;
            case EDIT_FLOOR:
                editText = floor;
                break;
            case EDIT_ACCESSCODE:
                editText = accesscode;
                break;
            case EDIT_INTERCOM:
                editText = intercom;
                break;
            case EDIT_WARD:
                editText = ward;
                break;
            case EDIT_APARTMENTNAME:
                editText = apartmentname;
                break;
            case EDIT_ROOMNUMBER:
                editText = roomnumber;
                break;
            case EDIT_HOTELNAME:
                editText = hotelname;
                break;
            case EDIT_BUILDINGNAME:
                editText = buildingname;
                break;
            case EDIT_COMPOUNDNAME:
                editText = compoundname;
                break;
            case EDIT_COMPOUNDADRESS:
                editText = compoundadress;
                break;
            case EDIT_NAME:
                editText = name;
                break;
            case EDIT_COMPANYNAME:
                editText = company;
                break;
            case EDIT_PHONE:
                editText = phone;
                break;
            case EDIT_EMAIL:
                editText = email;
                break;
            case EDIT_REMARKS:
                editText = remarks;
                break;
            case EDIT_VOUCHER_CODE:
                editText = voucherCode;
                break;
            default:
                editText = null;
                break;
        }
        return editText;
    }

    /**
     * Returns the Approriate Checkbox Object
     *
     * @param constant
     *         is used to handle which checkbox we are addressing
     * @return
     */
    private ToggleButton getCheckBox(int constant) {

        // Maps the CHECK_ constants to their toggles; every other id gives null.
        ToggleButton checkBox;
        switch (constant) {
            case CHECK_SIGNUP:
                checkBox = newsLetter;
                break;
            case CHECK_REMARKS:
                checkBox = remarkSaver;
                break;
            case CHECK_RECURRING_PAYMENT:
                checkBox = recurringPaymentSaver;
                break;
            default:
                checkBox = null;
                break;
        }
        return checkBox;
    }

    /**
     * Returns the visible Value of the Focused Edittext
     *
     * @return if constant =-1 nothing was focused
     */
    public int getFocussedEditText() {

        // Returns the constant of the first focused field in this order, or -1. Role fields are
        // null-checked because they may be unbound; name, phone, email and remarks are always
        // found in initLayout.
        if (address != null && address.hasFocus()) {
            return EDIT_ADDRESS;
        }
        if (postcode != null && postcode.hasFocus()) {
            return EDIT_POSTCODE;
        }
        if (city != null && city.hasFocus()) {
            return EDIT_CITY;
        }
        if (deliveryArea != null && deliveryArea.hasFocus()) {
            return EDIT_DELIVERYAREA;
        }
        if (flatNumber != null && flatNumber.hasFocus()) {
            return EDIT_FLATNUMBER;
        }
        if (houseName != null && houseName.hasFocus()) {
            return EDIT_HOUSENAME;
        }
        if (entrance != null && entrance.hasFocus()) {
            return EDIT_ENTRANCE;
        }
        if (stock != null && stock.hasFocus()) {
            return EDIT_STOCK;
        }
        if (door != null && door.hasFocus()) {
            return EDIT_DOOR;
        }
        if (floor != null && floor.hasFocus()) {
            return EDIT_FLOOR;
        }
        if (accesscode != null && accesscode.hasFocus()) {
            return EDIT_ACCESSCODE;
        }
        if (intercom != null && intercom.hasFocus()) {
            return EDIT_INTERCOM;
        }
        if (ward != null && ward.hasFocus()) {
            return EDIT_WARD;
        }
        if (apartmentname != null && apartmentname.hasFocus()) {
            return EDIT_APARTMENTNAME;
        }
        if (roomnumber != null && roomnumber.hasFocus()) {
            return EDIT_ROOMNUMBER;
        }
        if (hotelname != null && hotelname.hasFocus()) {
            return EDIT_HOTELNAME;
        }
        if (buildingname != null && buildingname.hasFocus()) {
            return EDIT_BUILDINGNAME;
        }
        if (compoundname != null && compoundname.hasFocus()) {
            return EDIT_COMPOUNDNAME;
        }
        if (compoundadress != null && compoundadress.hasFocus()) {
            return EDIT_COMPOUNDADRESS;
        }
        if (company != null && company.hasFocus()) {
            return EDIT_COMPANYNAME;
        }
        if (this.name.hasFocus()) {
            return EDIT_NAME;
        }
        if (phone.hasFocus()) {
            return EDIT_PHONE;
        }
        if (email.hasFocus()) {
            return EDIT_EMAIL;
        }
        if (remarks.hasFocus()) {
            return EDIT_REMARKS;
        }

        return -1;
    }

    /**
     * Focus the Current Entered Edittext Value
     *
     * @param constant
     *         is used to handle which edittext we are addressing
     */
    public void setFocussedEditText(int constant) {

        // The time spinner has no edit text, so getEditText returns null below and only this
        // scroll happens; the 10 dp offset leaves a little space above it.
        if (constant == EDIT_DELIVERYTIME) { // see if it is the time spinner. This one will be scrolled to directly without the need of a edittext
            scrollView.smoothScrollTo(0, getPositionInContainer(timeSpinner) - Tools.dpToPx(10, displayMetrics));
        }
        // The keyboard is forced open for every field except the voucher code, then the form
        // scrolls the field into view and focuses it.
        if (getEditText(constant) != null) {
            // Toggle the soft keyboard
            if (constant != EDIT_VOUCHER_CODE) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
            scrollView.smoothScrollTo(0, getPositionInContainer((View) getEditText(constant)) - Tools.dpToPx(10, displayMetrics));

            getEditText(constant).setFocus();
            // Writes back the trimmed value with the focussed flag, so surrounding spaces are
            // removed while an existing error stays.
            setEditTextValue(constant, getEditTextValue(constant).trim(), true);
        }
    }

    /**
     * Adds up getTop for the view and each parent until the content container or a view with no
     * parent; a field 40 px into a section that sits 300 px down gives 340.
     */
    private int getPositionInContainer(View child) {

        if (child.getId() == at.lieferservice.android.R.id.contentContainer) {
            return 0;
        }
        if (child.getParent() == null) {
            return 0;
        }
        return child.getTop() + getPositionInContainer((View) child.getParent());
    }

    /* DeliveryTime Functions */

    /**
     * Sets the Delivery Times to the Arraylist Values
     *
     * @param times
     *         list which contains the different delivery times
     * @param cTime
     *         the delivery time to preselect
     */
    public void setDeliveryTimes(ArrayList<String> times, String cTime) {

        // Fills the time spinner and preselects the first entry equal to cTime; if none matches
        // the spinner keeps its default first entry.
        TakeawaySpinnerAdapter adapter = getSpinnerAdapter(times, true);

        timeSpinner.setAdapter(adapter);

        for (int a = 0; a < times.size(); a++) {
            String time = times.get(a);
            if (time.equals(cTime)) {
                timeSpinner.setSelection(a);
                break;
            }
        }
        // Each selection asks the activity whether the basket fits the chosen time; a non-empty
        // message is shown, an empty one hides the error line. The description uses delivery or
        // pickup wording depending on ordering mode 1.
        timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TakeawayLog.log("Select delivery time spinner item selected.");
                String error = ((ContactFormActivity) activity).checkProductWithinDeliveryTime();
                timeError.setText(error);
                if (error.length() != 0) {
                    timeError.setVisibility(View.VISIBLE);
                } else {
                    timeError.setVisibility(View.GONE);
                }
                String content = activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section,
                        (dataset.getOrderingMode() == 1 ? R.string.accessibility_checkout_delivery_time_button : R.string.accessibility_checkout_pickup_time_button))+", "+timeSpinner.getSelectedItem();
                content += ", "+activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section,
                        (dataset.getOrderingMode() == 1 ? R.string.accessibility_checkout_delivery_time_hint : R.string.accessibility_checkout_pickup_time_hint));
                timeSpinner.setContentDescription(content);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The same check runs once straight away so the error and description match the
        // preselected time before any selection callback.
        String error = ((ContactFormActivity) activity).checkProductWithinDeliveryTime();
        timeError.setText(error);
        if (error.length() != 0) {
            timeError.setVisibility(View.VISIBLE);
        } else {
            timeError.setVisibility(View.GONE);
        }
        String content = activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section,
                (dataset.getOrderingMode() == 1 ? R.string.accessibility_checkout_delivery_time_button : R.string.accessibility_checkout_pickup_time_button))+", "+timeSpinner.getSelectedItem();
        content += ", "+activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section,
                (dataset.getOrderingMode() == 1 ? R.string.accessibility_checkout_delivery_time_hint : R.string.accessibility_checkout_pickup_time_hint));
        timeSpinner.setContentDescription(content);
    }

    /**
     * Returns the Selected Delivery Time
     */
    public String getSelectedDeliveryTime() {

        // Returns "" when nothing is selected or no adapter is set.
        String deliveryTime = (String) timeSpinner.getSelectedItem();
        return deliveryTime == null ? "" : deliveryTime;
    }

    /**
     * Sets the Selected Delivery Time via Index
     */
    public void setSelectedDeliveryTimeIndex(int index) {

        // Ignored until setDeliveryTimes has given the spinner an adapter.
        if (timeSpinner != null) {
            if (timeSpinner.getAdapter() != null) {
                timeSpinner.setSelection(index);
            }
        }
    }

    /* Payment */

    /**
     * sets the visible payement methods with right icon + selector
     * <p>
     *
     * @param methods
     *         contains (payment methods code & label )
     * @param messages
     *         contains (payment methods code & messages )
     * @param paymentMethod
     *         the payment method to select; the first one is used if it is not available
     */
    public void setPaymentMethods(ArrayList<Pair<Integer, String>> methods, ArrayList<Pair<Integer, String>> messages, int paymentMethod) {
        // Stores the methods and messages, builds one icon on tablets or one radio row on phones
        // per method, and shows the details for the requested method. The list must hold at least
        // one entry, because an unknown requested code falls back to the first method.
        paymentMethods = methods;
        paymentMethodsMessages = messages;

        boolean isMethodAllowed = false;

        for (Pair<Integer, String> method : paymentMethods) {
            // method.first is an Integer and paymentMethod an int, so the comparison unboxes and
            // compares numbers.
            if (method.first == paymentMethod) {
                isMethodAllowed = true;
                break;
            }
        }
        if (!isMethodAllowed) {
            // The given payment method is not available, so set it to the first one.

            paymentMethod = paymentMethods.get(0).first;
        }

        ArrayList<Pair<String, String>> visiblePaymentMethods = new ArrayList<>();

        // Each code maps to a drawable id, kept as a string and parsed back when the view is
        // built; code 6 uses a separate card icon for country "180", and unknown codes fall back
        // to the cash icon.
        String icon;
        for (Pair<Integer, String> method : paymentMethods) {
            switch (method.first) {
                case 0:
                    icon = Integer.toString(R.drawable.payment_cash);
                    break;
                case 6:
                    if (dataset.isCountry("180")) {
                        icon = Integer.toString(R.drawable.payment_creditcard_pl);
                    } else {
                        icon = Integer.toString(R.drawable.payment_creditcard);
                    }
                    break;
                case 2:
                    icon = Integer.toString(R.drawable.payment_pin_home);
                    break;
                case 4:
                    icon = Integer.toString(R.drawable.payment_creditcard_home);
                    break;
                case 3:
                    icon = Integer.toString(R.drawable.payment_ideal);
                    break;
                case 13:
                    icon = Integer.toString(R.drawable.payment_voucher);
                    break;
                case 20:
                    icon = Integer.toString(R.drawable.payment_bancontact_home);
                    break;
                case 16:
                    icon = Integer.toString(R.drawable.payment_mrcash);
                    break;
                case 15:
                    icon = Integer.toString(R.drawable.payment_sofort);
                    break;
                case 31:
                    icon = Integer.toString(R.drawable.payment_payu);
                    break;
                case 33:
                    icon = Integer.toString(R.drawable.payment_momo);
                    break;
                case 18:
                    icon = Integer.toString(R.drawable.payment_paypal);
                    break;
                case 30:
                    icon = Integer.toString(R.drawable.payment_google_pay);
                    break;
                default:
                    icon = Integer.toString(R.drawable.payment_cash);
                    break;
            }

            String label = method.second;
            visiblePaymentMethods.add(new Pair<>(icon, label));
        }

        if (activity.isTablet()) { // TABLET
            tabletPaymentLayout.removeAllViews();

            tabletPaymentMethods = new ArrayList<>();
            // Tablet icons are 88 dp square with a small right margin and vertical padding.
            int height = Tools.dpToPx(88, displayMetrics);
            int margin = activity.getResources()
                    .getDimensionPixelSize(R.dimen.small);
            for (int i = 0; i < visiblePaymentMethods.size(); i++) {
                AppCompatImageView view = new AppCompatImageView(activity);
                view.setImageResource(Integer.parseInt(visiblePaymentMethods.get(i).first));

                view.setAdjustViewBounds(true);
                view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // Each icon captures its own code, so a tap selects by code rather than by
                // position.
                final int selectedPaymentMethod = paymentMethods.get(i).first;
                view.setOnClickListener(view1 -> ContactFormContent.this.paymentOnClickAction(selectedPaymentMethod));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, height);
                layoutParams.setMargins(0, 0, margin, 0);
                view.setLayoutParams(layoutParams);
                view.setPadding(0, margin, 0, margin);

                tabletPaymentLayout.addView(view);
                tabletPaymentMethods.add(view);
            }
        } else { // PHONE
            phonePaymentMethods = new ArrayList<>();
            LinearLayout methodList = paymentContentContainer.findViewById(R.id.paymentMethodList);
            methodList.removeAllViews();

            for (int i = 0; i < visiblePaymentMethods.size(); i++) {

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Rows are inflated without a parent and added to the method list; each starts
                // unselected until fillPaymentInfo marks the chosen one.
                View currentPaymentMethodRow = inflater.inflate(R.layout.payment_method_radio_button, null);

                ImageView paymentMethodRadio = currentPaymentMethodRow.findViewById(R.id.radioButton);

                TextView paymentMethodName = currentPaymentMethodRow.findViewById(R.id.paymentMethodName);

                AppCompatImageView paymentMethodImage = currentPaymentMethodRow.findViewById(R.id.paymentMethodImage);

                paymentMethodRadio.setImageResource(R.drawable.radio_button_normal);
                paymentMethodName.setText(visiblePaymentMethods.get(i).second);

                paymentMethodImage.setImageResource(Integer.parseInt(visiblePaymentMethods.get(i).first));

                currentPaymentMethodRow.setTag("unselected");

                methodList.addView(currentPaymentMethodRow);
                phonePaymentMethods.add(currentPaymentMethodRow);

                final int selectedPaymentMethod = paymentMethods.get(i).first;

                currentPaymentMethodRow.setOnClickListener(view -> ContactFormContent.this.paymentOnClickAction(selectedPaymentMethod));
            }
        }
        // Marks the requested, or fallback, method and shows its details.
        fillPaymentInfo(paymentMethod);
    }

    private void paymentOnClickAction(final int selectedMethod) {
        // Handles a tap on a payment method: restores the normal order button text, which code 30
        // can replace, shows the new method's details and asks the activity to update the basket.
        // For recurring-capable methods it restores the stored checkbox and either fetches the
        // recurring state, when the value is below 0, or applies the label for the known value.
        TakeawayLog.log("Payment method changed");

        orderButton.setText(activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_complete_order_charged).toUpperCase());

        fillPaymentInfo(selectedMethod);
        activity.updateBasket(false, false);
        if (((ContactFormActivity) activity).isRecurringPayment(selectedMethod)) {
            recurringPaymentSaver.setChecked(((ContactFormActivity) activity).retreiveRecurringCheckbox(selectedMethod));
            int value = ((ContactFormActivity) activity).getRecurringPaymentValue(selectedMethod);

            if (value < 0) {
                recurringPaymentLabel.setText("");
                ((ContactFormActivity)activity).fetchRecurringPayment(selectedMethod);
            } else {
                setRecurringPaymentSaverEnabled(value, selectedMethod);
            }
        }
    }

    @SuppressLint("NewApi")
    private void fillPaymentInfo(int paymentMethod) {

        // The first message with a matching code wins; with no match the previous text stays.
        for (Pair<Integer, String> message : paymentMethodsMessages) {
            if (message.first == paymentMethod) {
                paymentMethodMessage.setText(message.second);
                break;
            }
        }

        recurringPaymentContainer.setVisibility(View.GONE);
        switch (paymentMethod) {
            // Cash on delivery, mode 1, shows the label and the amount spinner; cash for pickup
            // shows only the message.
            case 0:
                if (dataset.getOrderingMode() == 1) {
                    paymentInfoLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_cash_amount));
                    setPaymentComponentsVisibility(true, true, true, false, false);
                } else { // Pick up CASH
                    setPaymentComponentsVisibility(true, false, false, false, true);
                }
                break;

            case 6:
            case 2:
            case 4:
            case 16:
            case 33:
            case 18:
                setPaymentComponentsVisibility(true, false, false, false, true);
                break;
            case 15:
                setPaymentComponentsVisibility(true, false, false, false, true);
                break;
            case 20:
                setPaymentComponentsVisibility(true, false, false, false, true);
                break;

            case 31:
                setPaymentComponentsVisibility(true, false, false, false, true);
                break;
            // Code 30 hides the bank spinner and, when the activity reports it not ready, changes
            // the order button and message to the set-up wording.
            case 30:
                setPaymentComponentsVisibility(true, false, false, false, true);
                banksSpinner.setVisibility(View.GONE);
                if (!((ContactFormActivity)activity).isGooglePayReady()) {
                    orderButton.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_google_pay_continue_button).toUpperCase());
                    paymentMethodMessage.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_google_pay_set_up_google_pay));
                }
                break;
            // Code 3 shows the label and bank spinner and asks the activity to load banks;
            // setBanks fills the spinner later.
            case 3: // IDEAL
                setPaymentComponentsVisibility(true, true, false, true, true);
                paymentInfoLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_ideal_banks));
                ((ContactFormActivity) activity).fetchBanks();
                break;
            // Unknown codes hide the whole info block, leaving the other components as they were.
            default:
                paymentInfo.setVisibility(View.GONE);
                break;
        }

        // The recurring checkbox appears only for codes the activity reports as recurring,
        // restored from the stored value; for the others it is hidden and unchecked.
        if (((ContactFormActivity) activity).isRecurringPayment(paymentMethod)) {
            recurringPaymentContainer.setVisibility(View.VISIBLE);
            recurringPaymentSaver.setChecked(((ContactFormActivity) activity).retreiveRecurringCheckbox(paymentMethod));
        } else {
            recurringPaymentContainer.setVisibility(View.GONE);
            recurringPaymentSaver.setChecked(false);
        }

        // Finds the label of the chosen code for the tablet "current method" line; "" if not
        // found.
        String currentPaymentMethod = "";
        for (Pair<Integer, String> method : paymentMethods) {
            if (method.first == paymentMethod) {
                currentPaymentMethod = method.second;
                break;
            }
        }

        if (activity.isTablet()) { // Tablet
            selectedPaymentMethodText.setText(activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_current_payment_method) + " " + currentPaymentMethod);
            for (int i = 0; i < tabletPaymentMethods.size(); i++) {
                ImageView iv = tabletPaymentMethods.get(i);
                String content = paymentMethods.get(i).second;
                content += ", "+activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_payment_hint).replace("$method", content);
                // The "selected" tag set here is what getSelectedPaymentMethod reads back, so tag
                // and background must change together.
                if (paymentMethod == paymentMethods.get(i).first) {
                    iv.setTag("selected");
                    // setBackground exists from API 16; older versions use the deprecated
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= 16) {
                        iv.setBackground(activity.getResources()
                                .getDrawable(R.drawable.payment_method_selected));
                    } else {
                        iv.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.payment_method_selected));
                    }

                    iv.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", "+content);
                } else {
                    iv.setTag("unselected");
                    if (Build.VERSION.SDK_INT >= 16) {
                        iv.setBackground(activity.getResources()
                                .getDrawable(R.drawable.payment_method_unselected));
                    } else {
                        iv.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.payment_method_unselected));
                    }

                    iv.setContentDescription(content);
                }
            }
        } else { // Phone
            for (int i = 0; i < phonePaymentMethods.size(); i++) {
                View currentRadiobutton = phonePaymentMethods.get(i);

                ImageView radiobutton = currentRadiobutton.findViewById(R.id.radioButton);
                String content = paymentMethods.get(i).second;
                content += ", "+activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_payment_hint).replace("$method", content);

                // On phones the radio image and tag are swapped; the selected row's description
                // gets the "selected" prefix.
                if (paymentMethod == paymentMethods.get(i).first) {
                    radiobutton.setImageResource(R.drawable.radio_button_active);
                    currentRadiobutton.setTag("selected");

                    currentRadiobutton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", "+content);
                } else {
                    radiobutton.setImageResource(R.drawable.radio_button_normal);
                    currentRadiobutton.setTag("unselected");

                    currentRadiobutton.setContentDescription(content);
                }
            }
        }
    }

    /**
     * Sets the five payment components to VISIBLE or GONE in the parameter order.
     */
    private void setPaymentComponentsVisibility(boolean isPaymentInfoVisible,
                                                boolean isPaymentInfoLabelVisible,
                                                boolean isPaymentPartsSpinnerVisible,
                                                boolean isBanksSpinnerVisible,
                                                boolean isPaymentMethodMessageVisible) {
        paymentInfo.setVisibility(isPaymentInfoVisible ? View.VISIBLE : View.GONE);
        paymentInfoLabel.setVisibility(isPaymentInfoLabelVisible ? View.VISIBLE : View.GONE);
        paymentPartsSpinner.setVisibility(isPaymentPartsSpinnerVisible ? View.VISIBLE : View.GONE);
        banksSpinner.setVisibility(isBanksSpinnerVisible ? View.VISIBLE : View.GONE);
        paymentMethodMessage.setVisibility(isPaymentMethodMessageVisible ? View.VISIBLE : View.GONE);
    }

    public int getSelectedPaymentMethod() {
        // Returns the code of the entry tagged "selected", the first method's code when none is
        // tagged, or -1 before any methods are set.
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            int paymentPart = paymentMethods.get(0).first; // get first one just to make sure there will always be one...

            if (activity.isTablet()) { // TABLET
                for (int i = 0; i < tabletPaymentMethods.size(); i++) {
                    View iv = tabletPaymentMethods.get(i);
                    if (iv.getTag()
                            .equals("selected")) {
                        paymentPart = paymentMethods.get(i).first;
                        break;
                    }
                }
            } else { // PHONE
                for (int i = 0; i < phonePaymentMethods.size(); i++) {
                    View currentRadiobutton = phonePaymentMethods.get(i);
                    if (currentRadiobutton.getTag()
                            .equals("selected")) {
                        paymentPart = paymentMethods.get(i).first;
                        break;
                    }
                }
            }
            return paymentPart;
        }
        return -1;
    }

    /**
     * Fills the cash-amount spinner with currency strings; an amount equal to the total is shown
     * with the exact-cash label. With items 20, 50 and a total of 20, the first row reads as exact
     * cash.
     */
    public void setPaymentParts(ArrayList<BigDecimal> items, BigDecimal currentPayPart, BigDecimal totalValue) {
        ArrayList<String> oItems = new ArrayList<>();
        for (BigDecimal bd : items) {
            // compareTo ignores scale, so 20.0 and 20.00 count as equal.
            if (bd.compareTo(totalValue) == 0) { // exact cash!
                oItems.add(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_exact_cash) + activity.getCurrencyInstance(totalValue));
            } else {
                oItems.add(activity.getCurrencyInstance(bd));
            }
        }
        TakeawaySpinnerAdapter adapter;

        if (activity.isTablet()) { // Tablet layout
            adapter = new TakeawaySpinnerAdapter(activity, R.layout.takeaway_spinner_black_selected_tablet, R.layout.takeaway_spinner_black_dropdown_tablet, oItems);
        } else { // PHONE layout
            adapter = new TakeawaySpinnerAdapter(activity, R.layout.takeaway_spinner_black_selected, R.layout.takeaway_spinner_black_dropdown, oItems);
        }
        paymentPartsSpinner.setAdapter(adapter);

        // pre select first item in order to avoid the empty string displayed when spinner loads
        paymentPartsSpinner.setSelection(0);
        paymentPartsSpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_parts_button)+", "+paymentPartsSpinner.getSelectedItem()+". "+
                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_parts_hint));
        paymentPartsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                paymentPartsSpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_parts_button)+", "+paymentPartsSpinner.getSelectedItem()+". "+
                                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_parts_hint));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Amounts are compared by their formatted currency strings; without a break the last
        // matching index is the one kept.
        if (currentPayPart != null) {
            for (int i = 0; i < items.size(); i++) {
                if (activity.getCurrencyInstance(items.get(i))
                        .compareTo(activity.getCurrencyInstance(currentPayPart)) == 0) {
                    paymentPartsSpinner.setSelection(i);
                }
            }
        }
    }

    public int getSelectedPaymentPart() {

        // Position in the spinner, which matches the index in the items passed to setPaymentParts.
        return paymentPartsSpinner.getSelectedItemPosition();
    }

    /**
     * Lists the dataset's banks in order and preselects the favourite stored in preferences; a
     * currentIndex other than -1 overrides that choice.
     */
    public void setBanks(int currentIndex) {
        ArrayList<String> bankNames = new ArrayList<>();
        int preSelectedBank = -1;

        // get the favourite bank from settings

        String favouriteBank = getFavouriteBank();

        for (int i = 0; i < dataset.getBanks()
                .size(); i++) {
            Bank b = dataset.getBanks()
                    .get(i);
            bankNames.add(b.getName());
            if (b.getBankId()
                    .equals(favouriteBank)) {
                preSelectedBank = i;
            }
        }

        TakeawaySpinnerAdapter adapter = getSpinnerAdapter(bankNames, true);

        banksSpinner.setAdapter(adapter);
        if (preSelectedBank != -1) {
            banksSpinner.setSelection(preSelectedBank);
        }

        // check if there was any selected before

        if (currentIndex != -1) {
            // Applied after the favourite, so a known earlier choice takes priority over it.
            banksSpinner.setSelection(currentIndex);
        }

        // Every selection warns when the bank has no mobile website, updates the description and
        // saves the bank id as the new favourite.
        banksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Bank b = dataset.getBanks().get(position);
                if (!b.hasMobileWebsite()) {
                    activity.showTakeawayDialog(new TakeawayAlertDialog(activity, activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title), activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_ideal_no_mobile_bank), null, null), null);
                }
                banksSpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_bank_button)+", "+banksSpinner.getSelectedItem()+". "+
                        activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_bank_hint));
                setFavouriteBank(b.getBankId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        banksSpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_bank_button)+", "+banksSpinner.getSelectedItem()+". "+
                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_bank_hint));
    }

    private String getFavouriteBank() {
        // Returns null when no favourite bank has been saved yet.
        return SharedPreferenceProvider.getData("_favouriteBank", null);
    }

    private void setFavouriteBank(final String bankId) {
        SharedPreferenceProvider.setData("_favouriteBank", bankId);
    }

    public int getSelectedBank() {

        // The index also addresses dataset.getBanks(), since the names were added in that order.
        return banksSpinner.getSelectedItemPosition();
    }

    public void setVoucherMessage(String message) {
        // Shows the voucher result, locks the code field and flips the button to the "remove"
        // state; invalidate and requestLayout make the container resize for the new text.
        voucherDescription.setVisibility(View.VISIBLE);
        voucherDescription.setText(message);
        voucherCode.disable();
        redeemButton.setTag("remove");
        redeemButton.setText(activity.getString(R.string.contact_page, R.string.voucher_section, R.string.voucher_remove_voucher));
        voucherContainer.invalidate();
        voucherContainer.requestLayout();
        redeemButton.setContentDescription(
                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_button)+", "+
                        activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_hint));
    }

    public void removeVoucherMessage() {
        // Reverses setVoucherMessage: clears and unlocks the code field, hides the description and
        // puts the button back in the "redeem" state.
        voucherCode.setText("");
        voucherCode.enable();
        voucherDescription.setVisibility(View.GONE);
        voucherDescription.setText("");
        redeemButton.setTag("redeem");
        redeemButton.setText(activity.getString(R.string.contact_page, R.string.voucher_section, R.string.voucher_check_voucher));
        redeemButton.setContentDescription(
                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_button)+", "+
                        activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_hint));
    }

    /**
     * sets the alpha of the button + clickable state
     */

    @SuppressLint("NewApi")
    public void enableOrderButton(boolean enabled) {
        // Disabled means half transparent and not clickable. Below API 11, where setAlpha is
        // missing, a zero-length AlphaAnimation that keeps its end state gives the same look.
        if (enabled) {
            if (Build.VERSION.SDK_INT >= 11) {
                orderButton.setAlpha(1.0f);
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                orderButton.startAnimation(alphaAnimation);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 11) {
                orderButton.setAlpha(0.5f);
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.5f);
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                orderButton.startAnimation(alphaAnimation);
            }
        }
        // Clickability is what actually blocks taps; the alpha is only visual.
        orderButton.setClickable(enabled);
    }

    public boolean isNewsLetterEnabled() {
        return newsLetter.isChecked();
    }

    public boolean isRemarkSaverEnabled() {
        return remarkSaver.isChecked();
    }

    public void setRemarkSaverEnabled(boolean enabled) {
        remarkSaver.setChecked(enabled);
    }

    public void setRecurringPaymentSaverEnabled(int value, int paymentMethod) {
        // Value 1 shows the remember-details label and 2 or 20 the use-stored-details label, for
        // codes 6 and 18 only; other values or codes leave the label unchanged, and the
        // description is updated either way.
        if (value == 1) {
            if (paymentMethod == 6) {
                recurringPaymentLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_creditcard_remember_details));
            } else if (paymentMethod == 18) {
                recurringPaymentLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_paypal_remember_details));
            }
        } else if (value == 2 || value == 20) {
            if (paymentMethod == 6) {
                recurringPaymentLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_creditcard_use_stored_details));
            } else if (paymentMethod == 18) {
                recurringPaymentLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_paypal_use_stored_details));
            }
        }
        setRecurringPaymentContentDescription(value, paymentMethod);
    }

    public void setRecurringPaymentContentDescription(int value, int paymentMethod) {
        // Value 1 describes the store action plus the label; 2 or 20 only the label. Both start
        // with "selected" when checked.
        if (value == 1) {
            if (paymentMethod == 6) {
                recurringPaymentSaver.setContentDescription(
                        (!recurringPaymentSaver.isChecked()?"":activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", ")+
                                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_store_creditcard)+". "+
                                recurringPaymentLabel.getText());
            } else if (paymentMethod == 18) {
                recurringPaymentSaver.setContentDescription(
                        (!recurringPaymentSaver.isChecked()?"":activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", ")+
                                activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_store_paypal)+". "+
                                recurringPaymentLabel.getText());
            }
        } else if (value == 2 || value == 20) {
            if (paymentMethod == 6) {
                recurringPaymentSaver.setContentDescription(
                        (!recurringPaymentSaver.isChecked()?"":activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", ")+
                                recurringPaymentLabel.getText());
            } else if (paymentMethod == 18) {
                recurringPaymentSaver.setContentDescription(
                        (!recurringPaymentSaver.isChecked()?"":activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", ")+
                                recurringPaymentLabel.getText());
            }
        }
    }

    private void initSmallMap() {

        // No map is shown without Play Services, with accessibility enabled, or when the
        // restaurant has no coordinates; the container is hidden instead.
        if (!dataset.checkPlayServices() || dataset.isAccessibilityEnabled() || restaurant.getLatitude() == null || restaurant.getLongitude() == null) {

            smallMapsContent.setVisibility(View.GONE);
        } else {

            smallMapFragment = WorkaroundMapFragment.newInstance();
            // executePendingTransactions attaches the fragment now, before getMapAsync is called
            // on it.
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.smallMapsContainer, smallMapFragment);
            fragmentTransaction.commit();
            getFragmentManager().executePendingTransactions();
            smallMapFragment.getMapAsync(googleMap -> {
                smallMaps = googleMap;
                if (smallMaps != null) {
                    // My-location is only enabled when the activity has location permission.
                    if (ContactFormContent.this.activity.hasLocationPermission()) {
                        ContactFormContent.this.smallMaps.setMyLocationEnabled(true);
                    }

                    // dimension resource used for the marker size
                    int smallMapSize = R.dimen.xlarge;
                    // Tablets use a larger marker and a larger map size for the wrapper.
                    if (activity.isTablet()) {
                        ContactFormContent.this.smallMapsContent.init(ContactFormContent.this.smallMaps, getResources().getDimensionPixelSize(R.dimen.xxlarge) + getResources().getDimensionPixelSize(R.dimen.large));
                        smallMapSize = R.dimen.xxlarge;
                    } else {
                        ContactFormContent.this.smallMapsContent.init(ContactFormContent.this.smallMaps, getResources().getDimensionPixelSize(R.dimen.xlarge) + getResources().getDimensionPixelSize(R.dimen.medium));
                    }


                    // The marker bitmap is scaled to a square of the chosen dimension without
                    // filtering.
                    Bitmap originalIcon = ((BitmapDrawable) activity.getResources()
                            .getDrawable(R.drawable.maps_marker_restaurant)).getBitmap();
                    Bitmap icon = Bitmap.createScaledBitmap(originalIcon,
                            activity.getResources()
                                    .getDimensionPixelSize(smallMapSize),
                            activity.getResources()
                                    .getDimensionPixelSize(smallMapSize),
                            false);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                            .fromBitmap(icon);

                    LatLng latLng = new LatLng(Double.parseDouble(restaurant.getLatitude()), Double.parseDouble(restaurant.getLongitude()));
                    MarkerOptions markerOpt = new MarkerOptions().title(restaurant.getName())
                            .position(latLng)
                            .icon(bitmapDescriptor);
                    smallMaps.addMarker(markerOpt);

                    // Zoom 16 centred on the restaurant, or 13 on an emulator.
                    CameraPosition camPos = new CameraPosition(latLng, isEmulator ? 13f : 16f, 0, 0);
                    CameraUpdate camUpdate = CameraUpdateFactory.newCameraPosition(camPos);
                    smallMaps.moveCamera(camUpdate);

                    UiSettings uiSettings = smallMaps.getUiSettings();
                    uiSettings.setAllGesturesEnabled(true);
                    uiSettings.setCompassEnabled(false);
                    uiSettings.setZoomControlsEnabled(false);
                    uiSettings.setMyLocationButtonEnabled(false);
                    // Returning true consumes marker taps, so the map neither recentres nor opens
                    // an info window.
                    smallMaps.setOnMarkerClickListener(marker -> true);
                    smallMapFragment.setListener(() -> {
                    });
                    // Any tap on the small map opens the full map view.
                    smallMaps.setOnMapClickListener(latLng1 -> {
                        TakeawayLog.log("Checkout - open map view");
                        ContactFormContent.this.showMap(true);
                    });

                    // The route needs the user's position: if there is no fix yet, the first
                    // location update draws it and removes the listener so it runs once.
                    if (ContactFormContent.this.activity.hasLocationPermission()) {
                        if (ContactFormContent.this.smallMaps.getMyLocation() == null) {
                            ContactFormContent.this.smallMaps.setOnMyLocationChangeListener(location -> {

                                if (ContactFormContent.this.smallMaps != null && ContactFormContent.this.smallMaps.getMyLocation() != null) {
                                    ContactFormContent.this.showRouteOnInfoMap(latLng);
                                    ContactFormContent.this.smallMaps.setOnMyLocationChangeListener(null);
                                }
                            });
                        } else {
                            ContactFormContent.this.showRouteOnInfoMap(latLng);
                        }
                    }
                }
            });
        }
    }

    @Override
    public View getContentLayout() {

        return contactFormContent;
    }

    /**
     * Draws a biking route from the user's position to the restaurant, only in ordering mode 3 and
     * with both points known. Each returned route becomes a 10 px polyline in the secondary
     * colour, and the camera then centres on the restaurant at zoom 15, or 13 on an emulator.
     */
    private void showRouteOnInfoMap(LatLng restGeo) {
        LatLng myGeo = null;
        if (smallMaps != null) {
            myGeo = new LatLng(smallMaps.getMyLocation()
                    .getLatitude(),
                    smallMaps.getMyLocation()
                            .getLongitude());
        }

        if (dataset.getOrderingMode() == 3 && myGeo != null && restGeo != null) {

            Routing routing = new Routing.Builder().waypoints(myGeo, restGeo)
                    .key(activity.getString(R.string.google_api_key))
                    .travelMode(AbstractRouting.TravelMode.BIKING)
                    .withListener(new RoutingListener() {

                        @Override
                        public void onRoutingFailure(RouteException e) {

                        }

                        @Override
                        public void onRoutingStart() {

                        }

                        @Override
                        public void onRoutingSuccess(ArrayList<Route> routes, int i) {

                            for (Route route : routes) {
                                PolylineOptions polyoptions = new PolylineOptions();
                                polyoptions.color(activity.getResources()
                                        .getColor(R.color.secondary_color));
                                polyoptions.width(10);
                                polyoptions.addAll(route.getPoints());
                                if (smallMaps != null) {
                                    smallMaps.addPolyline(polyoptions);
                                    CameraPosition camPos = new CameraPosition(restGeo, isEmulator ? 13f : 15f, 0, 0);
                                    CameraUpdate camUpdate = CameraUpdateFactory.newCameraPosition(camPos);
                                    smallMaps.moveCamera(camUpdate);
                                }
                            }
                        }

                        @Override
                        public void onRoutingCancelled() {

                        }
                    })
                    .build();
            routing.execute();
        }
    }

    public void clearMap() {

        // Runs on the UI thread. setMyLocationEnabled needs a location permission, so the map is
        // only disabled and released when one is granted.
        activity.runOnUiThread(() -> {
            if (smallMaps != null) {
                if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                smallMaps.setMyLocationEnabled(false);
                smallMaps = null;
            }
        });
    }

    public void initFieldAccessibility() {
        // Only with accessibility enabled: sets spoken descriptions for every field, role fields
        // included even when unbound, plus the toggles, the order button and the basket hint.
        if (activity.isAccessibilityEnabled()) {
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.address,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_address),
                    true);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.postcode,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode),
                    true);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.city,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city),
                    true);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.flatNumber,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_flatnumber),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.houseName,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_housename),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.entrance,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_entrance),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.stock,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.door,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_door),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.floor,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_floor),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.accesscode,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_access_code),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.intercom,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_intercom),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.ward,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_ward),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.apartmentname,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_apartment_name),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.hotelname,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_hotel_name),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.buildingname,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_building_name),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.roomnumber,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_room_number),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.compoundname,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_compound_name),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.compoundadress,
                    activity.getString(R.string.contact_page, R.string.address_section, R.string.address_vietnam_compound_address),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.name,
                    activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_name),
                    true);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.phone,
                    activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_phone),
                    true);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.email,
                    activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_email),
                    true);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.company,
                    activity.getString(R.string.contact_page, R.string.contact_section, R.string.contact_companyname),
                    false);
            AccessibilityTools.setEditTextAccessibility(
                    activity,
                    ContactFormContent.this.remarks,
                    activity.getString(R.string.contact_page, R.string.delivery_section, R.string.delivery_remarks),
                    false);

            // Toggle descriptions start with "selected" when checked, as in their click listeners.
            newsLetter.setContentDescription(
                    (!ContactFormContent.this.newsLetter.isChecked()?"":activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", ")+
                            activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_newsletter_button)+", "+mailListLabel.getText());

            remarkSaver.setContentDescription(
                    (!ContactFormContent.this.remarkSaver.isChecked()?"":activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)+", ")+
                            activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_save_remarks_button)+", "+remarkSaverLabel.getText());

            // Order button gets the buy action and its hint.
            orderButton.setContentDescription(
                    activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_buy_button)+", "+
                            activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_buy_hint));

            // Sets accessibility text for the basket button
            contentContainer.findViewById(R.id.blueBasketInstructions)
                    .setVisibility(View.VISIBLE);
            contentContainer.findViewById(R.id.blueBasketInstructions)
                    .setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section, R.string.accessibility_menu_basket_hint));
        }
    }

    public void setEditTextAccessibility(TakeawayEditText editText, String label, boolean isMandatory) {
        if (editText != null) {
            // Builds "label, hint" with the label placed into the hint, and adds the
            // mandatory-field text when required; null fields are ignored.
            String content = label+", "+
                    activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_form_hint)
                            .replace("$label", label);
            if (isMandatory) {
                content += ". " + activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field);
            }
            editText.setContentDescription(content, true);
        }
    }

    private void checkEmailForNewsletter(String address){
        // Passes the address and login state to the view model; the answer comes back through
        // getChecked. It requires user info to be present.
        viewModel.getSubscriptionStatus(address,activity.getDataset().getUserInfo().isLoggedIn());
    }
}
