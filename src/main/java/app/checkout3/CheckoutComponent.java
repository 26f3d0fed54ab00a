package app.checkout3;

import android.app.Activity;

import app.checkout.di.CheckoutServiceFactory;
import app.di3.AppComponent;
import app.menu.di.MenuServicesModule;
import app.preferences.injection.UserPreferencesServiceModule;
import geolocation.di.GeolocationModule;

import dagger.BindsInstance;
import dagger.Component;

import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity;
import com.renvalio.checkout.customerdetails.view.fragments.AgeVerificationFragment;
import com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment;
import com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity;
import com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity;
import com.renvalio.payments.paymentswebview.activity.InitiateOnlinePaymentChromeTabActivity;

/**
 * Graph of the checkout screens, built per activity on top of the app component
 * (CheckoutComponentFactory is its implementation).
 */
@CheckoutScope
@Component(dependencies = AppComponent.class, modules = {CheckoutModule.class, CheckoutServiceFactory.class, MenuServicesModule.class,
        UserPreferencesServiceModule.class, GeolocationModule.class})
public interface CheckoutComponent {

    void inject(CustomerDetailsFragment fragment);

    void inject(InitiateOnlinePaymentWebViewActivity activity);

    void inject(InitiateOnlinePaymentChromeTabActivity activity);

    void inject(PaymentProvidersActivity activity);

    void inject(CustomerDetailsActivity activity);

    void inject(AgeVerificationFragment fragment);

    @Component.Builder
    interface CheckoutComponentBuilder {

        @BindsInstance
        CheckoutComponentBuilder activity(Activity activity);

        CheckoutComponentBuilder appComponent(AppComponent appComponent);

        CheckoutComponent build();
    }
}
