/*
 * Binds promotion_modal_dialog: a ConstraintLayout root with text, image and helper views inside
 * it. inflate creates and optionally attaches the tree, then bind resolves each required child in
 * a fixed order. The first missing child aborts with an exception naming its id. Here the
 * container field is not a child: it is the root itself, so the finished binding holds the same
 * object as both rootView and container.
 */
package com.telvinor.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.promotions.R;

public final class PromotionModalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyFirst;

  @NonNull
  public final TextView bodySecond;

  /**
   * Always the same object that getRoot returns; bind never searches for it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView imageDismissDialog;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private PromotionModalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyFirst, @NonNull TextView bodySecond,
      @NonNull ConstraintLayout container, @NonNull View helperView,
      @NonNull ImageView imageDismissDialog, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.bodyFirst = bodyFirst;
    this.bodySecond = bodySecond;
    this.container = container;
    this.helperView = helperView;
    this.imageDismissDialog = imageDismissDialog;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_modal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionModalDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this sequence: bodyFirst, bodySecond, helperView,
      // image_dismiss_dialog, logo, title. A layout missing several of them reports only the
      // earliest.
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

      // The container is the root cast directly. findChildViewById searches only below the root,
      // so a lookup by the root's own id would return null and wrongly take the error path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.image_dismiss_dialog;
      // The id resource is image_dismiss_dialog while the field is imageDismissDialog; any rename
      // must change the layout id and this line together.
      ImageView imageDismissDialog = ViewBindings.findChildViewById(rootView, id);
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

      // rootView appears twice here, as the root and as container.
      return new PromotionModalDialogBinding((ConstraintLayout) rootView, bodyFirst, bodySecond,
          container, helperView, imageDismissDialog, logo, title);
    }
    // id still holds the failed lookup's id, never the container's, since the container is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
