package app.address3

import config.CountryCode
import config.CountryConfig
import app.geocoding.RecentSearch

/**
 * Each getter returns a function of a RecentSearch rather than a value, so one instance serves
 * every search for its country code.
 */
internal class CountryRecentSearchFields(
    private val countryCode: CountryCode,
) : CountryConfig<(RecentSearch) -> String>(countryCode) {
    override fun getText(): ((RecentSearch) -> String) = { it.text }
    override fun getTitle(): ((RecentSearch) -> String) = { it.text }
    /**
     * Derived from getCountryName(), so changing that getter also changes subtitle, detail,
     * summary, tag and label.
     */
    override fun getSubtitle(): ((RecentSearch) -> String)? = getCountryName().abbreviated()
    override fun getDetail(): ((RecentSearch) -> String)? = getCountryName().suffixed()
    override fun getCategory(): ((RecentSearch) -> String)? = { it.text }
    override fun getCountryName(): ((RecentSearch) -> String)? = { it.text }
    override fun getCode(): ((RecentSearch) -> String)? = { it.text }
    override fun getDescription(): ((RecentSearch) -> String)? = { it.text }
    override fun getSummary(): ((RecentSearch) -> String)? = getCountryName().summarized()
    override fun getKeyword(): ((RecentSearch) -> String)? = { it.text }
    /**
     * Region is the only field here read from code instead of text.
     */
    override fun getRegion(): ((RecentSearch) -> String)? = { it.code }
    override fun getTag(): ((RecentSearch) -> String)? = getCountryName().tagged()
    override fun getReference(): ((RecentSearch) -> String)? = { it.text }
    override fun getLabel(): ((RecentSearch) -> String)? = getCountryName().labelled()
    override fun getNote(): ((RecentSearch) -> String)? = { it.text }
}
