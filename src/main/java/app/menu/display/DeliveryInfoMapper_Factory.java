package app.menu.display;

import android.content.Context;
import app.format.MoneyFormatter;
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
public final class DeliveryInfoMapper_Factory implements Factory<DeliveryInfoMapper> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  public DeliveryInfoMapper_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryInfoMapper get() {
    return newInstance(moneyFormatterProvider.get(), contextProvider.get());
  }

  public static DeliveryInfoMapper_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider) {
    return new DeliveryInfoMapper_Factory(moneyFormatterProvider, contextProvider);
  }

  public static DeliveryInfoMapper newInstance(MoneyFormatter moneyFormatter, Context context) {
    return new DeliveryInfoMapper(moneyFormatter, context);
  }
}
