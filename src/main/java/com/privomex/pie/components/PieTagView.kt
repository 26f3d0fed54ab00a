/*
 * Hosts the Tag composable in the View system, where ModelComposeView calls Component with a
 * TagModel that feeds Tag.
 */
package com.privomex.pie.components

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import views.ModelComposeView

/**
 * Pie UI Tag view that shows the Tag for the given model.
 */
class PieTagView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ModelComposeView<TagModel>(context, attrs, defStyleAttr) {
    @Composable
    override fun Component(model: TagModel) {
        // Each parameter is passed by name from the model field of the same name, so a TagModel
        // field not listed here never reaches Tag.
        Tag(
            text = model.text,
            modifier = model.modifier,
            elevation = model.elevation,
            enabled = model.enabled,
            containerColor = model.containerColor,
            tintColor = model.tintColor,
            tagStyle = model.tagStyle,
            leadingIcon = model.leadingIcon,
        )
    }
}
