package viewmodelfactory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import common.ViewModelFactory

/**
 * Reading this without a provided factory throws instead of returning a default.
 */
private val LocalViewModelFactory = staticCompositionLocalOf<ViewModelFactory> { error("No view model factory found!") }

/**
 * Makes [factory] the one that [currentViewModelFactory] gives inside [content].
 */
@Composable
fun ProvideViewModelFactory(factory: ViewModelFactory, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalViewModelFactory provides factory, content = content)
}

val currentViewModelFactory: ViewModelFactory
    @Composable
    get() = LocalViewModelFactory.current
