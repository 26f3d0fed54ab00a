/*
 * Builds UserRepositoryImpl from a single CoroutineContextProvider provider; get resolves it on
 * each call and passes it to newInstance, which runs the constructor.
 */
package com.telvinor.android.repositories.user;

import com.telvinor.android.repositories.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public UserRepositoryImpl_Factory(Provider<CoroutineContextProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Creates a new repository per call; whether the dispatcher object is shared is up to the
    // provider.
    return newInstance(dispatchersProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new UserRepositoryImpl_Factory(dispatchersProvider);
  }

  public static UserRepositoryImpl newInstance(CoroutineContextProvider dispatchers) {
    return new UserRepositoryImpl(dispatchers);
  }
}
