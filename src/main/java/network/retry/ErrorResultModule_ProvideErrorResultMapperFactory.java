package network.retry;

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
public final class ErrorResultModule_ProvideErrorResultMapperFactory implements Factory<ErrorResultMapper> {
  @Override
  public ErrorResultMapper get() {
    return provideErrorResultMapper();
  }

  public static ErrorResultModule_ProvideErrorResultMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorResultMapper provideErrorResultMapper() {
    return Preconditions.checkNotNullFromProvides(ErrorResultModule.INSTANCE.provideErrorResultMapper());
  }

  private static final class InstanceHolder {
    static final ErrorResultModule_ProvideErrorResultMapperFactory INSTANCE = new ErrorResultModule_ProvideErrorResultMapperFactory();
  }
}
