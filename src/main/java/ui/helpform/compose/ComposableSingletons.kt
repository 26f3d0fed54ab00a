/*
 * Holds three composable lambdas as values in an object, so each lambda is created once, when the
 * object is first used. The first draws a shimmering skeleton of a form: three pairs of field and
 * text placeholders, a gap, and a full-width primary button hidden under a placeholder. The second
 * shows HelpFormLoading. The third renders HelpForm with a fixed config that holds one query type,
 * empty form data, a null argument, an empty persistent list and an empty callback.
 */
package ui.helpform.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType
import jet.ui.compose.PrimaryButton
import ui.compose.dropdown.ComponentSize
import form.HelpFormDisplayConfig as FormConfig
import form.HelpFormDisplayData as HelpFormData
import kotlinx.collections.immutable.persistentListOf
import ui.placeholder.FieldPlaceholder
import ui.placeholder.TextPlaceholder

internal object ComposableSingletons {
    val firstComposable: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each pass adds one FieldPlaceholder with an empty label and one TextPlaceholder,
            // giving three such pairs stacked from the top.
            repeat(3) {
                FieldPlaceholder("")
                TextPlaceholder(2)
            }
            Spacer(Modifier.height(16.dp))
            // onClick is empty and the placeholder is always visible, so the button shows only as
            // a full-width shimmering rectangle.
            PrimaryButton(
                onClick = {},
                size = ComponentSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .placeholder(
                        visible = true,
                        shape = RectangleShape,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            )
        }
    }

    val secondComposable: @Composable () -> Unit = {
        HelpFormLoading()
    }

    /**
     * The FormConfig flags and the empty string are passed by position, and only isLoggedIn and
     * queryTypes are named.
     */
    val thirdComposable: @Composable () -> Unit = {
        HelpForm(
            config = FormConfig(false, true, false, "", isLoggedIn = true, queryTypes = listOf(
                HelpQueryType(
                    id = "id",
                    displayName = "I need Help!!!",
                )
            )),
            formData = HelpFormData(),
            null,
            persistentListOf(),
            Modifier,
            {},
        )
    }
}
