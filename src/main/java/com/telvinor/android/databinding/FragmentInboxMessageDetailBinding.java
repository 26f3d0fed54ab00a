/*
 * Inflates the inbox message detail layout and holds typed references to its date, title and
 * message text views, the ScrollView around the text and the webview_container frame. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the instance
 * only when all five are present. The first id not found is turned into its resource name and
 * thrown as a NullPointerException, so a caller never receives a partly filled binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentInboxMessageDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView date;

  @NonNull
  public final TakeawayTextView messageTextView;

  @NonNull
  public final ScrollView textViewContainer;

  @NonNull
  public final TakeawayTextView title;

  @NonNull
  public final FrameLayout webviewContainer;

  private FragmentInboxMessageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView date, @NonNull TakeawayTextView messageTextView,
      @NonNull ScrollView textViewContainer, @NonNull TakeawayTextView title,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.date = date;
    this.messageTextView = messageTextView;
    this.textViewContainer = textViewContainer;
    this.title = title;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching; attaching inside inflate would make it return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_inbox_message_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date;
      TakeawayTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TakeawayTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.textViewContainer;
      ScrollView textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TakeawayTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentInboxMessageDetailBinding((FrameLayout) rootView, date, messageTextView,
          textViewContainer, title, webviewContainer);
    }
    // id still holds the last id tried, which is the first one not found; if only
    // webview_container is absent, the message ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
