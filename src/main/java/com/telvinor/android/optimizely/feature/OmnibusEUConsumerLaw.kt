/*
 * Feature<String> built from "omnibus_eu_consumer_law" alone; passed to FeatureManager by
 * IsOmnibusEnabled.
 */
package com.telvinor.android.optimizely.feature

class OmnibusEUConsumerLaw : Feature<String>("omnibus_eu_consumer_law")
