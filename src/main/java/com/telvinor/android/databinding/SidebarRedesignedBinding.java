/*
 * Binds the sidebar_redesigned layout, whose root is a LinearLayout, to public final fields, one
 * per required descendant view: buttons, sidebar items and groups, text views for the user and
 * version, a loader frame and an inner ScrollView. inflate builds the view tree from the layout
 * and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up thirty-seven views by ID in a fixed order and either constructs the binding with all of
 * them or throws on the first one missing, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.AutoOrientationLinearLayout;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.sidebar.SidebarGroup;
import com.telvinor.android.ui.widget.sidebar.SidebarItem;
import com.telvinor.android.ui.widget.sidebar.SidebarSubItem;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SidebarRedesignedBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once construction succeeds, because bind
   * constructs only after each lookup returned a view, so callers can use them without null
   * checks.
   */
  @NonNull
  public final TakeawayButton debugSettingsButton;

  @NonNull
  public final LinearLayout scrollableSidebarContent;

  @NonNull
  public final SidebarItem sidebarAllowance;

  @NonNull
  public final AutoOrientationLinearLayout sidebarAuthentication;

  @NonNull
  public final SidebarSubItem sidebarColophon;

  @NonNull
  public final LinearLayout sidebarContent;

  @NonNull
  public final SidebarItem sidebarCountry;

  @NonNull
  public final SidebarItem sidebarCourierLink;

  @NonNull
  public final TakeawayButton sidebarCreateAccountButton;

  @NonNull
  public final SidebarSubItem sidebarFaq;

  @NonNull
  public final SidebarItem sidebarFavorites;

  @NonNull
  public final SidebarItem sidebarGiftShop;

  @NonNull
  public final SidebarSubItem sidebarHelp;

  @NonNull
  public final SidebarItem sidebarInbox;

  @NonNull
  public final SidebarItem sidebarInfo;

  @NonNull
  public final SidebarGroup sidebarInfoGroup;

  @NonNull
  public final SidebarItem sidebarLanguage;

  @NonNull
  public final FrameLayout sidebarLoader;

  @NonNull
  public final SidebarItem sidebarLogout;

  @NonNull
  public final SidebarGroup sidebarLogoutGroup;

  @NonNull
  public final SidebarItem sidebarLoyaltyShop;

  @NonNull
  public final SidebarGroup sidebarNavigationGroup;

  @NonNull
  public final SidebarItem sidebarOrderHistory;

  @NonNull
  public final SidebarSubItem sidebarPrivacyPolicy;

  @NonNull
  public final SidebarGroup sidebarScooberDriverLinkGroup;

  /**
   * Separate from the root: this ScrollView is a descendant found by its own ID, so the root
   * LinearLayout and this scroll container are different views.
   */
  @NonNull
  public final ScrollView sidebarScrollView;

  @NonNull
  public final SidebarGroup sidebarSettingsGroup;

  @NonNull
  public final TakeawayButton sidebarSignInButton;

  @NonNull
  public final SidebarItem sidebarTelleNiaOverview;

  @NonNull
  public final SidebarSubItem sidebarTermsAndConditions;

  @NonNull
  public final TakeawayTextView sidebarUserName;

  @NonNull
  public final TakeawayTextView sidebarUserPersonalInfo;

  @NonNull
  public final ConstraintLayout sidebarUserPersonalInfoButton;

  @NonNull
  public final CircleImageView sidebarUserPicture;

  @NonNull
  public final TakeawayTextView sidebarVersionCode;

  @NonNull
  public final TakeawayTextView sidebarVersionNumber;

  @NonNull
  public final LinearLayout versionInfo;

  /**
   * Takes the root followed by the views in the same order bind looks them up. Since many
   * parameters share a type, such as the SidebarItem values, swapping two arguments still
   * compiles, so the order must match field by field.
   */
  private SidebarRedesignedBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton debugSettingsButton,
      @NonNull LinearLayout scrollableSidebarContent, @NonNull SidebarItem sidebarAllowance,
      @NonNull AutoOrientationLinearLayout sidebarAuthentication,
      @NonNull SidebarSubItem sidebarColophon, @NonNull LinearLayout sidebarContent,
      @NonNull SidebarItem sidebarCountry, @NonNull SidebarItem sidebarCourierLink,
      @NonNull TakeawayButton sidebarCreateAccountButton, @NonNull SidebarSubItem sidebarFaq,
      @NonNull SidebarItem sidebarFavorites, @NonNull SidebarItem sidebarGiftShop,
      @NonNull SidebarSubItem sidebarHelp, @NonNull SidebarItem sidebarInbox,
      @NonNull SidebarItem sidebarInfo, @NonNull SidebarGroup sidebarInfoGroup,
      @NonNull SidebarItem sidebarLanguage, @NonNull FrameLayout sidebarLoader,
      @NonNull SidebarItem sidebarLogout, @NonNull SidebarGroup sidebarLogoutGroup,
      @NonNull SidebarItem sidebarLoyaltyShop, @NonNull SidebarGroup sidebarNavigationGroup,
      @NonNull SidebarItem sidebarOrderHistory, @NonNull SidebarSubItem sidebarPrivacyPolicy,
      @NonNull SidebarGroup sidebarScooberDriverLinkGroup, @NonNull ScrollView sidebarScrollView,
      @NonNull SidebarGroup sidebarSettingsGroup, @NonNull TakeawayButton sidebarSignInButton,
      @NonNull SidebarItem sidebarTelleNiaOverview,
      @NonNull SidebarSubItem sidebarTermsAndConditions, @NonNull TakeawayTextView sidebarUserName,
      @NonNull TakeawayTextView sidebarUserPersonalInfo,
      @NonNull ConstraintLayout sidebarUserPersonalInfoButton,
      @NonNull CircleImageView sidebarUserPicture, @NonNull TakeawayTextView sidebarVersionCode,
      @NonNull TakeawayTextView sidebarVersionNumber, @NonNull LinearLayout versionInfo) {
    // Assignments only copy references; nothing is looked up or changed in the view tree while the
    // binding is built.
    this.rootView = rootView;
    this.debugSettingsButton = debugSettingsButton;
    this.scrollableSidebarContent = scrollableSidebarContent;
    this.sidebarAllowance = sidebarAllowance;
    this.sidebarAuthentication = sidebarAuthentication;
    this.sidebarColophon = sidebarColophon;
    this.sidebarContent = sidebarContent;
    this.sidebarCountry = sidebarCountry;
    this.sidebarCourierLink = sidebarCourierLink;
    this.sidebarCreateAccountButton = sidebarCreateAccountButton;
    this.sidebarFaq = sidebarFaq;
    this.sidebarFavorites = sidebarFavorites;
    this.sidebarGiftShop = sidebarGiftShop;
    this.sidebarHelp = sidebarHelp;
    this.sidebarInbox = sidebarInbox;
    this.sidebarInfo = sidebarInfo;
    this.sidebarInfoGroup = sidebarInfoGroup;
    this.sidebarLanguage = sidebarLanguage;
    this.sidebarLoader = sidebarLoader;
    this.sidebarLogout = sidebarLogout;
    this.sidebarLogoutGroup = sidebarLogoutGroup;
    this.sidebarLoyaltyShop = sidebarLoyaltyShop;
    this.sidebarNavigationGroup = sidebarNavigationGroup;
    this.sidebarOrderHistory = sidebarOrderHistory;
    this.sidebarPrivacyPolicy = sidebarPrivacyPolicy;
    this.sidebarScooberDriverLinkGroup = sidebarScooberDriverLinkGroup;
    this.sidebarScrollView = sidebarScrollView;
    this.sidebarSettingsGroup = sidebarSettingsGroup;
    this.sidebarSignInButton = sidebarSignInButton;
    this.sidebarTelleNiaOverview = sidebarTelleNiaOverview;
    this.sidebarTermsAndConditions = sidebarTermsAndConditions;
    this.sidebarUserName = sidebarUserName;
    this.sidebarUserPersonalInfo = sidebarUserPersonalInfo;
    this.sidebarUserPersonalInfoButton = sidebarUserPersonalInfoButton;
    this.sidebarUserPicture = sidebarUserPicture;
    this.sidebarVersionCode = sidebarVersionCode;
    this.sidebarVersionNumber = sidebarVersionNumber;
    this.versionInfo = versionInfo;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view to add to a hierarchy when inflate was called with attachToParent false.
    return rootView;
  }

  @NonNull
  public static SidebarRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent only supplies layout params, and attaching is done by
    // the explicit addView below. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.sidebar_redesigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static SidebarRedesignedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into the error message.
    int id;
    // Labeled block used for early exit: the first null result breaks out and views after it are
    // not searched. Lookups run in alphabetical order of the field names, which decides which
    // missing view is reported when several are absent.
    missingId: {
      // findChildViewById searches the root's descendants at any depth but not the root itself,
      // and casts the result to the declared type without a check, so a view of another class with
      // this ID throws ClassCastException at this assignment.
      id = at.lieferservice.android.R.id.debugSettingsButton;
      TakeawayButton debugSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsButton == null) {
        break missingId;
      }

      // Most IDs are read from a fully qualified resource class while some come from the imported
      // R; only the integer value matters to the lookup, so each one must equal the ID assigned in
      // the inflated layout.
      id = at.lieferservice.android.R.id.scrollableSidebarContent;
      LinearLayout scrollableSidebarContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableSidebarContent == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarAllowance;
      SidebarItem sidebarAllowance = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAllowance == null) {
        break missingId;
      }

      // The view found must be an AutoOrientationLinearLayout or a subclass of it; a plain
      // LinearLayout carrying this ID would fail the implicit cast.
      id = at.lieferservice.android.R.id.sidebarAuthentication;
      AutoOrientationLinearLayout sidebarAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAuthentication == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarColophon;
      SidebarSubItem sidebarColophon = ViewBindings.findChildViewById(rootView, id);
      if (sidebarColophon == null) {
        break missingId;
      }

      // One of the IDs taken from the imported R, as are the info, navigation, driver link and
      // settings groups, the user picture and versionInfo.
      id = R.id.sidebarContent;
      LinearLayout sidebarContent = ViewBindings.findChildViewById(rootView, id);
      if (sidebarContent == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarCountry;
      SidebarItem sidebarCountry = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCountry == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarCourierLink;
      SidebarItem sidebarCourierLink = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCourierLink == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarCreateAccountButton;
      TakeawayButton sidebarCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCreateAccountButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarFaq;
      SidebarSubItem sidebarFaq = ViewBindings.findChildViewById(rootView, id);
      if (sidebarFaq == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarFavorites;
      SidebarItem sidebarFavorites = ViewBindings.findChildViewById(rootView, id);
      if (sidebarFavorites == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarGiftShop;
      SidebarItem sidebarGiftShop = ViewBindings.findChildViewById(rootView, id);
      if (sidebarGiftShop == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarHelp;
      SidebarSubItem sidebarHelp = ViewBindings.findChildViewById(rootView, id);
      if (sidebarHelp == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarInbox;
      SidebarItem sidebarInbox = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInbox == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarInfo;
      SidebarItem sidebarInfo = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInfo == null) {
        break missingId;
      }

      id = R.id.sidebarInfoGroup;
      SidebarGroup sidebarInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInfoGroup == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarLanguage;
      SidebarItem sidebarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLanguage == null) {
        break missingId;
      }

      // Bound as a FrameLayout, so the view with this ID in the layout must stay a FrameLayout or
      // a subclass.
      id = at.lieferservice.android.R.id.sidebarLoader;
      FrameLayout sidebarLoader = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLoader == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarLogout;
      SidebarItem sidebarLogout = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLogout == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarLogoutGroup;
      SidebarGroup sidebarLogoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLogoutGroup == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarLoyaltyShop;
      SidebarItem sidebarLoyaltyShop = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLoyaltyShop == null) {
        break missingId;
      }

      id = R.id.sidebarNavigationGroup;
      SidebarGroup sidebarNavigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarNavigationGroup == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarOrderHistory;
      SidebarItem sidebarOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (sidebarOrderHistory == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarPrivacyPolicy;
      SidebarSubItem sidebarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (sidebarPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.sidebarScooberDriverLinkGroup;
      SidebarGroup sidebarScooberDriverLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarScooberDriverLinkGroup == null) {
        break missingId;
      }

      // Found among the descendants of the root, so it must sit below the root LinearLayout; a
      // layout whose root were this ScrollView would fail both this lookup and the cast to
      // LinearLayout.
      id = at.lieferservice.android.R.id.sidebarScrollView;
      ScrollView sidebarScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sidebarScrollView == null) {
        break missingId;
      }

      id = R.id.sidebarSettingsGroup;
      SidebarGroup sidebarSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSettingsGroup == null) {
        break missingId;
      }

      // The sign-in, create-account and debug settings buttons share the TakeawayButton type, so
      // two of their IDs swapped in the layout would still pass the class check and bind the wrong
      // buttons.
      id = at.lieferservice.android.R.id.sidebarSignInButton;
      TakeawayButton sidebarSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSignInButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarTelleNiaOverview;
      SidebarItem sidebarTelleNiaOverview = ViewBindings.findChildViewById(rootView, id);
      if (sidebarTelleNiaOverview == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarTermsAndConditions;
      SidebarSubItem sidebarTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (sidebarTermsAndConditions == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarUserName;
      TakeawayTextView sidebarUserName = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserName == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarUserPersonalInfo;
      TakeawayTextView sidebarUserPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserPersonalInfo == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarUserPersonalInfoButton;
      ConstraintLayout sidebarUserPersonalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserPersonalInfoButton == null) {
        break missingId;
      }

      id = R.id.sidebarUserPicture;
      CircleImageView sidebarUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserPicture == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarVersionCode;
      TakeawayTextView sidebarVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (sidebarVersionCode == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sidebarVersionNumber;
      TakeawayTextView sidebarVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (sidebarVersionNumber == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every view was found.
      id = R.id.versionInfo;
      LinearLayout versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // The root itself is never searched, only cast: if it is not a LinearLayout,
      // ClassCastException is thrown even though every descendant was found.
      return new SidebarRedesignedBinding((LinearLayout) rootView, debugSettingsButton,
          scrollableSidebarContent, sidebarAllowance, sidebarAuthentication, sidebarColophon,
          sidebarContent, sidebarCountry, sidebarCourierLink, sidebarCreateAccountButton,
          sidebarFaq, sidebarFavorites, sidebarGiftShop, sidebarHelp, sidebarInbox, sidebarInfo,
          sidebarInfoGroup, sidebarLanguage, sidebarLoader, sidebarLogout, sidebarLogoutGroup,
          sidebarLoyaltyShop, sidebarNavigationGroup, sidebarOrderHistory, sidebarPrivacyPolicy,
          sidebarScooberDriverLinkGroup, sidebarScrollView, sidebarSettingsGroup,
          sidebarSignInButton, sidebarTelleNiaOverview, sidebarTermsAndConditions,
          sidebarUserName, sidebarUserPersonalInfo, sidebarUserPersonalInfoButton,
          sidebarUserPicture, sidebarVersionCode, sidebarVersionNumber, versionInfo);
    }
    // Reached only through a break. For example, if sidebarLoader is absent while every view
    // looked up before it exists, id holds that ID and getResourceName returns a name of the form
    // package:id/sidebarLoader for the message; an ID the resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
