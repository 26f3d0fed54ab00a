/*
 * Acts as the application object and as a process-wide store of session state. That state covers
 * the selected country, address and coordinates, restaurant and order lists, favorites, the
 * profile map and the signed-in account, and it is reachable through the static instance() once
 * onCreate has run. onCreate sets up the security provider, the SDKs and the preferences wrapper,
 * and the read and write methods depend on that wrapper. Most fields are in-memory holders filled
 * by setters and cleared by resetDataset. Persistent pieces go through SharedPreferenceProvider or
 * through a private serialized favorites file. Selecting a country refreshes the request helper,
 * the home-screen widget update and the lookup of per-country client ids.
 */
package com.telvinor.android.data;

import android.Manifest;
import android.app.Activity;
import android.app.backup.BackupManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import androidx.multidex.MultiDex;

import com.ad4screen.sdk.A4S;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.telvinor.android.EventTrackerManager;
import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.header.TakeawayHeader;
import com.telvinor.android.bridges.countries.ConfigBridge;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.newarch.general.TakeawayApplication;
import com.telvinor.android.newarch.general.tools.SharedPreferenceProvider;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.country.Cuisine;
import com.telvinor.android.repositories.enums.LanguageEnum;
import com.telvinor.android.requests.RequestHelper;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.ui.util.TextProvider;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantWidgetProvider;
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager;

import io.fabric.sdk.android.Fabric;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.SSLContext;

/**
 * Extends TakeawayApplication, whose resetLanguages, getCurrentLanguage and hasLocationPermission
 * are used or overridden here.
 */
public class Dataset extends TakeawayApplication {

	/**
	 * Passed to EventTrackerManager.createAdjustConfiguration in onCreate; being a compile-time
	 * constant, it is inlined wherever it is read.
	 */
	public final static boolean IS_LIVE = true;

	/**
	 * Values for orderingMode; ORDER_DELIVERY is the default both for the field and when no
	 * 'ordermode' preference is stored.
	 */
	public static final int ORDER_DELIVERY = 1;
	public static final int ORDER_BOTH = 2;
	public static final int ORDER_PICKUP = 3;
	public static final String SAVE_MAIL = "Mail";
	/**
	 * Name of the private file holding the serialized favorites map; readFavorites and
	 * writeFavorites both use it, so renaming it means stored favorites are no longer found.
	 */
	public static final String FAV_SAVE_FILE = "favoriterestv4.dat";
	public static final String FAV_BANK = "_favouriteBank";
	public static final String USERDATA = "userdata";
	public static final String USERDATA_DEBUG = "userdataDEBUG";

	private static final String PROPERTY_APP_VERSION = "appVersion";
	@SuppressWarnings("unused")
    private static final String PROPERTY_REG_ID = "registration_id";

	/**
	 * Prefix of the per-country client id key, with the country's internal code appended: code 10
	 * gives 'ClientID10'. A value under the bare key, with no code, is moved to a per-country
	 * entry by readClientIDs.
	 */
	private static final String SAVE_CLIENTID = "ClientID";

	/**
	 * USERINFO alone holds the user name, and the suffixes below are appended to it for the
	 * account fields, as in 'userInfo_token'. The per-country layout read by mergeUserAccounts
	 * inserts '_' plus the country code between them, as in 'userInfo_10_token'.
	 */
	private static final String USERINFO = "userInfo";
	private static final String USERINFO_ID = "_id";
	private static final String USERINFO_FIRSTNAME = "_firstname";
	private static final String USERINFO_LASTNAME = "_lastname";
	private static final String USERINFO_EMAIL = "_email";
	private static final String USERINFO_TOKEN = "_token";
	private static final String USERINFO_SOCIALTYPE = "_socialType";
	private static final String USERINFO_SOCIALTOKEN = "_socialToken";
	private static final String USERINFO_IS_MIGRATED = "_isMigrated";

	/**
	 * Set in onCreate and returned by instance(); it stays null before onCreate and in the A4S
	 * process, where onCreate returns early.
	 */
	private static Dataset instance;

	// has gps location been acquired
	private boolean isLocationAccurate = false;

	// request helper. initialized according to current platform
	private RequestHelper requestHelper = null;

	private Tracker tracker;

	private EmergencyMessage emergencyMessage = null;

	private Map<String, Integer> allergensMapping;
	private Map<String, Integer> additivesMapping;

	private boolean closingApp = false;

	private String servertime = null;
	private String weekday = null;

	private Location currentLocation = null;
	private String geoLocationPostcode = null;
	/**
	 * Chosen coordinates used by calculateDistance and the Crashlytics keys; 0 stands for not set,
	 * and calculateDistance treats it that way.
	 */
	private double selectedLatitude = 0;
	private double selectedLongitude = 0;
	private String currentFormattedAddress = null;
	private String lastEnteredLocation = null;
	private String currentpostcode = null;
	private String currentstreet = null;
	private String currentcity = null;
	private String currentHouseNumber = null;

	private DeliveryArea currentDeliveryArea = null;
	private ArrayList<DeliveryArea> deliveryAreas = null;

	private Country currentcountry = null;
	private ArrayList<Country> countrylist = null;
	/**
	 * Client ids keyed by country internal code; null until readClientIDs or writeClientID creates
	 * the map.
	 */
	private HashMap<String, String> clientIds;
	
    private VietnamDeliveryArea currentVietnamCity = null;
	private ArrayList<VietnamDeliveryArea> cities = null;
    
    private VietnamDeliveryArea currentDistrict = null;
	private ArrayList<VietnamDeliveryArea> districts = null;

    private ArrayList<String> residences = null;

	private ArrayList<Restaurant> restaurantlist = null;
	/**
	 * Keyed by a caller-chosen string. It starts empty so addToFavorites works before
	 * readFavorites runs, and readFavorites, setFavorites and resetDataset each replace it
	 * wholesale.
	 */
	private HashMap<String, Favorite> favorites_list = new HashMap<>();

	private ArrayList<Cuisine> kitchenlist = null;
	private Restaurant currentRestaurant = null;

	private ArrayList<Bank> banks = null;
	private String bankRestaurantId;

	private Order currentOrder = null;
	private ArrayList<Order> orderHistory = null;
	private boolean orderHistoryCached;
	private boolean isReorder = false;

	private HashMap<String, String> user_list = new HashMap<>();

	private NominatimResult currentNominatim;
	/**
	 * Recent address lookups; writeNominatimHistory stores them in numbered preference slots, and
	 * readUserData reads up to five of them back.
	 */
	private ArrayList<NominatimResult> nominatimHistory = new ArrayList<>();

	private UserInfo userInfo;

	private String email = "";
	private int orderingMode = ORDER_DELIVERY;

	/**
	 * Index into TakeawayHeader.HEADER_URLS_PHONE, picked by generateHeaderIndex.
	 */
	private int HEADER_INDEX = 0;

