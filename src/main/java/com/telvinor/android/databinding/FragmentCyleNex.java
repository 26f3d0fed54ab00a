/*
 * Binds the views of the fragment_restaurant_info layout, whose root is a NestedScrollView, to
 * typed fields so callers can reach them without repeated id lookups. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. Bind looks up
 * each required child by id in a fixed order and passes them all to the private constructor. The
 * first lookup that finds nothing stops binding and throws an exception naming that id, so a
 * returned instance has every field set. The address section is exposed as its own nested binding
 * rather than as a raw view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.MapWrapperLayout;

/**
 * Holds one reference per required view. All fields are final and set once, so a binding describes
 * one inflated view tree for its whole life and must be recreated when the layout is inflated
 * again.
 */
public final class FragmentCyleNex implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TakeawayTextView colophonHeader;

  @NonNull
  public final TakeawayTextView colophonText;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final LinearLayout deliveryCostsRows;

  @NonNull
  public final TakeawayTextView deliveryCostsSimpleLabel;

  @NonNull
  public final TakeawayTextView deliveryCostsTopLabel;

  @NonNull
  public final TakeawayTextView deliveryHeader;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot() refer to
   * one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView fragmentRestaurantInfoContainer;

  @NonNull
  public final ConstraintLayout hygieneRatingContainer;

  @NonNull
  public final TakeawayTextView hygieneRatingDate;

  @NonNull
  public final TakeawayTextView hygieneRatingHeader;

  /**
   * The four smiley image fields are declared and passed in alphabetical name order, so Fourth
   * sits before Second here. That order says nothing about where they appear on screen.
   */
  @NonNull
  public final ImageView hygieneRatingSmileyFirst;

  @NonNull
  public final ImageView hygieneRatingSmileyFourth;

  @NonNull
  public final ImageView hygieneRatingSmileySecond;

  @NonNull
  public final ImageView hygieneRatingSmileyThird;

  @NonNull
  public final LinearLayout hygieneRatings;

  @NonNull
  public final ConstraintLayout openingHoursContainer;

  @NonNull
  public final TakeawayTextView openingHoursHeader;

  @NonNull
  public final TakeawayTextView orderFromLabel;

  @NonNull
  public final TakeawayTextView orderFromValue;

  @NonNull
  public final TakeawayTextView paymentHeader;

  @NonNull
  public final GridLayout paymentLogos;

  /**
   * Wraps the included address view in its own binding class, so callers reach its children
   * through this object rather than through a plain View.
   */
  @NonNull
  public final MenuCardInfoAddressBinding restaurantAddressBox;

  @NonNull
  public final MapWrapperLayout smallMapsContainer;

  @NonNull
  public final TakeawayTextView timeTodayLabel;

  @NonNull
  public final TakeawayTextView timeTodayValue;

  @NonNull
  public final TakeawayTextView timeTomorrowLabel;

  @NonNull
  public final TakeawayTextView timeTomorrowValue;

  private FragmentCyleNex(@NonNull NestedScrollView rootView,
      @NonNull TakeawayTextView colophonHeader, @NonNull TakeawayTextView colophonText,
      @NonNull ConstraintLayout deliveryContainer, @NonNull LinearLayout deliveryCostsRows,
      @NonNull TakeawayTextView deliveryCostsSimpleLabel,
      @NonNull TakeawayTextView deliveryCostsTopLabel, @NonNull TakeawayTextView deliveryHeader,
      @NonNull NestedScrollView fragmentRestaurantInfoContainer,
      @NonNull ConstraintLayout hygieneRatingContainer,
      @NonNull TakeawayTextView hygieneRatingDate, @NonNull TakeawayTextView hygieneRatingHeader,
      @NonNull ImageView hygieneRatingSmileyFirst, @NonNull ImageView hygieneRatingSmileyFourth,
      @NonNull ImageView hygieneRatingSmileySecond, @NonNull ImageView hygieneRatingSmileyThird,
      @NonNull LinearLayout hygieneRatings, @NonNull ConstraintLayout openingHoursContainer,
      @NonNull TakeawayTextView openingHoursHeader, @NonNull TakeawayTextView orderFromLabel,
      @NonNull TakeawayTextView orderFromValue, @NonNull TakeawayTextView paymentHeader,
      @NonNull GridLayout paymentLogos,
      @NonNull MenuCardInfoAddressBinding restaurantAddressBox,
      @NonNull MapWrapperLayout smallMapsContainer, @NonNull TakeawayTextView timeTodayLabel,
      @NonNull TakeawayTextView timeTodayValue, @NonNull TakeawayTextView timeTomorrowLabel,
      @NonNull TakeawayTextView timeTomorrowValue) {
    this.rootView = rootView;
    this.colophonHeader = colophonHeader;
    this.colophonText = colophonText;
    this.deliveryContainer = deliveryContainer;
    this.deliveryCostsRows = deliveryCostsRows;
    this.deliveryCostsSimpleLabel = deliveryCostsSimpleLabel;
    this.deliveryCostsTopLabel = deliveryCostsTopLabel;
    this.deliveryHeader = deliveryHeader;
    this.fragmentRestaurantInfoContainer = fragmentRestaurantInfoContainer;
    this.hygieneRatingContainer = hygieneRatingContainer;
    this.hygieneRatingDate = hygieneRatingDate;
    this.hygieneRatingHeader = hygieneRatingHeader;
    this.hygieneRatingSmileyFirst = hygieneRatingSmileyFirst;
    this.hygieneRatingSmileyFourth = hygieneRatingSmileyFourth;
    this.hygieneRatingSmileySecond = hygieneRatingSmileySecond;
    this.hygieneRatingSmileyThird = hygieneRatingSmileyThird;
    this.hygieneRatings = hygieneRatings;
    this.openingHoursContainer = openingHoursContainer;
    this.openingHoursHeader = openingHoursHeader;
    this.orderFromLabel = orderFromLabel;
    this.orderFromValue = orderFromValue;
    this.paymentHeader = paymentHeader;
    this.paymentLogos = paymentLogos;
    this.restaurantAddressBox = restaurantAddressBox;
    this.smallMapsContainer = smallMapsContainer;
    this.timeTodayLabel = timeTodayLabel;
    this.timeTodayValue = timeTodayValue;
    this.timeTomorrowLabel = timeTomorrowLabel;
    this.timeTomorrowValue = timeTomorrowValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyleNex inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyleNex inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent, while attaching happens separately below. A true flag with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_restaurant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCyleNex bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each successful path returns from inside this block, so the lines after it run only after a
    // break, with id still holding the id whose lookup failed. For example, if the two colophon
    // views are found but deliveryContainer is not, the message names deliveryContainer.
    missingId: {
      id = at.lieferservice.android.R.id.colophonHeader;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // result is generic, so a view of another class under this id fails with ClassCastException
      // at the assignment, not with the missing-view error.
      TakeawayTextView colophonHeader = ViewBindings.findChildViewById(rootView, id);
      if (colophonHeader == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.colophonText;
      TakeawayTextView colophonText = ViewBindings.findChildViewById(rootView, id);
      if (colophonText == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.deliveryContainer;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.deliveryCostsRows;
      LinearLayout deliveryCostsRows = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsRows == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.deliveryCostsSimpleLabel;
      TakeawayTextView deliveryCostsSimpleLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsSimpleLabel == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.deliveryCostsTopLabel;
      TakeawayTextView deliveryCostsTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsTopLabel == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.deliveryHeader;
      TakeawayTextView deliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeader == null) {
        break missingId;
      }

      // The container field is the root itself, so it needs no lookup or null check. This cast is
      // where a root of another class first fails.
      NestedScrollView fragmentRestaurantInfoContainer = (NestedScrollView) rootView;

      id = at.lieferservice.android.R.id.hygieneRatingContainer;
      ConstraintLayout hygieneRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.hygieneRatingDate;
      TakeawayTextView hygieneRatingDate = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingDate == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.hygieneRatingHeader;
      TakeawayTextView hygieneRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingHeader == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.hygieneRatingSmileyFirst;
      ImageView hygieneRatingSmileyFirst = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyFirst == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.hygieneRatingSmileyFourth;
      ImageView hygieneRatingSmileyFourth = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyFourth == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.hygieneRatingSmileySecond;
      ImageView hygieneRatingSmileySecond = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileySecond == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.hygieneRatingSmileyThird;
      ImageView hygieneRatingSmileyThird = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyThird == null) {
        break missingId;
      }

      id = R.id.hygieneRatings;
      LinearLayout hygieneRatings = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatings == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.openingHoursContainer;
      ConstraintLayout openingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.openingHoursHeader;
      TakeawayTextView openingHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursHeader == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.orderFromLabel;
      TakeawayTextView orderFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderFromLabel == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.orderFromValue;
      TakeawayTextView orderFromValue = ViewBindings.findChildViewById(rootView, id);
      if (orderFromValue == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.paymentHeader;
      TakeawayTextView paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.paymentLogos;
      GridLayout paymentLogos = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogos == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.restaurantAddressBox;
      // Kept as a plain View because only its presence is checked here; the typed children are
      // resolved by the nested binding on the next line.
      View restaurantAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddressBox == null) {
        break missingId;
      }
      // The nested bind call runs before smallMapsContainer and the time fields are looked up, so
      // anything it throws surfaces ahead of a missing view later in this list.
      MenuCardInfoAddressBinding binding_restaurantAddressBox = MenuCardInfoAddressBinding.bind(restaurantAddressBox);

      id = at.lieferservice.android.R.id.smallMapsContainer;
      MapWrapperLayout smallMapsContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallMapsContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.timeTodayLabel;
      TakeawayTextView timeTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeTodayLabel == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.timeTodayValue;
      TakeawayTextView timeTodayValue = ViewBindings.findChildViewById(rootView, id);
      if (timeTodayValue == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.timeTomorrowLabel;
      TakeawayTextView timeTomorrowLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeTomorrowLabel == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.timeTomorrowValue;
      TakeawayTextView timeTomorrowValue = ViewBindings.findChildViewById(rootView, id);
      if (timeTomorrowValue == null) {
        break missingId;
      }

      // Reached only when all 27 id lookups have succeeded. rootView is cast again for the root
      // field, giving the same object as fragmentRestaurantInfoContainer.
      return new FragmentCyleNex((NestedScrollView) rootView, colophonHeader,
          colophonText, deliveryContainer, deliveryCostsRows, deliveryCostsSimpleLabel,
          deliveryCostsTopLabel, deliveryHeader, fragmentRestaurantInfoContainer,
          hygieneRatingContainer, hygieneRatingDate, hygieneRatingHeader, hygieneRatingSmileyFirst,
          hygieneRatingSmileyFourth, hygieneRatingSmileySecond, hygieneRatingSmileyThird,
          hygieneRatings, openingHoursContainer, openingHoursHeader, orderFromLabel, orderFromValue,
          paymentHeader, paymentLogos, binding_restaurantAddressBox, smallMapsContainer,
          timeTodayLabel, timeTodayValue, timeTomorrowLabel, timeTomorrowValue);
    }
    // getResourceName turns the numeric id back into its full resource name in package:type/entry
    // form, so the message identifies the view even though only an int was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
