package app.navigationui

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.customview.widget.Openable

class AppBarConfiguration private constructor(
    private val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?
) {

    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    /**
     * Checks whether the given destination in the graph should be considered a top level
     * destination. A top level destination has no up action available. If a [Openable]
     * is set, the drawer icon will be displayed for these destinations.
     */
    fun isTopLevelDestination(destination: NavDestination): Boolean {
        // A destination is top level if it is in the set itself, or if it is the start
        // destination of a graph in its hierarchy that is in the set
        for (node in destination.hierarchy) {
            // A non-graph node matches on its own id alone. A graph id matches only when the
            // destination is that graph's start destination, so other screens inside a top-level
            // graph still show Up.
            if (
                topLevelDestinations.contains(node.id) &&
                (node as? NavGraph)?.let { destination.id == it.findStartDestination().id }
                    ?: true
            ) {
                return true
            }
        }
        return false
    }

    class Builder private constructor(
        private val topLevelDestinations: MutableSet<Int>
    ) {

        private var openableLayout: Openable? = null

        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        /**
         * By default only the graph's start destination is top level. A graph nested as the start
         * is resolved down to its leaf start destination.
         */
        constructor(navGraph: NavGraph) : this(
            topLevelDestinations = hashSetOf(navGraph.findStartDestination().id)
        )

        fun setOpenableLayout(openableLayout: Openable?): Builder =
            apply { this.openableLayout = openableLayout }

        fun setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener: OnNavigateUpListener?):
                Builder = apply {
            this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener
        }

        fun build() = AppBarConfiguration(
            topLevelDestinations,
            openableLayout,
            fallbackOnNavigateUpListener
        )
    }
}
