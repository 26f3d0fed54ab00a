package addressbook;

import dagger.internal.Factory;

/**
 * Builds a new AddressBookViewModel on each get(); the factory itself is one shared instance.
 */
public final class AddressBookViewModelFactory implements Factory<AddressBookViewModel> {

    private static final AddressBookViewModelFactory INSTANCE = new AddressBookViewModelFactory();

    @Override
    public AddressBookViewModel get() {
        return new AddressBookViewModel();
    }

    public static AddressBookViewModelFactory create() {
        return INSTANCE;
    }
}
