/*
 * Sends address autocomplete and place detail queries to a Socket.IO server and passes the parsed
 * answers back to the activity's header, content and dataset. Each public request runs on a new
 * thread. It builds a JSON message with a "request" part and, for searches, a "config" part
 * holding filters taken from the dataset, then opens a fresh socket, emits one event and
 * disconnects after the first reply, message or error. parseReference turns each JSON result into
 * a NominatimResult, and all UI work is posted with runOnUiThread and guarded by checks that the
 * activity is not finishing and its fragments are added. singlePlaceRequest chains into
 * placeDetailRequest with its first hit, and the progress dialog it shows is closed from the
 * socket disconnect callbacks, or from dismissProgressDialogOnUiThread when no socket is opened.
 */
package com.telvinor.android;

import android.location.Address;

import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.NominatimResult;
import com.telvinor.android.externals.Tools;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.SocketIO;
import io.socket.SocketIOException;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to request result from Nominatim server using a socket server
 * Socket.io socket to connect to nominatim server.
 * The results of the auto complete request are passed back to the activity.
 *
 */
public class NominatimHelper extends AutoCompleteHelper {

	public static final String AUTO_COMPLETE_NOMINATIM = "nominatim";

	/**
	 * Nominatim address and port
	 */
	private static final String nominatimURL = "http://autocomplete.example";
	/**
	 * Used only when the setting has no URL; getSocketURL then joins the host, a colon, this port
	 * and a trailing slash.
	 */
	private static final String nominatimPort = "8080";

	/**
	 * Request and result JSON formats
	 */
	private static final String JSON_PLACE_REQUEST = "searchPlaces";
	/**
	 * Event names the client emits; replies are read only from the events named by the two result
	 * constants below, and any other event just closes the socket.
	 */
	private static final String JSON_DETAIL_REQUEST = "searchPlaceDetail";

	private static final String JSON_PLACE_RESULT = "searchPlacesResult";
	private static final String JSON_DETAIL_RESULT = "searchPlaceDetailResult";

	/**
	 * Keys of the outgoing message: JSON_REQUEST and JSON_CONFIG are top-level, and the rest go
	 * inside the config filters object.
	 */
	private static final String JSON_REQUEST = "request";
	private static final String JSON_DISTANCE = "distance";
	private static final String JSON_COUNT = "count";
	private static final String JSON_COUNTRYCODE = "countrycode";
	private static final String JSON_KEY = "key";
	private static final String JSON_LATLNG = "latlng";
	private static final String JSON_LANGUAGE = "language";
	private static final String JSON_CONFIG = "config";

	/**
	 * Keys read from replies by the event handlers and parseReference; lat and lng sit under
	 * geometry, then location.
	 */
	private static final String JSON_RESULTS = "results";
	private static final String JSON_RESULT = "result";
	private static final String JSON_ID = "id";
	private static final String JSON_NAME = "name";
	private static final String JSON_FORMATTED_ADDRESS = "formatted_address";
	private static final String JSON_TYPE = "type";
	private static final String JSON_REFERENCE = "reference";
	private static final String JSON_STREET = "street";
	private static final String JSON_HOUSENUMBER = "housenumber";
	private static final String JSON_POSTALCODE = "postalcode";
	private static final String JSON_CITY = "cityname";
	private static final String JSON_COUNTRY = "country";
	private static final String JSON_GEOMETRY = "geometry";
	private static final String JSON_LOCATION = "location";
	private static final String JSON_LAT = "lat";
	private static final String JSON_LNG = "lng";

	/**
	 * Request constant
	 */
	private static final String DISTANCE = "0";
	/**
	 * Sent as strings in every placeRequest config; singlePlaceRequest uses DISTANCE but sends a
	 * count of "1" instead of COUNT.
	 */
	private static final String COUNT = "5";

	/**
	 * Reference to main activity in order to send callback when the request is
	 * completed.
	 */
	public NominatimHelper(TakeawayActivity activity) {
		// The activity receives every result and also supplies the dataset whose country, language
		// and location fill the request filters.
		this.activity = activity;
		this.dataset = activity.getDataset();
	}

