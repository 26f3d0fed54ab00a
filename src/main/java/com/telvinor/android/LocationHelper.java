package com.telvinor.android;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.Dataset;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Obtains one location fix, either through the fused provider of Google Play services or through
 * the platform LocationManager, and hands it to the activity. A fix counts only when its accuracy
 * radius is under COARSE_DISTANCE. A timer ends the search if no such fix arrives.
 */
public class LocationHelper implements GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Minumum distance to update the location
	 */
	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
	/**
	 * Update frequency (100ms)
	 */
	private static final long MIN_TIME_BW_UPDATES = 100;
	/**
	 * Timeout until closing the location manager if no information has been
	 * found
	 */
	private static final int TIMEOUT = 25000;
	/**
	 * Fine location precision
	 */
	public static final int FINE_DISTANCE = 200;
	/**
	 * Coarse location precision (2000 meter radius)
	 */
	private static final int COARSE_DISTANCE = FINE_DISTANCE * 10;
	/**
	 * Location used when the age of the previous measured location is not more
	 * than 1 minute
	 */
	public static int LOC_AGE_LIMIT = 1000 * 60 * 1;

	/**
	 * Location used when timeout limit for the location service is 20 seconds
	 */
	public static int LOC_TIMEOUT_LIMIT = 1000 * 20;
	
	/**
	 * Activity and dataset
	 */
	private TakeawayActivity activity;
	private Dataset dataset;
	/**
	 * A flag which says whether the list will be updated if the location is
	 * known (or missing)
	 */
	private boolean updateRestaurantList = false;
	
	/**
	 * A flag which says whether a location service is running or not
	 */
	private boolean running = false;
	
	/**
	 * A flag which says whether the location services are performed on the
	 * background
	 */
	private boolean performInBackground = false;
	
	private LocationManager locationManager = null;
	private LocationListener locationListener = null;
	private com.google.android.gms.location.LocationListener locationListenerGMS = null;
	
	private GoogleApiClient mGoogleApiClient;
	
	/**
	 * Set when a fix has been delivered, so each run calls updateWithLocation at most once. Only
	 * stopLocationRequest clears it.
	 */
	private boolean isUpdatingLocation = false;
	
	private Timer timeoutTimer = new Timer();
	
	/**
	 * Fixed in the constructor from checkPlayServices. It chooses between the fused API path and
	 * the platform listener path.
	 */
	private boolean useLocationApi = false;

	public LocationHelper(TakeawayActivity activity) {
		
		// save a reference of the activity and the dataset
		this.activity = activity;
		this.dataset = activity.getDataset();
		
		if (dataset.checkPlayServices()) {
			useLocationApi = true;
		}
	}

	private void createLocationListeners() {
		
		// initiate a new location listener (of the old or new api)
		locationListener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				// Fixes of 2000 m accuracy or worse are ignored, and the listener stays registered
				// until a better fix or the timeout.
				if (location.getAccuracy() < COARSE_DISTANCE) {
					// check if we need permission to remove location update
					if (locationManager != null && locationListener != null) {
						// request permission
						if (activity != null && !activity.hasLocationPermission()) {
							TakeawayLog.log("Location Helper - location permission needed");
								
							// location permission was not granted previously,
							// so ask again
							activity.requestPermissions(103);
						}
						// permission was granted, so perform it
						else {
							removeUpdatesCallback();
						}
					}
					
					 
					if (activity != null && !isUpdatingLocation) {
						isUpdatingLocation = true;

						// dismiss the progress dialog if the location services
						// are not executed in background
						if (!performInBackground)
							activity.dismissProgressDialog();
						
						dataset.setCurrentGeoLocation(location);
						activity.updateWithLocation(
								location.getLatitude(),
								location.getLongitude(),
								updateRestaurantList, "",
								performInBackground);
						// A cancelled Timer cannot be scheduled again, so every new search has to
						// create a fresh Timer.
						timeoutTimer.cancel();
					}
				}
			}

			@Override
			public void onProviderDisabled(String provider) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onStatusChanged(String provider, int status,
					Bundle extras) {
				switch (status) {
				case LocationProvider.TEMPORARILY_UNAVAILABLE:
					break;

				case LocationProvider.OUT_OF_SERVICE:
					break;

				case LocationProvider.AVAILABLE:
					break;
				}
			}
		};

		// Location helper from the new google api
		locationListenerGMS = new com.google.android.gms.location.LocationListener() {
			
			@Override
			public void onLocationChanged(Location location) {
				// Same acceptance rule as the platform listener. Disconnecting the client also
				// ends the fused updates.
				if (location.getAccuracy() < COARSE_DISTANCE) {
					if (mGoogleApiClient != null
							&& mGoogleApiClient.isConnected()
							&& locationListenerGMS != null) {
						// Disconnect the client
						mGoogleApiClient.disconnect();
					}
					
					if (activity != null && !isUpdatingLocation) {
						isUpdatingLocation = true;

						if (!performInBackground)
							activity.dismissProgressDialog();
						
						dataset.setCurrentGeoLocation(location);
						activity.updateWithLocation(
								location.getLatitude(),
								location.getLongitude(),
								updateRestaurantList, "",
								performInBackground);
						timeoutTimer.cancel();
						
					}
				}
			}
		};

	}
	
	/**
	 * Runs when no usable location exists. It shows a toast, resets the selected coordinates to
	 * 0/0 and moves the user to manual location entry, except for country "239", which switches
	 * the header layout mode instead.
	 */
	private void NoLocationFoundAction() {
		TakeawayLog.log("Location Helper - no location found");
		
		Toast.makeText(activity,
				activity.getString(R.string.takeaway_page,
						R.string.location_section,
						R.string.location_problem),
				Toast.LENGTH_LONG).show();
		
		dataset.setSelectedLatitude(0);
		dataset.setSelectedLongitude(0);
		
		activity.dismissKeyboard();
		activity.checkCurrentCountry(performInBackground);
		
		if (!dataset.isCountry("239"))
			// Let the focus move to the location text field
			activity.getHeader().focusLocationText();
		else
			// Switch the header layout mode
			activity.getHeader().setLayoutMode(2, true);
	}
	
	/**
	 * Platform path. Without location permission it asks under code 101, and
	 * permissionGrantedCallback resumes the path after the answer.
	 */
	private void useLocationListeners() {
		// request permission
		if (activity != null && !activity.hasLocationPermission()) {
			TakeawayLog.log("Location Helper - location permission needed");
			
			// location permission was not granted previously,
			// so ask again
			activity.requestPermissions(101);
		}
		else {
			useLocationListenersCallback();
		}
	}
	
	private void removeUpdatesCallback() {
		locationManager.removeUpdates(locationListener);
	}
	
	/**
	 * Builds and connects a GoogleApiClient. On connect it uses the last fused location if it is
	 * under 2000 m accuracy and younger than LOC_AGE_LIMIT. Otherwise it requests high-accuracy
	 * updates, or reports that no provider is enabled. A LOC_TIMEOUT_LIMIT (20 s) timer ends the
	 * attempt.
	 */
	private void onConnectedCallback() {
		// Callbacks for the connection to the Google API client
		GoogleApiClient.ConnectionCallbacks connectionCallback = new GoogleApiClient.ConnectionCallbacks() {
			
			@Override
			public void onConnectionSuspended(int cause) {
				// Reconnecting after a suspension lets onConnected run again and request a fresh
				// location.
				mGoogleApiClient.connect();
			}
			
			@Override
			public void onConnected(Bundle bundle) {
				// check that the activity is still available
				if (activity != null) {
					// get the last stored location
					Location currentLocation = LocationServices.FusedLocationApi
							.getLastLocation(mGoogleApiClient);
					// get the current time
					Date date = new Date();
					// if the accuracy is good enough and the location is
					// recent, show the locations directly
					if (currentLocation != null
							&& currentLocation.getAccuracy() < COARSE_DISTANCE
							&& date.getTime() - currentLocation.getTime() < LOC_AGE_LIMIT) {
						if (updateRestaurantList)
							dataset.removePreferredCountry(activity);

						// Disconnect the client
						mGoogleApiClient.disconnect();

						if (!isUpdatingLocation) {
							if (!performInBackground)
								activity.dismissProgressDialog();
							
							isUpdatingLocation = true;
							dataset.setCurrentGeoLocation(currentLocation);
							
							activity.updateWithLocation(
									currentLocation.getLatitude(),
									currentLocation.getLongitude(),
									updateRestaurantList, "",
									performInBackground);
							timeoutTimer.cancel();

						} else {
							// A fix was already delivered in this run, so the run ends without a
							// second update.
							running = false;
							timeoutTimer.cancel();
						}
					} else {
						// get the platform location manager to check the
						// available providers
						locationManager = (LocationManager) activity
								.getSystemService(Context.LOCATION_SERVICE);

						// check if gps or network provider can be used
						if (!locationManager
								.isProviderEnabled(LocationManager.GPS_PROVIDER)
								&& !locationManager
										.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
							timeoutTimer.cancel();
							running = false;

							// Connection callbacks may run off the UI thread, so the UI work is
							// posted. It is skipped when the activity is finishing or its
							// fragments are detached.
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (activity != null
											&& !activity.isFinishing()
											&& activity.getHeader().isAdded()
											&& activity.getContent().isAdded()) {
										if (updateRestaurantList) {
											if (!performInBackground)
												activity.dismissProgressDialog();
											NoLocationFoundAction();
										} else {
											activity.getHeader()
													.removeGPSNominatim();
										}
									}
								}
							});

						} else {
							// Build the location request
							if (locationListenerGMS == null)
								createLocationListeners();
							LocationRequest locationRequest = LocationRequest
									.create();

							// Intervals of 0 ask for fixes as fast as the provider can give them.
							// The first accepted fix stops the updates.
							locationRequest.setFastestInterval(0);
							locationRequest
									.setInterval(0)
									.setPriority(
											LocationRequest.PRIORITY_HIGH_ACCURACY);

							// Request continuous location updates
							if (mGoogleApiClient.isConnected())
								LocationServices.FusedLocationApi
										.requestLocationUpdates(
												mGoogleApiClient,
												locationRequest,
												locationListenerGMS);

						}
					}
				}
			}
		};
		
		// Initialize the api object
		mGoogleApiClient = new GoogleApiClient.Builder(activity)
				.addConnectionCallbacks(connectionCallback)
				.addOnConnectionFailedListener(this).addApi(LocationServices.API)
				.build();

		// Connect the client
		if ((!mGoogleApiClient.isConnecting())
				|| (!mGoogleApiClient.isConnected())) {
			mGoogleApiClient.connect();
		}

		// A new Timer is needed because a previous run may have cancelled the old one.
		timeoutTimer = new Timer();
		// after a specific amount of time we stop the location service, if
		// there is still no accurate location found
		try {
			timeoutTimer.schedule(new TimerTask() {
				@Override
				public void run() {

					// Unregistering first stops a late onConnected from requesting updates after
					// the timeout has fired.
					mGoogleApiClient.unregisterConnectionCallbacks(connectionCallback);

					if (locationListenerGMS != null
							&& mGoogleApiClient.isConnected())
						LocationServices.FusedLocationApi
								.removeLocationUpdates(mGoogleApiClient,
										locationListenerGMS);

					if (activity != null) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// If a fix was delivered before the timeout ran, the UI is left
								// untouched.
								if (activity != null && !isUpdatingLocation) {
									if (!performInBackground)
										activity.dismissProgressDialog();
									if (updateRestaurantList) {
										if (dataset.getCurrentCountry() != null) {
											if (!dataset
													.isCountry("239"))
												// Let the focus move to the
												// location text field
												activity.getHeader()
														.focusLocationText();
											else {
												activity.dismissKeyboard();

												// Switch the header layout
												// mode
												activity.getHeader()
														.setLayoutMode(
																2,
																true);
											}
										}

										Toast.makeText(
												activity,
												activity.getString(
														R.string.takeaway_page,
														R.string.location_section,
														R.string.location_timeout),
												Toast.LENGTH_SHORT).show();
									} else {
										activity.getHeader()
												.removeGPSNominatim();
									}
								}
							}
						});
					}

					running = false;
					mGoogleApiClient.disconnect();
				}
			}, LOC_TIMEOUT_LIMIT);
		} catch (IllegalStateException e) {
			if (mGoogleApiClient.isConnecting()) {				
				// Register the connection callbacks again
				mGoogleApiClient.registerConnectionCallbacks(connectionCallback);
			}
			
			if (locationListenerGMS != null
					&& mGoogleApiClient.isConnected())
				LocationServices.FusedLocationApi
						.removeLocationUpdates(mGoogleApiClient,
								locationListenerGMS);
			
			if (activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (activity != null && !isUpdatingLocation) {
							if (!performInBackground)
								activity.dismissProgressDialog();
							if (updateRestaurantList) {
								if (dataset.getCurrentCountry() != null) {
									if (!dataset
											.isCountry("239"))
										// Let the focus move to the
										// location text field
										activity.getHeader()
												.focusLocationText();
									else {
										activity.dismissKeyboard();

										// Switch the header layout mode
										activity.getHeader()
												.setLayoutMode(
														2,
														true);
									}
								}

								Toast.makeText(
										activity,
										activity.getString(
												R.string.takeaway_page,
												R.string.location_section,
												R.string.location_timeout),
										Toast.LENGTH_SHORT).show();
							} else {
								activity.getHeader()
										.removeGPSNominatim();
							}
						}
					}
				});
				
				mGoogleApiClient.disconnect();
				
				running = false;
			}
		}
	}
	
	/**
	 * Platform path, used once permission is present. It first tries any last known fix younger
	 * than LOC_AGE_LIMIT. Otherwise it registers GPS and network listeners on the main looper and
	 * arms a TIMEOUT (25 s) timer.
	 */
	private void useLocationListenersCallback() {
		TakeawayLog
		.log("Location Helper - using location listener");

		if (activity != null) {
			
			// Acquire a reference to the platform's LocationManager service.
			locationManager = (LocationManager) activity
					.getSystemService(Context.LOCATION_SERVICE);

			// Construct a listener that will return any location fixes received to us.
			if (locationListener == null) {
				createLocationListeners();
			}

			
			Location loc = null;
			// check if a last stored location is available and good enough
			for (String provid : locationManager.getAllProviders()) {
				loc = locationManager.getLastKnownLocation(provid);

				if (loc != null) {
					Date date = new Date();
					if (date.getTime() - loc.getTime() < LOC_AGE_LIMIT) {
						dataset.setCurrentGeoLocation(loc);
						break;
					}
				}
			}

			// This reads back from dataset, so a fix stored before this call also counts when no
			// provider gave a recent one.
			loc = dataset.getCurrentGeoLocation();
			// if the location is accurate enough, we show the results right
			// away
			if (loc != null && loc.getAccuracy() < COARSE_DISTANCE) {

				if (!isUpdatingLocation) {
					isUpdatingLocation = true;
					
					activity.updateWithLocation(dataset
							.getCurrentGeoLocation().getLatitude(), dataset
							.getCurrentGeoLocation().getLongitude(),
							updateRestaurantList, "", performInBackground);
					timeoutTimer.cancel();
				}
			} else {
				// otherwise we will register listener to receive a new location
				boolean hasOneProvider = false;
				// based on the general provider environment the location infos
				// will be received using gps, or network provider
				if (locationManager
						.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					// Updates arrive at most every 100 ms and only after 10 m of movement. They
					// are delivered on the main looper.
					locationManager.requestLocationUpdates(
							LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,
							MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener,
							Looper.getMainLooper());
					hasOneProvider = true;
				}
				if (locationManager
						.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
					locationManager.requestLocationUpdates(
							LocationManager.NETWORK_PROVIDER,
							MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES,
							locationListener, Looper.getMainLooper());
					hasOneProvider = true;
				}

				if (!hasOneProvider)
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (activity != null && !activity.isFinishing()
									&& activity.getHeader().isAdded()
									&& activity.getContent().isAdded()) {
								timeoutTimer.cancel();
								running = false;

								if (updateRestaurantList)
									NoLocationFoundAction();
								else
									activity.getHeader()
											.removeGPSNominatim();
							}
						}
					});
				else {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							// This cancels the Timer still held in the field. The timeout Timer
							// created below is a new object and is not affected.
							timeoutTimer.cancel();

							// Show a progress dialog
							if (activity != null && !performInBackground) {
								activity.dismissProgressDialog();

								// Cancelling the dialog stops the platform updates and sends the
								// user to type a location.
								View.OnClickListener cancelListener = new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										locationManager
												.removeUpdates(locationListener);
										timeoutTimer.cancel();
										running = false;
										activity.dismissProgressDialog();
										activity.getHeader()
												.focusLocationText();
									}
								};

								if (activity.hasLocationPermission())
									activity.showProgressDialog(activity.getString(R.string.takeaway_page,
															R.string.dialog_section,
															R.string.dialog_loading_title),
													activity.getString(R.string.takeaway_page,
															R.string.location_section,
															R.string.location_gps_cancel_message),
													cancelListener);
							}
						}
					});

					// by the end of the timeout, the location update should happen
					// now we create the timer
					timeoutTimer = new Timer();
					// after a specific amount of time we stop the location service,
					// if there is still no accurate location found
					try {
						timeoutTimer.schedule(new TimerTask() {
							@Override
							public void run() {
								locationManager
										.removeUpdates(locationListener);
								if (activity != null) {
									activity.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (activity != null
													&& !isUpdatingLocation) {
												if (!performInBackground)
													activity.dismissProgressDialog();
												if (updateRestaurantList) {
													activity.getHeader()
															.focusLocationText();
													Toast.makeText(
																	activity,
																	activity.getString(
																			R.string.takeaway_page,
																			R.string.location_section,
																			R.string.location_timeout),
																	Toast.LENGTH_SHORT)
															.show();
												} else {
													activity.getHeader()
															.removeGPSNominatim();
												}
											}
										}
									});
								}
								running = false;
							}
						}, TIMEOUT);
					} catch (IllegalStateException e) {
						locationManager.removeUpdates(locationListener);

						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (activity != null && !isUpdatingLocation) {
									if (!performInBackground)
										activity.dismissProgressDialog();
									if (updateRestaurantList) {
										activity.getHeader().focusLocationText();
										Toast.makeText(
														activity,
														activity.getString(
																R.string.takeaway_page,
																R.string.location_section,
																R.string.location_timeout),
														Toast.LENGTH_SHORT)
												.show();
									} else {
										activity.getHeader()
												.removeGPSNominatim();
									}
								}
							}
						});
						running = false;
					}
				}
			}
		}
	}
	
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		timeoutTimer.cancel();
		running = false;

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (activity != null && !activity.isFinishing()
						&& activity.getHeader().isAdded()
						&& activity.getContent().isAdded()) {
					if (updateRestaurantList) {
						if (!performInBackground)
							activity.dismissProgressDialog();
						
						NoLocationFoundAction();
					} else {
						activity.getHeader().removeGPSNominatim();
					}
				}
			}
		});
	}
	
	/**
	 * Resumes the flow that asked for permission: 101 for the platform listeners, 102 for the
	 * fused API, 103 for removing platform updates. A denial of 101 or 102 falls back to manual
	 * entry. Other codes are ignored.
	 */
	public void permissionGrantedCallback(int type, boolean granted) {
		
		switch (type) {

			case 101: {
				if (granted) {
					useLocationListenersCallback();
				}
				else {
	                running = false;
	                NoLocationFoundAction();
	            }
				
				break;
			}
			case 102: {
	            if (granted) {
					onConnectedCallback();
				}
				else {
	                running = false;
	                NoLocationFoundAction();
	            }
	            
				break;
			}
			case 103: {
	            if (granted) {
	            	removeUpdatesCallback();
	            }
	            
				break;
			}
		}
	}
	
	/**
	 * Clearing activity makes pending callbacks skip their UI work through their null checks.
	 */
	public void destroy() {
		activity = null;
		dataset = null;
		
		stopLocationRequest();
	}
	
	/**
	 * Starts a search unless one is already running. A cached fix younger than LOC_AGE_LIMIT with
	 * accuracy of 200 m or better is used right away. Otherwise the cache is cleared and the fused
	 * or platform path begins.
	 */
	public void getGeoLocation(boolean performInBackground, boolean updateRestaurantList) {
		TakeawayLog.log("Restaurant List - search for location");

		if (!running && activity != null) {
			running = true;
			
			this.performInBackground = performInBackground;
			this.updateRestaurantList = updateRestaurantList;

			Date date = new Date();
			Location loc = dataset.getCurrentGeoLocation();
			if (loc != null
					&& date.getTime() - loc.getTime() < LOC_AGE_LIMIT
					&& !(loc.getAccuracy() > FINE_DISTANCE)) {

				if (!isUpdatingLocation) {
					isUpdatingLocation = true;
					
					if (!performInBackground)
						activity.dismissProgressDialog();

					activity.updateWithLocation(dataset
							.getCurrentGeoLocation().getLatitude(), dataset
							.getCurrentGeoLocation().getLongitude(),
							this.updateRestaurantList, "", performInBackground);
					timeoutTimer.cancel();
				}

			} else {
				// Clearing the stale cache keeps the platform path from using it again through
				// getCurrentGeoLocation.
				dataset.setCurrentGeoLocation(null);

				if (useLocationApi) {
					
					if (!performInBackground) {
						activity.runOnUiThread(new Runnable() {
	
							@Override
							public void run() {
								// Dismiss the progress dialog
								if (activity != null) {
									activity.dismissProgressDialog();

									View.OnClickListener cancelListener = new View.OnClickListener() {
										@Override
										public void onClick(View v) {

											// Disconnect the client
											if (mGoogleApiClient
													.isConnected()
													&& locationListenerGMS != null)
												LocationServices.FusedLocationApi
														.removeLocationUpdates(
																mGoogleApiClient,
																locationListenerGMS);
											mGoogleApiClient.disconnect();

											timeoutTimer.cancel();
											running = false;

											activity.dismissProgressDialog();

											if (dataset.getCurrentCountry() != null) {
												if (!dataset
														.isCountry("239"))
													// Let the focus move to the
													// location text field
													activity.getHeader()
															.focusLocationText();
												else {
													activity.dismissKeyboard();

													// Switch the header layout
													// mode
													activity.getHeader()
															.setLayoutMode(
																	2,
																	true);
												}
											}

										}
									};

									// Show a progress dialog
									if (activity.hasLocationPermission())
										activity.showProgressDialog(
												activity.getString(
														R.string.takeaway_page,
														R.string.dialog_section,
														R.string.dialog_loading_title),
												activity.getString(
														R.string.takeaway_page,
														R.string.location_section,
														R.string.location_gps_cancel_message),
												cancelListener);
								}
							}
						});
					}
	
					// we will establish a connection to the Google play services for
					// received the location information
	
					if (!activity.hasLocationPermission()) {
						TakeawayLog.log("Location Helper - location permission needed");
						
						// location permission was not granted previously,
						// so ask again
						activity.requestPermissions(102);
					}
					else {
						onConnectedCallback();
					}
		        }
		        // Without Google Play services fall back to the platform
		        // location listeners (network/gps)
		        else {
		        	
		        	useLocationListeners();
		        	
		        }
			}
		}
	}
	
	/**
	 * Removes listeners and timers only while a search is running and no fix has been delivered.
	 * The flags are reset in every case, so the next getGeoLocation can start.
	 */
	public void stopLocationRequest() {
		TakeawayLog.log("Location Helper - stop location request");
		
		if (running && !isUpdatingLocation) {
			if (locationListenerGMS != null && mGoogleApiClient != null) {
				if (mGoogleApiClient.isConnected() && locationListenerGMS != null)
					LocationServices.FusedLocationApi
							.removeLocationUpdates(mGoogleApiClient,
									locationListenerGMS);
				mGoogleApiClient.disconnect();
			}
			
			if (locationManager != null && locationListener != null) {
				
				// check if we need permission to remove location update
				// request permission
				if (activity != null && !activity.hasLocationPermission()) {
					TakeawayLog.log("Location Helper - location permission needed");
						
					// location permission was not granted previously,
					// so ask again
					activity.requestPermissions(103);
				}
				// permission was granted, so perform it
				else {
					removeUpdatesCallback();
				}
			}
			
			if (timeoutTimer != null) {
				timeoutTimer.cancel();
			}
		}
		
		// The reset happens even when nothing was running, which re-arms the one-update-per-run
		// guard.
		isUpdatingLocation = false;
		running = false;
	}
	
}
