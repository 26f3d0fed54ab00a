/*
 * Dagger factory that builds CaloriesInfo objects: get() pulls a Context from the held provider
 * and passes it to the static provideInstance, which constructs a fresh instance on every call,
 * with no caching.
 */
package app.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<CaloriesInfo> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static CaloriesInfo provideInstance(Context context) {
    return new CaloriesInfo(context);
  }

  @Override
  public CaloriesInfo get() {
    return provideInstance(contextProvider.get());
  }
}
