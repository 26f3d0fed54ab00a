/*
 * Adapts the Application's input method system service into a Dagger Factory. get() asks the
 * Application provider for the current Application and passes it to provide(), which looks up the
 * service and casts it. Nothing is cached here; AccountComponent2 wraps this factory in
 * DoubleCheck, so the lookup runs once per component.
 */
package app.account3;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputMethodManagerFactory implements Factory<InputMethodManager>
{
    private final Provider<Application> applicationProvider;

    public InputMethodManagerFactory(Provider<Application> applicationProvider)
    {
        this.applicationProvider = applicationProvider;
    }

    public static InputMethodManagerFactory create(Provider<Application> applicationProvider)
    {
        return new InputMethodManagerFactory(applicationProvider);
    }

    public static InputMethodManager provide(Application application)
    {
        // The system service's result passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides((InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    @Override
    public InputMethodManager get()
    {
        return provide(applicationProvider.get());
    }
}
