/*
 * Binds an error pane whose LinearLayout root holds a retry button and an info message. bind finds
 * both beneath the root and throws a NullPointerException naming the first missing id.
 * CustomerDetailsBinding.bind uses it for its error container.
 */
package checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources7.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorPaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton errorPaneButtonRetry;

  @NonNull
  public final MaterialTextView errorPaneInfoMessage;

  private ErrorPaneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton errorPaneButtonRetry,
      @NonNull MaterialTextView errorPaneInfoMessage) {
    this.rootView = rootView;
    this.errorPaneButtonRetry = errorPaneButtonRetry;
    this.errorPaneInfoMessage = errorPaneInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind creates instances, and it casts the root to LinearLayout only after both lookups
   * pass, so a wrong root type surfaces as ClassCastException.
   */
  @NonNull
  public static ErrorPaneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names error_pane_button_retry.
      id = IdResources.error_pane_button_retry;
      MaterialButton errorPaneButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorPaneButtonRetry == null) {
        break missingId;
      }

      id = IdResources.error_pane_info_message;
      MaterialTextView errorPaneInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorPaneInfoMessage == null) {
        break missingId;
      }

      return new ErrorPaneBinding((LinearLayout) rootView, errorPaneButtonRetry,
          errorPaneInfoMessage);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
