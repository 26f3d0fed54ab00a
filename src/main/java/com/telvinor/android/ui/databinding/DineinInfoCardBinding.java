/*
 * Binds the dine-in info card, a LinearLayout containing three text views for title, location and
 * notes. Inflation creates the view, optionally attaches it, and passes it to bind. bind looks up
 * each text view in order and either returns a holder with all three or throws, naming the first
 * missing id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class DineinInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView dineInInfoTitle;

  @NonNull
  public final TakeawayTextView dineInLocation;

  @NonNull
  public final TakeawayTextView dineInNotes;

  private DineinInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView dineInInfoTitle, @NonNull TakeawayTextView dineInLocation,
      @NonNull TakeawayTextView dineInNotes) {
    this.rootView = rootView;
    this.dineInInfoTitle = dineInInfoTitle;
    this.dineInLocation = dineInLocation;
    this.dineInNotes = dineInNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DineinInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DineinInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent contributes only layout parameters, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dinein_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DineinInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order title, location, notes, and id always holds the most recent
    // one. If the title and location are present but the notes are absent, the break leaves id at
    // R.id.dineInNotes.
    missingId: {
      id = R.id.dineInInfoTitle;
      TakeawayTextView dineInInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dineInInfoTitle == null) {
        break missingId;
      }

      id = R.id.dineInLocation;
      TakeawayTextView dineInLocation = ViewBindings.findChildViewById(rootView, id);
      if (dineInLocation == null) {
        break missingId;
      }

      id = R.id.dineInNotes;
      TakeawayTextView dineInNotes = ViewBindings.findChildViewById(rootView, id);
      if (dineInNotes == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three children have been resolved.
      return new DineinInfoCardBinding((LinearLayout) rootView, dineInInfoTitle, dineInLocation,
          dineInNotes);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
