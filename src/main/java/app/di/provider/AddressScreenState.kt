package app.di.provider

/**
 * What the add/edit address screen shows: the form (Idle) or the progress while an address is
 * being saved (Loading).
 */
sealed class AddressScreenState {
    data object Idle : AddressScreenState()
    data object Loading : AddressScreenState()
}
