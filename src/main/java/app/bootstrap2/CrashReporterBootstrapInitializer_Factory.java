package app.bootstrap2;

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
public final class CrashReporterBootstrapInitializer_Factory implements Factory<CrashReporterBootstrapInitializer> {
  @Override
  public CrashReporterBootstrapInitializer get() {
    return newInstance();
  }

  public static CrashReporterBootstrapInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashReporterBootstrapInitializer newInstance() {
    return new CrashReporterBootstrapInitializer();
  }

  private static final class InstanceHolder {
    static final CrashReporterBootstrapInitializer_Factory INSTANCE = new CrashReporterBootstrapInitializer_Factory();
  }
}
