/*
 * Builds a "Deeplink" tracking event through a fluent chain over one TrackingEvent.Builder.
 * create() starts an event with only its type set, withDeepLinkScreenName() adds the "screen" key,
 * and withCampaignParams() adds seven campaignData keys. build() then returns the builder's
 * result, and each with* call returns the same factory so the calls can be chained.
 */
package com.renvalio.analytics.tracking;

import com.renvalio.analytics.events.TrackingEvent;

/**
 * Builds a "Deeplink" tracking event carrying the deep link screen and its campaign parameters.
 */
public class DeepLinkEventFactory {

    private final TrackingEvent.Builder mBuilder;

    private DeepLinkEventFactory() {
        mBuilder = TrackingEvent.builder("Deeplink");
    }

    public static DeepLinkEventFactory create() {
        return new DeepLinkEventFactory();
    }

    public TrackingEvent build() {
        return mBuilder.build();
    }

    public DeepLinkEventFactory withCampaignParams(
            final String utmCampaignSource,
            final String utmCampaignMedium,
            final String utmCampaignName,
            final String utmAdContent,
            final String utmCampaignTerm,
            final String gclid,
            final String referrer) {
        // Parameter names and keys do not match one to one. The UTM campaign name is stored under
        // campaignData_campaign and the UTM term under campaignData_keyword, while gclid and
        // referrer keep their own names.
        mBuilder.addData("campaignData_source", utmCampaignSource)
                .addData("campaignData_medium", utmCampaignMedium)
                .addData("campaignData_campaign", utmCampaignName)
                .addData("campaignData_adContent", utmAdContent)
                .addData("campaignData_keyword", utmCampaignTerm)
                .addData("campaignData_gclid", gclid)
                .addData("campaignData_referrer", referrer);
        return this;
    }

    public DeepLinkEventFactory withDeepLinkScreenName(final String deepLinkScreenName) {
        mBuilder.addData("screen", deepLinkScreenName);
        return this;
    }
}
