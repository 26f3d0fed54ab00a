package menu.viewholder;

import android.content.Context;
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
public final class OfferTextFormatter_Factory implements Factory<OfferTextFormatter> {
  private final Provider<Context> contextProvider;

  public OfferTextFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferTextFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static OfferTextFormatter_Factory create(Provider<Context> contextProvider) {
    return new OfferTextFormatter_Factory(contextProvider);
  }

  public static OfferTextFormatter newInstance(Context context) {
    return new OfferTextFormatter(context);
  }
}
