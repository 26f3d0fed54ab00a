package app.menu.di;

import app.crashlog.TimeProvider;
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
public final class MenuIntentHelper_Companion_CreateEventHandlerFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return createEventHandler();
  }

  public static MenuIntentHelper_Companion_CreateEventHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider createEventHandler() {
    return Preconditions.checkNotNullFromProvides(MenuIntentHelper.Companion.createEventHandler());
  }

  private static final class InstanceHolder {
    static final MenuIntentHelper_Companion_CreateEventHandlerFactory INSTANCE = new MenuIntentHelper_Companion_CreateEventHandlerFactory();
  }
}
