/*
 * Connects the checkout overview layout to typed view references so callers never look views up by
 * id themselves. Both inflate methods turn the layout resource into a view tree, optionally add it
 * to a parent, and hand the root to bind. bind resolves each required view under that root in a
 * fixed order, wraps the included skeleton and sign-in views in their own binding objects, and
 * passes everything to the private constructor, which only stores them. If a required id is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial object. After construction the instance holds only these final references and does no
 * further lookups.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.checkout.databinding.SignInAreaBinding;
import com.telvinor.android.ui.databinding.CheckoutCardSkeletonBinding;
import com.telvinor.android.ui.widget.CheckoutCardView;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.WarningBanner;

/**
 * Holds one final reference per view the checkout overview screen needs, all resolved once in
 * bind. Because every field is final and public, callers read them directly and can't swap a view
 * after construction. The class is final and its constructor private, so bind is the only way to
 * get an instance, and both static inflate methods end in bind.
 */
public final class FragmentCheckoutOverviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it was given to
   * LinearLayout to fill this field, so binding any other root type throws ClassCastException
   * before anything is stored. It is the same object as linearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The basket button, icon and quantity text are three separate lookups. bind only requires that
   * a view with each id exists somewhere below the root and can be cast to the declared type; it
   * does not check how they are nested.
   */
  @NonNull
  public final FrameLayout checkoutBasketButton;

  @NonNull
  public final AppCompatImageView checkoutBasketIcon;

  @NonNull
  public final TakeawayTextView checkoutBasketQuantity;

  /**
   * checkoutBottomSection, checkoutCardViews, checkoutFullForm and checkoutScrollContainer are all
   * ConstraintLayouts found by id. bind treats these containers exactly like leaf views: present
   * and of the right class, nothing more.
   */
  @NonNull
  public final ConstraintLayout checkoutBottomSection;

  @NonNull
  public final FrameLayout checkoutButtonContainer;

  @NonNull
  public final ConstraintLayout checkoutCardViews;

  /**
   * This and the dine-in, newsletter, payment and personal-details holders are typed only as
   * FrameLayout. Nothing in this class puts content into them, so whatever fills them is done by
   * the caller through these references.
   */
  @NonNull
  public final FrameLayout checkoutDeliveryAddressFragmentContainer;

  @NonNull
  public final FrameLayout checkoutDineInContainer;

  /**
   * The cast to this custom type happens at the assignment in bind. A view of another class under
   * the same id therefore fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CheckoutCardView checkoutFormCardView;

  @NonNull
  public final TakeawayEmptyStateView checkoutFormEmptyView;

  @NonNull
  public final ConstraintLayout checkoutFullForm;

  @NonNull
  public final FrameLayout checkoutNewsletterOptInFragmentContainer;

  @NonNull
  public final FrameLayout checkoutOverviewContent;

  @NonNull
  public final FrameLayout checkoutPaymentFragmentHolder;

  @NonNull
  public final FrameLayout checkoutPersonalDetailsFragmentContainer;

  /**
   * The pickup-location and time-picker cards share the CheckoutCardView type with the form card.
   * Code written against that type can take any of these three fields.
   */
  @NonNull
  public final CheckoutCardView checkoutPickupLocationCard;

  @NonNull
  public final ConstraintLayout checkoutScrollContainer;

  /**
   * Both the ScrollView and the container inside it are kept, so a caller can scroll through
   * checkoutScrollView while laying out children through checkoutScrollContainer. bind does not
   * check that one is nested inside the other.
   */
  @NonNull
  public final ScrollView checkoutScrollView;

  /**
   * Container for the full-form skeleton. The sixteen skeleton fields after it are held only as
   * plain View, so a caller can change their visibility or size but must cast before calling any
   * type-specific method.
   */
  @NonNull
  public final LinearLayout checkoutSkeletonFullFormMode;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryAddressTitle;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryCity;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryCityInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryCompany;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryCompanyInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryNotes;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryNotesInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryNotesSaveText;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryPostcode;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryPostcodeInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryStreet;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryStreetInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeSignInButton;

  @NonNull
  public final View checkoutSkeletonFullFormModeSignInDivider;

  @NonNull
  public final View checkoutSkeletonFullFormModeSignInTitle;

  /**
   * Container for the summarized-mode skeleton. Unlike the three numbered fields below it, it is a
   * plain LinearLayout and not wrapped in a nested binding.
   */
  @NonNull
  public final LinearLayout checkoutSkeletonSummarizedMode;

  /**
   * Each of the three numbered skeleton fields is a nested binding that
   * CheckoutCardSkeletonBinding.bind builds from the view found under its id. A caller therefore
   * works with those views through the nested binding object rather than a raw View.
   */
  @NonNull
  public final CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode1;

  @NonNull
  public final CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode2;

  @NonNull
  public final CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode3;

  @NonNull
  public final TakeawayTextView checkoutTermsAndConditions;

  @NonNull
  public final CheckoutCardView checkoutTimePickerCard;

  /**
   * Typed as the androidx.appcompat Toolbar. The view under this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar checkoutToolbar;

  /**
   * The toolbar container and the toolbar are looked up separately, and bind does not check that
   * the toolbar sits inside this container.
   */
  @NonNull
  public final LinearLayout checkoutToolbarContainer;

  @NonNull
  public final WarningBanner checkoutWarningBanner;

  /**
   * Not looked up by id: bind assigns the root itself here. So linearLayout and rootView are
   * always the same object, and changing a property through one changes it for the other.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Nested binding for the sign-in area, created by SignInAreaBinding.bind on the view with id
   * signInContainer. That nested bind runs last in bind, after every other lookup has succeeded.
   */
  @NonNull
  public final SignInAreaBinding signInContainer;

  private FragmentCheckoutOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkoutBasketButton, @NonNull AppCompatImageView checkoutBasketIcon,
      @NonNull TakeawayTextView checkoutBasketQuantity,
      @NonNull ConstraintLayout checkoutBottomSection,
      @NonNull FrameLayout checkoutButtonContainer, @NonNull ConstraintLayout checkoutCardViews,
      @NonNull FrameLayout checkoutDeliveryAddressFragmentContainer,
      @NonNull FrameLayout checkoutDineInContainer, @NonNull CheckoutCardView checkoutFormCardView,
      @NonNull TakeawayEmptyStateView checkoutFormEmptyView,
      @NonNull ConstraintLayout checkoutFullForm,
      @NonNull FrameLayout checkoutNewsletterOptInFragmentContainer,
      @NonNull FrameLayout checkoutOverviewContent,
      @NonNull FrameLayout checkoutPaymentFragmentHolder,
      @NonNull FrameLayout checkoutPersonalDetailsFragmentContainer,
      @NonNull CheckoutCardView checkoutPickupLocationCard,
      @NonNull ConstraintLayout checkoutScrollContainer, @NonNull ScrollView checkoutScrollView,
      @NonNull LinearLayout checkoutSkeletonFullFormMode,
      @NonNull View checkoutSkeletonFullFormModeDeliveryAddressTitle,
      @NonNull View checkoutSkeletonFullFormModeDeliveryCity,
      @NonNull View checkoutSkeletonFullFormModeDeliveryCityInput,
      @NonNull View checkoutSkeletonFullFormModeDeliveryCompany,
      @NonNull View checkoutSkeletonFullFormModeDeliveryCompanyInput,
      @NonNull View checkoutSkeletonFullFormModeDeliveryNotes,
      @NonNull View checkoutSkeletonFullFormModeDeliveryNotesInput,
      @NonNull View checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch,
      @NonNull View checkoutSkeletonFullFormModeDeliveryNotesSaveText,
      @NonNull View checkoutSkeletonFullFormModeDeliveryPostcode,
      @NonNull View checkoutSkeletonFullFormModeDeliveryPostcodeInput,
      @NonNull View checkoutSkeletonFullFormModeDeliveryStreet,
      @NonNull View checkoutSkeletonFullFormModeDeliveryStreetInput,
      @NonNull View checkoutSkeletonFullFormModeSignInButton,
      @NonNull View checkoutSkeletonFullFormModeSignInDivider,
      @NonNull View checkoutSkeletonFullFormModeSignInTitle,
      @NonNull LinearLayout checkoutSkeletonSummarizedMode,
      @NonNull CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode1,
      @NonNull CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode2,
      @NonNull CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode3,
      @NonNull TakeawayTextView checkoutTermsAndConditions,
      @NonNull CheckoutCardView checkoutTimePickerCard, @NonNull Toolbar checkoutToolbar,
      @NonNull LinearLayout checkoutToolbarContainer, @NonNull WarningBanner checkoutWarningBanner,
      @NonNull LinearLayout linearLayout, @NonNull SignInAreaBinding signInContainer) {
    // Fields are assigned in parameter order. Since every field is final, each must be assigned
    // exactly once here or the class won't compile.
    this.rootView = rootView;
    this.checkoutBasketButton = checkoutBasketButton;
    this.checkoutBasketIcon = checkoutBasketIcon;
    this.checkoutBasketQuantity = checkoutBasketQuantity;
    this.checkoutBottomSection = checkoutBottomSection;
    this.checkoutButtonContainer = checkoutButtonContainer;
    this.checkoutCardViews = checkoutCardViews;
    this.checkoutDeliveryAddressFragmentContainer = checkoutDeliveryAddressFragmentContainer;
    this.checkoutDineInContainer = checkoutDineInContainer;
    this.checkoutFormCardView = checkoutFormCardView;
    this.checkoutFormEmptyView = checkoutFormEmptyView;
    this.checkoutFullForm = checkoutFullForm;
    this.checkoutNewsletterOptInFragmentContainer = checkoutNewsletterOptInFragmentContainer;
    this.checkoutOverviewContent = checkoutOverviewContent;
    this.checkoutPaymentFragmentHolder = checkoutPaymentFragmentHolder;
    this.checkoutPersonalDetailsFragmentContainer = checkoutPersonalDetailsFragmentContainer;
    this.checkoutPickupLocationCard = checkoutPickupLocationCard;
    this.checkoutScrollContainer = checkoutScrollContainer;
    this.checkoutScrollView = checkoutScrollView;
    this.checkoutSkeletonFullFormMode = checkoutSkeletonFullFormMode;
    this.checkoutSkeletonFullFormModeDeliveryAddressTitle = checkoutSkeletonFullFormModeDeliveryAddressTitle;
    this.checkoutSkeletonFullFormModeDeliveryCity = checkoutSkeletonFullFormModeDeliveryCity;
    this.checkoutSkeletonFullFormModeDeliveryCityInput = checkoutSkeletonFullFormModeDeliveryCityInput;
    this.checkoutSkeletonFullFormModeDeliveryCompany = checkoutSkeletonFullFormModeDeliveryCompany;
    this.checkoutSkeletonFullFormModeDeliveryCompanyInput = checkoutSkeletonFullFormModeDeliveryCompanyInput;
    this.checkoutSkeletonFullFormModeDeliveryNotes = checkoutSkeletonFullFormModeDeliveryNotes;
    this.checkoutSkeletonFullFormModeDeliveryNotesInput = checkoutSkeletonFullFormModeDeliveryNotesInput;
    this.checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch = checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch;
    this.checkoutSkeletonFullFormModeDeliveryNotesSaveText = checkoutSkeletonFullFormModeDeliveryNotesSaveText;
    this.checkoutSkeletonFullFormModeDeliveryPostcode = checkoutSkeletonFullFormModeDeliveryPostcode;
    this.checkoutSkeletonFullFormModeDeliveryPostcodeInput = checkoutSkeletonFullFormModeDeliveryPostcodeInput;
    this.checkoutSkeletonFullFormModeDeliveryStreet = checkoutSkeletonFullFormModeDeliveryStreet;
    this.checkoutSkeletonFullFormModeDeliveryStreetInput = checkoutSkeletonFullFormModeDeliveryStreetInput;
    this.checkoutSkeletonFullFormModeSignInButton = checkoutSkeletonFullFormModeSignInButton;
    this.checkoutSkeletonFullFormModeSignInDivider = checkoutSkeletonFullFormModeSignInDivider;
    this.checkoutSkeletonFullFormModeSignInTitle = checkoutSkeletonFullFormModeSignInTitle;
    this.checkoutSkeletonSummarizedMode = checkoutSkeletonSummarizedMode;
    this.checkoutSkeletonSummarizedMode1 = checkoutSkeletonSummarizedMode1;
    this.checkoutSkeletonSummarizedMode2 = checkoutSkeletonSummarizedMode2;
    this.checkoutSkeletonSummarizedMode3 = checkoutSkeletonSummarizedMode3;
    this.checkoutTermsAndConditions = checkoutTermsAndConditions;
    this.checkoutTimePickerCard = checkoutTimePickerCard;
    this.checkoutToolbar = checkoutToolbar;
    this.checkoutToolbarContainer = checkoutToolbarContainer;
    this.checkoutWarningBanner = checkoutWarningBanner;
    this.linearLayout = linearLayout;
    this.signInContainer = signInContainer;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, so callers holding
   * this class get the root without a cast. It is the same view that was passed to bind, whether
   * it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root's layout attributes from the XML have no parent to be
   * resolved against. Because attachToParent is false, the null parent is never dereferenced.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it. With attachToParent false, a null parent is allowed.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the view will be attached. That way
    // inflate returns the layout's own root rather than the parent. A non-null parent is still
    // passed so the inflater can build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_checkout_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and either returns a fully
   * populated binding or throws. It never returns null and never returns an object with a null
   * field. It also accepts an already inflated view, as long as that view's root is a LinearLayout
   * holding all the required ids.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id for the error below.
    int id;
    // Labeled block: break missingId jumps past the return to the error code after the block, so
    // that code runs only on failure. On success, the return inside the block exits the method
    // first.
    missingId: {
      // Each lookup writes id before searching, so at any break id holds exactly the id that
      // failed. For example, if checkoutBasketButton is found but checkoutBasketIcon is not, id
      // equals R.id.checkoutBasketIcon when the block is left, and that name goes into the
      // message.
      id = R.id.checkoutBasketButton;
      // ViewBindings.findChildViewById looks through rootView's child views and their subtrees and
      // returns null when nothing matches. Its generic return type makes the cast to FrameLayout
      // happen on this assignment.
      FrameLayout checkoutBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBasketButton == null) {
        break missingId;
      }

      id = R.id.checkoutBasketIcon;
      AppCompatImageView checkoutBasketIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBasketIcon == null) {
        break missingId;
      }

      id = R.id.checkoutBasketQuantity;
      TakeawayTextView checkoutBasketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBasketQuantity == null) {
        break missingId;
      }

      id = R.id.checkoutBottomSection;
      ConstraintLayout checkoutBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomSection == null) {
        break missingId;
      }

      id = R.id.checkoutButtonContainer;
      FrameLayout checkoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.checkoutCardViews;
      ConstraintLayout checkoutCardViews = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardViews == null) {
        break missingId;
      }

      // Lookups continue in the same pattern. Their order decides which id is reported when
      // several are missing, since only the first absent one is ever reached.
      id = R.id.checkoutDeliveryAddressFragmentContainer;
      FrameLayout checkoutDeliveryAddressFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryAddressFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutDineInContainer;
      FrameLayout checkoutDineInContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDineInContainer == null) {
        break missingId;
      }

      id = R.id.checkoutFormCardView;
      CheckoutCardView checkoutFormCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormCardView == null) {
        break missingId;
      }

      id = R.id.checkoutFormEmptyView;
      TakeawayEmptyStateView checkoutFormEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormEmptyView == null) {
        break missingId;
      }

      id = R.id.checkoutFullForm;
      ConstraintLayout checkoutFullForm = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFullForm == null) {
        break missingId;
      }

      id = R.id.checkoutNewsletterOptInFragmentContainer;
      FrameLayout checkoutNewsletterOptInFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNewsletterOptInFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutOverviewContent;
      FrameLayout checkoutOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOverviewContent == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentFragmentHolder;
      FrameLayout checkoutPaymentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentFragmentHolder == null) {
        break missingId;
      }

      id = R.id.checkoutPersonalDetailsFragmentContainer;
      FrameLayout checkoutPersonalDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPersonalDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutPickupLocationCard;
      CheckoutCardView checkoutPickupLocationCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPickupLocationCard == null) {
        break missingId;
      }

      id = R.id.checkoutScrollContainer;
      ConstraintLayout checkoutScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollContainer == null) {
        break missingId;
      }

      id = R.id.checkoutScrollView;
      ScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      // The sixteen skeleton lookups that follow are declared as plain View. Any view class under
      // these ids is accepted, and only absence stops the binding.
      id = R.id.checkoutSkeletonFullFormMode;
      LinearLayout checkoutSkeletonFullFormMode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormMode == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryAddressTitle;
      View checkoutSkeletonFullFormModeDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryCity;
      View checkoutSkeletonFullFormModeDeliveryCity = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryCity == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryCityInput;
      View checkoutSkeletonFullFormModeDeliveryCityInput = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryCityInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryCompany;
      View checkoutSkeletonFullFormModeDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryCompanyInput;
      View checkoutSkeletonFullFormModeDeliveryCompanyInput = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryCompanyInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryNotes;
      View checkoutSkeletonFullFormModeDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryNotesInput;
      View checkoutSkeletonFullFormModeDeliveryNotesInput = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryNotesInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch;
      View checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryNotesSaveText;
      View checkoutSkeletonFullFormModeDeliveryNotesSaveText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryNotesSaveText == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryPostcode;
      View checkoutSkeletonFullFormModeDeliveryPostcode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryPostcode == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryPostcodeInput;
      View checkoutSkeletonFullFormModeDeliveryPostcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryPostcodeInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryStreet;
      View checkoutSkeletonFullFormModeDeliveryStreet = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryStreet == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryStreetInput;
      View checkoutSkeletonFullFormModeDeliveryStreetInput = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeDeliveryStreetInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeSignInButton;
      View checkoutSkeletonFullFormModeSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeSignInButton == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeSignInDivider;
      View checkoutSkeletonFullFormModeSignInDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeSignInDivider == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeSignInTitle;
      View checkoutSkeletonFullFormModeSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormModeSignInTitle == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedMode;
      LinearLayout checkoutSkeletonSummarizedMode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonSummarizedMode == null) {
        break missingId;
      }

      // For included layouts, the found view is first null-checked with the same break and only
      // then handed to the nested binding's bind. Anything that nested bind throws propagates out
      // of this method directly and skips the missing-id message built below.
      id = R.id.checkoutSkeletonSummarizedMode1;
      View checkoutSkeletonSummarizedMode1 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonSummarizedMode1 == null) {
        break missingId;
      }
      // Each of the three numbered skeleton views gets its own CheckoutCardSkeletonBinding
      // instance, built from a different found view, even though all three share one binding
      // class.
      CheckoutCardSkeletonBinding binding_checkoutSkeletonSummarizedMode1 = CheckoutCardSkeletonBinding.bind(checkoutSkeletonSummarizedMode1);

      id = R.id.checkoutSkeletonSummarizedMode2;
      View checkoutSkeletonSummarizedMode2 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonSummarizedMode2 == null) {
        break missingId;
      }
      CheckoutCardSkeletonBinding binding_checkoutSkeletonSummarizedMode2 = CheckoutCardSkeletonBinding.bind(checkoutSkeletonSummarizedMode2);

      id = R.id.checkoutSkeletonSummarizedMode3;
      View checkoutSkeletonSummarizedMode3 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonSummarizedMode3 == null) {
        break missingId;
      }
      CheckoutCardSkeletonBinding binding_checkoutSkeletonSummarizedMode3 = CheckoutCardSkeletonBinding.bind(checkoutSkeletonSummarizedMode3);

      id = R.id.checkoutTermsAndConditions;
      TakeawayTextView checkoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.checkoutTimePickerCard;
      CheckoutCardView checkoutTimePickerCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTimePickerCard == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      Toolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.checkoutToolbarContainer;
      LinearLayout checkoutToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbarContainer == null) {
        break missingId;
      }

      id = R.id.checkoutWarningBanner;
      WarningBanner checkoutWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWarningBanner == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root itself fills linearLayout. This cast is
      // the first one made on rootView, so a root that is not a LinearLayout throws
      // ClassCastException here, after all earlier lookups have succeeded.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // The sign-in container is the last required lookup. id is overwritten here, so a failure
      // reports signInContainer rather than the warning banner id set before the cast.
      id = R.id.signInContainer;
      View signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }
      // The sign-in binding is built only after its view is confirmed present, matching the order
      // used for the three skeleton bindings.
      SignInAreaBinding binding_signInContainer = SignInAreaBinding.bind(signInContainer);

      // Reached only when every lookup above found its view. Arguments follow the constructor's
      // parameter order, with the three skeleton bindings and the sign-in binding passed in place
      // of their raw views.
      return new FragmentCheckoutOverviewBinding((LinearLayout) rootView, checkoutBasketButton,
          checkoutBasketIcon, checkoutBasketQuantity, checkoutBottomSection,
          checkoutButtonContainer, checkoutCardViews, checkoutDeliveryAddressFragmentContainer,
          checkoutDineInContainer, checkoutFormCardView, checkoutFormEmptyView, checkoutFullForm,
          checkoutNewsletterOptInFragmentContainer, checkoutOverviewContent,
          checkoutPaymentFragmentHolder, checkoutPersonalDetailsFragmentContainer,
          checkoutPickupLocationCard, checkoutScrollContainer, checkoutScrollView,
          checkoutSkeletonFullFormMode, checkoutSkeletonFullFormModeDeliveryAddressTitle,
          checkoutSkeletonFullFormModeDeliveryCity, checkoutSkeletonFullFormModeDeliveryCityInput,
          checkoutSkeletonFullFormModeDeliveryCompany,
          checkoutSkeletonFullFormModeDeliveryCompanyInput, checkoutSkeletonFullFormModeDeliveryNotes,
          checkoutSkeletonFullFormModeDeliveryNotesInput,
          checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch,
          checkoutSkeletonFullFormModeDeliveryNotesSaveText,
          checkoutSkeletonFullFormModeDeliveryPostcode,
          checkoutSkeletonFullFormModeDeliveryPostcodeInput,
          checkoutSkeletonFullFormModeDeliveryStreet,
          checkoutSkeletonFullFormModeDeliveryStreetInput,
          checkoutSkeletonFullFormModeSignInButton, checkoutSkeletonFullFormModeSignInDivider,
          checkoutSkeletonFullFormModeSignInTitle, checkoutSkeletonSummarizedMode,
          binding_checkoutSkeletonSummarizedMode1, binding_checkoutSkeletonSummarizedMode2,
          binding_checkoutSkeletonSummarizedMode3, checkoutTermsAndConditions,
          checkoutTimePickerCard, checkoutToolbar, checkoutToolbarContainer, checkoutWarningBanner,
          linearLayout, binding_signInContainer);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:type/entry, so the message names the view instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here aborts binding, so no instance exists for a layout that lacks any required
    // view. The message carries the resolved name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
