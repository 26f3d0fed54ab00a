/*
 * Keeps one process-wide manager that runs tag configurations through an
 * AnalyticsCommonTagProvider built over a set of analytics tag tools. The first call to
 * getInstance(AnalyticsTools) or initialize fixes those tools, and later calls return the same
 * instance and ignore their arguments. initialize adapts each report sink of a provider registry
 * into a tag tool before creating the instance. The package-private no-arg getInstance returns the
 * instance only after one of those has run; otherwise it starts the SDK bootstrap and throws.
 */
package com.renvalio.analytics.gtm;

import com.renvalio.analytics.AnalyticsCommonTagProvider;
import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.utils.Logger;

import app.analytics2.AnalyticsProviderRegistry;
import app.crashlog.DebugLogger;
import com.renvalio.analytics.base.AnalyticsTagTool;
import reporting.ReportSink;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GtmCustomTagManager {
    private static GtmCustomTagManager sInstance;
    private final AnalyticsCommonTagProvider mCommonTagProvider;

    GtmCustomTagManager(AnalyticsTools analyticsTools) {
        // Log lines from the common provider go to DebugLogger under the fixed tag
        // AnalyticsModule, with debug and error kept at their own levels.
        mCommonTagProvider = new AnalyticsCommonTagProvider(analyticsTools.getAnalyticsTagTools(), new Logger() {
            @Override
            public void logD(String message) {
                DebugLogger.logDebug("AnalyticsModule", message);
            }

            @Override
            public void logE(String message) {
                DebugLogger.logError("AnalyticsModule", message);
            }
        });
    }

    public static GtmCustomTagManager getInstance(AnalyticsTools analyticsTools) {
        if (sInstance == null) {
            sInstance = new GtmCustomTagManager(analyticsTools);
        }
        return sInstance;
    }

    /**
     * Creates the shared instance (as getInstance does) with the registry's report sinks as its tag
     * tools, each under its label.
     */
    public static GtmCustomTagManager initialize(AnalyticsProviderRegistry registry) {
        List<AnalyticsTagTool> tools = new ArrayList<>();
        // Tools follow the iteration order of the registry map's values. An empty registry yields
        // an instance with no tools, and if an instance already exists these adapters are
        // discarded.
        for (ReportSink sink : registry.getProviders().values()) {
            tools.add(new AnalyticsTagTool() {
                @Override
                public String getAnalyticsToolName() {
                    return sink.getLabel();
                }

                @Override
                public void logEvent(String eventName, Map<String, Object> eventData) {
                    sink.logEvent(eventName, eventData);
                }
            });
        }
        return getInstance(new AnalyticsTools(tools.toArray(new AnalyticsTagTool[0])));
    }

    String executeTag(Map<String, Object> config) {
        if (mCommonTagProvider != null) {
            return mCommonTagProvider.executeTag(config);
        }
        return null;
    }

    static GtmCustomTagManager getInstance() throws InvocationTargetException {
        if (sInstance == null) {
            // Nothing is returned even after the bootstrap is triggered: the caller gets an
            // InvocationTargetException and must call again once an instance exists.
            BootstrapGtmSdk.Companion.trigger();
            throw new InvocationTargetException(new Exception("GtmCustomTagManager no-arg getInstance() should only be invoked by GtmCustomTagProvider"));
        }
        return sInstance;
    }
}
