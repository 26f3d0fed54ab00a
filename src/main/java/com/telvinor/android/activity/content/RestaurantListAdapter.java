/*
 * Binds restaurant records to rows of a list and builds a spoken description for each row. getView
 * reuses or inflates a row, caches its child views in a RestaurantHolder, and fills them from the
 * restaurant at that position; the visible fields depend on the dataset's ordering mode and
 * country. Helpers turn addresses, delivery costs, minimum amounts, opening state, categories and
 * ratings into display text. setOpenStatus must run before setRestaurantMinimumCosts, because the
 * latter reads the open-status container's visibility to choose where the minimum amount goes.
 * Category text is cached per restaurant id until clearCategoryTextMap is called.
 */
package com.telvinor.android.activity.content;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.DeliveryCosts;
import com.telvinor.android.data.PaymentMethod;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.views.TakeawayRatingView;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Array adapter whose rows are built from restaurant_list_item; all text lookups, image loading,
 * currency formatting and selection go through the owning RestaurantListActivity.
 */
public class RestaurantListAdapter extends ArrayAdapter<Restaurant> {

    /**
     * Owning screen, used as context for inflation and resources and as the source of the dataset,
     * formatting helpers and restaurant selection.
     */
    private RestaurantListActivity activity;
    /**
     * Same list handed to the ArrayAdapter constructor; getView reads rows from this reference, so
     * edits to the list are what the rows show.
     */
    private ArrayList<Restaurant> items;
    /**
     * Cache from restaurant id to its category text, so the text is built once per restaurant
     * rather than on every bind of a scrolling row.
     */
    private Map<String, String> categoryTextMap = new HashMap<String, String>();

    /**
     * Keeps the activity and the list; the layout id passed to super matches the one getView
     * inflates itself.
     */
    public RestaurantListAdapter(RestaurantListActivity activity, ArrayList<Restaurant> restaurants) {
        super(activity, R.layout.restaurant_list_item, restaurants);
        this.activity = activity;
        this.items = restaurants;
    }

