package app.checkout3;

import android.app.Activity;

import app.di3.AppComponent;

import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity;
import com.renvalio.checkout.customerdetails.view.fragments.AgeVerificationFragment;
import com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment;
import com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity;
import com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity;

/**
 * Graph of the checkout screens, built per activity on top of the app component
 * (CheckoutComponentFactory is its implementation).
 */
public interface CheckoutComponent {

    void inject(CustomerDetailsFragment fragment);

    void inject(InitiateOnlinePaymentWebViewActivity activity);

    void inject(PaymentProvidersActivity activity);

    void inject(CustomerDetailsActivity activity);

    void inject(AgeVerificationFragment fragment);

    interface CheckoutComponentBuilder {

        CheckoutComponentBuilder activity(Activity activity);

        CheckoutComponentBuilder appComponent(AppComponent appComponent);

        CheckoutComponent build();
    }
}
