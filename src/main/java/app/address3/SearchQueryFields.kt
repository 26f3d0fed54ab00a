package app.address3

import config.CountryCode
import config.CountryConfig
import app.geocoding.RecentSearch

internal class SearchQueryFields(
    private val countryCode: CountryCode,
) : CountryConfig<(RecentSearch) -> String>(countryCode) {
    override fun getText(): ((RecentSearch) -> String) = { search: RecentSearch -> search.searchText }
    override fun getTitle(): ((RecentSearch) -> String) = { search: RecentSearch -> search.searchText }
    /**
     * Derived from getCountryName(), which returns searchText, so subtitle, detail, summary, tag
     * and label all follow it.
     */
    override fun getSubtitle(): ((RecentSearch) -> String)? = getCountryName().abbreviated()
    override fun getDetail(): ((RecentSearch) -> String)? = getCountryName().suffixed()
    override fun getCategory(): ((RecentSearch) -> String)? = { search: RecentSearch -> search.searchText }
    override fun getCountryName(): ((RecentSearch) -> String)? = { search: RecentSearch -> search.searchText }
    override fun getCode(): ((RecentSearch) -> String)? = { search: RecentSearch -> search.searchText }
    override fun getDescription(): ((RecentSearch) -> String)? = { search: RecentSearch -> search.searchText }
    override fun getSummary(): ((RecentSearch) -> String)? = getCountryName().summarized()
    /**
     * Only digit runs preceded by whitespace are removed, whitespace included: "Main St 12"
     * becomes "Main St", while "12 Main" and "A12" stay unchanged.
     */
    override fun getKeyword(): ((RecentSearch) -> String)? = { search: RecentSearch ->
        // strip whitespace-separated numbers from the query
        search.searchText.replace(Regex("\\s+\\d+"), "")
    }
    override fun getRegion(): ((RecentSearch) -> String)? = { search: RecentSearch -> search.searchText }
    override fun getTag(): ((RecentSearch) -> String)? = getCountryName().tagged()
    override fun getReference(): ((RecentSearch) -> String)? = { search: RecentSearch -> search.searchText }
    override fun getLabel(): ((RecentSearch) -> String)? = getCountryName().labelled()
    override fun getNote(): ((RecentSearch) -> String)? = { search: RecentSearch -> search.searchText }
}
