package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of country_switch_confirm: the country switch confirmation's message, its switch (shown for a
 * detected country), and the confirm and cancel buttons.
 */
public final class CountrySwitchConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView message;

  public final SwitchCompat braneNex;

  public final Button confirm;

  public final Button cancel;

  private CountrySwitchConfirmBinding(LinearLayout rootView, TextView message, SwitchCompat braneNex,
      Button confirm, Button cancel) {
    this.rootView = rootView;
    this.message = message;
    this.braneNex = braneNex;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CountrySwitchConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_switch_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountrySwitchConfirmBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CountrySwitchConfirmBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.message),
        rootView.findViewById(R.id.braneNex),
        rootView.findViewById(R.id.confirm),
        rootView.findViewById(R.id.cancel));
  }
}
