/*
 * Lets the user pick a backend stage URL from a list. Construction first deletes all stored menu
 * cards, then starts a thread that downloads a JSON list of name and URL pairs with Gson. On the
 * UI thread it appends the pairs to the shown list and refreshes the adapter. Choosing an entry
 * sets that URL on the request helper, closes the dialog, restarts RestaurantListActivity in a
 * cleared task with "isURLChange" true, and finishes the current activity.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.database.MenucardDataSource;
import com.telvinor.android.requests.XMLRequestHelper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class URLPickerDialog extends ListDialog {

	public static final String TAG = "URL_PICKER_DIALOG";

	private ArrayList<String> nameList;
	private ArrayList<String> urlList;

	public URLPickerDialog(Activity activity, String title, String infoText, ArrayList<String> list, ArrayList<String> urls) {
		super(activity, title, infoText, list);
		// This is the same list object handed to the superclass, so adding names to it later
		// changes what the list dialog holds.
		this.nameList = list;
		this.urlList = urls;

		// Remove all Menucards, to prepare for new Menucards
		MenucardDataSource menucardDataSource = new MenucardDataSource(activity);
		// The data source is opened before the delete and closed right after it.
		menucardDataSource.open();
		menucardDataSource.removeAllMenuCards();
		menucardDataSource.close();

		fetchAPIs();
	}

	@Override
	protected void selectItem(int position) {
		// Set new domain
		XMLRequestHelper requestHelper = ((XMLRequestHelper) dataset.getRequestHelper());

		// The position indexes urlList, which stays aligned with nameList because both are
		// appended pairwise below.
		requestHelper.setCurrentStageURL(urlList.get(position));

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				close();
			}
		});

		// Restart the restaurant list so it refetches with the new URL
		Bundle bundle = new Bundle();
		bundle.putBoolean("isURLChange", true);

		Intent intent = new Intent(activity, RestaurantListActivity.class);
		// NEW_TASK with CLEAR_TASK drops the existing back stack, so the restaurant list starts
		// fresh under the new URL.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_move_in_left, R.anim.anim_move_out_right);
		activity.finish();
	}

	public void fetchAPIs() {
		final String urlString = "http://webservicetool.dev.example/get_apis.php";
		Thread urlThread = new Thread() {
			public void run() {
				HttpURLConnection urlConnection = null;
				Reader reader = null;
				try {
					URL url = new URL(urlString);
					urlConnection = (HttpURLConnection)url.openConnection();
					InputStream in = new BufferedInputStream(urlConnection.getInputStream());
					reader = new InputStreamReader(in);
					Gson gson = new GsonBuilder().create();
					APIContainer apiContainer = gson.fromJson(reader, APIContainer.class);
					// A null parse result and a missing "apis" field both end in the empty branch.
					final List<URLContainer> urls = apiContainer != null ? apiContainer.getApis() : null;
					if (urls == null || urls.isEmpty()) {
						// With no URLs, the configuration is requested from the host activity,
						// which this cast requires to be a RestaurantListActivity.
						RestaurantListActivity rla = ((RestaurantListActivity)activity);
						rla.getConfiguration();
						close();
					} else {
						// Both lists and the adapter are changed on the UI thread.
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								for (final URLContainer urlContainer : urls)
								{
									nameList.add(urlContainer.getName());
									urlList.add(urlContainer.getUrl());
								}
								dialogListAdapter.notifyDataSetChanged();
							}
						});
					}
				} catch (IOException e) {
					// Network and parse errors are only printed, and the list keeps whatever it
					// held before.
					e.printStackTrace();
				} catch (JsonParseException e) {
					e.printStackTrace();
				} finally {
					// The reader is closed before the connection is disconnected, each only if it
					// was created.
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (urlConnection != null) {
						urlConnection.disconnect();
					}
				}
			}
		};
		urlThread.start();
	}


	/**
	 * JSON container classes to create objects with Gson
	 */
	public class APIContainer {

		/**
		 * Filled by Gson from the JSON key "apis".
		 */
		private List<URLContainer> apis;

		public List<URLContainer> getApis() {
			return apis;
		}
	}

	public class URLContainer {

		/**
		 * Gson fills name and url from keys of the same names in each array element.
		 */
		private String name;
		private String url;

		public String getName() {
			return name;
		}

		public String getUrl() {
			return url;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is never handled here, and close() is not called.
		return false;
	}

	@Override
	public String getTag() {
		return TAG;
	}
}
