package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of active_basket_finder: the restaurant's logo, name and basket summary, and the view
 * basket and dismiss buttons.
 */
public final class ActiveBasketFinderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView restaurantImage;

  public final TextView title;

  public final TextView summary;

  public final Button viewBasketButton;

  public final Button dismissButton;

  private ActiveBasketFinderBinding(LinearLayout rootView, ImageView restaurantImage,
      TextView title, TextView summary, Button viewBasketButton, Button dismissButton) {
    this.rootView = rootView;
    this.restaurantImage = restaurantImage;
    this.title = title;
    this.summary = summary;
    this.viewBasketButton = viewBasketButton;
    this.dismissButton = dismissButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActiveBasketFinderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActiveBasketFinderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_basket_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActiveBasketFinderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActiveBasketFinderBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.restaurantImage),
        rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.summary),
        rootView.findViewById(R.id.viewBasketButton),
        rootView.findViewById(R.id.dismissButton));
  }
}
