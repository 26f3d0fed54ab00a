/*
 * Binds an ImageView and a TakeawayTextView from an inflated LinearLayout-rooted layout to final
 * fields. inflate builds the layout and forwards its root to bind, which finds the icon before the
 * text and throws on the first one absent. Both ids come from a library's R class rather than the
 * app's own, so the layout must use those ids for the lookups to succeed.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SidebarIconsAccessoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TakeawayTextView text;

  private SidebarIconsAccessoryViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TakeawayTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarIconsAccessoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarIconsAccessoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.sidebar_icons_accessory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarIconsAccessoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = zendesk.chat.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = zendesk.chat.R.id.text;
      // A view of another class stored under this id fails the implicit cast at this assignment.
      TakeawayTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SidebarIconsAccessoryViewBinding((LinearLayout) rootView, icon, text);
    }
    // If the icon is found but the text is not, id holds the text's id, and that resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
