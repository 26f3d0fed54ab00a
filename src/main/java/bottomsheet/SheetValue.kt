/*
 * Lists the three positions a sheet can settle at.
 */
package bottomsheet

enum class SheetValue {
    Hidden,
    FitContent,
    FullScreen
}