	/**
	 * A single mutable map handed out by getProductRemarkMap; callers edit it in place, and
	 * nothing in this class resets it.
	 */
	private final Map<String, List<Pair<String, String>>> productRemarkMap = new HashMap<>();

	private Typeface openSansRegular;
	private Typeface openSansBold;
	private Typeface openSansItalic;
	private Typeface openSansExtraBold;

	private String selectedUserAddressId;

	/**
	 * The one listener told when loadUserInfo finishes; setConfigurationLoaded replaces it.
	 */
	private DatasetLoadedListener datasetLoadedListener;

    protected NotificationHelper notificationHelper;

	/**
	 * When A4S.isInA4SProcess is true, this override and the two below return without calling
	 * super, so the base-class handling runs only outside that process.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (A4S.isInA4SProcess(this)) {
			return;
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onLowMemory() {
		if (A4S.isInA4SProcess(this)) {
			return;
		}
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		if (A4S.isInA4SProcess(this)) {
			return;
		}
		super.onTerminate();
	}

    @Override
    public void onCreate() {
		// Application.onCreate runs in each process of the app; returning here means the A4S
		// process never sets the static instance or starts the SDKs below.
		if (A4S.isInA4SProcess(this)) {
			return;
		}
        super.onCreate();

		//Force TLS1.2 here if supported
		try {
			// Updates the security provider through Google Play services, then builds a TLSv1.2
			// context with the default key and trust managers; the engine it creates is not kept.
			// Each failure is printed and startup continues without the step.
			ProviderInstaller.installIfNeeded(this);
			SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
			sslContext.init(null, null, null);
			sslContext.createSSLEngine();
		} catch (GooglePlayServicesRepairableException e) {
			e.printStackTrace();
		} catch (GooglePlayServicesNotAvailableException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}

		// From here on, Dataset.instance() returns this object.
		instance = this;

        notificationHelper = new NotificationHelper();

		EventTrackerManager.createAdjustConfiguration(IS_LIVE);

		FacebookSdk.sdkInitialize(getApplicationContext());

		// Must run before any method of this class that reads or writes preferences, such as
		// checkData, loadUserInfo or readClientIDs.
		SharedPreferenceProvider.init(this);

	    Fabric.with(this, new Crashlytics());

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run in attachBaseContext, before any class from a secondary dex
        // file is loaded, and that includes code reached from onCreate.
        MultiDex.install(this);
    }


    /*-----------------------------------------------------------------------------------------------------*/
	/** login and logout related things																	   */
	
