/*
 * Binds the body of the customer-details form. It holds name, phone, address and table inputs with
 * their icons, a time spinner, note fields and note layouts, a lengthy-delivery notice, payment
 * buttons and checkable payment options with a selector, a ComposeView, a barrier and a validation
 * container. bind walks the required ids in a fixed order beneath the ConstraintLayout root. For
 * the marketing-consent, location-verification and update-location children it calls each nested
 * binding's own bind on the found view. It returns a binding holding everything only if every
 * lookup and nested bind succeeds, and the first missing id stops the walk with a
 * NullPointerException.
 */
package checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privomex.ui.view.JetEditText;
import com.renvalio.checkout.customerdetails.view.widget.CheckoutNoteView;
import com.renvalio.checkout.customerdetails.view.widget.PaymentOptionCheckableButton;
import com.renvalio.checkout.customerdetails.view.widget.PaymentSelector;

import app.resources7.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Has no inflate method, so callers bind a view tree they already hold, as
 * CustomerDetailsBinding.bind does with its content child.
 */
public final class CustomerDetailsContentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; customerDetailsFormContainerContent refers
   * to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the unprefixed button_text id. The search covers every descendant of the root and
   * returns the first match in child order, so a second view with this id placed earlier in the
   * tree would be bound instead.
   */
  @NonNull
  public final MaterialTextView buttonText;

  @NonNull
  public final MaterialButton customerDetailsButtonPayWithCashCard;

  /**
   * The gpay and paypal entries are MaterialCardView containers while cash/card is a
   * MaterialButton; the gpay image inside its card gets a field of its own.
   */
  @NonNull
  public final MaterialCardView customerDetailsButtonPayWithGpay;

  @NonNull
  public final ImageView customerDetailsButtonPayWithGpayImage;

  @NonNull
  public final MaterialCardView customerDetailsButtonPayWithPaypal;

  /**
   * Six JetEditText inputs are required: address, last name, leave note, phone, table and first
   * name. Removing any one of them makes bind throw.
   */
  @NonNull
  public final JetEditText customerDetailsFormAddress;

  /**
   * Not a separate child but rootView under another name, so changes made through either reference
   * hit the same layout.
   */
  @NonNull
  public final ConstraintLayout customerDetailsFormContainerContent;

  @NonNull
  public final MaterialTextView customerDetailsFormHowToPayTitle;

  /**
   * Six icon ImageViews (address, name, notes, phone, table, time) are each required in their own
   * right, independent of the input they sit beside.
   */
  @NonNull
  public final ImageView customerDetailsFormIconAddress;

  @NonNull
  public final ImageView customerDetailsFormIconName;

  @NonNull
  public final ImageView customerDetailsFormIconNotes;

  @NonNull
  public final ImageView customerDetailsFormIconPhone;

  @NonNull
  public final ImageView customerDetailsFormIconTable;

  @NonNull
  public final ImageView customerDetailsFormIconTime;

  @NonNull
  public final MaterialTextView customerDetailsFormLabelLeaveNote;

  @NonNull
  public final JetEditText customerDetailsFormLastName;

  @NonNull
  public final JetEditText customerDetailsFormLeaveNote;

  /**
   * Courier and kitchen notes share the CheckoutNoteView type and are told apart only by their ids
   * in bind.
   */
  @NonNull
  public final CheckoutNoteView customerDetailsFormNoteCourier;

  @NonNull
  public final CheckoutNoteView customerDetailsFormNoteKitchen;

  /**
   * The lengthy-delivery notice and its reason text are looked up under separate ids, so the
   * layout must contain both.
   */
  @NonNull
  public final LinearLayout customerDetailsFormNoticeLengthyDeliveryTime;

  @NonNull
  public final MaterialTextView customerDetailsFormNoticeLengthyDeliveryTimeReason;

  /**
   * The old and split note layouts are both required at once; bind fails if the layout drops
   * either of them.
   */
  @NonNull
  public final ConstraintLayout customerDetailsFormOldNoteLayout;

  @NonNull
  public final JetEditText customerDetailsFormPhone;

  @NonNull
  public final MaterialTextView customerDetailsFormSectionTitleYourDetails;

  /**
   * A platform Spinner, unlike the AppCompatSpinner fields of the age-verification binding.
   */
  @NonNull
  public final Spinner customerDetailsFormSpinnerTime;

  @NonNull
  public final ConstraintLayout customerDetailsFormSplitNoteLayout;

  @NonNull
  public final JetEditText customerDetailsFormTable;

  @NonNull
  public final JetEditText customerDetailsFormTilFirstName;

  /**
   * Nested bindings: each is built by that layout's own bind on the child found under the matching
   * id, so the views that bind requires must be present as well.
   */
  @NonNull
  public final CheckoutMarketingConsentBinding customerDetailsMarketingConsent;

  @NonNull
  public final LocationVerificationBinding customerDetailsNotificationLocationVerification;

  @NonNull
  public final UpdateLocationBinding customerDetailsNotificationUpdateLocation;

  /**
   * Three fields of one type; the id-to-field pairing in bind is the only thing keeping cash/card,
   * gpay and paypal apart, since a mix-up would compile and bind without error.
   */
  @NonNull
  public final PaymentOptionCheckableButton customerDetailsPaymentOptionCashCard;

  @NonNull
  public final PaymentOptionCheckableButton customerDetailsPaymentOptionGpay;

  @NonNull
  public final PaymentOptionCheckableButton customerDetailsPaymentOptionPaypal;

  @NonNull
  public final PaymentSelector customerDetailsPaymentSelector;

  @NonNull
  public final ComposeView idVerificationComposeView;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found and required like any other
   * child.
   */
  @NonNull
  public final Barrier notesBottomBarrier;

  @NonNull
  public final FrameLayout validationNotificationContainer;

  /**
   * Private and called only from bind. rootView plus 38 views and bindings must follow field order
   * exactly, because many neighbours share a type and a swap would still compile.
   */
  private CustomerDetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView buttonText,
      @NonNull MaterialButton customerDetailsButtonPayWithCashCard,
      @NonNull MaterialCardView customerDetailsButtonPayWithGpay,
      @NonNull ImageView customerDetailsButtonPayWithGpayImage,
      @NonNull MaterialCardView customerDetailsButtonPayWithPaypal,
      @NonNull JetEditText customerDetailsFormAddress,
      @NonNull ConstraintLayout customerDetailsFormContainerContent,
      @NonNull MaterialTextView customerDetailsFormHowToPayTitle,
      @NonNull ImageView customerDetailsFormIconAddress,
      @NonNull ImageView customerDetailsFormIconName,
      @NonNull ImageView customerDetailsFormIconNotes,
      @NonNull ImageView customerDetailsFormIconPhone,
      @NonNull ImageView customerDetailsFormIconTable,
      @NonNull ImageView customerDetailsFormIconTime,
      @NonNull MaterialTextView customerDetailsFormLabelLeaveNote,
      @NonNull JetEditText customerDetailsFormLastName,
      @NonNull JetEditText customerDetailsFormLeaveNote,
      @NonNull CheckoutNoteView customerDetailsFormNoteCourier,
      @NonNull CheckoutNoteView customerDetailsFormNoteKitchen,
      @NonNull LinearLayout customerDetailsFormNoticeLengthyDeliveryTime,
      @NonNull MaterialTextView customerDetailsFormNoticeLengthyDeliveryTimeReason,
      @NonNull ConstraintLayout customerDetailsFormOldNoteLayout,
      @NonNull JetEditText customerDetailsFormPhone,
      @NonNull MaterialTextView customerDetailsFormSectionTitleYourDetails,
      @NonNull Spinner customerDetailsFormSpinnerTime,
      @NonNull ConstraintLayout customerDetailsFormSplitNoteLayout,
      @NonNull JetEditText customerDetailsFormTable,
      @NonNull JetEditText customerDetailsFormTilFirstName,
      @NonNull CheckoutMarketingConsentBinding customerDetailsMarketingConsent,
      @NonNull LocationVerificationBinding customerDetailsNotificationLocationVerification,
      @NonNull UpdateLocationBinding customerDetailsNotificationUpdateLocation,
      @NonNull PaymentOptionCheckableButton customerDetailsPaymentOptionCashCard,
      @NonNull PaymentOptionCheckableButton customerDetailsPaymentOptionGpay,
      @NonNull PaymentOptionCheckableButton customerDetailsPaymentOptionPaypal,
      @NonNull PaymentSelector customerDetailsPaymentSelector,
      @NonNull ComposeView idVerificationComposeView, @NonNull Barrier notesBottomBarrier,
      @NonNull FrameLayout validationNotificationContainer) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.customerDetailsButtonPayWithCashCard = customerDetailsButtonPayWithCashCard;
    this.customerDetailsButtonPayWithGpay = customerDetailsButtonPayWithGpay;
    this.customerDetailsButtonPayWithGpayImage = customerDetailsButtonPayWithGpayImage;
    this.customerDetailsButtonPayWithPaypal = customerDetailsButtonPayWithPaypal;
    this.customerDetailsFormAddress = customerDetailsFormAddress;
    this.customerDetailsFormContainerContent = customerDetailsFormContainerContent;
    this.customerDetailsFormHowToPayTitle = customerDetailsFormHowToPayTitle;
    this.customerDetailsFormIconAddress = customerDetailsFormIconAddress;
    this.customerDetailsFormIconName = customerDetailsFormIconName;
    this.customerDetailsFormIconNotes = customerDetailsFormIconNotes;
    this.customerDetailsFormIconPhone = customerDetailsFormIconPhone;
    this.customerDetailsFormIconTable = customerDetailsFormIconTable;
    this.customerDetailsFormIconTime = customerDetailsFormIconTime;
    this.customerDetailsFormLabelLeaveNote = customerDetailsFormLabelLeaveNote;
    this.customerDetailsFormLastName = customerDetailsFormLastName;
    this.customerDetailsFormLeaveNote = customerDetailsFormLeaveNote;
    this.customerDetailsFormNoteCourier = customerDetailsFormNoteCourier;
    this.customerDetailsFormNoteKitchen = customerDetailsFormNoteKitchen;
    this.customerDetailsFormNoticeLengthyDeliveryTime = customerDetailsFormNoticeLengthyDeliveryTime;
    this.customerDetailsFormNoticeLengthyDeliveryTimeReason = customerDetailsFormNoticeLengthyDeliveryTimeReason;
    this.customerDetailsFormOldNoteLayout = customerDetailsFormOldNoteLayout;
    this.customerDetailsFormPhone = customerDetailsFormPhone;
    this.customerDetailsFormSectionTitleYourDetails = customerDetailsFormSectionTitleYourDetails;
    this.customerDetailsFormSpinnerTime = customerDetailsFormSpinnerTime;
    this.customerDetailsFormSplitNoteLayout = customerDetailsFormSplitNoteLayout;
    this.customerDetailsFormTable = customerDetailsFormTable;
    this.customerDetailsFormTilFirstName = customerDetailsFormTilFirstName;
    this.customerDetailsMarketingConsent = customerDetailsMarketingConsent;
    this.customerDetailsNotificationLocationVerification = customerDetailsNotificationLocationVerification;
    this.customerDetailsNotificationUpdateLocation = customerDetailsNotificationUpdateLocation;
    this.customerDetailsPaymentOptionCashCard = customerDetailsPaymentOptionCashCard;
    this.customerDetailsPaymentOptionGpay = customerDetailsPaymentOptionGpay;
    this.customerDetailsPaymentOptionPaypal = customerDetailsPaymentOptionPaypal;
    this.customerDetailsPaymentSelector = customerDetailsPaymentSelector;
    this.idVerificationComposeView = idVerificationComposeView;
    this.notesBottomBarrier = notesBottomBarrier;
    this.validationNotificationContainer = validationNotificationContainer;
  }

  /**
   * Returns the same object as customerDetailsFormContainerContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for the first absent id and ClassCastException if rootView is not
   * a ConstraintLayout. Exceptions from the three nested binds pass through unchanged, carrying
   * the inner layout's id.
   */
  @NonNull
  public static CustomerDetailsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips the return and falls through to the error lines; the block otherwise ends
    // only by returning.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the error
      // names button_text, the first id tried.
      id = IdResources.button_text;
      MaterialTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = IdResources.customer_details_button_pay_with_cash_card;
      MaterialButton customerDetailsButtonPayWithCashCard = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsButtonPayWithCashCard == null) {
        break missingId;
      }

      id = IdResources.customer_details_button_pay_with_gpay;
      MaterialCardView customerDetailsButtonPayWithGpay = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsButtonPayWithGpay == null) {
        break missingId;
      }

      id = IdResources.customer_details_button_pay_with_gpay_image;
      ImageView customerDetailsButtonPayWithGpayImage = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsButtonPayWithGpayImage == null) {
        break missingId;
      }

      id = IdResources.customer_details_button_pay_with_paypal;
      MaterialCardView customerDetailsButtonPayWithPaypal = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsButtonPayWithPaypal == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_address;
      JetEditText customerDetailsFormAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormAddress == null) {
        break missingId;
      }

      // Cast in the middle of the walk without a lookup. With a root of another type,
      // ClassCastException is raised after the first six lookups have passed, and no later id is
      // checked.
      ConstraintLayout customerDetailsFormContainerContent = (ConstraintLayout) rootView;

      id = IdResources.customer_details_form_how_to_pay_title;
      MaterialTextView customerDetailsFormHowToPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormHowToPayTitle == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_icon_address;
      ImageView customerDetailsFormIconAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormIconAddress == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_icon_name;
      ImageView customerDetailsFormIconName = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormIconName == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_icon_notes;
      ImageView customerDetailsFormIconNotes = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormIconNotes == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_icon_phone;
      ImageView customerDetailsFormIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormIconPhone == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_icon_table;
      ImageView customerDetailsFormIconTable = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormIconTable == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_icon_time;
      ImageView customerDetailsFormIconTime = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormIconTime == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_label_leave_note;
      MaterialTextView customerDetailsFormLabelLeaveNote = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormLabelLeaveNote == null) {
        break missingId;
      }

      // Lookups follow field order, which puts last name before first name; if both are missing,
      // the error names customer_details_form_last_name.
      id = IdResources.customer_details_form_last_name;
      JetEditText customerDetailsFormLastName = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormLastName == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_leave_note;
      JetEditText customerDetailsFormLeaveNote = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormLeaveNote == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_note_courier;
      CheckoutNoteView customerDetailsFormNoteCourier = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormNoteCourier == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_note_kitchen;
      CheckoutNoteView customerDetailsFormNoteKitchen = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormNoteKitchen == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_notice_lengthy_delivery_time;
      LinearLayout customerDetailsFormNoticeLengthyDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormNoticeLengthyDeliveryTime == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_notice_lengthy_delivery_time_reason;
      MaterialTextView customerDetailsFormNoticeLengthyDeliveryTimeReason = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormNoticeLengthyDeliveryTimeReason == null) {
        break missingId;
      }

      // The old and split note layouts are both looked up unconditionally, so neither can be left
      // out of the layout.
      id = IdResources.customer_details_form_old_note_layout;
      ConstraintLayout customerDetailsFormOldNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormOldNoteLayout == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_phone;
      JetEditText customerDetailsFormPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormPhone == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_section_title_your_details;
      MaterialTextView customerDetailsFormSectionTitleYourDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormSectionTitleYourDetails == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_spinner_time;
      Spinner customerDetailsFormSpinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormSpinnerTime == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_split_note_layout;
      ConstraintLayout customerDetailsFormSplitNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormSplitNoteLayout == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_table;
      JetEditText customerDetailsFormTable = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormTable == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_til_first_name;
      JetEditText customerDetailsFormTilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormTilFirstName == null) {
        break missingId;
      }

      id = IdResources.customer_details_marketing_consent;
      // Found as a plain View and passed to CheckoutMarketingConsentBinding.bind, which needs a
      // ConstraintLayout holding checkout_form_checkbox_marketing_consent. A missing checkbox
      // throws from there, naming that inner id.
      View customerDetailsMarketingConsent = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsMarketingConsent == null) {
        break missingId;
      }
      // This nested bind runs before the location lookups, so an error inside the consent layout
      // is reported ahead of any later missing id here.
      CheckoutMarketingConsentBinding binding_customerDetailsMarketingConsent = CheckoutMarketingConsentBinding.bind(customerDetailsMarketingConsent);

      id = IdResources.customer_details_notification_location_verification;
      View customerDetailsNotificationLocationVerification = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsNotificationLocationVerification == null) {
        break missingId;
      }
      // Bound in the same way as the consent child: the view must exist under this id, and then
      // whatever LocationVerificationBinding.bind requires must exist inside it.
      LocationVerificationBinding binding_customerDetailsNotificationLocationVerification = LocationVerificationBinding.bind(customerDetailsNotificationLocationVerification);

      id = IdResources.customer_details_notification_update_location;
      View customerDetailsNotificationUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsNotificationUpdateLocation == null) {
        break missingId;
      }
      // The third and last nested bind; if it succeeds, every remaining failure can only come from
      // a direct lookup at this level.
      UpdateLocationBinding binding_customerDetailsNotificationUpdateLocation = UpdateLocationBinding.bind(customerDetailsNotificationUpdateLocation);

      // The three checkable options and the selector are each required independently, so a layout
      // without one payment option fails to bind rather than leaving a null field.
      id = IdResources.customer_details_payment_option_cash_card;
      PaymentOptionCheckableButton customerDetailsPaymentOptionCashCard = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsPaymentOptionCashCard == null) {
        break missingId;
      }

      id = IdResources.customer_details_payment_option_gpay;
      PaymentOptionCheckableButton customerDetailsPaymentOptionGpay = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsPaymentOptionGpay == null) {
        break missingId;
      }

      id = IdResources.customer_details_payment_option_paypal;
      PaymentOptionCheckableButton customerDetailsPaymentOptionPaypal = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsPaymentOptionPaypal == null) {
        break missingId;
      }

      id = IdResources.customer_details_payment_selector;
      PaymentSelector customerDetailsPaymentSelector = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsPaymentSelector == null) {
        break missingId;
      }

      id = IdResources.idVerificationComposeView;
      ComposeView idVerificationComposeView = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationComposeView == null) {
        break missingId;
      }

      id = IdResources.notes_bottom_barrier;
      Barrier notesBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (notesBottomBarrier == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id resolved and all three nested binds
      // succeeded.
      id = IdResources.validation_notification_container;
      FrameLayout validationNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (validationNotificationContainer == null) {
        break missingId;
      }

      // Arguments follow constructor order, so same-typed neighbours such as the six icons or the
      // three payment options would compile even if swapped.
      return new CustomerDetailsContentBinding((ConstraintLayout) rootView, buttonText,
          customerDetailsButtonPayWithCashCard, customerDetailsButtonPayWithGpay,
          customerDetailsButtonPayWithGpayImage, customerDetailsButtonPayWithPaypal,
          customerDetailsFormAddress, customerDetailsFormContainerContent,
          customerDetailsFormHowToPayTitle, customerDetailsFormIconAddress,
          customerDetailsFormIconName, customerDetailsFormIconNotes, customerDetailsFormIconPhone,
          customerDetailsFormIconTable, customerDetailsFormIconTime,
          customerDetailsFormLabelLeaveNote, customerDetailsFormLastName,
          customerDetailsFormLeaveNote, customerDetailsFormNoteCourier,
          customerDetailsFormNoteKitchen, customerDetailsFormNoticeLengthyDeliveryTime,
          customerDetailsFormNoticeLengthyDeliveryTimeReason, customerDetailsFormOldNoteLayout,
          customerDetailsFormPhone, customerDetailsFormSectionTitleYourDetails,
          customerDetailsFormSpinnerTime, customerDetailsFormSplitNoteLayout,
          customerDetailsFormTable, customerDetailsFormTilFirstName,
          binding_customerDetailsMarketingConsent,
          binding_customerDetailsNotificationLocationVerification,
          binding_customerDetailsNotificationUpdateLocation, customerDetailsPaymentOptionCashCard,
          customerDetailsPaymentOptionGpay, customerDetailsPaymentOptionPaypal,
          customerDetailsPaymentSelector, idVerificationComposeView, notesBottomBarrier,
          validationNotificationContainer);
    }
    // id holds the failing id at this level only; failures inside nested layouts never reach here
    // because those binds throw their own exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
