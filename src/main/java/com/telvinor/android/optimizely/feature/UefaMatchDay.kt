/*
 * Feature<String> built from "promotions" and "uefa_match_day_toggle", sharing its first string
 * with PromotionCampaignSchedule.
 */
package com.telvinor.android.optimizely.feature

class UefaMatchDay : Feature<String>("promotions", "uefa_match_day_toggle")