	public void resetDataset() {
		// Drops cached lists and location and country state, then reloads the profile map from
		// preferences. Favorites become an empty map without rereading the file, and userInfo
		// becomes a blank UserInfo, so readFavorites or loadUserInfo must be called to bring them
		// back.
		clientIds = null;
		countrylist = null;
		kitchenlist = null;
		restaurantlist = null;
		currentpostcode = null;
		currentstreet = null;
		currentcity = null;
		currentcountry = null;
		user_list = new HashMap<>();
		try {
			// readUserData also appends the stored address slots, but nominatimHistory is cleared
			// further down. After a reset the in-memory list is therefore empty, while the stored
			// slots remain.
			readUserData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		favorites_list = new HashMap<>();
		deliveryAreas = null;
		currentDeliveryArea = null;
		servertime = null;
		weekday = null;
		closingApp = false;
        // Vietnam fields
		cities = null;
		districts = null;
		residences = null;
		currentDistrict = null;
		currentVietnamCity = null;
		nominatimHistory.clear();
		userInfo = new UserInfo();
		// resetLanguages comes from the base class; resetResidences refills the fixed
		// residence-type list that was set to null above.
		resetLanguages();
		resetResidences();
		// GCM registration is attempted only when Play services report SUCCESS.
		if (checkPlayServices()) {
            notificationHelper.registerGCMAsync(this, getAppversion(), false);
		}
	}

	/**
	 * All three reads share one try, so an exception from an earlier read skips the later ones;
	 * readFavorites already handles a missing file itself.
	 */
	public void checkData() {
		try {
			readFavorites();
			readUserData();
			readOrderingMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /*-----------------------------------------------------------------------------------------------------*/
    /** checkers																							*/

    public static boolean isMarshmellow() {
        // True from API 23 onward, the level where runtime permissions apply.
        return Build.VERSION.SDK_INT > 22;
    }

    public boolean isCountry(String countryCode) {
        // False when no country is selected; otherwise an exact, case-sensitive match on the
        // internal code.
        return getCurrentCountry() != null && getCurrentCountry().getCountryInternalCode().equals(countryCode);
    }

    public boolean isPolygonOnlyCountry() {
        return getCurrentCountry() != null && isPolygonOnlyCountry(getCurrentCountry().getCountryInternalCode());
    }

	public static boolean isPolygonOnlyCountry(String countryCode) {
		// A null-safe, case-insensitive match against two fixed internal codes. readFavorites
		// filters on this, and setCrashlyticsTracking leaves out the postcode key for the same two
		// codes.
		return countryCode != null && (countryCode.equalsIgnoreCase("184") || countryCode.equalsIgnoreCase("45"));
	}

    public boolean isLieferserviceDE() {
        // Compares two string literals, so the result is fixed by the build and never depends on
        // runtime state; the similar checks below work the same way.
        return "at.lieferservice.android".equals("de.lieferservice.android");
    }

	public boolean isLieferando() {
		return "at.lieferservice.android".equals("com.yopeso.lieferando");
	}

	public boolean isTakeawayBelgium() {
		return "at.lieferservice.android".equals("be.pizza.android");
	}

    public boolean isLieferandoCountry() {
        // True for internal code 2 unless the build check above is true.
        return isCountry("2") && !isLieferserviceDE();
    }

	public boolean isFoodArenaBuild() {
		return "at.lieferservice.android".equals("ch.foodarena.android");
	}

	public boolean isFoodArena() {
		// Needs both the country match and the build check.
		return isCountry("6") && isFoodArenaBuild();
	}

    public boolean shouldShowFavoritesToast() {
		// The flag defaults to true when never stored. When every condition holds, the flag is
		// stored as false before returning true, so this returns true at most once until that
		// preference is cleared. Calling it therefore uses up the toast, and callers should call
		// it only when they will show one.
		boolean shouldShowToast = SharedPreferenceProvider.getData("shouldShowFavoritesToast", true);
		// first condition is that we are on the Lieferando app in its country and the user is logged in
    	if(isCountry("2") && isLieferando() && userInfo != null && userInfo.isLoggedIn()) {
    		// second condition is that the user was migrated
    		if(userInfo.isMigrated()) {
				// third condition that the user didn't open his favorites before
				if (shouldShowToast) {
					// save info that user has seen the toast at least one time
    				SharedPreferenceProvider.setData("shouldShowFavoritesToast", false);
					return true;
				}
			}
		}
		return false;
	}

	public boolean shouldShowHistoryToast() {
		// Same one-shot pattern as shouldShowFavoritesToast but with its own preference key, so
		// the two toasts are tracked independently.
		boolean shouldShowToast = SharedPreferenceProvider.getData("shouldShowHistoryToast", true);
		// first condition is that we are on the Lieferando app in its country and the user is logged in
		if(isLieferando() && isCountry("2") && userInfo != null && userInfo.isLoggedIn()) {
			// second condition is that the user was migrated
			if(userInfo.isMigrated()) {
				// third condition that the user didn't open his history before
				if (shouldShowToast) {
					// save info that user has seen the toast at least one time
					SharedPreferenceProvider.setData("shouldShowHistoryToast", false);
					return true;
				}
			}
		}
		return false;
	}

    /*-----------------------------------------------------------------------------------------------------*/
    /** helpers																								*/

    public void initRequestHelper() {
        // Both branches leave an XMLRequestHelper in place. An existing one is kept, so its state
        // survives country changes, while null or any other helper type is replaced.
        if (currentcountry == null) {
            if (requestHelper == null
                    || !(requestHelper instanceof XMLRequestHelper)) {
                requestHelper = new XMLRequestHelper(this);
            }
        } else {
            if (requestHelper == null
                    || !(requestHelper instanceof XMLRequestHelper)) {
                requestHelper = new XMLRequestHelper(this);
            }
        }
    }

	public RequestHelper getRequestHelper() {
		// Creates the helper on first use, so callers never get null from here.
		if (requestHelper == null) {
			initRequestHelper();
		}
		return requestHelper;
	}

	public EmergencyMessage getEmergencyMessage() {
		return emergencyMessage;
	}

	public void setEmergencyMessage(EmergencyMessage emergencyMessage) {
		this.emergencyMessage = emergencyMessage;
	}

	public boolean loadImage(ImageView imageView, String imageUrl) {
		// Returns true once the Glide request is started for a valid URL. Loading runs
		// asynchronously, so true does not mean the image is already shown. An invalid URL leaves
		// the view untouched.
		if (Tools.isImageUrlValid(imageUrl)) {
            GlideApp.with(this)
                    .load(imageUrl)
                    .into(imageView);
			return true;
		}
		return false;
	}

	public Typeface getTypeFace(int which) {

		// Each style is loaded from assets once and cached in its own field. BOLD_ITALIC maps to
		// the extra-bold font, and any other value besides BOLD and ITALIC, Typeface.NORMAL
		// included, gets the regular font.
		if (which == Typeface.BOLD) {
			if (openSansBold == null) {
				openSansBold = Typeface.createFromAsset(getAssets(),
						"fonts/OpenSans-Bold.ttf");
			}
			return openSansBold;
		} else if (which == Typeface.BOLD_ITALIC) {
			if (openSansExtraBold == null) {
				openSansExtraBold = Typeface.createFromAsset(getAssets(),
						"fonts/OpenSans-ExtraBold.ttf");
			}
			return openSansExtraBold;
		} else if (which == Typeface.ITALIC) {
			if (openSansItalic == null) {
				openSansItalic = Typeface.createFromAsset(getAssets(),
						"fonts/OpenSans-Italic.ttf");
			}
			return openSansItalic;
		}

		if (openSansRegular == null) {
			openSansRegular = Typeface.createFromAsset(getAssets(),
					"fonts/OpenSans-Regular.ttf");
		}
		return openSansRegular;
	}

	@Deprecated
	public String getString(String module, String languageCode, String key) {
		// Makes sure a current language is loaded before the lookup.
		if (getCurrentLanguage() == null)
			resetLanguages();
		return TextProvider.get(module, languageCode, key);
	}

	@Deprecated
    public String getString(int resId, int languageId, int boxId) {
        return TextProvider.get(this, resId, languageId, boxId);
    }

	@Deprecated
	public String getAAString(String textInAA) {
		return TextProvider.getAA(textInAA);
	}

    public static boolean isOnline(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which gives false.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null
                && networkInfo.isAvailable()
                && networkInfo.isConnected();
    }

    public boolean checkPlayServices() {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS counts as unavailable, including results where an update
        // or repair is possible.
        return resultCode == ConnectionResult.SUCCESS;
    }

	/**
	 * Gets the default {@link Tracker} for this {@link com.telvinor.android.data.Dataset}.
	 * 
	 * @return tracker
	 */
	public synchronized Tracker getTracker() {
		// synchronized, so concurrent first calls create only one tracker, built from the
		// google_analytics string resource.
		if (tracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			tracker = analytics.newTracker(getString(R.string.google_analytics));
		}
		return tracker;
	}

	public static Dataset instance() {
		return instance;
	}

	public void setClosingApp(boolean newValue) {
		closingApp = newValue;
	}

	public boolean isClosingApp() {
		return closingApp;
	}

	public void setServerTime(String time) {
		this.servertime = time;
	}

	public String getServerTime() {
		return servertime;
	}

	public void setWeekday(String day) {
		weekday = day;
	}

	public String getWeekday() {
		return weekday;
	}

	public void setCurrentGeoLocation(Location location) {
		this.currentLocation = location;
		// The accuracy flag follows the location: a location sets it and null clears it.
		// setLocationAccurate can override it afterward.
		isLocationAccurate = location != null;
	}

	public Location getCurrentGeoLocation() {
		return currentLocation;
	}

	public String getGeoLocationPostcode() {
		return geoLocationPostcode;
	}

	public void setGeoLocationPostcode(String geoLocationPostcode) {
		this.geoLocationPostcode = geoLocationPostcode;
	}

	public double getSelectedLatitude() {
		return selectedLatitude;
	}

	public void setSelectedLatitude(double selectedLatitude) {
		this.selectedLatitude = selectedLatitude;
	}

	public double getSelectedLongitude() {
		return selectedLongitude;
	}

	public void setSelectedLongitude(double selectedLongitude) {
		this.selectedLongitude = selectedLongitude;
	}

	public void setCurrentFormattedAddress(String formattedAddress) {
		this.currentFormattedAddress = formattedAddress;
	}

	public String getCurrentFormattedAddress() {
		return currentFormattedAddress;
	}

	public String getLastEnteredLocation() {
		return lastEnteredLocation;
	}

	public void setLastEnteredLocation(String formattedAddress) {
		this.lastEnteredLocation = formattedAddress;
	}

	public void setCurrentPostcode(String postcode) {
		this.currentpostcode = postcode;
	}

	public String getCurrentPostcode() {
		return currentpostcode;
	}

	public void setCurrentStreet(String street) {
		this.currentstreet = street;
	}

	public String getCurrentStreet() {
		return currentstreet;
	}

	public void setCurrentCity(String city) {
		this.currentcity = city;
	}

	public String getCurrentCity() {
		return currentcity;
	}

	public String getCurrentHouseNumber() {
		return currentHouseNumber;
	}

	public void setCurrentHouseNumber(String currentHouseNumber) {
		this.currentHouseNumber = currentHouseNumber;
	}

	public void setDeliveryAreas(ArrayList<DeliveryArea> value) {
		deliveryAreas = value;
	}

	public ArrayList<DeliveryArea> getDeliveryAreas() {
		return deliveryAreas;
	}

	public void setCurrentDeliveryArea(DeliveryArea newValue) {
		currentDeliveryArea = newValue;
	}

	public DeliveryArea getCurrentDeliveryArea() {
		return currentDeliveryArea;
	}

	public void setCountryList(ArrayList<Country> value) {
		// The old list is cleared before being dropped, so passing in the list object already held
		// would empty it, because clear runs on that same object before the assignment.
		// setRestaurantList, setKitchenList, setFavorites and setUserData follow the same rule.
		if (countrylist != null) {
			countrylist.clear();
			countrylist = null;
		}
		countrylist = value;
	}

	public ArrayList<Country> getCountryList() {
		return countrylist;
	}

	public void setCurrentCountry(Country country, Activity activity) {
		// The request helper is set up even when country is null. The logging, persisting and
		// widget steps below need both a non-null activity and a non-null country.
		currentcountry = country;
		initRequestHelper();
		if (activity != null && country != null) {
			if (country.getNameByIsoCodeMap() != null) {
				TakeawayLog.log("Set current country to :" +
						country.getNameByIsoCodeMap().get(LanguageEnum.EN.getIso()));
			}
			// The code is stored as a Float, so it must parse as a number. Otherwise Float.valueOf
			// throws NumberFormatException and the remaining steps are skipped.
			SharedPreferenceProvider.setData("countrycode", Float.valueOf(country.getCountryInternalCode()));
			// update the widget
			updateWidget(activity);
            // Runs after updateWidget and uses the current favorites map. The ConfigBridge is then
            // constructed without a reference to it being kept.
            DynamicShortcutsManager.updateDynamicShortcuts(this, getFavorites(), country);
			new ConfigBridge(this,null);
		}
	}

	public Country getPreferredCountry(Activity activity) {
		Country prefcountry = null;
		// Returns null when activity is null, the country list is not loaded, no preferred code is
		// stored, or no country matches it. The found flag stops the scan at the first match.
		if (activity != null && countrylist != null) {
			boolean found = false;
			String preferredcountrycode = SharedPreferenceProvider.getData("preferredCountryCode", null);
			if (preferredcountrycode != null) {
				for (int i = 0; i < countrylist.size() && !found; i++) {
					if (preferredcountrycode.equals(countrylist.get(i).getCountryInternalCode())) {
						prefcountry = countrylist.get(i);
						found = true;
					}
				}
			}
		}
		return prefcountry;

	}

	public void setPreferredCountry(Country prefCountry, Activity activity) {
		// Nothing is stored when the activity or the country is null.
		if (activity != null && prefCountry != null) {
			SharedPreferenceProvider.setData("preferredCountryCode", prefCountry.getCountryInternalCode());
		}
	}

    public void setPreferredCountry(String prefCountryString, Activity activity) {
        // A null activity, or a null or empty code, is ignored.
        if (activity != null && !TextUtils.isEmpty(prefCountryString)) {
            SharedPreferenceProvider.setData("preferredCountryCode", prefCountryString);
        }
	}

	public void removePreferredCountry(TakeawayActivity activity) {
		// Removes the stored preference whatever activity is passed.
		SharedPreferenceProvider.removeData("preferredCountryCode");
	}

	public void updateWidget(Activity activity) {
		// currentcountry must be set, since its fields are read in both branches and after them.
		// From API 21 the update goes to ReceiverJobService as a job that needs any network, and
		// scheduling under the same job id replaces a pending job with that id, so repeated calls
		// do not queue duplicates. Older releases send a broadcast carrying the same extras
		// instead.
		if (Build.VERSION.SDK_INT >= 21) {
			PersistableBundle bundle = new PersistableBundle();
			bundle.putString("action", getPackageName() + RestaurantWidgetProvider.UPDATE_ACTION);
			bundle.putString("countrykey", currentcountry.getCountryInternalCode());
			bundle.putString("countryLogo", currentcountry.getLogoUrl());
			bundle.putString("countryUrl", currentcountry.getPlatformName());

			ComponentName serviceComponent = new ComponentName(this, ReceiverJobService.class);
			JobInfo.Builder builder = new JobInfo.Builder(17, serviceComponent);
			builder.setExtras(bundle);
			builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

			JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
			jobScheduler.schedule(builder.build());
		} else {
			Intent i = new Intent();
			i.setAction(getPackageName() + RestaurantWidgetProvider.UPDATE_ACTION);
			i.putExtra("countrykey", currentcountry.getCountryInternalCode());
			i.putExtra("countryLogo", currentcountry.getLogoUrl());
			i.putExtra("countryUrl", currentcountry.getPlatformName());
			sendBroadcast(i);
		}
		// Stored on both paths, so later reads of 'countryUrl' see the last country sent to the
		// widget.
		SharedPreferenceProvider.setData("countryUrl", currentcountry.getPlatformName());
	}

	public Country getCurrentCountry() {
		return currentcountry;
	}

    public ArrayList<VietnamDeliveryArea> getVietnamCities() {
        return cities;
    }

    public void setVietnamCities(ArrayList<VietnamDeliveryArea> vietnamDeliveryAreas) {
    	this.cities = vietnamDeliveryAreas;
    }

	public VietnamDeliveryArea getCurrentVietnamCity() {
		return currentVietnamCity;
	}

	public void setCurrentVietnamCity(VietnamDeliveryArea currentVietnamCity) {
    	this.currentVietnamCity = currentVietnamCity;
	}

    public ArrayList<VietnamDeliveryArea> getVietnamDistricts() {
        return districts;
    }

	public void setVietnamDistricts(ArrayList<VietnamDeliveryArea> vietnamDeliveryAreas) {
		this.districts = vietnamDeliveryAreas;
	}

	public VietnamDeliveryArea getCurrentVietnamDistrict() {
		return currentDistrict;
	}

	public void setCurrentVietnamDistrict(VietnamDeliveryArea currentVietnamDistrict) {
		this.currentDistrict = currentVietnamDistrict;
	}

	public void setRestaurantList(ArrayList<Restaurant> value) {

		if (restaurantlist != null) {
			restaurantlist.clear();
			restaurantlist = null;
		}
		restaurantlist = value;
	}

	public ArrayList<Restaurant> getRestaurantList() {
		return restaurantlist;
	}

	public ArrayList<Cuisine> getKitchenList() {
		return kitchenlist;
	}

	public void setKitchenList(ArrayList<Cuisine> value) {
		if (kitchenlist != null) {
			kitchenlist.clear();
			kitchenlist = null;
		}
		kitchenlist = value;
	}

	public Restaurant getCurrentRestaurant() {
		return currentRestaurant;
	}

	public void setCurrentRestaurant(Restaurant value) {
		currentRestaurant = value;
	}

	public void setBanks(ArrayList<Bank> value) {
		banks = value;
	}

	public ArrayList<Bank> getBanks() {
		return banks;
	}

	public void setBankRestaurantId(String value) {
		bankRestaurantId = value;
	}

	public String getBankRestaurantId() {
		return bankRestaurantId;
	}

	public Order getCurrentOrder() {
		return currentOrder;
	}

	public void setCurrentOrder(Order value) {
		currentOrder = value;
	}

	public ArrayList<Order> getOrderHistory() {
		return orderHistory;
	}

	public void setOrderHistory(ArrayList<Order> value) {
		orderHistory = value;
	}

	public boolean getIsReOrder() {
		return isReorder;
	}

    public void setIsReorder(boolean reorder) {
        isReorder = reorder;
    }

	public ArrayList<String> getResidences() {
		return residences;
	}

	private void resetResidences() {

		// A new list is built on each reset, so a reference taken earlier from getResidences keeps
		// pointing at the old list.
		residences = new ArrayList<>();
		residences.add("house");
		residences.add("apartment");
		residences.add("hotel");
		residences.add("office");
		residences.add("compound");
	}

	public UserInfo getUserInfo() {
		// no user info if no country
		if (currentcountry != null) {
			return userInfo;
		} else {
			return null;
		}
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void requestBackup() {
		// Tells the Android backup service that app data changed, so a backup pass can be
		// scheduled. The user-data, address, account and client-id writers here end with this
		// call; writeFavorites and setOrderingMode do not.
		BackupManager bm = new BackupManager(this);
		bm.dataChanged();
	}

	public String getClientID() {
		// Returns the id for the current country, or null when none is stored for it. Once
		// clientIds exists, a current country must be selected, because its code is read without a
		// check.
		if (clientIds == null) {
			return null;
		} else {
			return clientIds.get(currentcountry.getCountryInternalCode());
		}
	}

	public void readClientIDs() {
		// Does nothing until the country list is loaded. For each country it reads 'ClientID' plus
		// the internal code and skips empty values.
		if (countrylist != null) {
			if (clientIds == null) {
				clientIds = new HashMap<>();
			}
			for (Country country : countrylist) {
				String code = SharedPreferenceProvider.getUserData(SAVE_CLIENTID + country.getCountryInternalCode(), "");
				if (code.length() > 0) {
					clientIds.put(country.getCountryInternalCode(), code);
				}
			}
			// If the current country still has no id, a value under the bare 'ClientID' key is
			// filed under the defaultCountryCode resource's code, and the bare key is removed, so
			// this move happens only once.
			if (getClientID() == null || getClientID().length() == 0) {
				String code = SharedPreferenceProvider.getUserData(SAVE_CLIENTID, "");
				if (code.length() > 0) {
					SharedPreferenceProvider.removeUserData(SAVE_CLIENTID);
					String defaultCode = getString(R.string.defaultCountryCode);
					if (clientIds == null) {
						clientIds = new HashMap<>();
					}
					clientIds.put(defaultCode, code);
				}
			}
			requestBackup();
		}
	}

	public void writeClientID(String code) {
		// Keeps only the first id per country. Nothing is written when an id already exists, when
		// no country is selected, or when a user is logged in.
		if (code != null && getClientID() == null && getCurrentCountry() != null
				&& (getUserInfo() == null || !getUserInfo().isLoggedIn())) {
			SharedPreferenceProvider.setUserData(SAVE_CLIENTID + currentcountry.getCountryInternalCode(), code);
			if (clientIds == null) {
				clientIds = new HashMap<>();
			}
			clientIds.put(currentcountry.getCountryInternalCode(), code);
			requestBackup();
		}
	}

	public void loadUserInfo() {
		// A stored name without a token yields a logged-out UserInfo, because the account fields
		// are read only when the token key exists. With no stored name at all, mergeUserAccounts
		// tries the per-country key layout, which needs countrylist to be loaded.
		if (SharedPreferenceProvider.containsUserData(USERINFO)) {
			UserInfo newUserInfo = new UserInfo();
			newUserInfo.setUserName(SharedPreferenceProvider.getUserData(USERINFO, ""));
			if (SharedPreferenceProvider.containsUserData(USERINFO + USERINFO_TOKEN)) {
				newUserInfo.setId(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_ID, ""));
				newUserInfo.setToken(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_TOKEN, ""));
				newUserInfo.setFirstName(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_FIRSTNAME, ""));
				newUserInfo.setLastName(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_LASTNAME, ""));
				newUserInfo.setEmail(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_EMAIL, ""));
				newUserInfo.setSocialType(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_SOCIALTYPE, 0));
				newUserInfo.setSocialToken(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_SOCIALTOKEN, ""));
				newUserInfo.setMigrated(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_IS_MIGRATED, false));

				newUserInfo.setLoggedIn(true);
			} else {
				newUserInfo.setLoggedIn(false);
			}

			userInfo = newUserInfo;
		} else {
			// try to restore from older versions
			mergeUserAccounts();
		}

		// The listener is notified on both paths, including when the per-country keys held nothing
		// and userInfo was left as it was.
		if (datasetLoadedListener != null) {
			datasetLoadedListener.onDatasetLoaded();
		}
	}

	/**
	 * Older data used the country code in the preference key.
	 * Restores the first logged-in account found and removes all the old entries.
	 */
	private void mergeUserAccounts() {
		// whether a user info has already been restored
		boolean userInfoSaved = false;
		// For a country with internal code 10, the keys read are 'userInfo_10',
		// 'userInfo_10_token' and so on.
		for (Country country : countrylist) {
			String code = "_" + country.getCountryInternalCode();
			if (SharedPreferenceProvider.containsUserData(USERINFO + code)) {
				// Only the first entry that has a token is restored, and writeUserInfo then saves
				// it under the unprefixed keys. Entries without a token, and any entry after the
				// first, are erased without being restored.
				if (!userInfoSaved && SharedPreferenceProvider.containsUserData(USERINFO + code + USERINFO_TOKEN)) {
					UserInfo newUserInfo = new UserInfo();
					newUserInfo.setUserName(SharedPreferenceProvider.getUserData(USERINFO + code, ""));
					newUserInfo.setId(SharedPreferenceProvider.getUserData(USERINFO + code + USERINFO_ID, ""));
					newUserInfo.setToken(SharedPreferenceProvider.getUserData(USERINFO + code + USERINFO_TOKEN, ""));
					newUserInfo.setFirstName(SharedPreferenceProvider.getUserData(USERINFO + code + USERINFO_FIRSTNAME, ""));
					newUserInfo.setLastName(SharedPreferenceProvider.getUserData(USERINFO + code + USERINFO_LASTNAME, ""));
					newUserInfo.setEmail(SharedPreferenceProvider.getUserData(USERINFO + code + USERINFO_EMAIL, ""));
					newUserInfo.setSocialType(SharedPreferenceProvider.getUserData(USERINFO + code + USERINFO_SOCIALTYPE, 0));
					newUserInfo.setSocialToken(SharedPreferenceProvider.getUserData(USERINFO + code + USERINFO_SOCIALTOKEN, ""));
					newUserInfo.setMigrated(SharedPreferenceProvider.getUserData(USERINFO + code + USERINFO_IS_MIGRATED, false));

					newUserInfo.setLoggedIn(true);

					userInfo = newUserInfo;
					writeUserInfo();
					userInfoSaved = true;
				}

				// erase all old user INFO
				SharedPreferenceProvider.removeUserData(USERINFO + code);
				SharedPreferenceProvider.removeUserData(USERINFO + code + USERINFO_ID);
				SharedPreferenceProvider.removeUserData(USERINFO + code + USERINFO_TOKEN);
				SharedPreferenceProvider.removeUserData(USERINFO + code + USERINFO_FIRSTNAME);
				SharedPreferenceProvider.removeUserData(USERINFO + code + USERINFO_LASTNAME);
				SharedPreferenceProvider.removeUserData(USERINFO + code + USERINFO_EMAIL);
				SharedPreferenceProvider.removeUserData(USERINFO + code + USERINFO_SOCIALTYPE);
				SharedPreferenceProvider.removeUserData(USERINFO + code + USERINFO_SOCIALTOKEN);
				SharedPreferenceProvider.removeUserData(USERINFO + code + USERINFO_IS_MIGRATED);
			}
		}
		requestBackup();
	}

	public void writeUserInfo() {
		if (userInfo != null) {
			// A null or empty user name is not written, so a name stored earlier stays in place.
			if (userInfo.getUserName() != null && userInfo.getUserName().length() > 0) {
				SharedPreferenceProvider.setUserData(USERINFO, userInfo.getUserName());
			}
			// Account fields are kept only for a logged-in user with a non-empty token. Otherwise
			// they are removed while the name key stays, and loadUserInfo later reads that as a
			// logged-out user.
			if (userInfo.isLoggedIn() && userInfo.getToken() != null && userInfo.getToken().length() > 0) {
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_ID, userInfo.getId());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_TOKEN, userInfo.getToken());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_FIRSTNAME, userInfo.getFirstName());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_LASTNAME, userInfo.getLastName());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_EMAIL, userInfo.getEmail());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_SOCIALTYPE, userInfo.getSocialType());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_SOCIALTOKEN, userInfo.getSocialToken());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_IS_MIGRATED, userInfo.isMigrated());
			} else {
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_ID);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_TOKEN);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_FIRSTNAME);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_LASTNAME);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_EMAIL);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_SOCIALTYPE);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_SOCIALTOKEN);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_IS_MIGRATED);
			}
			requestBackup();
		}
	}

	public void logoutUserInfo() {
		if (userInfo != null) {
			// Social type 1 also logs out of the Facebook LoginManager. The change is made in
			// memory only; a later writeUserInfo removes the stored token and account keys,
			// because the token is now null.
			if (userInfo.getSocialType() == 1) {
				LoginManager.getInstance().logOut();
			}
			userInfo.setLoggedIn(false);
			userInfo.setToken(null);
		}
	}

	public void setUserData(HashMap<String, String> value) {
		if (user_list != null) {
			user_list.clear();
			user_list = null;
		}
		user_list = value;
	}

	public HashMap<String, String> getUserData() {
		return user_list;
	}

	public void readUserData() {
		// Replaces user_list with a fresh map of the stored profile fields, each defaulting to an
		// empty string; the email goes to its own field instead of the map.
		user_list = new HashMap<>();
		user_list.put("Name", SharedPreferenceProvider.getUserData("Name", ""));
		user_list.put("Companyname", SharedPreferenceProvider.getUserData("Companyname", ""));
		user_list.put("Phonenumber", SharedPreferenceProvider.getUserData("Phonenumber", ""));
		email = SharedPreferenceProvider.getUserData(SAVE_MAIL, "");
		user_list.put("FullAddress", SharedPreferenceProvider.getUserData("FullAddress", ""));
		user_list.put("Postcode", SharedPreferenceProvider.getUserData("Postcode", ""));
		user_list.put("City", SharedPreferenceProvider.getUserData("City", ""));
		user_list.put("Flatnumber", SharedPreferenceProvider.getUserData("Flatnumber", ""));
		user_list.put("Housename", SharedPreferenceProvider.getUserData("Housename", ""));
		user_list.put("Entrance", SharedPreferenceProvider.getUserData("Entrance", ""));
		user_list.put("Stock", SharedPreferenceProvider.getUserData("Stock", ""));
		user_list.put("Door", SharedPreferenceProvider.getUserData("Door", ""));
		user_list.put("Intercom", SharedPreferenceProvider.getUserData("Intercom", ""));
		user_list.put("Accesscode", SharedPreferenceProvider.getUserData("Accesscode", ""));
		user_list.put("Floor", SharedPreferenceProvider.getUserData("Floor", ""));
		user_list.put("Remarks", SharedPreferenceProvider.getUserData("Remarks", ""));

        // VIETNAM ENTRIES
        user_list.put("VietnamCity", SharedPreferenceProvider.getUserData("VietnamCity", ""));
        user_list.put("VietnamDistrict", SharedPreferenceProvider.getUserData("VietnamDistrict", ""));
        user_list.put("Ward", SharedPreferenceProvider.getUserData("Ward", ""));
        user_list.put("Residence", SharedPreferenceProvider.getUserData("Residence", ""));
        user_list.put("ApartmentName", SharedPreferenceProvider.getUserData("ApartmentName", ""));
        user_list.put("RoomNumber", SharedPreferenceProvider.getUserData("RoomNumber", ""));
        user_list.put("BuildingName", SharedPreferenceProvider.getUserData("BuildingName", ""));
        user_list.put("HotelName", SharedPreferenceProvider.getUserData("HotelName", ""));
        user_list.put("CompoundName", SharedPreferenceProvider.getUserData("CompoundName", ""));
		user_list.put("CompoundAdress", SharedPreferenceProvider.getUserData("CompoundAdress", ""));
		//////////////////// ENTRIES END ///////////////////

		NominatimResult result;
		// Reads the five numbered address slots, 0 to 4, and keeps a slot only when its country is
		// non-empty. Kept entries are appended to nominatimHistory, which this method does not
		// clear first, and each gets the type 'postalcode'.
		for (int i = 0; i < 5; i++) {
			result = new NominatimResult();
			result.setCountry(SharedPreferenceProvider.getUserData("Nom_country_" + i, ""));
			result.setPostalcode(SharedPreferenceProvider.getUserData("Nom_postcode_" + i, ""));
			result.setFormattedAddress(SharedPreferenceProvider.getUserData("Nom_address_" + i, ""));
			result.setStreet(SharedPreferenceProvider.getUserData("Nom_street_" + i, ""));
			result.setHousenumber(SharedPreferenceProvider.getUserData("Nom_number_" + i, ""));
			result.setLatitude(SharedPreferenceProvider.getUserData("Nom_lat_" + i, (float) 0).floatValue());
			result.setLongitude(SharedPreferenceProvider.getUserData("Nom_lng_" + i, (float) 0).floatValue());
			result.setType("postalcode");
			if (result.getCountry() != null && result.getCountry().length() > 0) {
				nominatimHistory.add(result);
			}
		}
	}

	public void writeUserData() {
		// user_list must not be null here, since every field is read from it; a key missing from
		// the map yields null for that preference.
		SharedPreferenceProvider.setUserData("Name", user_list.get("Name"));
		SharedPreferenceProvider.setUserData("Companyname", user_list.get("Companyname"));
		SharedPreferenceProvider.setUserData("Phonenumber", user_list.get("Phonenumber"));
		SharedPreferenceProvider.setUserData(SAVE_MAIL, email);
		SharedPreferenceProvider.setUserData("FullAddress", user_list.get("FullAddress"));
		SharedPreferenceProvider.setUserData("Postcode", user_list.get("Postcode"));
		SharedPreferenceProvider.setUserData("City", user_list.get("City"));
		SharedPreferenceProvider.setUserData("Flatnumber", user_list.get("Flatnumber"));
		SharedPreferenceProvider.setUserData("Housename", user_list.get("Housename"));
		SharedPreferenceProvider.setUserData("Entrance", user_list.get("Entrance"));
		SharedPreferenceProvider.setUserData("Stock", user_list.get("Stock"));
		SharedPreferenceProvider.setUserData("Door", user_list.get("Door"));
		SharedPreferenceProvider.setUserData("Intercom", user_list.get("Intercom"));
		SharedPreferenceProvider.setUserData("Accesscode", user_list.get("Accesscode"));
		SharedPreferenceProvider.setUserData("Floor", user_list.get("Floor"));
		SharedPreferenceProvider.setUserData("Remarks", user_list.get("Remarks"));

        // VIETNAM ENTRIES
        SharedPreferenceProvider.setUserData("VietnamCity", user_list.get("VietnamCity"));
        SharedPreferenceProvider.setUserData("VietnamDistrict", user_list.get("VietnamDistrict"));
        SharedPreferenceProvider.setUserData("Ward", user_list.get("Ward"));
        SharedPreferenceProvider.setUserData("Residence", user_list.get("Residence"));
        SharedPreferenceProvider.setUserData("ApartmentName", user_list.get("ApartmentName"));
        SharedPreferenceProvider.setUserData("RoomNumber", user_list.get("RoomNumber"));
        SharedPreferenceProvider.setUserData("BuildingName", user_list.get("BuildingName"));
        SharedPreferenceProvider.setUserData("HotelName", user_list.get("HotelName"));
        SharedPreferenceProvider.setUserData("CompoundName", user_list.get("CompoundName"));
        SharedPreferenceProvider.setUserData("CompoundAdress", user_list.get("CompoundAdress"));
        ////////////////////// ENTRIES END ///////////////////

        requestBackup();
	}

	public ArrayList<NominatimResult> getNominatimHistory() {
		return nominatimHistory;
	}

	public void writeNominatimHistory() {
		NominatimResult result;
		// Entry i goes to slot i, with its coordinates narrowed to float. readUserData reads back
		// only slots 0 to 4. Slots past the current size are left untouched, so a shorter list
		// does not remove entries stored earlier.
		for (int i = 0; i < nominatimHistory.size(); i++) {
			result = nominatimHistory.get(i);
			SharedPreferenceProvider.setUserData("Nom_country_" + i, result.getCountry());
			SharedPreferenceProvider.setUserData("Nom_postcode_" + i, result.getPostalcode());
			SharedPreferenceProvider.setUserData("Nom_address_" + i, result.getFormattedAddress());
			SharedPreferenceProvider.setUserData("Nom_street_" + i, result.getStreet());
			SharedPreferenceProvider.setUserData("Nom_number_" + i, result.getHousenumber());
			SharedPreferenceProvider.setUserData("Nom_lat_" + i, (float) result.getLatitude());
			SharedPreferenceProvider.setUserData("Nom_lng_" + i, (float) result.getLongitude());
		}
		requestBackup();
	}

	public NominatimResult getCurrentNominatim() {
		return currentNominatim;
	}

	public void setCurrentNominatim(NominatimResult newValue) {
		currentNominatim = newValue;
	}

	public void setFavorites(HashMap<String, Favorite> value) {
		if (favorites_list != null) {
			favorites_list.clear();
			favorites_list = null;
		}
		favorites_list = value;
	}

	public HashMap<String, Favorite> getFavorites() {
		return favorites_list;
	}

	public void addToFavorites(String key, Favorite newValue) {
		// Changes memory only; writeFavorites must be called to store the change.
		favorites_list.put(key, newValue);
	}

	public void removeFromFavorites(String key) {
		favorites_list.remove(key);
	}

	public int getOrderingMode() {
		return orderingMode;
	}

	public void readOrderingMode() {
		// Falls back to ORDER_DELIVERY when nothing is stored.
		orderingMode = SharedPreferenceProvider.getData("ordermode", ORDER_DELIVERY).intValue();
	}

	public void setOrderingMode(int newMode) {
		orderingMode = newMode;
		// Stored at once, unlike the favorites and profile setters, which need a separate write
		// call.
		SharedPreferenceProvider.setData("ordermode", newMode);
	}

	@SuppressWarnings("unchecked")
	public void readFavorites() {
		try {
			// Starting from an empty map means a missing file, caught as IOException below, or an
			// unreadable object leaves no favorites instead of stale ones.
			favorites_list = new HashMap<>();
			FileInputStream fileIn = openFileInput(FAV_SAVE_FILE);
			BufferedInputStream buffer = new BufferedInputStream(fileIn);
			ObjectInput input = new ObjectInputStream(buffer);

			try {
				// The unchecked cast only checks for HashMap, so key and value types are not
				// verified. A null object read from the file leaves favorites_list null.
				favorites_list = (HashMap<String, Favorite>) input.readObject();
			} catch (ClassNotFoundException | ClassCastException e) {
				// stored favorites could not be read
			} finally {
				input.close();
			}

			// drop favorites of polygon-only countries that have no coordinates
			boolean hasFavsToBeUpdated  = false;
			if (favorites_list != null) {
				// Removing through the iterator avoids ConcurrentModificationException. A favorite
				// is dropped when its country is polygon-only and both coordinates are exactly 0,
				// and the file is then rewritten so the next read does not filter it again.
				for (Iterator<Map.Entry<String, Favorite>> it = favorites_list.entrySet().iterator(); it.hasNext();) {
					Favorite favorite = it.next().getValue();
					if (isPolygonOnlyCountry(favorite.getCountry()) &&
							favorite.getLatitude() == 0 && favorite.getLongitude() == 0) {
						hasFavsToBeUpdated = true;
						it.remove();
					}
				}
			}

			if (hasFavsToBeUpdated) {
				writeFavorites();
			}
		} catch (IOException fileNotFound) {
			// no favorites file yet
		}
	}

	public void writeFavorites() {
		try {
			// MODE_PRIVATE replaces the whole file with the current map, so every key and Favorite
			// in it must be Serializable. Errors are printed and swallowed, and the in-memory map
			// is not affected.
			FileOutputStream file = openFileOutput(FAV_SAVE_FILE, MODE_PRIVATE);

			// Create an ObjectOutputStream for the file we created:
			BufferedOutputStream buffer = new BufferedOutputStream(file);
			ObjectOutput output = new ObjectOutputStream(buffer);

			try {
				output.writeObject(favorites_list);
			} finally {
				output.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Haversine distance in km from the selected location, or -1 if no location is selected.
	 */
	public double calculateDistance(double resLatitude, double resLongitude) {
		// Example: a selected point at 0.5, 10 and a restaurant at 1.5, 10 give dLat of 0.017453
		// rad and a of about 0.0000762. That makes c about 0.017453, and times 6371 about 111.2
		// km.
		final double dEarthRadius = 6371; // km

		// get the current user location
		Double geoLatitude = getSelectedLatitude();
		Double geoLongitude = getSelectedLongitude();
		double distanceResult = -1d;
		// A selected latitude or longitude of exactly 0 returns -1, so a point on the equator or
		// on the prime meridian counts as no location.
		if (geoLatitude != 0d && geoLongitude != 0d) {
			double dLat = Math.toRadians(resLatitude - geoLatitude);
			double dLon = Math.toRadians(resLongitude - geoLongitude);

			Double rLat1 = Math.toRadians(geoLatitude);
			double rLat2 = Math.toRadians(resLatitude);

			double a = Math.pow(Math.sin(dLat / 2), 2)
					+ Math.cos(rLat1) * Math.cos(rLat2)
					* Math.pow(Math.sin(dLon / 2), 2);
			double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

			distanceResult = c * dEarthRadius;
		}

		return distanceResult;
	}

	/**
	 * Check for Android 6+ location permissions.
	 */
	@Override
	public boolean hasLocationPermission() {
		// Below API 23, permissions are granted at install time, so this returns true.
		if (!isMarshmellow()) {
			return true;
		} else {
			boolean roughPermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

			boolean granularPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

			// Both coarse and fine location must be granted; coarse alone returns false.
			if (roughPermission && granularPermission) {
				return true;
			}
			return false;
		}
	}

    public boolean isAccessibilityEnabled() {
        AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Reports whether any accessibility service is enabled on the device.
        return am.isEnabled();
    }

	public String getSelectedUserAddressId() {
		return selectedUserAddressId;
	}

	public void setSelectedUserAddressId(String selectedUserAddressId) {
		this.selectedUserAddressId = selectedUserAddressId;
	}

	public Map<String, List<Pair<String, String>>> getProductRemarkMap() {
		return productRemarkMap;
	}

	public void setLocationAccurate(boolean locationAccurate) {
		isLocationAccurate = locationAccurate;
	}

	public boolean isLocationAccurate() {
		return isLocationAccurate;
	}

	/**
	 * Random index into the phone header images.
	 */
	public void generateHeaderIndex() {
		// Picks a value from 0 to size minus 1. The header list must not be empty, because
		// Random.nextInt throws IllegalArgumentException for a bound of 0. The index changes only
		// when this method is called.
		HEADER_INDEX = new Random().nextInt(TakeawayHeader.HEADER_URLS_PHONE.size());
	}
	public int getHeaderIndex() {
		return HEADER_INDEX;
	}

	/**
	 * Sets up relevant parameters for crashlytics.
	 * @param trackingType
	 * 		name of the current page
	 */
	public void setCrashlyticsTracking(String trackingType) {

			// Each call overwrites these keys, so they describe the last page reported. The
			// country value is the upper-cased ISO code, or a placeholder when no country is
			// selected.
			Crashlytics.setString("currentPage", trackingType);
			Crashlytics.setString("currentLanguage", getCurrentLanguage() == null ? "no language" : getCurrentLanguage().getLanguageCode());
			Crashlytics.setString("xmlVersion", "5.16");
			Crashlytics.setString("currentCountry", (getCurrentCountry() == null ? "no country code" : getCurrentCountry().getIsoCode()).toUpperCase());

			// Internal code 239 gets city and district keys instead of a postcode. Every other
			// country except 184 and 45 gets the postcode key.
			if(isCountry("239")) {
				// Vietnam case
				Crashlytics.setString("currentVnCity", getCurrentVietnamCity() == null ? "no VN city" : getCurrentVietnamCity().getNodeId() + "-" + getCurrentVietnamCity().getNodeName());
				Crashlytics.setString("currentVnDistrict", getCurrentVietnamDistrict() == null ? "no VN district" : getCurrentVietnamDistrict().getNodeId() + "-" + getCurrentVietnamDistrict().getNodeName());
			} else if(!isCountry("184") && !isCountry("45"))  {
				// polygon only countries have no postcode
				Crashlytics.setString("currentPostcode", getCurrentPostcode() == null ? "no postcode" : getCurrentPostcode());
			}

			// The device location is sent only when one is known. The selected coordinates are
			// always sent, as 0 when unset.
			if(getCurrentGeoLocation() != null) {
				Crashlytics.setDouble("geoLat", getCurrentGeoLocation().getLatitude());
				Crashlytics.setDouble("geoLng", getCurrentGeoLocation().getLongitude());
			}
			Crashlytics.setDouble("currentLat", getSelectedLatitude());
			Crashlytics.setDouble("currentLng", getSelectedLongitude());
			Crashlytics.setInt("currentOrderMethod", getOrderingMode());
			Crashlytics.setString("currentRestaurant", currentRestaurant == null ? "no restaurant" : currentRestaurant.getId());

			// if the user is logged in, then as identifier we use his user id
			if(getUserInfo() != null && getUserInfo().isLoggedIn()) {
				Crashlytics.setUserIdentifier(getUserInfo().getId());
				Crashlytics.setBool("logged in", true);
				Crashlytics.setString("logged in type", getUserInfo().getSocialType() == 0 ? "email" : "social");
			} else {
				// for guest users we use clientID
				Crashlytics.setUserIdentifier(getClientID() == null ? "no client id" :getClientID());
				Crashlytics.setBool("logged in", false);
			}

	}

	/**
	 * method to set additional information to crashlytics issues
	 * e.g.: try { throw new Exception("this is a test exception"); } catch (Exception e) { Crashlytics.setString("custom key", "some custom value"); Crashlytics.logException(e); }
	 * @param key - name of the tag
	 * @param value - value of tag
	 */
	public void setExtraCrashlyticsTracking(String key, String value) {
		Crashlytics.setString(key, value);
	}

	/**
	 * Logging is disabled; does nothing.
	 * @param message
	 */
	public static void log(String message) {
	}

    public NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

	public void setConfigurationLoaded(DatasetLoadedListener listener) {
		// Replaces any earlier listener, since only one is held.
		this.datasetLoadedListener = listener;
	}

}
