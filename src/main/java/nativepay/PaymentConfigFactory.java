/*
 * Supplies PaymentConfig by calling NativePayFragmentModule.INSTANCE.providePaymentConfig on every
 * get() and throws a NullPointerException on a null result. The factory keeps no cache, so a
 * single instance depends on the caller wrapping it, as the component does with DoubleCheck.
 */
package nativepay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import paymentconfig.PaymentConfig;

public final class PaymentConfigFactory implements Factory<PaymentConfig> {
    @Override
    public PaymentConfig get() {
        return providePaymentConfig();
    }

    public static PaymentConfigFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PaymentConfig providePaymentConfig() {

        return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.providePaymentConfig());
    }

    private static final class InstanceHolder {
        private static final PaymentConfigFactory INSTANCE = new PaymentConfigFactory();

        static PaymentConfigFactory getInstance() {
            return INSTANCE;
        }
    }
}
