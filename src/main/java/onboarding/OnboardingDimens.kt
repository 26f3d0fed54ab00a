package onboarding

import androidx.compose.ui.unit.dp

/** Sizes shared by the onboarding screens (welcome, migration). */
val smallPadding = 12.dp
val ButtonBottomPadding = 16.dp
val MaxContentWidth = 600.dp
val MaxContentHeight = 600.dp
val WelcomeContentMaxWidth = 600.dp
val LogoHeight = 64.dp
val WelcomeLogoHeight = 64.dp
