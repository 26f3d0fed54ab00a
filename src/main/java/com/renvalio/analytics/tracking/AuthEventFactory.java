/*
 * Builds ready-made "Complex" tracking events for the login and sign-up flows, each through a
 * fresh ComplexEventFactory chain that starts from a screen name and an event action and ends in
 * build(). Every method sets the category "engagement" and marks the user as logged out, and most
 * also set a label, a sign-in type ("email", "facebook", "google" or "native") and an auth type
 * ("login" or "sign_up"). The screen name comes either from RouteRegistry or from the caller's
 * screenCategory argument. The event action is "form_login", "form_sign_up" or a navigation click
 * action. The methods share no state: each call starts from its own factory and builder.
 */
package com.renvalio.analytics.tracking;

import app.analytics2.RouteRegistry;
import com.renvalio.analytics.events.TrackingEvent;

/**
 * The AuthEventFactory is responsible for creating analytics events that describe a user's
 * authentication choices or progress.
 */
public class AuthEventFactory {

    /**
     * The screen comes from the caller rather than RouteRegistry, so the same Google cancel event
     * can be reported from whichever screen passes its name in. It pairs with
     * continueWithGoogleEvent ("start") and googleSignInAuthenticationErrorEvent
     * ("error_authentication_api"), which differ from it only in label.
     */
    public static TrackingEvent cancelGoogleSignInEvent(final String screenCategory) {
        return ComplexEventFactory.create(screenCategory, "form_login")
                                  .withCategory("engagement")
                                  .withLabel("cancel_google")
                                  .withSignInType("google")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Identical to cancelUKFacebookLoginEvent except that the screen name is
     * RouteRegistry.getLoginOptions() instead of getLogin(). The screen name is therefore the only
     * field that tells these two Facebook cancellations apart in the data.
     */
    public static TrackingEvent cancelIntlContinueWithFacebook() {
        return ComplexEventFactory.create(RouteRegistry.getLoginOptions(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("cancel_facebook")
                                  .withSignInType("facebook")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent cancelUKFacebookLoginEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("cancel_facebook")
                                  .withSignInType("facebook")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Sign-up counterpart of the Facebook cancel: the event action and the auth type switch to
     * "form_sign_up" and "sign_up", while the label "cancel_facebook" stays the same. Separating
     * login from sign-up cancellations therefore needs the action or the auth type, not the label.
     */
    public static TrackingEvent cancelUKFacebookSignUpEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("cancel_facebook")
                                  .withSignInType("facebook")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Same payload as loginWithFacebookEvent apart from the screen name (getLoginOptions() here,
     * getLogin() there). The label "start" marks the beginning of a Facebook attempt rather than
     * its outcome.
     */
    public static TrackingEvent continueWithFacebookEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLoginOptions(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("start")
                                  .withSignInType("facebook")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * The caller's screenCategory is passed straight to ComplexEventFactory.create as the screen
     * name, with no check here for null or empty.
     */
    public static TrackingEvent continueWithGoogleEvent(final String screenCategory) {
        return ComplexEventFactory.create(screenCategory, "form_login")
                                  .withCategory("engagement")
                                  .withLabel("start")
                                  .withSignInType("google")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * This login error takes its screen from the caller, while the Facebook sign-up error below is
     * fixed to RouteRegistry.getSignUp(). The label "error_authentication_api" is shared by five
     * API-failure events in this class, and each of them has a different pair of sign-in type and
     * auth type to tell them apart.
     */
    public static TrackingEvent facebookLogInAuthenticationErrorEvent(final String screenCategory) {
        return ComplexEventFactory.create(screenCategory, "form_login")
                                  .withCategory("engagement")
                                  .withLabel("error_authentication_api")
                                  .withSignInType("facebook")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent facebookSignUpAuthenticationErrorEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("error_authentication_api")
                                  .withSignInType("facebook")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * A navigation click whose meaning sits in the action "click_go_to_login". No label, sign-in
     * type or auth type is set, so the event carries only screenName, eventAction, eventCategory
     * and userData_isUserLoggedIn.
     */
    public static TrackingEvent goToLoginScreenEvent(final String screenCategory) {
        return ComplexEventFactory.create(screenCategory, "click_go_to_login")
                                  .withCategory("engagement")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Mirror of goToLoginScreenEvent with the action "click_go_to_signup", setting the same four
     * data fields.
     */
    public static TrackingEvent goToSignUpScreenEvent(final String screenCategory) {
        return ComplexEventFactory.create(screenCategory, "click_go_to_signup")
                                  .withCategory("engagement")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Google API failure, with the screen supplied by the caller as in the other Google events.
     */
    public static TrackingEvent googleSignInAuthenticationErrorEvent(final String screenCategory) {
        return ComplexEventFactory.create(screenCategory, "form_login")
                                  .withCategory("engagement")
                                  .withLabel("error_authentication_api")
                                  .withSignInType("google")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Email login rejected with the label "error_account_not_recognised".
     * loginAuthenticationApiErrorEvent has the same fields but the label
     * "error_authentication_api", so the label alone separates an unknown account from a failing
     * API call.
     */
    public static TrackingEvent loginAccountCredentialsErrorEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("error_account_not_recognised")
                                  .withSignInType("email")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent loginAuthenticationApiErrorEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("error_authentication_api")
                                  .withSignInType("email")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Sets only a label, with no sign-in type or auth type, unlike the show and hide password
     * events that share its screen and action.
     */
    public static TrackingEvent loginForgottenPasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("click_forgot_password")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * The hide and show password events share screen, action, sign-in type and auth type and
     * differ only in label. The sign-up versions below swap in the sign-up screen, action and auth
     * type.
     */
    public static TrackingEvent loginHidePasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("click_hide_password")
                                  .withSignInType("email")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Reported against the sign-up screen and the "form_sign_up" action even though the label is
     * "click_login_instead". signUpInsteadEvent is the mirror case, using the login screen and
     * action with "click_signup_instead".
     */
    public static TrackingEvent loginInsteadEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("click_login_instead")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent loginShowPasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("click_show_password")
                                  .withSignInType("email")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Start of an email login. Other login starts use the same label "start" with the sign-in type
     * "facebook" or "native", so the sign-in type is what distinguishes them.
     */
    public static TrackingEvent loginStartEmailAddressEntryEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("start")
                                  .withSignInType("email")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * The sign-in type "native" is used only here; otherwise this is identical to
     * loginStartEmailAddressEntryEvent.
     */
    public static TrackingEvent loginStartSmartLockAutoFill() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("start")
                                  .withSignInType("native")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent loginWithFacebookEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("start")
                                  .withSignInType("facebook")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Worked example: the result is a "Complex" event with screenName from
     * RouteRegistry.getLogin() and eventAction "form_login". It also carries eventCategory
     * "engagement", eventLabel "error_invalid_email", userData_signinType "email" and
     * userData_authType "login". Finally, userData_isUserLoggedIn is "logged_out", because
     * withIsLoggedIn(false) selects that string.
     */
    public static TrackingEvent loginWithInvalidEmailEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("error_invalid_email")
                                  .withSignInType("email")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Password validation error on login. signUpInvalidPasswordEvent carries the same label with
     * the sign-up screen, action and auth type.
     */
    public static TrackingEvent loginWithInvalidPasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("error_invalid_password")
                                  .withSignInType("email")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Submission of the email login form, labelled "click_login", as opposed to the
     * "error_invalid_*" validation labels above.
     */
    public static TrackingEvent loginWithValidEmailAndPasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("click_login")
                                  .withSignInType("email")
                                  .withAuthType("login")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * The label "error_account_already_exists" appears only on the sign-up side, just as
     * "error_account_not_recognised" appears only for login.
     */
    public static TrackingEvent signUpAccountExistsErrorEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("error_account_already_exists")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent signUpAuthenticationApiErrorEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("error_authentication_api")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent signUpHidePasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("click_hide_password")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Uses the login screen and action, as in the pairing described for loginInsteadEvent. Like
     * the other navigation clicks, it sets only a label and no sign-in or auth type.
     */
    public static TrackingEvent signUpInsteadEvent() {
        return ComplexEventFactory.create(RouteRegistry.getLogin(), "form_login")
                                  .withCategory("engagement")
                                  .withLabel("click_signup_instead")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent signUpInvalidEmailEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("error_invalid_email")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * The label "error_invalid_name" is produced only by this method.
     */
    public static TrackingEvent signUpInvalidNameEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("error_invalid_name")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent signUpInvalidPasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("error_invalid_password")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent signUpShowPasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("click_show_password")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Sign-up starts mirror the login ones: "start" with the sign-in type "email" here and
     * "facebook" in signUpWithFacebookEvent, both under the auth type "sign_up".
     */
    public static TrackingEvent signUpStartEmailAddressEntryEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("start")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    public static TrackingEvent signUpWithFacebookEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("start")
                                  .withSignInType("facebook")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }

    /**
     * Sign-up submit event, the counterpart of loginWithValidEmailAndPasswordEvent, with the label
     * "click_signup".
     */
    public static TrackingEvent signUpWithValidEmailAndPasswordEvent() {
        return ComplexEventFactory.create(RouteRegistry.getSignUp(), "form_sign_up")
                                  .withCategory("engagement")
                                  .withLabel("click_signup")
                                  .withSignInType("email")
                                  .withAuthType("sign_up")
                                  .withIsLoggedIn(false)
                                  .build();
    }
}
