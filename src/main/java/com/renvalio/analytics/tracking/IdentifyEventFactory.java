package com.renvalio.analytics.tracking;

import com.renvalio.analytics.events.TrackingEvent;

import java.util.Locale;

import android.text.TextUtils;

import app.util3.HashUtils;

/**
 * Used to tell the analytics SDK who the user is: whether the user is logged in,
 * what authentication method was used, and the specific user identification information.
 *
 * Only userData_authType is always set; all other properties are optional.
 */
public class IdentifyEventFactory {

    private final TrackingEvent.Builder mBuilder;

    /**
     * The auth type is required at construction, so it is the one field every Identify event has.
     */
    private IdentifyEventFactory(final String authType) {
        mBuilder = TrackingEvent.builder("Identify")
                                .addData("userData_authType", authType);
    }

    public static IdentifyEventFactory create(final String authType) {
        return new IdentifyEventFactory(authType);
    }

    /**
     * Takes in an email address as a raw string and gets a hash of its lower-cased form.
     *
     * @param email The email to hash
     * @return An empty string if the value is null or empty
     */
    private String getHash(final String email) {
        // Null or empty input gives "" without hashing, so a missing email still adds the key,
        // with an empty value.
        if(TextUtils.isEmpty(email)) {
            return "";
        }

        final String lowerCaseEmail = email.toLowerCase(Locale.ROOT);
        return HashUtils.sha256(lowerCaseEmail);
    }

    public TrackingEvent build() {
        return mBuilder.build();
    }

    public IdentifyEventFactory withAuthMethod(final String authMethod) {
        mBuilder.addData("userData_signinType", authMethod);
        return this;
    }

    public IdentifyEventFactory withConsumerStatus(final String consumerStatus) {
        mBuilder.addData("userData_consumerStatus", consumerStatus);
        return this;
    }

    public IdentifyEventFactory withConversationId(final String conversationId) {
        mBuilder.addData("conversationId", conversationId);
        return this;
    }

    /**
     * The raw address is never stored; only its hash is added.
     */
    public IdentifyEventFactory withEmail(final String email) {
        mBuilder.addData("userData_emailHash", getHash(email));
        return this;
    }

    public IdentifyEventFactory withGlobalUserId(final String globalUserId) {
        mBuilder.addData("userData_globalUserId", globalUserId);
        return this;
    }

    /**
     * Takes a primitive boolean, unlike the Complex variant, so null cannot reach it.
     */
    public IdentifyEventFactory withIsLoggedIn(final boolean isLoggedIn) {
        mBuilder.addData("userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out");
        return this;
    }

    public IdentifyEventFactory withNativePayment(final String nativePayment) {
        mBuilder.addData("platformData_nativePayment", nativePayment);
        return this;
    }

    public IdentifyEventFactory withUserId(final String userId) {
        mBuilder.addData("userData_userId", userId);
        return this;
    }
}
