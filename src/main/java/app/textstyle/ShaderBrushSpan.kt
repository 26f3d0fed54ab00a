/*
 * Text span that applies a fixed alpha and a shader from shaderBrush.b for the current color each
 * time the draw state is refreshed.
 */
package app.textstyle

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import p2.l_2
import androidx.compose.ui.graphics.ShaderBrush
import t3.j_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

class ShaderBrushSpan(
    val shaderBrush: ShaderBrush,
    private val alpha: Float,
) : CharacterStyle(), UpdateAppearance {
    private val colorState: MutableState<l_2> = x1.x2_2.j(l_2.c(l_2.b.a()))

    private val shader: State<Shader?> = x1.x2_2.e {
        // For the l_2.b.a() color, or when l_2.k(color) holds, no shader is built, and
        // updateDrawState then clears the paint's shader.
        if (color != l_2.b.a() && !l_2.k(color)) {
            shaderBrush.b(color)
        } else {
            null
        }
    }

    var color: Long
        get() = colorState.getValue().m()
        public set(color) {
            colorState.setValue(l_2.c(color))
        }

    override fun updateDrawState(textPaint: TextPaint) {
        j_2.a(textPaint, alpha)
        textPaint.shader = shader.getValue()
    }
}
