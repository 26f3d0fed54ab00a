package app.offer.label;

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
public final class BasketTrayPresenter_Factory implements Factory<BasketTrayPresenter> {
  @Override
  public BasketTrayPresenter get() {
    return newInstance();
  }

  public static BasketTrayPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketTrayPresenter newInstance() {
    return new BasketTrayPresenter();
  }

  private static final class InstanceHolder {
    static final BasketTrayPresenter_Factory INSTANCE = new BasketTrayPresenter_Factory();
  }
}
