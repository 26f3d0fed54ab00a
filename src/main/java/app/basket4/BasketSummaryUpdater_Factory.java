package app.basket4;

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
public final class BasketSummaryUpdater_Factory implements Factory<BasketSummaryUpdater> {
  @Override
  public BasketSummaryUpdater get() {
    return newInstance();
  }

  public static BasketSummaryUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketSummaryUpdater newInstance() {
    return new BasketSummaryUpdater();
  }

  private static final class InstanceHolder {
    static final BasketSummaryUpdater_Factory INSTANCE = new BasketSummaryUpdater_Factory();
  }
}
