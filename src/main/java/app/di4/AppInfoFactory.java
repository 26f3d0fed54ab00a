/*
 * Offers only a static helper that asks the given SdkModule for an ErrorDialogFactory and rejects
 * a null result; unlike the other classes, it holds no providers.
 */
package app.di4;

import android.app.Application;

import errordialog.ErrorDialogFactory;
import dagger.internal.Preconditions;

public final class AppInfoFactory  {
  public static ErrorDialogFactory provideInfo(SdkModule module, Application application) {
    return Preconditions.checkNotNull(module.provideSdk(application));
  }
}
