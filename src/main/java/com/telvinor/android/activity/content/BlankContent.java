package com.telvinor.android.activity.content;

import android.view.View;

import com.telvinor.android.activity.TakeawayActivity;

/** Content of the screens that show no content of their own (the payment hand-over screens). */
public class BlankContent extends TakeawayContent<TakeawayActivity> {

    @Override
    public View getContentLayout() {
        return getView();
    }
}
