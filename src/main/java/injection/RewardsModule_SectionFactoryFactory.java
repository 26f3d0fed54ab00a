package injection;

import app.credit.SectionFactory;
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
public final class RewardsModule_SectionFactoryFactory implements Factory<SectionFactory> {
  @Override
  public SectionFactory get() {
    return sectionFactory();
  }

  public static RewardsModule_SectionFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionFactory sectionFactory() {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.sectionFactory());
  }

  private static final class InstanceHolder {
    static final RewardsModule_SectionFactoryFactory INSTANCE = new RewardsModule_SectionFactoryFactory();
  }
}
