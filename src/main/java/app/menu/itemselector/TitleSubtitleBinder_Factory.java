package app.menu.itemselector;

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
public final class TitleSubtitleBinder_Factory implements Factory<TitleSubtitleBinder> {
  @Override
  public TitleSubtitleBinder get() {
    return newInstance();
  }

  public static TitleSubtitleBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleSubtitleBinder newInstance() {
    return new TitleSubtitleBinder();
  }

  private static final class InstanceHolder {
    static final TitleSubtitleBinder_Factory INSTANCE = new TitleSubtitleBinder_Factory();
  }
}
