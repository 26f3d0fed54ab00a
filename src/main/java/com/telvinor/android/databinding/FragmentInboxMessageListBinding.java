/*
 * Inflates the inbox list layout and binds its empty-state view and RecyclerView, plus the root
 * ConstraintLayout exposed a second time as inboxLayoutContainer. Both inflate overloads funnel
 * into bind, which checks the two children in order and throws a NullPointerException naming the
 * first missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class FragmentInboxMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView inboxEmptyState;

  @NonNull
  public final ConstraintLayout inboxLayoutContainer;

  @NonNull
  public final RecyclerView inboxListView;

  private FragmentInboxMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayEmptyStateView inboxEmptyState,
      @NonNull ConstraintLayout inboxLayoutContainer, @NonNull RecyclerView inboxListView) {
    this.rootView = rootView;
    this.inboxEmptyState = inboxEmptyState;
    this.inboxLayoutContainer = inboxLayoutContainer;
    this.inboxListView = inboxListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inbox_message_list, parent, false);
    // Attaching happens after inflation so the returned view is the layout root, not the parent; a
    // null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.inboxEmptyState;
      TakeawayEmptyStateView inboxEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (inboxEmptyState == null) {
        break missingId;
      }

      // The container is the root view itself, so it comes from a cast rather than a child lookup
      // and can never be reported missing; id is left at R.id.inboxEmptyState at this point.
      ConstraintLayout inboxLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.inboxListView;
      RecyclerView inboxListView = ViewBindings.findChildViewById(rootView, id);
      if (inboxListView == null) {
        break missingId;
      }

      return new FragmentInboxMessageListBinding((ConstraintLayout) rootView, inboxEmptyState,
          inboxLayoutContainer, inboxListView);
    }
    // If inboxEmptyState is found but inboxListView is not, id holds R.id.inboxListView and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
