/*
 * Builds a Deeplink tracking event that starts with no fields. Callers chain setCampaign and
 * setScreen to add attribution and destination data, then call build.
 */
package analytics4;

import app.tracking.TrackingEvent;

public class DeeplinkEventBuilder {

    private final TrackingEvent.Builder builder;

    private DeeplinkEventBuilder() {
        builder = TrackingEvent.newBuilder("Deeplink");
    }

    public static DeeplinkEventBuilder create() {
        return new DeeplinkEventBuilder();
    }

    public TrackingEvent build() {
        return builder.build();
    }

    /**
     * Writes all seven campaign fields in one call, storing the googleAnalyticsId argument under
     * campaignData_gclid. Null arguments are handed to the builder unchanged.
     */
    public DeeplinkEventBuilder setCampaign(String source, String medium, String campaign, String adContent, String keyword, String googleAnalyticsId, String referrer) {
        builder.putString("campaignData_source", source)
                .putString("campaignData_medium", medium)
                .putString("campaignData_campaign", campaign)
                .putString("campaignData_adContent", adContent)
                .putString("campaignData_keyword", keyword)
                .putString("campaignData_gclid", googleAnalyticsId)
                .putString("campaignData_referrer", referrer);
        return this;
    }

    public DeeplinkEventBuilder setScreen(String screen) {
        builder.putString("screen", screen);
        return this;
    }
}
