package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renvalio.activebasketfinder.ui.BasketIndicatorView;

/**
 * Binding of active_basket_finder_indicator: the holder of the active basket indicator and the
 * indicator itself.
 */
public final class ActiveBasketFinderIndicatorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout bravaNiaHolder;

  public final BasketIndicatorView basketIndicator;

  private ActiveBasketFinderIndicatorBinding(FrameLayout rootView, FrameLayout bravaNiaHolder,
      BasketIndicatorView basketIndicator) {
    this.rootView = rootView;
    this.bravaNiaHolder = bravaNiaHolder;
    this.basketIndicator = basketIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActiveBasketFinderIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActiveBasketFinderIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_basket_finder_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActiveBasketFinderIndicatorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActiveBasketFinderIndicatorBinding((FrameLayout) rootView,
        (FrameLayout) rootView,
        rootView.findViewById(R.id.basketIndicator));
  }
}
