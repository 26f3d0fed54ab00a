/*
 * Provides ready-made login tracking events. Each is built with ComplexEventBuilder using the
 * form_login action, the engagement category, the login auth type and a logged-out state. The
 * methods differ only in screen name, sign-in type (google or facebook) and label (start,
 * cancel_google, cancel_facebook or error_authentication_api). Google events and the Facebook
 * error take the screen from the caller, while the Facebook start and cancel events read it from
 * RouteRegistry.
 */
package analytics4;

import app.analytics2.RouteRegistry;

import app.tracking.TrackingEvent;

public class LoginEvents {
    public static TrackingEvent cancelGoogleLogin(String screenName) {
        return ComplexEventBuilder.create(screenName, "form_login")
                .setEventCategory("engagement")
                .setEventLabel("cancel_google")
                .setSigninType("google")
                .setAuthType("login")
                .setLoggedIn(false)
                .build();
    }

    /**
     * Reports against the login options screen name from RouteRegistry; otherwise identical to
     * cancelFacebookLoginFallback.
     */
    public static TrackingEvent cancelFacebookLoginCurrent() {
        return ComplexEventBuilder.create(RouteRegistry.getLoginOptions(), "form_login")
                .setEventCategory("engagement")
                .setEventLabel("cancel_facebook")
                .setSigninType("facebook")
                .setAuthType("login")
                .setLoggedIn(false)
                .build();
    }

    /**
     * Same event as cancelFacebookLoginCurrent, but reported against the login screen name from
     * RouteRegistry.
     */
    public static TrackingEvent cancelFacebookLoginFallback() {
        return ComplexEventBuilder.create(RouteRegistry.getLogin(), "form_login")
                .setEventCategory("engagement")
                .setEventLabel("cancel_facebook")
                .setSigninType("facebook")
                .setAuthType("login")
                .setLoggedIn(false)
                .build();
    }

    /**
     * Uses the login options screen, matching cancelFacebookLoginCurrent, so a start and its
     * cancellation share a screen name.
     */
    public static TrackingEvent startFacebookLogin() {
        return ComplexEventBuilder.create(RouteRegistry.getLoginOptions(), "form_login")
                .setEventCategory("engagement")
                .setEventLabel("start")
                .setSigninType("facebook")
                .setAuthType("login")
                .setLoggedIn(false)
                .build();
    }

    public static TrackingEvent startGoogleLogin(String screenName) {
        return ComplexEventBuilder.create(screenName, "form_login")
                .setEventCategory("engagement")
                .setEventLabel("start")
                .setSigninType("google")
                .setAuthType("login")
                .setLoggedIn(false)
                .build();
    }

    /**
     * Shares its label with googleAuthError; only the sign-in type tells the two apart.
     */
    public static TrackingEvent facebookAuthError(String screenName) {
        return ComplexEventBuilder.create(screenName, "form_login")
                .setEventCategory("engagement")
                .setEventLabel("error_authentication_api")
                .setSigninType("facebook")
                .setAuthType("login")
                .setLoggedIn(false)
                .build();
    }

    public static TrackingEvent googleAuthError(String screenName) {
        return ComplexEventBuilder.create(screenName, "form_login")
                .setEventCategory("engagement")
                .setEventLabel("error_authentication_api")
                .setSigninType("google")
                .setAuthType("login")
                .setLoggedIn(false)
                .build();
    }
}
