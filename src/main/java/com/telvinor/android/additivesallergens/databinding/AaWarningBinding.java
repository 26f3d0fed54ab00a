/*
 * Binds the aa_warning layout: it inflates or takes a root view, looks up its one required child,
 * a TakeawayCollapsedTextView, and keeps both in an immutable holder. Both inflate overloads end
 * in bind, so the child lookup and the missing-view check happen in one place.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayCollapsedTextView;

public final class AaWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayCollapsedTextView aaWarningCollapsedText;

  private AaWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayCollapsedTextView aaWarningCollapsedText) {
    this.rootView = rootView;
    this.aaWarningCollapsedText = aaWarningCollapsedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
    // receives the inflated root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.aa_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaWarningBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the view that was
    // not found, for the error message below.
    missingId: {
      id = R.id.aa_warning_collapsed_text;
      TakeawayCollapsedTextView aaWarningCollapsedText = ViewBindings.findChildViewById(rootView, id);
      if (aaWarningCollapsedText == null) {
        break missingId;
      }

      return new AaWarningBinding((LinearLayout) rootView, aaWarningCollapsedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
