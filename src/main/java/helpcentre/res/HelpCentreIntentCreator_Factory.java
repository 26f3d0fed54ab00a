package helpcentre.res;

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
public final class HelpCentreIntentCreator_Factory implements Factory<HelpCentreIntentCreator> {
  @Override
  public HelpCentreIntentCreator get() {
    return newInstance();
  }

  public static HelpCentreIntentCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpCentreIntentCreator newInstance() {
    return new HelpCentreIntentCreator();
  }

  private static final class InstanceHolder {
    static final HelpCentreIntentCreator_Factory INSTANCE = new HelpCentreIntentCreator_Factory();
  }
}
