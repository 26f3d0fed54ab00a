package reporting

/**
 * Anything that can return a text label for itself.
 */
interface Labeled {
    val label: String
}
