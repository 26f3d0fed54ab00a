/*
 * Holds ready-made composable lambdas for the settings screen. Most come in pairs: a content
 * lambda draws one variant, and a matching surface lambda passes that content to Surface. Because
 * they are vals in an object, each lambda is built once and every caller shares the same instance.
 */
package settings.ui.compose

import androidx.compose.foundation.layout.k
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import geometry.dp
import layout.Spacer
import lists.LazyListItemsScope
import pie.components.PieToast
import pie.ToastStyle
import app.res2.DrawableIds
import ui.Surface
import ui.ToastScope

internal object SettingsScreenLambdas {
    /**
     * The ToastScope argument is passed straight through as the PieToast's first argument.
     */
    internal val infoIconLambda: @Composable (ToastScope) -> Unit = {
        PieToast(it, severity = ToastStyle.Severity.Info)
    }

    /**
     * Typed with a LazyListItemsScope receiver so it can run inside lazy-list item content,
     * although the receiver itself is not used.
     */
    internal val itemSpacerLambda: @Composable LazyListItemsScope.() -> Unit = {
        Spacer(Modifier.k(48.dp))
    }

    internal val defaultItemsContent: @Composable () -> Unit = {
        showSettingsContent(buildSettingsItems())
    }

    internal val defaultItemsSurface: @Composable () -> Unit = {
        Surface(content = defaultItemsContent)
    }

    /**
     * Has the same body as defaultItemsContent but is a separate lambda instance, so the two are
     * distinct values.
     */
    internal val repeatedDefaultItemsContent: @Composable () -> Unit = {
        showSettingsContent(buildSettingsItems())
    }

    internal val repeatedDefaultItemsSurface: @Composable () -> Unit = {
        Surface(content = repeatedDefaultItemsContent)
    }

    internal val emptyItemsContent: @Composable () -> Unit = {
        showSettingsContent(emptySettingsItems())
    }

    internal val emptyItemsSurface: @Composable () -> Unit = {
        Surface(content = emptyItemsContent)
    }

    internal val sampleItemsContent: @Composable () -> Unit = {
        showSettingsContent(sampleSettingsItems())
    }

    internal val sampleItemsSurface: @Composable () -> Unit = {
        Surface(content = sampleItemsContent)
    }

    internal val repeatedSampleItemsContent: @Composable () -> Unit = {
        showSettingsContent(sampleSettingsItems())
    }

    internal val repeatedSampleItemsSurface: @Composable () -> Unit = {
        Surface(content = repeatedSampleItemsContent)
    }

    /**
     * Always passes true, so only the toggled-on variant is drawn.
     */
    internal val toggledItemsContent: @Composable () -> Unit = {
        showSettingsContent(toggledSettingsItems(true))
    }

    internal val toggledItemsSurface: @Composable () -> Unit = {
        Surface(content = toggledItemsContent)
    }

    /**
     * Arguments are a flag drawable, a single-space string, a no-op callback and the label UK.
     */
    internal val flagRowContent: @Composable () -> Unit = {
        flagSectionRow(DrawableIds.ic_pie_flag_united_kingdom, " ", {}, "UK")
    }

    internal val flagRowSurface: @Composable () -> Unit = {
        Surface(content = flagRowContent)
    }
}
