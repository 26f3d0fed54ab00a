package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.telvinor.android.ui.widget.TakeawayEditText;

/**
 * Holds the views of the dine-in section layout, with a ConstraintLayout root.
 */
public final class FragmentDineInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayEditText tableInfoEditText;

  @NonNull
  public final Button dineInButton;

  @NonNull
  public final Button pickupButton;

  @NonNull
  public final LinearLayout dineInDetailsContainer;

  private FragmentDineInBinding(@NonNull ConstraintLayout rootView, @NonNull TakeawayEditText tableInfoEditText, @NonNull Button dineInButton, @NonNull Button pickupButton, @NonNull LinearLayout dineInDetailsContainer) {
    this.rootView = rootView;
    this.tableInfoEditText = tableInfoEditText;
    this.dineInButton = dineInButton;
    this.pickupButton = pickupButton;
    this.dineInDetailsContainer = dineInDetailsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dine_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDineInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tableInfoEditText;
      TakeawayEditText tableInfoEditText = ViewBindings.findChildViewById(rootView, id);
      if (tableInfoEditText == null) {
        break missingId;
      }

      id = R.id.dineInButton;
      Button dineInButton = ViewBindings.findChildViewById(rootView, id);
      if (dineInButton == null) {
        break missingId;
      }

      id = R.id.pickupButton;
      Button pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.dineInDetailsContainer;
      LinearLayout dineInDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dineInDetailsContainer == null) {
        break missingId;
      }

      return new FragmentDineInBinding((ConstraintLayout) rootView, tableInfoEditText, dineInButton, pickupButton, dineInDetailsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
