/*
 * Shows the user's saved favorites for the current country as a list of rows, each with a logo,
 * name, address, a postcode or district line, an optional rating and a remove button. getContent
 * keeps the ids of favorites whose country matches the current country and hands them to
 * FavoriteAdapter, which looks each id up again in the same favorites map to fill its row. Tapping
 * a row opens RestaurantListActivity for that favorite and closes the dialog. The remove button
 * calls removeFavorite, which updates the stored favorites, the map and the adapter, then switches
 * between the list and the empty text. restoreDialog, onSaveInstanceState and removeFavorite use
 * views that getContent sets, so getContent has to run before them.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.data.Favorite;
import com.telvinor.android.views.TakeawayRatingView;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class FavoriteDialog extends CleanedTakeawayDialog {

    public static final String TAG = "FAVORITE_DIALOG";
    private FavoriteAdapter favoriteAdapter;
    private ListView list;
    private TakeawayTextView emptyView;
    /**
     * Favorites keyed by id, read from the dataset in getContent. Each id the adapter holds is
     * looked up here on every bind, so an id has to stay in this map until removeFavorite drops it
     * from both the map and the adapter.
     */
    private HashMap<String, Favorite> favorites;

    public FavoriteDialog(final Activity activity) {
        // The title is looked up through the activity's Application cast to Dataset, so that
        // Application must be a Dataset.
        super(activity, ((Dataset) activity.getApplication()).getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_favorites), true, true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dataset.shouldShowFavoritesToast()) {
            // Android queues toasts and shows them one after another, so three long toasts keep
            // the message up for three toast durations in a row.
            for (int i = 0; i < 3; i++) {
                // The {Userprename} placeholder in the localized text is filled with the name from
                // the user info.
                Toast.makeText(activity, dataset.getString(R.string.takeaway_page, R.string.favorite_dialog_section, R.string.favorite_temporarily_unavailable).replace("{Userprename}", dataset.getUserInfo().getName()), Toast.LENGTH_LONG).show();
            }
        }
        // Replaces the close button's icon with an up arrow after the superclass has set up the
        // dialog.
        dialogCloseButton.setImageResource(R.drawable.ic_action_up_white);
    }

    @Override
    protected View getContent() {

        final LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;

        // Tablets get their own layout; both layouts must contain listView and emptyList, because
        // those ids are looked up below.
        if (dataset.isTablet()) {
            view = vi.inflate(R.layout.sidebar_favorite_dialog_tablet, null);
        } else {
            view = vi.inflate(R.layout.sidebar_favorite_dialog, null);
        }

        this.list = (ListView) view.findViewById(R.id.listView);
        this.favorites = dataset.getFavorites();
        final ArrayList<String> favoriteIds = new ArrayList<>();
        // Nothing is listed when the map or the current country is null. Otherwise only favorites
        // whose country equals the current country's internal code are kept: with favorite A in
        // country X and B in country Y, and current code Y, only B's id is kept. Row order follows
        // HashMap key iteration, so it is not sorted.
        if (this.favorites != null && dataset.getCurrentCountry() != null) {
            for (final String id : favorites.keySet()) {
                if (this.favorites.get(id).getCountry().equals(dataset.getCurrentCountry().getCountryInternalCode())) {
                    favoriteIds.add(id);
                }
            }
        }

        this.favoriteAdapter = new FavoriteAdapter(this.activity, favoriteIds);
        this.list.setAdapter(this.favoriteAdapter);


        this.emptyView = (TakeawayTextView) view.findViewById(R.id.emptyList);

        this.emptyView.setText(dataset.getString(R.string.takeaway_page, R.string.favorite_dialog_section, R.string.favorite_dialog_no_favorites));
        // Exactly one of the list and the empty text is visible; removeFavorite repeats this check
        // after each removal.
        if (this.favoriteAdapter.getCount() > 0) {
            this.list.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        } else {
            this.list.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        return view;

    }

    /**
     * Does nothing for an id that is no longer in the map, so repeated calls for one id make only
     * one change. Otherwise it updates the stored favorites through LegacyTools, then removes the
     * id from the map and from the adapter, and redraws the list.
     */
    private void removeFavorite(final String id) {
        if (this.favorites.get(id) != null) {
            LegacyTools.getInstance().addRemoveFavorites(this.activity, this.dataset, null, id);
            this.favorites.remove(id);
            this.favoriteAdapter.remove(id);
            this.favoriteAdapter.notifyDataSetChanged();
            if (this.favoriteAdapter.getCount() > 0) {
                this.list.setVisibility(View.VISIBLE);
                this.emptyView.setVisibility(View.GONE);
            } else {
                this.list.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void restoreDialog(final Bundle savedInstanceState) {
        super.restoreDialog(savedInstanceState);
        final int index;
        if (savedInstanceState != null) {
            // Scrolls back to the first visible row that onSaveInstanceState stored under the same
            // key.
            index = savedInstanceState.getInt("favorite_dialog_index");
            this.list.setSelection(index);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("favorite_dialog_index", this.list.getFirstVisiblePosition());
    }


    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Holds only favorite ids. Each row's data comes from FavoriteDialog.favorites at bind time,
     * so the adapter and the map must stay in step.
     */
    private class FavoriteAdapter extends ArrayAdapter<String> {
        public FavoriteAdapter(final Activity activity, final ArrayList<String> espItems) {
            super(activity, R.layout.sidebar_favorite_dialog_item, espItems);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final DisplayMetrics metrics = new DisplayMetrics();
            FavoriteDialog.this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final FavoriteHolder holder;

            final View view;
            // Inflates a row and caches its child views in a FavoriteHolder only when there is no
            // recycled view; a recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                final LayoutInflater vi = (LayoutInflater) FavoriteDialog.this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (FavoriteDialog.this.dataset.isTablet()) {
                    view = vi.inflate(R.layout.sidebar_favorite_dialog_item_tablet, null);
                } else {
                    view = vi.inflate(R.layout.sidebar_favorite_dialog_item, null);
                }
                view.setWillNotCacheDrawing(true);
                holder = new FavoriteHolder();
                holder.favoriteLayout = (LinearLayout) view.findViewById(R.id.favorite);
                holder.removeButton = (ImageView) view.findViewById(R.id.deleteFavorite);
                holder.restaurantName = (TakeawayTextView) view.findViewById(R.id.restName);
                holder.restaurantImage = (ImageView) view.findViewById(R.id.restImage);
                holder.addressText = (TakeawayTextView) view.findViewById(R.id.addressText);
                holder.reviewButton = (LinearLayout) view.findViewById(R.id.reviewsButton);
                holder.reviews = (TakeawayRatingView) view.findViewById(R.id.reviews);
                holder.postcodeText = (TakeawayTextView) view.findViewById(R.id.postcodeText);
                holder.dividerLine = view.findViewById(R.id.dividerLine);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (FavoriteHolder) view.getTag();
            }
            final Favorite favorite = FavoriteDialog.this.favorites.get(getItem(position));

            // The last row hides its divider. INVISIBLE rather than GONE keeps the row the same
            // height as the others.
            if (position == this.getCount() - 1) {
                holder.dividerLine.setVisibility(View.INVISIBLE);
            } else {
                holder.dividerLine.setVisibility(View.VISIBLE);
            }


            // Listeners are set again on every bind, so a recycled row always acts on the position
            // it currently shows.
            holder.favoriteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Intent intentSecondPage = new Intent(FavoriteDialog.this.activity, RestaurantListActivity.class);
                    // CLEAR_TOP brings back an existing RestaurantListActivity in the task and
                    // finishes the activities above it, instead of adding another copy.
                    intentSecondPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentSecondPage.putExtra("favoriteId", (String) getItem(position));
                    FavoriteDialog.this.activity.startActivity(intentSecondPage);
                    FavoriteDialog.this.activity.overridePendingTransition(R.anim.anim_move_in_left, R.anim.anim_move_out_right);
                    close();
                }
            });


            holder.restaurantName.setText(favorite.getName());
            final String name = favorite.getName();

            FavoriteDialog.this.dataset.loadImage(holder.restaurantImage, favorite.getLogoURL());
            holder.addressText.setText(favorite.getAddress());

            // Builds the row's spoken description. It starts with the name plus either a no-rating
            // phrase or the grade. The saved-postcode phrase, the address text and a usage hint
            // follow. With name "Pizza" and grade "4" it starts "Pizza, 4, ", then comes the
            // postcode template with $postcode replaced.
            String review = name + ", " + FavoriteDialog.this.dataset.getString(R.string.accessibility_page, R.string.accessibility_review_section,
                    R.string.accessibility_review_no_rating);
            final String grade = favorite.getGrade();
            // A null, empty or "0" grade counts as no rating. The rating block is then made
            // INVISIBLE, so its space stays and rows keep a steady layout.
            if (grade != null && grade.length() > 0 && !grade.equals("0")) {
                holder.reviewButton.setVisibility(View.VISIBLE);
                holder.reviews.initRatingView(Integer.parseInt(grade), null);
                review = name + ", " + grade;
            } else {
                holder.reviewButton.setVisibility(View.INVISIBLE);
            }

            review = (review + ", " + FavoriteDialog.this.dataset.getString(R.string.takeaway_page, R.string.favorite_dialog_section, R.string.favorite_dialog_favorite_saved_postcode))
                    .replace("$postcode", favorite.getPostcode() == null?"":favorite.getPostcode())
                    + ", " + holder.addressText.getText().toString();
            review += ". " + FavoriteDialog.this.dataset.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_cell_hint);


            // The visible line uses the same template as the spoken text, with $postcode replaced.
            // A null postcode becomes an empty string.
            final String postcode = FavoriteDialog.this.dataset.getString(R.string.takeaway_page, R.string.favorite_dialog_section, R.string.favorite_dialog_favorite_saved_postcode);
            final String postcodeText;

            // Vietnamese favorites show the district instead of a postcode
            if (favorite.getCountry().equals("239")) {
                postcodeText = postcode.replace("$postcode", favorite.getVietnamDistrict().getNodeName());
            } else {
                postcodeText = postcode.replace("$postcode", favorite.getPostcode() == null?"":favorite.getPostcode());
            }

            holder.postcodeText.setText(postcodeText);


            // Removal goes through removeFavorite, which keeps the map, the adapter and the
            // empty-state switch consistent.
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    removeFavorite((String) getItem(position));
                }
            });

            // The button's spoken label joins the localized name and hint with a comma.
            String deleteText = FavoriteDialog.this.dataset.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_button);
            deleteText += ", " + FavoriteDialog.this.dataset.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_hint);
            holder.removeButton.setContentDescription(deleteText);

            view.setContentDescription(review);
            return view;
        }

    }

    static class FavoriteHolder {
        LinearLayout favoriteLayout;
        ImageView removeButton;
        TakeawayTextView restaurantName;
        ImageView restaurantImage;
        TakeawayTextView addressText;
        LinearLayout reviewButton;
        TakeawayRatingView reviews;
        TakeawayTextView postcodeText;
        View dividerLine;

    }
}
