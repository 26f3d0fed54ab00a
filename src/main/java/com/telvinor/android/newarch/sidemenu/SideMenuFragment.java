/*
 * Side menu screen: it inflates the menu layout, opens LegalInfoActivity with the disclaimer type
 * when the info button is tapped, and reports a click-style menu opening to tracking each time the
 * fragment starts.
 */
package com.telvinor.android.newarch.sidemenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.view.TakeawayFragment;
import com.telvinor.android.newarch.tracking.EventTrackerManager;
import com.telvinor.android.repositories.enums.LegalInfoType;

public class SideMenuFragment extends TakeawayFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sidemenu_fragment, container, false);

        LinearLayout button = (LinearLayout) view.findViewById(R.id.infoButton);
        button.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LegalInfoActivity.class);
            // The extra key is a plain string literal, so the receiving activity must read it back
            // with exactly the same spelling.
            intent.putExtra("legal_info_type", LegalInfoType.DISCLAIMER.getType());
            startActivity(intent);
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every onStart, so coming back from LegalInfoActivity also records another
        // opening with the click action.
        EventTrackerManager.trackOpenSideMenu(EventTrackerManager.OPEN_SIDE_MENU_CLICK);
    }
}
