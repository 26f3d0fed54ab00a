/*
 * Holds two composable lambdas created once when the object is first accessed, so each composition
 * reuses the same instances instead of allocating new ones. The second lambda hands the first to
 * the call it makes as a content argument.
 */
package settings.ui

import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.freedelivery.inject.SettingsTopLevel
import c1.c1_2
import c1.v0_2
import c1.y0_2
import ui.compose.a3_2

internal object SettingsComposableSingletons {
    /**
     * Set in the following init block; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lambda1: (Composer, Int) -> Unit

    init {
        @Suppress("UNCHECKED_CAST")
        lambda1 = composableLambdaInstance(
            /* key = */ 686665113,
            /* tracked = */ false,
            block = { composer: Composer, _: Int ->
                SettingsTopLevel(null, null, composer, 0, 3)
            }
        ) as (Composer, Int) -> Unit
    }

    /**
     * Also lateinit, assigned right below in the second init block.
     */
    lateinit var lambda2: (Composer, Int) -> Unit

    init {
        @Suppress("UNCHECKED_CAST")
        lambda2 = composableLambdaInstance(
            key = -843176363,
            tracked = false,
            block = { composer: Composer, _: Int ->
                a3_2.a(
                    y0_2.c(
                        t_2.f(Modifier, 0.0f, 1, null),
                        c1_2.c(v0_2.a, composer, 8)
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    lambda1,
                    composer,
                    1572864,
                    62
                )
            }
        ) as (Composer, Int) -> Unit
    }
}
