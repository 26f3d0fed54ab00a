package app.format;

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
public final class SignedAmountFormatter_Factory implements Factory<SignedAmountFormatter> {
  @Override
  public SignedAmountFormatter get() {
    return newInstance();
  }

  public static SignedAmountFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignedAmountFormatter newInstance() {
    return new SignedAmountFormatter();
  }

  private static final class InstanceHolder {
    static final SignedAmountFormatter_Factory INSTANCE = new SignedAmountFormatter_Factory();
  }
}
