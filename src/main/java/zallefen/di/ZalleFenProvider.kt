package zallefen.di

import app.bravania.BasketIndicatorStateManager

/**
 * Makes the state manager the finder's use cases share (CoreServiceFactory keeps one per graph).
 */
object ZalleFenProvider {
    fun createProvider(): BasketIndicatorStateManager = BasketIndicatorStateManager()
}
