package app.braze

import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

/**
 * Per-country flag for whether the Branded Cross Sell banner may be shown.
 */
class BrandedCrossSell @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Boolean>(countryCode) {
    override fun de() = true
    override fun at() = true
    override fun au() = false
    /**
     * be, ca, ch, dk, fr, nl, no and nz derive from de() through beOrDefault to nzOrDefault, so
     * changing de() changes them too.
     */
    override fun be() = beOrDefault(de())
    override fun ca() = caOrDefault(de())
    override fun ch() = chOrDefault(de())
    override fun dk() = dkOrDefault(de())
    override fun es() = false
    override fun fr() = frOrDefault(de())
    override fun ie() = false
    override fun it() = false
    override fun nl() = nlOrDefault(de())
    override fun no() = noOrDefault(de())
    override fun nz() = nzOrDefault(de())
    override fun uk() = false
}
