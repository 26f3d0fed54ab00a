/*
 * Extends FeatureListener with six no-argument callbacks that an implementer must all provide.
 */
package com.prinovo.poa.events;

import com.prinovo.sdk.metrics.FeatureListener;

public interface PoaListener extends FeatureListener {
    void onStart();
    void onCancel();
    void onApprove();
    void onRetry();
    void onUpload();
    void onCapture();
}
