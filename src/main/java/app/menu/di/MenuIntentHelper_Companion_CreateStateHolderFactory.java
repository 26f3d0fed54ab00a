package app.menu.di;

import app.basket2.DomainDishItem;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import state.AppendableListState;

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
public final class MenuIntentHelper_Companion_CreateStateHolderFactory implements Factory<AppendableListState<DomainDishItem>> {
  @Override
  public AppendableListState<DomainDishItem> get() {
    return createStateHolder();
  }

  public static MenuIntentHelper_Companion_CreateStateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppendableListState<DomainDishItem> createStateHolder() {
    return Preconditions.checkNotNullFromProvides(MenuIntentHelper.Companion.createStateHolder());
  }

  private static final class InstanceHolder {
    static final MenuIntentHelper_Companion_CreateStateHolderFactory INSTANCE = new MenuIntentHelper_Companion_CreateStateHolderFactory();
  }
}
