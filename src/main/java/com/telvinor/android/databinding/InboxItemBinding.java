/*
 * Holds typed references to the four views of the inbox item layout (a date, an image, a subtitle
 * and a title) under a ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both routes end in bind, which
 * looks up each child by id and builds an instance only when all four are found. Every field is
 * final and set once in the private constructor, so a binding always refers to the views of one
 * inflated tree.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView inboxDate;

  @NonNull
  public final AppCompatImageView inboxImage;

  @NonNull
  public final com.telvinor.android.ui.widget.TakeawayTextView inboxSubtitle;

  @NonNull
  public final com.telvinor.android.ui.widget.TakeawayTextView inboxTitle;

  private InboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull TakeawayTextView inboxDate,
      @NonNull AppCompatImageView inboxImage,
      @NonNull com.telvinor.android.ui.widget.TakeawayTextView inboxSubtitle,
      @NonNull com.telvinor.android.ui.widget.TakeawayTextView inboxTitle) {
    this.rootView = rootView;
    this.inboxDate = inboxDate;
    this.inboxImage = inboxImage;
    this.inboxSubtitle = inboxSubtitle;
    this.inboxTitle = inboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params from
    // parent without adding the view. The add is done below only on request, and a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the return and jump to the error path, with
    // id still holding the id that failed.
    missingId: {
      id = at.lieferservice.android.R.id.inboxDate;
      TakeawayTextView inboxDate = ViewBindings.findChildViewById(rootView, id);
      if (inboxDate == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.inboxImage;
      AppCompatImageView inboxImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxImage == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.inboxSubtitle;
      com.telvinor.android.ui.widget.TakeawayTextView inboxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxSubtitle == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.inboxTitle;
      com.telvinor.android.ui.widget.TakeawayTextView inboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new InboxItemBinding((ConstraintLayout) rootView, inboxDate, inboxImage, inboxSubtitle,
          inboxTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
