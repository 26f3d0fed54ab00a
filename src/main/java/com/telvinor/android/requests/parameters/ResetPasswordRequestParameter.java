package com.telvinor.android.requests.parameters;

import com.telvinor.android.domain.country.Country;

/**
 * Wrapper class for a reset password request: the account's email, its country and the language
 * (iso code) of the mail.
 */
public class ResetPasswordRequestParameter implements RequestParameter {

    private Country country;
    private String language;
    private String email;

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
