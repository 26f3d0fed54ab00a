/*
 * Collects text pieces in order, some of them with span objects, and turns them into one
 * Spannable. build first joins every piece into one string, then walks the pieces again with a
 * running offset and attaches each piece's spans over exactly that piece's range.
 */
package app.spans;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.ArrayList;

public class SpanTextBuilder {

    private static class Segment {
        String text;
        Object[] spans;

        Segment(String text, Object... spans) {
            this.text = text;
            this.spans = spans;
        }
    }

    private java.util.ArrayList<Segment> segments = new java.util.ArrayList<>();

    public SpanTextBuilder appendText(String text) {
        segments.add(new Segment(text, (Object[]) null));
        return this;
    }

    public SpanTextBuilder appendStyled(String text, Object... spans) {
        segments.add(new Segment(text, spans));
        return this;
    }


    private StringBuilder buildText() {

        StringBuilder sb = new StringBuilder();

        for (Segment s : segments) {
            sb.append(s.text);
        }

        return sb;
    }

    public Spannable build() {

        StringBuilder sb = buildText();
        SpannableString spannable = new SpannableString(sb);

        int index = 0;

        for (Segment s : segments) {

            int length = (s.text == null) ? 0 : s.text.length();
            length = (s.text == null) ? 0 : s.text.length();

            // Plain pieces from appendText have a null span array and are skipped, but their
            // length still advances the offset.
            if (s.spans != null) {

                for (Object span : s.spans) {

                    // For example, appendText("Hi ") then appendStyled("Bob", s) gives "Hi Bob"
                    // with s over 3 to 6; the inclusive flags let text inserted at either edge
                    // join the span.
                    spannable.setSpan(
                            span,
                            index,
                            index + length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    );

                }
            }

            index += length;
        }

        return spannable;
    }

}
