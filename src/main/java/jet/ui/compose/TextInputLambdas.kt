/*
 * Holds ready-made composable lambdas as properties of one object. The first is a small progress
 * indicator in theme colours. The second is a sample text field inside a red Box, with fixed
 * label, placeholder and error texts and the same settings icon at both ends.
 */
package jet.ui.compose

import app.res2.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import app.elevation.JetTheme

object TextInputLambdas {
    val smallTextComposable: @Composable (Modifier) -> Unit = {
        JetCircularProgressIndicator(
            color = JetTheme.colors.progressIndicatorColor,
            backgroundColor = JetTheme.colors.progressIndicatorTrackColor,
            size = SizeVariant.SMALL,
        )
    }

    val surnameFieldComposable: @Composable () -> Unit = {
        Box(modifier = Modifier.background(Color.Red)) {
            // The value is a new empty TextFieldValue, and changes go to a handler that drops
            // them, so the field stays empty whatever is typed.
            JetTextField(
                value = TextFieldValue(text = ""),
                onValueChange = NoOpValueLambda,
                label = "Surname",
                singleLine = true,
                maxLines = 20,
                placeholder = "Enter your name some quite",
                errorText = "Invalid Name",
                leadingIcon = ImageVector.vectorResource(R.drawable.ic_pie_functionality_settings_filled_large),
                trailingIcon = ImageVector.vectorResource(R.drawable.ic_pie_functionality_settings_filled_large)
            )
        }
    }

    /**
     * Discards every value change it receives.
     */
    private object NoOpValueLambda: (TextFieldValue) -> Unit {
        override fun invoke(value: TextFieldValue) {
            /* no-op */
        }

    }
}
