/*
 * Binds a view tree whose root may be any View. It exposes two parallel groups, each with a
 * container, a details text, an icon and a label text, plus a guideline, a handle image, a dot
 * progress indicator and a track image. Only bind is offered, so the caller must already hold an
 * inflated view. bind looks up all twelve children in a fixed order and stops at the first one
 * that is missing, throwing a NullPointerException that carries that child's resource name.
 */
package app.menu.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvalio.menu.ui.widget.DotProgress;

import app.resources13.ViewIds;

public final class DeliveryCollectionBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind never casts the root, so any root type is accepted.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ConstraintLayout collectionContainer;

  @NonNull
  public final MaterialTextView collectionDetails;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final MaterialTextView collectionText;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final MaterialTextView deliveryDetails;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final MaterialTextView deliveryText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView handleImage;

  @NonNull
  public final DotProgress progressDots;

  @NonNull
  public final ImageView trackImage;

  /**
   * bind calls this only after every lookup has returned non-null, which is how the NonNull
   * annotations hold.
   */
  private DeliveryCollectionBinding(@NonNull View root,
      @NonNull ConstraintLayout collectionContainer,
      @NonNull MaterialTextView collectionDetails, @NonNull ImageView collectionIcon,
      @NonNull MaterialTextView collectionText, @NonNull ConstraintLayout deliveryContainer,
      @NonNull MaterialTextView deliveryDetails, @NonNull ImageView deliveryIcon,
      @NonNull MaterialTextView deliveryText, @NonNull Guideline guideline,
      @NonNull ImageView handleImage, @NonNull DotProgress progressDots,
      @NonNull ImageView trackImage) {
    this.root = root;
    this.collectionContainer = collectionContainer;
    this.collectionDetails = collectionDetails;
    this.collectionIcon = collectionIcon;
    this.collectionText = collectionText;
    this.deliveryContainer = deliveryContainer;
    this.deliveryDetails = deliveryDetails;
    this.deliveryIcon = deliveryIcon;
    this.deliveryText = deliveryText;
    this.guideline = guideline;
    this.handleImage = handleImage;
    this.progressDots = progressDots;
    this.trackImage = trackImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so when a break occurs it holds the failing
    // view's ID. For example, if the first four views are found but deliveryContainer is not, the
    // message names ViewIds.deliveryContainer and the later lookups are never attempted.
    missingId: {
      id = ViewIds.collectionContainer;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when the ID is absent. The assignment casts the result, so a view with the
      // right ID but an incompatible type throws ClassCastException.
      ConstraintLayout collectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionContainer == null) {
        break missingId;
      }

      id = ViewIds.collectionDetailsTextView;
      MaterialTextView collectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (collectionDetails == null) {
        break missingId;
      }

      id = ViewIds.collectionIcon;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = ViewIds.collectionTextView;
      MaterialTextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = ViewIds.deliveryContainer;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = ViewIds.deliveryDetailsTextView;
      MaterialTextView deliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetails == null) {
        break missingId;
      }

      id = ViewIds.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = ViewIds.deliveryTextView;
      MaterialTextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.handleImageView;
      ImageView handleImage = ViewBindings.findChildViewById(rootView, id);
      if (handleImage == null) {
        break missingId;
      }

      // The implicit cast of the lookup result requires this child to be a DotProgress instance.
      id = ViewIds.progressDots;
      DotProgress progressDots = ViewBindings.findChildViewById(rootView, id);
      if (progressDots == null) {
        break missingId;
      }

      id = ViewIds.trackImageView;
      ImageView trackImage = ViewBindings.findChildViewById(rootView, id);
      if (trackImage == null) {
        break missingId;
      }

      return new DeliveryCollectionBinding(rootView, collectionContainer, collectionDetails,
          collectionIcon, collectionText, deliveryContainer, deliveryDetails, deliveryIcon,
          deliveryText, guideline, handleImage, progressDots, trackImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
