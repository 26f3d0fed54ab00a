/*
 * Binds the favorite_address_header_item layout, whose ConstraintLayout root holds a header text
 * view. The inflate overloads build the tree and call bind. bind requires the header child and
 * otherwise throws naming its id. favoriteHeaderLayout is not a child: it is the root view itself,
 * so that field and getRoot return the same object.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FavoriteAddressHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView favoriteAddressHeader;

  @NonNull
  public final ConstraintLayout favoriteHeaderLayout;

  private FavoriteAddressHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView favoriteAddressHeader,
      @NonNull ConstraintLayout favoriteHeaderLayout) {
    this.rootView = rootView;
    this.favoriteAddressHeader = favoriteAddressHeader;
    this.favoriteHeaderLayout = favoriteHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.favorite_address_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The only lookup that can fail; when it does, control skips to the error below with this
      // id.
      id = at.lieferservice.android.R.id.favoriteAddressHeader;
      TakeawayTextView favoriteAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressHeader == null) {
        break missingId;
      }

      // No lookup is done here: the root is reused, so a root that is not a ConstraintLayout
      // throws ClassCastException at this line.
      ConstraintLayout favoriteHeaderLayout = (ConstraintLayout) rootView;

      // The same root object is passed twice, once as rootView and once as favoriteHeaderLayout.
      return new FavoriteAddressHeaderItemBinding((ConstraintLayout) rootView,
          favoriteAddressHeader, favoriteHeaderLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
