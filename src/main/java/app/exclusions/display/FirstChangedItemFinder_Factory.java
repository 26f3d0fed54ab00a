package app.exclusions.display;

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
public final class FirstChangedItemFinder_Factory implements Factory<FirstChangedItemFinder> {
  @Override
  public FirstChangedItemFinder get() {
    return newInstance();
  }

  public static FirstChangedItemFinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstChangedItemFinder newInstance() {
    return new FirstChangedItemFinder();
  }

  private static final class InstanceHolder {
    static final FirstChangedItemFinder_Factory INSTANCE = new FirstChangedItemFinder_Factory();
  }
}
