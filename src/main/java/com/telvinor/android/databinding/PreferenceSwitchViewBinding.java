/*
 * Wraps the preference_switch_view layout, whose root is a LinearLayout, and gives direct
 * references to its two text views, its progress bar and its switch. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id in a fixed order and builds
 * the binding only once all four are found. A missing child ends binding with a
 * NullPointerException naming that id, so a caller gets either a complete binding or none.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.views.customViews.TakeawayTextView;

public final class PreferenceSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView switchDescription;

  @NonNull
  public final ProgressBar switchProgress;

  @NonNull
  public final TakeawayTextView switchTitle;

  @NonNull
  public final Switch switchView;

  private PreferenceSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView switchDescription, @NonNull ProgressBar switchProgress,
      @NonNull TakeawayTextView switchTitle, @NonNull Switch switchView) {
    this.rootView = rootView;
    this.switchDescription = switchDescription;
    this.switchProgress = switchProgress;
    this.switchTitle = switchTitle;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while attach
    // stays false so the returned view is the layout root itself. Attaching is then done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.preference_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, a missing switchProgress stops here with id equal to that id, and switchTitle is
    // never searched.
    missingId: {
      id = at.lieferservice.android.R.id.switchDescription;
      TakeawayTextView switchDescription = ViewBindings.findChildViewById(rootView, id);
      if (switchDescription == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.switchProgress;
      ProgressBar switchProgress = ViewBindings.findChildViewById(rootView, id);
      if (switchProgress == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.switchTitle;
      TakeawayTextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = com.telvinor.support.R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new PreferenceSwitchViewBinding((LinearLayout) rootView, switchDescription,
          switchProgress, switchTitle, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
