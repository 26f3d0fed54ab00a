package com.telvinor.android.core.location

import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.util.Result

/**
 * Post a user-addresses-request [Result.Error] cause to the shared error LiveData as a
 * [RequestError].
 */
internal suspend fun AddressSearchViewModel.postUserAddressesError(addressesResult: Result<List<UserAddress>>) {
    // The casts throw ClassCastException unless the result is a Result.Error whose cause is a
    // RequestError.
    requestError.postValue((addressesResult as Result.Error).cause as RequestError)
}
