package com.telvinor.android.activity.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;

/** Content of the screens that show no content of their own (the payment hand-over screens). */
public class BlankContent extends TakeawayContent<TakeawayActivity> {

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blank_content, container, false);
    }

    @Override
    public View getContentLayout() {
        return getView();
    }
}
