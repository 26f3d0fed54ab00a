/*
 * Binds the tip-driver layout, whose FrameLayout root holds a PostTipView and a TipView, and
 * exposes both as final fields. The inflate overloads build the tree from
 * R.layout.fragment_tip_driver and pass it to bind, which finds postTipView first and tipView
 * second. The first one missing is named in the thrown NullPointerException.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.PostTipView;
import com.telvinor.android.ui.widget.TipView;

public final class FragmentTipDriverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PostTipView postTipView;

  @NonNull
  public final TipView tipView;

  private FragmentTipDriverBinding(@NonNull FrameLayout rootView, @NonNull PostTipView postTipView,
      @NonNull TipView tipView) {
    this.rootView = rootView;
    this.postTipView = postTipView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and parent only shapes its
    // LayoutParams; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_tip_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipDriverBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.postTipView;
      PostTipView postTipView = ViewBindings.findChildViewById(rootView, id);
      if (postTipView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Reached only once both children were found; the root is cast to FrameLayout at this point.
      return new FragmentTipDriverBinding((FrameLayout) rootView, postTipView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
