/*
 * Turns typed address text into delivery-location choices through the Google Places web service.
 * Autocomplete queries become NominatimResult suggestions, and a chosen suggestion is resolved by
 * a place-details query into street, house number, city, postcode and coordinates. Each public
 * request runs its HTTPS call and JSON parsing on a new background thread, then hands the outcome
 * back through activity.runOnUiThread, where it writes the shared dataset and calls the activity
 * or its header. singlePlaceRequest chains the two steps by taking the first suggestion and
 * passing it to placeDetailRequest. When a lookup fails or yields nothing usable, most paths fall
 * back to the activity's postcode search with the raw text.
 */
package com.telvinor.android;

import android.location.Address;

import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.NominatimResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the activity and dataset fields of its AutoCompleteHelper parent. The constructor sets
 * both, and every request thread reads them afterwards.
 */
public class GooglePlaceHelper extends AutoCompleteHelper {

    /**
     * Both endpoints share this prefix. A request URL is this prefix plus the autocomplete or
     * details path, followed by query parameters.
     */
    private static final String nominatimURL = "https://maps.googleapis.com/maps/api/place/";
    private static final String JSON_PLACE_REQUEST = "autocomplete/json";
    private static final String JSON_DETAIL_REQUEST = "details/json";
    /**
     * Keys of the service's JSON replies. Each lookup below is guarded by has(), so a misspelt key
     * does not throw; the field is just skipped silently.
     */
    private static final String JSON_RESULTS = "predictions";
    private static final String JSON_TERMS = "terms";
    private static final String JSON_VALUE = "value";
    private static final String JSON_REFERENCE = "place_id";
    private static final String JSON_RESULT = "result";
    private static final String JSON_ADDRESS_COMPONENTS = "address_components";
    private static final String JSON_LOCATION = "location";

    private static final String JSON_GEOMETRY = "geometry";
    private static final String JSON_LAT = "lat";
    private static final String JSON_LNG = "lng";

    private static final String JSON_ADDRESS_COMPONENT_NAME = "long_name";
    private static final String JSON_TYPES = "types";
    private static final String JSON_STREETNUMBER = "street_number";
    private static final String JSON_ROUTE = "route";
    private static final String JSON_POSTALCODE = "postal_code";
    private static final String JSON_LOCALITY = "locality";

    /**
     * Only OK leads to parsing. OVER_QUERY_LIMIT gets a visible message in placeRequest, while any
     * other status is dropped there or sent to the postcode fallback in the other two requests.
     */
    private static final String JSON_STATUS = "status";
    private static final String JSON_OK = "OK";
    private static final String JSON_OVER_LIMIT = "OVER_QUERY_LIMIT";

    public static final String AUTO_COMPLETE_GOOGLE = "google";

    /**
     * Sent as the radius parameter of every autocomplete query, in metres per the Places API. It
     * goes out even when no location is known to centre it on.
     */
    private static final String DISTANCE = "10000";

    /**
     * Takes the dataset from the activity once, so every later request reads and writes that same
     * object.
     */
    public GooglePlaceHelper(TakeawayActivity activity) {
        this.activity = activity;
        this.dataset = activity.getDataset();
    }

    /**
     * Prefers a key from the settings only when it is non-null and non-empty. Otherwise it uses
     * the default key from the app's string resources, so a blank setting never produces an empty
     * key parameter.
     */
    private String getKey() {
        if(getSetting().getKey() != null && getSetting().getKey().length() > 0) {
            return getSetting().getKey();
        }
        return activity.getString(R.string.google_places_default_key);
    }

