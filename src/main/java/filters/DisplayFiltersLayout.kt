/*
 * Holds the display filters for the carousel, refine screen and other sections.
 */
package filters

data class DisplayFiltersLayout(
    val carouselFilters: DisplayFiltersDesc,
    val refineScreenFilters: DisplayFiltersDesc,
    val otherFilters: DisplayFiltersDesc
)
