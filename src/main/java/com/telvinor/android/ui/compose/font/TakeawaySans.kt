package com.telvinor.android.ui.compose.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.telvinor.android.ui.R

/**
 * JetSans font family.
 * Add new Font to this list if needed in the future.
 * @see FontFamily
 */
val takeawaySans = FontFamily(
    Font(R.font.jet_sans_regular, FontWeight.Normal),
    Font(R.font.jet_sans_bold, FontWeight.Bold),
    Font(R.font.jet_sans_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.jet_sans_bold_italic, FontWeight.Bold, FontStyle.Italic)
)
