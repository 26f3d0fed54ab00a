/*
 * Builds the checkout AnalyticsTracker through Dagger's Factory contract. The factory holds four
 * providers, and get() resolves them in parameter order (activity, transaction event factory,
 * analytics listener, report sink). It then hands the values to the static provide(), which
 * delegates to CheckoutModule2. The static create() and the constructor are equivalent, and no
 * value is cached here.
 */
package app.checkout.di2;

import android.app.Activity;

import app.analytics2.AnalyticsListener;
import app.orders4.AnalyticsTracker;
import app.orders4.TransactionEventFactory;
import reporting.ReportSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Factory<AnalyticsTracker>
{
    private final Provider<Activity> activityProvider;

    private final Provider<TransactionEventFactory> interactorProvider;

    private final Provider<AnalyticsListener> navigatorProvider;

    private final Provider<ReportSink> sessionProvider;

    public CheckoutPresenterFactory(Provider<Activity> activityProvider,
            Provider<TransactionEventFactory> interactorProvider, Provider<AnalyticsListener> navigatorProvider,
            Provider<ReportSink> sessionProvider)
    {
        this.activityProvider = activityProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
    }

    public static CheckoutPresenterFactory create(Provider<Activity> activityProvider,
            Provider<TransactionEventFactory> interactorProvider, Provider<AnalyticsListener> navigatorProvider,
            Provider<ReportSink> sessionProvider)
    {
        return new CheckoutPresenterFactory(activityProvider, interactorProvider, navigatorProvider, sessionProvider);
    }

    /**
     * Argument order must match CheckoutModule2.provideTransactionTracker, which receives them in
     * the same order and whose result then goes through Preconditions.checkNotNullFromProvides.
     */
    public static AnalyticsTracker provide(Activity activity, TransactionEventFactory interactor,
            AnalyticsListener navigator, ReportSink session)
    {
        return Preconditions.checkNotNullFromProvides(CheckoutModule2.provideTransactionTracker(activity, interactor, navigator, session));
    }

    @Override
    public AnalyticsTracker get()
    {
        // Each call reads all four providers anew. In CheckoutComponent the activity and
        // transaction event factory providers are memoized, while the listener and report sink
        // adapters query the AppComponent. The whole factory sits behind DoubleCheck there, so
        // this runs once per component.
        return provide(activityProvider.get(), interactorProvider.get(), navigatorProvider.get(), sessionProvider.get());
    }
}
