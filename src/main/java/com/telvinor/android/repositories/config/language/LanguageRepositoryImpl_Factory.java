package com.telvinor.android.repositories.config.language;

import android.content.Context;
import com.telvinor.android.repositories.config.mapper.LanguageMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageMapper> languageMapperProvider;

  public LanguageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LanguageMapper> languageMapperProvider) {
    this.contextProvider = contextProvider;
    this.languageMapperProvider = languageMapperProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    return newInstance(contextProvider.get(), languageMapperProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LanguageMapper> languageMapperProvider) {
    return new LanguageRepositoryImpl_Factory(contextProvider, languageMapperProvider);
  }

  public static LanguageRepositoryImpl newInstance(Context context, LanguageMapper languageMapper) {
    return new LanguageRepositoryImpl(context, languageMapper);
  }
}
