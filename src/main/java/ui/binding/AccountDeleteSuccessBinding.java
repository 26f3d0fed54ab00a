/*
 * Holds typed references to the views of the account-delete success layout.
 * inflateAccountDeleteSuccess inflates the layout and passes its root to bindAccountDeleteSuccess,
 * which finds seven required child views by id in order and throws on the first one that is
 * absent. The constructor is private, so bindings only come from these two methods, and getRoot
 * returns the CoordinatorLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import account.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AccountDeleteSuccessBinding implements ViewBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialButton closeButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final NestedScrollView contentScroll;

  public final ImageView headerImage;

  public final MaterialTextView successBodyText;

  public final Toolbar toolbar;

  /**
   * Root view, cast from the view given to bindAccountDeleteSuccess and returned by getRoot.
   */
  private final CoordinatorLayout root;

  private AccountDeleteSuccessBinding(
      CoordinatorLayout root,
     AppBarLayout appBarLayout, MaterialButton closeButton,
      CollapsingToolbarLayout collapsingToolbar, NestedScrollView contentScroll,
      ImageView headerImage, MaterialTextView successBodyText, Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.collapsingToolbar = collapsingToolbar;
    this.contentScroll = contentScroll;
    this.headerImage = headerImage;
    this.successBodyText = successBodyText;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a CoordinatorLayout holding all seven ids. A wrong root type fails at the
   * cast, and a missing id fails at the throw.
   */
  public static AccountDeleteSuccessBinding bindAccountDeleteSuccess(View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id set to the missing view's id for the
    // message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.button_close;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      id = R.id.container_content;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }
      id = R.id.imageview_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      id = R.id.textView_account_delete_success_body;
      MaterialTextView successBodyText = ViewBindings.findChildViewById(rootView, id);
      if (successBodyText == null) {
        break missingId;
      }
      // Lookup order decides which id is reported when several are missing. For example, with both
      // the close button and the toolbar absent, the close button's id is the one named.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AccountDeleteSuccessBinding((CoordinatorLayout) rootView, appBarLayout, closeButton, collapsingToolbar, contentScroll, headerImage, successBodyText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AccountDeleteSuccessBinding inflateAccountDeleteSuccess(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent supplies layout parameters during inflation, and
    // the manual addView below attaches the view only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.global_fragment_account_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindAccountDeleteSuccess(root);
  }
}
