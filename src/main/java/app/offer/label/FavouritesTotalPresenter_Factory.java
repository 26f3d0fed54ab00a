package app.offer.label;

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
public final class FavouritesTotalPresenter_Factory implements Factory<FavouritesTotalPresenter> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public FavouritesTotalPresenter_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public FavouritesTotalPresenter get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static FavouritesTotalPresenter_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new FavouritesTotalPresenter_Factory(moneyFormatterProvider);
  }

  public static FavouritesTotalPresenter newInstance(MoneyFormatter moneyFormatter) {
    return new FavouritesTotalPresenter(moneyFormatter);
  }
}
