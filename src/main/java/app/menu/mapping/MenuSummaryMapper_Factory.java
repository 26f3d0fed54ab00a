package app.menu.mapping;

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
public final class MenuSummaryMapper_Factory implements Factory<MenuSummaryMapper> {
  @Override
  public MenuSummaryMapper get() {
    return newInstance();
  }

  public static MenuSummaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuSummaryMapper newInstance() {
    return new MenuSummaryMapper();
  }

  private static final class InstanceHolder {
    static final MenuSummaryMapper_Factory INSTANCE = new MenuSummaryMapper_Factory();
  }
}
