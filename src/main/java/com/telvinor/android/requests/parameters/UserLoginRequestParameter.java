/*
 * Holds what a user login request needs: the user account, the country and a client id. Each field
 * starts null and its setter stores the argument unchanged. Nothing here enforces that all three
 * are present before the request is sent.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.data.UserInfo;
import com.telvinor.android.repositories.config.country.Country;

/**
 * Wrapper class for a user login request
 */
public class UserLoginRequestParameter implements RequestParameter {

    private UserInfo userAccount;
    private Country country;
    private String clientId;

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

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
