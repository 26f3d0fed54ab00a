/*
 * Models the onboarding screen's state as a closed hierarchy: Loading until a graph is chosen,
 * then a ContentState variant that fixes the ordered route names, the route opened first and
 * whether pages sit in a pager. Every Brirenix variant puts "ltkwymigration" at the head of its
 * list and starts there, while its non-Brirenix counterpart starts at its own first route. All
 * leaves are data classes with default values, so two states are equal when their routes, start
 * route and pager flag match.
 */
package com.renvalio.onboarding.ui

sealed class OnboardingState {

    /**
     * Initial value held by the view model before any graph has been built.
     */
    data object Loading : OnboardingState()

    /**
     * totalNumberOfPages is computed from the list a subclass passes up, so it equals the route
     * count; for example, BrirenixWelcomeGraph passes four routes and gets 4.
     */
    sealed class ContentState(
        open val graph: List<String>,
        open val startRoute: String,
        val totalNumberOfPages: Int = graph.size,
        open val isPagerView: Boolean
    ) : OnboardingState() {

        /**
         * Graphs ending in the consent screen; the BrirenixMigration variant puts the migration route
         * first and starts there.
         */
        sealed class DefaultGraph(
            override val graph: List<String>,
            override val startRoute: String,
            override val isPagerView: Boolean
        ) : ContentState(graph, startRoute, isPagerView = isPagerView) {

            data class ConsentDefaultGraph(
                override val graph: List<String> = listOf("consent"),
                override val startRoute: String = "consent",
                override val isPagerView: Boolean = false
            ) : DefaultGraph(graph, startRoute, isPagerView = isPagerView)

            data class BrirenixMigrationGraph(
                override val graph: List<String> = listOf("ltkwymigration", "consent"),
                override val startRoute: String = "ltkwymigration",
                override val isPagerView: Boolean = true
            ) : DefaultGraph(graph, startRoute, isPagerView = isPagerView)
        }

        /**
         * Unlike BrirenixMigrationGraph, this one-page graph holds only the migration route and no
         * consent route, and it is not shown as a pager.
         */
        data class BrirenixConsentGraph(
            override val graph: List<String> = listOf("ltkwymigration"),
            override val startRoute: String = "ltkwymigration",
            override val isPagerView: Boolean = false
        ) : ContentState(graph, startRoute, isPagerView = isPagerView)

        /**
         * Both variants end with welcome then location; the Brirenix one adds the migration route
         * in front, giving three pages instead of two.
         */
        sealed class WelcomeLocationGraph(
            override val graph: List<String>,
            override val startRoute: String,
            override val isPagerView: Boolean
        ) : ContentState(graph, startRoute, isPagerView = isPagerView) {
            data class WelcomeLocationDefaultGraph(
                override val graph: List<String> = listOf("welcome", "location"),
                override val startRoute: String = "welcome",
                override val isPagerView: Boolean = true
            ) : WelcomeLocationGraph(graph, startRoute, isPagerView = isPagerView)

            data class BrirenixWelcomeLocationGraph(
                override val graph: List<String> = listOf("ltkwymigration", "welcome", "location"),
                override val startRoute: String = "ltkwymigration",
                override val isPagerView: Boolean = true
            ) : WelcomeLocationGraph(graph, startRoute, isPagerView = isPagerView)
        }

        /**
         * Adds consent between welcome and location. With the defaults, every graph that has more
         * than one route uses a pager, and the single-route graphs do not.
         */
        sealed class WelcomeGraph(
            override val graph: List<String>,
            override val startRoute: String,
            override val isPagerView: Boolean
        ) : ContentState(graph, startRoute, isPagerView = isPagerView) {
            data class WelcomeDefaultGraph(
                override val graph: List<String> = listOf("welcome", "consent", "location"),
                override val startRoute: String = "welcome",
                override val isPagerView: Boolean = true
            ) : WelcomeGraph(graph, startRoute, isPagerView = isPagerView)
            data class BrirenixWelcomeGraph(
                override val graph: List<String> = listOf("ltkwymigration", "welcome", "consent", "location"),
                override val startRoute: String = "ltkwymigration",
                override val isPagerView: Boolean = true
            ) : WelcomeGraph(graph, startRoute, isPagerView = isPagerView)
        }
    }
}
