/*
 * Gives typed access to the views of the fragment_grocery_item_details layout, so callers need no
 * findViewById calls of their own. Either inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a root that was inflated elsewhere. bind looks up
 * each required ID below the root in a fixed order and wraps the nested skeleton subtree in its
 * own binding. Only when every lookup succeeds does it call the private constructor, which stores
 * each view in a final field. A missing view stops the search at once with a NullPointerException
 * naming the resource ID that was not found, so a binding with absent views is never built.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Holds one final reference per bound view, none reassigned after construction. An instance
 * therefore stays tied to the view tree it was built from, and a new tree needs a fresh inflate or
 * bind call.
 */
public final class FragmentGroceryItemDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as ConstraintLayout because bind casts
   * the given root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null because bind throws rather than passing a null lookup
   * result to the constructor. The annotation records that check; nothing here enforces it at
   * runtime.
   */
  @NonNull
  public final TakeawayButton addToBasket;

  /**
   * Typed as plain View, so any view class declared under this ID is accepted by bind, and callers
   * get no widget-specific methods through this field.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TakeawayTextView groceryAllergensVerified;

  @NonNull
  public final LinearLayout groceryDetailsProductAvailabilityWarning;

  @NonNull
  public final LinearLayout groceryDetailsProductMovWarning;

  @NonNull
  public final LinearLayout groceryItemDetailsAAErrorContainer;

  @NonNull
  public final LinearLayout groceryItemDetailsAAErrorContainerWarning;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAAErrorHeader;

  @NonNull
  public final AppCompatImageView groceryItemDetailsAAErrorWarningImage;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAAErrorWarningText;

  @NonNull
  public final LinearLayout groceryItemDetailsAdditivesContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAdditivesContent;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAdditivesHeader;

  @NonNull
  public final LinearLayout groceryItemDetailsAllergenContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAllergenContent;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAllergenHeader;

  /**
   * A ConstraintLayout found by ID below the root. It is a separate field from rootView and is not
   * the same object as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout groceryItemDetailsContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsContentsDescription;

  @NonNull
  public final TakeawayTextView groceryItemDetailsDescription;

  @NonNull
  public final TakeawayTextView groceryItemDetailsDisclaimer;

  @NonNull
  public final AppCompatImageView groceryItemDetailsImage;

  @NonNull
  public final LinearLayout groceryItemDetailsInfoContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsName;

  @NonNull
  public final LinearLayout groceryItemDetailsNutritionalInfoContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsNutritionalInfoContent;

  @NonNull
  public final TakeawayTextView groceryItemDetailsNutritionalInfoHeader;

  @NonNull
  public final TakeawayTextView groceryItemDetailsPrice;

  @NonNull
  public final TakeawayTextView groceryItemDetailsPricePerQuantity;

  @NonNull
  public final TakeawayTextView groceryItemDetailsProductCount;

  @NonNull
  public final AppCompatImageView groceryItemDetailsProductCountDecrease;

  @NonNull
  public final AppCompatImageView groceryItemDetailsProductCountIncrease;

  @NonNull
  public final LinearLayout groceryItemDetailsQuantitySelector;

  @NonNull
  public final Toolbar groceryItemDetailsToolbar;

  @NonNull
  public final AppCompatImageView productAvailabilityWarningImage;

  @NonNull
  public final TakeawayTextView productAvailabilityWarningText;

  @NonNull
  public final AppCompatImageView productMovWarningImage;

  @NonNull
  public final TakeawayTextView productMovWarningText;

  /**
   * Typed as NestedScrollView. If the layout declared a different class under this ID, the
   * assignment from the generic lookup in bind would fail with a ClassCastException instead of
   * producing null.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Holds a nested binding rather than a view. bind finds the included subtree as a plain View and
   * wraps it, so that subtree's views are reached through this object.
   */
  @NonNull
  public final GroceryItemDetailSkeletonBinding skeletonGroceryItemDetails;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it. The parameter
   * order must match the argument list in bind exactly: many parameters share a type, so a swap
   * would still compile but bind the wrong view to a field.
   */
  private FragmentGroceryItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton addToBasket, @NonNull View divider1, @NonNull View divider2,
      @NonNull TakeawayTextView groceryAllergensVerified,
      @NonNull LinearLayout groceryDetailsProductAvailabilityWarning,
      @NonNull LinearLayout groceryDetailsProductMovWarning,
      @NonNull LinearLayout groceryItemDetailsAAErrorContainer,
      @NonNull LinearLayout groceryItemDetailsAAErrorContainerWarning,
      @NonNull TakeawayTextView groceryItemDetailsAAErrorHeader,
      @NonNull AppCompatImageView groceryItemDetailsAAErrorWarningImage,
      @NonNull TakeawayTextView groceryItemDetailsAAErrorWarningText,
      @NonNull LinearLayout groceryItemDetailsAdditivesContainer,
      @NonNull TakeawayTextView groceryItemDetailsAdditivesContent,
      @NonNull TakeawayTextView groceryItemDetailsAdditivesHeader,
      @NonNull LinearLayout groceryItemDetailsAllergenContainer,
      @NonNull TakeawayTextView groceryItemDetailsAllergenContent,
      @NonNull TakeawayTextView groceryItemDetailsAllergenHeader,
      @NonNull ConstraintLayout groceryItemDetailsContainer,
      @NonNull TakeawayTextView groceryItemDetailsContentsDescription,
      @NonNull TakeawayTextView groceryItemDetailsDescription,
      @NonNull TakeawayTextView groceryItemDetailsDisclaimer,
      @NonNull AppCompatImageView groceryItemDetailsImage,
      @NonNull LinearLayout groceryItemDetailsInfoContainer,
      @NonNull TakeawayTextView groceryItemDetailsName,
      @NonNull LinearLayout groceryItemDetailsNutritionalInfoContainer,
      @NonNull TakeawayTextView groceryItemDetailsNutritionalInfoContent,
      @NonNull TakeawayTextView groceryItemDetailsNutritionalInfoHeader,
      @NonNull TakeawayTextView groceryItemDetailsPrice,
      @NonNull TakeawayTextView groceryItemDetailsPricePerQuantity,
      @NonNull TakeawayTextView groceryItemDetailsProductCount,
      @NonNull AppCompatImageView groceryItemDetailsProductCountDecrease,
      @NonNull AppCompatImageView groceryItemDetailsProductCountIncrease,
      @NonNull LinearLayout groceryItemDetailsQuantitySelector,
      @NonNull Toolbar groceryItemDetailsToolbar,
      @NonNull AppCompatImageView productAvailabilityWarningImage,
      @NonNull TakeawayTextView productAvailabilityWarningText,
      @NonNull AppCompatImageView productMovWarningImage,
      @NonNull TakeawayTextView productMovWarningText, @NonNull NestedScrollView scrollContainer,
      @NonNull GroceryItemDetailSkeletonBinding skeletonGroceryItemDetails) {
    // Plain assignments with no checks; bind has already confirmed that every argument was found
    // before this runs.
    this.rootView = rootView;
    this.addToBasket = addToBasket;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groceryAllergensVerified = groceryAllergensVerified;
    this.groceryDetailsProductAvailabilityWarning = groceryDetailsProductAvailabilityWarning;
    this.groceryDetailsProductMovWarning = groceryDetailsProductMovWarning;
    this.groceryItemDetailsAAErrorContainer = groceryItemDetailsAAErrorContainer;
    this.groceryItemDetailsAAErrorContainerWarning = groceryItemDetailsAAErrorContainerWarning;
    this.groceryItemDetailsAAErrorHeader = groceryItemDetailsAAErrorHeader;
    this.groceryItemDetailsAAErrorWarningImage = groceryItemDetailsAAErrorWarningImage;
    this.groceryItemDetailsAAErrorWarningText = groceryItemDetailsAAErrorWarningText;
    this.groceryItemDetailsAdditivesContainer = groceryItemDetailsAdditivesContainer;
    this.groceryItemDetailsAdditivesContent = groceryItemDetailsAdditivesContent;
    this.groceryItemDetailsAdditivesHeader = groceryItemDetailsAdditivesHeader;
    this.groceryItemDetailsAllergenContainer = groceryItemDetailsAllergenContainer;
    this.groceryItemDetailsAllergenContent = groceryItemDetailsAllergenContent;
    this.groceryItemDetailsAllergenHeader = groceryItemDetailsAllergenHeader;
    this.groceryItemDetailsContainer = groceryItemDetailsContainer;
    this.groceryItemDetailsContentsDescription = groceryItemDetailsContentsDescription;
    this.groceryItemDetailsDescription = groceryItemDetailsDescription;
    this.groceryItemDetailsDisclaimer = groceryItemDetailsDisclaimer;
    this.groceryItemDetailsImage = groceryItemDetailsImage;
    this.groceryItemDetailsInfoContainer = groceryItemDetailsInfoContainer;
    this.groceryItemDetailsName = groceryItemDetailsName;
    this.groceryItemDetailsNutritionalInfoContainer = groceryItemDetailsNutritionalInfoContainer;
    this.groceryItemDetailsNutritionalInfoContent = groceryItemDetailsNutritionalInfoContent;
    this.groceryItemDetailsNutritionalInfoHeader = groceryItemDetailsNutritionalInfoHeader;
    this.groceryItemDetailsPrice = groceryItemDetailsPrice;
    this.groceryItemDetailsPricePerQuantity = groceryItemDetailsPricePerQuantity;
    this.groceryItemDetailsProductCount = groceryItemDetailsProductCount;
    this.groceryItemDetailsProductCountDecrease = groceryItemDetailsProductCountDecrease;
    this.groceryItemDetailsProductCountIncrease = groceryItemDetailsProductCountIncrease;
    this.groceryItemDetailsQuantitySelector = groceryItemDetailsQuantitySelector;
    this.groceryItemDetailsToolbar = groceryItemDetailsToolbar;
    this.productAvailabilityWarningImage = productAvailabilityWarningImage;
    this.productAvailabilityWarningText = productAvailabilityWarningText;
    this.productMovWarningImage = productMovWarningImage;
    this.productMovWarningText = productMovWarningText;
    this.scrollContainer = scrollContainer;
    this.skeletonGroceryItemDetails = skeletonGroceryItemDetails;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes have no parent to
   * build layout parameters from, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentGroceryItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroceryItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view. Passing parent here still lets the inflater build layout parameters
    // for the root from it.
    View root = inflater.inflate(R.layout.fragment_grocery_item_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added after inflation, so the value handed to bind is
    // still the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong root type surfaces from here as an exception; the freshly inflated
    // root is then left unbound, and it stays attached if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentGroceryItemDetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. Control falls
    // through to the error path with id still holding the ID that was just tried.
    missingId: {
      // id is assigned before each lookup, never after, so after a break it names the view that
      // failed. Setting it after the lookup would make the error report the previously found view
      // instead.
      id = R.id.addToBasket;
      // findChildViewById returns null when no view below the root has this ID. The result type is
      // inferred from the local variable, so a view of another class here throws a
      // ClassCastException rather than breaking out.
      TakeawayButton addToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addToBasket == null) {
        break missingId;
      }

      // Lookups descend the whole subtree below the root, so views nested inside inner containers
      // such as scrollContainer are found by ID alone. Layout nesting can change without touching
      // this method as long as the IDs remain. If two views share an ID, whichever the traversal
      // meets first is bound.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Example trace: if addToBasket and divider1 exist but divider2 does not, id holds
      // R.id.divider2 at the break, and the exception message names divider2. Views after it are
      // never searched.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The order of these lookups has no effect on a successful bind. It only decides which ID is
      // reported when several are missing, since the first failure ends the search.
      id = R.id.groceryAllergensVerified;
      TakeawayTextView groceryAllergensVerified = ViewBindings.findChildViewById(rootView, id);
      if (groceryAllergensVerified == null) {
        break missingId;
      }

      id = R.id.groceryDetailsProductAvailabilityWarning;
      LinearLayout groceryDetailsProductAvailabilityWarning = ViewBindings.findChildViewById(rootView, id);
      if (groceryDetailsProductAvailabilityWarning == null) {
        break missingId;
      }

      id = R.id.groceryDetailsProductMovWarning;
      LinearLayout groceryDetailsProductMovWarning = ViewBindings.findChildViewById(rootView, id);
      if (groceryDetailsProductMovWarning == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAAErrorContainer;
      LinearLayout groceryItemDetailsAAErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAAErrorContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAAErrorContainerWarning;
      LinearLayout groceryItemDetailsAAErrorContainerWarning = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAAErrorContainerWarning == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAAErrorHeader;
      TakeawayTextView groceryItemDetailsAAErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAAErrorHeader == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAAErrorWarningImage;
      AppCompatImageView groceryItemDetailsAAErrorWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAAErrorWarningImage == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAAErrorWarningText;
      TakeawayTextView groceryItemDetailsAAErrorWarningText = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAAErrorWarningText == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAdditivesContainer;
      LinearLayout groceryItemDetailsAdditivesContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAdditivesContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAdditivesContent;
      TakeawayTextView groceryItemDetailsAdditivesContent = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAdditivesContent == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAdditivesHeader;
      TakeawayTextView groceryItemDetailsAdditivesHeader = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAdditivesHeader == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAllergenContainer;
      LinearLayout groceryItemDetailsAllergenContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAllergenContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAllergenContent;
      TakeawayTextView groceryItemDetailsAllergenContent = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAllergenContent == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAllergenHeader;
      TakeawayTextView groceryItemDetailsAllergenHeader = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAllergenHeader == null) {
        break missingId;
      }

      // The lookup searches below the root, not the root itself. This inner container must
      // therefore be a descendant with its own ID; the root being a ConstraintLayout does not
      // satisfy it.
      id = R.id.groceryItemDetailsContainer;
      ConstraintLayout groceryItemDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsContentsDescription;
      TakeawayTextView groceryItemDetailsContentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsContentsDescription == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsDescription;
      TakeawayTextView groceryItemDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsDescription == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsDisclaimer;
      TakeawayTextView groceryItemDetailsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsDisclaimer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsImage;
      AppCompatImageView groceryItemDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsImage == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsInfoContainer;
      LinearLayout groceryItemDetailsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsInfoContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsName;
      TakeawayTextView groceryItemDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsName == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsNutritionalInfoContainer;
      LinearLayout groceryItemDetailsNutritionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsNutritionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsNutritionalInfoContent;
      TakeawayTextView groceryItemDetailsNutritionalInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsNutritionalInfoContent == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsNutritionalInfoHeader;
      TakeawayTextView groceryItemDetailsNutritionalInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsNutritionalInfoHeader == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsPrice;
      TakeawayTextView groceryItemDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsPrice == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsPricePerQuantity;
      TakeawayTextView groceryItemDetailsPricePerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsPricePerQuantity == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsProductCount;
      TakeawayTextView groceryItemDetailsProductCount = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsProductCount == null) {
        break missingId;
      }

      // The decrease and increase views are both AppCompatImageView and sit next to each other in
      // the constructor call, so their argument order there is the only thing that keeps each
      // field pointing at its own view.
      id = R.id.groceryItemDetailsProductCountDecrease;
      AppCompatImageView groceryItemDetailsProductCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsProductCountDecrease == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsProductCountIncrease;
      AppCompatImageView groceryItemDetailsProductCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsProductCountIncrease == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsQuantitySelector;
      LinearLayout groceryItemDetailsQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsQuantitySelector == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsToolbar;
      Toolbar groceryItemDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.productAvailabilityWarningImage;
      AppCompatImageView productAvailabilityWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityWarningImage == null) {
        break missingId;
      }

      id = R.id.productAvailabilityWarningText;
      TakeawayTextView productAvailabilityWarningText = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityWarningText == null) {
        break missingId;
      }

      id = R.id.productMovWarningImage;
      AppCompatImageView productMovWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (productMovWarningImage == null) {
        break missingId;
      }

      id = R.id.productMovWarningText;
      TakeawayTextView productMovWarningText = ViewBindings.findChildViewById(rootView, id);
      if (productMovWarningText == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because the subtree is wrapped by
      // GroceryItemDetailSkeletonBinding.bind below instead of being stored directly.
      id = R.id.skeletonGroceryItemDetails;
      View skeletonGroceryItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroceryItemDetails == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded. This call sits outside the break-based
      // checks, so any exception thrown by the nested bind passes straight out of this method
      // instead of reaching the error path below.
      GroceryItemDetailSkeletonBinding binding_skeletonGroceryItemDetails = GroceryItemDetailSkeletonBinding.bind(skeletonGroceryItemDetails);

      // The cast requires the passed root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all lookups have already succeeded. The arguments must
      // follow the constructor's parameter order exactly.
      return new FragmentGroceryItemDetailsBinding((ConstraintLayout) rootView, addToBasket, divider1,
          divider2, groceryAllergensVerified, groceryDetailsProductAvailabilityWarning,
          groceryDetailsProductMovWarning, groceryItemDetailsAAErrorContainer,
          groceryItemDetailsAAErrorContainerWarning, groceryItemDetailsAAErrorHeader,
          groceryItemDetailsAAErrorWarningImage, groceryItemDetailsAAErrorWarningText,
          groceryItemDetailsAdditivesContainer, groceryItemDetailsAdditivesContent,
          groceryItemDetailsAdditivesHeader, groceryItemDetailsAllergenContainer,
          groceryItemDetailsAllergenContent, groceryItemDetailsAllergenHeader,
          groceryItemDetailsContainer, groceryItemDetailsContentsDescription,
          groceryItemDetailsDescription, groceryItemDetailsDisclaimer, groceryItemDetailsImage,
          groceryItemDetailsInfoContainer, groceryItemDetailsName,
          groceryItemDetailsNutritionalInfoContainer, groceryItemDetailsNutritionalInfoContent,
          groceryItemDetailsNutritionalInfoHeader, groceryItemDetailsPrice,
          groceryItemDetailsPricePerQuantity, groceryItemDetailsProductCount,
          groceryItemDetailsProductCountDecrease, groceryItemDetailsProductCountIncrease,
          groceryItemDetailsQuantitySelector, groceryItemDetailsToolbar,
          productAvailabilityWarningImage, productAvailabilityWarningText, productMovWarningImage,
          productMovWarningText, scrollContainer, binding_skeletonGroceryItemDetails);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // package:type/entry form, for example one ending in id/divider2. It can itself throw
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding. concat joins the fixed prefix with the resolved resource name to form the full
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
