package app.menu.itemselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MissedItemsReminderBinder_Factory implements Factory<MissedItemsReminderBinder> {
  @Override
  public MissedItemsReminderBinder get() {
    return newInstance();
  }

  public static MissedItemsReminderBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MissedItemsReminderBinder newInstance() {
    return new MissedItemsReminderBinder();
  }

  private static final class InstanceHolder {
    static final MissedItemsReminderBinder_Factory INSTANCE = new MissedItemsReminderBinder_Factory();
  }
}
