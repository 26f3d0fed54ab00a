/*
 * Bundles the user account and country for a user address list request. Both fields start null and
 * are set through plain accessors with no checks, so a caller must set them before use.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.data.UserInfo;
import com.telvinor.android.repositories.config.country.Country;

public class UserAddressListRequestParameter implements RequestParameter {

    private UserInfo userAccount;
    private Country country;

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public UserInfo getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserInfo userAccount) {
        this.userAccount = userAccount;
    }
}
