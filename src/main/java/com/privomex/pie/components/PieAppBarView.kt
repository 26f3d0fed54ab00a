/*
 * Shows the AppBar composable inside a classic View: ModelComposeView supplies an AppBarModel, and
 * Component maps its fields onto AppBar.
 */
package com.privomex.pie.components

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import views.ModelComposeView

class PieAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ModelComposeView<AppBarModel>(context, attrs, defStyleAttr) {
    @Composable
    override fun Component(model: AppBarModel) {
        // Colors are built from the model's leadingContentColor and stringResolver, so those two
        // values also shape the bar's colors.
        AppBar(
            state = model.state,
            leadingContentColor = model.leadingContentColor,
            modifier = model.modifier,
            elevation = model.elevation,
            colors = AppBarColors.defaultColors(model.leadingContentColor, model.stringResolver),
            stringResolver = model.stringResolver,
        )
    }
}
