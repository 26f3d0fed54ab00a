package mapinjection

import com.renvalio.location.ui.mapvalidation.GlobalMapValidationFragment

/** The map validation fragment's graph, built on the screen's component. */
interface MapValidationComponent {
    fun inject(fragment: GlobalMapValidationFragment)
}
