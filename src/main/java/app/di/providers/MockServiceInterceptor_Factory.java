package app.di.providers;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class MockServiceInterceptor_Factory implements Factory<MockServiceInterceptor> {
  private final Provider<Application> applicationProvider;

  public MockServiceInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MockServiceInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static MockServiceInterceptor_Factory create(Provider<Application> applicationProvider) {
    return new MockServiceInterceptor_Factory(applicationProvider);
  }

  public static MockServiceInterceptor newInstance(Application application) {
    return new MockServiceInterceptor(application);
  }
}
