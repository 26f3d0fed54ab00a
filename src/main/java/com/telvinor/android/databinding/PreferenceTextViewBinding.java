/*
 * Binds the preference_text_view layout, a LinearLayout root holding a description text view and a
 * main text view. The inflate overloads produce the view tree and hand it to bind. bind finds
 * textDescription and then textView beneath the root, and returns a binding only if both exist;
 * otherwise it throws with the resource name of the first id not found.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.views.customViews.TakeawayTextView;

public final class PreferenceTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView textDescription;

  @NonNull
  public final TakeawayTextView textView;

  private PreferenceTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView textDescription, @NonNull TakeawayTextView textView) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root rather than parent. Attaching afterwards
    // keeps that return value while still using parent for the root's layout params.
    View root = inflater.inflate(R.layout.preference_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.textDescription;
      TakeawayTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.textView;
      TakeawayTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it fails with ClassCastException if the
      // given root is not a LinearLayout.
      return new PreferenceTextViewBinding((LinearLayout) rootView, textDescription, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
