/*
 * Changes how the inherited header reacts depending on whether the host RestaurantListActivity is
 * in discount mode; the activity field is cast to that type, so any other host throws
 * ClassCastException. In discount mode a call with enabled false is dropped and the inherited
 * small-logo behaviour is kept. Otherwise every call goes through, and the small logo becomes a
 * fixed, non-clickable brand image chosen by isFoodArena.
 */
package com.telvinor.android.activity.header;

import android.app.Activity;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;

public class RestaurantListHeader extends TakeawayHeader {

    @Override
    public void callback(boolean enabled) {
        if(((RestaurantListActivity) activity).isInDiscountMode()) {

            // Only enabling requests pass in discount mode; a request to disable is ignored.
            if(enabled) {
                super.callback(enabled);
            }

        } else {
            super.callback(enabled);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void setSmallLogo() {

        // Returns early while the activity is finishing or the header is not added, because the
        // branches below call getResources.
        if (activity.isFinishing() || !isAdded()) {
            return;
        }

        if(((RestaurantListActivity) activity).isInDiscountMode()) {
            super.setSmallLogo();
        } else {

            if (dataset.isFoodArena()) {
                smallLogoImage.setImageResource(R.drawable.ic_fa_logo);
            } else {
                smallLogoImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_logo, null));
            }

            // Disabling the image and removing its click listener make the logo purely decorative
            // outside discount mode.
            smallLogoImage.setEnabled(false);
            smallLogoImage.setOnClickListener(null);

        }
    }

}
