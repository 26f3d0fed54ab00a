/*
 * Indexes ReportSink instances by their label at construction and exposes the map, the same type
 * AnalyticsEventDispatcher takes.
 */
package app.analytics2;

import reporting.Labeled;
import reporting.ReportSink;
import androidx.collection.ArrayMap;

import java.util.Map;

public class AnalyticsProviderRegistry {
    private final Map<String, ReportSink> providersByName = new ArrayMap<>();

    public AnalyticsProviderRegistry(ReportSink... providers) {
        registerProviders(providers);
    }

    private void registerProviders(ReportSink... providers) {
        for (int i = 0, providersLength = providers.length; i < providersLength; i++) {
            ReportSink provider = providers[i];
            Labeled labeled = provider;
            // Duplicate labels keep the later sink because put overwrites, and a null array
            // element fails on getLabel.
            providersByName.put(labeled.getLabel(), provider);
        }
    }

    public Map<String, ReportSink> getProviders() {
        return providersByName;
    }
}
