/*
 * Groups welcome-content composables. welcomeContent resolves to welcomeContentLambda1, which
 * emits nothing into its column, while welcomeContentLambda2 calls ValviVanWelcomeContentHolder
 * with an empty lambda.
 */
package app.welcoming

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/**
 * Holds the composable lambdas used by the welcome content.
 */
internal object WelcomeContentLambdas {
    val welcomeContentLambda1: @Composable ColumnScope.() -> Unit = {}

    val welcomeContentLambda2: @Composable () -> Unit = {
        ValviVanWelcomeContentHolder({})
    }

    /**
     * The getter runs on each access but always yields the same welcomeContentLambda1 instance.
     */
    val welcomeContent: @Composable ColumnScope.() -> Unit
        get() = welcomeContentLambda1
}
