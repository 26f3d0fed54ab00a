package vertical;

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
public final class VerticalSection_Factory implements Factory<VerticalSection> {
  @Override
  public VerticalSection get() {
    return newInstance();
  }

  public static VerticalSection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalSection newInstance() {
    return new VerticalSection();
  }

  private static final class InstanceHolder {
    static final VerticalSection_Factory INSTANCE = new VerticalSection_Factory();
  }
}
