package config

/**
 * Base of the settings that differ by country: a subclass gives a value of [T] per market, for
 * the app's [countryCode], and [get] returns the one for that country. The markets are those of
 * the two-letter members; the ones marked "OrDefault" take another market's value (Germany's unless
 * a subclass says otherwise), and a country without a member of its own takes Germany's. A
 * subclass whose members carry names of their own overrides [get] instead.
 */
abstract class CountryConfig<T>(protected val countryCode: CountryCode) {

    open fun get(): T = when (countryCode) {
        CountryCode.AT -> at()
        CountryCode.AU -> au()
        CountryCode.BE -> be()
        CountryCode.CA -> ca()
        CountryCode.CH -> ch()
        CountryCode.DE -> de()
        CountryCode.DK -> dk()
        CountryCode.ES -> es()
        CountryCode.FR -> fr()
        CountryCode.IE -> ie()
        CountryCode.IT -> it()
        CountryCode.NL -> nl()
        CountryCode.UK -> uk()
        else -> de()
    }

    fun value(): T = get()

    fun resolve(): T = get()

    val valueForCountry: T get() = get()

    val selector: T get() = get()

    open fun at(): T = noValue()
    open fun au(): T = noValue()
    open fun be(): T = beOrDefault(de())
    open fun ca(): T = caOrDefault(de())
    open fun ch(): T = chOrDefault(de())
    open fun de(): T = noValue()
    open fun dk(): T = dkOrDefault(de())
    open fun es(): T = noValue()
    open fun fr(): T = frOrDefault(de())
    open fun ie(): T = noValue()
    open fun it(): T = noValue()
    open fun nl(): T = nlOrDefault(de())
    open fun no(): T = noOrDefault(de())
    open fun nz(): T = nzOrDefault(de())
    open fun uk(): T = noValue()

    /** A market that takes [value], another market's, as its own. */
    protected fun beOrDefault(value: T): T = value
    protected fun caOrDefault(value: T): T = value
    protected fun chOrDefault(value: T): T = value
    protected fun dkOrDefault(value: T): T = value
    protected fun frOrDefault(value: T): T = value
    protected fun nlOrDefault(value: T): T = value
    protected fun noOrDefault(value: T): T = value
    protected fun nzOrDefault(value: T): T = value

    private fun noValue(): T =
        throw UnsupportedOperationException("${javaClass.name} gives no value for $countryCode")

    companion object {
        /** A config of the given values, one per market in the order of the members. */
        fun <T> forCountry(
            country: CountryCode, at: T, au: T, be: T, ca: T, ch: T, de: T, dk: T, es: T,
            fr: T, ie: T, it: T, nl: T, no: T, nz: T, uk: T,
        ): CountryConfig<T> = object : CountryConfig<T>(country) {
            override fun at() = at
            override fun au() = au
            override fun be() = be
            override fun ca() = ca
            override fun ch() = ch
            override fun de() = de
            override fun dk() = dk
            override fun es() = es
            override fun fr() = fr
            override fun ie() = ie
            override fun it() = it
            override fun nl() = nl
            override fun no() = no
            override fun nz() = nz
            override fun uk() = uk
        }

        /** A config of the given values, one per market named; any other market takes Germany's. */
        fun <T> select(
            country: CountryCode, IE: T, UK: T, AT: T, AU: T, CA: T, CH: T, CZ: T, DE: T, DK: T,
            HR: T, FR: T, IT: T, NO: T, PL: T, US: T,
        ): CountryConfig<T> = object : CountryConfig<T>(country) {
            override fun get(): T = mapOf(
                "IE" to IE, "UK" to UK, "AT" to AT, "AU" to AU, "CA" to CA, "CH" to CH, "CZ" to CZ, "DE" to DE,
                "DK" to DK, "HR" to HR, "FR" to FR, "IT" to IT, "NO" to NO, "PL" to PL, "US" to US,
            ).getOrElse(countryCode.name) { DE }
        }
    }
}
