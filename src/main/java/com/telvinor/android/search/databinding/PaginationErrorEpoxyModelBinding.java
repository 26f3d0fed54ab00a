package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PaginationErrorEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView paginationErrorMessage;

  private PaginationErrorEpoxyModelBinding(@NonNull LinearLayout rootView, @NonNull TakeawayTextView paginationErrorMessage) {
    this.rootView = rootView;
    this.paginationErrorMessage = paginationErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagination_error_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paginationErrorMessage;
      TakeawayTextView paginationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (paginationErrorMessage == null) {
        break missingId;
      }

      return new PaginationErrorEpoxyModelBinding((LinearLayout) rootView, paginationErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
