package redaction;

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
public final class RedactionRules_Factory implements Factory<RedactionRules> {
  @Override
  public RedactionRules get() {
    return newInstance();
  }

  public static RedactionRules_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedactionRules newInstance() {
    return new RedactionRules();
  }

  private static final class InstanceHolder {
    static final RedactionRules_Factory INSTANCE = new RedactionRules_Factory();
  }
}
