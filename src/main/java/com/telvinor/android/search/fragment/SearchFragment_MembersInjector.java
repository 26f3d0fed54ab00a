package com.telvinor.android.search.fragment;

import com.telvinor.android.search.mapper.TabStateUiMapper;
import com.telvinor.android.search.presentation.SearchViewModel;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<TabStateUiMapper> tabStateUiMapperProvider;

  public SearchFragment_MembersInjector(Provider<SearchViewModel> searchViewModelProvider,
      Provider<TabStateUiMapper> tabStateUiMapperProvider) {
    this.searchViewModelProvider = searchViewModelProvider;
    this.tabStateUiMapperProvider = tabStateUiMapperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<TabStateUiMapper> tabStateUiMapperProvider) {
    return new SearchFragment_MembersInjector(searchViewModelProvider, tabStateUiMapperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectSearchViewModelProvider(instance, searchViewModelProvider);
    injectTabStateUiMapper(instance, tabStateUiMapperProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.search.fragment.SearchFragment.searchViewModelProvider")
  public static void injectSearchViewModelProvider(SearchFragment instance,
      javax.inject.Provider<SearchViewModel> searchViewModelProvider) {
    instance.searchViewModelProvider = searchViewModelProvider;
  }

  @InjectedFieldSignature("com.telvinor.android.search.fragment.SearchFragment.tabStateUiMapper")
  public static void injectTabStateUiMapper(SearchFragment instance,
      TabStateUiMapper tabStateUiMapper) {
    instance.tabStateUiMapper = tabStateUiMapper;
  }
}
