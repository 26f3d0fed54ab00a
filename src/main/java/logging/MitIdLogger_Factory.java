package logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class MitIdLogger_Factory implements Factory<MitIdLogger> {
  private final Provider<Kirk> kirkProvider;

  public MitIdLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public MitIdLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static MitIdLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new MitIdLogger_Factory(kirkProvider);
  }

  public static MitIdLogger newInstance(Kirk kirk) {
    return new MitIdLogger(kirk);
  }
}
