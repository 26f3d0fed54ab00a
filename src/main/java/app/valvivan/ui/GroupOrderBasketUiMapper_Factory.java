package app.valvivan.ui;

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
public final class GroupOrderBasketUiMapper_Factory implements Factory<GroupOrderBasketUiMapper> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public GroupOrderBasketUiMapper_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public GroupOrderBasketUiMapper get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static GroupOrderBasketUiMapper_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new GroupOrderBasketUiMapper_Factory(moneyFormatterProvider);
  }

  public static GroupOrderBasketUiMapper newInstance(MoneyFormatter moneyFormatter) {
    return new GroupOrderBasketUiMapper(moneyFormatter);
  }
}
