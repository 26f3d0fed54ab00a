/*
 * ThreadFactory that creates threads with a delegate and, when a name format is set, renames each
 * one using a shared counter. For example, with format "TFLiteClient-%d" and a counter at 0, the
 * first thread is named "TFLiteClient-0" and the next "TFLiteClient-1".
 */
package modules;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

final class NamedThreadFactory implements ThreadFactory {
    final ThreadFactory delegate;
    final String nameFormat;
    /**
     * May be null when nameFormat is null; it is only read when a format is present.
     */
    final AtomicLong count;

    NamedThreadFactory(
            ThreadFactory delegate,
            String nameFormat,
            AtomicLong count,
            Boolean daemon,
            Integer priority,
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.count = count;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        String format = this.nameFormat;
        // Without a format the delegate's default thread name is kept and the counter is never
        // touched.
        if (format != null) {
            Object[] formatArgs =
                    new Object[] {
                        Long.valueOf(
                                this.count.getAndIncrement())
                    };
            newThread.setName(
                    String.format(
                            Locale.ROOT, format, formatArgs));
        }
        return newThread;
    }
}
