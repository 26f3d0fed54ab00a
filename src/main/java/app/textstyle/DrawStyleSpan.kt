/*
 * Text span that copies a draw style onto a TextPaint when the framework refreshes the span's draw
 * state, switching the paint between stroke and fill. Compose cap and join values are mapped to
 * their android.graphics Paint equivalents.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathEffect
import s2.g_2
import s2.j_2
import s2.k_2

class DrawStyleSpan(private val drawStyle: g_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is skipped, and a style that is neither a k_2 nor j_2 leaves the paint as
        // it was.
        when (drawStyle) {
            is k_2 -> {
                textPaint?.apply {
                    this.style = Paint.Style.STROKE
                    strokeWidth = drawStyle.f()
                    strokeMiter = drawStyle.d()
                    strokeJoin = drawStyle.c().toStrokeJoin()
                    strokeCap = drawStyle.b().toStrokeCap()
                    // When e() returns null, any path effect the paint already had is cleared.
                    pathEffect = drawStyle.e()?.let { PathEffect.a(it) }
                }
            }

            j_2 -> {
                textPaint?.style = Paint.Style.FILL
            }
        }
    }

    private fun StrokeCap.toStrokeCap(): Paint.Cap {
        return when {
            // Any cap that matches none of these falls back to BUTT.
            StrokeCap.e(this, StrokeCap.a.a()) -> Paint.Cap.BUTT
            StrokeCap.e(this, StrokeCap.a.b()) -> Paint.Cap.ROUND
            StrokeCap.e(this, StrokeCap.a.c()) -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    private fun StrokeJoin.toStrokeJoin(): Paint.Join {
        return when {
            // Any join that matches none of these falls back to MITER.
            StrokeJoin.e(this, StrokeJoin.a.b()) -> Paint.Join.MITER
            StrokeJoin.e(this, StrokeJoin.a.c()) -> Paint.Join.ROUND
            StrokeJoin.e(this, StrokeJoin.a.a()) -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }
}
