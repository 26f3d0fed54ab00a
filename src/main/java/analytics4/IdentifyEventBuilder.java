/*
 * Builds an Identify tracking event. create records the auth type, then optional chained setters
 * add sign-in type, consumer status, conversation id, hashed email, user ids, login state and
 * native payment before build returns the event. The raw email never reaches the event, because
 * setEmailHash stores only the value returned by hashEmail.
 */
package analytics4;

import app.format.StringUtils2;

import app.tracking.TrackingEvent;

import app.util3.HashUtils;

import java.util.Locale;

public class IdentifyEventBuilder {

    private final TrackingEvent.Builder builder;

    private IdentifyEventBuilder(String authType) {
        builder = TrackingEvent.newBuilder("Identify")
                .putString("userData_authType", authType);
    }

    public static IdentifyEventBuilder create(String authType) {
        return new IdentifyEventBuilder(authType);
    }

    private String hashEmail(String email) {
        return StringUtils2.isEmpty(email) ? "" : HashUtils.sha256(email.toLowerCase(Locale.ROOT));
    }

    public TrackingEvent build() {
        return builder.build();
    }

    public IdentifyEventBuilder setSigninType(String signinType) {
        builder.putString("userData_signinType", signinType);
        return this;
    }

    public IdentifyEventBuilder setConsumerStatus(String consumerStatus) {
        builder.putString("userData_consumerStatus", consumerStatus);
        return this;
    }

    public IdentifyEventBuilder setConversationId(String conversationId) {
        builder.putString("conversationId", conversationId);
        return this;
    }

    public IdentifyEventBuilder setEmailHash(String email) {
        builder.putString("userData_emailHash", hashEmail(email));
        return this;
    }

    public IdentifyEventBuilder setGlobalUserId(String gUserId) {
        builder.putString("userData_globalUserId", gUserId);
        return this;
    }

    public IdentifyEventBuilder setLoggedIn(boolean isLoggedIn) {
        builder.putString("userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out");
        return this;
    }

    public IdentifyEventBuilder setNativePayment(String nativePayment) {
        builder.putString("platformData_nativePayment", nativePayment);
        return this;
    }

    /**
     * The auser argument is stored as userData_userId, while setGlobalUserId fills the separate
     * global id field.
     */
    public IdentifyEventBuilder setUserId(String auser) {
        builder.putString("userData_userId", auser);
        return this;
    }
}
