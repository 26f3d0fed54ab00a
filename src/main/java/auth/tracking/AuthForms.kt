/*
 * Preset factories for auth tracking forms. Each one creates an AuthFormBuilder of a fixed event
 * type, fills in the fields for its flow, and then runs the caller's init block, which can add
 * fields.
 */
package auth.tracking

import app.analytics2.RouteRegistry

internal fun captchaForm(init: AuthFormBuilder.() -> Unit): AuthFormBuilder {
    val form = AuthFormBuilder("AuthForm")
    form.screenName = RouteRegistry.googleRecaptcha
    form.eventAction = "form_recaptcha"
    form.eventCategory = "engagement"
    form.signInType = "email"
    form.init()
    return form
}

internal fun guestSignUpForm(init: AuthFormBuilder.() -> Unit): AuthFormBuilder {
    val form = AuthFormBuilder("AuthForm")
    form.screenName = RouteRegistry.signUpGuest
    form.eventAction = "sign_up"
    form.authType = "signup"
    form.eventCategory = "engagement"
    form.signInType = "guest"
    form.init()
    return form
}

internal fun loginForm(init: AuthFormBuilder.() -> Unit): AuthFormBuilder {
    val form = AuthFormBuilder("AuthForm")
    form.screenName = RouteRegistry.login
    form.eventAction = "form_login"
    form.authType = "login"
    form.eventCategory = "engagement"
    form.signInType = "email"
    // The init block runs after the presets. For example, loginForm { eventLabel = "ok" } yields
    // an AuthForm event with the login screen, the form_login action and that label.
    form.init()
    return form
}

/**
 * This is the only preset with a default init and the SimpleV2 type. It sets no screenName,
 * authType or signInType.
 */
internal fun logoutForm(init: AuthFormBuilder.() -> Unit = {}): AuthFormBuilder {
    val form = AuthFormBuilder("SimpleV2")
    form.eventAction = "logout"
    form.eventCategory = "engagement"
    form.init()
    return form
}

/**
 * Sets nothing itself; the caller's block supplies every field.
 */
internal fun screenForm(init: AuthFormBuilder.() -> Unit): AuthFormBuilder {
    val form = AuthFormBuilder("Screen")
    form.init()
    return form
}

internal fun signUpForm(init: AuthFormBuilder.() -> Unit): AuthFormBuilder {
    val form = AuthFormBuilder("AuthForm")
    form.screenName = RouteRegistry.signUp
    form.eventAction = "form_signup"
    form.authType = "signup"
    form.eventCategory = "engagement"
    form.signInType = "email"
    form.init()
    return form
}
