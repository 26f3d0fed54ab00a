package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

/**
 * Binding for the view shown after a tip: its state icon, title, description, progress and button.
 */
public final class PostTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView postTipStateIcon;

  @NonNull
  public final TextView postTipTitle;

  @NonNull
  public final TextView postTipDescription;

  @NonNull
  public final ProgressBar postTipProgressBar;

  @NonNull
  public final Button postTipButton;

  private PostTipViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView postTipStateIcon, @NonNull TextView postTipTitle, @NonNull TextView postTipDescription, @NonNull ProgressBar postTipProgressBar, @NonNull Button postTipButton) {
    this.rootView = rootView;
    this.postTipStateIcon = postTipStateIcon;
    this.postTipTitle = postTipTitle;
    this.postTipDescription = postTipDescription;
    this.postTipProgressBar = postTipProgressBar;
    this.postTipButton = postTipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postTipStateIcon;
      ImageView postTipStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (postTipStateIcon == null) {
        break missingId;
      }

      id = R.id.postTipTitle;
      TextView postTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTipTitle == null) {
        break missingId;
      }

      id = R.id.postTipDescription;
      TextView postTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (postTipDescription == null) {
        break missingId;
      }

      id = R.id.postTipProgressBar;
      ProgressBar postTipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (postTipProgressBar == null) {
        break missingId;
      }

      id = R.id.postTipButton;
      Button postTipButton = ViewBindings.findChildViewById(rootView, id);
      if (postTipButton == null) {
        break missingId;
      }

      return new PostTipViewBinding((LinearLayout) rootView, postTipStateIcon, postTipTitle, postTipDescription, postTipProgressBar, postTipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
