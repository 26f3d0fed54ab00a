/*
 * Binds the views of the row_section_header layout. inflate builds the layout detached and hands
 * its root to bind. bind finds the shadow view and the title by id and keeps them with the root in
 * one holder whose fields never change. Callers can also pass an already inflated root to bind
 * directly. The root must be a LinearLayout, or the cast in bind throws ClassCastException.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sectionHeaderShadow;

  @NonNull
  public final TakeawayTextView sectionHeaderTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private RowSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View sectionHeaderShadow, @NonNull TakeawayTextView sectionHeaderTitle) {
    this.rootView = rootView;
    this.sectionHeaderShadow = sectionHeaderShadow;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent,
    // while adding to it is left to the next step; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.row_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sectionHeaderShadow;
      View sectionHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderShadow == null) {
        break missingId;
      }

      id = R.id.sectionHeaderTitle;
      TakeawayTextView sectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      return new RowSectionHeaderBinding((LinearLayout) rootView, sectionHeaderShadow,
          sectionHeaderTitle);
    }
    // Reached only through a break, so id holds the view that was not found; if the title is
    // missing, the message ends with its full resource name, such as
    // package:id/sectionHeaderTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
