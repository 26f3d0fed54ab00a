package com.telvinor.android.requests.parser.xml;

/** Error codes of the web service's login reply that the screens tell apart (as XMLUserLoginRequestParser reads them). */
public final class UserLoginConstants {

    public static final String TOKEN_INVALID = "5102";

    private UserLoginConstants() {
    }
}
