package app.di4;

import app.auth.AuthEventDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EventStoreModule_CreateEventStoreFactory implements Factory<AuthEventDispatcher> {
  @Override
  public AuthEventDispatcher get() {
    return createEventStore();
  }

  public static EventStoreModule_CreateEventStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthEventDispatcher createEventStore() {
    return Preconditions.checkNotNullFromProvides(EventStoreModule.INSTANCE.createEventStore());
  }

  private static final class InstanceHolder {
    static final EventStoreModule_CreateEventStoreFactory INSTANCE = new EventStoreModule_CreateEventStoreFactory();
  }
}
