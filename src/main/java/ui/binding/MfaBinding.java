/*
 * Holds typed references to the views of the code-entry screen: a code input, submit and help
 * buttons, a header image, a toolbar and a progress overlay. inflateMfa inflates the layout and
 * passes its root to bindMfa, which checks twelve required child ids in a fixed order and throws
 * on the first missing one. Unlike the other bindings here, the root is a ViewFlipper and is
 * exposed twice, through getRoot and through the public flipper field, both pointing at the same
 * view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import account.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.privomex.ui.view.JetEditText;

public final class MfaBinding implements ViewBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialButton submitButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final NestedScrollView contentScroll;

  public final FrameLayout progressContainer;

  public final CircularProgressIndicator progressIndicator;

  public final CoordinatorLayout coordinatorLayout;

  public final JetEditText codeEditText;

  public final ImageView headerImage;

  public final MaterialButton needHelpButton;

  public final MaterialTextView instructionsText;

  public final Toolbar toolbar;

  /**
   * Private root, returned by getRoot; it is the same object as flipper.
   */
  private final ViewFlipper root;

  /**
   * Public alias of the root ViewFlipper. It is assigned from the same cast as root rather than
   * found by id, so it can never be the missing view.
   */
  public final ViewFlipper flipper;

  private MfaBinding(
      ViewFlipper root,
     AppBarLayout appBarLayout, MaterialButton submitButton,
      CollapsingToolbarLayout collapsingToolbar, NestedScrollView contentScroll,
      FrameLayout progressContainer, CircularProgressIndicator progressIndicator,
      CoordinatorLayout coordinatorLayout, JetEditText codeEditText, ImageView headerImage,
      MaterialButton needHelpButton, MaterialTextView instructionsText, Toolbar toolbar,
      ViewFlipper flipper) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.submitButton = submitButton;
    this.collapsingToolbar = collapsingToolbar;
    this.contentScroll = contentScroll;
    this.progressContainer = progressContainer;
    this.progressIndicator = progressIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.codeEditText = codeEditText;
    this.headerImage = headerImage;
    this.needHelpButton = needHelpButton;
    this.instructionsText = instructionsText;
    this.toolbar = toolbar;
    this.flipper = flipper;
  }

  @Override
  public ViewFlipper getRoot() {
    return root;
  }

  /**
   * rootView must be a ViewFlipper holding all twelve ids. The casts check the root type, and the
   * lookups check the children.
   */
  public static MfaBinding bindMfa(View rootView) {
    // Set before each lookup. After a break it holds the id of the first view not found, which the
    // message uses.
    int id;
    // A null from any lookup breaks here, skipping construction and falling through to the throw.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.button_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      // Here container_content must be a NestedScrollView to match the declared type, or the
      // assignment throws ClassCastException.
      id = R.id.container_content;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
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
      id = R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.edittext_code;
      JetEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }
      id = R.id.imageview_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      // Lookup order matters for reporting: if both this button and the toolbar are missing,
      // mfa_button_need_help is the id named.
      id = R.id.mfa_button_need_help;
      MaterialButton needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }
      id = R.id.textView_mfa_instructions;
      MaterialTextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root is cast rather than looked up. A root that is not a ViewFlipper throws
      // ClassCastException here, before the binding exists.
      ViewFlipper flipper = (ViewFlipper) rootView;

      return new MfaBinding((ViewFlipper) rootView, appBarLayout, submitButton, collapsingToolbar, contentScroll, progressContainer, progressIndicator, coordinatorLayout, codeEditText, headerImage, needHelpButton, instructionsText, toolbar, flipper);
    }
    // Resource name of the missing id. For example, it is the name of edittext_code when the code
    // input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MfaBinding inflateMfa(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent stays false during inflation, so only layout parameters come from parent. The
    // view is added below only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.global_fragment_account_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindMfa(root);
  }
}
