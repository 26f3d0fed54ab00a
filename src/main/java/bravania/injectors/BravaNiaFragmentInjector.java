package bravania.injectors;

import app.format.MoneyFormatter;
import app.viewmodel.ViewModelFactory;
import com.renvalio.activebasketfinder.ui.ZalleFenFinderFragment;
import com.squareup.picasso.t_2;

import search.SearchItemsMediator;

/**
 * Static setters that write dependencies straight into the fragment's fields; a caller must run
 * them before the fragment reads those fields.
 */
public final class BravaNiaFragmentInjector {
    public static void setPresenter(final ZalleFenFinderFragment fragment, final SearchItemsMediator presenter) {
        fragment.menuNavigator = presenter;
    }

    public static void setMoneyFormatter(final ZalleFenFinderFragment fragment, final MoneyFormatter moneyFormatter) {
        fragment.moneyFormatter = moneyFormatter;
    }

    /**
     * The loader type is named only by its short class name, so it is passed through exactly as
     * given.
     */
    public static void setImageLoader(final ZalleFenFinderFragment fragment, final t_2 picasso) {
        fragment.picasso = picasso;
    }

    public static void setViewModelFactory(final ZalleFenFinderFragment fragment, final ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
