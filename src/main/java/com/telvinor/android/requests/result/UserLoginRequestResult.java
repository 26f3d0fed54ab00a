/*
 * Carries the outcome of a login request: the account info, an optional two-factor authentication
 * step, orders-to-import text, a social-login result code and whether the login was social. Apart
 * from getUser, which converts the stored account into a domain User, every member is a plain
 * getter or setter.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.domain.user.User;
import com.telvinor.android.repositories.authentication.result.TwoFactorAuthentication;
import com.telvinor.android.repositories.user.UserInfo;

/**
 * Specific data object for user login request result.
 */
public class UserLoginRequestResult extends RequestResult {

    private UserInfo userInfo;
    private TwoFactorAuthentication twoFactorAuthentication;

    private String ordersToImport;

    private int socialResult;

    private boolean isSocialLogin = false;

    public User getUser() {
        // Built fresh from userInfo on every call rather than cached, so later setUserAccount
        // calls are reflected.
        return transformUser(userInfo);
    }

    public UserInfo getUserAccount() {
        return userInfo;
    }

    public void setUserAccount(UserInfo userAccount) {
        userInfo = userAccount;
    }

    public TwoFactorAuthentication getTwoFactorAuthentication() {
        return twoFactorAuthentication;
    }

    public void setTwoFactorAuthentication(TwoFactorAuthentication twoFactorAuthentication) {
        this.twoFactorAuthentication = twoFactorAuthentication;
    }

    public String getOrdersToImport() {
        return ordersToImport;
    }

    public void setOrdersToImport(String ordersToImport) {
        this.ordersToImport = ordersToImport;
    }

    public int getSocialResult() {
        return socialResult;
    }

    public void setSocialResult(int social_result) {
        socialResult = social_result;
    }

    public boolean isSocialLogin() {
        return isSocialLogin;
    }

    public void setIsSocialLogin(boolean isIt) {
        isSocialLogin = isIt;
    }

    private static User transformUser(UserInfo userInfo) {
        // With no account set, an empty User is returned instead of null, so callers always
        // receive an object.
        if (userInfo == null) {
            return new User();
        }

        return userInfo.toUser();
    }
}
