/*
 * Binds restaurant_list_search, a LinearLayout holding an empty-state view for no results and a
 * RecyclerView for the result list. inflate creates the tree and defers to bind. bind requires
 * noResult and then searchList, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class RestaurantListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView noResult;

  @NonNull
  public final RecyclerView searchList;

  private RestaurantListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView noResult, @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.noResult = noResult;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root can be added anywhere
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantListSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the message after the labeled block names the missing view.
    // For example, if only searchList is absent, id holds its value when the break runs.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.noResult;
      TakeawayEmptyStateView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      return new RestaurantListSearchBinding((LinearLayout) rootView, noResult, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
