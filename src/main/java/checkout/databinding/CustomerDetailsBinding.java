/*
 * Binds the customer-details screen, whose MultiView root holds a scrolling content area, an error
 * pane, and a progress container with a circular indicator. bind finds each child beneath the
 * root. For the content and error children it hands the found view to
 * CustomerDetailsContentBinding.bind and ErrorPaneBinding.bind and stores the resulting nested
 * bindings instead of raw views. A child missing at this level throws a NullPointerException
 * naming its id, while a view missing inside a nested layout throws from that nested bind with the
 * inner id. inflate creates the layout and defers to bind.
 */
package checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renvalio.widgets.MultiView;

import app.resources7.IdResources;
import app.resources7.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final MultiView rootView;

  /**
   * Holds a nested binding, not a view; its getRoot is the child found under
   * customer_details_content_view.
   */
  @NonNull
  public final CustomerDetailsContentBinding customerDetailsContentView;

  /**
   * Same object as rootView, so no lookup is made for it.
   */
  @NonNull
  public final MultiView customerDetailsContentZone;

  @NonNull
  public final ScrollView customerDetailsFormContainerContent;

  /**
   * Nested binding whose root is the child found under customer_details_form_container_error; it
   * requires a retry button and a message view inside that child.
   */
  @NonNull
  public final ErrorPaneBinding customerDetailsFormContainerError;

  @NonNull
  public final FrameLayout customerDetailsFormContainerProgress;

  @NonNull
  public final CircularProgressIndicator customerDetailsFormProgressBar;

  private CustomerDetailsBinding(@NonNull MultiView rootView,
      @NonNull CustomerDetailsContentBinding customerDetailsContentView,
      @NonNull MultiView customerDetailsContentZone,
      @NonNull ScrollView customerDetailsFormContainerContent,
      @NonNull ErrorPaneBinding customerDetailsFormContainerError,
      @NonNull FrameLayout customerDetailsFormContainerProgress,
      @NonNull CircularProgressIndicator customerDetailsFormProgressBar) {
    this.rootView = rootView;
    this.customerDetailsContentView = customerDetailsContentView;
    this.customerDetailsContentZone = customerDetailsContentZone;
    this.customerDetailsFormContainerContent = customerDetailsFormContainerContent;
    this.customerDetailsFormContainerError = customerDetailsFormContainerError;
    this.customerDetailsFormContainerProgress = customerDetailsFormContainerProgress;
    this.customerDetailsFormProgressBar = customerDetailsFormProgressBar;
  }

  @Override
  @NonNull
  public MultiView getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent because parent.addView is called on it. With
   * false, parent may be null and only feeds the inflater.
   */
  @NonNull
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.fragment_customer_details, parent, false);
    if (attachToParent) {
      // Added before bind, so the view stays attached even if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = IdResources.customer_details_content_view;
      // Found as a plain View because only the nested binding needs its type;
      // CustomerDetailsContentBinding.bind casts it to ConstraintLayout.
      View customerDetailsContentView = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsContentView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so a view missing inside the
      // content layout is reported before any missing sibling such as the progress bar.
      CustomerDetailsContentBinding binding_customerDetailsContentView = CustomerDetailsContentBinding.bind(customerDetailsContentView);

      // Taken from the root without a check because findChildViewById never matches the root
      // itself; a non-MultiView root throws ClassCastException here, before the later ids are
      // checked.
      MultiView customerDetailsContentZone = (MultiView) rootView;

      id = IdResources.customer_details_form_container_content;
      ScrollView customerDetailsFormContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormContainerContent == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_container_error;
      View customerDetailsFormContainerError = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormContainerError == null) {
        break missingId;
      }
      // ErrorPaneBinding.bind casts this child to LinearLayout and requires its retry button and
      // info message, checked in that order.
      ErrorPaneBinding binding_customerDetailsFormContainerError = ErrorPaneBinding.bind(customerDetailsFormContainerError);

      id = IdResources.customer_details_form_container_progress;
      FrameLayout customerDetailsFormContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormContainerProgress == null) {
        break missingId;
      }

      id = IdResources.customer_details_form_progress_bar;
      CircularProgressIndicator customerDetailsFormProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsFormProgressBar == null) {
        break missingId;
      }

      return new CustomerDetailsBinding((MultiView) rootView, binding_customerDetailsContentView,
          customerDetailsContentZone, customerDetailsFormContainerContent,
          binding_customerDetailsFormContainerError, customerDetailsFormContainerProgress,
          customerDetailsFormProgressBar);
    }
    // Reached only through a break, so id names the child missing at this level; failures inside
    // nested layouts have already thrown from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
