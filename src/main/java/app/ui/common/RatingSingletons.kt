package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import java.util.Locale
import resources.Strings

/**
 * Holds the badge content as one shared composable lambda, so every NewBadge passes the same
 * instance instead of building a new lambda per call.
 */
internal object RatingSingletons {
    // Content of the "new" badge shown instead of a rating when there are no ratings yet
    val newBadgeContent: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            text = stringResource(Strings.new_label).uppercase(Locale.ROOT),
            style = AppTheme.typography.labelSmall,
            color = AppTheme.colors.onPrimary
        )
    }
}
