/*
 * Abstract base for dialogs that show an optional message above a list of strings and pass the
 * tapped row's position to a subclass through selectItem. getContent picks the phone or tablet
 * layout, hides the message view when the message is empty, and binds the items through
 * DialogListAdapter. The first visible position is saved under "list_dialog_index" and scrolled
 * back to on restore; both steps use the list that getContent creates. Subclasses supply
 * selectItem and getTag.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.view.ViewCompat;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.ArrayList;

public abstract class ListDialog extends CleanedTakeawayDialog {

    private TakeawayTextView listMessage;
    private ListView list;
    protected DialogListAdapter dialogListAdapter;
    private String message;
    private ArrayList<String> items;

    /**
     * The message must be non-null, because getContent calls length() on it. The items list is
     * passed straight to the adapter.
     */
    public ListDialog(Activity activity, String title, String message, ArrayList<String> items) {
        super(activity, title, true);
        this.message = message;
        this.items = items;
    }

    @Override
    protected View getContent() {

        final LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;

        if (dataset.isTablet()) {
            view = vi.inflate(R.layout.dialog_list_tablet, null);
        } else {
            view = vi.inflate(R.layout.dialog_list, null);
        }

        this.listMessage = (TakeawayTextView) view.findViewById(R.id.listMessage);
        this.list = (ListView) view.findViewById(R.id.listView);

        // An empty message hides its view entirely (GONE), so the list moves up into that space.
        if (this.message.length() > 0) {
            this.listMessage.setText(this.message);
        } else {
            this.listMessage.setVisibility(View.GONE);
        }

        this.dialogListAdapter = new DialogListAdapter(this.activity, this.items);
        this.list.setAdapter(this.dialogListAdapter);

        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The position is an index into items, in the order the list was given to the
                // constructor.
                selectItem(position);
            }
        });

        return view;

    }

    /**
     * Called with the index of the tapped row; what a tap does is left entirely to the subclass.
     */
    protected abstract void selectItem(int position);

    @Override
    public void restoreDialog(final Bundle savedInstanceState) {
        super.restoreDialog(savedInstanceState);
        final int index;
        if (savedInstanceState != null) {
            // Scrolls to the first visible row that onSaveInstanceState stored.
            index = savedInstanceState.getInt("list_dialog_index");
            this.list.setSelection(index);
        }
    }


    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("list_dialog_index", this.list.getFirstVisiblePosition());
    }

    @Override
    public abstract String getTag();

    /**
     * Protected so subclasses can reach the adapter through dialogListAdapter. Each row shows the
     * string at its position in items.
     */
    protected class DialogListAdapter extends ArrayAdapter<String> {
        public DialogListAdapter(final Activity activity, final ArrayList<String> espItems) {
            super(activity, R.layout.dialog_list_item, espItems);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final DialogItemHolder holder;

            final View view;
            if (convertView == null) {
                final LayoutInflater vi = (LayoutInflater) ListDialog.this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (ListDialog.this.dataset.isTablet()) {
                    view = vi.inflate(R.layout.dialog_list_item_tablet, null);
                } else {
                    view = vi.inflate(R.layout.dialog_list_item, null);
                }

                view.setWillNotCacheDrawing(true);
                holder = new DialogItemHolder();
                holder.itemText = (TakeawayTextView) view.findViewById(R.id.dialogItemText);
                holder.dividerLine = (TakeawayTextView) view.findViewById(R.id.dividerLine);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (DialogItemHolder) view.getTag();
            }
            // The last row's divider is INVISIBLE, so it keeps its height but draws nothing.
            if (position == this.getCount() - 1) {
                holder.dividerLine.setVisibility(View.INVISIBLE);
            } else {
                holder.dividerLine.setVisibility(View.VISIBLE);
            }

            holder.itemText.setText(items.get(position));

            // Excludes the divider from accessibility, so screen readers announce only the item
            // text.
            ViewCompat.setImportantForAccessibility(holder.dividerLine, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);


            return view;
        }
    }

    /**
     * Caches a row's two child views in the row's tag; FoodInformationDialog's adapter uses it as
     * well.
     */
    static class DialogItemHolder {
        TakeawayTextView itemText;
        TakeawayTextView dividerLine;
    }
}
