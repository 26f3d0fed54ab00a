/*
 * Base fragment for screens that show restaurant content and can overlay a Google map of those
 * restaurants. initMapsLayout looks up the map views and has to run before showMap, because the
 * map-ready callback uses them. showMap adds a SupportMapFragment and, once the map arrives,
 * reveals the map layout. setMapView then either pins a single restaurant with an address box and
 * a route, or clusters all restaurants. Tapping a cluster item swaps it for a highlighted marker,
 * slides a restaurant card into mapsRestaurantInfoContainer and requests a biking route from the
 * selected location; closeMap saves the camera and resets the shared map, selection and route
 * fields.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.tools.PermissionUtils;
import com.telvinor.android.core.restaurantlist.RestaurantListCardKt;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.repositories.addresses.AddressFormatterImpl;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.enums.OpeningStatus;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.ui.widget.CompactRestaurantCard;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.views.MapWrapperLayout;
import com.telvinor.restaurantlistui.RestaurantSearchViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public abstract class TakeawayContent<ActivityType extends TakeawayActivity> extends Fragment {

    @Inject
    protected ViewModelInjectionFactory viewModelFactory;
    /** The current reference to the underlying (host) activity. */
    protected ActivityType activity;
    /** Display metrics for resolution-dependent sizings. */
    protected DisplayMetrics displayMetrics;
    /**
     * Stays null until the first setupMarkerCluster call, which creates a new manager each time.
     * While it is null, resetSelectedRestaurant and onSwitchOrderingMode leave the markers alone.
     */
    private ClusterManager<RestaurantClusterItem> clusterManager;
    /**
     * The restaurant whose card is shown and whose marker is highlighted, or null when nothing is
     * selected. setupMarkerCluster and onSwitchOrderingMode match it against list items by id, but
     * setClickedRestaurant compares it by reference.
     */
    private RestaurantListItem selectedRestaurant;
    protected Dataset dataset;
    protected RelativeLayout mapsLayout;
    protected MapWrapperLayout mapsContent;
    @Inject
    protected SelectedLocationRepository selectedLocationRepository;
    protected FrameLayout mapsRestaurantInfoContainer;
    @Inject
    protected ConfigRepository configRepository;
    /*
     * Maps-related variables
     */
    protected GoogleMap maps;
    /**
     * Polylines of the last drawn route. The list is created on the first successful routing, and
     * clearPolyline empties it but never nulls it.
     */
    protected List<Polyline> currentShownRoute;
    protected SupportMapFragment mMapFragment;
    protected TakeawayButton mapCloseButton;
    /**
     * The restaurants currently on the map. setMapView replaces it with an empty list and
     * setupMarkerCluster fills it. It is used to skip redraws of an equal list and to rebuild
     * markers when the order mode switches.
     */
    protected List<RestaurantListItem> restaurants;
    /**
     * A separate marker for selectedRestaurant, drawn with the selected pin at zIndex 100. While
     * it exists, that restaurant is kept out of the cluster manager so it is not drawn twice.
     */
    private Marker selectedMarker;
    /**
     * The selected location seen by the last camera move. It is compared by reference to decide
     * whether previousCameraPosition may be restored.
     */
    private SelectedLocation previousSelectedLocation = null;

    /**
     * The camera position saved by closeMap, reused when the map reopens with the same selected
     * location.
     */
    private CameraPosition previousCameraPosition = null;
    /**
     * Whether moveCameraToBoundsOfMarkers animates or jumps. It takes showMap's argument, and
     * closeMap resets it to true.
     */
    private boolean animateMapCamera = true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // At runtime the cast only checks against TakeawayActivity, since ActivityType is erased.
        // The dataset is read once here and later supplies the current order mode to the address
        // box and the restaurant card.
        this.activity = (ActivityType) activity;
        dataset = this.activity.getDataset();
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Metrics are read before initLayout so that subclass layouts can size views from them.
        displayMetrics = activity.getResources().getDisplayMetrics();
        return initLayout(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the drawn route polylines from the map and empties their list when the view goes
        // away.
        clearPolyline();
    }

    /**
     * Activates to react on the hardware back button.
     *
     * @return True if the event was consumed, false otherwise.
     */
    public boolean onBackPressed() {
        // Sub-content should override this.
        return false;
    }

    /*
     * Content-specific initiations and other layout-related stuff.
     */

    /** It's assumed, that something sets the view to the activity. */
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the container means no layout of its own is inflated here.
        return container;
    }

    /** Initiates the maps layout. */
    protected void initMapsLayout() {
        // The maps layout is looked up inside the host's mainLayout, not in this fragment's view,
        // so it belongs to the host's layout.
        mapsLayout = activity.findViewById(R.id.mainLayout).findViewById(R.id.mapsLayout);

        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) mapsLayout.getLayoutParams();
        // Margins are zeroed so the map layout has no inset from its parent.
        relParams.setMargins(0, 0, 0, 0);
        mapsLayout.setLayoutParams(relParams);

        mapsContent = mapsLayout.findViewById(R.id.mapsContainer);
        mapsRestaurantInfoContainer = mapsLayout.findViewById(R.id.mapsRestaurantInfoContainer);
        mapCloseButton = mapsLayout.findViewById(R.id.mapsCloseButton);
        mapCloseButton.setOnClickListener((view) -> closeMap());
        // The layout is hidden right away. setMapLayoutVisible(false) below only animates when the
        // layout is already attached to a window, and its end listener then sets GONE again.
        mapsLayout.setVisibility(View.GONE);
        setMapLayoutVisible(false);
    }

    /**
     * Toggles the map visibility state and takes care of eventual animations.
     * @param visible The state of the maps layout.
     */
    private void setMapLayoutVisible(final boolean visible) {
        // Nothing happens before the layout is attached, because starting a reveal animator on a
        // detached view throws IllegalStateException. Visibility then stays whatever it was set to
        // elsewhere.
        if (ViewCompat.isAttachedToWindow(mapsLayout)) {
            View mapViewButton = getView() == null ? null : getView().findViewById(R.id.bottomBarMapViewButton);
            // The diagonal is the farthest any point of the layout can be from the reveal center,
            // so the circle covers the whole layout; a 1080 by 1920 layout gives about 2202
            // pixels.
            int finalRadius = (int) Math.hypot(mapsLayout.getWidth(), mapsLayout.getHeight());

            int mapsX, mapsY;
            // If there is no button's position info given, use the middle of the layout.
            // Else use the given view as center.
            if (mapViewButton == null) {
                mapsX = mapsLayout.getWidth() / 2;
                mapsY = mapsLayout.getHeight() / 2;
            } else {
                // getLocationInWindow fills x then y. Adding half the width and height gives the
                // button's center: a 120 by 120 button at (480, 1700) yields (540, 1760).
                int[] buttonPosition = new int[2];
                mapViewButton.getLocationInWindow(buttonPosition);
                mapsX = buttonPosition[0] + (mapViewButton.getWidth() / 2);
                mapsY = buttonPosition[1] + (mapViewButton.getHeight() / 2);
            }
            Animator anim;
            if (visible) {
                // The layout is made visible before the reveal so the growing circle is drawn. The
                // reveal lasts 350 ms and accelerates.
                mapsLayout.setVisibility(View.VISIBLE);
                anim = ViewAnimationUtils.createCircularReveal(mapsLayout, mapsX, mapsY, 0, finalRadius).setDuration(350);
                anim.setInterpolator(new AccelerateInterpolator());

                anim.start();
            } else {
                anim = ViewAnimationUtils.createCircularReveal(mapsLayout, mapsX, mapsY, finalRadius, 0).setDuration(250);
                anim.setInterpolator(new FastOutSlowInInterpolator());
                // When hiding, GONE is only set after the shrinking circle ends, so the layout
                // stays visible for the whole 250 ms animation.
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mapsLayout.setVisibility(View.GONE);
                    }
                });
                anim.start();
            }
        }
    }

    /**
     * True only when the layout was set up, is VISIBLE, and the map callback has delivered a map.
     * closeMap nulls maps, so this turns false as soon as the map is closed, even while the hide
     * animation still runs.
     */
    public boolean isMapVisible() {
        return mapsLayout != null
                && mapsLayout.getVisibility() == View.VISIBLE
                && maps != null;
    }

    public void showMap(boolean animateMovingCamera) {
        // Without a content layout nothing is shown and the animate flag is left unchanged.
        View contentLayout = getContentLayout();

        if (contentLayout != null) {
            try {
                // A new map fragment is created on each call, and closeMap removes it again.
                mMapFragment = SupportMapFragment.newInstance();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.mapsContainer, mMapFragment);
                transaction.commit();
                // Runs the add transaction right away instead of waiting for the next main-loop
                // pass, so the fragment is added before getMapAsync is called.
                getFragmentManager().executePendingTransactions();
                mMapFragment.getMapAsync(googleMap -> {
                    maps = googleMap;
                    if (maps != null) {
                        // A tap on empty map clears the route and deselects the restaurant,
                        // putting its marker back into the clusters.
                        maps.setOnMapClickListener(latLng -> {
                            clearPolyline();
                            resetSelectedRestaurant();
                        });
                        // mapsContent.init receives the map and a pixel sum of two dimension
                        // resources: xxlarge plus large on tablets, xlarge plus medium otherwise.
                        if (ContextKt.isTablet(activity)) {
                            mapsContent.init(maps, getResources().getDimensionPixelSize(R.dimen.xxlarge) + getResources().getDimensionPixelSize(R.dimen.large));
                        } else {
                            mapsContent.init(maps, (getResources().getDimensionPixelSize(R.dimen.xlarge) + getResources().getDimensionPixelSize(R.dimen.medium)));
                        }
                        // The reveal, the z-order change and the host notification all happen only
                        // after a map has been delivered.
                        setMapLayoutVisible(true);
                        activity.bringToFront(mapsLayout);
                        activity.onShowMapAnimationEnd();
                    }
                });
            } catch (IllegalStateException ignore){
            }
            animateMapCamera = animateMovingCamera;
        }
    }

    public void clearPolyline() {
        // Does nothing before any route exists. Otherwise every polyline is removed from the map,
        // and the list is emptied but kept for reuse.
        if (currentShownRoute != null) {
            for (Polyline p : currentShownRoute) {
                p.remove();
            }
            currentShownRoute.clear();
        }
    }

    private void showRoute(final double latRest, final double lngRest, final double latMe, final double lngMe) {
        TakeawayLog.log("Map : Show route");
        // A restaurant coordinate of exactly 0 on either axis is taken as no position, so any old
        // route is removed and nothing is requested.
        if (latRest == 0 || lngRest == 0) {
            clearPolyline();
            return;
        }
        // The route runs from the selected location to the restaurant.
        final LatLng latLngStart = new LatLng(latMe, lngMe);
        LatLng latLngRest = new LatLng(latRest, lngRest);

        // Requests a biking route through the routing library's builder, using the app's Google
        // services key. The result arrives through the listener.
        new Routing.Builder().travelMode(AbstractRouting.TravelMode.BIKING)
            .key(getString(R.string.google_services_api_key))
            .waypoints(latLngStart, latLngRest)
            .withListener(new RoutingListener() {
                // Cancellation, failure and start need no action, so after a failure any
                // previously drawn route stays on the map.
                @Override
                public void onRoutingCancelled() {
                }

                @Override
                public void onRoutingFailure(RouteException e) {
                }

                @Override
                public void onRoutingStart() {
                }

                @Override
                public void onRoutingSuccess(ArrayList<Route> list, int i) {
                    for (Route route : list) {
                        PolylineOptions route_options = new PolylineOptions();
                        route_options.color(activity.getResources().getColor(R.color.secondary_color));
                        route_options.width(10);
                        List<LatLng> polyLatLng = route.getPoints();

                        for (LatLng p : polyLatLng) {
                            route_options.add(p);
                        }

                        if (maps != null) {
                            clearPolyline();
                            if (currentShownRoute == null) {
                                currentShownRoute = new ArrayList<>();
                            }
                            currentShownRoute.add(maps.addPolyline(route_options));
                        }
                    }
                }
            })
            .build()
            .execute();
    }

    /** Closes the map again. */
    public void closeMap() {
        View contentLayout = getContentLayout();
        if (contentLayout != null) {
            // Save the current position to apply when it is displayed again
            if (maps != null) {
                previousCameraPosition = maps.getCameraPosition();
            }

            if (mapsRestaurantInfoContainer != null) {
                mapsRestaurantInfoContainer.removeAllViews();
            }

            // Removes the fragment that showMap added.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(mMapFragment);
            transaction.commit();

            // clean the remaining polyline for the next showing of the map
            clearPolyline();
            setMapLayoutVisible(false);
            // The content view is shown again and handed to the host's bringToFront.
            contentLayout.setVisibility(View.VISIBLE);
            activity.bringToFront(contentLayout);

            // Resetting maps makes isMapVisible false and makes setMapView ignore calls until the
            // next showMap. The animate flag and the selection also start fresh.
            maps = null;
            animateMapCamera = true;
            selectedRestaurant = null;
        }
    }

    /** Shows a restaurant address box. */
    public void showRestaurantAddressInfo(final RestaurantListItem restaurant) {
        if (mapsRestaurantInfoContainer != null) {
            mapsRestaurantInfoContainer.removeAllViews();
            mapsRestaurantInfoContainer.setTranslationY(0);

            // Inflating with the container as root attaches the layout and returns the container,
            // so the text views are found inside it.
            final View restaurantContentContainer = activity.getLayoutInflater().inflate(R.layout.menu_card_info_address, mapsRestaurantInfoContainer);
            final TextView addressText = restaurantContentContainer.findViewById(R.id.addressText);
            final TextView postcodeText = restaurantContentContainer.findViewById(R.id.postcodeText);
            final TextView opensAtText = restaurantContentContainer.findViewById(R.id.opensAt);

            AddressFormatterImpl addressFormatter = new AddressFormatterImpl();
            // The address line is built from street, house number, postcode and city, using the
            // configured country's ISO code.
            String address = addressFormatter.invoke(restaurant.getAddress().getStreet(),restaurant.getAddress().getHouseNumber(),restaurant.getAddress().getPostcode(),restaurant.getAddress().getCity(), configRepository.getCountry().getIsoCode());

            if (address.trim().length() > 0) {
                addressText.setText(address);
            } else {
                // Fall-back for no address.
                addressText.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_restaurant_no_address));
            }

            // The postcode view is only made visible when there is a postcode; otherwise it keeps
            // the visibility set in the layout.
            if(!restaurant.getAddress().getPostcode().isEmpty()) {
                postcodeText.setText(restaurant.getAddress().getPostcode());
                postcodeText.setVisibility(View.VISIBLE);
            }

            String openingAtInfo = "";
            final OrderMode currentOrderMode = dataset.getOrderMode();
            // CLOSED gives a closed text. PREORDER gives an order-ahead text with $time replaced
            // by the opening time, or an unknown-time text when no time is given. Any other status
            // leaves the text empty and opensAt untouched.
            if (restaurant.getOpeningStatus(currentOrderMode).equals(OpeningStatus.CLOSED)) {
                openingAtInfo = activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section,
                        R.string.accessibility_restaurant_list_closed);
            } else if (restaurant.getOpeningStatus(currentOrderMode).equals(OpeningStatus.PREORDER)) {
                final String openingInfoTime = restaurant.getOpeningTime(currentOrderMode);
                if(!TextUtils.isEmpty(openingInfoTime)) {
                    openingAtInfo = activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section,
                            R.string.accessibility_restaurant_list_order_ahead).replace("$time", openingInfoTime);
                } else {
                    openingAtInfo = activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section,
                            R.string.accessibility_restaurant_list_order_ahead_unknown);
                }
            }
            if (!TextUtils.isEmpty(openingAtInfo)) {
                opensAtText.setText(openingAtInfo);
                opensAtText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateRestaurantInfoBox(RestaurantListItem restaurant) {
        // Returns without doing anything when there is no container or no restaurant.
        if (mapsRestaurantInfoContainer == null | restaurant == null) {
            return;
        }

        // The card is bound to the item returned by withPromotedVisible(false), and a click hands
        // that same item to the host.
        final RestaurantListItem promoHidden = restaurant.withPromotedVisible(false);

        final CompactRestaurantCard compactRestaurantCard;
        // The card is created once and then reused. Later calls only rebind child 0, which is
        // expected to be a CompactRestaurantCard.
        if (mapsRestaurantInfoContainer.getChildCount() == 0) {
            compactRestaurantCard = new CompactRestaurantCard(getContext());
            compactRestaurantCard.setShadowEnabled(true);
            mapsRestaurantInfoContainer.addView(compactRestaurantCard);
        } else {
            compactRestaurantCard = (CompactRestaurantCard) mapsRestaurantInfoContainer.getChildAt(0);
        }

        // A click on the card passes the restaurant to the host, cast to RestaurantListActivity,
        // and then clears the selection on the map.
        compactRestaurantCard.setOnClickListener(v -> {
            ((RestaurantListActivity) activity).setSelectedRestaurant(promoHidden, null);
            resetSelectedRestaurant();
        });
        // Converts the item to card data with the configured country, the current language and the
        // current order mode, then binds it.
        RestaurantSearchViewUtilsKt.bindRestaurant(compactRestaurantCard, RestaurantListCardKt.toCard(promoHidden, configRepository.getCountry(), configRepository.getCurrentLanguage(), dataset.getOrderMode()));
    }

    /**
     * Shows, swaps or hides the card for restaurant, with null meaning hide, and records the
     * restaurant as selectedRestaurant.
     */
    private void setClickedRestaurant(final RestaurantListItem restaurant) {
        if (mapsRestaurantInfoContainer == null) {
            return;
        }

        // If this very object is already fully shown, there is nothing to do. When both restaurant
        // and selectedRestaurant are null and the box rests at 0, the hide is skipped as well.
        if (restaurant == selectedRestaurant && mapsRestaurantInfoContainer.getTranslationY() == 0) {
            return;
        }

        // With no previous selection, the box is filled and slid up to 0 directly.
        // setListener(null) matters because a ViewPropertyAnimator keeps its last listener, which
        // would otherwise run the hide branch's end callback again.
        if (selectedRestaurant == null && restaurant != null) {
            updateRestaurantInfoBox(restaurant);

            mapsRestaurantInfoContainer.animate()
                    .setListener(null)
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(350)
                    .start();
        } else {
            // Otherwise the box first slides down by its height plus its bottom margin, fully out
            // of view: 280 plus 16 gives 296. Only when that ends is a new restaurant bound and
            // slid back in; for null the box stays hidden.
            mapsRestaurantInfoContainer.animate()
                    .translationY(mapsRestaurantInfoContainer.getHeight() + ((ViewGroup.MarginLayoutParams) mapsRestaurantInfoContainer.getLayoutParams()).bottomMargin)
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(200)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (restaurant != null) {
                                updateRestaurantInfoBox(restaurant);

                                mapsRestaurantInfoContainer.animate()
                                        .translationY(0)
                                        .setInterpolator(new DecelerateInterpolator())
                                        .setListener(null)
                                        .setDuration(350)
                                        .start();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    })
                    .start();
        }

        // Set at once, before any animation ends, so a quick second call compares against the new
        // selection.
        selectedRestaurant = restaurant;
    }

    /**
     * Puts the highlighted restaurant back into the clusters as a normal pin, hides the card and
     * reclusters. Does nothing while no cluster manager exists.
     */
    public void resetSelectedRestaurant() {
        if (clusterManager != null) {
            if (selectedMarker != null) {
                // The separate marker is removed and the restaurant re-added before
                // selectedRestaurant is cleared, because the new cluster item is built from it.
                selectedMarker.remove();
                clusterManager.addItem(new RestaurantClusterItem(selectedRestaurant));
            }

            setClickedRestaurant(null);

            selectedMarker = null;
            selectedRestaurant = null;

            // Reclustering is needed for the re-added item to be drawn.
            clusterManager.cluster();
        }
    }

    /** Displays all restaurants in list in a GoogleMaps mapView. */
    public void setMapView(final RestaurantList restaurants, final boolean showAddressBox, final boolean showSelectedRestaurant) {
        // Invalid or unchanged input only reclusters the existing items, so an equal list does not
        // clear the map.
        if (!isValidRestaurantMap(restaurants)) {
            if (clusterManager != null) {
                clusterManager.cluster();
            }
            return;
        }

        // The close button's text differs between the list map and the map with an address box.
        if (mapCloseButton != null) {
            if (!showAddressBox) {
                ViewExtensionsKt.setTranslatableText(mapCloseButton, getString(R.string.restaurant_page),
                        getString(R.string.map_section),
                        getString(R.string.map_section_back),
                        getString(R.string.restaurant_page),
                        getString(R.string.map_section),
                        getString(R.string.map_section_back));
            } else {
                ViewExtensionsKt.setTranslatableText(mapCloseButton, getString(R.string.restaurant_page),
                        getString(R.string.restaurant_header_section),
                        getString(R.string.restaurant_header_close_map),
                        getString(R.string.restaurant_page),
                        getString(R.string.restaurant_header_section),
                        getString(R.string.restaurant_header_close_map));
            }
        }
        // State is reset before drawing. maps.clear removes every marker and polyline, including
        // the highlighted marker, so selectedMarker is dropped as well.
        this.restaurants = new ArrayList<>();
        selectedMarker = null;
        maps.clear();
        if (clusterManager != null) {
            clusterManager.clearItems();
        }

        // We use a own custom button.
        maps.getUiSettings().setMyLocationButtonEnabled(false);
        // ToolbarEnabled = the little popup activities in the lower right corner are shown if the map is focused (not clicked).
        maps.getUiSettings().setMapToolbarEnabled(false);

        // A single restaurant with the address box gets a fixed pin instead of clusters. Several
        // restaurants, or any list without the box, go to setupMarkerCluster.
        if (showAddressBox && restaurants.size() == 1) {
            if (PermissionUtils.isLocationPermissionGranted(getContext())) {
                // The my-location layer is only enabled with location permission, since
                // GoogleMap.setMyLocationEnabled throws SecurityException without it.
                maps.setMyLocationEnabled(true);
            }
            RestaurantListItem restaurant = restaurants.get(0);
            // If only one restaurant is given, directly show address box.
            showRestaurantAddressInfo(restaurant);

            // Pin current restaurant.
            LatLng currentPosition = new LatLng(restaurant.getAddress().getLatitude(), restaurant.getAddress().getLongitude());
            maps.addMarker(new MarkerOptions()
                    .position(currentPosition)
                    .zIndex(100)
                    .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_restaurant_pin_selected)));

            // Centers on the restaurant at zoom 14.3 with no tilt or bearing, jumping rather than
            // animating.
            CameraPosition cameraPosition = new CameraPosition(currentPosition, 14.3f, 0.0f, 0.0f);

            maps.moveCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition));

            // Draws a route only if permission, a selected location and restaurant coordinates are
            // all present.
            showRoute(restaurant);
        } else {
            setupMarkerCluster(restaurants);
        }
    }

    /**
     * True only for a non-empty list that differs, by equals, from the one already drawn, while
     * the map layout is visible and a map exists.
     */
    private boolean isValidRestaurantMap(RestaurantList restaurants){
        return restaurants != null
                && mapsLayout != null
                && mapsLayout.getVisibility() == View.VISIBLE
                && maps != null
                && !restaurants.isEmpty()
                && !restaurants.equals(this.restaurants);
    }

    private void setupMarkerCluster(RestaurantList restaurants) {
        maps.clear();

        // A new cluster manager is made on each call. Registering it as the map's camera-idle and
        // marker-click listener lets it recluster after every camera move and pass marker taps to
        // onClusterClick or onClusterItemClick.
        clusterManager = new ClusterManager<>(activity, maps);
        ClusterManager.OnClusterClickListener<RestaurantClusterItem> clusterClickListener = this::onClusterClick;
        ClusterManager.OnClusterItemClickListener<RestaurantClusterItem> clusterItemClickListener = this::onClusterItemClick;
        RestaurantClusterRenderer clusterRenderer = new RestaurantClusterRenderer(activity, maps, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setOnClusterItemClickListener(clusterItemClickListener);
        clusterManager.setOnClusterClickListener(clusterClickListener);
        maps.setOnCameraIdleListener(clusterManager);
        maps.setOnMarkerClickListener(clusterManager);

        // The bounds grow to include every restaurant, the highlighted one included.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        clusterManager.clearItems();
        this.restaurants.clear();

        boolean markersAdded = false;
        for (RestaurantListItem r : restaurants) {
            if (maps == null) {
                break;
            }

            builder.include(new LatLng(r.getAddress().getLatitude(), r.getAddress().getLongitude()));
            this.restaurants.add(r);

            // A restaurant selected before the redraw, matched by id, gets the highlighted marker
            // instead of a cluster item, so the selection survives a new list.
            if (selectedRestaurant != null && r.getId().equals(selectedRestaurant.getId())) {
                selectedMarker = maps.addMarker(new MarkerOptions()
                        .zIndex(100)
                        .position(new LatLng(selectedRestaurant.getAddress().getLatitude(), selectedRestaurant.getAddress().getLongitude()))
                        .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_restaurant_pin_selected)));
            } else {
                clusterManager.addItem(new RestaurantClusterItem(r));
            }
            markersAdded = true;
        }

        // Bounds are only built when at least one point was added, since
        // LatLngBounds.Builder.build throws IllegalStateException with none. The camera target is
        // then kept within those bounds.
        if (markersAdded && maps != null) {
            LatLngBounds bounds = builder.build();
            maps.setLatLngBoundsForCameraTarget(bounds);
            moveMapPosition(bounds);
        }

        // Without permission the method ends here, leaving the my-location layer off and any route
        // list untouched.
        if (!PermissionUtils.isLocationPermissionGranted(getContext())) {
            return;
        }
        maps.setMyLocationEnabled(true);
        clearPolyline();
    }

    /**
     * Swaps the tapped item for a highlighted marker: the previous highlighted restaurant goes
     * back into the clusters, the tapped one leaves them, its card is shown and a route is
     * requested. Returning false lets the map go on with its default marker-click handling.
     */
    private boolean onClusterItemClick(RestaurantClusterItem restaurant) {
        if (selectedMarker != null && selectedRestaurant != null) {
            clusterManager.addItem(new RestaurantClusterItem(selectedRestaurant));
            selectedMarker.remove();
        }
        clusterManager.removeItem(restaurant);

        setClickedRestaurant(restaurant.restaurant);

        // setClickedRestaurant has already stored it; it is set again just before the marker is
        // built from its coordinates.
        selectedRestaurant = restaurant.restaurant;
        selectedMarker = maps.addMarker(new MarkerOptions()
                .zIndex(100)
                .position(new LatLng(selectedRestaurant.getAddress().getLatitude(), selectedRestaurant.getAddress().getLongitude()))
                .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_restaurant_pin_selected)));
        showRoute(restaurant.restaurant);

        return false;
    }

    /**
     * Zooms one level in around the cluster's position over 350 ms, for example from 12 to 13.
     * Returning true consumes the tap, so the default handling does not run.
     */
    private boolean onClusterClick(Cluster<RestaurantClusterItem> cluster) {
        if (cluster != null) {
            maps.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), maps.getCameraPosition().zoom + 1), 350, null);
        }
        return true;
    }

    /**
     * With a selection, the camera centers on it at zoom 14.3 and its card is shown again;
     * otherwise moveCameraToBoundsOfMarkers picks the target.
     */
    private void moveMapPosition(LatLngBounds bounds) {
        if (maps == null) {
            return;
        }

        if (selectedRestaurant == null) {
            moveCameraToBoundsOfMarkers(bounds);
        } else {
            CameraPosition cameraPosition = new CameraPosition(new LatLng(selectedRestaurant.getAddress().getLatitude(), selectedRestaurant.getAddress().getLongitude()), 14.3f, 0.0f, 0.0f);
            maps.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // setClickedRestaurant returns early when the same object is shown with the box at
            // rest, so this only reopens a hidden or changed card.
            setClickedRestaurant(selectedRestaurant);
        }
    }

    /**
     * Chooses the camera in this order: the position saved by closeMap when the selected location
     * is the same object as last time, then the selected location at zoom 14.3, then the center of
     * the restaurant bounds at zoom 14.3.
     */
    private void moveCameraToBoundsOfMarkers(LatLngBounds bounds) {
        SelectedLocation selectedLocation = selectedLocationRepository.getSelectedLocation();
        CameraUpdate cameraUpdate;

        // If the camera isn't moved to latest restaurant and the selected address didn't change center to the last map position
        if (previousSelectedLocation == selectedLocation && previousCameraPosition != null) {
            cameraUpdate = CameraUpdateFactory.newCameraPosition(previousCameraPosition);
        } else if (selectedLocation != null && selectedLocation.getLatitude() != null && selectedLocation.getLongitude() != null) {
            LatLng latLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
            CameraPosition cameraPosition = new CameraPosition(latLng, 14.3f, 0.0f, 0.0f);
            cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        } else {
            CameraPosition cameraPosition = new CameraPosition(bounds.getCenter(), 14.3f, 0.0f, 0.0f);
            cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        }

        if (animateMapCamera) {
            maps.animateCamera(cameraUpdate);
        } else {
            maps.moveCamera(cameraUpdate);
        }

        // Remembered after every move, so a new selected location object makes the next move
        // ignore the saved camera.
        previousSelectedLocation = selectedLocation;
    }

    /**
     * Routes from the user's selected location, not the device position, to the restaurant. A
     * missing permission, map, location or coordinate ends the call without touching a drawn
     * route.
     */
    private void showRoute(RestaurantListItem restaurant) {
        if (maps == null || !PermissionUtils.isLocationPermissionGranted(getContext()) || restaurant == null) {
            return;
        }
        SelectedLocation selectedLocation = selectedLocationRepository.getSelectedLocation();
        if (selectedLocation == null) {
            return;
        }

        Double latitude = selectedLocation.getLatitude();
        Double longitude = selectedLocation.getLongitude();

        if (latitude == null || longitude == null) {
            return;
        }

        if (restaurant.getAddress().getLatitude() == null || restaurant.getAddress().getLongitude() == null) {
            return;
        }

        showRoute(
                restaurant.getAddress().getLatitude(),
                restaurant.getAddress().getLongitude(),
                latitude,
                longitude);
    }

    /**
     * Rasterizes a drawable resource into an ARGB_8888 bitmap at its intrinsic size, for use as a
     * marker icon. Bitmap.createBitmap throws IllegalArgumentException if that size is not
     * positive.
     */
    public BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** Rebuilds the map markers for the restaurants supporting the given order mode. */
    public void onSwitchOrderingMode(OrderMode mode) {
        // Markers are only rebuilt while the map is visible and a cluster manager exists. The
        // stored restaurant list is filtered while drawing, not changed.
        if (isMapVisible() && clusterManager != null) {
            clusterManager.clearItems();
            maps.clear();
            for (RestaurantListItem r : restaurants) {
                // Only restaurants for which getOrderMode().isOneOf(DELIVERY_AND_PICKUP, mode)
                // holds stay on the map.
                if (!r.getOrderMode().isOneOf(OrderMode.DELIVERY_AND_PICKUP, mode)) {
                    continue;
                }
                RestaurantClusterItem clusterItem = new RestaurantClusterItem(r);
                // selectedRestaurant is compared by id here, like in setupMarkerCluster.
                if (selectedMarker != null && selectedRestaurant != null && r.getId().equals(selectedRestaurant.getId())) {
                    // maps.clear removed the old highlighted marker, so it is drawn again for the
                    // matching restaurant.
                    selectedMarker = maps.addMarker(new MarkerOptions()
                            .zIndex(100)
                            .position(new LatLng(selectedRestaurant.getAddress().getLatitude(), selectedRestaurant.getAddress().getLongitude()))
                            .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_restaurant_pin_selected)));
                } else {
                    clusterManager.addItem(clusterItem);
                }
            }
            clusterManager.cluster();
        }

        // Deselect the restaurant if it doesn't support the new order mode.
        if (selectedRestaurant != null && !selectedRestaurant.getOrderMode().isOneOf(OrderMode.DELIVERY_AND_PICKUP, mode)) {
            setClickedRestaurant(null);
            // The route and the highlighted marker are only removed when a marker exists;
            // setClickedRestaurant(null) above already hides the card.
            if (selectedMarker != null) {
                clearPolyline();
                selectedMarker.remove();
                selectedMarker = null;
                selectedRestaurant = null;
            }
        } else {
            // Otherwise the route to the still-selected restaurant is requested again; showRoute
            // returns at once when none is selected.
            showRoute(selectedRestaurant);
        }
    }

    /**
     * Adapts a restaurant to the clustering library's item type. Its position comes from the
     * address coordinates, with (0, 0) for a null restaurant, and title, snippet and z-index are
     * null.
     */
    private class RestaurantClusterItem implements ClusterItem {

        private RestaurantListItem restaurant;

        RestaurantClusterItem(RestaurantListItem restaPlus) {
            restaurant = restaPlus;
        }

        @Override
        public LatLng getPosition() {
            if (restaurant != null) {
                return new LatLng(restaurant.getAddress().getLatitude(), restaurant.getAddress().getLongitude());
            } else {
                return new LatLng(0, 0);
            }
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getSnippet() {
            return null;
        }

        @Override
        public Float getZIndex() {
            return null;
        }
    }

    /**
     * Returns the view holding the regular content; showMap and closeMap do nothing while it
     * returns null.
     */
    public abstract View getContentLayout();

    /**
     * Resets all the texts in the children of the current content. Should be implemented, when
     * the content holds structured data.
     */
    public void resetTexts() {
    }

    private class RestaurantClusterRenderer extends DefaultClusterRenderer<RestaurantClusterItem> {
        /**
         * Three generators produce the cluster icons, each drawing a count over a small, medium or
         * large background drawable.
         */
        private final IconGenerator mClusterIconGeneratorBig = new IconGenerator(getContext());
        private final IconGenerator mClusterIconGeneratorMed = new IconGenerator(getContext());
        private final IconGenerator mClusterIconGeneratorSml = new IconGenerator(getContext());
        final Drawable clusterIconBig = getResources().getDrawable(R.drawable.map_cluster_large);
        final Drawable clusterIconMed = getResources().getDrawable(R.drawable.map_cluster_medium);
        final Drawable clusterIconSml = getResources().getDrawable(R.drawable.map_cluster_small);


        /**
         * Creates a new cluster renderer using the provided context, google map, cluster manager.
         *
         * @param context        the context
         * @param map            the map
         * @param clusterManager the cluster manager
         */
        RestaurantClusterRenderer(Context context, GoogleMap map, ClusterManager<RestaurantClusterItem> clusterManager) {
            // The generators are configured in the constructor because the field initializers
            // above have already run by the time this body executes.
            super(context, map, clusterManager);
            setupIconGen(mClusterIconGeneratorBig, clusterIconBig, getContext());
            setupIconGen(mClusterIconGeneratorMed, clusterIconMed, getContext());
            setupIconGen(mClusterIconGeneratorSml, clusterIconSml, getContext());
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<RestaurantClusterItem> cluster, MarkerOptions markerOptions) {
            // Clusters of more than 20 items get the large icon, 11 to 20 the medium one and 10 or
            // fewer the small one: 25 is large, 15 medium, 10 small. The icon text is the item
            // count.
            if (cluster.getSize() > 20) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGeneratorBig.makeIcon(String.valueOf(cluster.getSize()))));
            } else if (cluster.getSize() > 10) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGeneratorMed.makeIcon(String.valueOf(cluster.getSize()))));
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGeneratorSml.makeIcon(String.valueOf(cluster.getSize()))));
            }
        }

        @Override
        protected void onBeforeClusterItemRendered(RestaurantClusterItem cluster, MarkerOptions markerOptions) {
            // Single items use the plain restaurant pin, set before the default renderer applies
            // its own options.
            markerOptions.icon(bitmapDescriptorFromVector(activity, R.drawable.ic_restaurant_pin));
            super.onBeforeClusterItemRendered(cluster, markerOptions);
        }

        /**
         * Makes a centered bold TextView, sized to the background's intrinsic size, the
         * generator's content view. Its id must be amu_text because IconGenerator writes
         * makeIcon's text into the view with that id.
         */
        private void setupIconGen(IconGenerator iconGen, Drawable background, Context context) {
            TextView clusterIconTextView = new TextView(context);
            clusterIconTextView.setTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange));
            clusterIconTextView.setTypeface(ResourcesCompat.getFont(context, R.font.jet_sans_bold));
            clusterIconTextView.setId(R.id.amu_text);
            clusterIconTextView.setGravity(Gravity.CENTER);
            int width = background.getIntrinsicWidth();
            int height = background.getIntrinsicHeight();

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    width, height);
            clusterIconTextView.setLayoutParams(layoutParams);
            iconGen.setContentView(clusterIconTextView);

            iconGen.setBackground(background);
        }
    }
}
