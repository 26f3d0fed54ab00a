package com.telvinor.android.di.components;

import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.tellenia.TelleNiaOverviewActivity;
import com.telvinor.android.activity.content.tellenia.TelleNiaOverviewActivity_MembersInjector;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl_MembersInjector;
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.RevampedTipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedTipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl_MembersInjector;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment_MembersInjector;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.menu.GroceryItemDetailsFragment_MembersInjector;
import com.telvinor.citymeal.di.CityMealComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph of the app. It holds the configuration and dataset passed to its builder, and
 * it hands itself to each nested component and builder so they can reach its providers and shared
 * instances.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Nested classes reach the root through this field, so the same expression works at the root and
   * inside every nested component.
   */
  private final DaggerAppComponent appComponent = this;

  private final TakeawayConfiguration takeawayConfiguration;

  private final Dataset dataset;

  /**
   * Injects the order-flow screens. Every screen takes its view-model factory from the root, so
   * all order-flow view models come from one factory. A few screens also receive root-level
   * managers, repositories or the shared dataset.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {

    private final DaggerAppComponent appComponent;

    private OrderFlowComponentImpl(DaggerAppComponent appComponent, AppTestingModule appTestingModule) {
      this.appComponent = appComponent;
    }

    /**
     * Sets four members: the factory, the title manager, the tracking manager and a new search
     * query mapper. The calls are independent of one another, so their order does not matter.
     */
    private CuisinePopupListFragment injectCuisinePopupListFragment(CuisinePopupListFragment instance) {
      CuisinePopupListFragment_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      // Providers are read once at injection time. The fragment keeps the object it received, even
      // if the provider would return a different one later.
      CuisinePopupListFragment_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
      // A new mapper is created for each injected fragment rather than taken from the root, so no
      // mapper state carries over between fragments.
      CuisinePopupListFragment_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      return instance;
    }

    /**
     * Sets only the view-model factory. Each single-factory method below follows the same pattern
     * and returns the same instance it was given.
     */
    private AdditivesAllergensFragmentImpl injectAdditivesAllergensFragmentImpl(AdditivesAllergensFragmentImpl instance) {
      AdditivesAllergensFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private DeliveryAddressFragmentImpl injectDeliveryAddressFragmentImpl(DeliveryAddressFragmentImpl instance) {
      DeliveryAddressFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private PersonalDetailsFragmentImpl injectPersonalDetailsFragmentImpl(PersonalDetailsFragmentImpl instance) {
      PersonalDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private CheckoutFormDetailsFragmentImpl injectCheckoutFormDetailsFragmentImpl(CheckoutFormDetailsFragmentImpl instance) {
      // The injector for the checkout.form class is used, so the field being set is declared there
      // rather than on this Impl type.
      CheckoutFormDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private NewsletterOptInFragmentImpl injectNewsletterOptInFragmentImpl(NewsletterOptInFragmentImpl instance) {
      NewsletterOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private PromotionOptInFragmentImpl injectPromotionOptInFragmentImpl(PromotionOptInFragmentImpl instance) {
      PromotionOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    /**
     * Uses injectFactory rather than injectViewModelFactory. The member name differs per screen,
     * but the value is the same root factory.
     */
    private PaymentMethodSelectionFragmentImpl injectPaymentMethodSelectionFragmentImpl(PaymentMethodSelectionFragmentImpl instance) {
      PaymentMethodSelectionFragmentImpl_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private PaymentMethodFragmentImpl injectPaymentMethodFragmentImpl(PaymentMethodFragmentImpl instance) {
      PaymentMethodFragmentImpl_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private AllowanceFragmentImpl injectAllowanceFragmentImpl(AllowanceFragmentImpl instance) {
      AllowanceFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private AddVoucherFragmentImpl injectAddVoucherFragmentImpl(AddVoucherFragmentImpl instance) {
      AddVoucherFragmentImpl_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private VoucherDetailsFragmentImpl injectVoucherDetailsFragmentImpl(VoucherDetailsFragmentImpl instance) {
      VoucherDetailsFragmentImpl_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private RecurringPaymentInformationFragmentImpl injectRecurringPaymentInformationFragmentImpl(RecurringPaymentInformationFragmentImpl instance) {
      RecurringPaymentInformationFragmentImpl_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    /**
     * Besides the view-model factory, this activity receives the tracking and screen-name managers
     * from the root.
     */
    private AllowanceOverviewActivity injectAllowanceOverviewActivity(AllowanceOverviewActivity instance) {
      AllowanceOverviewActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      AllowanceOverviewActivity_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
      AllowanceOverviewActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private RecurringPaymentAuthenticationFragmentImpl injectRecurringPaymentAuthenticationFragmentImpl(RecurringPaymentAuthenticationFragmentImpl instance) {
      RecurringPaymentAuthenticationFragmentImpl_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    /**
     * Referenced by its fully qualified name. The types are not imported, and the class name alone
     * would be ambiguous.
     */
    private com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl instance) {
      com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    /**
     * The activity receives the dataset and the config repository along with its factory. All
     * three come from the root.
     */
    private OrderHistoryActivityImpl injectOrderHistoryActivityImpl(OrderHistoryActivityImpl instance) {
      OrderHistoryActivityImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      // This is the same Dataset instance given to the root builder, not a copy. Changes made
      // through it are seen by every holder.
      OrderHistoryActivityImpl_MembersInjector.injectDataset(instance, appComponent.dataset);
      OrderHistoryActivityImpl_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Four members are set, all drawn from the root. The notification helper and title manager are
     * read from their providers at this moment.
     */
    private RevampedOrderDetailsActivityImpl injectRevampedOrderDetailsActivityImpl(RevampedOrderDetailsActivityImpl instance) {
      RevampedOrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      // Shares the root's Dataset instance with the order history screen.
      RevampedOrderDetailsActivityImpl_MembersInjector.injectDataset(instance, appComponent.dataset);
      RevampedOrderDetailsActivityImpl_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
      RevampedOrderDetailsActivityImpl_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
      return instance;
    }

    private TipDriverFragmentImpl injectTipDriverFragmentImpl(TipDriverFragmentImpl instance) {
      TipDriverFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private RevampedTipDriverInfoFragmentImpl injectRevampedTipDriverInfoFragmentImpl(RevampedTipDriverInfoFragmentImpl instance) {
      RevampedTipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private ReceiptFragmentImpl injectReceiptFragmentImpl(ReceiptFragmentImpl instance) {
      ReceiptFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    /**
     * Same root factory as the other order-details fragments, so they share view-model creation
     * rules.
     */
    private LoyaltyFragmentImpl injectLoyaltyFragmentImpl(LoyaltyFragmentImpl instance) {
      LoyaltyFragmentImpl_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      return instance;
    }

    private GroceryItemDetailsFragmentImpl injectGroceryItemDetailsFragmentImpl(GroceryItemDetailsFragmentImpl instance) {
      // Both fields are set through the injector of the menu package's GroceryItemDetailsFragment,
      // where those fields are declared.
      GroceryItemDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelInjectionFactory());
      GroceryItemDetailsFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * This is the only screen here that gets no view-model factory. Its sole member is the
     * selected location repository.
     */
    private TelleNiaOverviewActivity injectTelleNiaOverviewActivity(TelleNiaOverviewActivity instance) {
      TelleNiaOverviewActivity_MembersInjector.injectSelectedLocationRepository(instance, appComponent.bindSelectedLocationRepositoryProvider.get());
      return instance;
    }

    // These types have no members to inject.
    @Override
    public void inject(RestaurantDiscountsFragment restaurantDiscountsFragment) {
    }

    /**
     * Empty on purpose. Injecting this dialog has no effect, in the same way as for the discounts
     * fragment above.
     */
    @Override
    public void inject(FinishPaymentDialog dialog) {
    }
  }

  /**
   * Adapts one accessor of LocalComponent to a Provider, so the root graph can depend on that data
   * source without knowing how LocalComponent builds it.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource implements Provider<ChatSessionLocalDataSource> {

    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public ChatSessionLocalDataSource get() {
      // The local component's result is checked on every get(), not when the adapter is created. A
      // null from it fails only when something first requests a ChatSessionLocalDataSource.
      // Nothing is cached here, so each call asks the local component again.
      return Preconditions.checkNotNullFromComponent(localComponent.chatSessionLocalDataSource());
    }
  }

  /**
   * Exposes BffComponent's assistant data source as a Provider. A null result fails on get().
   */
  private static final class com_telvinor_android_bff_di_BffComponent_assistantRemoteDataSource implements Provider<AssistantRemoteDataSource> {

    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_assistantRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public AssistantRemoteDataSource get() {
      // Delegates on every call, so instance reuse depends only on BffComponent.
      return Preconditions.checkNotNullFromComponent(bffComponent.assistantRemoteDataSource());
    }
  }

  /**
   * Provider view of LocalComponent's recent-search data source. A null result fails when get() is
   * called.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource implements Provider<RecentSearchLocalDataSource> {

    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public RecentSearchLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.recentSearchLocalDataSource());
    }
  }

  /**
   * Provider view of LocalComponent's dismissed-promotions data source. A null result fails when
   * get() is called.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource implements Provider<DismissedPromotionsLocalDataSource> {

    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public DismissedPromotionsLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.dismissedPromotionsLocalDataSource());
    }
  }

  /**
   * Provider view of CityMealComponent's iDEAL banks data source. This is the only dependency
   * taken from CityMealComponent in this adapter set.
   */
  private static final class com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource implements Provider<IdealBanksRemoteDataSource> {

    private final CityMealComponent cityMealComponent;

    com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource(CityMealComponent cityMealComponent) {
      this.cityMealComponent = cityMealComponent;
    }

    @Override
    public IdealBanksRemoteDataSource get() {
      return Preconditions.checkNotNullFromComponent(cityMealComponent.idealBanksRemoteDataSource());
    }
  }

  /**
   * The accessor called is paymentsRemoteDataSource, while the type provided is
   * PaymentMethodsRemoteDataSource. The adapter's name follows the accessor.
   */
  private static final class com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource implements Provider<PaymentMethodsRemoteDataSource> {

    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public PaymentMethodsRemoteDataSource get() {
      return Preconditions.checkNotNullFromComponent(bffComponent.paymentsRemoteDataSource());
    }
  }

  /**
   * The accessor called is selectedPaymentLocalDataSource, while the type provided is
   * SelectedPaymentMethodIdDataSource. The adapter's name follows the accessor.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource implements Provider<SelectedPaymentMethodIdDataSource> {

    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public SelectedPaymentMethodIdDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.selectedPaymentLocalDataSource());
    }
  }

  /**
   * The accessor called is jwtRemoteDataSource, while the type provided is JwtDataSource. The
   * adapter's name follows the accessor.
   */
  private static final class com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource implements Provider<JwtDataSource> {

    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public JwtDataSource get() {
      return Preconditions.checkNotNullFromComponent(bffComponent.jwtRemoteDataSource());
    }
  }

  /**
   * Builder with no inputs of its own. Everything the feature component needs comes from the root
   * it was created with.
   */
  private static final class FeatureComponentBuilder implements FeatureComponent.Builder {

    private final DaggerAppComponent appComponent;

    private FeatureComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureComponent build() {
      // Every build() returns a new FeatureComponentImpl bound to the same root, so feature
      // components share whatever the root holds.
      return new FeatureComponentImpl(appComponent);
    }
  }

  /**
   * Builder with no inputs of its own. It supplies a new AppTestingModule each time a component is
   * built.
   */
  private static final class OrderFlowComponentBuilder implements OrderFlowComponent.Builder {

    private final DaggerAppComponent appComponent;

    private OrderFlowComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderFlowComponent build() {
      // Every build() returns a new OrderFlowComponentImpl tied to the same root, so sibling
      // order-flow components share whatever the root holds.
      return new OrderFlowComponentImpl(appComponent, new AppTestingModule());
    }
  }

  private static final class Builder implements AppComponent.Builder {

    private TakeawayApplication application;

    private BffComponent bffComponent;

    private CityMealComponent cityMealComponent;

    private Dataset dataset;

    /**
     * Holds values until build(). A field is null until its setter is called, and build() refuses
     * any that are still null.
     */
    private LocalComponent localComponent;

    private TakeawayConfiguration takeawayConfiguration;

    @Override
    public DaggerAppComponent.Builder application(TakeawayApplication application) {
      // Null is rejected when the setter is called, not later in build(). The failure points at
      // the caller that passed the bad value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder takeawayConfiguration(TakeawayConfiguration takeawayConfiguration) {
      this.takeawayConfiguration = Preconditions.checkNotNull(takeawayConfiguration);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder dataset(Dataset dataset) {
      this.dataset = Preconditions.checkNotNull(dataset);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder bffComponent(BffComponent bffComponent) {
      this.bffComponent = Preconditions.checkNotNull(bffComponent);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder localComponent(LocalComponent localComponent) {
      this.localComponent = Preconditions.checkNotNull(localComponent);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder cityMealComponent(CityMealComponent cityMealComponent) {
      this.cityMealComponent = Preconditions.checkNotNull(cityMealComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() accepts the graph only when all six inputs have been set. Each missing one is
      // reported by its class before anything is constructed, so a partial builder never yields a
      // component. Setting an input twice keeps the last value.
      Preconditions.checkBuilderRequirement(application, TakeawayApplication.class);
      Preconditions.checkBuilderRequirement(takeawayConfiguration, TakeawayConfiguration.class);
      Preconditions.checkBuilderRequirement(dataset, Dataset.class);
      Preconditions.checkBuilderRequirement(bffComponent, BffComponent.class);
      Preconditions.checkBuilderRequirement(localComponent, LocalComponent.class);
      Preconditions.checkBuilderRequirement(cityMealComponent, CityMealComponent.class);
      // A fresh AddressFormattingModule is created for every component built, so each component
      // has its own module instance. The six checked inputs are passed on as given.
      return new DaggerAppComponent(
          new AddressFormattingModule(), bffComponent, localComponent, cityMealComponent, application, takeawayConfiguration, dataset);
    }
  }
}
