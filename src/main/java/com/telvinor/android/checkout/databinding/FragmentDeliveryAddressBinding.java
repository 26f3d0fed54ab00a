/*
 * Binds the views of the fragment_delivery_address layout to typed fields. There are two entry
 * points: inflate() creates the view tree from the layout, and bind() maps an existing tree. Both
 * end in bind(), which looks up twenty-one child views by ID in a fixed order and stops at the
 * first one it cannot find. It then reports that view's resource name in a NullPointerException.
 * If all lookups succeed, the private constructor stores the root, which must be a LinearLayout,
 * together with every child view. The fields are final and assigned once, so a binding never
 * tracks views added or replaced after bind().
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentDeliveryAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), the ViewBinding entry point callers use to attach
   * the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEditText deliveryAddressAccessCode;

  @NonNull
  public final TakeawayEditText deliveryAddressApartmentName;

  @NonNull
  public final TakeawayEditText deliveryAddressCity;

  @NonNull
  public final TakeawayEditText deliveryAddressCompany;

  /**
   * Typed as plain View, so the lookup for this ID accepts any view class, while the other lookups
   * use narrower types.
   */
  @NonNull
  public final View deliveryAddressDivider;

  @NonNull
  public final TakeawayEditText deliveryAddressDoor;

  @NonNull
  public final TakeawayEditText deliveryAddressEntrance;

  @NonNull
  public final TakeawayEditText deliveryAddressFlatNumber;

  @NonNull
  public final TakeawayEditText deliveryAddressFloor;

  @NonNull
  public final TakeawayTextView deliveryAddressHeader;

  @NonNull
  public final TakeawayEditText deliveryAddressIntercom;

  @NonNull
  public final TakeawayEditText deliveryAddressNote;

  /**
   * The container, the switch and the text below are bound separately, so each can be reached
   * without searching the container's children.
   */
  @NonNull
  public final LinearLayout deliveryAddressNoteSaveContainer;

  @NonNull
  public final SwitchCompat deliveryAddressNoteSaveSwitch;

  @NonNull
  public final TakeawayTextView deliveryAddressNoteSaveText;

  @NonNull
  public final TakeawayEditText deliveryAddressPostcode;

  @NonNull
  public final TakeawayEditText deliveryAddressStock;

  @NonNull
  public final TakeawayEditText deliveryAddressStreetAndHouseNumber;

  @NonNull
  public final TakeawayTextView deliveryAddressUserAddressLabel;

  @NonNull
  public final TakeawayButton deliveryAddressUserAddressPicker;

  /**
   * Stored as ShimmerFrameLayout, so the layout has to declare that exact class, or a subclass of
   * it, under this ID.
   */
  @NonNull
  public final ShimmerFrameLayout deliveryAddressUserAddressSkeleton;

  /**
   * Private, so bind() is the only way to get an instance, and it calls this constructor only
   * after every lookup has returned a non-null view.
   */
  private FragmentDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEditText deliveryAddressAccessCode,
      @NonNull TakeawayEditText deliveryAddressApartmentName,
      @NonNull TakeawayEditText deliveryAddressCity, @NonNull TakeawayEditText deliveryAddressCompany,
      @NonNull View deliveryAddressDivider, @NonNull TakeawayEditText deliveryAddressDoor,
      @NonNull TakeawayEditText deliveryAddressEntrance,
      @NonNull TakeawayEditText deliveryAddressFlatNumber,
      @NonNull TakeawayEditText deliveryAddressFloor,
      @NonNull TakeawayTextView deliveryAddressHeader,
      @NonNull TakeawayEditText deliveryAddressIntercom,
      @NonNull TakeawayEditText deliveryAddressNote,
      @NonNull LinearLayout deliveryAddressNoteSaveContainer,
      @NonNull SwitchCompat deliveryAddressNoteSaveSwitch,
      @NonNull TakeawayTextView deliveryAddressNoteSaveText,
      @NonNull TakeawayEditText deliveryAddressPostcode,
      @NonNull TakeawayEditText deliveryAddressStock,
      @NonNull TakeawayEditText deliveryAddressStreetAndHouseNumber,
      @NonNull TakeawayTextView deliveryAddressUserAddressLabel,
      @NonNull TakeawayButton deliveryAddressUserAddressPicker,
      @NonNull ShimmerFrameLayout deliveryAddressUserAddressSkeleton) {
    this.rootView = rootView;
    this.deliveryAddressAccessCode = deliveryAddressAccessCode;
    this.deliveryAddressApartmentName = deliveryAddressApartmentName;
    this.deliveryAddressCity = deliveryAddressCity;
    this.deliveryAddressCompany = deliveryAddressCompany;
    this.deliveryAddressDivider = deliveryAddressDivider;
    this.deliveryAddressDoor = deliveryAddressDoor;
    this.deliveryAddressEntrance = deliveryAddressEntrance;
    this.deliveryAddressFlatNumber = deliveryAddressFlatNumber;
    this.deliveryAddressFloor = deliveryAddressFloor;
    this.deliveryAddressHeader = deliveryAddressHeader;
    this.deliveryAddressIntercom = deliveryAddressIntercom;
    this.deliveryAddressNote = deliveryAddressNote;
    this.deliveryAddressNoteSaveContainer = deliveryAddressNoteSaveContainer;
    this.deliveryAddressNoteSaveSwitch = deliveryAddressNoteSaveSwitch;
    this.deliveryAddressNoteSaveText = deliveryAddressNoteSaveText;
    this.deliveryAddressPostcode = deliveryAddressPostcode;
    this.deliveryAddressStock = deliveryAddressStock;
    this.deliveryAddressStreetAndHouseNumber = deliveryAddressStreetAndHouseNumber;
    this.deliveryAddressUserAddressLabel = deliveryAddressUserAddressLabel;
    this.deliveryAddressUserAddressPicker = deliveryAddressUserAddressPicker;
    this.deliveryAddressUserAddressSkeleton = deliveryAddressUserAddressSkeleton;
  }

  /**
   * Returns the same LinearLayout that bind() cast, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters come from no container, and the
   * caller must add getRoot() to a view itself.
   */
  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true; a non-null parent still
    // supplies layout parameters, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after it has been added to the parent, so an exception from bind() leaves
    // the root already attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains all twenty-one IDs. The type of rootView
   * is checked only by the cast at the end, and a wrong type there fails with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labelled block with id still holding the ID that failed,
    // which is what the error message after the block reads.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both deliveryAddressDoor and deliveryAddressFloor are absent,
      // the message names deliveryAddressDoor.
      id = R.id.deliveryAddressAccessCode;
      // The lookup searches the descendants of rootView for the ID, and the result is assigned to
      // the declared type without a runtime check here.
      TakeawayEditText deliveryAddressAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressAccessCode == null) {
        break missingId;
      }

      id = R.id.deliveryAddressApartmentName;
      TakeawayEditText deliveryAddressApartmentName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressApartmentName == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCity;
      TakeawayEditText deliveryAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCity == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCompany;
      TakeawayEditText deliveryAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCompany == null) {
        break missingId;
      }

      // The divider lookup follows the same pattern as the others, but its result is only known to
      // be a View.
      id = R.id.deliveryAddressDivider;
      View deliveryAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.deliveryAddressDoor;
      TakeawayEditText deliveryAddressDoor = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDoor == null) {
        break missingId;
      }

      id = R.id.deliveryAddressEntrance;
      TakeawayEditText deliveryAddressEntrance = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEntrance == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFlatNumber;
      TakeawayEditText deliveryAddressFlatNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFlatNumber == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFloor;
      TakeawayEditText deliveryAddressFloor = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFloor == null) {
        break missingId;
      }

      id = R.id.deliveryAddressHeader;
      TakeawayTextView deliveryAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressHeader == null) {
        break missingId;
      }

      id = R.id.deliveryAddressIntercom;
      TakeawayEditText deliveryAddressIntercom = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressIntercom == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNote;
      TakeawayEditText deliveryAddressNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNote == null) {
        break missingId;
      }

      // The container and its switch and text are looked up separately from rootView, so a missing
      // switch is reported even if the container is present.
      id = R.id.deliveryAddressNoteSaveContainer;
      LinearLayout deliveryAddressNoteSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNoteSaveContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveSwitch;
      SwitchCompat deliveryAddressNoteSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNoteSaveSwitch == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveText;
      TakeawayTextView deliveryAddressNoteSaveText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNoteSaveText == null) {
        break missingId;
      }

      id = R.id.deliveryAddressPostcode;
      TakeawayEditText deliveryAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPostcode == null) {
        break missingId;
      }

      id = R.id.deliveryAddressStock;
      TakeawayEditText deliveryAddressStock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressStock == null) {
        break missingId;
      }

      id = R.id.deliveryAddressStreetAndHouseNumber;
      TakeawayEditText deliveryAddressStreetAndHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressStreetAndHouseNumber == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressLabel;
      TakeawayTextView deliveryAddressUserAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressLabel == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressPicker;
      TakeawayButton deliveryAddressUserAddressPicker = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressPicker == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.deliveryAddressUserAddressSkeleton;
      ShimmerFrameLayout deliveryAddressUserAddressSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressSkeleton == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups have succeeded, so a root of
      // the wrong type with every ID present still gets this far.
      return new FragmentDeliveryAddressBinding((LinearLayout) rootView, deliveryAddressAccessCode,
          deliveryAddressApartmentName, deliveryAddressCity, deliveryAddressCompany,
          deliveryAddressDivider, deliveryAddressDoor, deliveryAddressEntrance,
          deliveryAddressFlatNumber, deliveryAddressFloor, deliveryAddressHeader,
          deliveryAddressIntercom, deliveryAddressNote, deliveryAddressNoteSaveContainer,
          deliveryAddressNoteSaveSwitch, deliveryAddressNoteSaveText, deliveryAddressPostcode,
          deliveryAddressStock, deliveryAddressStreetAndHouseNumber,
          deliveryAddressUserAddressLabel, deliveryAddressUserAddressPicker,
          deliveryAddressUserAddressSkeleton);
    }
    // Reached only through a break, so id is the first ID that was not found; its full resource
    // name is used in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method signals a missing required view with NullPointerException, so callers that catch
    // it must expect that type, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
