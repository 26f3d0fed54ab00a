/*
 * Binds the menu card colophon layout, a FrameLayout root holding a header text and a body text.
 * Both inflate methods route to bind, which looks up the two texts by id. If either is absent,
 * bind throws with that view's resource name. The fields are final and set only by the private
 * constructor.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardColophonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView menucardColophonHeader;

  @NonNull
  public final TakeawayTextView menucardColophonText;

  private MenuCardColophonBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView menucardColophonHeader,
      @NonNull TakeawayTextView menucardColophonText) {
    this.rootView = rootView;
    this.menucardColophonHeader = menucardColophonHeader;
    this.menucardColophonText = menucardColophonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardColophonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardColophonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The add below runs only when attachToParent is
    // true and throws if parent is null.
    View root = inflater.inflate(R.layout.menu_card_colophon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardColophonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The header is checked before the text, so if both are missing, the header's id is the one
    // reported.
    missingId: {
      id = at.lieferservice.android.R.id.menucardColophonHeader;
      TakeawayTextView menucardColophonHeader = ViewBindings.findChildViewById(rootView, id);
      if (menucardColophonHeader == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.menucardColophonText;
      TakeawayTextView menucardColophonText = ViewBindings.findChildViewById(rootView, id);
      if (menucardColophonText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new MenuCardColophonBinding((FrameLayout) rootView, menucardColophonHeader,
          menucardColophonText);
    }
    // Turns the id recorded before the failed lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
