/*
 * Writes a BasketResultPresenter and a ViewModelFactory into a ZalleFenFinderIndicatorFragment's
 * fields. The presenter lands in the field viewBinder. The two static setters are independent and
 * can run in any order.
 */
package bravania.injectors;

import app.viewmodel.ViewModelFactory;
import basket.BasketResultPresenter;
import com.renvalio.activebasketfinder.ui.ZalleFenFinderIndicatorFragment;

public final class BravaNiaIndicatorInjector {

    public static void setIndicatorPresenter(final ZalleFenFinderIndicatorFragment fragment, final BasketResultPresenter presenter) {
        fragment.viewBinder = presenter;
    }

    public static void setIndicatorViewModelFactory(final ZalleFenFinderIndicatorFragment fragment, final ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
