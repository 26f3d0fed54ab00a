/*
 * Assigns filter sections, by id, to the carousel, refine screen and other slots.
 */
package filters

class SectionLayout(
    val carouselFilters: FilterSection,
    val refineScreenFilters: FilterSection,
    val otherFilters: FilterSection,
)
