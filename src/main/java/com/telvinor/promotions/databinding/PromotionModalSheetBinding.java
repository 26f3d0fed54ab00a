/*
 * Binds promotion_modal_sheet, whose root is a NestedScrollView holding two body texts, a Toolbar,
 * a logo and a title. inflate builds and optionally attaches the tree, then bind resolves every
 * child in order. bind returns a binding only if all of them are found; otherwise it throws naming
 * the first missing id. As in the dialog binding, container is the root rather than a separate
 * child.
 */
package com.telvinor.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.promotions.R;

public final class PromotionModalSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bodyFirst;

  @NonNull
  public final TextView bodySecond;

  @NonNull
  public final NestedScrollView container;

  /**
   * Typed as Toolbar here, although promotion_modal_dialog's binding reads the same id name as an
   * ImageView. Each binding relies on its own layout's view class.
   */
  @NonNull
  public final Toolbar imageDismissDialog;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private PromotionModalSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bodyFirst, @NonNull TextView bodySecond,
      @NonNull NestedScrollView container, @NonNull Toolbar imageDismissDialog,
      @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.bodyFirst = bodyFirst;
    this.bodySecond = bodySecond;
    this.container = container;
    this.imageDismissDialog = imageDismissDialog;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionModalSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionModalSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView itself, which the casts in bind
    // depend on.
    View root = inflater.inflate(R.layout.promotion_modal_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionModalSheetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bodyFirst;
      TextView bodyFirst = ViewBindings.findChildViewById(rootView, id);
      if (bodyFirst == null) {
        break missingId;
      }

      id = R.id.bodySecond;
      TextView bodySecond = ViewBindings.findChildViewById(rootView, id);
      if (bodySecond == null) {
        break missingId;
      }

      // The root is used directly as container; searching for it would fail because lookups cover
      // only descendants. A root that is not a NestedScrollView throws a ClassCastException here,
      // after both body texts are found.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.image_dismiss_dialog;
      // The generic lookup casts to Toolbar at this assignment, so an ImageView under this id
      // throws a ClassCastException rather than the missing-view error.
      Toolbar imageDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDismissDialog == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five looked-up children are non-null here, matching the @NonNull fields.
      return new PromotionModalSheetBinding((NestedScrollView) rootView, bodyFirst, bodySecond,
          container, imageDismissDialog, logo, title);
    }
    // Reports only the first missing view. For example, a layout lacking both logo and title names
    // logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
