/*
 * Binds the five child views of layout_toggle_view_global to fields. That layout is inflated
 * straight into a parent, so the parent itself becomes the binding's root and bind() looks the
 * children up beneath it. bind() throws, naming the first missing id, if any child is absent.
 */
package app.location.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import location.R;

public final class ToggleViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate(), or whatever view was given to bind(), typed as a plain
   * View.
   */
  private final View rootView;

  public final MaterialTextView firstTextView;

  public final Guideline guideline;

  public final ImageView handleImageView;

  public final MaterialTextView secondTextView;

  public final ImageView trackImageView;

  private ToggleViewBinding(View rootView, MaterialTextView firstTextView,
      Guideline guideline, ImageView handleImageView,
      MaterialTextView secondTextView, ImageView trackImageView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.guideline = guideline;
    this.handleImageView = handleImageView;
    this.secondTextView = secondTextView;
    this.trackImageView = trackImageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ToggleViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected first because the layout is attached to it and it becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind() searches from parent.
    inflater.inflate(R.layout.layout_toggle_view_global, parent);
    return bind(parent);
  }

  public static ToggleViewBinding bind(View rootView) {
    int id;
    // Lookups run in order and the first null breaks to the throw, so the message names the
    // earliest missing id among firstTextView, guideline, handleImageView, secondTextView and
    // trackImageView.
    missingId: {
      id = R.id.firstTextView;
      MaterialTextView firstTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.handleImageView;
      ImageView handleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handleImageView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      MaterialTextView secondTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.trackImageView;
      ImageView trackImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trackImageView == null) {
        break missingId;
      }

      return new ToggleViewBinding(rootView, firstTextView, guideline, handleImageView, secondTextView, trackImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
