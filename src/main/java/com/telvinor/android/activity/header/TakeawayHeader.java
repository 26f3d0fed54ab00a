/*
 * Drives the top of the screen: a header that switches between large, normal and small layouts, a
 * location box with an autocomplete dropdown, city and district spinners for country code "239",
 * the pickup/delivery switch and the background image. onCreateView wires every listener, and a
 * one-shot layout listener measures the views before initHeaderState or the animations can place
 * them. Typed text flows through a debounced watcher to the autocomplete helper, whose results
 * come back through addNominatimResults. A chosen entry ends in showRestaurantAction, which hands
 * postcode or district searches to the activity, while state lives in the fields and the shared
 * Dataset.
 */
package com.telvinor.android.activity.header;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnDragListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.AutoCompleteHelper;
import com.telvinor.android.EventTrackerManager;
import com.telvinor.android.GooglePlaceHelper;
import com.telvinor.android.NominatimHelper;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.dialog.TakeawayAlertDialog;
import com.telvinor.android.data.Address;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.data.NominatimResult;
import com.telvinor.android.data.VietnamDeliveryArea;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.newarch.general.tools.SharedPreferenceProvider;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.views.InstantAutoComplete;
import com.telvinor.android.views.ReflectionSpinner;
import com.telvinor.android.views.TakeawayEditText;
import com.telvinor.android.views.TakeawayImageSpinnerAdapter;
import com.telvinor.android.views.TakeawaySpinnerAdapter;
import com.telvinor.android.views.TakeawaySwitchButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Header fragment of the TakeawayActivity which controls
 * the logo, location input, ordering switch and background image
 */
public class TakeawayHeader extends Fragment
{
	/**
	 * Set in onAttach by casting the host, so a host that is not a TakeawayActivity throws
	 * ClassCastException there; most methods assume this and dataset are non-null, which holds
	 * once the fragment is attached.
	 */
	protected TakeawayActivity	activity;
	/**
	 * Shared data model taken from the activity in onAttach; the header reads the current country,
	 * language and address from it and writes the user's chosen location back into it before
	 * starting searches.
	 */
	protected Dataset						dataset;

	/**
	 * Views of the top, small, normal and large header
	 */
	private LinearLayout				topLayout;
	/**
	 * Root container whose measured width and height become maxWidth and maxHeight, the full size
	 * given to the background image and to both animations.
	 */
	private RelativeLayout			mainLayout;

	private View								blueBall, smallBlueBall;
	private LinearLayout				normalHeader;
	private LinearLayout				smallHeader;
	private ImageView						menuButton, smallMenuButton;
	/**
	 * Acts as a back button in the small header: setSmallLogo wires its click to onBackPressed,
	 * and initHeaderState makes it opaque only in SMALL mode.
	 */
	protected ImageView				smallLogoImage;
	private LinearLayout				largeHeader;

	protected Button						showRestaurantsButton;
	protected TextView					normalPostcodeTextView, smallPostcodeTextView;

	private TakeawayTextView		whereToOrder;
	/**
	 * Both search fields, their clear buttons and the holders and centering helpers below are only
	 * assigned in initTablet, so they stay null when the phone layout is inflated;
	 * resetSearchTexts, focusOnSearchText and setLayout7InchTablet dereference them.
	 */
	private TakeawayEditText		smallSearchText,normalSearchText;
	private TakeawayTextView		clearSmallSearchText,clearNormalSearchText;

	private View								normalTextCenterHelper1,normalTextCenterHelper2,smallTextCenterHelper1,smallTextCenterHelper2;
	private RelativeLayout			normalSearchTextHolder;
	private RelativeLayout			smallSearchTextHolder;
	/**
	 * The address box on the large header; its adapter is nominatimAdapter, so whatever is added
	 * to that adapter appears in its dropdown.
	 */
	protected InstantAutoComplete	locationText;
	protected TextView						locationTextClear;
	private View							locationTextContainer;

	private ImageView						headerBackground;
	private ImageView						logoImage;

	protected ReflectionSpinner		vietnamCitySpinner;
	protected ReflectionSpinner		vietnamDistrictSpinner;

	/**
	 * True once the city spinner shows the full list built by setVietnamCities; only then is
	 * position 0 treated as the geolocation row in the city selection listener, and resetTexts
	 * sets it back to false.
	 */
	private boolean								isVietamCityLoaded						= false;
	private boolean								isVietnamDistrictLoaded				= false;
	/**
	 * Geolocation for the spinner country, set by addGPSNominatim and cleared by
	 * removeGPSNominatim; a latitude and longitude of exactly 0 mark a position that is still
	 * being searched.
	 */
	private NominatimResult				vietnamGeoLocation						= null;
	protected AutoCompleteHelper	autoCompleteHelper						= null;
	protected NominatimAdapter		nominatimAdapter						= null;
	/**
	 * The dropdown entry the user tapped or that the enter key matched; null means
	 * showRestaurantAction falls back to the raw typed text.
	 */
	protected NominatimResult			currentNominatim						= null;
	/**
	 * Last result list passed to addNominatimResults, kept so refreshNominatimsForAddresses can
	 * rebuild the dropdown without a new request.
	 */
	private ArrayList<NominatimResult>	currentNominatimResults			= null;

	/**
	 * Upper bound only for the user addresses and history entries appended in addNominatimResults;
	 * search results themselves are added without limit.
	 */
	private static final int	MAX_NOMINATIMS	= 10;

	private VietnamDeliveryArea	selectedVietnamCity			= null;
	private VietnamDeliveryArea	selectedVietnamDistrict	= null;

	protected TakeawaySwitchButton normalOrderButton, smallOrderButton;

	/**
	 * Adapters of the vietnam city and district spinners
	 */
	protected TakeawayImageSpinnerAdapter	vietnamCityAdapter;
	protected TakeawaySpinnerAdapter	vietnamDistrictAdapter;

	/**
	 * Layout modes
	 */
	public final static int		SMALL	= 0;
	public final static int		NORMAL= 1;
	public final static int		LARGE	= 2;

	/**
	 * Starts as LARGE; initHeaderState writes the requested mode here even when it returns before
	 * the first measurement, so a mode asked for early is the one applied after the first layout.
	 */
	private int								layoutMode		= LARGE;
	private int								maxWidth, maxHeight;
	/**
	 * Set on the animation thread and cleared in the end callbacks; while it or animationThread is
	 * set, animateHeader drops new requests instead of queuing them.
	 */
	private boolean							isAnimating		= false;

	/**
	 * Snapshot of each header's size, margins and padding taken by calculateHeaderValues after the
	 * first layout; null until then, which is why initHeaderState only stores the mode before that
	 * point.
	 */
	private HeaderLayoutParams			largeHeaderParams, topLayoutParams, normalHeaderParams, smallHeaderParams;
	private NormalToLargeHeaderAnimation	normalToLargeAnimation;
	private SmallToNormalHeaderAnimation	smallToNormalAnimation;

	private Thread							animationThread	= null;
	/**
	 * Starts with one permit; the animation end callbacks release only when no permit is left, so
	 * this class never raises the count above one.
	 */
	private final Semaphore					availableAnim		= new Semaphore(1, true);

	/**
	 * Created with the looper of the thread that builds the fragment; it carries the delayed
	 * autocomplete request.
	 */
	private Handler autocompleteHandler = new Handler();

	/**
	 * Raised by setLocationText around its setText call so the location watcher skips the change;
	 * TextWatcher callbacks run synchronously inside setText, which is what makes the flag work.
	 */
	private boolean							ignoreLocationTextChange		= false;
	private TextWatcher locationTextWatcher;
	private TextWatcher normalTextWatcher;
	private TextWatcher normalToSmallForwardTextWatcher;
	private TextWatcher smallTextWatcher;

	/**
	 * While true the dropdown holds geocoder suggestions from addAmbiguousAddresses, and
	 * addNominatimResults, addGPSNominatim and removeGPSNominatim leave that list alone.
	 */
	private boolean ambiguousAddresses = false;

	/**
	 * One reused runnable, so removeCallbacks can cancel the pending request by identity before a
	 * new one is posted.
	 */
	private AutoCompleteRunner autoCompleteRunner = new AutoCompleteRunner();

	/**
	 * Background images for phones, picked by dataset.getHeaderIndex() in loadHeaderImage; the
	 * tablet list is indexed by the same value, so an index valid for one must be valid for the
	 * other.
	 */
	public static final ArrayList<String> HEADER_URLS_PHONE = new ArrayList<String>() {
		{
			add("https://cdn.example/apps/mobile/header/1.jpg");
			add("https://cdn.example/apps/mobile/header/2.jpg");
			add("https://cdn.example/apps/mobile/header/3.jpg");
		}
	};

	private final ArrayList<String> HEADER_URLS_TABLET = new ArrayList<String>() {
		{
			add("https://cdn.example/apps/mobile/header/1_large.jpg");
			add("https://cdn.example/apps/mobile/header/2_large.jpg");
			add("https://cdn.example/apps/mobile/header/3_large.jpg");
		}
	};

	@Override
	public void onAttach(Activity activity)
	{
		// onAttach runs before onCreateView, so activity and dataset are ready when the views are
		// built.
		super.onAttach(activity);
		this.activity = (TakeawayActivity) activity;
		dataset = this.activity.getDataset();
	}