	/**
	 * Returns the nominatim URL
	 */
	private String getSocketURL() {
		// A configured URL is used only when it is non-null and non-empty; otherwise the default
		// host and port are joined, e.g. host + ":" + "8080" + "/".
		return (getSetting().getUrl() != null && getSetting().getUrl().length() > 0) ? getSetting()
				.getUrl() : nominatimURL + ":" + nominatimPort + "/";
	}

	@Override
	public void placeRequest(final String enteredText) {
		// Network work runs on a new thread per call with its own socket; nothing is returned, and
		// results reach the activity through callbacks.
		Thread t = new Thread() {
			public void run() {
				// Without a current country no request is built and the activity hears nothing,
				// since the country code filter needs it.
				if (dataset.getCurrentCountry() != null) {
					try {
						// Creation and format of JSON request
						JSONObject jMain = new JSONObject();
						JSONObject jRequest = new JSONObject();
						// The typed text goes unchanged under key "q"; the finished message is
						// {request:{q}, config:{filters}}.
						jRequest.put("q", enteredText);
						JSONObject jFilters = new JSONObject();
						jFilters.put(JSON_DISTANCE,
								DISTANCE);
						jFilters.put(JSON_COUNT,
								COUNT);
						// The key filter is sent only when the setting holds a non-empty key.
						if (getSetting().getKey() != null
								&& getSetting().getKey().length() > 0) {
							jFilters.put(JSON_KEY, getSetting().getKey());
						}
						jFilters.put(JSON_LANGUAGE, dataset
								.getCurrentLanguage().getLanguageCode());
						jFilters.put(JSON_COUNTRYCODE, dataset
								.getCurrentCountry().getCountryInternalCode());
						if (dataset.getCurrentGeoLocation() != null) {
							// latlng is one string "latitude, longitude", e.g. 48.1 and 11.5 give
							// "48.1, 11.5"; it is left out when the dataset has no location.
							jFilters.put(
									JSON_LATLNG,
									Double.toString(dataset
											.getCurrentGeoLocation()
											.getLatitude())
											+ ", "
											+ Double.toString(dataset
													.getCurrentGeoLocation()
													.getLongitude()));
						}
						jMain.put(JSON_REQUEST, jRequest);
						jMain.put(JSON_CONFIG, jFilters);

						try {
							/**
							 * Creates the socket and the emit the request
							 */
							final SocketIO socket = new SocketIO(
									getSocketURL());
							// connect registers the callback before the emit below; every callback
							// path that handles a reply ends in disconnect, so each socket serves
							// one request.
							socket.connect(new IOCallback() {
								@Override
								public void onConnect() {

								}

								@Override
								public void onMessage(JSONObject json,
										IOAcknowledge ack) {
									// Plain messages are not answers to the search, so the socket
									// is closed without notifying the activity.
									socket.disconnect();
								}

								@Override
								public void onMessage(String data,
										IOAcknowledge ack) {
									socket.disconnect();
								}

								@Override
								public void onError(SocketIOException socketIOException) {
									socket.disconnect();
								}

								@Override
								public void onDisconnect() {

								}

								/**
								 * Parses the Results and pass them to the main
								 * method of the activity
								 */
								@Override
								public void on(String event,
										IOAcknowledge ack, Object... args) {
									// Only a searchPlacesResult event whose first argument is a
									// JSONObject is parsed; other events fall through to the
									// disconnect.
									if (event.equals(JSON_PLACE_RESULT)
											&& args.length > 0) {
										if (args[0] instanceof JSONObject) {
											try {
												JSONObject jResult = (JSONObject) args[0];
												// getJSONArray throws when "results" is missing,
												// which lands in the catch and drops the whole
												// batch.
												JSONArray jArray = jResult
														.getJSONArray(JSON_RESULTS);
												// Final so the UI runnable can read it; results keep
												// the order the server sent them in.
												final List<NominatimResult> parsedNominatims = new ArrayList<NominatimResult>();
												for (int i = 0; i < jArray
														.length(); i++) {
													NominatimResult nominatim = new NominatimResult();
													JSONObject jObject = jArray
															.getJSONObject(i);
													parseReference(
															nominatim,
															jObject);
													parsedNominatims
															.add(nominatim);
												}
												if (activity != null) {
													// Header changes are made on the UI thread, and the
													// checks run again there because the activity may
													// finish between posting and running.
													activity.runOnUiThread(new Runnable() {
														@Override
														public void run() {
															if (activity != null
																	&& !activity
																			.isFinishing()
																	&& activity
																			.getHeader()
																			.isAdded()) {
																// The original query is passed along with the parsed
																// list.
																activity.getHeader()
																		.addNominatimResults(
																				parsedNominatims,
																				enteredText);
															}
														}
													});
												}

											} catch (JSONException e) {
												e.printStackTrace();
											}
										}

									}
									// Runs after any event, matched or not, closing this one-shot
									// socket.
									socket.disconnect();
								}
							});
							// Emitted right after connect; the reply is handled in on() above.
							socket.emit(JSON_PLACE_REQUEST, jMain);

						} catch (MalformedURLException e) {
							e.printStackTrace();
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		};
		t.start();

	}

	@Override
	public void placeDetailRequest(final NominatimResult nominatim) {
		Thread t = new Thread() {
			public void run() {
				// A null result returns without any request or UI callback.
				if (nominatim != null) {
					// When the dataset's country check is true, the formatted address is first
					// looked up with the platform geocoder: an incomplete address asks the user to
					// complete it, and more than one match hands the choices to the header, both
					// without contacting the socket server.
					if (dataset.isLieferandoCountry()) {
						List<Address> addresses = getGeocoderAddresses(nominatim
								.getFormattedAddress());
						if (hasIncompleteAddress(addresses)) {
							activity.getHeader().notifyToCompleteAddress();
							return;
						} else if (addresses != null && addresses.size() > 1) {
							activity.getHeader().addAmbiguousAddresses(
									addresses);
							return;
						}
					}
					try {
						JSONObject jMain = new JSONObject();
						JSONObject jRequest = new JSONObject();
						// The detail lookup is keyed only by the reference string from an earlier
						// search result.
						jRequest.put("reference", nominatim.getReference());
						jMain.put(JSON_REQUEST, jRequest);

						try {
							final SocketIO socket = new SocketIO(
									getSocketURL());
							socket.connect(new IOCallback() {
								@Override
								public void onConnect() {

								}

								@Override
								public void onMessage(JSONObject json,
										IOAcknowledge ack) {
									socket.disconnect();
								}

								@Override
								public void onMessage(String data,
										IOAcknowledge ack) {
									socket.disconnect();
								}

								@Override
								public void onError(SocketIOException socketIOException) {
									socket.disconnect();
								}

								@Override
								public void onDisconnect() {
									
									// Each close of this socket dismisses the progress dialog on
									// the UI thread, which ends the loading state shown by
									// singlePlaceRequest.
									activity.runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											activity.dismissProgressDialog();
										}
									});

								}

								@Override
								public void on(String event,
										IOAcknowledge ack, Object... args) {
									// Parses only searchPlaceDetailResult events with a JSONObject
									// payload.
									if (event.equals(JSON_DETAIL_RESULT)
											&& args.length > 0) {
										if (args[0] instanceof JSONObject) {
											try {
												JSONObject jResult = (JSONObject) args[0];
												if (jResult
														.getJSONObject(JSON_RESULT) != null) {
													JSONObject jObject = jResult
															.getJSONObject(JSON_RESULT);
													// Fills the same NominatimResult the caller passed
													// in, so fields absent from the detail reply keep
													// their values from the original search.
													parseReference(
															nominatim,
															jObject);
													if (activity != null) {
														activity.runOnUiThread(new Runnable() {
															@Override
															public void run() {
																// Both header and content must be attached before
																// the dataset is changed and the activity is asked
																// to search.
																if (activity != null
																		&& !activity
																				.isFinishing()
																		&& activity
																				.getHeader()
																				.isAdded()
																		&& activity
																				.getContent()
																				.isAdded()) {
																	// A null id is treated as empty, so the id passed on
																	// below is never null.
																	String id = "";
																	if (nominatim
																			.getId() != null) {
																		id = nominatim
																				.getId();
																	}
																	// With no id, the result's address parts are stored
																	// in the dataset; with an id, they are cleared to
																	// null and only the id is passed on.
																	if (id.length() == 0) {
																		dataset.setCurrentFormattedAddress(nominatim
																				.getFormattedAddress());
																		dataset.setCurrentStreet(
																				nominatim.getStreet());
																		dataset.setCurrentCity(nominatim.getCity());
																		dataset.setCurrentHouseNumber(nominatim.getHousenumber());
																	} else {
																		dataset.setCurrentFormattedAddress(null);
																		dataset.setCurrentStreet(null);
																		dataset.setCurrentCity(null);
																		dataset.setCurrentHouseNumber(null);
																	}				
																	// Some
																	// results
																	// have
																	// postcode.
																	// In this
																	// case use
																	// it to
																	// search
																	// the
																	// postcode
																	if (nominatim
																			.getPostalcode() != null
																			&& nominatim
																					.getPostalcode()
																					.length() > 0) {
																		// The selected coordinates are stored from the
																		// result before searchForPostcode is called with the
																		// postcode, false and the id.
																		dataset.setSelectedLatitude(nominatim.getLatitude());
																		dataset.setSelectedLongitude(nominatim.getLongitude());
																		activity.searchForPostcode(
																				nominatim.getPostalcode(),
																				false,
																				id);
																	} else {
																		// Parse
																		// the
																		// name
																		// of
																		// the
																		// result
																		// to
																		// extract
																		// postcode
																		// if
																		// there
																		// is
																		// any.
																		String foundPostcode = nominatim
																				.getName()
																				.trim()
																				.toUpperCase(
																						Locale.ENGLISH);
																		// The name, trimmed and upper-cased with the English
																		// locale, must match the whole country regex; e.g. "
																		// ab1 2cd " is tested as "AB1 2CD". On a match the
																		// untouched name, not the normalized text, is what
																		// searchForPostcode receives.
																		Pattern postcodePattern = Pattern
																				.compile(dataset
																						.getCurrentCountry()
																						.getLenientPostcodeRegex());
																		Matcher postcodeMatcher = postcodePattern
																				.matcher(foundPostcode);

																		if (postcodeMatcher
																				.matches()) {
																			dataset.setSelectedLatitude(nominatim.getLatitude());
																			dataset.setSelectedLongitude(nominatim.getLongitude());
																			activity.searchForPostcode(
																					nominatim.getName(),
																					false,
																					id);
																		} else {
																			// With neither a postcode field nor a postcode-like
																			// name, the search falls back to the result's
																			// coordinates.
																			activity.updateWithLocation(
																					nominatim.getLatitude(),
																					nominatim.getLongitude(),
																					true,
																					id,
																					false);
																		}
																	}
																}
															}
														});
													}
												}

											} catch (JSONException e) {
												e.printStackTrace();
											}
										}

									}
									// Closes the socket after any event, which also triggers the
									// dialog dismissal in onDisconnect.
									socket.disconnect();
								}
							});
							socket.emit(JSON_DETAIL_REQUEST, jMain);

						} catch (MalformedURLException e) {
							e.printStackTrace();
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		};
		t.start();
	}

	@Override
	public void singlePlaceRequest(final String enteredText) {
		
		// The loading dialog is posted before the worker starts; it is closed by this socket's
		// onDisconnect, by the detail request's onDisconnect, or by
		// dismissProgressDialogOnUiThread when no socket is created.
		if(activity != null){
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					if(activity != null){
						activity.showProgressDialog(Tools.getTitle(activity), Tools
								.getMessage(activity, R.string.dialog_loading_message), null);
					}
				}
			});
		}
		
		Thread t = new Thread() {

			@Override
			public void run() {
				if (dataset.getCurrentCountry() != null) {
					try {
						JSONObject jMain = new JSONObject();
						JSONObject jRequest = new JSONObject();
						jRequest.put("q", enteredText);
						JSONObject jFilters = new JSONObject();
						jFilters.put(JSON_DISTANCE,
								DISTANCE);
						// Only the single best match is requested, and no key filter is sent here.
						jFilters.put(JSON_COUNT,
								"1");
						jFilters.put(JSON_LANGUAGE, dataset
								.getCurrentLanguage().getLanguageCode());
						jFilters.put(JSON_COUNTRYCODE, dataset
								.getCurrentCountry().getCountryInternalCode());
						if (dataset.getCurrentGeoLocation() != null) {
							jFilters.put(
									JSON_LATLNG,
									Double.toString(dataset
											.getCurrentGeoLocation()
											.getLatitude())
											+ ", "
											+ Double.toString(dataset
													.getCurrentGeoLocation()
													.getLongitude()));
						}

						// Key order in the JSON object does not matter; the message has the same
						// shape as in placeRequest.
						jMain.put(JSON_CONFIG, jFilters);
						jMain.put(JSON_REQUEST, jRequest);

						try {
							final SocketIO socket = new SocketIO(
									getSocketURL());
							socket.connect(new IOCallback() {
								@Override
								public void onConnect() {

								}

								@Override
								public void onMessage(JSONObject json,
										IOAcknowledge ack) {
									socket.disconnect();
								}

								@Override
								public void onMessage(String data,
										IOAcknowledge ack) {
									socket.disconnect();
								}

								@Override
								public void onError(
										SocketIOException socketIOException) {
									// On a socket error the query is treated as a postcode:
									// address fields are cleared, coordinates are set to 0.0, and
									// searchForPostcode gets the raw text with an empty id.
									socket.disconnect();
									
									if(activity != null){
										activity.runOnUiThread(new Runnable() {
											@Override
											public void run() {
												if (activity != null
														&& !activity
																.isFinishing()
														&& activity.getHeader()
																.isAdded()
														&& activity
																.getContent()
																.isAdded()) {
													dataset.setCurrentFormattedAddress(null);
													dataset.setCurrentStreet(null);
													dataset.setCurrentCity(null);
													dataset.setSelectedLatitude(0.0);
													dataset.setSelectedLongitude(0.0);
													dataset.setCurrentHouseNumber(null);
													activity.searchForPostcode(
															enteredText, false,
															"");
												}
											}
										});
										
									}
								}

								@Override
								public void onDisconnect() {
									
									// Closing this socket dismisses the dialog, including the
									// close just before placeDetailRequest, which then runs on its
									// own thread and socket.
									if(activity != null){
										activity.runOnUiThread(new Runnable() {
											
											@Override
											public void run() {
												if(activity != null){
													activity.dismissProgressDialog();
												}
											}
										});
									}

								}

								@Override
								public void on(String event,
										IOAcknowledge ack, Object... args) {
									if (event.equals(JSON_PLACE_RESULT)
											&& args.length > 0) {
										if (args[0] instanceof JSONObject) {
											try {
												JSONObject jResult = (JSONObject) args[0];
												JSONArray jArray = jResult
														.getJSONArray(JSON_RESULTS);
												// An empty results array falls back to a postcode
												// search on the raw text.
												if (jArray.length() > 0) {
													NominatimResult nominatim = new NominatimResult();
													JSONObject jObject = jArray
															.getJSONObject(0);
													parseReference(
															nominatim,
															jObject);
													// The socket is closed before the detail request
													// starts, and the return skips the second disconnect
													// at the end of on().
													socket.disconnect();
													placeDetailRequest(nominatim);
													return;
												} else {
													if (activity != null) {
														activity.runOnUiThread(new Runnable() {
															@Override
															public void run() {
																if (activity != null
																		&& !activity
																				.isFinishing()
																		&& activity
																				.getHeader()
																				.isAdded()
																		&& activity
																				.getContent()
																				.isAdded()) {
																	// Only the formatted address and coordinates are
																	// reset here; street, city and house number keep
																	// their previous values.
																	dataset.setCurrentFormattedAddress(null);
																	dataset.setSelectedLatitude(0.0);
																	dataset.setSelectedLongitude(0.0);
																	activity.searchForPostcode(
																			enteredText,
																			false,
																			"");
																}
															}
														});
													}
												}

											} catch (JSONException e) {
												e.printStackTrace();
											}
										}

									}
									socket.disconnect();
								}
							});
							socket.emit(JSON_PLACE_REQUEST, jMain);

						} catch (MalformedURLException e) {
							e.printStackTrace();
							// No socket exists on these paths, so no onDisconnect will close the
							// dialog; it is dismissed directly.
							dismissProgressDialogOnUiThread();
						}

					} catch (JSONException e) {
						e.printStackTrace();
						dismissProgressDialogOnUiThread();
					}
				} else {
					// Without a current country nothing is sent, and the dialog shown above is
					// closed here.
					dismissProgressDialogOnUiThread();
				}
			}
		};
		t.start();

	}

	/**
	 * Worker threads call this, so the dismissal is posted to the UI thread; a null activity skips
	 * it.
	 */
	private void dismissProgressDialogOnUiThread() {
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (activity != null) {
						activity.dismissProgressDialog();
					}
				}
			});
		}
	}

	/**
	 * Copies only the keys present in jObject into nominatim, so missing keys leave earlier values
	 * untouched, which lets a detail reply add to a search result. A non-numeric distance, lat or
	 * lng, or a geometry that is not an object, throws JSONException, and the callers catch and
	 * print it.
	 */
	private void parseReference(NominatimResult nominatim, JSONObject jObject)
			throws JSONException {
		if (jObject.has(JSON_POSTALCODE)) {
			nominatim.setPostalcode(jObject.getString(JSON_POSTALCODE));
		}
		if (jObject.has(JSON_ID)) {
			nominatim.setId(jObject.getString(JSON_ID));
		}
		// A result's distance is read as a double, unlike the string sent in the request filter.
		if (jObject.has(JSON_DISTANCE)) {
			nominatim.setDistance(jObject.getDouble(JSON_DISTANCE));
		}
		if (jObject.has(JSON_NAME)) {
			nominatim.setName(jObject.getString(JSON_NAME));
		}
		if (jObject.has(JSON_FORMATTED_ADDRESS)) {
			nominatim
					.setFormattedAddress(jObject.getString(JSON_FORMATTED_ADDRESS));
		}
		if (jObject.has(JSON_TYPE)) {
			nominatim.setType(jObject.getString(JSON_TYPE));
		}
		if (jObject.has(JSON_REFERENCE)) {
			nominatim.setReference(jObject.getString(JSON_REFERENCE));
		}
		if (jObject.has(JSON_STREET)) {
			nominatim.setStreet(jObject.getString(JSON_STREET));
		}
		if (jObject.has(JSON_HOUSENUMBER)) {
			nominatim.setHousenumber(jObject
					.getString(JSON_HOUSENUMBER));
		}
		if (jObject.has(JSON_POSTALCODE)) {
			nominatim.setPostalcode(jObject.getString(JSON_POSTALCODE));
		}
		if (jObject.has(JSON_CITY)) {
			nominatim.setCity(jObject.getString(JSON_CITY));
		}
		if (jObject.has(JSON_COUNTRY)) {
			nominatim.setCountry(jObject.getString(JSON_COUNTRY));
		}
		if (jObject.has(JSON_GEOMETRY)) {
			// Coordinates sit two levels down, under geometry and then location, and each one is
			// set only if present.
			JSONObject jGeometry = jObject.getJSONObject(JSON_GEOMETRY);
			if (jGeometry.has(JSON_LOCATION)) {
				JSONObject jLocation = jGeometry.getJSONObject(JSON_LOCATION);
				if (jLocation.has(JSON_LAT)) {
					nominatim.setLatitude(jLocation.getDouble(JSON_LAT));
				}
				if (jLocation.has(JSON_LNG)) {
					nominatim.setLongitude(jLocation.getDouble(JSON_LNG));
				}
			}
		}
	}
}
