/*
 * Assigns a fragment's navigation router, view-model factory and address field configuration by
 * writing straight to its fields. The fragment must expose those fields, and each call must happen
 * before the fragment reads the field it sets.
 */
package addressbook;

import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment;

import address.form.AddressFields;

import app.navigation.DestinationRouter;

import app.viewmodel.ViewModelFactory;

public final class AddressBookInjector {
    public static void injectLocationPresenter(AddressBookFragment fragment, DestinationRouter router) {
        fragment.navigator = router;
    }

    public static void injectFormatter(AddressBookFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }

    public static void injectSelector(AddressBookFragment fragment, AddressFields fields) {
        fragment.viewsConfiguration = fields;
    }
}
