package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import checkout.databinding.ErrorPaneBinding;

/**
 * Binding of fragment_notification_preferences_one_app: the e-mail subscription switch and the
 * error pane shown when saving it failed.
 */
public final class CheckoutView implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchCompat notificationSwitch;

  public final ErrorPaneBinding errorLayout;

  private CheckoutView(LinearLayout rootView, SwitchCompat notificationSwitch,
      ErrorPaneBinding errorLayout) {
    this.rootView = rootView;
    this.notificationSwitch = notificationSwitch;
    this.errorLayout = errorLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CheckoutView inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckoutView inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_preferences_one_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckoutView bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CheckoutView((LinearLayout) rootView,
        rootView.findViewById(R.id.notificationSwitch),
        ErrorPaneBinding.bind(rootView.findViewById(R.id.errorLayout)));
  }
}
