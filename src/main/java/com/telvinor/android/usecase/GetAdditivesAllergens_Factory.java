package com.telvinor.android.usecase;

import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GetAdditivesAllergens_Factory implements Factory<GetAdditivesAllergens> {
  private final Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider;

  public GetAdditivesAllergens_Factory(
      Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider) {
    this.additivesAllergensRepositoryProvider = additivesAllergensRepositoryProvider;
  }

  @Override
  public GetAdditivesAllergens get() {
    return newInstance(additivesAllergensRepositoryProvider.get());
  }

  public static GetAdditivesAllergens_Factory create(
      Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider) {
    return new GetAdditivesAllergens_Factory(additivesAllergensRepositoryProvider);
  }

  public static GetAdditivesAllergens newInstance(
      AdditivesAllergensRepository additivesAllergensRepository) {
    return new GetAdditivesAllergens(additivesAllergensRepository);
  }
}
