/*
 * Implements LocalComponent by wiring four local data sources: recent searches, chat session,
 * selected payment method and dismissed promotions. Each data source is backed by its own
 * preferences DataStore, which is obtained from a DataStoreModule provider method using the
 * component's Context. The component can only be built through factory().create(context), which
 * rejects a null context. Nothing is cached here: each public accessor call builds a new data
 * source and a new mapper, and it calls the DataStore provider again. Whether the store itself is
 * shared between those calls is decided inside the provider methods.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.local.chatsession.datasource.ChatSessionLocalDataSourceImpl;
import com.telvinor.android.local.chatsession.mapper.ChatSessionLocalMapper;
import com.telvinor.android.local.payment.SelectedPaymentMethodIdLocalDataSource;
import com.telvinor.android.local.promotions.datasource.DismissedPromotionsLocalDataSourceImpl;
import com.telvinor.android.local.promotions.mapper.DismissedPromotionLocalMapper;
import com.telvinor.android.local.recentsearch.datasource.RecentSearchLocalDataSourceImpl;
import com.telvinor.android.local.recentsearch.mapper.RecentSearchLocalMapper;

import dagger.internal.Preconditions;

public final class DaggerLocalComponent implements LocalComponent {
  private final DaggerLocalComponent localComponent = this;

  /**
   * The Context is kept for the component's lifetime and is passed to every DataStore provider
   * call.
   */
  private final Context context;

  /**
   * The constructor is private, so the only entry is Factory.create, which runs the null check
   * first.
   */
  private DaggerLocalComponent(Context context) {
    this.context = context;
  }

  public static LocalComponent.Factory factory() {
    return new DaggerLocalComponent.Factory();
  }

  /**
   * All four stores share the type DataStore<Preferences>, so the numeric suffix is what tells
   * them apart: none is recent search, 2 is chat session, 3 is selected payment and 4 is dismissed
   * promotions. Mixing them up would point a data source at another feature's preferences.
   */
  private DataStore<Preferences> dataStoreQualifierDataStoreOfPreferences() {
    return DataStoreModule_ProvideRecentSearchedDataStoreFactory.provideRecentSearchedDataStore(context);
  }

  private RecentSearchLocalDataSourceImpl recentSearchLocalDataSourceImpl() {
    // Here the mapper comes before the store, while the chat session and promotions constructors
    // take the store first.
    return new RecentSearchLocalDataSourceImpl(new RecentSearchLocalMapper(), dataStoreQualifierDataStoreOfPreferences());
  }

  private DataStore<Preferences> dataStoreQualifierDataStoreOfPreferences2() {
    return DataStoreModule_ProvideChatSessionDataStoreFactory.provideChatSessionDataStore(context);
  }

  private ChatSessionLocalDataSourceImpl chatSessionLocalDataSourceImpl() {
    return new ChatSessionLocalDataSourceImpl(dataStoreQualifierDataStoreOfPreferences2(), new ChatSessionLocalMapper());
  }

  private DataStore<Preferences> dataStoreQualifierDataStoreOfPreferences3() {
    return DataStoreModule_ProvideSelectedPaymentDataStoreFactory.provideSelectedPaymentDataStore(context);
  }

  private SelectedPaymentMethodIdLocalDataSource selectedPaymentMethodIdLocalDataSource() {
    return new SelectedPaymentMethodIdLocalDataSource(dataStoreQualifierDataStoreOfPreferences3());
  }

  private DataStore<Preferences> dataStoreQualifierDataStoreOfPreferences4() {
    return DataStoreModule_ProvideDismissedPromotionDataStoreFactory.provideDismissedPromotionDataStore(context);
  }

  private DismissedPromotionsLocalDataSourceImpl dismissedPromotionsLocalDataSourceImpl() {
    return new DismissedPromotionsLocalDataSourceImpl(dataStoreQualifierDataStoreOfPreferences4(), new DismissedPromotionLocalMapper());
  }

  /**
   * A new implementation is built on every call, so any caller that needs one shared object must
   * keep the returned instance.
   */
  @Override
  public RecentSearchLocalDataSource recentSearchLocalDataSource() {
    return recentSearchLocalDataSourceImpl();
  }

  @Override
  public ChatSessionLocalDataSource chatSessionLocalDataSource() {
    return chatSessionLocalDataSourceImpl();
  }

  @Override
  public SelectedPaymentMethodIdDataSource selectedPaymentLocalDataSource() {
    return selectedPaymentMethodIdLocalDataSource();
  }

  @Override
  public DismissedPromotionsLocalDataSource dismissedPromotionsLocalDataSource() {
    return dismissedPromotionsLocalDataSourceImpl();
  }

  private static final class Factory implements LocalComponent.Factory {
    @Override
    public LocalComponent create(Context context) {
      // A null context throws NullPointerException here, before any component exists.
      Preconditions.checkNotNull(context);
      return new DaggerLocalComponent(context);
    }
  }
}
