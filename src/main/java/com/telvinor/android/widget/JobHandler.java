/*
 * Carries out the widget's insert, update, delete and click actions against the restaurant content
 * provider. Insert, update and delete accept either a JobParameters or an Intent and read the same
 * extra keys from whichever they get. Each of these three then rebuilds every given widget through
 * RestaurantWidgetProvider.rebuildLayout. For any other object type, the extracted values stay at
 * their defaults, but the provider call and the rebuild still run. Click takes only an Intent and
 * opens the restaurant list.
 */
package com.telvinor.android.widget;

import android.app.job.JobParameters;
import android.appwidget.AppWidgetManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.telvinor.android.activity.RestaurantListActivity;

public class JobHandler {

    /**
     * Passes id and favorite as content values. If the object is neither type, cv stays empty and
     * the insert still runs.
     */
    public void handleInsert(Context context, Object intent, int[] appWidgetIds) {
        String id = null;
        String favoriteString = null;
        ContentValues cv = new ContentValues();

        if (intent instanceof JobParameters) {
            id = ((JobParameters) intent).getExtras().getString("id");
            favoriteString = ((JobParameters) intent).getExtras().getString("favoriteString");

            cv.put("id", id);
            cv.put("favorite", favoriteString);
        } else if (intent instanceof Intent) {
            id = ((Intent) intent).getStringExtra("id");
            favoriteString = ((Intent) intent).getStringExtra("favoriteString");

            cv.put("id", id);
            cv.put("favorite", favoriteString);
        }

        // All three provider calls target the provider's base URI with id 0 appended.
        Uri uri = ContentUris.withAppendedId(RestaurantDataProvider.getUri(context), 0L);
        context.getContentResolver().insert(uri, cv);

        RestaurantWidgetProvider.rebuildLayout(context, AppWidgetManager.getInstance(context), appWidgetIds);

    }

    /**
     * Returns the country URL so the caller can keep it. It is "" when the object is neither type.
     */
    public String  handleUpdate(Context context, Object intent, int[] appWidgetIds) {
        String countryKey = "";
        String countryUrl = "";
        if (intent instanceof JobParameters) {
            countryKey = ((JobParameters) intent).getExtras().getString("countrykey");
            countryUrl = ((JobParameters) intent).getExtras().getString("countryUrl");

        } else if (intent instanceof Intent) {
            countryKey = ((Intent) intent).getStringExtra("countrykey");
            countryUrl = ((Intent) intent).getStringExtra("countryUrl");
        }

        Uri uri = ContentUris.withAppendedId(RestaurantDataProvider.getUri(context), 0L);
        // countryKey is handed over as the selection string, with null values. What it selects is
        // up to the provider.
        context.getContentResolver()
            .update(uri, null, countryKey, null); //updating list in provider

        RestaurantWidgetProvider.rebuildLayout(context, AppWidgetManager.getInstance(context), appWidgetIds);

        return countryUrl;

    }

    public void  handleDelete(Context context, Object intent,  int[] appWidgetIds) {
        // clause starts as a one-element array holding null, so delete always gets a non-null
        // array even for an unrecognised object.
        String[] clause = new String[1];
        String id = null;

        if (intent instanceof JobParameters) {
            id = ((JobParameters) intent).getExtras().getString("id");

            clause = new String[]{id};
        } else if (intent instanceof Intent) {
            id = ((Intent) intent).getStringExtra("id");

            clause = new String[]{id};
        }

        Uri uri = ContentUris.withAppendedId(RestaurantDataProvider.getUri(context), 0L);
        context.getContentResolver().delete(uri, null, clause);

        RestaurantWidgetProvider.rebuildLayout(context, AppWidgetManager.getInstance(context), appWidgetIds);

    }

    /**
     * Copies the row's extras onto an intent for the list activity. Extras absent from the
     * broadcast come through as null.
     */
    public void handleClick(Context context, Intent intent) {

        String favoriteId = intent.getStringExtra("favoriteId");
        String restname = intent.getStringExtra("restname");
        String restid = intent.getStringExtra("restid");
        String restpc = intent.getStringExtra("restpc");
        String restcity = intent.getStringExtra("restcity");
        String districtid = intent.getStringExtra("districtid");
        Toast.makeText(context, restname, Toast.LENGTH_SHORT).show();

        Intent listIntent = new Intent(context, RestaurantListActivity.class);

        listIntent.putExtra("favoriteId", favoriteId);
        listIntent.putExtra("restpc", restpc);
        listIntent.putExtra("restname", restname);
        listIntent.putExtra("restid", restid);
        listIntent.putExtra("restcity", restcity);
        listIntent.putExtra("districtid", districtid);

        // NEW_TASK is required to start an activity from a non-Activity context such as a
        // receiver. CLEAR_TOP removes activities above an existing instance in the task.
        listIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(listIntent);
    }
}
