package app.di2;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Supplies an ActivityManager obtained from the module, using a Context that is looked up again on
 * every get() call.
 */
public final class ActivityManagerFactory
  implements dagger.internal.Factory<ActivityManager>
{
  private final ActivityManagerProvider module;
  
  private final javax.inject.Provider<Context> contextProvider;
  
  /**
   * Both arguments are stored as given; nothing is resolved until get() runs.
   */
  public ActivityManagerFactory(ActivityManagerProvider module, javax.inject.Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static ActivityManagerFactory create(ActivityManagerProvider module, javax.inject.Provider<Context> contextProvider)
  {
    return new ActivityManagerFactory(module, contextProvider);
  }
  
  /**
   * Static form of the binding, so callers can use it without holding a factory instance. The
   * module's result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ActivityManager provideActivityManager(ActivityManagerProvider instance, Context context)
  {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getActivityManager(context));
  }
  
  @Override
  public ActivityManager get()
  {
    return provideActivityManager(this.module, this.contextProvider.get());
  }
}
