/*
 * Collects the tag tools passed to the constructor into a map keyed by each tool's own name, for
 * later lookup by provider name.
 */
package com.renvalio.analytics;

import androidx.collection.ArrayMap;

import com.renvalio.analytics.base.AnalyticsTagTool;

import java.util.Map;

public class AnalyticsTools {

    private final Map<String, AnalyticsTagTool> mAnalyticsTagTools = new ArrayMap<>();

    public AnalyticsTools(AnalyticsTagTool... analyticsTagTools) {
        addAnalyticsTagTools(analyticsTagTools);
    }

    private void addAnalyticsTagTools(AnalyticsTagTool... analyticsTagTools) {
        for (AnalyticsTagTool analyticsTagTool : analyticsTagTools) {
            // A later tool with the same name replaces an earlier one.
            mAnalyticsTagTools.put(analyticsTagTool.getAnalyticsToolName(), analyticsTagTool);
        }
    }

    public Map<String, AnalyticsTagTool> getAnalyticsTagTools() {
        // Returns the live map, not a copy.
        return mAnalyticsTagTools;
    }
}
