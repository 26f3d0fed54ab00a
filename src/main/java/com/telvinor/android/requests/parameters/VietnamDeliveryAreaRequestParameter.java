/*
 * Carries the inputs for a request about a Vietnam delivery area: the country, the area itself and
 * a language string. The fields start null and are set through plain accessors without validation.
 * The language value is kept exactly as the caller gives it, with no format checked.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.data.VietnamDeliveryArea;
import com.telvinor.android.repositories.config.country.Country;

/**
 * Wrapper class for a vn config request
 */
public class VietnamDeliveryAreaRequestParameter implements RequestParameter {

    private Country country;
    private VietnamDeliveryArea vietnamDeliveryArea;
    private String language;

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public VietnamDeliveryArea getVietnamDeliveryArea() {
        return vietnamDeliveryArea;
    }

    public void setVietnamDeliveryArea(VietnamDeliveryArea vietnamDeliveryArea) {
        this.vietnamDeliveryArea = vietnamDeliveryArea;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
