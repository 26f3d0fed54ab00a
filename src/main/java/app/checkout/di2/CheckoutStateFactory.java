/*
 * Exposes CheckoutModule2's WebViewCookies as a stateless Factory. create() returns the one holder
 * instance, and get() calls provide() afresh each time.
 */
package app.checkout.di2;

import app.orders4.WebViewCookies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutStateFactory implements Factory<WebViewCookies>
{
    public static CheckoutStateFactory create()
    {
        return CheckoutStateFactoryHolder.getInstance();
    }

    public static WebViewCookies provide()
    {
        // The value is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(CheckoutModule2.provideCheckoutEventsHelper());
    }

    @Override
    public WebViewCookies get()
    {
        return provide();
    }

    /**
     * The holder class delays creating the shared factory until create() is first called; class
     * loading makes that initialization thread-safe.
     */
    private static final class CheckoutStateFactoryHolder
    {
        private static final CheckoutStateFactory instance = new CheckoutStateFactory();

        static CheckoutStateFactory getInstance()
        {
            return instance;
        }
    }
}
