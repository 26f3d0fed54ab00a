package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_mfa_help: the toolbar, the instructions, the four detail paragraphs and the
 * two buttons.
 */
public final class FragmentMfaHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView instructionsText;

  public final TextView detailsPart1;

  public final TextView detailsPart2;

  public final TextView detailsPart3;

  public final TextView detailsPart4;

  public final Button gotItButton;

  public final Button logInAnotherWayButton;

  private FragmentMfaHelpBinding(LinearLayout rootView, Toolbar toolbar, TextView instructionsText,
      TextView detailsPart1, TextView detailsPart2, TextView detailsPart3, TextView detailsPart4,
      Button gotItButton, Button logInAnotherWayButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.instructionsText = instructionsText;
    this.detailsPart1 = detailsPart1;
    this.detailsPart2 = detailsPart2;
    this.detailsPart3 = detailsPart3;
    this.detailsPart4 = detailsPart4;
    this.gotItButton = gotItButton;
    this.logInAnotherWayButton = logInAnotherWayButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMfaHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMfaHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mfa_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMfaHelpBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentMfaHelpBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.instructionsText),
        rootView.findViewById(R.id.detailsPart1),
        rootView.findViewById(R.id.detailsPart2),
        rootView.findViewById(R.id.detailsPart3),
        rootView.findViewById(R.id.detailsPart4),
        rootView.findViewById(R.id.gotItButton),
        rootView.findViewById(R.id.logInAnotherWayButton));
  }
}
