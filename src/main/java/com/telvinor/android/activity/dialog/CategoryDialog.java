/*
 * Turns a menu card's category list into a pick-list dialog. Choosing a category moves the menu
 * content's focus to that category, records the choice with the event tracker, and closes the
 * dialog.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.EventTrackerManager;
import com.telvinor.android.R;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.content.MenuCardContent;

import java.util.ArrayList;

public class CategoryDialog extends ListDialog {
	public final static String TAG = "CATEGORY_DIALOG";

	public CategoryDialog(MenuCardActivity activity, ArrayList<String> categories) {
		// Passes an empty string as the selected item, where DeliveryAreaDialog passes the current
		// area.
		super(activity, activity.getString(R.string.menu_page, R.string.menu_section, R.string.menu_choose_category), "", categories);
	}

	/**
	 * The clicked list position is used directly as the category index when focus moves to it.
	 */
	@Override
	protected void selectItem(int position) {
		((MenuCardContent)((TakeawayActivity) activity).getContent()).setFocusProduct(position, 0, false);
		EventTrackerManager.trackMenuCategories();
		close();
	}

	@Override
	public String getTag() {
		return TAG;
	}
}
