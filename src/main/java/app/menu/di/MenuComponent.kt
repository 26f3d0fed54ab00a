/*
 * Defines the menu feature's Dagger graph. It takes bindings exposed by AppComponent, adds the
 * listed modules, and fills the @Inject members of the menu activity, its fragments, bottom
 * sheets, a dialog and the item selector. A graph is built through the nested builder, which must
 * be given the host Activity and the AppComponent before build is called. Bindings marked
 * @MenuScope live as long as one built component, while unscoped bindings are created anew for
 * each injection.
 */
package app.menu.di

import android.app.Activity
import app.di3.AppComponent
import app.network.services.MenuSearchServiceProvider
import app.network.services.MenuServiceProvider
import app.network.services.OfferNotificationsServiceProvider
import app.network.services.RecommendationsServiceProvider
import com.renvalio.menu.valvivan.ValviVanErrorBottomSheetFragment
import com.renvalio.menu.valvivan.ValviVanFragment
import com.renvalio.menu.productinfo.ui.ProductInfoFragment
import com.renvalio.menu.ui.AllCategoriesBottomSheetFragment
import com.renvalio.menu.ui.BasketComposeFragment
import com.renvalio.menu.ui.BasketSubstitutionsBottomSheetFragment
import com.renvalio.menu.ui.CrossSellBottomSheetFragment
import com.renvalio.menu.ui.DeliveryFeeInfoBottomSheetFragment
import com.renvalio.menu.ui.DepositInfoBottomSheetFragment
import com.renvalio.menu.ui.FavouritesFragment
import com.renvalio.menu.ui.FeesAndChargesBottomSheetFragment
import com.renvalio.menu.ui.ItemSelector
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuAgeVerificationFragment
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment
import com.renvalio.menu.ui.MenuCategoryFragment
import com.renvalio.menu.ui.MenuLandingPageFragment
import com.renvalio.menu.ui.MenuSearchFragment
import com.renvalio.menu.ui.ServiceFeeInfoBottomSheetFragment
import com.renvalio.menu.ui.baskenotes.JalvoRaBottomSheetFragment
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog
import dagger.BindsInstance
import dagger.Component
import productinfo.ProductInfoServiceProvider
import tellenia.network.TelleNiaApiFactory

/**
 * MenuScope ties scoped bindings, such as the appendable dish list from MenuIntentHelper, to a
 * single component instance. The modules array decides which providers exist, so removing an entry
 * leaves any screen that needs its types without a binding, and Dagger then fails at compile time.
 */
@MenuScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        MenuIntentHelper::class, ClockProvider::class, PostcodeRegexProvider::class, MenuServicesModule::class,
        MenuServiceProvider::class, RecommendationsServiceProvider::class, OfferNotificationsServiceProvider::class,
        MenuSearchServiceProvider::class, TelleNiaApiFactory::class, ProductInfoServiceProvider::class,
        ValviVanViewModelModule::class,
    ]
)
interface MenuComponent {

    fun injectMenuActivity(menuActivity: MenuActivity)

    fun injectValviVan(valviVanFragment: ValviVanFragment)

    fun injectValviVanErrorBottomSheet(valviVanErrorBottomSheetFragment: ValviVanErrorBottomSheetFragment)

    fun injectMenuLandingPage(landingPageFragment: MenuLandingPageFragment)

    fun injectMenuCategory(categoryFragment: MenuCategoryFragment)

    fun injectFavourites(favouritesFragment: FavouritesFragment)

    fun injectBasket(basketFragment: BasketComposeFragment)

    fun injectMenuSearch(searchFragment: MenuSearchFragment)

    fun injectProductInfo(productInfoFragment: ProductInfoFragment)

    fun injectItemSelector(itemSelector: ItemSelector)

    fun injectServiceFeeInfoBottomSheet(serviceFeeInfoBottomSheetFragment: ServiceFeeInfoBottomSheetFragment)

    fun injectFeesAndChargesBottomSheet(feesAndChargesBottomSheetFragment: FeesAndChargesBottomSheetFragment)

    fun injectDeliveryFeeInfoDialog(deliveryFeeInfoDialog: DeliveryFeeInfoDialog)

    fun injectDeliveryFeeInfoBottomSheet(deliveryFeeInfoBottomSheetFragment: DeliveryFeeInfoBottomSheetFragment)

    fun injectDepositInfoBottomSheet(depositInfoBottomSheetFragment: DepositInfoBottomSheetFragment)

    fun injectAllCategoriesBottomSheet(allCategoriesBottomSheetFragment: AllCategoriesBottomSheetFragment)

    fun injectBasketSubstitutionsBottomSheet(basketSubstitutionsBottomSheetFragment: BasketSubstitutionsBottomSheetFragment)

    fun injectCrossSellBottomSheet(crossSellBottomSheetFragment: CrossSellBottomSheetFragment)

    fun injectJalvoRaBottomSheet(jalvoRaBottomSheetFragment: JalvoRaBottomSheetFragment)

    fun injectMenuAgeVerification(ageVerificationFragment: MenuAgeVerificationFragment)

    fun injectMenuAlcoholLicense(alcoholLicenseFragment: MenuAlcoholLicenseFragment)

    /**
     * The builder collects the two inputs the graph cannot create itself, and Dagger's generated
     * build throws IllegalStateException when either was not set.
     */
    @Component.Builder
    interface MenuComponentBuilder {

        // Binding the Activity lets providers such as those in MenuIntentHelper read its launch
        // intent, so the values they return depend on which Activity is passed here.
        @BindsInstance
        fun activity(activity: Activity): MenuComponentBuilder

        fun appComponent(appComponent: AppComponent): MenuComponentBuilder

        fun build(): MenuComponent
    }
}
