package serp.viewmodel

import restaurant.model2.Vertical2

/**
 * Custom supplier for vertical name extraction
 */
object HeaderTextExtractor : (Vertical2) -> String {
    override fun invoke(vertical: Vertical2): String {
        // Returns the vertical's name unchanged.
        return vertical.name
    }
}
