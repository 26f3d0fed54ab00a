/*
 * Supplies the NativePayViewModel for a NativePayFragment. get() resolves the fragment and then
 * the PaymentDetailsDependencies from their providers and passes both to
 * NativePayFragmentModule.INSTANCE.providePaymentMethod. Nothing is cached here: each get() calls
 * the module again, so the component wraps this factory in DoubleCheck to keep one view model per
 * injector.
 */
package nativepay;

import com.renvalio.checkout.paymentdetails.view.fragment.NativePayFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import checkout.paymentdetails.viewmodel.NativePayViewModel;
import paymentdetails.PaymentDetailsDependencies;

public final class PaymentMethodFactory implements Factory<NativePayViewModel> {
    private final Provider<NativePayFragment> fragmentProvider;

    private final Provider<PaymentDetailsDependencies> paymentDetailsDependenciesProvider;

    public PaymentMethodFactory(Provider<NativePayFragment> fragmentProvider,
                                Provider<PaymentDetailsDependencies> paymentDetailsDependenciesProvider) {
        this.fragmentProvider = fragmentProvider;
        this.paymentDetailsDependenciesProvider = paymentDetailsDependenciesProvider;
    }

    @Override
    public NativePayViewModel get() {
        return providePaymentMethod(fragmentProvider.get(), paymentDetailsDependenciesProvider.get());
    }

    public static PaymentMethodFactory create(Provider<NativePayFragment> fragmentProvider,
                                              Provider<PaymentDetailsDependencies> paymentDetailsDependenciesProvider) {

        return new PaymentMethodFactory(fragmentProvider, paymentDetailsDependenciesProvider);
    }

    /**
     * A static entry point that needs no providers. It throws a NullPointerException when the
     * module returns null, so a null view model never reaches the fragment.
     */
    public static NativePayViewModel providePaymentMethod(NativePayFragment fragment, PaymentDetailsDependencies paymentDetailsDependencies) {
        return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.providePaymentMethod(fragment, paymentDetailsDependencies));
    }
}
