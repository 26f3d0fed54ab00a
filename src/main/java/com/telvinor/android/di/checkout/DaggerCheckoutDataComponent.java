/*
 * Implements CheckoutDataComponent with a single accessor, which forwards the common analytics
 * repository from OuterDependencies. The Factory null-checks all five arguments, but the instance
 * stores only OuterDependencies and holds no providers or cached objects. Each accessor call
 * therefore reaches OuterDependencies again.
 */
package com.telvinor.android.di.checkout;

import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.di.base.BaseComponent;
import com.telvinor.android.di.outer.BffOuterDependencies;
import com.telvinor.android.di.outer.OuterDependencies;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.local.di.LocalComponent;

import dagger.internal.Preconditions;

public final class DaggerCheckoutDataComponent implements CheckoutDataComponent {
  private final DaggerCheckoutDataComponent checkoutDataComponent = this;

  private final OuterDependencies outerDependencies;

  private DaggerCheckoutDataComponent(BaseComponent baseComponent,
      OuterDependencies outerDependenciesParam,
      BffOuterDependencies bffOuterDependenciesParam, BffComponent bffComponent,
      LocalComponent localComponent) {

    // This is the only state set at construction, and provideCommonAnalyticsRepository reads it
    // later.
    this.outerDependencies = outerDependenciesParam;

  }

  public static CheckoutDataComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
    // A null from OuterDependencies raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideCommonAnalyticsRepository());
  }

  private static final class Factory implements CheckoutDataComponent.Factory {
    @Override
    public CheckoutDataComponent create(BaseComponent baseComponent,
        OuterDependencies outerDependencies, BffOuterDependencies bffOuterDependencies,
        BffComponent bffComponent, LocalComponent localComponent) {
      // Each null argument throws NullPointerException before the constructor runs.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(outerDependencies);
      Preconditions.checkNotNull(bffOuterDependencies);
      Preconditions.checkNotNull(bffComponent);
      Preconditions.checkNotNull(localComponent);
      return new DaggerCheckoutDataComponent(baseComponent, outerDependencies, bffOuterDependencies, bffComponent, localComponent);
    }
  }
}
