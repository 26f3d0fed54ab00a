package com.telvinor.android.requests.parameters;

import com.telvinor.android.domain.country.Country;

/**
 * Wrapper class for an import old orders request: the user's login, the client id and the country.
 */
public class ImportOrderRequestParameter implements RequestParameter {

    private String clientId;
    private Country country;
    private String userName;
    private String credentials;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    @Override
    public String toString() {
        return "ImportOrderRequestParameter{clientId=" + clientId + ", userName=" + userName + "}";
    }
}
