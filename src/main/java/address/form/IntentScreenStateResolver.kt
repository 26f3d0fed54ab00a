/*
 * Reads an optional address from an Intent's extras and turns it into a ScreenStateContainer
 * through ResolveScreenStateUseCase.
 */
package address.form

import android.content.Intent
import com.renvalio.navigation.destinations.addressbook.AddressDestination

class IntentScreenStateResolver(
    private val resolveScreenStateUseCase: ResolveScreenStateUseCase,
) : () -> String {

    /**
     * Invoking the resolver as a function returns the fixed name string from the private provider
     * below.
     */
    override fun invoke(): String = UseCaseNameProvider.invoke()

    fun resolveFromIntent(intent: Intent): ScreenStateContainer {
        // A missing extras bundle or absent key gives null, which the use case resolves as an add
        // flow rather than Edit.
        val address = intent.extras?.getParcelable<AddressDestination.Address>("com.renvalio.app.IntentCreator.EXTRA_ADDRESS")

        val screenState = resolveScreenStateUseCase.resolveScreenState(address)

        return ScreenStateContainer(screenState)
    }

    private object UseCaseNameProvider : () -> String {
        override fun invoke(): String = "ResolveAddressConfigUseCase"
    }
}
