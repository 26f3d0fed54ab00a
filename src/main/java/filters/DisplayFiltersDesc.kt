/*
 * Lists the displayable filters shown under one section title.
 */
package filters

data class DisplayFiltersDesc(
    val title: FilterSection.SectionTitle,
    val filters: List<DisplayFilter>
)
