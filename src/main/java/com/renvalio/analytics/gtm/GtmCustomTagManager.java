package com.renvalio.analytics.gtm;

import com.renvalio.analytics.AnalyticsCommonTagProvider;
import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.utils.Logger;

import app.crashlog.DebugLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class GtmCustomTagManager {
    private static GtmCustomTagManager sInstance;
    private final AnalyticsCommonTagProvider mCommonTagProvider;

    GtmCustomTagManager(AnalyticsTools analyticsTools) {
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

    /**
     * Lazily creates the one shared instance on first call; later calls return it and ignore their
     * argument. The check is unsynchronized, so concurrent first calls may each construct one.
     */
    public static GtmCustomTagManager getInstance(AnalyticsTools analyticsTools) {
        if (sInstance == null) {
            sInstance = new GtmCustomTagManager(analyticsTools);
        }
        return sInstance;
    }

    /**
     * Returns null only when no provider is set; otherwise the provider's result is passed
     * through.
     */
    String executeTag(Map<String, Object> config) {
        if (mCommonTagProvider != null) {
            return mCommonTagProvider.executeTag(config);
        }
        return null;
    }

    /**
     * No-arg access for callers that cannot pass tools. Before the instance exists it starts the
     * SDK bootstrap and then throws, so the caller fails this time instead of getting null.
     */
    static GtmCustomTagManager getInstance() throws InvocationTargetException {
        if (sInstance == null) {
            BootstrapGtmSdk.Companion.trigger();
            throw new InvocationTargetException(new Exception("GtmCustomTagManager no-arg getInstance() should only be invoked by GtmCustomTagProvider"));
        }
        return sInstance;
    }
}
