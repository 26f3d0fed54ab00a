/*
 * Builds a Complex tracking event. create fixes the screen name and event action, each chained
 * setter adds one optional field to the wrapped builder, and build returns the event. LoginEvents
 * builds all of its login events through this class.
 */
package analytics4;

import app.tracking.TrackingEvent;

public class ComplexEventBuilder {

    private final TrackingEvent.Builder builder;

    private ComplexEventBuilder(String screenName, String eventAction) {
        builder = TrackingEvent.newBuilder("Complex")
                .putString("screenName", screenName)
                .putString("eventAction", eventAction);
    }

    public static ComplexEventBuilder create(String screen, String eventAction) {
        return new ComplexEventBuilder(screen, eventAction);
    }

    public TrackingEvent build() {
        return builder.build();
    }

    public ComplexEventBuilder setAuthType(String authType) {
        builder.putString("userData_authType", authType);
        return this;
    }

    public ComplexEventBuilder setEventCategory(String eventCategory) {
        builder.putString("eventCategory", eventCategory);
        return this;
    }

    /**
     * The Boolean is unboxed, so a null throws NullPointerException. True maps to logged_in and
     * false to logged_out.
     */
    public ComplexEventBuilder setLoggedIn(Boolean isLoggedIn) {
        builder.putString("userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out");
        return this;
    }

    public ComplexEventBuilder setEventLabel(String eventLabel) {
        builder.putString("eventLabel", eventLabel);
        return this;
    }

    public ComplexEventBuilder setSigninType(String signinType) {
        builder.putString("userData_signinType", signinType);
        return this;
    }
}
