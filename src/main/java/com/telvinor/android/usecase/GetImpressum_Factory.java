package com.telvinor.android.usecase;

import com.telvinor.android.repositories.impressum.ImpressumRepository;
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
public final class GetImpressum_Factory implements Factory<GetImpressum> {
  private final Provider<ImpressumRepository> impressumRepositoryProvider;

  public GetImpressum_Factory(Provider<ImpressumRepository> impressumRepositoryProvider) {
    this.impressumRepositoryProvider = impressumRepositoryProvider;
  }

  @Override
  public GetImpressum get() {
    return newInstance(impressumRepositoryProvider.get());
  }

  public static GetImpressum_Factory create(
      Provider<ImpressumRepository> impressumRepositoryProvider) {
    return new GetImpressum_Factory(impressumRepositoryProvider);
  }

  public static GetImpressum newInstance(ImpressumRepository impressumRepository) {
    return new GetImpressum(impressumRepository);
  }
}
