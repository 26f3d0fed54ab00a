/*
 * Wraps a TrackingEvent.Builder of type "Complex" in a fluent chain. create() seeds the screenName
 * and eventAction data, each with* method adds one data key and returns the same factory, and
 * build() returns the builder's result. Every step changes the single builder held in mBuilder, so
 * all with* calls made on one instance land in the same builder.
 */
package com.renvalio.analytics.tracking;

import com.renvalio.analytics.events.TrackingEvent;

/**
 * Builds "Complex" {@link TrackingEvent}s, always carrying a screen name and an event action.
 */
public class ComplexEventFactory {

    private final TrackingEvent.Builder mBuilder;

    private ComplexEventFactory(final String screenName, final String eventAction) {
        mBuilder = TrackingEvent.builder("Complex")
                                .addData("screenName", screenName)
                                .addData("eventAction", eventAction);
    }

    public static ComplexEventFactory create(final String screenName, final String eventAction) {
        return new ComplexEventFactory(screenName, eventAction);
    }

    public TrackingEvent build() {
        return mBuilder.build();
    }

    public ComplexEventFactory withAuthType(final String authType) {
        mBuilder.addData("userData_authType", authType);
        return this;
    }

    public ComplexEventFactory withCategory(final String category) {
        mBuilder.addData("eventCategory", category);
        return this;
    }

    /**
     * The Boolean is unboxed by the ternary, so passing null throws a NullPointerException. true
     * maps to "logged_in" and false to "logged_out".
     */
    public ComplexEventFactory withIsLoggedIn(final Boolean isLoggedIn) {
        mBuilder.addData("userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out");
        return this;
    }

    public ComplexEventFactory withLabel(final String label) {
        mBuilder.addData("eventLabel", label);
        return this;
    }

    public ComplexEventFactory withSignInType(final String signInType) {
        mBuilder.addData("userData_signinType", signInType);
        return this;
    }

    public ComplexEventFactory withValue(final String value) {
        mBuilder.addData("eventValue", value);
        return this;
    }
}
