/*
 * Inflates the local feature-toggle screen and exposes its toolbar, five switches, four labels and
 * four divider views as final, typed fields over a ConstraintLayout root. Both inflate overloads
 * end in bind. bind looks up all fourteen children in a fixed order and only then calls the
 * private constructor, so a returned binding never has a missing field. The class holds no state
 * beyond these view references.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvinor.android.R;

public final class ActivityLocalFeatureToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are typed as plain View, so callers get no widget-specific API for them; bind
   * only checks that each one is present.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final Toolbar localFeatureToolbar;

  @NonNull
  public final SwitchMaterial switchDineInRestaurants;

  @NonNull
  public final SwitchMaterial switchDishAndRestaurantSearch;

  @NonNull
  public final SwitchMaterial switchGroceriesMultiColumn;

  @NonNull
  public final SwitchMaterial switchGroceriesProductInfo;

  @NonNull
  public final SwitchMaterial switchTelleNiaOverview;

  @NonNull
  public final TextView tvDineInTitle;

  @NonNull
  public final TextView tvGroceries;

  @NonNull
  public final TextView tvRestaurantAndCyleRex;

  @NonNull
  public final TextView tvTelleNiaOverview;

  /**
   * Takes the fourteen children in the same order bind resolves them. Arguments of the same type,
   * such as the four Views or the five switches, would silently swap if reordered, with no compile
   * error.
   */
  private ActivityLocalFeatureToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider4,
      @NonNull View divider5, @NonNull Toolbar localFeatureToolbar,
      @NonNull SwitchMaterial switchDineInRestaurants,
      @NonNull SwitchMaterial switchDishAndRestaurantSearch,
      @NonNull SwitchMaterial switchGroceriesMultiColumn,
      @NonNull SwitchMaterial switchGroceriesProductInfo,
      @NonNull SwitchMaterial switchTelleNiaOverview, @NonNull TextView tvDineInTitle,
      @NonNull TextView tvGroceries, @NonNull TextView tvRestaurantAndCyleRex,
      @NonNull TextView tvTelleNiaOverview) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.localFeatureToolbar = localFeatureToolbar;
    this.switchDineInRestaurants = switchDineInRestaurants;
    this.switchDishAndRestaurantSearch = switchDishAndRestaurantSearch;
    this.switchGroceriesMultiColumn = switchGroceriesMultiColumn;
    this.switchGroceriesProductInfo = switchGroceriesProductInfo;
    this.switchTelleNiaOverview = switchTelleNiaOverview;
    this.tvDineInTitle = tvDineInTitle;
    this.tvGroceries = tvGroceries;
    this.tvRestaurantAndCyleRex = tvRestaurantAndCyleRex;
    this.tvTelleNiaOverview = tvTelleNiaOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance the binding was built from, which is the view callers attach,
    // e.g. via setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityLocalFeatureToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout itself, which bind has to
    // cast. Attaching, when requested, happens after inflation.
    View root = inflater.inflate(R.layout.activity_local_feature_toggle, parent, false);
    // With attachToParent true, a null parent would throw here. The one-argument inflate always
    // passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalFeatureToggleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step overwrites id before its search, so on a break id holds exactly the ID that
    // failed. If divider4 were missing, divider1 and divider2 would already have been found, id
    // would equal R.id.divider4, and nothing after it would be searched.
    missingId: {
      // All IDs in this class come from com.telvinor.android.R, unlike the other bindings that mix
      // in the at.lieferservice.android R class.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.local_feature_toolbar;
      Toolbar localFeatureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (localFeatureToolbar == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type SwitchMaterial decides the cast. A view
      // of another class under this ID would fail with a ClassCastException at this assignment
      // rather than returning null.
      id = R.id.switchDineInRestaurants;
      SwitchMaterial switchDineInRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (switchDineInRestaurants == null) {
        break missingId;
      }

      id = R.id.switchDishAndRestaurantSearch;
      SwitchMaterial switchDishAndRestaurantSearch = ViewBindings.findChildViewById(rootView, id);
      if (switchDishAndRestaurantSearch == null) {
        break missingId;
      }

      id = R.id.switchGroceriesMultiColumn;
      SwitchMaterial switchGroceriesMultiColumn = ViewBindings.findChildViewById(rootView, id);
      if (switchGroceriesMultiColumn == null) {
        break missingId;
      }

      id = R.id.switchGroceriesProductInfo;
      SwitchMaterial switchGroceriesProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (switchGroceriesProductInfo == null) {
        break missingId;
      }

      id = R.id.switchTelleNiaOverview;
      SwitchMaterial switchTelleNiaOverview = ViewBindings.findChildViewById(rootView, id);
      if (switchTelleNiaOverview == null) {
        break missingId;
      }

      // The labels are plain TextView, unlike the custom text widgets bound on the login screens.
      id = R.id.tvDineInTitle;
      TextView tvDineInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDineInTitle == null) {
        break missingId;
      }

      id = R.id.tvGroceries;
      TextView tvGroceries = ViewBindings.findChildViewById(rootView, id);
      if (tvGroceries == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAndCyleRex;
      TextView tvRestaurantAndCyleRex = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAndCyleRex == null) {
        break missingId;
      }

      id = R.id.tvTelleNiaOverview;
      TextView tvTelleNiaOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvTelleNiaOverview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type getRoot returns.
      return new ActivityLocalFeatureToggleBinding((ConstraintLayout) rootView, divider1, divider2,
          divider4, divider5, localFeatureToolbar, switchDineInRestaurants,
          switchDishAndRestaurantSearch, switchGroceriesMultiColumn, switchGroceriesProductInfo,
          switchTelleNiaOverview, tvDineInTitle, tvGroceries, tvRestaurantAndCyleRex,
          tvTelleNiaOverview);
    }
    // Reached only via break. getResourceName resolves the failed ID to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
