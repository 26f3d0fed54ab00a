/*
 * Binds the menu-search screen: a LinearLayout root holding an empty-state view, a RecyclerView
 * list and a searchable toolbar. inflate builds the view from its layout and passes it to bind.
 * bind requires all three children, checked in the order noResult, searchList, searchableToolbar,
 * and throws a NullPointerException naming the first one it cannot find.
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
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

/**
 * Binding class for the root view
 */
public final class MenucardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView noResult;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SearchableToolbar searchableToolbar;

  private MenucardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView noResult, @NonNull RecyclerView searchList,
      @NonNull SearchableToolbar searchableToolbar) {
    this.rootView = rootView;
    this.noResult = noResult;
    this.searchList = searchList;
    this.searchableToolbar = searchableToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenucardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenucardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The view is added below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.menucard_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenucardSearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the exception below can report which view was missing.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.noResult;
      TakeawayEmptyStateView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.searchList;
      // A view found under this id that is not a RecyclerView throws ClassCastException at this
      // assignment, not the missing-view exception.
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.searchableToolbar;
      SearchableToolbar searchableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchableToolbar == null) {
        break missingId;
      }

      // The root is cast without checking, so a root of another type throws ClassCastException.
      return new MenucardSearchBinding((LinearLayout) rootView, noResult, searchList, searchableToolbar);
    }
    // Example: if only searchableToolbar is absent, the first two lookups pass, id ends on the
    // toolbar's id, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
