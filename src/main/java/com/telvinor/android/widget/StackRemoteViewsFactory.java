/*
 * Supplies the rows of a widget's favourites list. onDataSetChanged re-queries the restaurant
 * provider into a cursor and updates the empty-text visibility. getViewAt deserializes the
 * favourite in a row and picks a row layout from the widget width that RestaurantWidgetProvider
 * recorded. It also downloads the logo synchronously and attaches click extras, which the
 * provider's template turns into a CLICK broadcast. The cursor belongs to this factory: it is
 * replaced on each data change and closed in onDestroy.
 */
package com.telvinor.android.widget;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvinor.android.R;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.favorite.model.NewFavorite;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class StackRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private int widgetId;
    private Context mContext;
    private Cursor mCursor;

    public StackRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        // The widget id comes from the service intent built in buildLayout. It defaults to 0 if
        // absent.
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        if (mCursor != null) {
            mCursor.close();
        }
    }

    @Override
    public int getCount() {
        // Returns 0 until the first onDataSetChanged has created the cursor.
        return mCursor != null ? mCursor.getCount() : 0;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Runs for every row, so each row build also pushes a whole-widget update for the empty
        // view.
        showHideEmptyText();

        String serializedNewFavorite;
        String id;
        NewFavorite newFavorite = null;

        // If the position can't be reached, id stays null and every field keeps "".
        if (mCursor.moveToPosition(position)) {
            serializedNewFavorite = mCursor.getString(mCursor.getColumnIndex("fav"));
            id = mCursor.getString(mCursor.getColumnIndex("id"));
            newFavorite = RestaurantDataProvider.deserializeFavorite(serializedNewFavorite);
        } else {
            id = null;
        }

        String restimage = "";
        String restname = "";
        String restpc = "";
        String favoriteId = "";

        String restid = "";
        String restcity = "";
        String restsubtitle = "";
        String restprovider = "";

        // Both the favourite and the id are required. Otherwise the row shows empty text.
        if (newFavorite != null && id != null) {
            favoriteId = id;
            restname = newFavorite.getName();
            restpc = newFavorite.getPostcode();
            restsubtitle = newFavorite.getCurrentFormattedAddress();
            restimage = newFavorite.getLogoURL();
            restcity = newFavorite.getAddress();
            restid = newFavorite.getId();
            restprovider = newFavorite.getCountry();
        }

        Bitmap restaurantIcon = null;

        int sizePosition = 0;
        int layout = R.layout.widget_item;
        int size = RestaurantWidgetProvider.getWidgetWidth(widgetId);
        RemoteViews rv;

        // A width of -1 keeps widget_item. Below 200 dp gives widget_item_small, which skips the
        // tags and postcode lines. Above 300 on a tablet gives widget_item_wide. For example, 250
        // dp gives widget_item, and 350 dp on a phone also gives widget_item.
        if (size != -1){
            if (size < 200) {
                layout = R.layout.widget_item_small;
                sizePosition = 1;
            } else if (size > 300 && RestaurantWidgetProvider.isTablet(mContext))
                layout = R.layout.widget_item_wide;
        }

        rv = new RemoteViews(mContext.getPackageName(), layout);

        rv.setTextViewText(R.id.restName, restname);
        if (sizePosition == 0) {
            rv.setTextViewText(R.id.restTags, restcity);

            String postcodeText = mContext.getString(R.string.widget_postcode);

            // Show the postcode where available, otherwise fall back to the formatted address
            if (!CountryConfigurationsKt.internalCountryCodeIsPolygonOnly(restprovider) && restpc != null && !restpc.isEmpty()) {
                // The postcode is used unless the country is polygon-only or the postcode is null
                // or empty. The formatted address is the fallback, with null turned into "" before
                // it replaces the "$postcode" placeholder.
                restsubtitle = restpc;
            } else if (restsubtitle == null || restsubtitle.isEmpty()) {
                restsubtitle = "";
            }
            rv.setTextViewText(R.id.txtSavedPostcode, postcodeText.replace("$postcode", restsubtitle));
        }

        // Only absolute http or https URLs are downloaded. On failure, the row keeps the layout's
        // default image.
        if (restimage != null && (restimage.startsWith("http://") || restimage.startsWith("https://"))) {
            restaurantIcon = downloadRestaurantLogo(restimage);

            if (restaurantIcon != null) {
                rv.setImageViewBitmap(R.id.restImage, restaurantIcon);
            }
        }

        final Intent fillInIntent = new Intent();
        Bundle extras = new Bundle();
        // These keys are read by JobHandler.handleClick. The address is sent under restaddress,
        // and restcity and districtid are sent empty.
        extras.putString("favoriteId", favoriteId);
        extras.putString("restname", restname);
        extras.putString("restpc", restpc);
        extras.putString("restid", restid);
        extras.putString("restaddress", restcity);
        extras.putString("restcity", "");
        extras.putString("districtid", "");

        fillInIntent.putExtras(extras);
        // Merged into the pending intent template that buildLayout sets on the list.
        rv.setOnClickFillInIntent(R.id.widgetFavourite, fillInIntent);

        return rv;
    }

    private Bitmap downloadRestaurantLogo(String url) {
        Bitmap restaurantIcon = null;
        HttpURLConnection connImg = null;
        HttpURLConnection redirectedConn = null;

        try {
            URL restaurantUrl = new URL(url);
            connImg = (HttpURLConnection) FirebasePerfUrlConnection.instrument(restaurantUrl.openConnection());

            connImg.setDoInput(true);
            connImg.connect();


            int responseCode = connImg.getResponseCode();
            // A 301 is followed once, through a new connection to the Location header. Without
            // that header, the original response body is read. Any code other than 200 or 301
            // returns null.
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                String location = connImg.getHeaderField("Location");
                redirectedConn = connImg;
                URL next = null;
                if (location != null) {
                    next = new URL(location);
                    redirectedConn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(next.openConnection());
                }

                InputStream input = redirectedConn.getInputStream();
                restaurantIcon = BitmapFactory.decodeStream(input);
                input.close();
            } else if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream input = connImg.getInputStream();
                restaurantIcon = BitmapFactory.decodeStream(input);
                input.close();
            }
        } catch (MalformedURLException e) {
            TakeawayLog.log(e);
        } catch (IOException e) {
            TakeawayLog.log(e);
        } finally {
            if (redirectedConn != null) {
                redirectedConn.disconnect();
            }
            if (connImg != null) {
                connImg.disconnect();
            }
        }

        return restaurantIcon;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Three row layouts can appear: widget_item, widget_item_small and widget_item_wide.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, and hasStableIds reports true.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private void showHideEmptyText() {
        // Acts only after buildLayout has recorded a layout and a cursor exists. It pushes a fresh
        // copy of that bare layout that sets only the empty view's visibility.
        if (RestaurantWidgetProvider.getWidgetLayout(widgetId) != null) {
            if (mCursor != null) {
                RemoteViews emptyLayout = new RemoteViews(mContext.getPackageName(), RestaurantWidgetProvider.getWidgetLayout(widgetId));

                if (mCursor.getCount() == 0) {
                    emptyLayout.setViewVisibility(R.id.emptyView, View.VISIBLE);
                } else {
                    emptyLayout.setViewVisibility(R.id.emptyView, View.GONE);
                }

                final AppWidgetManager mgr = AppWidgetManager.getInstance(mContext);
                mgr.updateAppWidget(widgetId, emptyLayout);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onDataSetChanged() {
        // The provider query runs under this app's identity instead of the calling binder's. The
        // identity is restored in finally even if the query throws.
        final long token = Binder.clearCallingIdentity();

        try {
            if (mCursor != null) {
                // The previous cursor is closed before it is replaced, so only one stays open.
                mCursor.close();
            }
            mCursor = mContext.getContentResolver().query(RestaurantDataProvider.getUri(mContext), null, null, null, null);

            showHideEmptyText();

        } finally {
            Binder.restoreCallingIdentity(token);
        }

    }

}
