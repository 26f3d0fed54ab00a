package menu.adapter

import app.resources13.DrawableRes
import config.CountryCode
import config.CountryConfig

/**
 * Pharmacy licence logo resource per country. Countries without their own logo pass the German
 * logo through their fallback.
 */
class PharmacyLicenseIcon(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {
    /**
     * Never assigned here, so australia() returns null.
     */
    private var cachedLogo: Int? = null

    private val austriaLogo: Int = austriaLogoResId

    private val germanyLogo: Int = germanyLogoResId

    private val spainLogo: Int = spainLogoResId

    private val irelandLogo: Int = irelandLogoResId

    private val italyLogo: Int = italyLogoResId

    private val ukLogo: Int = ukLogoResId

    companion object {
        private val austriaLogoResId = DrawableRes.menu_pharmacy_license_logo_austria

        private val germanyLogoResId = DrawableRes.menu_pharmacy_license_logo_germany

        private val spainLogoResId = DrawableRes.menu_pharmacy_license_logo_spain

        private val irelandLogoResId = DrawableRes.menu_pharmacy_license_logo_ireland

        private val italyLogoResId = DrawableRes.menu_pharmacy_license_logo_italy

        private val ukLogoResId = DrawableRes.menu_pharmacy_license_logo_uk
    }

    /**
     * Returns cachedLogo, which is null here, so Australia resolves to no icon and gets no licence
     * row.
     */
    public override fun australia(): Int? = cachedLogo

    /**
     * The same pattern of handing germany() to the country's fallback repeats for Bulgaria,
     * Switzerland, Denmark, France, Luxembourg, the Netherlands and Poland.
     */
    public override fun belgium(): Int? {
        return belgiumFallback(germany())
    }

    public override fun bulgaria(): Int? {
        return bulgariaFallback(germany())
    }

    public override fun switzerland(): Int? {
        return switzerlandFallback(germany())
    }

    public override fun germany(): Int? {
        return germanyLogo
    }

    public override fun denmark(): Int? {
        return denmarkFallback(germany())
    }

    public override fun spain(): Int? {
        return spainLogo
    }

    public override fun france(): Int? {
        return franceFallback(germany())
    }

    public override fun ireland(): Int? {
        return irelandLogo
    }

    public override fun italy(): Int? {
        return italyLogo
    }

    public override fun luxembourg(): Int? {
        return luxembourgFallback(germany())
    }

    public override fun netherlands(): Int? {
        return netherlandsFallback(germany())
    }

    public override fun poland(): Int? {
        return polandFallback(germany())
    }

    public override fun unitedKingdom(): Int? {
        return ukLogo
    }

    public override fun austria(): Int? {
        return austriaLogo
    }
}
