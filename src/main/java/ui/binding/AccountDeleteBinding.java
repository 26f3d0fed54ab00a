/*
 * Holds typed references to the views of the account-delete layout. inflateAccountDelete inflates
 * the layout and hands its root to bindAccountDelete, which looks up ten required child views by
 * id in a fixed order. It either builds the binding or throws an exception naming the first id it
 * could not find. The constructor is private, so a binding only comes from these two static
 * methods, and getRoot returns the LinearLayout that the lookups ran against.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import account.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class AccountDeleteBinding implements ViewBinding {
  public final MaterialButton deleteButton;

  public final FrameLayout progressContainer;

  public final CircularProgressIndicator progressIndicator;

  public final ViewFlipper rootFlipper;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialTextView confirmationBodyText;

  public final MaterialTextView confirmationTitleText;

  public final MaterialTextView instructionsBodyText;

  public final MaterialTextView instructionsTitleText;

  public final Toolbar toolbar;

  /**
   * Root view cast from the view passed to bindAccountDelete. It is private and exposed only
   * through getRoot.
   */
  private final LinearLayout root;

  private AccountDeleteBinding(LinearLayout root, MaterialButton deleteButton,
      FrameLayout progressContainer, CircularProgressIndicator progressIndicator,
      ViewFlipper rootFlipper, CoordinatorLayout coordinatorLayout,
      MaterialTextView confirmationBodyText, MaterialTextView confirmationTitleText,
      MaterialTextView instructionsBodyText, MaterialTextView instructionsTitleText,
      Toolbar toolbar) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.progressContainer = progressContainer;
    this.progressIndicator = progressIndicator;
    this.rootFlipper = rootFlipper;
    this.coordinatorLayout = coordinatorLayout;
    this.confirmationBodyText = confirmationBodyText;
    this.confirmationTitleText = confirmationTitleText;
    this.instructionsBodyText = instructionsBodyText;
    this.instructionsTitleText = instructionsTitleText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains every required id. Otherwise the
   * final cast fails with ClassCastException, or the method throws NullPointerException.
   */
  public static AccountDeleteBinding bindAccountDelete(View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // missing, which the error message needs.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips construction. So
    // the first missing view in this order is the one reported.
    missingId: {
      id = R.id.button_account_delete;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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
      id = R.id.container_root;
      ViewFlipper rootFlipper = ViewBindings.findChildViewById(rootView, id);
      if (rootFlipper == null) {
        break missingId;
      }
      id = R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.textView_account_delete_confirmation_body;
      MaterialTextView confirmationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBodyText == null) {
        break missingId;
      }
      id = R.id.textView_account_delete_confirmation_title;
      MaterialTextView confirmationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitleText == null) {
        break missingId;
      }
      id = R.id.textView_account_delete_instructions_body;
      MaterialTextView instructionsBodyText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsBodyText == null) {
        break missingId;
      }
      id = R.id.textView_account_delete_instructions_title;
      MaterialTextView instructionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTitleText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root itself is not looked up but cast,
      // since it is the view that was passed in.
      return new AccountDeleteBinding((LinearLayout) rootView, deleteButton, progressContainer, progressIndicator, rootFlipper, coordinatorLayout, confirmationBodyText, confirmationTitleText, instructionsBodyText, instructionsTitleText, toolbar);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing toolbar
    // yields a message ending in the toolbar's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AccountDeleteBinding inflateAccountDelete(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent but with attachToParent false, so the parent's layout parameters are
    // applied without adding the view yet. The add happens below only on request, and parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.global_fragment_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindAccountDelete(root);
  }
}
