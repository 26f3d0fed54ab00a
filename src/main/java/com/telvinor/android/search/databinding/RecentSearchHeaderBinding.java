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

public final class RecentSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView tvRecentSearchHeader;

  @NonNull
  public final TakeawayTextView recentSearchClearAll;

  private RecentSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull TakeawayTextView tvRecentSearchHeader, @NonNull TakeawayTextView recentSearchClearAll) {
    this.rootView = rootView;
    this.tvRecentSearchHeader = tvRecentSearchHeader;
    this.recentSearchClearAll = recentSearchClearAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRecentSearchHeader;
      TakeawayTextView tvRecentSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchHeader == null) {
        break missingId;
      }

      id = R.id.recentSearchClearAll;
      TakeawayTextView recentSearchClearAll = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchClearAll == null) {
        break missingId;
      }

      return new RecentSearchHeaderBinding((LinearLayout) rootView, tvRecentSearchHeader, recentSearchClearAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
