package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.SearchTabLayout;
import com.telvinor.android.ui.widget.SearchableToolbar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchableToolbar searchToolbar;

  @NonNull
  public final SearchTabLayout tabLayout;

  @NonNull
  public final EpoxyRecyclerView restaurantsRecyclerView;

  @NonNull
  public final EpoxyRecyclerView dishesRecyclerView;

  @NonNull
  public final EpoxyRecyclerView emptyStateRecyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Group recentSearchListGroup;

  @NonNull
  public final Group noResultsGroup;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull SearchableToolbar searchToolbar, @NonNull SearchTabLayout tabLayout, @NonNull EpoxyRecyclerView restaurantsRecyclerView, @NonNull EpoxyRecyclerView dishesRecyclerView, @NonNull EpoxyRecyclerView emptyStateRecyclerView, @NonNull ProgressBar progress, @NonNull Group recentSearchListGroup, @NonNull Group noResultsGroup) {
    this.rootView = rootView;
    this.searchToolbar = searchToolbar;
    this.tabLayout = tabLayout;
    this.restaurantsRecyclerView = restaurantsRecyclerView;
    this.dishesRecyclerView = dishesRecyclerView;
    this.emptyStateRecyclerView = emptyStateRecyclerView;
    this.progress = progress;
    this.recentSearchListGroup = recentSearchListGroup;
    this.noResultsGroup = noResultsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchToolbar;
      SearchableToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SearchTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.restaurantsRecyclerView;
      EpoxyRecyclerView restaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dishesRecyclerView;
      EpoxyRecyclerView dishesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dishesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateRecyclerView;
      EpoxyRecyclerView emptyStateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recentSearchListGroup;
      Group recentSearchListGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchListGroup == null) {
        break missingId;
      }

      id = R.id.noResultsGroup;
      Group noResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noResultsGroup == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, searchToolbar, tabLayout, restaurantsRecyclerView, dishesRecyclerView, emptyStateRecyclerView, progress, recentSearchListGroup, noResultsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