    @Override
    public void placeRequest(final String input) {

        // The HTTPS call runs on a new thread because Android refuses network access on the main
        // thread. Each call of placeRequest starts its own thread, so replies to quick successive
        // inputs may arrive in any order.
        new Thread() {

            @Override
            public void run() {
                // Without a current country there is nothing to restrict the search to, so no
                // request is sent and the caller gets no reply at all.
                if(dataset.getCurrentCountry() == null) {
                    return;
                }
                HttpsURLConnection urlConnection = null;
                BufferedReader reader = null;
                StringBuilder strBuf = new StringBuilder();

                try {
                    // Builds a query of the form
                    // autocomplete/json?key=K&components=country:XX&input=TEXT[&location=LAT,LNG]&radius=10000&language=LL&types=geocode.
                    // The types=geocode value limits results to address-like places.
                    StringBuilder sbUrl = new StringBuilder(nominatimURL + JSON_PLACE_REQUEST);
                    sbUrl.append("?key=" + getKey());
                    sbUrl.append("&components=country:" + dataset.getCurrentCountry().getIsoCode());
                    // URLEncoder turns spaces into '+' and escapes '&' and '=', so an input such
                    // as "Main St & 5" cannot break the query string.
                    sbUrl.append("&input=" + URLEncoder.encode(input, "utf8"));

                    // The location bias is optional. The latitude and longitude are joined by a
                    // comma inside the same parameter value.
                    if(dataset.getCurrentGeoLocation() != null) {
                        sbUrl.append("&location=" + Double.toString(dataset.getCurrentGeoLocation().getLatitude()));
                        sbUrl.append("," + Double.toString(dataset.getCurrentGeoLocation().getLongitude()));
                    }

                    sbUrl.append("&radius=" + DISTANCE);
                    sbUrl.append("&language=" + dataset.getCurrentLanguage().getLanguageCode());
                    sbUrl.append("&types=geocode");

                    URL url = new URL(sbUrl.toString());
                    urlConnection = (HttpsURLConnection) url.openConnection();
                    // A network failure or an HTTP error status throws here. The IOException is
                    // only printed, and strBuf stays empty.
                    InputStream in = urlConnection.getInputStream();

                    InputStreamReader inputStreamReader = new InputStreamReader(in);
                    reader = new BufferedReader(inputStreamReader);
                    char[] buffer = new char[1024];

                    int read = 0;
                    // Copies the body in 1024-char chunks. read() returns -1 only at end of
                    // stream, and the count passed to append keeps a short final chunk from adding
                    // stale characters.
                    while ((read = reader.read(buffer)) != -1) {
                        strBuf.append(buffer, 0, read);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not the read succeeded, so the connection is released on
                    // every path.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                
                try {
                    // An empty or non-JSON body fails to parse here and lands in the JSONException
                    // catch below. There it is only printed, so a failed request shows the user
                    // nothing.
                    final JSONObject json = new JSONObject(strBuf.toString());

                    if(!json.has(JSON_STATUS)) {
                        return;
                    }
                    else if(json.getString(JSON_STATUS).equals(JSON_OK)) {
                        final ArrayList<NominatimResult> predictions = parsePredictions(json.getJSONArray(JSON_RESULTS));
                        // parsePredictions drops entries with too few terms, so an OK reply can
                        // still end here with nothing to show.
                        if(predictions == null || predictions.isEmpty()) {
                            return;
                        }
                        if (activity != null) {
                            // Header updates must run on the UI thread. The list is final so that
                            // the Runnable can capture it.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again on the UI thread because the reply can arrive
                                    // after the activity started finishing or the header fragment
                                    // was detached. Calling the header then could fail.
                                    if (activity != null && !activity.isFinishing() && activity.getHeader().isAdded()) {
                                        // The original input is passed along with the results.
                                        activity.getHeader().addNominatimResults(predictions, input);
                                    }
                                }
                            });
                        }
                    }
                    else if(json.getString(JSON_STATUS).equals(JSON_OVER_LIMIT)) {
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity != null && !activity.isFinishing() && activity.getHeader().isAdded()) {
                                        // Builds a single placeholder row of type "message" with
                                        // an empty formatted address. The quota problem then shows
                                        // up in the same suggestion list instead of as an error.
                                        NominatimResult nominatimResult = new NominatimResult();
                                        nominatimResult.setFormattedAddress("");
                                        nominatimResult.setType("message");
                                        nominatimResult.setName(activity.getString(R.string.takeaway_page, R.string.location_section, R.string.location_google_no_results));
                                        ArrayList<NominatimResult> predictions = new ArrayList<NominatimResult>();
                                        predictions.add(nominatimResult);
                                        activity.getHeader().addNominatimResults(predictions, input);
                                    }
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void placeDetailRequest(final NominatimResult nominatimResult) {

        new Thread() {

            @Override
            public void run() {

                // A null suggestion ends the thread before any network use or dataset change.
                if(nominatimResult == null) {
                    return;
                }

                // only lieferando countries have ambiguous address search
                if (dataset.isLieferandoCountry()) {

                    // Here the suggestion's formatted address is first checked through the
                    // parent's getGeocoderAddresses. An incomplete result asks the user to finish
                    // the address, and more than one match offers a choice. Both cases end the
                    // request before any details call, and neither touches the dataset.
                    List<Address> addresses = getGeocoderAddresses(nominatimResult.getFormattedAddress());
                    if (hasIncompleteAddress(addresses)) {
                        activity.getHeader().notifyToCompleteAddress();
                        return;
                    }

                    // One match, or none, continues to the details query.
                    if (addresses != null && addresses.size() > 1) {
                        //select one of them
                        activity.getHeader().addAmbiguousAddresses(addresses);
                        return;
                    }
                }

                HttpsURLConnection urlConnection = null;
                BufferedReader reader = null;
                StringBuilder strBuf = new StringBuilder();

                try {
                    // The details query identifies the place by the reference that
                    // parsePredictions stored from the prediction's place_id. The language
                    // parameter makes component names come back in the user's language.
                    StringBuilder sbUrl = new StringBuilder(nominatimURL + JSON_DETAIL_REQUEST);
                    sbUrl.append("?key=" + getKey());
                    sbUrl.append("&language=" + dataset.getCurrentLanguage().getLanguageCode());
                    sbUrl.append("&placeid=" + nominatimResult.getReference());

                    URL url = new URL(sbUrl.toString());
                    urlConnection = (HttpsURLConnection) url.openConnection();
                    InputStream in = urlConnection.getInputStream();

                    InputStreamReader inputStreamReader = new InputStreamReader(in);
                    reader = new BufferedReader(inputStreamReader);
                    char[] buffer = new char[1024];

                    int read = 0;
                    while ((read = reader.read(buffer)) != -1) {
                        strBuf.append(buffer, 0, read);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }

                try {
                    // If the request failed, the empty buffer throws here, and the catch below
                    // runs the same postcode fallback as a non-OK status.
                    JSONObject json = new JSONObject(strBuf.toString());

                    // A missing or non-OK status clears the earlier selection and searches by the
                    // suggestion's formatted address text. Zeroing the coordinates and nulling the
                    // address fields keeps an older choice from mixing with the fallback search.
                    if(!json.has(JSON_STATUS) || !json.getString(JSON_STATUS).equals(JSON_OK)) {
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity != null && !activity.isFinishing() && activity.getHeader().isAdded() && activity.getContent().isAdded()) {
                                        dataset.setCurrentFormattedAddress(null);
                                        dataset.setCurrentStreet(null);
                                        dataset.setCurrentCity(null);
                                        dataset.setSelectedLatitude(0f);
                                        dataset.setSelectedLongitude(0f);
                                        dataset.setCurrentHouseNumber(null);
                                        activity.searchForPostcode(nominatimResult.getFormattedAddress(), false, "");
                                    }
                                }
                            });
                        }
                        return;
                    }

                    // An OK reply without a result object ends silently. This is the one failure
                    // path here with no fallback search.
                    if(!json.has(JSON_RESULT)) {
                        return;
                    }

                    // Fills the same NominatimResult object in place. singlePlaceRequest stores
                    // that object as the current nominatim before calling here, so the dataset's
                    // copy also gains the parsed fields.
                    parseReference(nominatimResult, json.getJSONObject(JSON_RESULT));

                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (activity != null && !activity.isFinishing() && activity.getHeader().isAdded() && activity.getContent().isAdded()) {
                                    // The address fields are written before the branch below, so
                                    // every branch starts its search with the new street, city and
                                    // house number already set.
                                    dataset.setCurrentFormattedAddress(nominatimResult.getFormattedAddress());
                                    dataset.setCurrentStreet(nominatimResult.getStreet());
                                    dataset.setCurrentCity(nominatimResult.getCity());
                                    dataset.setCurrentHouseNumber(nominatimResult.getHousenumber());
                                    // Picks one lookup in order. For a polygon-only country it
                                    // uses the coordinates and an empty postcode. Otherwise it
                                    // uses the postal code if one was parsed. Otherwise it uses
                                    // the suggestion name if that name itself looks like a
                                    // postcode. Failing all three, it uses a plain location
                                    // update. A zero coordinate is treated as absent, so such a
                                    // result skips the first branch.
                                    if (dataset.isPolygonOnlyCountry() && nominatimResult.getLatitude() != 0 && nominatimResult.getLongitude() != 0) {
                                        dataset.setSelectedLatitude(nominatimResult.getLatitude());
                                        dataset.setSelectedLongitude(nominatimResult.getLongitude());
                                        activity.searchForPostcode("", false, "");
                                    } else if (nominatimResult.getPostalcode() != null && nominatimResult.getPostalcode().length() > 0) {
                                        dataset.setSelectedLatitude(nominatimResult.getLatitude());
                                        dataset.setSelectedLongitude(nominatimResult.getLongitude());
                                        activity.searchForPostcode(nominatimResult.getPostalcode(), false, "");
                                    } else {
                                        // Trims the name and upper-cases it with a fixed locale,
                                        // so case rules of the device language cannot change the
                                        // match. For example, " ab1 2cd " becomes "AB1 2CD" before
                                        // the test. matches() needs the whole string to fit the
                                        // country's lenient regex, not just part of it.
                                        String name = nominatimResult.getName().trim().toUpperCase(Locale.ENGLISH);
                                        String regex = dataset.getCurrentCountry().getLenientPostcodeRegex();
                                        Pattern p = Pattern.compile(regex);
                                        Matcher m = p.matcher(name);
                                        if (m.matches()) {
                                            dataset.setSelectedLatitude(nominatimResult.getLatitude());
                                            dataset.setSelectedLongitude(nominatimResult.getLongitude());
                                            // The search gets the untrimmed original name, not the
                                            // upper-cased copy that was tested.
                                            activity.searchForPostcode(nominatimResult.getName(), false, "");
                                        } else {
                                            // Neither a postcode nor a postcode-like name is
                                            // available, so the coordinates parsed from the
                                            // details reply drive the update. If the reply had no
                                            // geometry, whatever latitude and longitude the result
                                            // already held are used.
                                            activity.updateWithLocation(nominatimResult.getLatitude(), nominatimResult.getLongitude(), true, "", false);
                                        }
                                    }
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A malformed details reply gets the same reset and fallback to the formatted
                    // address as a non-OK status.
                    e.printStackTrace();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (activity != null && !activity.isFinishing() && activity.getHeader().isAdded() && activity.getContent().isAdded()) {
                                    dataset.setCurrentFormattedAddress(null);
                                    dataset.setCurrentStreet(null);
                                    dataset.setCurrentCity(null);
                                    dataset.setSelectedLatitude(0f);
                                    dataset.setSelectedLongitude(0f);
                                    dataset.setCurrentHouseNumber(null);
                                    activity.searchForPostcode(nominatimResult.getFormattedAddress(), false, "");
                                }
                            }
                        });
                    }
                }
            }
        }.start();
    }

    @Override
    public void singlePlaceRequest(final String input) {

        // Runs the same autocomplete query as placeRequest. Instead of listing the predictions, it
        // resolves the first one straight away.
        new Thread() {

            @Override
            public void run() {
                // No country means no request and no fallback; the input is left unhandled.
                if(dataset.getCurrentCountry() == null) {
                    return;
                }
                HttpsURLConnection urlConnection = null;
                BufferedReader reader = null;
                StringBuilder strBuf = new StringBuilder();

                try {
                    StringBuilder sbUrl = new StringBuilder(nominatimURL + JSON_PLACE_REQUEST);
                    sbUrl.append("?key=" + getKey());
                    sbUrl.append("&components=country:" + dataset.getCurrentCountry().getIsoCode());
                    sbUrl.append("&input=" + URLEncoder.encode(input, "utf8"));

                    if(dataset.getCurrentGeoLocation() != null) {
                        sbUrl.append("&location=" + Double.toString(dataset.getCurrentGeoLocation().getLatitude()));
                        sbUrl.append("," + Double.toString(dataset.getCurrentGeoLocation().getLongitude()));
                    }

                    sbUrl.append("&radius=" + DISTANCE);
                    sbUrl.append("&language=" + dataset.getCurrentLanguage().getLanguageCode());
                    sbUrl.append("&types=geocode");

                    URL url = new URL(sbUrl.toString());
                    urlConnection = (HttpsURLConnection) url.openConnection();
                    InputStream in = urlConnection.getInputStream();

                    InputStreamReader inputStreamReader = new InputStreamReader(in);
                    reader = new BufferedReader(inputStreamReader);
                    char[] buffer = new char[1024];

                    int read = 0;
                    while ((read = reader.read(buffer)) != -1) {
                        strBuf.append(buffer, 0, read);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }

                try {
                    final JSONObject json = new JSONObject(strBuf.toString());

                    // An OK reply with usable predictions is the only route to a details lookup.
                    // Every other status goes to the postcode fallback in the else branch.
                    if(json.has(JSON_STATUS) && json.getString(JSON_STATUS).equals(JSON_OK)) {
                        final ArrayList<NominatimResult> predictions = parsePredictions(json.getJSONArray(JSON_RESULTS));
                        // An OK reply with no usable predictions resets the selection and hands
                        // the raw input to the postcode search, as a failed status does.
                        if(predictions == null || predictions.isEmpty()) {
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (activity != null && !activity.isFinishing() && activity.getHeader().isAdded() && activity.getContent().isAdded()) {
                                            dataset.setCurrentFormattedAddress(null);
                                            dataset.setCurrentStreet(null);
                                            dataset.setCurrentCity(null);
                                            dataset.setSelectedLatitude(0f);
                                            dataset.setSelectedLongitude(0f);
                                            dataset.setCurrentHouseNumber(null);
                                            activity.searchForPostcode(input, false, "");
                                        }
                                    }
                                });
                            }
                            return;
                        }
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity != null && !activity.isFinishing() && activity.getHeader().isAdded() && activity.getContent().isAdded()) {
                                        // Takes the first prediction as the service ranked it.
                                        // Storing it as the current nominatim before
                                        // placeDetailRequest lets the dataset hold the object that
                                        // the details step then fills. placeDetailRequest starts
                                        // its own thread, so calling it here does not block the UI
                                        // thread.
                                        NominatimResult result = predictions.get(0);
                                        dataset.setCurrentNominatim(result);
                                        placeDetailRequest(result);
                                    }
                                }
                            });
                        }
                    }
                    else {
                        // Covers a missing status and every non-OK status, including
                        // OVER_QUERY_LIMIT. Each of them falls back to a postcode search with the
                        // typed text.
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity != null && !activity.isFinishing() && activity.getHeader().isAdded() && activity.getContent().isAdded()) {
                                        dataset.setCurrentFormattedAddress(null);
                                        dataset.setCurrentStreet(null);
                                        dataset.setCurrentCity(null);
                                        dataset.setSelectedLatitude(0f);
                                        dataset.setSelectedLongitude(0f);
                                        dataset.setCurrentHouseNumber(null);
                                        activity.searchForPostcode(input, false, "");
                                    }
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // Unlike placeDetailRequest, a parse failure here, such as the empty body
                    // after a network error, is only printed and triggers no fallback.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Returns a list that is never null but may be empty. A prediction is added only if its terms
     * array has more than two entries, so short predictions such as a bare city and country are
     * dropped.
     */
    private ArrayList<NominatimResult> parsePredictions(JSONArray predictionsJson) throws JSONException {
        ArrayList<NominatimResult> predictions = new ArrayList<NominatimResult>();

        for(int i = 0; i < predictionsJson.length(); i++) {
            JSONObject prediction = predictionsJson.getJSONObject(i);

            NominatimResult result = new NominatimResult();
            String description = "";

            // The place_id is kept as the reference that the details request later sends.
            if(prediction.has(JSON_REFERENCE)) {
                result.setReference(prediction.getString(JSON_REFERENCE));
            }

            result.setType("googleplace");

            if(prediction.has(JSON_TERMS)) {
                JSONArray terms = prediction.getJSONArray(JSON_TERMS);
                if(terms.length() > 0) {
                    // Name and street are both set from the first term's value. A first term
                    // without a value leaves them unset, but the prediction can still be added
                    // below.
                    JSONObject termMain = (JSONObject) terms.get(0);
                    if(termMain.has(JSON_VALUE)) {
                        result.setName(termMain.getString(JSON_VALUE));
                        result.setStreet(termMain.getString(JSON_VALUE));
                    }
                    // Joins every term except the last with ", ". For terms ["Main St",
                    // "Springfield", "Region", "Country"], p runs from 0 to 2 and the description
                    // becomes "Main St, Springfield, Region".
                    if(terms.length() > 2) {
                        for(int p = 0; p < terms.length() - 1; p++) {
                            JSONObject term = (JSONObject) terms.get(p);
                            if(term.has(JSON_VALUE)) {
                                description += term.getString(JSON_VALUE);
                                // The separator is skipped after index length-2, the last joined
                                // term, so no trailing comma appears. If that term lacks a value,
                                // the previous term's comma is left at the end.
                                if(p < terms.length() - 2) {
                                    description += ", ";
                                }
                            }
                        }
                        result.setFormattedAddress(description);
                        predictions.add(result);
                    }
                }
            }
        }

        return predictions;
    }

    /**
     * Fills the result from a details reply. It sets address parts by component type, rebuilds the
     * formatted address when a street is known, and then sets the coordinates and reference.
     * Fields missing from the reply keep the values they already had.
     */
    private void parseReference(NominatimResult result, JSONObject resultJson) throws JSONException {
        if(resultJson.has(JSON_ADDRESS_COMPONENTS)) {
            JSONArray addresses = resultJson.getJSONArray(JSON_ADDRESS_COMPONENTS);

            for(int a = 0; a < addresses.length(); a++) {
                JSONObject address = addresses.getJSONObject(a);
                String name = "";

                if(address.has(JSON_ADDRESS_COMPONENT_NAME)) {
                    name = address.getString(JSON_ADDRESS_COMPONENT_NAME);
                }
                if(address.has(JSON_TYPES)) {
                    JSONArray types = address.getJSONArray(JSON_TYPES);
                    // Only the first recognised type of a component is used, because each match
                    // breaks out of the loop. A later component of the same kind overwrites an
                    // earlier one.
                    for(int t = 0; t < types.length(); t++) {
                        String type = types.getString(t);
                        if(type.equals(JSON_ROUTE)) {
                            result.setStreet(name);
                            break;
                        }
                        else if(type.equals(JSON_POSTALCODE)) {
                            result.setPostalcode(name);
                            break;
                        }
                        else if(type.equals(JSON_LOCALITY)) {
                            result.setCity(name);
                            break;
                        }
                        else if(type.equals(JSON_STREETNUMBER)) {
                            result.setHousenumber(name);
                            break;
                        }
                    }
                }
            }

            // The formatted address is rebuilt only when a street was found. For example, street
            // "Main St", number "5" and city "Springfield" give "Main St 5, Springfield". Without
            // a street, the description from the prediction stays.
            if(result.getStreet() != null && result.getStreet().length() > 0) {
                String formattedAddress = result.getStreet();
                if(result.getHousenumber() != null && result.getHousenumber().length() > 0) {
                    formattedAddress += " " + result.getHousenumber();
                }
                if(result.getCity() != null && result.getCity().length() > 0) {
                    formattedAddress += ", " + result.getCity();
                }
                result.setFormattedAddress(formattedAddress);
            }
        }
        // Coordinates come from geometry.location. If either key is absent, that coordinate keeps
        // its earlier value, which the caller's zero checks then see.
        if(resultJson.has(JSON_GEOMETRY)) {
            JSONObject geometry = resultJson.getJSONObject(JSON_GEOMETRY);
            if(geometry.has(JSON_LOCATION)) {
                JSONObject location = geometry.getJSONObject(JSON_LOCATION);
                if(location.has(JSON_LAT)) {
                    result.setLatitude(location.getDouble(JSON_LAT));
                }
                if(location.has(JSON_LNG)) {
                    result.setLongitude(location.getDouble(JSON_LNG));
                }
            }
        }
        // The reply's place_id replaces the stored reference.
        if(resultJson.has(JSON_REFERENCE)) {
            result.setReference(resultJson.getString(JSON_REFERENCE));
        }
    }

}
