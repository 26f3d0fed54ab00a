/*
 * Binds the inbox row layout: a FrameLayout root holding a container, two delete backgrounds, two
 * delete icons, an item container and an inbox card view. Both inflate methods delegate to bind,
 * which resolves the seven children by id in a fixed order and stops at the first one that is
 * absent. Callers reach each layer through the public final fields, which are assigned only in the
 * private constructor. All seven must exist for a binding to be created, so no field is ever null
 * once construction succeeds.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.activity.content.inbox.TakeawayInboxCardView;

public final class InboxRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout inboxContainer;

  @NonNull
  public final FrameLayout inboxDeleteBackground;

  @NonNull
  public final FrameLayout inboxDeleteBackgroundActivated;

  @NonNull
  public final ImageView inboxDeleteIcon;

  @NonNull
  public final ImageView inboxDeleteIconActivated;

  @NonNull
  public final FrameLayout inboxItemContainer;

  /**
   * The card is a custom view type, so the layout must declare this id with that class. Otherwise
   * the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TakeawayInboxCardView inboxItemView;

  private InboxRowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout inboxContainer,
      @NonNull FrameLayout inboxDeleteBackground,
      @NonNull FrameLayout inboxDeleteBackgroundActivated, @NonNull ImageView inboxDeleteIcon,
      @NonNull ImageView inboxDeleteIconActivated, @NonNull FrameLayout inboxItemContainer,
      @NonNull TakeawayInboxCardView inboxItemView) {
    this.rootView = rootView;
    this.inboxContainer = inboxContainer;
    this.inboxDeleteBackground = inboxDeleteBackground;
    this.inboxDeleteBackgroundActivated = inboxDeleteBackgroundActivated;
    this.inboxDeleteIcon = inboxDeleteIcon;
    this.inboxDeleteIconActivated = inboxDeleteIconActivated;
    this.inboxItemContainer = inboxItemContainer;
    this.inboxItemView = inboxItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.inbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, so later lookups are skipped and id
    // names the first missing view. For example, if the delete icon is absent, the lookups for the
    // activated icon, the item container and the card view never run.
    missingId: {
      id = R.id.inboxContainer;
      ConstraintLayout inboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxContainer == null) {
        break missingId;
      }

      id = R.id.inboxDeleteBackground;
      FrameLayout inboxDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (inboxDeleteBackground == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.inboxDeleteBackgroundActivated;
      FrameLayout inboxDeleteBackgroundActivated = ViewBindings.findChildViewById(rootView, id);
      if (inboxDeleteBackgroundActivated == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.inboxDeleteIcon;
      ImageView inboxDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxDeleteIcon == null) {
        break missingId;
      }

      id = R.id.inboxDeleteIconActivated;
      ImageView inboxDeleteIconActivated = ViewBindings.findChildViewById(rootView, id);
      if (inboxDeleteIconActivated == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.inboxItemContainer;
      FrameLayout inboxItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxItemContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.inboxItemView;
      // The card view is looked up last, so a layout missing both it and an earlier view reports
      // the earlier one.
      TakeawayInboxCardView inboxItemView = ViewBindings.findChildViewById(rootView, id);
      if (inboxItemView == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded. The root is cast to FrameLayout, so
      // a layout with a different root type throws ClassCastException.
      return new InboxRowBinding((FrameLayout) rootView, inboxContainer, inboxDeleteBackground,
          inboxDeleteBackgroundActivated, inboxDeleteIcon, inboxDeleteIconActivated,
          inboxItemContainer, inboxItemView);
    }
    // Converts the failed id to its resource name for the message. The thrown NullPointerException
    // signals a layout that does not match this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
