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
 * Binding of activity_app_offline: the offline notice's logo, image, texts and the three action
 * buttons.
 */
public final class ActivityAppOfflineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView fullScreenAppOfflineImage;

  public final ImageView image;

  public final TextView fullScreenAppOfflineTitle;

  public final TextView fullScreenAppOfflineDescription;

  public final Button fullScreenAppOfflineDismissButton;

  public final Button fullScreenAppOfflineTwitter;

  public final Button fullScreenAppOfflineContactOption;

  private ActivityAppOfflineBinding(LinearLayout rootView, ImageView fullScreenAppOfflineImage,
      ImageView image, TextView fullScreenAppOfflineTitle, TextView fullScreenAppOfflineDescription,
      Button fullScreenAppOfflineDismissButton, Button fullScreenAppOfflineTwitter,
      Button fullScreenAppOfflineContactOption) {
    this.rootView = rootView;
    this.fullScreenAppOfflineImage = fullScreenAppOfflineImage;
    this.image = image;
    this.fullScreenAppOfflineTitle = fullScreenAppOfflineTitle;
    this.fullScreenAppOfflineDescription = fullScreenAppOfflineDescription;
    this.fullScreenAppOfflineDismissButton = fullScreenAppOfflineDismissButton;
    this.fullScreenAppOfflineTwitter = fullScreenAppOfflineTwitter;
    this.fullScreenAppOfflineContactOption = fullScreenAppOfflineContactOption;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAppOfflineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppOfflineBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityAppOfflineBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.fullScreenAppOfflineImage),
        rootView.findViewById(R.id.image),
        rootView.findViewById(R.id.fullScreenAppOfflineTitle),
        rootView.findViewById(R.id.fullScreenAppOfflineDescription),
        rootView.findViewById(R.id.fullScreenAppOfflineDismissButton),
        rootView.findViewById(R.id.fullScreenAppOfflineTwitter),
        rootView.findViewById(R.id.fullScreenAppOfflineContactOption));
  }
}
