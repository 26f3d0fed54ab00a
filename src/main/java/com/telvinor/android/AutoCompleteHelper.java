/*
 * Base for address autocomplete helpers: subclasses implement the place, single-place and
 * place-detail requests, while this class holds the activity, dataset and autocomplete setting
 * they share. It also offers an Android Geocoder lookup and a check on its results.
 * getGeocoderAddresses relies on activity and dataset being non-null, and destroy sets both to
 * null, so it must not run after destroy.
 */
package com.telvinor.android;

import android.location.Address;
import android.location.Geocoder;

import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.data.NominatimResult;
import com.telvinor.android.repositories.config.country.AutocompleteSetting;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public abstract class AutoCompleteHelper {

	protected TakeawayActivity activity;
	protected Dataset dataset;
	private AutocompleteSetting setting;

	public void destroy() {
		activity = null;
		dataset = null;
	}

	public AutocompleteSetting getSetting() {
		return setting;
	}

	public void setSetting(AutocompleteSetting setting) {
		this.setting = setting;
	}

	public abstract void placeRequest(String query);

	public abstract void singlePlaceRequest(String query);

	public abstract void placeDetailRequest(NominatimResult nominatimResult);

	public List<Address> getGeocoderAddresses(String query) {

		// The geocoder's locale comes from the dataset's current language code, so results match
		// the selected language.
		Geocoder geocoder = new Geocoder(activity, new Locale(dataset.getCurrentLanguage().getLanguageCode()));

		List<Address> addresses = null;
		try {
			// At most 10 matches are requested.
			addresses = geocoder.getFromLocationName(query, 10);
		} catch (IOException e) {
			// On IOException the stack trace is printed and null is returned, not an empty list;
			// hasIncompleteAddress accepts that null.
			e.printStackTrace();
		}

		return addresses;
	}

	/**
	 * Returns true as soon as any address lacks a postal code; a null or empty list gives false.
	 */
	public boolean hasIncompleteAddress(List<Address> addresses) {
		if (addresses != null) {
			for(Address address : addresses) {
				if(address.getPostalCode() == null) {
					return true;
				}
			}
		}

		return false;
	}

}
