package pie.components

/**
 * What a button does with a label longer than its width: wrap onto more lines, or stay on one line
 * ending in an ellipsis.
 */
enum class LabelOverflow {
    Wrap,
    Ellipsis
}
