/*
 * Front-side viewport resources: getHeight gives the title string id, and getWidth gives the
 * drawable id that SDCFrameView draws as its hint.
 */
package com.prinovo.smartDocument.ui;

import com.prinovo.sdk.ui.ViewportSpec;
import com.prinovo.smartDocument_ui.R;

public class FrontMediaSource extends ViewportSpec {
    @Override
    public int getHeight() {
        return R.string.au10_sdc_title_front;
    }

    @Override
    public int getWidth() {
        return R.drawable.au10_id_front_view;
    }
}
