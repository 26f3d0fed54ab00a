/*
 * Callback contract for capture analytics: one generic onEvent, plus separate hooks for capture,
 * approval, cancellation, refresh, review and document replay.
 */
package com.prinovo.smartDocument.analytics;

import com.prinovo.sdk.metrics.FeatureListener;

public interface TrackingListener extends FeatureListener {
    void onEvent(TrackingEvent trackingEvent);

    void setCaptureEnabled(boolean enabled);

    void onCaptureComplete();

    void onCaptureStart();

    void onApprove();

    void onCancel();

    void onPageLoaded();

    void onRefreshRequested();

    void onReview();

    void onDocumentReplay();
}
