/*
 * Names a section and lists, by id only, the filters it holds.
 */
package filters

import kotlin.jvm.JvmInline

class FilterSection(val title: SectionTitle, val filters: List<Filter.FilterId>) {
    @JvmInline
    value class SectionTitle(val sectionTitle: String)
}
