package ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import app.elevation.JetTheme

/** The design system's icon: tinted with the theme's icon colour unless the caller passes another. */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = JetTheme.colors.iconTint) =
    androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = JetTheme.colors.iconTint) =
    androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

/** [Icon] of a drawable resource. */
@Composable
fun Icon(@DrawableRes resourceId: Int, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = JetTheme.colors.iconTint) =
    Icon(painterResource(resourceId), contentDescription, modifier, tint)
