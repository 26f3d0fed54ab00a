/*
 * Supplies a FirebaseTraceLogger from PerformanceModule2.INSTANCE.provideFirebasePerformanceTimer,
 * which takes no inputs.
 */
package app.di4;

import app.performance.FirebaseTraceLogger;

public final class SessionStoreFactory2 implements dagger.internal.Factory<FirebaseTraceLogger> {
  public static SessionStoreFactory2 create() {
    // Hands back the single shared factory held by Holder; JVM class initialisation creates it on
    // the first call to create.
    return Holder.getInstance();
  }

  public static FirebaseTraceLogger provide() {
    // A null result from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PerformanceModule2.INSTANCE.provideFirebasePerformanceTimer());
  }

  @Override
  public FirebaseTraceLogger get() {
    return provide();
  }

  /**
   * Nested holder class, which defers creation of INSTANCE until create first touches it.
   */
  private static final class Holder {
    private static final SessionStoreFactory2 INSTANCE = new SessionStoreFactory2();

    static SessionStoreFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
