package zallefen.di

import androidx.fragment.app.Fragment
import app.bravania.BasketHost

/**
 * The screen hosting the indicator, as ZalleFenFinderIndicatorFragment.newInstance stores it in the
 * fragment's arguments.
 */
object ZalleFenHostResolver {
    fun resolveHost(fragment: Fragment): BasketHost =
        fragment.requireArguments().getSerializable("EXTRA_ACTIVE_BASKET_HOST") as BasketHost
}
