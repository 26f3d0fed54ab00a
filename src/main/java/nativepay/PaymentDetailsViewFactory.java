/*
 * Creates the CheckoutView from an Activity, a View, a DetailsFormatter, an IconFactory, a
 * MoneyFormatter, a DestinationRouter and a Toaster. Each comes from a provider stored at
 * construction. get() resolves all seven and passes them to the static provideComponent, which
 * delegates to CheckoutModules.INSTANCE and rejects a null view. NativePayPresenterFactory takes a
 * CheckoutView, the type produced here.
 */
package nativepay;

import android.app.Activity;
import android.view.View;
import app.checkout5.CheckoutView;
import app.format.MoneyFormatter;
import app.icons.IconFactory;
import app.navigation.DestinationRouter;
import app.util3.Toaster;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import formatting.DetailsFormatter;
import javax.inject.Provider;

public final class PaymentDetailsViewFactory implements Factory<CheckoutView> {
  private final Provider<Activity> activity;

  private final Provider<View> view;

  private final Provider<DetailsFormatter> formatter;

  private final Provider<IconFactory> dialogs;

  private final Provider<MoneyFormatter> strings;

  private final Provider<DestinationRouter> resources;

  private final Provider<Toaster> presenter;

  public PaymentDetailsViewFactory(Provider<Activity> activity, Provider<View> view,
      Provider<DetailsFormatter> formatter, Provider<IconFactory> dialogs,
      Provider<MoneyFormatter> strings, Provider<DestinationRouter> resources,
      Provider<Toaster> presenter) {
    this.activity = activity;
    this.view = view;
    this.formatter = formatter;
    this.dialogs = dialogs;
    this.strings = strings;
    this.resources = resources;
    this.presenter = presenter;
  }

  @Override
  public CheckoutView get() {
    // Arguments are evaluated left to right, so the Activity is obtained first and the Toaster
    // last. A throwing provider leaves the rest unqueried.
    return provideComponent(activity.get(), view.get(), formatter.get(), dialogs.get(), strings.get(), resources.get(), presenter.get());
  }

  public static PaymentDetailsViewFactory create(Provider<Activity> activity,
      Provider<View> view, Provider<DetailsFormatter> formatter, Provider<IconFactory> dialogs,
      Provider<MoneyFormatter> strings, Provider<DestinationRouter> resources,
      Provider<Toaster> presenter) {
    return new PaymentDetailsViewFactory(activity, view, formatter, dialogs, strings, resources, presenter);
  }

  public static CheckoutView provideComponent(Activity activity, View view,
      DetailsFormatter formatter, IconFactory dialogs, MoneyFormatter strings,
      DestinationRouter resources, Toaster presenter) {
    // A null from createCheckoutView becomes a NullPointerException, so neither get() nor a direct
    // caller receives a null view.
    return Preconditions.checkNotNull(CheckoutModules.INSTANCE.createCheckoutView(activity, view, formatter, dialogs, strings, resources, presenter));
  }
}
