/*
 * Sets the dependencies of a ZalleFenFinderFragment by writing each value straight into one of its
 * fields, so those fields must be public for this package to reach them. The four static setters
 * are independent and can run in any order.
 */
package bravania.injectors;

import app.format.MoneyFormatter;
import app.viewmodel.ViewModelFactory;
import com.renvalio.activebasketfinder.ui.ZalleFenFinderFragment;
import app.ralravik.BravaNiaNavigator;
import com.squareup.picasso.Picasso;

public final class BravaNiaFragmentInjector {
    public static void setPresenter(final ZalleFenFinderFragment fragment, final BravaNiaNavigator presenter) {
        // The navigator is stored in the field menuNavigator, not in a field named after the
        // parameter.
        fragment.menuNavigator = presenter;
    }

    public static void setMoneyFormatter(final ZalleFenFinderFragment fragment, final MoneyFormatter moneyFormatter) {
        fragment.moneyFormatter = moneyFormatter;
    }

    public static void setImageLoader(final ZalleFenFinderFragment fragment, final Picasso picasso) {
        fragment.picasso = picasso;
    }

    public static void setViewModelFactory(final ZalleFenFinderFragment fragment, final ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