    /**
     * Clears the adapter's contents and then the list reference held here, skipping the second
     * step when no list was given.
     */
    @Override
    public void clear() {
        super.clear();
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Returns a row for the position, either recycled or newly inflated, and fills it plus its
     * content description when the position is inside the list.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        RestaurantHolder holder;

        // A null convertView means no row is available for reuse, so one is inflated and its
        // children are looked up once and stored in a holder.
        if (convertView == null) {

            holder = new RestaurantHolder();

            LayoutInflater vi =
                    (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root means the root's layout_* attributes are not resolved
            // against the list's parent.
            convertView = vi.inflate(R.layout.restaurant_list_item, null);
            // Turns off the drawing cache for this row view.
            convertView.setWillNotCacheDrawing(true);

            holder.restaurantImage = (ImageView)convertView.findViewById(R.id.restaurantLogo);
            holder.restaurantName =
                    (TakeawayTextView)convertView.findViewById(R.id.restaurantName);
            holder.categories = (TakeawayTextView)convertView.findViewById(R.id.categories);
            holder.distance = (TakeawayTextView)convertView.findViewById(R.id.distance);
            holder.restaurantAddress =
                    (TakeawayTextView)convertView.findViewById(R.id.restaurantAddress);
            holder.estDeliveryTime =
                    (TakeawayTextView)convertView.findViewById(R.id.estDeliveryTime);
            holder.openStatus = (TakeawayTextView)convertView.findViewById(R.id.openStatus);
            holder.deliveryCosts = (TakeawayTextView)convertView.findViewById(R.id.deliveryCosts);
            holder.minimumAmount = (TakeawayTextView)convertView.findViewById(R.id.minimumAmount);
            holder.minimumAmountBottom =
                    (TakeawayTextView)convertView.findViewById(R.id.minimumAmountBottom);
            holder.reviews = (TakeawayRatingView)convertView.findViewById(R.id.reviews);
            holder.paypalImage = (ImageView)convertView.findViewById(R.id.paypalImage);
            holder.creditcardImage = (ImageView)convertView.findViewById(R.id.creditCardImage);
            holder.momoImage = (ImageView)convertView.findViewById(R.id.momoImage);
            holder.specialLabel = (TakeawayTextView)convertView.findViewById(R.id.specialLabel);
            // The container views below are plain Views because only their visibility is toggled;
            // the text views inside them carry the content.
            holder.openStatusContainer = convertView.findViewById(R.id.openStatusContainer);
            holder.distanceContainer = convertView.findViewById(R.id.distanceContainer);
            holder.deliveryCostsContainer = convertView.findViewById(R.id.deliveryCostsContainer);
            holder.estDeliveryTimeContainer =
                    convertView.findViewById(R.id.estDeliveryTimeContainer);
            holder.minimumAmountContainer = convertView.findViewById(R.id.minimumAmountContainer);
            holder.minimumAmountContainerBottom =
                    convertView.findViewById(R.id.minimumAmountContainerBottom);
            holder.addressContainer = convertView.findViewById(R.id.addressContainer);

            // Storing the holder as the tag lets later binds of this recycled row skip every
            // findViewById call.
            convertView.setTag(holder);

        } else {

            // A recycled row already carries the holder set when it was first inflated.
            holder = (RestaurantHolder)convertView.getTag();
        }

        // Positions at or past the list size leave the row as it is, either freshly inflated or
        // showing what it last held, and return it without binding data.
        if (position < items.size()) {
            final Restaurant restaurant = items.get(position);
            final int orderingMode = activity.getDataset().getOrderingMode();
            // ordering mode 1 is delivery
            boolean isDelivery = orderingMode == 1;
            // Computed before the null check on the restaurant, so getRestaurantAddress is called
            // with whatever the list holds at this position.
            final String address = getRestaurantAddress(restaurant);

            if (restaurant != null) {
                // The dataset loads the logo URL into the image view; because rows are recycled,
                // every bind must set the image again.
                activity.getDataset().loadImage(holder.restaurantImage, restaurant.getLogoUrl());
                holder.restaurantName.setText(restaurant.getName());
                holder.categories.setText(getRestaurantCategories(restaurant));

                // The categories view gets the Roboto Slab regular font on each bind via
                // ResourcesCompat.
                int restaurantRobotoSlabRegular = R.font.robotoslab_regular;

                holder.categories.setTypeface(
                        ResourcesCompat.getFont(activity, restaurantRobotoSlabRegular));

                holder.distance.setText(activity.getDistanceString(restaurant.getDistance()));
                holder.deliveryCosts.setText(getRestaurantDeliveryCosts(restaurant));

                if (restaurant.getEstimatedDeliveryTime() != null) {
                    // The template's "$" is replaced by the minutes value; for a template like "$
                    // min" and an estimate of "30" the text becomes "30 min". When the estimate is
                    // null the text view is not updated on this bind.
                    holder.estDeliveryTime.setText(activity
                            .getString(R.string.restaurant_page,
                                       R.string.restaurant_section,
                                       R.string.restaurant_minutes_abbreviation)
                            .replace("$", restaurant.getEstimatedDeliveryTime()));
                }

                // The grade must be an integer string here, as Integer.parseInt throws
                // NumberFormatException otherwise; the same grade is halved later for the spoken
                // rating.
                holder.reviews.initRatingView(Integer.parseInt(restaurant.getGrade()),
                                              restaurant.getNumOfRatings());

                // Sets address text and visibility; the visibility is set again further down, and
                // that later call decides what is finally shown.
                if (address == null) {
                    holder.addressContainer.setVisibility(View.GONE);
                } else {
                    holder.restaurantAddress.setText(address);
                    holder.addressContainer.setVisibility(View.VISIBLE);
                }

                // Order matters: setOpenStatus sets openStatusContainer's visibility, which
                // setRestaurantMinimumCosts then reads to pick the top or bottom minimum-amount
                // slot.
                setOpenStatus(holder, restaurant);
                setRestaurantMinimumCosts(holder, restaurant, isDelivery);

                // Distance is shown only outside delivery mode, only when the dataset reports an
                // accurate location, and only when getDistanceString produced non-empty text.
                holder.distanceContainer.setVisibility(!isDelivery &&
                                                       activity.getDataset()
                                                               .isLocationAccurate() &&
                                                       holder.distance.getText()
                                                               .toString()
                                                               .length() !=
                                                       0
                                                       ? View.VISIBLE
                                                       : View.GONE);

                // Final address visibility: hidden in delivery mode and whenever
                // getRestaurantAddress returned null.
                holder.addressContainer.setVisibility(!isDelivery && address != null
                                                      ? View.VISIBLE
                                                      : View.GONE);
                // Estimated time and delivery costs are shown only when ordering mode is 1, the
                // reverse of distance and address.
                holder.estDeliveryTimeContainer.setVisibility(
                        isDelivery ? View.VISIBLE : View.GONE);
                holder.deliveryCostsContainer.setVisibility(isDelivery ? View.VISIBLE : View.GONE);

                // At most one label is shown; a restaurant flagged both new and tip gets only the
                // new label, and the GONE branch clears a label left on a recycled row.
                if (restaurant.isNew()) {
                    holder.specialLabel
                            .setText(activity.getString(R.string.restaurant_page,
                                                        R.string.restaurant_section,
                                                        R.string.restaurant_new));
                    holder.specialLabel
                            .setBackgroundResource(R.drawable.background_restaurant_attribute_new);
                    holder.specialLabel.setVisibility(View.VISIBLE);
                } else if (restaurant.isTip()) {
                    holder.specialLabel
                            .setText(activity.getString(R.string.restaurant_page,
                                                        R.string.restaurant_section,
                                                        R.string.restaurant_tip));
                    holder.specialLabel
                            .setBackgroundResource(R.drawable.background_restaurant_attribute_tip);
                    holder.specialLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.specialLabel.setVisibility(View.GONE);
                }

                // All three payment icons are hidden first so a recycled row never keeps icons
                // from the restaurant it showed before; only the country check below can turn them
                // back on.
                holder.creditcardImage.setVisibility(View.GONE);
                holder.paypalImage.setVisibility(View.GONE);
                holder.momoImage.setVisibility(View.GONE);

                // Payment icons are considered only when the dataset is for country "239" and the
                // restaurant has a payment-method list; each icon matches one payment id.
                if (activity.getDataset().isCountry("239")) {

                    if (restaurant.getPaymentMethods() != null) {

                        holder.creditcardImage.setVisibility(
                                restaurantContainsPaymentMethod(restaurant, 6) ? View.VISIBLE :
                                        View.GONE);
                        holder.paypalImage.setVisibility(
                                restaurantContainsPaymentMethod(restaurant, 18) ? View.VISIBLE :
                                        View.GONE);
                        holder.momoImage.setVisibility(
                                restaurantContainsPaymentMethod(restaurant, 33) ? View.VISIBLE :
                                        View.GONE);
                    }

                }

                // A new listener is set on every bind so the click uses the restaurant now shown
                // in this recycled row, opening it on the menu tab.
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        activity.selectRestaurant(restaurant, MenuCardRVAdapter.TabView.MENU);
                    }
                });
            }

