package addressbook.di2

import address.form.AddressFields
import address.form2.AddressFieldStatesProvider
import android.app.Activity
import app.di.provider.PresenterFactory
import config.AddressBookConfig

/** What the address book component builds from its activity and the app's country. */
object AddressBookProvidersModule {
    object Providers {
        @JvmStatic
        fun provideConfig(activity: Activity, presenterFactory: PresenterFactory): AddressBookConfig =
            AddressBookConfig(
                selectionMode = presenterFactory.selectionMode(activity.intent),
                defaultAddress = presenterFactory.initialAddress(activity.intent),
            )

        @JvmStatic
        fun provideAddressFields(addressFieldStatesProvider: AddressFieldStatesProvider): AddressFields =
            addressFieldStatesProvider.get()
    }
}
