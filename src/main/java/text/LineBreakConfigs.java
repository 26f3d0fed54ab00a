/*
 * Returns a fresh, unconfigured LineBreakConfig.Builder on every call.
 */
package text;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigs {
    public static LineBreakConfig.Builder newBuilder() {
        return new LineBreakConfig.Builder();
    }
}
