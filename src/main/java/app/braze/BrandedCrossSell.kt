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
    override fun g() = true
    override fun b() = true
    override fun c() = false
    /**
     * d, e, f, h, j, m, n and o derive from g() through r to y, so changing g() changes them too.
     */
    override fun d() = r(g())
    override fun e() = s(g())
    override fun f() = t(g())
    override fun h() = u(g())
    override fun i() = false
    override fun j() = v(g())
    override fun k() = false
    override fun l() = false
    override fun m() = w(g())
    override fun n() = x(g())
    override fun o() = y(g())
    override fun p() = false
}
