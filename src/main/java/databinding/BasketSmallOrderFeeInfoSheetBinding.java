package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of basket_small_order_fee_info_sheet: the sheet's one ComposeView.
 */
public final class BasketSmallOrderFeeInfoSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ComposeView composeView;

  private BasketSmallOrderFeeInfoSheetBinding(LinearLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketSmallOrderFeeInfoSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketSmallOrderFeeInfoSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_small_order_fee_info_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketSmallOrderFeeInfoSheetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BasketSmallOrderFeeInfoSheetBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.composeView));
  }
}
