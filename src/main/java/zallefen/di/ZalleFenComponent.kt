package zallefen.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di3.AppComponent
import com.renvalio.activebasketfinder.ui.ZalleFenFinderFragment
import com.renvalio.activebasketfinder.ui.ZalleFenFinderIndicatorFragment

/**
 * The active basket finder's graph: it injects the indicator fragment and the finder dialog it
 * shows. ZalleFenFinderComponent.builder() makes it.
 */
interface ZalleFenComponent {

    fun injectIndicator(zalleFenIndicatorFragment: ZalleFenFinderIndicatorFragment)

    fun injectFinder(zalleFenFinderFragment: ZalleFenFinderFragment)

    interface ZalleFenComponentBuilder {
        fun setFragment(fragment: Fragment): ZalleFenComponentBuilder
        fun setAppComponent(appComponent: AppComponent): ZalleFenComponentBuilder
        fun setActivity(activity: FragmentActivity): ZalleFenComponentBuilder
        fun build(): ZalleFenComponent
    }
}
