/*
 * Binds the takeaway_bottom_sheet_dialog layout. inflate builds it detached, optionally adds it to
 * a parent and passes the root to bind. bind looks up the consent view and the toolbar by id and
 * keeps them with the root. The root must be a ConstraintLayout, and it is stored twice: once as
 * the root and once as the sheet field.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.BottomSheetView;

public final class TakeawayBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetView consentView;

  @NonNull
  public final ConstraintLayout deliveryAreaValidationSheet;

  @NonNull
  public final Toolbar deliveryAreaValidationToolbar;

  private TakeawayBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetView consentView,
      @NonNull ConstraintLayout deliveryAreaValidationSheet,
      @NonNull Toolbar deliveryAreaValidationToolbar) {
    this.rootView = rootView;
    this.consentView = consentView;
    this.deliveryAreaValidationSheet = deliveryAreaValidationSheet;
    this.deliveryAreaValidationToolbar = deliveryAreaValidationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add below happens only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.takeaway_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.consent_view;
      BottomSheetView consentView = ViewBindings.findChildViewById(rootView, id);
      if (consentView == null) {
        break missingId;
      }

      // The sheet is the root itself, cast rather than searched for. So
      // deliveryAreaValidationSheet and getRoot() return the same object, and no missing-view
      // error can name it.
      ConstraintLayout deliveryAreaValidationSheet = (ConstraintLayout) rootView;

      id = R.id.delivery_area_validation_toolbar;
      Toolbar deliveryAreaValidationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAreaValidationToolbar == null) {
        break missingId;
      }

      // Every view passed here is non-null, because each lookup above either succeeded or broke
      // out of the block.
      return new TakeawayBottomSheetDialogBinding((ConstraintLayout) rootView, consentView,
          deliveryAreaValidationSheet, deliveryAreaValidationToolbar);
    }
    // Only a failed lookup arrives here, and id names it: the consent view if that is absent,
    // otherwise the toolbar, since the lookups run in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
