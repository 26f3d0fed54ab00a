package app.braze;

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
public final class AllergenItemView_Factory implements Factory<AllergenItemView> {
  @Override
  public AllergenItemView get() {
    return newInstance();
  }

  public static AllergenItemView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllergenItemView newInstance() {
    return new AllergenItemView();
  }

  private static final class InstanceHolder {
    static final AllergenItemView_Factory INSTANCE = new AllergenItemView_Factory();
  }
}