            // Builds the row's content description in a fixed order: name, new or tip, open state,
            // categories, mode-specific costs or distance and address, then rating, with comma and
            // period separators.
            StringBuilder restaurantString =
                    new StringBuilder(holder.restaurantName.getText() + ", ");

            // Mirrors the visual label: new takes precedence over tip, and neither adds nothing.
            if (restaurant.isNew()) {
                restaurantString.append(activity.getString(R.string.accessibility_page,
                                                           R.string.accessibility_restaurant_list_section,
                                                           R.string.accessibility_restaurant_list_new));
                restaurantString.append(", ");
            } else if (restaurant.isTip()) {
                restaurantString.append(activity.getString(R.string.accessibility_page,
                                                           R.string.accessibility_restaurant_list_section,
                                                           R.string.accessibility_restaurant_list_tip));
                restaurantString.append(", ");
            }

            // Uses the same open/closed codes as setOpenStatus; code "1" adds nothing here, "0"
            // adds the closed phrase, and "2" adds an order-ahead phrase with the time.
            if (restaurant.getOpenClosed(orderingMode).equals("0")) {
                restaurantString.append(activity.getString(R.string.accessibility_page,
                                                           R.string.accessibility_restaurant_list_section,
                                                           R.string.accessibility_restaurant_list_closed));
                restaurantString.append(". ");
            } else if (restaurant.getOpenClosed(orderingMode).equals("2")) {
                // When the opening time cannot be parsed, the phrase without a time is used
                // instead, so a bad time still yields a description.
                try {
                    restaurantString.append(activity.getString(R.string.accessibility_page,
                                                               R.string.accessibility_restaurant_list_section,
                                                               R.string.accessibility_restaurant_list_order_ahead)
                                                    .replace("$time", getPreOrderTime(restaurant)));
                    restaurantString.append(". ");
                } catch (ParseException e) {
                    restaurantString.append(activity.getString(R.string.accessibility_page,
                                                               R.string.accessibility_restaurant_list_section,
                                                               R.string.accessibility_restaurant_list_order_ahead_unknown));
                    restaurantString.append(". ");
                }
            }

