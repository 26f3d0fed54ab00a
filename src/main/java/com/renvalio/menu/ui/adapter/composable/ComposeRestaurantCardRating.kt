/*
 * Hosts the restaurant rating row in a classic View hierarchy. Each property is Compose state, so
 * setting any of them recomposes the view. Content draws JetRestaurantCardRating inside AppTheme
 * only once numberOfRatings is non-null, and passes the other properties straight through.
 */
package com.renvalio.menu.ui.adapter.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.invisibleToUser
import jet.ui.compose.JetRestaurantCardRating
import app.elevation.AppTheme

class ComposeRestaurantCardRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * This stays null until it is set, and while it is null Content returns before drawing
     * anything. A view that has only a rating fraction set therefore stays empty.
     */
    var numberOfRatings: Int? by mutableStateOf(null)
    var ratingFraction by mutableStateOf(0f)
    var hideNumberOfRatings by mutableStateOf(false)
    var maximumRating by mutableStateOf(5)
    var hideMaxRating by mutableStateOf(false)
    var hasUnderLine by mutableStateOf(false)
    var limitNumberOfRating by mutableStateOf(false)

    init {
        // Keeps the composition alive across detach and reattach, and disposes of it only when the
        // view tree lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        val ratingInt = numberOfRatings ?: return

        AppTheme {
            JetRestaurantCardRating(
                modifier = Modifier.semantics {
                    invisibleToUser()
                },
                numberOfRatings = ratingInt,
                underline = hasUnderLine,
                rating = ratingFraction,
                maxRating = maximumRating,
                hideMaxRating = hideMaxRating,
                hideNumberOfRatings = hideNumberOfRatings,
                textColor = AppTheme.colors.rating,
                showMoreThanTwoHundredRatings = limitNumberOfRating
            )
        }
    }
}
