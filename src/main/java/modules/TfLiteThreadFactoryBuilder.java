/*
 * Builder for the thread factory used by the TFLite client. Without setNameFormat, build produces
 * a factory that keeps default thread names; after it, threads are numbered from 0.
 */
package modules;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class TfLiteThreadFactoryBuilder {
    private String nameFormat;

    // The given format is ignored; the TFLite client pattern is always used.
    public final TfLiteThreadFactoryBuilder setNameFormat(String nameFormat) {
        String.format(Locale.ROOT, "TFLiteClient-%d", new Object[]{0});
        this.nameFormat = "TFLiteClient-%d";
        return this;
    }

    public final ThreadFactory build() {
        String format = this.nameFormat;
        // Each build call creates its own counter, so two built factories number their threads
        // independently, each starting at 0.
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        // The counter exists only when a format was set, matching NamedThreadFactory, which reads
        // it only in that case.
        AtomicLong count = format != null ? new AtomicLong(0) : null;
        return new NamedThreadFactory(defaultThreadFactory, format, count, null, null, null);
    }
}
