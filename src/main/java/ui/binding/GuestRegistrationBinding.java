/*
 * Holds typed references to the views of the guest-registration layout: name and email inputs,
 * create-account and login buttons, two dividers, a progress overlay and a ViewFlipper.
 * inflateGuestRegistration inflates the layout and passes its root to bindGuestRegistration, which
 * checks sixteen required child ids in a fixed order and throws on the first missing one. The
 * constructor is private, so a binding only comes from those two methods, and getRoot returns the
 * LinearLayout root that the lookups searched.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import account.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.privomex.ui.view.JetEditText;

public final class GuestRegistrationBinding implements ViewBinding {
  public final MaterialButton createGuestAccountButton;

  public final MaterialButton loginButton;

  public final MaterialTextView termsConditionsLinks;

  public final ScrollView contentScroll;

  /**
   * Progress overlay container. It and progressIndicator are found under the same ids that the
   * account-delete layout uses.
   */
  public final FrameLayout progressContainer;

  public final CircularProgressIndicator progressIndicator;

  public final MaterialTextView continueAsGuestText;

  public final JetEditText emailEditText;

  public final JetEditText firstNameEditText;

  public final JetEditText lastNameEditText;

  public final MaterialTextView howToContinueText;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget the layout uses for this
   * divider.
   */
  public final View leftDivider;

  public final View rightDivider;

  public final MaterialTextView orText;

  public final Toolbar toolbar;

  public final ViewFlipper guestViewFlipper;

  /**
   * Root LinearLayout passed to bindGuestRegistration, reachable only through getRoot.
   */
  private final LinearLayout root;

  private GuestRegistrationBinding(LinearLayout root,
      MaterialButton createGuestAccountButton, MaterialButton loginButton,
      MaterialTextView termsConditionsLinks, ScrollView contentScroll, FrameLayout progressContainer,
      CircularProgressIndicator progressIndicator, MaterialTextView continueAsGuestText,
      JetEditText emailEditText, JetEditText firstNameEditText, JetEditText lastNameEditText,
      MaterialTextView howToContinueText, View leftDivider, View rightDivider,
      MaterialTextView orText, Toolbar toolbar, ViewFlipper guestViewFlipper) {
    this.root = root;
    this.createGuestAccountButton = createGuestAccountButton;
    this.loginButton = loginButton;
    this.termsConditionsLinks = termsConditionsLinks;
    this.contentScroll = contentScroll;
    this.progressContainer = progressContainer;
    this.progressIndicator = progressIndicator;
    this.continueAsGuestText = continueAsGuestText;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.howToContinueText = howToContinueText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.orText = orText;
    this.toolbar = toolbar;
    this.guestViewFlipper = guestViewFlipper;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayout that contains all sixteen ids. Otherwise the cast at the end
   * throws ClassCastException, or the missing-id branch throws NullPointerException.
   */
  public static GuestRegistrationBinding bindGuestRegistration(View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Every failed lookup breaks here to the throw, so no binding is ever built with a null field.
    missingId: {
      id = R.id.button_create_guest_account;
      MaterialButton createGuestAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createGuestAccountButton == null) {
        break missingId;
      }
      id = R.id.button_login;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.checkbox_terms_conditions_links;
      MaterialTextView termsConditionsLinks = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLinks == null) {
        break missingId;
      }
      // Other bindings here type container_content as NestedScrollView. In this layout it must be
      // a plain ScrollView, or the assignment throws ClassCastException.
      id = R.id.container_content;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }
      id = R.id.container_progress;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      id = R.id.container_progress_bar;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = R.id.continue_as_guest;
      MaterialTextView continueAsGuestText = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestText == null) {
        break missingId;
      }
      id = R.id.edittext_email;
      JetEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }
      id = R.id.edittext_first_name;
      JetEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }
      id = R.id.edittext_last_name;
      JetEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }
      id = R.id.info_how_continue;
      MaterialTextView howToContinueText = ViewBindings.findChildViewById(rootView, id);
      if (howToContinueText == null) {
        break missingId;
      }
      // Lookups run top to bottom, so if both dividers are missing, left_divider is the one
      // reported.
      id = R.id.left_divider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }
      id = R.id.right_divider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }
      id = R.id.text_or;
      MaterialTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.viewFlipper_guest;
      ViewFlipper guestViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (guestViewFlipper == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new GuestRegistrationBinding((LinearLayout) rootView, createGuestAccountButton, loginButton, termsConditionsLinks, contentScroll, progressContainer, progressIndicator, continueAsGuestText, emailEditText, firstNameEditText, lastNameEditText, howToContinueText, leftDivider, rightDivider, orText, toolbar, guestViewFlipper);
    }
    // Converts the numeric id into its resource name so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GuestRegistrationBinding inflateGuestRegistration(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout parameters apply. Attaching is
    // done explicitly below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_guest_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the freshly inflated root, so the same missing-id check applies
    // whether or not the view was attached.
    return bindGuestRegistration(root);
  }
}
