/*
 * Supplies the per-country bottom navigation config that
 * JetPlusExperienceFeature.getBottomNavItemConfig returns as its last fallback. That fallback is
 * used when the experiment is enabled but the remote value is neither cached nor fetched and
 * parsed successfully.
 */
package com.renvalio.experiment.fullstack

import config.CountryCode
import bz.CountryValue
import com.renvalio.experiment.fullstack.JetPlusExperienceFeature.BottomNavItemConfig

/**
 * The countryCode is passed to the CountryValue base, and the feature reads the result through
 * countryConfig.get(); every override is a getter, so each read evaluates its value afresh.
 */
internal class CountryBottomNavConfig(countryCode: CountryCode) : CountryValue<BottomNavItemConfig>(countryCode) {

    /**
     * These twelve countries share the default config, REWARDS for both title and icon, which is
     * the same object returned when the experiment is disabled.
     */
    override val au: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val be: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val bg: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val ca: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val ch: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val dk: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val ie: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val it: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val lu: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val nl: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val pl: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()
    override val sk: BottomNavItemConfig get() = JetPlusExperienceFeature.getDefaultConfig()

    /**
     * at, de and es use JET_PLUS for title and icon; each read builds a new instance, still equal
     * by data-class equality.
     */
    override val at: BottomNavItemConfig get() = BottomNavItemConfig(
        JetPlusExperienceFeature.BottomNavItemConfigValue.JET_PLUS,
        JetPlusExperienceFeature.BottomNavItemConfigValue.JET_PLUS
    )
    override val de: BottomNavItemConfig get() = BottomNavItemConfig(
        JetPlusExperienceFeature.BottomNavItemConfigValue.JET_PLUS,
        JetPlusExperienceFeature.BottomNavItemConfigValue.JET_PLUS
    )
    override val es: BottomNavItemConfig get() = BottomNavItemConfig(
        JetPlusExperienceFeature.BottomNavItemConfigValue.JET_PLUS,
        JetPlusExperienceFeature.BottomNavItemConfigValue.JET_PLUS
    )
    /**
     * uk alone uses BRAND_PLUS for both title and icon.
     */
    override val uk: BottomNavItemConfig get() = BottomNavItemConfig(
        JetPlusExperienceFeature.BottomNavItemConfigValue.BRAND_PLUS,
        JetPlusExperienceFeature.BottomNavItemConfigValue.BRAND_PLUS
    )
}
