package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import q2.d3_2
import q2.e3_2
import q2.r0_2
import s2.g_2
import s2.j_2
import s2.k_2

class DrawStyleSpan(private val drawStyle: g_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // Only a k_2 stroke style or the j_2 fill object changes the paint; any other g_2 leaves
        // it untouched.
        when (drawStyle) {
            is k_2 -> {
                textPaint?.apply {
                    this.style = Paint.Style.STROKE
                    strokeWidth = drawStyle.f()
                    strokeMiter = drawStyle.d()
                    strokeJoin = drawStyle.c().toStrokeJoin()
                    strokeCap = drawStyle.b().toStrokeCap()
                    // A null path effect clears any earlier one instead of keeping it.
                    pathEffect = drawStyle.e()?.let { r0_2.a(it) }
                }
            }

            j_2 -> {
                textPaint?.style = Paint.Style.FILL
            }
        }
    }

    /**
     * Unrecognised caps fall back to BUTT, the same as the first case.
     */
    private fun d3_2.toStrokeCap(): Paint.Cap {
        return when {
            d3_2.e(this, d3_2.a.a()) -> Paint.Cap.BUTT
            d3_2.e(this, d3_2.a.b()) -> Paint.Cap.ROUND
            d3_2.e(this, d3_2.a.c()) -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    /**
     * Unrecognised joins fall back to MITER, the same as the first case.
     */
    private fun e3_2.toStrokeJoin(): Paint.Join {
        return when {
            e3_2.e(this, e3_2.a.b()) -> Paint.Join.MITER
            e3_2.e(this, e3_2.a.c()) -> Paint.Join.ROUND
            e3_2.e(this, e3_2.a.a()) -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }
}