            // Uses the text already on the categories view rather than recomputing it, so the
            // spoken categories match what is displayed.
            restaurantString.append(activity.getString(R.string.accessibility_page,
                                                       R.string.accessibility_restaurant_list_section,
                                                       R.string.accessibility_restaurant_list_restaurant_categories)
                                            .replace("$categories", holder.categories.getText()));
            restaurantString.append(". ");

            // Delivery mode speaks delivery costs, the estimated time and the minimum order
            // amount.
            if (activity.getDataset().getOrderingMode() == 1) {
                // Commas in the displayed cost are turned into periods before speaking, so a shown
                // "2,50" is spoken from "2.50"; a "free" text passes through unchanged.
                restaurantString.append(activity.getString(R.string.accessibility_page,
                                                           R.string.accessibility_restaurant_list_section,
                                                           R.string.accessibility_restaurant_list_delivery_costs)
                                                .replace("$costs",
                                                         holder.deliveryCosts.getText()
                                                                 .toString()
                                                                 .replace(",", ".")));
                restaurantString.append(", ");

                // With no estimated time nothing is appended, not even the separator.
                restaurantString.append(restaurant.getEstimatedDeliveryTime() == null
                                        ? ""
                                        : activity.getString(R.string.accessibility_page,
                                                             R.string.accessibility_restaurant_list_section,
                                                             R.string.accessibility_restaurant_list_average_delivery_time)
                                                .replace("$minutes",
                                                         restaurant.getEstimatedDeliveryTime()) +
                                                  ". ");
                // The minimum amount is formatted fresh from the restaurant, not read from the
                // view, and gets the same comma-to-period change.
                restaurantString.append(activity.getString(R.string.accessibility_page,
                                                           R.string.accessibility_restaurant_list_section,
                                                           R.string.accessibility_restaurant_list_minimum_order_amount)
                                                .replace("$costs",
                                                         activity.getCurrencyInstance(
                                                                         restaurant.getMinimumAmount())
                                                                 .replace(",", ".")));
                restaurantString.append(", ");

            } else if (activity.getDataset().getOrderingMode() == 3) {
                // Distances under 1 are spoken in metres; 0.25 becomes 250 and "####" prints it
                // with no decimals, for example 250.
                if (restaurant.getDistance() < 1) {
                    restaurantString.append(activity.getString(R.string.accessibility_page,
                                                               R.string.accessibility_restaurant_list_section,
                                                               R.string.accessibility_restaurant_list_distance_m)
                                                    .replace("$distance", new DecimalFormat(
                                                            "####").format(
                                                            restaurant.getDistance() * 1000)));
                    restaurantString.append(", ");
                } else {
                    // From 1 upwards one decimal is kept, so 2.36 is formatted as "2.4".
                    restaurantString.append(activity.getString(R.string.accessibility_page,
                                                               R.string.accessibility_restaurant_list_section,
                                                               R.string.accessibility_restaurant_list_distance_km)
                                                    .replace("$distance", new DecimalFormat(
                                            "#0.0").format(restaurant.getDistance())));
                    restaurantString.append(", ");
                }

                // The address label is appended even when the address is null, followed by an
                // empty string and the separator.
                restaurantString.append(activity.getString(R.string.menu_page,
                                                           R.string.info_section,
                                                           R.string.info_address))
                        .append(" ").append(address == null ? "" : address).append(". ");
            }

            // Grade is halved to stars, so a grade of "7" becomes 3.5 and getRating fills "$stars"
            // in the rating template with the three-and-a-half-star phrase.
            restaurantString.append(
                    getRating(activity, Double.valueOf(restaurant.getGrade()) / 2,
                              activity.getString(R.string.accessibility_page,
                                                 R.string.accessibility_restaurant_list_section,
                                                 R.string.accessibility_restaurant_list_rating),
                              "$stars"));

