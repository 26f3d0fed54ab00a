/*
 * Holds the inputs for a restaurant data request as mutable properties set by the caller before
 * the request is made. Each field starts null, and each setter stores its argument unchanged,
 * without checks. The fields and accessors match MenucardRequestParameter one for one, so a change
 * to one of these request shapes may need the same change in the other. Location may come as a
 * postcode, coordinate text or either delivery area type, and none of them is required here.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.data.DeliveryArea;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.data.UserInfo;
import com.telvinor.android.data.VietnamDeliveryArea;

/**
 * Wrapper class for a restaurant data request
 */
public class RestaurantDataRequestParameter implements RequestParameter {

    private String clientId;
    private String postcode;
    /**
     * Latitude and longitude are kept as text, so an empty or malformed value is stored as is and
     * only fails, if at all, wherever it is later read.
     */
    private String latitude;
    private String longitude;
    private DeliveryArea deliveryArea;
    private VietnamDeliveryArea vietnamDeliveryArea;
    private Restaurant restaurant;
    private UserInfo userAccount;

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public DeliveryArea getDeliveryArea() {
        return deliveryArea;
    }

    public void setDeliveryArea(DeliveryArea deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public VietnamDeliveryArea getVietnamDeliveryArea() {
        return vietnamDeliveryArea;
    }

    public void setVietnamDeliveryArea(VietnamDeliveryArea vietnamDeliveryArea) {
        this.vietnamDeliveryArea = vietnamDeliveryArea;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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
