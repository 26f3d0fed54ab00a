/*
 * Binds an expandable text layout made of a collapsed text view, an expanded text view and an
 * icon, all merged into a caller-supplied parent. The parent becomes the binding's root. inflate
 * attaches the views to parent and binds parent, and bind checks the three ids in order. Either
 * all three views are set, or bind throws naming the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class ExpandableTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandableViewCollapsed;

  @NonNull
  public final TextView expandableViewExpanded;

  @NonNull
  public final ImageView expandableViewIcon;

  private ExpandableTextviewBinding(@NonNull View rootView,
      @NonNull TextView expandableViewCollapsed, @NonNull TextView expandableViewExpanded,
      @NonNull ImageView expandableViewIcon) {
    this.rootView = rootView;
    this.expandableViewCollapsed = expandableViewCollapsed;
    this.expandableViewExpanded = expandableViewExpanded;
    this.expandableViewIcon = expandableViewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the merged views have nowhere else to go, and the parent
    // itself is returned as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the views to parent, so bind(parent) can
    // locate them.
    inflater.inflate(R.layout.expandable_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableTextviewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If the collapsed and expanded text views are found but the
    // icon is not, the break exits with id equal to R.id.expandableViewIcon.
    missingId: {
      id = R.id.expandableViewCollapsed;
      TextView expandableViewCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewCollapsed == null) {
        break missingId;
      }

      id = R.id.expandableViewExpanded;
      TextView expandableViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewExpanded == null) {
        break missingId;
      }

      id = R.id.expandableViewIcon;
      ImageView expandableViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewIcon == null) {
        break missingId;
      }

      return new ExpandableTextviewBinding(rootView, expandableViewCollapsed,
          expandableViewExpanded, expandableViewIcon);
    }
    // The numeric id becomes a resource name here, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