            restaurantString.append(". ");

            // Marking the row important for accessibility makes services read the built
            // description for the row.
            convertView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            convertView.setContentDescription(restaurantString.toString());
        }

        // Runs on every call, including rows past the list size, and asks the tags container to
        // lay out again after its children changed.
        convertView.findViewById(R.id.restaurantTagsContainer).requestLayout();

        return convertView;
    }

    /**
     * Picks the first pattern whose parts are present: district and street for country "239", then
     * street and city, then street alone; with no street it returns null.
     */
    private String getRestaurantAddress(Restaurant restaurant) {

        String address;

        if (activity.getDataset().isCountry("239") &&
            restaurant.getVietnamDistrict() != null &&
            restaurant.getStreet() != null) {

            // For example a district "D1" and street "S" give "D1, S".
            address = restaurant.getVietnamDistrict() + ", " + restaurant.getStreet();

        } else if (restaurant.getStreet() != null && restaurant.getCity() != null) {
            address = restaurant.getStreet() + ", " + restaurant.getCity();

        } else if (restaurant.getStreet() != null) {
            address = restaurant.getStreet();

        } else {
            address = null;
        }

        return address;
    }

    /**
     * Uses only the first delivery-costs entry; an empty list leaves the cost at zero, which is
     * shown as the "free" text.
     */
    private String getRestaurantDeliveryCosts(Restaurant restaurant) {

        // default costs is 0 (if no valid deliverycosts found)
        BigDecimal costs = BigDecimal.ZERO;

        // check if existing delivery costs
        if (restaurant.getDeliveryCosts().size() > 0) {

            // Index 0 is the entry treated as the default cost.
            DeliveryCosts defaultDeliveryCosts = (DeliveryCosts) restaurant.getDeliveryCosts().get(0);
            costs = defaultDeliveryCosts.getCosts();
        }

        // set free if costs == 0
        String deliveryCostsText;
        // compareTo is used because it ignores scale, so 0 and 0.00 both count as zero, which
        // BigDecimal.equals would not do.
        if (costs.compareTo(BigDecimal.ZERO) == 0) {

            deliveryCostsText = activity.getString(R.string.basket_page,
                                                   R.string.basket_section,
                                                   R.string.basket_free);
        } else {

            // Any non-zero cost, negative included, is shown through the activity's currency
            // formatter.
            deliveryCostsText = activity.getCurrencyInstance(costs);
        }

        return deliveryCostsText;
    }

    /**
     * Fills and shows the minimum-amount text in one of two slots, then hides both outside
     * delivery mode.
     */
    private void setRestaurantMinimumCosts(RestaurantHolder holder,
                                           Restaurant restaurant,
                                           boolean isDelivery) {

        // get Amount
        BigDecimal amount = restaurant.getMinimumAmount();

        // no text if there is no minimum amount
        String minimumCostsText = null;
        // Only a strictly positive amount gets text; 0 leaves minimumCostsText null, which hides
        // whichever slot is chosen.
        if (amount.compareTo(BigDecimal.ZERO) > 0) {

            String prefix = activity.getString(R.string.menu_page,
                                               R.string.menu_header_section,
                                               R.string.menu_header_minimum_costs);

            // The prefix string is joined to the formatted amount with no separator added here.
            minimumCostsText = prefix + activity.getCurrencyInstance(amount);
        }

        // show minimum amount, adapt holder according to available views
        if (holder.openStatusContainer.getVisibility() == View.VISIBLE &&
            holder.minimumAmountContainerBottom != null) {
            holder.minimumAmountContainer.setVisibility(View.GONE);
            holder.minimumAmountContainerBottom
                    .setVisibility(minimumCostsText == null ? View.GONE : View.VISIBLE);
            // Setting null text on the bottom view when there is no minimum clears any text from a
            // recycled row.
            holder.minimumAmountBottom.setText(minimumCostsText);
        } else {
            holder.minimumAmountContainer
                    .setVisibility(minimumCostsText == null ? View.GONE : View.VISIBLE);
            holder.minimumAmount.setText(minimumCostsText);

            // Null check needed because the bottom container may not exist in the inflated layout.
            if (holder.minimumAmountContainerBottom != null) {
                holder.minimumAmountContainerBottom.setVisibility(View.GONE);
            }
        }

        // hide container if no delivery
        if (!isDelivery) {
            holder.minimumAmountContainer.setVisibility(View.GONE);
            if (holder.minimumAmountContainerBottom != null) {
                holder.minimumAmountContainerBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Linear search over the restaurant's payment methods by numeric id; the first match returns
     * true and an empty list gives false.
     */
    private boolean restaurantContainsPaymentMethod(Restaurant restaurant, int paymentId) {

        for (PaymentMethod payment : restaurant.getPaymentMethods()) {

            // Each id must be an integer string, as parseInt throws NumberFormatException
            // otherwise.
            if (Integer.parseInt(payment.getId()) == paymentId) {
                return true;
            }
        }

        return false;
    }

    /**
     * Holds a row's child views so recycled rows are rebound without looking them up again; fields
     * are filled once in getView's inflate branch.
     */
    static class RestaurantHolder {

        View addressContainer;
        TakeawayTextView categories;

        ImageView creditcardImage;
        TakeawayTextView deliveryCosts;
        View deliveryCostsContainer;
        TakeawayTextView distance;
        View distanceContainer;
        TakeawayTextView estDeliveryTime;
        View estDeliveryTimeContainer;
        TakeawayTextView minimumAmount;
        TakeawayTextView minimumAmountBottom;
        View minimumAmountContainer;
        View minimumAmountContainerBottom;
        ImageView momoImage;
        TakeawayTextView openStatus;
        View openStatusContainer;
        ImageView paypalImage;
        TakeawayTextView restaurantAddress;
        ImageView restaurantImage;
        TakeawayTextView restaurantName;
        TakeawayRatingView reviews;
        TakeawayTextView specialLabel;
    }

    /**
     * Hides the status row for code "1"; every other code shows it, with text chosen by code and
     * red text only for "0".
     */
    private void setOpenStatus(RestaurantHolder holder, Restaurant restaurant) {

        String openClosed = restaurant.getOpenClosed(activity.getDataset().getOrderingMode());
        int fontColorId = R.color.dark_grey;
        // Starts null, but every branch that shows the status assigns it, and codes other than
        // "0", "1" and "2" keep the plain pre-order text in dark grey.
        String statusString = null;

        if (openClosed.equals("1")) { // open

            holder.openStatusContainer.setVisibility(View.GONE);

        } else {

            statusString = activity.getString(R.string.restaurant_page,
                                              R.string.restaurant_section,
                                              R.string.restaurant_preorder);

            if (openClosed.equals("2")) {
                // order ahead
                if (restaurant.getOpeningTime(activity.getDataset().getOrderingMode()) != null &&
                    restaurant.getOpeningTime(activity.getDataset().getOrderingMode()).length() >
                    0) {

                    try {
                        // For an opening time of "09:00:00" the "$time" placeholder becomes
                        // "09:00".
                        statusString = activity.getString(R.string.restaurant_page,
                                                          R.string.restaurant_section,
                                                          R.string.restaurant_preorder_time)
                                .replace("$time", getPreOrderTime(restaurant));
                    } catch (ParseException e) {
                        statusString = activity.getString(R.string.restaurant_page,
                                                          R.string.restaurant_section,
                                                          R.string.restaurant_preorder);
                    }
                } else {

                    statusString = activity.getString(R.string.restaurant_page,
                                                      R.string.restaurant_section,
                                                      R.string.restaurant_preorder);
                }

            } else if (openClosed
                    .equals("0")) { // closed

                statusString = activity.getString(R.string.restaurant_page,
                                                  R.string.restaurant_section,
                                                  R.string.restaurant_closed);
                fontColorId = R.color.red;
            }

            int fontColorInt;
            // The two-argument getColor with a theme exists from API level 23 (M); older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fontColorInt = activity.getResources().getColor(fontColorId, null);
            } else {
                fontColorInt = activity.getResources().getColor(fontColorId);
            }

            holder.openStatus.setText(statusString);
            holder.openStatus.setTextColor(fontColorInt);
            // Asks for a new layout since the status text and its length have just changed.
            holder.openStatus.requestLayout();
            holder.openStatusContainer.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Turns an "HH:mm:ss" opening time into "HH:mm", for example "14:30:00" to "14:30";
     * ParseException is thrown when the start of the string cannot be parsed.
     */
    public String getPreOrderTime(Restaurant restaurant) throws ParseException {
        // A fixed English locale keeps parsing and output independent of the device locale.
        Locale formatterLocale = Locale.ENGLISH;
        String openingTime = restaurant.getOpeningTime(activity.getDataset().getOrderingMode());

        // Formatters are created per call, so no formatter state is shared between calls.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", formatterLocale);

        Date date = (Date)formatter.parseObject(openingTime);
        SimpleDateFormat newFormat = new SimpleDateFormat("HH:mm", formatterLocale);
        return newFormat.format(date);
    }

    /**
     * Drops all cached category strings so the next bind of each row rebuilds them, for example
     * with the dataset's current language.
     */
    public void clearCategoryTextMap() {
        categoryTextMap.clear();
    }

    /**
     * Returns null while the dataset has no kitchen list; otherwise returns cached text or builds
     * it for the current language, limited by the argument 3, and caches it.
     */
    private String getRestaurantCategories(Restaurant restaurant) {

        // dataset not loaded or first loading
        if (activity.getDataset().getKitchenList() == null) {
            return null;

        } else if (categoryTextMap.get(restaurant.getId()) == null) {

            String languageCode = activity.getDataset().getCurrentLanguage().getLanguageCode();
            String categoryString =
                    restaurant.getCategoriesText(activity.getDataset(), languageCode, 3);
            categoryTextMap.put(restaurant.getId(), categoryString);
            return categoryString;

        } else {

            return categoryTextMap.get(restaurant.getId());
        }
    }

    /**
     * Maps a star value in half steps from 0.5 to 5 to its phrase and puts it in the template in
     * place of the keyword; 0 returns the no-rating phrase without using the template.
     */
    public static String getRating(TakeawayActivity activity,
                                   double rating,
                                   String accessibility,
                                   String keyword) {

        String accessibilityString = "";

        // Exact comparisons mean a value between the half steps, such as 3.2, leaves the phrase
        // empty and the template gets an empty string.
        if (rating == 0) {

            return activity.getString(R.string.accessibility_page,
                                      R.string.review_section,
                                      R.string.accessibility_review_no_rating);

        } else if (rating == 0.5) {

            accessibilityString = activity.getString(R.string.accessibility_page,
                                                     R.string.review_section,
                                                     R.string.accessibility_review_half_star);

        } else if (rating == 1) {

            accessibilityString = activity.getString(R.string.accessibility_page,
                                                     R.string.review_section,
                                                     R.string.accessibility_review_one_star);

        } else if (rating == 1.5) {

            accessibilityString = activity.getString(R.string.accessibility_page,
                                                     R.string.review_section,
                                                     R.string.accessibility_review_one_half_star);

        } else if (rating == 2) {

            accessibilityString = activity.getString(R.string.accessibility_page,
                                                     R.string.review_section,
                                                     R.string.accessibility_review_two_stars);

        } else if (rating == 2.5) {

            accessibilityString = activity.getString(R.string.accessibility_page,
                                                     R.string.review_section,
                                                     R.string.accessibility_review_two_half_stars);

        } else if (rating == 3) {

            accessibilityString = activity.getString(R.string.accessibility_page,
                                                     R.string.review_section,
                                                     R.string.accessibility_review_three_stars);

        } else if (rating == 3.5) {

            accessibilityString =
                    activity.getString(R.string.accessibility_page,
                                       R.string.review_section,
                                       R.string.accessibility_review_three_half_stars);

        } else if (rating == 4) {

            accessibilityString =
                    activity.getString(R.string.accessibility_page,
                                       R.string.review_section,
                                       R.string.accessibility_review_four_stars);

        } else if (rating == 4.5) {

            accessibilityString =
                    activity.getString(R.string.accessibility_page,
                                       R.string.review_section,
                                       R.string.accessibility_review_four_half_stars);

        } else if (rating == 5) {

            accessibilityString =
                    activity.getString(R.string.accessibility_page,
                                       R.string.review_section,
                                       R.string.accessibility_review_five_stars);
        }

        // When either the template or the keyword is null, the bare star phrase is returned
        // instead.
        if (accessibility != null && keyword != null) {
            accessibilityString = accessibility.replace(keyword, accessibilityString);
        }

        return accessibilityString;
    }
}
