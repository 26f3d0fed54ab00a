package dalvetro;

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
public final class CountryCodeMapper_Factory implements Factory<CountryCodeMapper> {
  @Override
  public CountryCodeMapper get() {
    return newInstance();
  }

  public static CountryCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryCodeMapper newInstance() {
    return new CountryCodeMapper();
  }

  private static final class InstanceHolder {
    static final CountryCodeMapper_Factory INSTANCE = new CountryCodeMapper_Factory();
  }
}
