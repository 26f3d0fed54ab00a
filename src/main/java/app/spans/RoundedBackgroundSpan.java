/*
 * Replaces a run of text with the same text drawn over a filled rounded rectangle, and reports the
 * run's measured width as its size.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan {
    private float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // For example, x = 10 with a measured width of 40.4 gives a box from 9 to 51.4, one pixel
        // wider than the text on each side.
        RectF rectF = new RectF(x - 1.0f, top + 4.0f, x + measureTextWidth(paint, text, start, end) + 1.0f, bottom - 1.0f);
        paint.setColor(-2130786478);
        canvas.drawRoundRect(rectF, 5.0f, 5.0f, paint);
        paint.setColor(-16777216);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(measureTextWidth(paint, text, start, end));
    }
}
