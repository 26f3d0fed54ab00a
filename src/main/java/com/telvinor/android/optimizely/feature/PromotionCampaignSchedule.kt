/*
 * Feature<String> built from "promotions" and "promotion_campaign_schedule", sharing its first
 * string with UefaMatchDay.
 */
package com.telvinor.android.optimizely.feature

class PromotionCampaignSchedule : Feature<String>("promotions", "promotion_campaign_schedule")