	@Override
	public void onPause()
	{
		// The helper is destroyed on pause and rebuilt in onResume, so no autocomplete helper is
		// kept while the fragment is paused.
		super.onPause();

		// clean up the autocomplete helper
		if(autoCompleteHelper != null)
		{
			autoCompleteHelper.destroy();
			autoCompleteHelper = null;
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// On first start onCreateView has already created the helper, so this only rebuilds one
		// after a pause destroyed it.
		if(autoCompleteHelper == null)
			setAutoCompleteHelper();
	}

	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		View temp;

		// Tablets inflate their own layout, and initTablet binds the search-field views that are
		// read only from that layout.
		if(activity.isTablet())
		{
			temp = inflater.inflate(R.layout.takeaway_header_tablet, container, false);
			initTablet(temp);
		}
		else
		{
			temp = inflater.inflate(R.layout.takeaway_header, container, false);
		}

		final View rootView=temp;

		smallHeader = (LinearLayout) rootView.findViewById(R.id.smallHeader);
		normalHeader = (LinearLayout) rootView.findViewById(R.id.normalHeader);
		largeHeader = (LinearLayout) rootView.findViewById(R.id.largeHeader);
		topLayout = (LinearLayout) rootView.findViewById(R.id.topLayout);
		mainLayout = (RelativeLayout) rootView.findViewById(R.id.mainLayout);

		// In debug mode the three headers get a grey background, which shows their bounds while
		// they animate.
		if(XMLRequestHelper.isDebugMode())
		{
			smallHeader.setBackgroundColor(activity.getResources().getColor(R.color.takeaway_grey));
			normalHeader.setBackgroundColor(activity.getResources().getColor(R.color.takeaway_grey));
			largeHeader.setBackgroundColor(activity.getResources().getColor(R.color.takeaway_grey));
		}

		headerBackground = (ImageView) rootView.findViewById(R.id.headerBackground);
		logoImage = (ImageView) rootView.findViewById(R.id.logoImage);
		smallLogoImage = (ImageView) rootView.findViewById(R.id.smallLogoImage);
		setSmallLogo();

		smallPostcodeTextView = (TextView)smallHeader.findViewById(R.id.smallPostcodeTextView);

		// Tapping the location summary reopens location entry: for most countries
		// focusLocationText expands the header and focuses the box, while country "239" has no
		// text box, so the keyboard is dismissed and the large header with its spinners is shown.
		// Nothing happens before a country is known, but the event is tracked either way.
		smallPostcodeTextView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (dataset.getCurrentCountry() != null)
				{
					if(!dataset.isCountry("239"))
						focusLocationText();
					else
					{
						activity.dismissKeyboard();
						setLayoutMode(LARGE, true);
					}
				}
				EventTrackerManager.trackGtmLocationChanged();
			}
		});

		normalPostcodeTextView = (TextView)normalHeader.findViewById(R.id.normalPostcodeTextView);

		// Same behaviour as the small header's summary, so the location can be changed from
		// whichever header is visible.
		normalPostcodeTextView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (dataset.getCurrentCountry() != null)
				{
					if(!dataset.isCountry("239"))
						focusLocationText();
					else
					{
						activity.dismissKeyboard();
						setLayoutMode(LARGE, true);
					}
				}
				EventTrackerManager.trackGtmLocationChanged();
			}
		});

		// Both switch buttons get the activity; resetTexts later sets them to the same ordering
		// mode so the small and normal header agree.
		normalOrderButton = (TakeawaySwitchButton)normalHeader.findViewById(R.id.normalOrderButton);
		normalOrderButton.setActivity(activity);
		smallOrderButton = (TakeawaySwitchButton)smallHeader.findViewById(R.id.smallOrderButton);
		smallOrderButton.setActivity(activity);

		// Created here as well as in onResume; onResume then skips it because the field is already
		// non-null.
		setAutoCompleteHelper();

		nominatimAdapter = new NominatimAdapter(activity, new ArrayList<NominatimResult>());

		locationTextContainer = rootView.findViewById(R.id.locationTextContainer);
		locationTextClear = (TextView) rootView.findViewById(R.id.locationTextClear);
		// The clear button starts hidden; the location watcher shows it once the box has text and
		// swaps it for the search icon.
		locationTextClear.setVisibility(View.GONE);

		locationTextClear.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// setLocationText suppresses the watcher, so clearing starts no autocomplete
				// request and does not swap the icons back; leaving ambiguous mode then also
				// empties the dropdown.
				setLocationText("");
				locationTextClear.setVisibility(View.GONE);

				if(ambiguousAddresses)
					setAbiguousAddressesMode(false);
			}
		});

		// if accessibility is enabled
		if(activity.isAccessibilityEnabled())
		{
			rootView.findViewById(R.id.dropDownInstructions).setVisibility(View.VISIBLE);

			rootView.findViewById(R.id.dropDownInstructions).setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section, R.string.accessibility_location_hint));
		}

		locationText = (InstantAutoComplete) rootView.findViewById(R.id.locationText);
		locationText.setCompoundDrawables(
			null, 
			null,
			activity.createScaledBitmap(R.drawable.search_icon, R.dimen.medium, R.dimen.large), 
			null);

		// Enter, Done or Next all submit: the previous pick is dropped, a postcode the country's
		// lenient regex accepts is searched straight away, and any other text is matched against
		// the dropdown entries before the show-restaurants button is clicked programmatically.
		locationText.setOnEditorActionListener(new OnEditorActionListener()
		{
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				if((dataset.getCurrentCountry() != null) && 
				  ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_NEXT) || 
					 ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED)&&(event!= null)&&(event.getKeyCode()==KeyEvent.KEYCODE_ENTER))))
				{
					// The assignment inside the call clears the field and the dataset in one step.
					dataset.setCurrentNominatim(currentNominatim = null);

					String location = getLocationText();
					
					if(location.length() > 0)
					{
						// The text is trimmed and upper-cased with the English locale before
						// matching, so " 1234ab " is tested as "1234AB" and locale rules such as
						// the Turkish dotless i cannot change the letters.
						String postcode = location.trim().toUpperCase(Locale.ENGLISH);
						Pattern lenientPostcodeRegex = Pattern.compile(dataset.getCurrentCountry().getLenientPostcodeRegex());
						Matcher matcher = lenientPostcodeRegex.matcher(postcode);

						if(matcher.matches())
						{
							// title of the dialog
							if(dataset.isPolygonOnlyCountry())
							{
								String dialogContent = dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title);

								TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(activity, dialogContent,
										dataset.getString(R.string.takeaway_page, R.string.header_section, R.string.header_hint_no_delivery_area_found),
										null, null);
								activity.showTakeawayDialog(alertDialog, null);
							}
							else
							{
								// tracks the pageview of the restaurant list
								EventTrackerManager.trackRestaurantListPage(postcode);
								
								// A postcode search has no street or coordinates, so the address
								// parts and the selected position are reset to null and 0.0 before
								// searching.
								dataset.setCurrentFormattedAddress(null);
								dataset.setCurrentStreet(null);
								dataset.setCurrentCity(null);
								dataset.setSelectedLatitude(0.0);
								dataset.setSelectedLongitude(0.0);
								dataset.setCurrentHouseNumber(null);
								
								setLocationAccuracy();
								
								activity.searchForPostcode(postcode, false, "");
							}
							
							// Returning false lets the IME go on with its default handling for the
							// action.
							return false;
						}
					}

					// Matching is a case-insensitive substring test: typing "main" picks the first
					// entry whose formatted address or postal code contains it. Geolocation and
					// message rows are skipped, and when nothing matches currentNominatim stays
					// null so showRestaurantAction works from the typed text.
					for(int i=0; i<nominatimAdapter.getCount(); i++)
					{
						NominatimResult result = nominatimAdapter.getItem(i);
						
						if(result != null)
						{
							String formattedAddress = result.getFormattedAddress() != null ? result.getFormattedAddress() : "";
							String postalcode = result.getPostalcode() != null ? result.getPostalcode() : "";
							
							formattedAddress = formattedAddress.toLowerCase(Locale.ENGLISH);
							postalcode = postalcode.toLowerCase(Locale.ENGLISH);
							location = location.toLowerCase(Locale.ENGLISH);

							if(!result.isGeoLocation() && !result.getType().equals("message") && (formattedAddress.contains(location) ||
								postalcode.contains(location)))
							{
								dataset.setCurrentNominatim(currentNominatim = result);
								break;
							}
						}
					}

					setLocationAccuracy();
					// performClick runs showRestaurantAction synchronously, so it sees the
					// currentNominatim chosen above.
					showRestaurantsButton.performClick();
				}
				return false;
			}
		});

		// The listener returns false so the view still handles the touch itself; focusLocationText
		// only prepares the header and the dropdown on ACTION_DOWN.
		locationText.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if(event.getAction() == MotionEvent.ACTION_DOWN)
					focusLocationText();

				return false;
			}
		});

		// A tapped entry becomes currentNominatim and is submitted through the same button click
		// as typed input. The postcode check runs on the box's current text, and in a polygon-only
		// country a text the regex accepts only shows the no-delivery-area dialog.
		locationText.setOnItemClickListener((parent, view, position, id) -> {
			Pattern lenientPostcodeRegex = Pattern.compile(dataset.getCurrentCountry().getLenientPostcodeRegex());
			Matcher matcher = lenientPostcodeRegex.matcher(getLocationText().toUpperCase(Locale.ENGLISH));

			if (dataset.isPolygonOnlyCountry() && matcher.matches())
			{
				String dialogContent = dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title);

				TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(activity, dialogContent,
					dataset.getString(R.string.takeaway_page, R.string.header_section, R.string.header_hint_no_delivery_area_found),
					null, null);
				activity.showTakeawayDialog(alertDialog, null);
			}
			else
			{
				currentNominatim = nominatimAdapter.getItem(position);
				dataset.setCurrentNominatim(currentNominatim);
				showRestaurantsButton.performClick();
			}
		});

		// Registered through a helper that removes the previous watcher first, so resetTexts can
		// call it again without stacking watchers.
		setLocationTextChangeListener();

		// OnDismissListener needs API 17, so on older devices a dismiss neither cancels the lookup
		// nor leaves ambiguous mode.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			locationText.setOnDismissListener(new AutoCompleteTextView.OnDismissListener()
			{
				@Override
				public void onDismiss()
				{
					// Closing the dropdown cancels a location lookup that may still be running
					// from when it opened.
					activity.cancelLocationRequest(null);

					// leave ambiguous mode when the dropdown closes
					if(ambiguousAddresses)
						setAbiguousAddressesMode(false);
				}
			});
		}

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			locationText.setOnDragListener(new OnDragListener()
			{
				@Override
				public boolean onDrag(View v, DragEvent event)
				{
					if(event.getAction() == DragEvent.ACTION_DROP)
					{
						// Drag coordinates are relative to this view, so its window position is
						// added: a view at (40, 300) and a drop at (10, 5) restore the basket
						// circle at (50, 305).
						int[] position = new int[2];

						v.getLocationInWindow(position);

						activity.restoreBasketCircle(position[0] + event.getX(), position[1] + event.getY());
					}

					return false;
				}
			});
		}

		locationText.setAdapter(nominatimAdapter);
		locationText.setThreshold(0);

		whereToOrder = (TakeawayTextView) largeHeader.findViewById(R.id.whereToOrder);
		showRestaurantsButton = (Button) largeHeader.findViewById(R.id.showRestaurantsButton);

		showRestaurantsButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				showRestaurantAction();
			}
		});

		vietnamCitySpinner = (ReflectionSpinner) largeHeader.findViewById(R.id.vietnamCitySpinner);

		// The finger-up on the city spinner is consumed, so the spinner does not open its own list
		// here; the activity is asked for the city list through an empty area, and
		// setVietnamCities(true) can open the spinner with performClick once the data is in.
		vietnamCitySpinner.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if(event.getAction()==MotionEvent.ACTION_UP)
				{
					activity.getVietnamDeliveryArea(new VietnamDeliveryArea("", "", 0, ""));
					return true;
				}

				return false;
			}
		});

		// Maps a spinner position onto dataset.getVietnamCities(). When the full list is loaded
		// with a geolocation row, position 0 is that row and the others shift by one: with
		// [location, CityA, CityB], position 2 becomes index 1, CityB. A label that no longer
		// equals the dataset name at that index leaves no city selected.
		vietnamCitySpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				String firstItem = (String)((Pair<String, String>) vietnamCityAdapter.getItem(position)).second;
				int limitSelected = vietnamCityAdapter.getCount();
				
				if(isVietamCityLoaded && (vietnamGeoLocation != null))
				{
					if(position == 0)
					{
						if(!activity.isFinishing())
						{
							// Zero coordinates mean the position is still unknown, so a fresh
							// geolocation request is started instead of a search.
							if((vietnamGeoLocation.getLatitude() == 0) && (vietnamGeoLocation.getLongitude() == 0))
							{
								activity.cancelLocationRequest(null);
								activity.getGeoLocation(false, true);
							}
							else
							{
								// The geolocation may lie in another country; switching country
								// first makes the following search run against it.
								if(!dataset.getCurrentCountry().getIsoCode().equals(vietnamGeoLocation.getCountry()))
									activity.setCountry(vietnamGeoLocation.getCountry());
								dataset.setSelectedLatitude(vietnamGeoLocation.getLatitude());
								dataset.setSelectedLongitude(vietnamGeoLocation.getLongitude());

								// For the "VN" country code the geolocation's city and postal code
								// are turned into city and district nodes for a district search;
								// elsewhere the postal code drives a normal postcode search with
								// the city set first.
								if(vietnamGeoLocation.getCountry().equals("VN"))
								{
									selectedVietnamCity = new VietnamDeliveryArea(vietnamGeoLocation.getCity(), vietnamGeoLocation.getCity(), 0, "5");
									selectedVietnamDistrict = new VietnamDeliveryArea(vietnamGeoLocation.getPostalcode(), vietnamGeoLocation.getPostalcode(), 1, "22");
									activity.searchForVietnamDistrict(selectedVietnamCity, selectedVietnamDistrict, true, "");
								}
								else
								{
									dataset.setCurrentCity(vietnamGeoLocation.getCity());
									activity.searchForPostcode(vietnamGeoLocation.getPostalcode(), true, "");
								}
							}
						}
						// The geolocation row is an action rather than a city, so the district
						// list and city selection below are left untouched.
						return;
					}
					
					position--;
					limitSelected--;
				}
				
				// The shifted index must be valid for both the adapter and the dataset list before
				// it selects anything.
				if((limitSelected > position) && (dataset.getVietnamCities() != null) && (dataset.getVietnamCities().size() > position))
				{
					if((firstItem != null) && firstItem.equals(dataset.getVietnamCities().get(position).getNodeName()))
						selectedVietnamCity = dataset.getVietnamCities().get(position);
					else
						selectedVietnamCity = null;
					
					// Any in-range selection marks the list as loaded, even one whose label did
					// not match and left the city null.
					isVietamCityLoaded = true;
				}
				else
				{
					isVietamCityLoaded = false;
					selectedVietnamCity = null;
				}

				// when city is changed clear the currently selected district
				if((vietnamDistrictAdapter != null) && (vietnamDistrictAdapter.getCount() > 1))
				{
					selectedVietnamDistrict = null;
					vietnamDistrictAdapter.clear();
					vietnamDistrictAdapter.add(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_select_vietnam_district));
				}

				// The description names the selected label, taken from a Pair's second element or
				// from toString for other items.
				String val = "";

				if(vietnamCitySpinner.getSelectedItem() == null)
				{
					val = "";
				}
				else
				{
					if(vietnamCitySpinner.getSelectedItem() instanceof Pair<?, ?>)
					{
						val = (String)((Pair<String, String>)vietnamCitySpinner.getSelectedItem()).second;
					}
					else
					{
						val = vietnamCitySpinner.getSelectedItem().toString();
					}
				}

				vietnamCitySpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_city_button) + ", " + val + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_city_hint));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) { }
		});

		vietnamDistrictSpinner = (ReflectionSpinner) largeHeader.findViewById(R.id.vietnamDistrictSpinner);

		// On finger-up the district is reset and, with no city chosen, a toast asks for one and
		// the touch is consumed. Otherwise the chosen city is looked up by node id in the dataset
		// and its districts are requested; if the id is not in the list, the touch falls through
		// and the spinner opens as usual.
		vietnamDistrictSpinner.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if(event.getAction()==MotionEvent.ACTION_UP)
				{
					selectedVietnamDistrict = null;
					
					if(selectedVietnamCity == null)
					{
						Toast.makeText(activity, activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_select_vietnam_city), Toast.LENGTH_SHORT).show();
						return true;
					}

					if(dataset.getVietnamCities() != null)
					{
						for(VietnamDeliveryArea d : dataset.getVietnamCities())
						{
							if(d.getNodeId().equals(selectedVietnamCity.getNodeId()))
							{
								activity.getVietnamDeliveryArea(d);		
								return true;
							}
						}
					}
				}

				return false;
			}
		});

		vietnamDistrictSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// Positions map one-to-one onto dataset.getVietnamDistricts(), and a district is
				// accepted only when the adapter label still equals the dataset name at that
				// index; a match with a city chosen starts the district search at once.
				if(isVietnamDistrictLoaded && (vietnamDistrictAdapter.getCount() > 0) && (dataset.getVietnamDistricts() != null) && (dataset.getVietnamDistricts().size() > position))
				{
					if(vietnamDistrictAdapter.getItem(position).equals(dataset.getVietnamDistricts().get(position).getNodeName()))
					{
						selectedVietnamDistrict = dataset.getVietnamDistricts().get(position);

						if(selectedVietnamCity != null)
						{
							EventTrackerManager.trackRestaurantListPage(selectedVietnamDistrict.getNodeName());
							activity.searchForVietnamDistrict(selectedVietnamCity, selectedVietnamDistrict, false, "");
						}
					}
				}

				String val = "";

				if(vietnamDistrictSpinner.getSelectedItem() == null)
				{
					val = "";
				}
				else
				{
					if(vietnamDistrictSpinner.getSelectedItem() instanceof Pair<?, ?>)
					{
						val = (String)((Pair<String, String>)vietnamDistrictSpinner.getSelectedItem()).second;
					}
					else
					{
						val = vietnamDistrictSpinner.getSelectedItem().toString();
					}
				}

				vietnamDistrictSpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_district_button) + ", " + val + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_district_hint));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) { }
		});

		blueBall = topLayout.findViewById(R.id.blueBall);

		menuButton = (ImageView) topLayout.findViewById(R.id.menuImage);

		// Both menu buttons open the navigation drawer; the second one sits in the small header,
		// where the top layout is hidden.
		menuButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				activity.openDrawer();
			}
		});

		smallBlueBall = smallHeader.findViewById(R.id.blueBall2);

		smallMenuButton = (ImageView) smallHeader.findViewById(R.id.menuImage2);

		smallMenuButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				activity.openDrawer();
			}
		});

		// Views have no size until the first layout pass, so measuring, sizing the background,
		// building the animations and applying the initial mode wait for this callback. The
		// listener removes itself first so later relayouts do not reset the header; below API 16
		// the older removal method is used.
		mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				ViewTreeObserver obs = mainLayout.getViewTreeObserver();

				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
					obs.removeOnGlobalLayoutListener(this);
				else
					obs.removeGlobalOnLayoutListener(this);

				calculateHeaderValues();

				LayoutParams params = (LayoutParams) headerBackground.getLayoutParams();
				// The background is pinned to the full root size so the animations move it without
				// resizing it.
				params.height = maxHeight;
				params.width = maxWidth;
				headerBackground.setLayoutParams(params);

				initAnimations();

				setCountryLogo();
				// Applies the mode stored in layoutMode, which setLayoutMode calls made before
				// layout may already have changed.
				initHeaderState(layoutMode);
			}
		});

		// Runs after the views are bound; on a 7-inch tablet in portrait it hides the search boxes
		// and their centering helpers.
		setLayout7InchTablet();

		loadHeaderImage();
		
		return rootView;
	}

	/**
	 * Replaces the location watcher. Typed text updates the clear button and search icon, leaves
	 * ambiguous mode below three characters, and schedules an autocomplete request 500 ms after
	 * the last keystroke. Input of digits only is never requested: "12345" sends nothing, "Main"
	 * does, and "abc" is too short. Programmatic text from setLocationText, an unknown country and
	 * country "239" are all ignored.
	 */
	private void setLocationTextChangeListener()
	{
		if(locationText != null)
		{
			// Removing the old watcher first keeps exactly one registered however often this is
			// called; removing a watcher that was never added has no effect.
			locationText.removeTextChangedListener(locationTextWatcher);

			locationTextWatcher = new TextWatcher()
			{
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
				
				@Override
				public void afterTextChanged(Editable s)
				{
					if(!ignoreLocationTextChange)
					{
						if(dataset.getCurrentCountry() != null)
						{
							if(!dataset.getCurrentCountry().getCountryInternalCode().equals("239"))
							{
								String text = s.toString();

								if(ambiguousAddresses)
								{
									// if fewer than three characters remain, return to normal mode
									if(text != null && text.length() < 3)
										setAbiguousAddressesMode(false);
								}

								// The digits pattern must match the whole text, so mixed input
								// such as "Main 5" still counts as an address and is requested.
								Pattern splitAddressPattern = Pattern.compile("[0-9]+");
								Matcher m = splitAddressPattern.matcher(text);

								if(text != null && text.length() != 0)
								{
									locationTextClear.setVisibility(View.VISIBLE);
									locationText.setCompoundDrawables(null, null, null, null);
								}
								else
								{
									locationTextClear.setVisibility(View.GONE);
									locationText.setCompoundDrawables(
										null,
										null,
										activity.createScaledBitmap(R.drawable.search_icon, R.dimen.medium, R.dimen.large),
										null);
								}

								if(text.length() > 3 && !m.matches())
								{
									// drop the pending request so quick typing only triggers one request
									autocompleteHandler.removeCallbacks(autoCompleteRunner);

									// remember the text to search for
									autoCompleteRunner.setSearchText(text);

									// run the request once the delay has passed
									autocompleteHandler.postDelayed(autoCompleteRunner, 500);
								}
							}
						}
					}
				}
			};

			locationText.addTextChangedListener(locationTextWatcher);
		}
	}

	/**
	 * Hides the search boxes and all centering helpers only on a 7-inch tablet in portrait; other
	 * screens and orientations keep whatever visibility was set before.
	 */
	private void setLayout7InchTablet()
	{
		// if user uses a 7 inch tablet, and is in portrait mode, hide the search texts
		if(dataset.is7inchTablet() && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT))
		{
			normalSearchTextHolder.setVisibility(View.GONE);
			smallSearchTextHolder.setVisibility(View.GONE);
			normalTextCenterHelper1.setVisibility(View.GONE);
			normalTextCenterHelper2.setVisibility(View.GONE);
			smallTextCenterHelper1.setVisibility(View.GONE);
			smallTextCenterHelper2.setVisibility(View.GONE);
		}
	}

	/**
	 * Snapshots each header's measured size, margins and padding into HeaderLayoutParams so
	 * initHeaderState and the animations can restore exact values after changing them. It must run
	 * after layout, when getWidth and getHeight are no longer 0.
	 */
	@SuppressLint("NewApi")
	private void calculateHeaderValues()
	{
		maxHeight = mainLayout.getHeight();
		maxWidth = mainLayout.getWidth();

		topLayoutParams = new HeaderLayoutParams();
		topLayoutParams.setDimensions(new Point(topLayout.getWidth(), topLayout.getHeight()));
		LayoutParams params = (LayoutParams) topLayout.getLayoutParams();
		topLayoutParams.setTopMargin(params.topMargin);
		topLayoutParams.setBottomMargin(params.bottomMargin);
		topLayoutParams.setLeftMargin(params.leftMargin);
		topLayoutParams.setRightMargin(params.rightMargin);
		topLayoutParams.setTopPadding(topLayout.getPaddingTop());
		topLayoutParams.setBottomPadding(topLayout.getPaddingBottom());
		topLayoutParams.setLeftPadding(topLayout.getPaddingLeft());
		topLayoutParams.setRightPadding(topLayout.getPaddingRight());

		smallHeaderParams = new HeaderLayoutParams();
		smallHeaderParams.setDimensions(new Point(smallHeader.getWidth(), smallHeader.getHeight()));
		params = (LayoutParams) smallHeader.getLayoutParams();
		smallHeaderParams.setTopMargin(params.topMargin);
		smallHeaderParams.setBottomMargin(params.bottomMargin);
		smallHeaderParams.setLeftMargin(params.leftMargin);
		smallHeaderParams.setRightMargin(params.rightMargin);
		smallHeaderParams.setTopPadding(smallHeader.getPaddingTop());
		smallHeaderParams.setBottomPadding(smallHeader.getPaddingBottom());
		smallHeaderParams.setLeftPadding(smallHeader.getPaddingLeft());
		smallHeaderParams.setRightPadding(smallHeader.getPaddingRight());

		normalHeaderParams = new HeaderLayoutParams();
		normalHeaderParams.setDimensions(new Point(normalHeader.getWidth(), normalHeader.getHeight()));
		params = (LayoutParams) normalHeader.getLayoutParams();
		normalHeaderParams.setTopMargin(params.topMargin);
		normalHeaderParams.setBottomMargin(params.bottomMargin);
		normalHeaderParams.setLeftMargin(params.leftMargin);
		normalHeaderParams.setRightMargin(params.rightMargin);
		normalHeaderParams.setTopPadding(normalHeader.getPaddingTop());
		normalHeaderParams.setBottomPadding(normalHeader.getPaddingBottom());
		normalHeaderParams.setLeftPadding(normalHeader.getPaddingLeft());
		normalHeaderParams.setRightPadding(normalHeader.getPaddingRight());

		largeHeaderParams = new HeaderLayoutParams();
		largeHeaderParams.setDimensions(new Point(largeHeader.getWidth(), largeHeader.getHeight()));
		params = (LayoutParams) largeHeader.getLayoutParams();
		largeHeaderParams.setTopMargin(params.topMargin);
		largeHeaderParams.setBottomMargin(params.bottomMargin);

		if(activity.isTablet())
		{
			// On tablets the large header is centred: a 1200 px root and an 800 px header give 200
			// px on each side, replacing the XML margins.
			int margin = (maxWidth - largeHeader.getWidth()) / 2;

			largeHeaderParams.setLeftMargin(margin);
			largeHeaderParams.setRightMargin(margin);
		}
		else
		{
			largeHeaderParams.setLeftMargin(params.leftMargin);
			largeHeaderParams.setRightMargin(params.rightMargin);
		}

		largeHeaderParams.setTopPadding(largeHeader.getPaddingTop());
		largeHeaderParams.setBottomPadding(largeHeader.getPaddingBottom());
		largeHeaderParams.setLeftPadding(largeHeader.getPaddingLeft());
		largeHeaderParams.setRightPadding(largeHeader.getPaddingRight());
	}

	/**
	 * Picks the back-button drawable for the food-arena variant or the default vector one, pads it
	 * on phones only, and wires it to onBackPressed. It is skipped while the activity is finishing
	 * or the fragment is detached, since getResources needs an attached fragment.
	 */
	public void setSmallLogo()
	{
		if(!activity.isFinishing() && isAdded())
		{
			if(dataset.isFoodArena())
				smallLogoImage.setImageResource(R.drawable.ic_fa_back_button);
			else
				smallLogoImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_back_button, null));

			if(activity.isTablet())
				smallLogoImage.setPadding(0, 0, 0, 0);
			else
			{
				final int padding = getResources().getDimensionPixelSize(R.dimen.margin_xSmall);

				smallLogoImage.setPadding(padding, padding, padding, padding);
			}

			smallLogoImage.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					activity.onBackPressed();
				}
			});
		}
	}

	/**
	 * Binds the views that only the tablet layout supplies; the phone path never calls it.
	 */
	private void initTablet(View rootView)
	{
		normalSearchTextHolder = (RelativeLayout) rootView.findViewById(R.id.normalSearchTextHolder);
		smallSearchTextHolder = (RelativeLayout) rootView.findViewById(R.id.smallSearchTextHolder);

		normalSearchText = (TakeawayEditText) rootView.findViewById(R.id.normalSearchText);
		smallSearchText = (TakeawayEditText) rootView.findViewById(R.id.smallSearchText);

		clearNormalSearchText = (TakeawayTextView) rootView.findViewById(R.id.clearNormalSearchText);
		clearSmallSearchText = (TakeawayTextView) rootView.findViewById(R.id.clearSmallSearchText);

		normalTextCenterHelper1 = rootView.findViewById(R.id.normalTextCenterHelper1);
		normalTextCenterHelper2 = rootView.findViewById(R.id.normalTextCenterHelper2);
		smallTextCenterHelper1 = rootView.findViewById(R.id.smallTextCenterHelper1);
		smallTextCenterHelper2 = rootView.findViewById(R.id.smallTextCenterHelper2);
	}

	/**
	 * Hands both animations the same views and measured params, and the small-to-normal one also
	 * gets the small logo and menu button. It must run after calculateHeaderValues, whose params
	 * objects and sizes are copied in here.
	 */
	private void initAnimations()
	{
		smallToNormalAnimation = new SmallToNormalHeaderAnimation();
		smallToNormalAnimation.setHeaderBackground(headerBackground);
		smallToNormalAnimation.setMaxWidth(maxWidth);
		smallToNormalAnimation.setMaxHeight(maxHeight);
		smallToNormalAnimation.setLargeHeader(largeHeader);
		smallToNormalAnimation.setLargeHeaderLayout(largeHeaderParams);
		smallToNormalAnimation.setNormalHeader(normalHeader);
		smallToNormalAnimation.setNormalHeaderLayout(normalHeaderParams);
		smallToNormalAnimation.setSmallHeader(smallHeader);
		smallToNormalAnimation.setSmallHeaderLayout(smallHeaderParams);
		smallToNormalAnimation.setTopHeader(topLayout);
		smallToNormalAnimation.setTopHeaderLayout(topLayoutParams);
		smallToNormalAnimation.setSmallLogo(smallLogoImage);
		smallToNormalAnimation.setSmallMenu(smallMenuButton);

		normalToLargeAnimation = new NormalToLargeHeaderAnimation();
		normalToLargeAnimation.setHeaderBackground(headerBackground);
		normalToLargeAnimation.setMaxWidth(maxWidth);
		normalToLargeAnimation.setMaxHeight(maxHeight);
		normalToLargeAnimation.setLargeHeader(largeHeader);
		normalToLargeAnimation.setLargeHeaderLayout(largeHeaderParams);
		normalToLargeAnimation.setNormalHeader(normalHeader);
		normalToLargeAnimation.setNormalHeaderLayout(normalHeaderParams);
		normalToLargeAnimation.setSmallHeader(smallHeader);
		normalToLargeAnimation.setSmallHeaderLayout(smallHeaderParams);
		normalToLargeAnimation.setTopHeader(topLayout);
		normalToLargeAnimation.setTopHeaderLayout(topLayoutParams);
	}
	
	/**
	 * Builds the hint by replacing the {examplestreet} token in the translated text with the
	 * country's example street for the current language; with no country the hint is empty.
	 */
	public void setLocationInputHint()
	{
		String val="";

		if(dataset.getCurrentCountry()!=null)
		{
			Log.e("debug","location input hint!");

			val=dataset.getCurrentCountry().getStreetExample(dataset.getCurrentLanguage().getLanguageCode());
			val=activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_inputstreetexample).replace("{examplestreet}", val);
		}

		locationText.setHint(val);
	}

	/**
	 * Reapplies every translated text and rebuilds both spinner adapters. The dataset city and
	 * district lists become one-entry lists holding the current choice, a city saved in shared
	 * preferences for the same language, or a prompt, and the loaded flags return to false until
	 * setVietnamCities or setVietnamDistricts supply full lists. Accessibility descriptions are
	 * rebuilt last.
	 */
	public void resetTexts()
	{
		whereToOrder.setText(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_where_to_order));
		showRestaurantsButton.setText(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_postcode_button).toUpperCase());

		setLocationInputHint();

		if(activity.isTablet())
		{
			vietnamCityAdapter = new TakeawayImageSpinnerAdapter(activity, 
				R.layout.takeaway_spinner_vietnam_selected_tablet,
				R.layout.takeaway_spinner_vietnam_dropdown_tablet,
				new ArrayList<Pair<String,String>>());

			vietnamDistrictAdapter = new TakeawaySpinnerAdapter(activity, 
				R.layout.takeaway_spinner_black_selected_tablet,
				R.layout.takeaway_spinner_black_dropdown_tablet,
				new ArrayList<String>());
		}
		else
		{
			vietnamCityAdapter = new TakeawayImageSpinnerAdapter(activity, 
				R.layout.takeaway_spinner_vietnam_selected,
				R.layout.takeaway_spinner_vietnam_dropdown,
				new ArrayList<Pair<String,String>>());

			vietnamDistrictAdapter = new TakeawaySpinnerAdapter(activity, 
				R.layout.takeaway_spinner_black_selected,
				R.layout.takeaway_spinner_black_dropdown,
				new ArrayList<String>());
		}

		// start with fresh vietnam city and district lists
		dataset.setVietnamCities(new ArrayList<VietnamDeliveryArea>());
		dataset.setVietnamDistricts(new ArrayList<VietnamDeliveryArea>());

		if(dataset.getCurrentVietnamCity() != null)
		{
			dataset.getVietnamCities().add(dataset.getCurrentVietnamCity());
			vietnamCityAdapter.add(new Pair<String, String>(null, dataset.getCurrentVietnamCity().getNodeName()));
			selectedVietnamCity = dataset.getCurrentVietnamCity();
		}
		else
		{
			// A stored city is reused only when both id and language are non-empty and the
			// language equals the current one; otherwise the select-city prompt is shown.
			String id = (String) SharedPreferenceProvider.getUserData("vietnamCityId", "");
			String language = (String) SharedPreferenceProvider.getUserData("vietnamLanguage", "");

			if((id.length() > 0) && (language.length() > 0) && language.equals(dataset.getCurrentLanguage().getLanguageCode()))
			{
				VietnamDeliveryArea d = new VietnamDeliveryArea((String)SharedPreferenceProvider.getUserData("vietnamCityName", ""), id, 0, "5");
				dataset.getVietnamCities().add(d);
				vietnamCityAdapter.add(new Pair<String, String>(null, d.getNodeName()));
				selectedVietnamCity = d;
			}
			else
			{
				vietnamCityAdapter.add(new Pair<String, String>(null, activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_select_vietnam_city)));
				selectedVietnamCity = null;
			}
		}

		isVietamCityLoaded = false;
		vietnamGeoLocation = null;

		// Because isVietamCityLoaded is false here, a selection at position 0 maps straight to the
		// single dataset city instead of a geolocation row.
		vietnamCitySpinner.setAdapter(vietnamCityAdapter);
		
		if(dataset.getCurrentVietnamDistrict() != null)
		{
			dataset.getVietnamDistricts().add(dataset.getCurrentVietnamDistrict());
			vietnamDistrictAdapter.add(dataset.getCurrentVietnamDistrict().getNodeName());
			selectedVietnamDistrict = dataset.getCurrentVietnamDistrict();
		}
		else
		{
			vietnamDistrictAdapter.add(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_select_vietnam_district));
			selectedVietnamDistrict = null;
		}

		isVietnamDistrictLoaded = false;

		vietnamDistrictSpinner.setAdapter(vietnamDistrictAdapter);

		normalOrderButton.setState(dataset.getOrderingMode());
		smallOrderButton.setState(dataset.getOrderingMode());

		normalOrderButton.setText(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_pickup), activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_delivery));
		smallOrderButton.setText(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_pickup), activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_delivery));

		// Re-registered here so a rebuilt screen keeps exactly one location watcher.
		setLocationTextChangeListener();

		String desc = "";

		// ordering mode 1 is pickup
		if(dataset.getOrderingMode()==1)
		{
			desc = activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_pickup_hint);
		}
		else
		{
			desc = activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_delivery_hint);
		}

		smallOrderButton.setContentDescription(desc);
		normalOrderButton.setContentDescription(desc);

		// set current country logo in talkback
		if (dataset.getCurrentCountry() != null && activity.isAccessibilityEnabled())
		{
			logoImage.setContentDescription(dataset.getCurrentCountry().getPlatformName());
			logoImage.setClickable(true);
		}
		else
		{
			logoImage.setClickable(false);
			logoImage.setContentDescription(null);
		}

		// replaceAll with an empty pattern puts a space between every character and at both ends,
		// so "1234" appears as " 1 2 3 4 " in the description.
		smallPostcodeTextView.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_location_button) + ", " + smallPostcodeTextView.getText().toString().replaceAll("", " ") + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_location_hint));
		normalPostcodeTextView.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_location_button) + ", " + normalPostcodeTextView.getText().toString().replaceAll("", " ") + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_location_hint));

		menuButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_hint));
		smallMenuButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_hint));

		// on the restaurant list page the logos are hidden from accessibility services
		if(activity instanceof RestaurantListActivity)
		{
			ViewCompat.setImportantForAccessibility(logoImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
			ViewCompat.setImportantForAccessibility(smallLogoImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
		else
		{
			logoImage.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_hint));
			smallLogoImage.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_hint));
		}

		// The spinner descriptions start without a selected value; the selection listeners add it
		// once an item is picked.
		vietnamCitySpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_city_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_city_hint));
		vietnamDistrictSpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_district_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_district_hint));
	}

	/**
	 * Shows either the text location input with its button or the two spinners, never both:
	 * country "239" gets the spinners, every other country the text box. Without a current country
	 * the logo is made INVISIBLE, keeping its space, and the choice follows the app's default
	 * country code resource.
	 */
	public void setCountryLogo()
	{
		final int shownState = View.VISIBLE;
		final int hiddenState = View.GONE;

		if(dataset.getCurrentCountry()!=null)
		{
			logoImage.setVisibility(shownState);

			if (dataset.getCurrentCountry().getLogoUrl() != null)
			{
				String url = dataset.getCurrentCountry().getLogoUrl();

				dataset.loadImage(logoImage, url);
			}

			if (dataset.isCountry("239"))
			{
				locationTextContainer.setVisibility(hiddenState);
				showRestaurantsButton.setVisibility(hiddenState);
				vietnamCitySpinner.setVisibility(shownState);
				vietnamDistrictSpinner.setVisibility(shownState);
			}
			else
			{
				locationTextContainer.setVisibility(shownState);
				showRestaurantsButton.setVisibility(shownState);
				vietnamCitySpinner.setVisibility(hiddenState);
				vietnamDistrictSpinner.setVisibility(hiddenState);
			}
		}
		else
		{
			logoImage.setVisibility(View.INVISIBLE);

			if(getString(R.string.defaultCountryCode).equals("239"))
			{
				locationTextContainer.setVisibility(hiddenState);
				showRestaurantsButton.setVisibility(hiddenState);
				vietnamCitySpinner.setVisibility(shownState);
				vietnamDistrictSpinner.setVisibility(shownState);
			}
			else
			{
				locationTextContainer.setVisibility(shownState);
				showRestaurantsButton.setVisibility(shownState);
				vietnamCitySpinner.setVisibility(hiddenState);
				vietnamDistrictSpinner.setVisibility(hiddenState);
			}
		}
	}

	public int getLayoutMode()
	{
		return layoutMode;
	}

	/**
	 * Without animation the header jumps to the mode at once; with animation the request is
	 * dropped while a transition is already running.
	 */
	public void setLayoutMode(int mode, boolean doAnimation)
	{
		if(!doAnimation)
			initHeaderState(mode);
		else
			animateHeader(mode);
	}

	/**
	 * Puts the header into a mode at once by showing only that mode's views and restoring the
	 * margins and padding captured by calculateHeaderValues, which also settles whatever an
	 * animation left behind. Before the first measurement, or with the fragment gone, it only
	 * records the mode. The small logo and menu are opaque only in SMALL mode.
	 */
	@SuppressLint("NewApi")
	private void initHeaderState(int mode)
	{
		if(activity.isFinishing() || !isAdded() ||
		  (topLayoutParams == null) ||
		  (smallHeaderParams == null) ||
		  (normalHeaderParams == null) ||
		  (largeHeaderParams == null))
		{
			layoutMode = mode;
			return;
		}

		LayoutParams topParams = (LayoutParams) topLayout.getLayoutParams();
		LayoutParams smallParams = (LayoutParams) smallHeader.getLayoutParams();
		LayoutParams normalParams = (LayoutParams) normalHeader.getLayoutParams();
		LayoutParams largeParams = (LayoutParams) largeHeader.getLayoutParams();
		LayoutParams headerBgParams = (LayoutParams) headerBackground.getLayoutParams();

		switch(mode)
		{
			case SMALL:
				topLayout.setVisibility(View.GONE);
				normalHeader.setVisibility(View.GONE);
				largeHeader.setVisibility(View.GONE);
				smallHeader.setVisibility(View.VISIBLE);
				headerBackground.setVisibility(View.GONE);

				smallLogoImage.setVisibility(View.VISIBLE);
				smallMenuButton.setVisibility(View.VISIBLE);

				smallParams.leftMargin = smallHeaderParams.getLeftMargin();
				smallParams.rightMargin = smallHeaderParams.getRightMargin();
				smallParams.topMargin = smallHeaderParams.getTopMargin();
				smallParams.bottomMargin = smallHeaderParams.getBottomMargin();
				smallHeader.setPadding(
					smallHeaderParams.getLeftPadding(),
					smallHeaderParams.getTopPadding(),
					smallHeaderParams.getRightPadding(),
					smallHeaderParams.getBottomPadding());

				// setAlpha needs API 11; older devices get a zero-length AlphaAnimation whose
				// fillAfter keeps the target alpha.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					smallLogoImage.setAlpha(1.0f);
					smallMenuButton.setAlpha(1.0f);
				}
				else
				{
					AlphaAnimation alpha = new AlphaAnimation(1.0f, 1.0f);
					alpha.setDuration(0);
					alpha.setFillAfter(true);
					smallLogoImage.startAnimation(alpha);
					smallMenuButton.startAnimation(alpha);
				}

				layoutMode = SMALL;
				break;
			case NORMAL:
				topLayout.setVisibility(View.VISIBLE);
				normalHeader.setVisibility(View.VISIBLE);
				largeHeader.setVisibility(View.GONE);
				smallHeader.setVisibility(View.GONE);
				headerBackground.setVisibility(View.VISIBLE);

				topParams.leftMargin = topLayoutParams.getLeftMargin();
				topParams.rightMargin = topLayoutParams.getRightMargin();
				topParams.topMargin = topLayoutParams.getTopMargin();
				topParams.bottomMargin = topLayoutParams.getBottomMargin();
				topLayout.setPadding(
					topLayoutParams.getLeftPadding(),
					topLayoutParams.getTopPadding(),
					topLayoutParams.getRightPadding(),
					topLayoutParams.getBottomPadding());

				normalParams.leftMargin = normalHeaderParams.getLeftMargin();
				normalParams.rightMargin = normalHeaderParams.getRightMargin();
				normalParams.topMargin = normalHeaderParams.getTopMargin();
				normalParams.bottomMargin = normalHeaderParams.getBottomMargin();
				normalHeader.setPadding(
					normalHeaderParams.getLeftPadding(),
					normalHeaderParams.getTopPadding(),
					normalHeaderParams.getRightPadding(),
					normalHeaderParams.getBottomPadding());

				// Shifts the full-height background up so its bottom edge meets the bottom of the
				// normal header: a 100 px top layout and a 150 px normal header with no margins in
				// a 600 px root give -350, leaving 250 px visible.
				headerBgParams.topMargin =
						topLayoutParams.getTopMargin() +
						topLayoutParams.getDimensions().y +
						topLayoutParams.getBottomMargin() +
						normalHeaderParams.getTopMargin() +
						normalHeaderParams.getDimensions().y +
						normalHeaderParams.getBottomMargin() -
						maxHeight;
				headerBgParams.leftMargin = 0;
				headerBgParams.rightMargin = 0;
				headerBgParams.bottomMargin = 0;

				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					smallLogoImage.setAlpha(0.0f);
					smallMenuButton.setAlpha(0.0f);
				}
				else
				{
					AlphaAnimation alpha = new AlphaAnimation(0.0f, 0.0f);
					alpha.setDuration(0);
					alpha.setFillAfter(true);
					smallLogoImage.startAnimation(alpha);
					smallMenuButton.startAnimation(alpha);
				}

				layoutMode = NORMAL;
				break;
			case LARGE:
				topLayout.setVisibility(View.VISIBLE);
				normalHeader.setVisibility(View.GONE);
				largeHeader.setVisibility(View.VISIBLE);
				smallHeader.setVisibility(View.GONE);
				headerBackground.setVisibility(View.VISIBLE);

				// The large header's size is read again each time LARGE is applied, and on tablets
				// its side margins are recomputed from that width.
				largeHeaderParams.setDimensions(new Point(largeHeader.getWidth(), largeHeader.getHeight()));

				if(activity.isTablet())
				{
					int margin = (maxWidth - largeHeader.getWidth()) / 2;

					largeHeaderParams.setLeftMargin(margin);
					largeHeaderParams.setRightMargin(margin);
				}

				topParams.leftMargin = topLayoutParams.getLeftMargin();
				topParams.rightMargin = topLayoutParams.getRightMargin();
				topParams.topMargin = topLayoutParams.getTopMargin();
				topParams.bottomMargin = topLayoutParams.getBottomMargin();
				topLayout.setPadding(
					topLayoutParams.getLeftPadding(),
					topLayoutParams.getTopPadding(),
					topLayoutParams.getRightPadding(),
					topLayoutParams.getBottomPadding());

				largeParams.leftMargin = largeHeaderParams.getLeftMargin();
				largeParams.rightMargin = largeHeaderParams.getRightMargin();
				largeParams.topMargin = largeHeaderParams.getTopMargin();
				largeParams.bottomMargin = largeHeaderParams.getBottomMargin();
				largeHeader.setPadding(
					largeHeaderParams.getLeftPadding(),
					largeHeaderParams.getTopPadding(),
					largeHeaderParams.getRightPadding(),
					largeHeaderParams.getBottomPadding());

				headerBgParams.topMargin = 0;
				headerBgParams.leftMargin = 0;
				headerBgParams.rightMargin = 0;
				headerBgParams.bottomMargin = 0;

				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					smallLogoImage.setAlpha(0.0f);
					smallMenuButton.setAlpha(0.0f);
				}
				else
				{
					AlphaAnimation alpha = new AlphaAnimation(0.0f, 0.0f);
					alpha.setDuration(0);
					alpha.setFillAfter(true);
					smallLogoImage.startAnimation(alpha);
					smallMenuButton.startAnimation(alpha);
				}

				layoutMode = LARGE;
				break;
		}

		// The params of all five views are written back at the end, so each mode's margins take
		// effect together.
		topLayout.setLayoutParams(topParams);
		smallHeader.setLayoutParams(smallParams);
		normalHeader.setLayoutParams(normalParams);
		largeHeader.setLayoutParams(largeParams);
		headerBackground.setLayoutParams(headerBgParams);
	}

	/**
	 * Runs the transition from the current mode to another. A background thread only sets
	 * isAnimating and posts the work to the UI thread, where the content is locked and the
	 * matching animation plays forward or rewinds; SMALL to LARGE and back play both animations
	 * with NORMAL applied in between. Each end callback fixes the final state with
	 * initHeaderState, unlocks content, releases the permit and clears animationThread for the
	 * next request.
	 */
	protected void animateHeader(final int to)
	{
		final int from = layoutMode;
		
		if(!isAnimating && (animationThread == null))
		{
			// Asking for the current mode does nothing, and a finishing or missing host cancels
			// the request.
			if(from == to) return;

			if(getActivity() == null || getActivity().isFinishing()) return;

			animationThread = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					if (!isAnimating)
					{
						isAnimating = true;

						switch (from)
						{
							case SMALL:
							{
								switch (to)
								{
									case NORMAL:
									{
										activity.runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												if (!activity.isFinishing() && isAdded())
												{
													activity.lockContent();
													smallToNormalAnimation.forward(new Animation.AnimationListener()
													{
														@Override
														public void onAnimationStart(Animation animation)
														{
														}

														@Override
														public void onAnimationRepeat(Animation animation)
														{
														}

														@Override
														public void onAnimationEnd(Animation animation)
														{
															initHeaderState(NORMAL);
															activity.unlockContent();

															if (availableAnim.availablePermits() <= 0)
																availableAnim.release();

															isAnimating = false;
															animationThread = null;
														}
													});
												}
											}
										});

										break;
									}

									case LARGE:
									{
										activity.runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												if (!activity.isFinishing() && isAdded())
												{
													activity.lockContent();
													smallToNormalAnimation.forward(new Animation.AnimationListener()
													{
														@Override
														public void onAnimationStart(Animation animation)
														{
														}

														@Override
														public void onAnimationRepeat(Animation animation)
														{
														}

														@Override
														public void onAnimationEnd(Animation animation)
														{
															initHeaderState(NORMAL);

															normalToLargeAnimation.forward(new Animation.AnimationListener()
															{
																@Override
																public void onAnimationStart(Animation animation)
																{
																}

																@Override
																public void onAnimationRepeat(Animation animation)
																{
																}

																@Override
																public void onAnimationEnd(Animation animation)
																{
																	initHeaderState(LARGE);
																	activity.unlockContent();

																	if (availableAnim.availablePermits() <= 0)
																		availableAnim.release();

																	animationThread = null;

																	// Only this path clears isAnimating 250 ms after the
																	// animation ends, so callers polling isAnimating
																	// wait a little longer after reaching LARGE.
																	new Handler().postDelayed(new Runnable()
																	{
																		@Override
																		public void run()
																		{
																			isAnimating = false;
																		}
																	}, 250);
																}
															});
														}
													});
												}
											}
										});

										break;
									}

									// Not reached for valid modes because from == to returns
									// early, but an unknown target still clears both flags so
									// later requests are not blocked.
									default:
										isAnimating = false;
										animationThread = null;
										break;
								}

								break;
							}

							case NORMAL:
							{
								switch (to)
								{
									case SMALL:
									{
										activity.runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												if (!activity.isFinishing() && isAdded())
												{
													activity.lockContent();
													smallToNormalAnimation.rewind(new Animation.AnimationListener()
													{
														@Override
														public void onAnimationStart(Animation animation)
														{
														}

														@Override
														public void onAnimationRepeat(Animation animation)
														{
														}

														@Override
														public void onAnimationEnd(Animation animation)
														{
															initHeaderState(SMALL);
															activity.unlockContent();

															if (availableAnim.availablePermits() <= 0)
																availableAnim.release();

															isAnimating = false;
															animationThread = null;
														}
													});
												}
											}
										});

										break;
									}

									case LARGE:
									{
										activity.runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												if (!activity.isFinishing() && isAdded())
												{
													activity.lockContent();
													normalToLargeAnimation.forward(new Animation.AnimationListener()
													{
														@Override
														public void onAnimationStart(Animation animation)
														{
														}

														@Override
														public void onAnimationRepeat(Animation animation)
														{
														}

														@Override
														public void onAnimationEnd(Animation animation)
														{
															initHeaderState(LARGE);
															activity.unlockContent();

															if (availableAnim.availablePermits() <= 0)
																availableAnim.release();

															isAnimating = false;
															animationThread = null;
														}
													});
												}
											}
										});

										break;
									}

									default:
										isAnimating = false;
										animationThread = null;
										break;
								}

								break;
							}

							case LARGE:
							{
								switch (to)
								{
									case SMALL:
									{
										activity.runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												if (!activity.isFinishing() && isAdded())
												{
													activity.lockContent();
													normalToLargeAnimation.rewind(new Animation.AnimationListener()
													{
														@Override
														public void onAnimationStart(Animation animation)
														{
														}

														@Override
														public void onAnimationRepeat(Animation animation)
														{
														}

														@Override
														public void onAnimationEnd(Animation animation)
														{
															// The intermediate NORMAL state restores the normal
															// header's margins before the small transition
															// rewinds from there.
															initHeaderState(NORMAL);

															smallToNormalAnimation.rewind(new Animation.AnimationListener()
															{
																@Override
																public void onAnimationStart(Animation animation)
																{
																}

																@Override
																public void onAnimationRepeat(Animation animation)
																{
																}

																@Override
																public void onAnimationEnd(Animation animation)
																{
																	initHeaderState(SMALL);
																	activity.unlockContent();

																	if (availableAnim.availablePermits() <= 0)
																		availableAnim.release();

																	isAnimating = false;
																	animationThread = null;
																}
															});
														}
													});
												}
											}
										});

										break;
									}

									case NORMAL:
									{
										activity.runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												if (!activity.isFinishing() && isAdded())
												{
													activity.lockContent();
													normalToLargeAnimation.rewind(new Animation.AnimationListener()
													{
														@Override
														public void onAnimationStart(Animation animation)
														{
														}

														@Override
														public void onAnimationRepeat(Animation animation)
														{
														}

														@Override
														public void onAnimationEnd(Animation animation)
														{
															initHeaderState(NORMAL);
															activity.unlockContent();

															if (availableAnim.availablePermits() <= 0)
																availableAnim.release();

															isAnimating = false;
															animationThread = null;
														}
													});
												}
											}
										});

										break;
									}

									default:
										isAnimating = false;
										animationThread = null;
										break;
								}

								break;
							}

							default:
								break;
						}
					}
				}
			});

			animationThread.start();
		}
	}

	/**
	 * Picks SMALL when the caller allows it and NORMAL otherwise, animating only when the mode
	 * would change; it never chooses LARGE.
	 */
	public void callback(boolean canCreateSmallHeader)
	{
		// switch to the small header when allowed, otherwise to the normal header

		if(!canCreateSmallHeader && (layoutMode != NORMAL))
		{
			setLayoutMode(NORMAL, true);
		}
		else if(canCreateSmallHeader && (layoutMode != SMALL))
		{
			setLayoutMode(SMALL, true);
		}
	}

	/**
	 * Opens the keyboard and focuses the search field of the visible header; in LARGE mode nothing
	 * happens.
	 */
	public void focusOnSearchText()
	{
		if (getLayoutMode() == SMALL) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInputFromWindow(smallSearchText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED,0);
			smallSearchText.setFocus();
		}
		else if (getLayoutMode() == NORMAL) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInputFromWindow(normalSearchText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
			normalSearchText.setFocus();
		}
	}

	/**
	 * The normal field is read because the small field's watcher copies its text there.
	 */
	public String getSearchText() {
		return normalSearchText.getText().toString();
	}

	public void clearSearchText(){
		normalSearchText.getText().clear();
	}

	/**
	 * Configures the search fields of the normal and small headers. Old watchers are removed
	 * before setText so neither the caller's previous watcher nor the sync watchers fire on the
	 * new text. With a watcher the fields are shown and kept in sync both ways, and the caller's
	 * watcher sits only on the normal field; without one the fields are hidden and the centering
	 * helpers take their place.
	 */
	public void resetSearchTexts(String text, String hint, TextWatcher searchTextWatcher)
	{
		if (normalTextWatcher != null) {
			normalSearchText.removeTextChangedListener(normalTextWatcher);
		}
		if (normalToSmallForwardTextWatcher != null) {
			normalSearchText.removeTextChangedListener(normalToSmallForwardTextWatcher);
		}
		if (smallTextWatcher != null) {
			smallSearchText.removeTextChangedListener(smallTextWatcher);
		}

		locationText.setHint(hint);

		normalSearchText.setText(text);
		smallSearchText.setText(text);

		normalSearchText.setHint(hint);
		smallSearchText.setHint(hint);

		if (isAdded() && !activity.isFinishing())
		{
			if (text.length() > 0) {

				// With text the search icon is removed, with empty text the scaled search icon is
				// shown; the last argument is the R.dimen.medium size in pixels passed to the
				// custom edit text.
				normalSearchText.setCompoundDrawables(null, null, null, null,getResources().getDimensionPixelSize(R.dimen.medium));
				smallSearchText.setCompoundDrawables(null, null, null, null,getResources().getDimensionPixelSize(R.dimen.medium));
			} else {

				normalSearchText.setCompoundDrawables(null, null, activity.createScaledBitmap(R.drawable.search_icon, R.dimen.medium, R.dimen.large), null, getResources().getDimensionPixelSize(R.dimen.medium));
				smallSearchText.setCompoundDrawables(null, null, activity.createScaledBitmap(R.drawable.search_icon, R.dimen.medium, R.dimen.large), null, getResources().getDimensionPixelSize(R.dimen.medium));
			}
		}
	
		normalSearchText.setOnKeyListener(new OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// The listener returns false, so back and search keys still do their normal work
				// after the keyboard is hidden.
				if (keyCode == KeyEvent.KEYCODE_BACK || keyCode==KeyEvent.KEYCODE_SEARCH)
				{
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(normalSearchText.getWindowToken(), 4);
				}
				return false;
			}
		});

		normalSearchText.setOnEditorActionListener(new OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// Unspecified and Done close the keyboard and fall through to default handling;
				// any other action is consumed by returning true.
				if((actionId == EditorInfo.IME_ACTION_UNSPECIFIED) || (actionId == EditorInfo.IME_ACTION_DONE))
				{
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(normalSearchText.getWindowToken(), 4);
					return false;
				}
				return true;
			}
		});

		smallSearchText.setOnKeyListener(new OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				if (keyCode == KeyEvent.KEYCODE_BACK || keyCode==KeyEvent.KEYCODE_SEARCH)
				{
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(smallSearchText.getWindowToken(), 4);
				}
				return false;
			}
		});

		smallSearchText.setOnEditorActionListener(new OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				if((actionId == EditorInfo.IME_ACTION_UNSPECIFIED) || (actionId == EditorInfo.IME_ACTION_DONE))
				{
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(smallSearchText.getWindowToken(), 4);
					return false;
				}
				return true;
			}
		});

		if (searchTextWatcher != null)
		{
			// Copies small-field edits into the normal field. The normal-to-small forwarder is
			// detached around setText, otherwise the two forwarders would bounce the text back and
			// forth without end. The caller's watcher stays on the normal field, so it also sees
			// edits typed into the small one.
			smallTextWatcher=new TextWatcher()
			{
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

				@Override
				public void afterTextChanged(Editable e){
					if (normalToSmallForwardTextWatcher != null)
						normalSearchText.removeTextChangedListener(normalToSmallForwardTextWatcher);
					normalSearchText.setText(e.toString());
					if (e.toString().length() > 0) {
						clearNormalSearchText.setVisibility(View.VISIBLE);
						clearSmallSearchText.setVisibility(View.VISIBLE);
						normalSearchText.setCompoundDrawables(null, null, null, null, getResources().getDimensionPixelSize(R.dimen.medium));
						smallSearchText.setCompoundDrawables(null, null, null, null, getResources().getDimensionPixelSize(R.dimen.medium));
					} else {
						clearNormalSearchText.setVisibility(View.GONE);
						clearSmallSearchText.setVisibility(View.GONE);
						normalSearchText.setCompoundDrawables(null, null, activity.createScaledBitmap(R.drawable.search_icon, R.dimen.medium, R.dimen.large), null, getResources().getDimensionPixelSize(R.dimen.medium));
						smallSearchText.setCompoundDrawables(null, null, activity.createScaledBitmap(R.drawable.search_icon, R.dimen.medium, R.dimen.large), null, getResources().getDimensionPixelSize(R.dimen.medium));
					}

					if (normalToSmallForwardTextWatcher != null)
						normalSearchText.addTextChangedListener(normalToSmallForwardTextWatcher);
				}
			};

			normalTextWatcher  = searchTextWatcher;
			// Mirror of the small watcher: copies normal-field edits into the small field with the
			// small watcher detached, then updates both clear buttons.
			normalToSmallForwardTextWatcher  = new TextWatcher()
			{
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

				@Override
				public void afterTextChanged(Editable e)
				{
					if (smallTextWatcher != null)
						smallSearchText.removeTextChangedListener(smallTextWatcher);
					smallSearchText.setText(e.toString());

					if (e.toString().length()>0)
					{
						clearNormalSearchText.setVisibility(View.VISIBLE);
						clearSmallSearchText.setVisibility(View.VISIBLE);
					}
					else
					{
						clearNormalSearchText.setVisibility(View.GONE);
						clearSmallSearchText.setVisibility(View.GONE);
					}

					if (smallTextWatcher != null)
						smallSearchText.addTextChangedListener(smallTextWatcher);
				}
			};

			smallSearchTextHolder.setVisibility(View.VISIBLE);
			normalSearchTextHolder.setVisibility(View.VISIBLE);
			normalTextCenterHelper1.setVisibility(View.GONE);
			normalTextCenterHelper2.setVisibility(View.GONE);
			smallTextCenterHelper1.setVisibility(View.GONE);
			smallTextCenterHelper2.setVisibility(View.GONE);

			// TextWatchers run in the order they were added, so the caller's watcher sees a
			// normal-field change before the forwarder copies it.
			smallSearchText.addTextChangedListener(smallTextWatcher);
			normalSearchText.addTextChangedListener(normalTextWatcher);
			normalSearchText.addTextChangedListener(normalToSmallForwardTextWatcher);

			smallSearchText.setOnFocusChangeListener(new OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{
					if (hasFocus)
					{
						activity.getContent().scrollToTop();
					}
				}
			});

			// Focusing the normal field collapses the header to SMALL and, 500 ms later, moves
			// focus to the small field, which is the one visible after the animation.
			normalSearchText.setOnFocusChangeListener(new OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{
					if (hasFocus)
					{
						setLayoutMode(SMALL, true);
						new Handler().postDelayed(new Runnable()
						{
							@Override
							public void run() {
								smallSearchText.requestFocus();
							}
						}, 500);
					}
				}
			});

			if (text.length()>0)
			{
				clearNormalSearchText.setVisibility(View.VISIBLE);
				clearSmallSearchText.setVisibility(View.VISIBLE);
			} else {
				clearNormalSearchText.setVisibility(View.GONE);
				clearSmallSearchText.setVisibility(View.GONE);
			}

			clearNormalSearchText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					normalSearchText.setText("");
				}
			});

			clearSmallSearchText.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) {
					smallSearchText.setText("");
				}
			});
		}
		else
		{
			smallSearchTextHolder.setVisibility(View.GONE);
			normalSearchTextHolder.setVisibility(View.GONE);
			normalTextCenterHelper1.setVisibility(View.VISIBLE);
			normalTextCenterHelper2.setVisibility(View.VISIBLE);

			// Without search fields the small header's centering helpers are shown only in
			// landscape.
			if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				smallTextCenterHelper1.setVisibility(View.VISIBLE);
				smallTextCenterHelper2.setVisibility(View.VISIBLE);
			}
			else
			{
				smallTextCenterHelper1.setVisibility(View.GONE);
				smallTextCenterHelper2.setVisibility(View.GONE);
			}

			// Clearing the references means the next call has no watchers to remove.
			normalTextWatcher = null;
			normalToSmallForwardTextWatcher = null;
			smallTextWatcher = null;
		}

		// Applied last so the 7-inch portrait rule overrides the visibility set above.
		setLayout7InchTablet();
	}

	/**
	 * Writes the chosen location into both header summaries. Country "239" shows "City, District"
	 * once both are chosen and otherwise keeps the old text; other countries prefer the formatted
	 * address, then postcode plus city (street plus city for polygon-only countries), then empty
	 * text. Postcode "1234" with city "Town" shows "1234 Town", and with an empty city just
	 * "1234".
	 */
	public void updatePostcode()
	{
		if(dataset.getCurrentCountry() != null)
		{
			if(dataset.isCountry("239"))
			{
				if((dataset.getCurrentVietnamCity() != null) && (dataset.getCurrentVietnamDistrict() != null))
				{
					smallPostcodeTextView.setText(dataset.getCurrentVietnamCity().getNodeName() + ", " + dataset.getCurrentVietnamDistrict().getNodeName());
					normalPostcodeTextView.setText(dataset.getCurrentVietnamCity().getNodeName() + ", " + dataset.getCurrentVietnamDistrict().getNodeName());
				}
			}
			else
			{
				if(!Tools.isEmptyString(dataset.getCurrentFormattedAddress()))
				{
					smallPostcodeTextView.setText(dataset.getCurrentFormattedAddress());
					normalPostcodeTextView.setText(dataset.getCurrentFormattedAddress());
				}
				else if(dataset.getCurrentPostcode() != null)
				{
					String val = (dataset.getCurrentCity() != null) && (dataset.getCurrentCity().length() > 0) ? " " + dataset.getCurrentCity() : "";
					String value;

					if(dataset.isPolygonOnlyCountry())
						value = dataset.getCurrentStreet() + val;
					else
						value = dataset.getCurrentPostcode() + val;

					smallPostcodeTextView.setText(value);
					normalPostcodeTextView.setText(value);
				}
				else
				{
					smallPostcodeTextView.setText("");
					normalPostcodeTextView.setText("");
				}
			}

			// requestLayout makes the normal header remeasure the view for the new text length.
			normalPostcodeTextView.requestLayout();

			smallPostcodeTextView.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_location_button) + ", " + smallPostcodeTextView.getText().toString().replaceAll("", " ") + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_location_hint));
			normalPostcodeTextView.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_location_button) + ", " + normalPostcodeTextView.getText().toString().replaceAll("", " ") + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_location_hint));
		}
	}

	/**
	 * Replaces the autocomplete helper with one for the current country: preferred service 1
	 * builds a GooglePlaceHelper and 2 a NominatimHelper, each given the country's preferred
	 * setting. With no country the Google helper is used without a setting. The old helper is
	 * destroyed first, so only one stays live.
	 */
	public void setAutoCompleteHelper()
	{
		// destroy instance if available
		if(autoCompleteHelper != null)
		{
			autoCompleteHelper.destroy();
			autoCompleteHelper = null;
		}

		if(dataset.getCurrentCountry() != null)
		{
			switch(dataset.getCurrentCountry().getAutocompleteInfo().getPreferredService())
			{
				case 1:
					autoCompleteHelper = new GooglePlaceHelper(activity);
					break;
				case 2:
					autoCompleteHelper = new NominatimHelper(activity);
					break;
			}

			autoCompleteHelper.setSetting(dataset.getCurrentCountry().getAutocompleteInfo().getPreferredSetting());
		}
		else
			autoCompleteHelper = new GooglePlaceHelper(activity);
	}

	/**
	 * Puts the geolocation entry in place, but only with location permission and outside ambiguous
	 * mode. For country "239" it is kept for the city spinner, rebuilt once real coordinates
	 * exist. Elsewhere the first non-message entry is replaced when it already is a geolocation,
	 * otherwise the geolocation is inserted before it: [message, A, B] becomes [message, geo, A,
	 * B]. An empty adapter gets it appended, and a list of only messages stays unchanged.
	 */
	public void addGPSNominatim(NominatimResult geoLocation)
	{
		// only add if has permission for location service
		if(!activity.hasLocationPermission() || ambiguousAddresses) return;

		if(dataset.isCountry("239"))
		{
			vietnamGeoLocation = geoLocation;

			// only refresh the cities once a real position is known
			if((vietnamGeoLocation != null) && 
			  ((vietnamGeoLocation.getLatitude() != 0) || 
			  (vietnamGeoLocation.getLongitude() != 0)))
			{
				setVietnamCities(false);
			}
		}
		else
		{
			if(nominatimAdapter != null)
			{
				if(nominatimAdapter.getCount() > 0)
				{
					for(int i=0; i<nominatimAdapter.getCount(); i++)
					{
						NominatimResult result = nominatimAdapter.getItem(i);

						if(result != null)
						{
							if(result.isGeoLocation())
							{
								nominatimAdapter.replace(i, geoLocation);
								break;
							}
							else if(!result.getType().equals("message"))
							{
								nominatimAdapter.add(i, geoLocation);
								break;
							}
						}
					}
				}
				else
					nominatimAdapter.add(geoLocation);
			}
		}
	}

	/**
	 * Removes the geolocation row, which only ever sits before the first real entry, so the scan
	 * stops at the first non-message result. For country "239" the city list is rebuilt without it
	 * and reopened if the spinner has focus.
	 */
	public void removeGPSNominatim()
	{
		if(dataset.isCountry("239"))
		{
			vietnamGeoLocation = null;
			setVietnamCities(vietnamCitySpinner.isFocused());
		}
		else
		{
			// keep the list intact while ambiguous addresses are shown
			if(ambiguousAddresses)
				return;

			for(int i=0; i<nominatimAdapter.getCount(); i++)
			{
				if(nominatimAdapter.getItem(i) != null)
				{
					NominatimResult result = nominatimAdapter.getItem(i);

					if(result.isGeoLocation())
					{
						nominatimAdapter.remove(result);
						refreshNominatimAdapter();
						break;
					}
					else if(!result.getType().equals("message"))
						break;
				}
			}
		}
	}
	
	/**
	 * Rebuilds the dropdown from autocomplete results; ambiguous mode keeps its own list. An
	 * existing geolocation row is re-added first, message rows are inserted from index 0 so they
	 * sit above it, and the rest are appended. Below MAX_NOMINATIMS, saved user addresses with a
	 * postcode and then history entries of the current country fill the list up to ten: a
	 * geolocation plus six results leave room for three extras.
	 */
	public void addNominatimResults(final ArrayList<NominatimResult> nominatimResults, final String formerLocationText)
	{
		// Results are ignored when the passed text differs from the box's current text; callers in
		// this class pass getLocationText(), so their calls always pass this check.
		if(!formerLocationText.equals(getLocationText())) return;

		if((nominatimAdapter != null) && (dataset.getCurrentCountry() != null))
		{
			if(ambiguousAddresses)
				return;

			NominatimResult geoLocationResult = null;

			for(int i=0; i<nominatimAdapter.getCount(); i++)
			{
				if(nominatimAdapter.getItem(i) != null)
				{
					NominatimResult result = nominatimAdapter.getItem(i);

					if(result.isGeoLocation())
					{
						geoLocationResult = result;
						break;
					}
					else if(!result.getType().equals("message"))
						break;
				}
			}

			// Clearing before re-adding keeps the geolocation at the top, since addGPSNominatim
			// appends to an empty adapter.
			nominatimAdapter.clear();

			// add geoLocation at top of menu
			if(geoLocationResult != null)
				addGPSNominatim(geoLocationResult);

			// Counts inserted messages so several messages keep their order at the top.
			int index = 0;

			for(NominatimResult r : nominatimResults)
			{
				if(r.getType().equals("message"))
				{
					nominatimAdapter.add(index, r);
					index++;
					continue;
				}

				nominatimAdapter.add(r);
			}

			currentNominatimResults = nominatimResults;

			if(nominatimAdapter.getCount() < MAX_NOMINATIMS)
			{
				final ArrayList<String> formattedAddresses = new ArrayList<>();

				if((dataset.getUserInfo() != null) && 
				  dataset.getUserInfo().isLoggedIn() && 
				  (dataset.getUserInfo().getAddresses() != null))
				{
					for(Address a : dataset.getUserInfo().getAddresses())
					{
						if((a != null) && (a.getPostcode() != null))
						{
							String formattedAddress = a.getFormattedAddress(dataset.getCurrentCountry().getCountryInternalCode(), true);

							NominatimResult r = new NominatimResult();
							r.setFormattedAddress(formattedAddress);
							r.setName(a.getStreet());
							r.setHousenumber(a.getHouseNumber());
							r.setPostalcode(a.getPostcode());
							r.setCity(a.getCity());
							r.setType("useraddress");
							r.setLatitude(a.getLatitude());
							r.setLongitude(a.getLongitude());
							nominatimAdapter.add(r);

							formattedAddresses.add(formattedAddress);

							if(nominatimAdapter.getCount() >= MAX_NOMINATIMS)
								break;
						}
					}
				}

				if(nominatimAdapter.getCount() < MAX_NOMINATIMS)
				{
					for(NominatimResult r : dataset.getNominatimHistory())
					{
						// History is filtered by the country's internal code, and entries whose
						// formatted address equals a user address added above are skipped.
						if(!r.getCountry().equals(dataset.getCurrentCountry().getCountryInternalCode()))
							continue;

						boolean shouldSkip = false;

						for(String t : formattedAddresses)
						{
							if(t.equals(r.getFormattedAddress()))
								shouldSkip = true;
						}

						if(!shouldSkip)
							nominatimAdapter.add(r);

						if(nominatimAdapter.getCount() >= MAX_NOMINATIMS)
							break;
					}
				}
			}
			
			refreshNominatimAdapter();
		}
	}

	// ask the user to complete the entered address
	public void notifyToCompleteAddress()
	{
		// The flag is reset directly rather than through setAbiguousAddressesMode, so the dropdown
		// entries are kept. After 500 ms a long toast appears at the location box's screen height,
		// and 500 ms later the box is focused, a space is inserted before a bracket and the cursor
		// is placed where details belong.
		ambiguousAddresses = false;
		locationText.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if(!activity.isFinishing() && isAdded())
				{
					final Toast toast = Toast.makeText(activity, activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_hint_no_delivery_area_found), Toast.LENGTH_LONG);

					int[] position = new int[]{0,0};

					// show the Toast at the height of the location text
					locationText.getLocationOnScreen(position);
					toast.setGravity(Gravity.TOP, 0, position[1]);

					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							toast.show();
						}
					});

					locationText.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							focusLocationText();

							insertSpaceBeforeBracket();

							locationText.setSelection(getPrimeCursorPosition());
						}
					}, 500);
				}
			}
		}, 500);
	}

	/**
	 * Picks where to type: one before the "(" when both brackets are present, otherwise at the
	 * first comma, otherwise at the end, and 0 for empty text; "Main St 5, 1234 Town" puts the
	 * cursor at 9, just before the comma.
	 */
	private int getPrimeCursorPosition()
	{
		String text = getLocationText();

		if(!text.isEmpty())
		{
			// if brackets present, put cursor right before the bracket, else in front of the ","
			if(text.contains("(") && text.contains(")"))
			{
				int position = text.indexOf("(");
				return position != -1 ? position - 1 : text.length();
			}
			else
			{
				int pos = text.indexOf(",");
				return pos != -1 ? pos : text.length();
			}
		}

		return 0;
	}

	/**
	 * Inserts a space before the first "(" when the text also has a ")", so "St(12)" becomes "St
	 * (12)". It calls setText directly rather than setLocationText, so the location watcher sees
	 * the new text.
	 */
	private void insertSpaceBeforeBracket()
	{
		String temp = getLocationText();

		if(temp.isEmpty())
			return;

		if(temp.contains("(") && temp.contains(")"))
		{
			int position = temp.indexOf("(");
			String correctLocationText = "";

			if(position != -1)
			{
				correctLocationText = temp.substring(0, position) + " " + temp.substring(position, temp.length());
				locationText.setText(correctLocationText);
			}
		}
	}

	/**
	 * Turning the mode on keeps the list addAmbiguousAddresses just built; turning it off also
	 * empties the dropdown and refreshes it.
	 */
	private void setAbiguousAddressesMode(boolean active)
	{
		if(active)
		{
			ambiguousAddresses = true;
		}
		else
		{
			ambiguousAddresses = false;
			nominatimAdapter.clear();
			refreshNominatimAdapter();
		}
	}

	/**
	 * Replaces the dropdown with a "did you mean" message followed by one googleplace entry per
	 * geocoder address that has a postal code, then enters ambiguous mode so later autocomplete
	 * results cannot overwrite the list, and opens the dropdown after 500 ms. Null addresses and
	 * those without a postal code are skipped.
	 */
	public void addAmbiguousAddresses(List<android.location.Address> addresses)
	{
		// addresses are Geocoder results

		if((nominatimAdapter != null) && (dataset.getCurrentCountry() != null))
		{
			nominatimAdapter.clear();
			refreshNominatimAdapter();

			// adds a "did you mean" message on top of the autocomplete list
			NominatimResult ambiguousNominatim;

			ambiguousNominatim = new NominatimResult();
			ambiguousNominatim.setType("message");
			ambiguousNominatim.setName(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_hint_did_you_mean));
			nominatimAdapter.add(0, ambiguousNominatim);

			for(android.location.Address address : addresses)
			{
				// do not create an entry if the address does not contain a postalcode
				if((address == null) || (address.getPostalCode() == null)) continue;

				NominatimResult r = new NominatimResult();
				r.setType("googleplace");
				r.setStreet(address.getThoroughfare());
				r.setHousenumber(address.getSubThoroughfare());
				r.setPostalcode(address.getPostalCode());
				r.setCity(address.getLocality());
				r.setCountry(address.getCountryName());
				r.setLatitude(address.getLatitude());
				r.setLongitude(address.getLongitude());

				// The formatted address is built only when a street exists: street "Main St",
				// number "5", postcode "1234" and city "Town" give "Main St 5, 1234 Town", and
				// missing parts are left out with their separators.
				if(r.getStreet() != null && r.getStreet().length() > 0)
				{
					String formattedAddress = r.getStreet();

					if((r.getHousenumber() != null) && (r.getHousenumber().length() > 0))
					{
						formattedAddress += " " + r.getHousenumber();
					}

					if((r.getPostalcode() != null) && (r.getPostalcode().length() > 0))
					{
						formattedAddress += ", " + r.getPostalcode();
					}

					if((r.getCity() != null) && (r.getCity().length() > 0))
					{
						formattedAddress += " " + r.getCity();
					}

					r.setFormattedAddress(formattedAddress);
				}

				nominatimAdapter.add(r);
			}

			setAbiguousAddressesMode(true);
			refreshNominatimAdapter();

			locationText.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if(!activity.isFinishing() && isAdded())
						locationText.showDropDown();
				}
			}, 500);
		}
	}

	/**
	 * Holds the latest text and, when the handler fires it, sends it to the current autocomplete
	 * helper. The text is read at run time, so a setSearchText after posting still wins; nothing
	 * is sent for empty text or while no helper exists, as between onPause and onResume.
	 */
	private class AutoCompleteRunner implements Runnable
	{
		private String searchText;

		public String getSearchText()
		{
			return searchText;
		}

		public void setSearchText(String searchText)
		{
			this.searchText = searchText;
		}

		@Override
		public void run()
		{
			if(searchText != null && searchText.length() > 0 && autoCompleteHelper != null)
				autoCompleteHelper.placeRequest(searchText);
		}
	}

	/**
	 * Posts notifyDataSetChanged to the location box's queue, so it runs on the UI thread after
	 * the pending list changes and only while the fragment is attached.
	 */
	public void refreshNominatimAdapter()
	{
		locationText.post(new Runnable()
		{
			@Override
			public void run()
			{
				if(!activity.isFinishing() && isAdded())
					nominatimAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Rebuilds the dropdown from the last results, or from none, passing the current text so the
	 * staleness check passes; this picks up changed user addresses or history without a new
	 * request.
	 */
	public void refreshNominatimsForAddresses()
	{
		if(currentNominatimResults != null)
			addNominatimResults(currentNominatimResults, getLocationText());
		else
			addNominatimResults(new ArrayList<NominatimResult>(), getLocationText());
	}

	/**
	 * Returns the trimmed box text. For country "1" a six-character text that the country's
	 * lenient regex accepts is upper-cased and split after four characters, so an accepted
	 * "1234ab" becomes "1234 AB".
	 */
	public String getLocationText()
	{
		String text = locationText.getText().toString().trim();

		if(dataset.isCountry("1"))
		{
			if((text.length() == 6) && 
				Pattern.compile(dataset.getCurrentCountry().getLenientPostcodeRegex()).matcher(text).matches())
			{
				text = text.trim().toUpperCase(Locale.ENGLISH);
				text = text.substring(0, 4) + " " + text.substring(4, 6);
			}
		}
		
		return text;
	}

	public void setLocationText(String text)
	{
		ignoreLocationTextChange = true;
		locationText.setText(text);
		ignoreLocationTextChange = false;
	}

	public boolean locationTextFocussed()
	{
		return locationText.hasFocus();
	}

	public boolean isAnimating()
	{
		return isAnimating;
	}

	/**
	 * Only the normal button is read; resetTexts gives both buttons the same state.
	 */
	public int getSwitchButtonState()
	{
		return normalOrderButton.getState();
	}
	
	/**
	 * Brings up address entry. When the header is not LARGE or still animating, it requests LARGE
	 * and calls itself again after 500 ms, repeating until the large header has settled. Then, on
	 * the UI queue, it cancels a running location lookup, opens the dropdown with a placeholder
	 * geolocation row at 0,0, rebuilds the list, asks for a fresh position and the user's
	 * addresses, and finally focuses the box and shows the keyboard.
	 */
	public void focusLocationText()
	{
		// The keyboard is dismissed and the content search closed only when focus is elsewhere, so
		// repeated calls while the box has focus keep the keyboard up.
		if(!locationText.hasFocus())
		{
			activity.dismissKeyboard();
			activity.getContent().closeSearch();
		}

		if((layoutMode != LARGE) || isAnimating)
		{
			setLayoutMode(LARGE, true);
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					focusLocationText();
				}
			}, 500);
		}
		else
		{
			locationText.post(new Runnable()
			{
				@Override
				public void run()
				{
					if(!activity.isFinishing() && isAdded())
					{
						activity.cancelLocationRequest(null);
						locationText.showDropDown();
						NominatimResult geoLoc = new NominatimResult();
						geoLoc.setType("geolocation");
						geoLoc.setLongitude(0);
						geoLoc.setLatitude(0);
						addGPSNominatim(geoLoc);
						addNominatimResults(new ArrayList<NominatimResult>(), getLocationText());
						activity.getGeoLocation(true, false);
						activity.updateAddresses();
						final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

						locationText.post(new Runnable()
						{
							@Override
							public void run()
							{
								if(!activity.isFinishing() && isAdded())
								{
									locationText.requestFocus();

									if(imm != null)
										imm.showSoftInput(locationText, 0);
								}
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Turns the current choice into a search. A picked entry is copied into the dataset and
	 * dispatched by type: geolocation searches by postcode or, for "VN", by district; postalcode
	 * searches directly; useraddress is geocoded on a background thread first; other types use the
	 * ambiguous shortcut or a place-detail request; a message row resets the box. With no pick,
	 * typed text the regex accepts is searched as a postcode, anything else goes to a single place
	 * request.
	 */
	private void showRestaurantAction()
	{
		activity.dismissKeyboard();

		if(dataset.getCurrentCountry() != null)
		{
			String label = null;
			setLocationAccuracy();

			if(currentNominatim != null)
			{
				// The placeholder geolocation row has no country until a fix arrives, so it
				// starts no search.
				if(currentNominatim.isGeoLocation() && (currentNominatim.getCountry() == null))
					return;

				label = currentNominatim.getPostalcode();
				dataset.setCurrentFormattedAddress(currentNominatim.getFormattedAddress());
				dataset.setCurrentStreet(currentNominatim.getStreet());
				dataset.setCurrentCity(currentNominatim.getCity());
				dataset.setCurrentHouseNumber(currentNominatim.getHousenumber());

				if(currentNominatim.isGeoLocation())
				{
					if(!dataset.getCurrentCountry().getIsoCode().equals(currentNominatim.getCountry()))
						activity.setCountry(currentNominatim.getCountry());

					dataset.setSelectedLatitude(currentNominatim.getLatitude());
					dataset.setSelectedLongitude(currentNominatim.getLongitude());

					if(currentNominatim.getCountry().equals("VN"))
					{
						VietnamDeliveryArea city = new VietnamDeliveryArea(currentNominatim.getCity(), currentNominatim.getCity(), 0, "5");
						VietnamDeliveryArea district = new VietnamDeliveryArea(currentNominatim.getPostalcode(), currentNominatim.getPostalcode(), 1, "22");
						label = district.getNodeName();
						activity.searchForVietnamDistrict(city, district, true, "");
					}
					else
					{
						label = currentNominatim.getPostalcode();
						activity.searchForPostcode(currentNominatim.getPostalcode(), true, "");
					}
				}
				else if(!currentNominatim.getType().equals("message"))
				{
					if(currentNominatim.getType().equals("postalcode"))
					{
						dataset.setSelectedLatitude(currentNominatim.getLatitude());
						dataset.setSelectedLongitude(currentNominatim.getLongitude());

						if(dataset.isPolygonOnlyCountry())
							dataset.setCurrentFormattedAddress(currentNominatim.getFormattedAddress());

						activity.searchForPostcode(currentNominatim.getPostalcode(), false, "");
					}
					else if(currentNominatim.getType().equals("useraddress"))
					{
						// Captured in a final local because currentNominatim can change before the
						// thread finishes.
						final NominatimResult nominatimToParse = currentNominatim;

						new Thread()
						{
							@Override
							public void run()
							{
								double latitude = 0.0, longitude = 0.0;

								// Polygon-only countries reuse stored coordinates when both are
								// non-zero; otherwise the blocking Geocoder looks up to ten
								// matches for the formatted address and takes the first with
								// coordinates. With no match or an IOException both stay 0.0.
								if(dataset.isPolygonOnlyCountry() && (nominatimToParse.getLatitude() != 0.0 && nominatimToParse.getLongitude() != 0.0))
								{
									latitude = nominatimToParse.getLatitude();
									longitude = nominatimToParse.getLongitude();
								}
								else
								{
									Geocoder geocoder = new Geocoder(activity, new Locale(dataset.getCurrentLanguage().getLanguageCode()));
									List<android.location.Address> addresses = new ArrayList<>();

									try
									{
										addresses = geocoder.getFromLocationName(nominatimToParse.getFormattedAddress(), 10);
									}
									catch(IOException e)
									{
										e.printStackTrace();
									}

									if(addresses != null)
									for(android.location.Address a : addresses)
									{
										if(a.hasLatitude() && a.hasLongitude())
										{
											latitude = a.getLatitude();
											longitude = a.getLongitude();
											break;
										}
									}
								}

								nominatimToParse.setLatitude(latitude);
								nominatimToParse.setLongitude(longitude);

								dataset.setSelectedLatitude(latitude);
								dataset.setSelectedLongitude(longitude);

								// Back on the UI thread the postcode search starts only if the
								// same entry, compared by formatted address, is still the current
								// pick, so a result arriving after the user chose something else
								// is dropped.
								activity.runOnUiThread(new Runnable()
								{
									@Override
									public void run()
									{
										if(!activity.isFinishing() && isAdded())
										{
											if(nominatimToParse != null)
											{
												if(currentNominatim != null)
												{
													if(nominatimToParse.getFormattedAddress().equals(currentNominatim.getFormattedAddress()))
													{
														activity.searchForPostcode(nominatimToParse.getPostalcode(), false, "");
													}
												}
											}
										}
									}
								});
							}
						}.start();
					}
					else if(autoCompleteHelper != null)
					{
						// an ambiguous address with a postalcode can be searched directly
						if(currentNominatim.getPostalcode() != null && ambiguousAddresses)
						{
							dataset.setSelectedLatitude(currentNominatim.getLatitude());
							dataset.setSelectedLongitude(currentNominatim.getLongitude());

							activity.searchForPostcode(currentNominatim.getPostalcode(), false, "");

							// leave ambiguousAddress mode
							setAbiguousAddressesMode(false);
						}
						else
							autoCompleteHelper.placeDetailRequest(currentNominatim);
					}
				}
				else
				{
					setLocationText("");
					focusLocationText();
					label = null;
				}
			}
			else
			{
				// Without a pick the typed text is upper-cased and becomes the tracked label even
				// when it is then sent to singlePlaceRequest.
				String postalcode = getLocationText();
				
				if(postalcode.length() > 0)
				{
					postalcode = postalcode.trim().toUpperCase(Locale.ENGLISH);
					label = postalcode;
					Pattern regex = Pattern.compile(dataset.getCurrentCountry().getLenientPostcodeRegex());
					Matcher matcher = regex.matcher(postalcode);
					
					if(matcher.matches())
					{
						dataset.setCurrentFormattedAddress(null);
						dataset.setCurrentStreet(null);
						dataset.setCurrentCity(null);
						dataset.setSelectedLatitude(0.0);
						dataset.setSelectedLongitude(0.0);
						dataset.setCurrentHouseNumber(null);
						activity.searchForPostcode(postalcode, false, "");
					}
					else if(autoCompleteHelper != null)
						autoCompleteHelper.singlePlaceRequest(postalcode);
				}
			}

			// tracks the pageview of the restaurant list
			if(label != null)
				EventTrackerManager.trackRestaurantListPage(label);
		}
	}

	/**
	 * Rebuilds the city spinner from dataset.getVietnamCities(), putting a location row first when
	 * a geolocation is known: its address once coordinates exist, or a searching message while a
	 * new position is requested. The previous selection is restored by case-insensitive label
	 * match without animation, and openClicked opens the list. A null dataset list leaves the
	 * spinner empty and not loaded.
	 */
	public void setVietnamCities(boolean openClicked)
	{
		String selectedCity = null;

		if((vietnamCitySpinner != null) && (vietnamCitySpinner.getSelectedItem() != null))
			selectedCity = ((Pair<String, String>)vietnamCitySpinner.getSelectedItem()).second;

		vietnamCityAdapter.clear();

		if(dataset.getVietnamCities() != null)
		{
			isVietamCityLoaded = true;

			if(vietnamGeoLocation != null)
			{
				if(vietnamGeoLocation.getLatitude() != 0 || vietnamGeoLocation.getLongitude() != 0)
				{
					// The pair's first element carries the map-point drawable id as text; city
					// rows use null there.
					vietnamCityAdapter.add(
							new Pair<>(Integer.toString(R.drawable.icon_map_point), vietnamGeoLocation.getFormattedAddress()));
				}
				else
				{
					vietnamCityAdapter.add(
							new Pair<>(Integer.toString(R.drawable.icon_map_point), activity.getString(R.string.takeaway_page, R.string.location_section, R.string.location_search_message)));
					activity.getGeoLocation(true, false);
				}
			}
			
			for(VietnamDeliveryArea a : dataset.getVietnamCities())
				vietnamCityAdapter.add(new Pair<>(null, a.getNodeName()));
		}
		else
			isVietamCityLoaded = false;

		if(selectedCity != null)
		{
			for(int i=0; i<vietnamCityAdapter.getCount(); i++)
			{
				if(selectedCity.equalsIgnoreCase(((Pair<String, String>)vietnamCityAdapter.getItem(i)).second ))
				{
					vietnamCitySpinner.setSelection(i, false);
					break;
				}
			}
		}

		if(openClicked)
			vietnamCitySpinner.performClick();
	}

	/**
	 * Refills the district spinner with one label per dataset district in dataset order, which the
	 * district selection listener relies on when mapping positions back; openClicked opens the
	 * list.
	 */
	public void setVietnamDistricts(boolean openClicked)
	{
		vietnamDistrictAdapter.clear();

		if(dataset.getVietnamDistricts() != null)
		{
			for(VietnamDeliveryArea d : dataset.getVietnamDistricts())
				vietnamDistrictAdapter.add(d.getNodeName());

			isVietnamDistrictLoaded = true;
		}
		else
			isVietnamDistrictLoaded = false;

		if(openClicked)
			vietnamDistrictSpinner.performClick();
	}

	/**
	 * Places the toast just below whichever order switch is shown, with a right offset converted
	 * from dp, and shows it on the UI thread; a switch at screen y 120 and 48 px high puts the
	 * toast's top at 168.
	 */
	public void showToast(final Toast toast)
	{
		new Thread()
		{
			@Override
			public void run()
			{
				final int xOffset = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activity.isTablet() ? 69 : 37, activity.getResources().getDisplayMetrics());
				TakeawaySwitchButton target = (normalHeader.getVisibility() == View.VISIBLE) ? normalOrderButton : smallOrderButton;

				int[] position = new int[]{0,0};
				target.getLocationOnScreen(position);
				int y = position[1]+target.getHeight();

				toast.setGravity(Gravity.TOP | Gravity.RIGHT, xOffset, y);

				activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						toast.show();
					}
				});
			}
		}.start();
	}

	/**
	 * Shows or hides both order switches together so the small and normal headers always match.
	 */
	public void toggleDeliverySwitchButton(boolean isActive)
	{
		if(isActive)
		{
			normalOrderButton.setVisibility(View.VISIBLE);
			smallOrderButton.setVisibility(View.VISIBLE);
		}
		else
		{
			normalOrderButton.setVisibility(View.GONE);
			smallOrderButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows or hides the notification dot on both menu buttons and ends their descriptions with
	 * the matching notifications text.
	 */
	public void enableBlueBalls(boolean active)
	{
		if(active)
		{
			blueBall.setVisibility(View.VISIBLE);
			smallBlueBall.setVisibility(View.VISIBLE);

			menuButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_hint) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section, R.string.accessibility_sidebar_yes_notifications));
			smallMenuButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_hint) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section, R.string.accessibility_sidebar_yes_notifications));
		}
		else
		{
			blueBall.setVisibility(View.GONE);
			smallBlueBall.setVisibility(View.GONE);

			menuButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_hint) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section, R.string.accessibility_sidebar_no_notifications));
			smallMenuButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_menu_hint) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section, R.string.accessibility_sidebar_no_notifications));
		}
	}
	
	/**
	 * Marks the location accurate when the pick is a geolocation, geocoder place or saved user
	 * address, or otherwise when the non-empty text is not a postcode the regex accepts; a bare
	 * postcode stays inaccurate. The second branch needs a current country.
	 */
	private void setLocationAccuracy()
	{
		dataset.setLocationAccurate(false);
		
		if((currentNominatim != null) && 
			(currentNominatim.getType().equals("geolocation") || 
			currentNominatim.getType().equals("googleplace") || 
			currentNominatim.getType().equals("useraddress")))
		{
			dataset.setLocationAccurate(true);
		}
		else if(getLocationText().length() > 0 && !Pattern.compile(dataset.getCurrentCountry().getLenientPostcodeRegex()).matcher(getLocationText().trim().toUpperCase(Locale.ENGLISH)).matches())
		{
			dataset.setLocationAccurate(true);
		}
	}

	/**
	 * Loads the background for the dataset's header index from the tablet or phone list; the index
	 * must lie between 0 and 2 for these three-entry lists.
	 */
	public void loadHeaderImage()
	{
		if(activity.isTablet())
			activity.loadImageWithCustomCacheSignature(headerBackground, HEADER_URLS_TABLET.get(dataset.getHeaderIndex()));
		else
			activity.loadImageWithCustomCacheSignature(headerBackground, HEADER_URLS_PHONE.get(dataset.getHeaderIndex()));
	}

	// returns the offset where basket image will be shown
	public float getHeaderBasketOffset()
	{
		// only used in small mode
		return (smallHeader != null && smallHeader.getVisibility() != View.GONE) ? smallHeader.getHeight() : 0;
	}
}
