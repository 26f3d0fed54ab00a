/*
 * Holds one restaurant's data: identity, addresses, legal details and ratings, plus per-session
 * data such as the cart, menu, discounts and the delivery and pickup info. The order-method codes
 * 1 and 3 pick between deliverInfo and pickUpInfo in every method that takes one. Those two
 * objects must be set before those methods are called. The cart helpers build voucher product ids,
 * find basket products that don't fit the chosen order method, and check product availability
 * against an order time. Address formatting and category text read their rules from the Country
 * and Dataset passed in.
 */
package com.telvinor.android.data;

import android.util.SparseArray;

import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.country.Cuisine;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Class for restaurant-items
 *
 */
public class Restaurant implements Serializable {

    /**
     * Kept fixed so that stored instances stay readable; changing it makes previously serialized
     * objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2348657042669543621L;

    private String name = null;
    private String id = null;
    private String grade = null;
    private String openclosed = null;
    private String branchname = null;
    private BigDecimal minimumamount = null;
    private String logoUrl = null;
    private String street = null;
    private String houseNumber = null;
    private String postcode = null;
    private String city = null;
    private String colophonStreet = null;
    private String colophonHouseNumber = null;
    private String colophonPostcode = null;
    private String colophonCity = null;
    private String vietnamDistrict = null;
    private String tags = null;
    private String rating = null;
    private String restaurantInfo = null;
    // Sortation Keys
    public static final int SORT_RELEVANT = 1;
    public static final int SORT_NEWEST = 2;
    public static final int SORT_RATED = 3;
    public static final int SORT_DISTANCE = 4;
    public static final int SORT_POPULAR = 5;
    public static final int SORT_AVG_PRICE = 6;
    public static final int SORT_DELIVERY = 7;
    public static final int SORT_MIN_AMOUNT = 8;
    public static final int SORT_ALPHABET = 9;
    public static final int SORT_DISCOUNTS = 10;
    public static final int SORT_DELIVERY_TIME = 11;
    private String slogan = null;
    /**
     * Transient, like the other transient fields here: Java serialization does not write it, and
     * the no-arg constructor of a Serializable class is not run on deserialization. It therefore
     * comes back null, or false for booleans.
     */
    private transient SparseArray<String> sortingValues = null;

    private transient boolean foodTracker = false;

    /**
     * Values returned by getOpenClosed, which falls back to CLOSED when nothing is stored.
     */
    public static final String OPEN = "1";
    public static final String CLOSED = "0";
    public static final String PREORDER = "2";

    private String cacheKey = null;

    public enum PolygonStatus {
        NO_POLYGON, POLYGON_DELIVERY, POLYGON_NO_DELIVERY, POLYGON_NO_COORDINATES, POLYGON_DIFFERENT_ID, UNKNOWN_ERROR
    }

    private double distance;
    private double searchScore;
    private boolean hasAllergens;
    private boolean hasAdditives;
    private String owner;
    private String vatNumber;
    private String commercialRegister;
    private String registrationNumber;
    private String latitude;
    private String longitude;
    private String deliveryTime = null;
    /**
     * Defaults to NO_POLYGON, so getStorageIdentifier returns the bare id until another status is
     * set.
     */
    private PolygonStatus polygonStatus = Restaurant.PolygonStatus.NO_POLYGON;

    /**
     * Parsed as an int by checkOrderingMode, where a stored "2" matches any requested method.
     */
    private transient String orderMethods = null;
    private transient DeliveryType deliverInfo;
    private transient DeliveryType pickUpInfo;
    private transient ArrayList<DeliveryCosts> delivery_costs = null;
    private String openingTime = null;
    private transient ArrayList<Discount> discounts = null;
    private transient ArrayList<Discount> allDiscounts = null;
    /**
     * Set on its own through setHasDiscounts; nothing here derives it from the discount lists.
     */
    private transient boolean hasDiscounts = false;
    private transient ArrayList<String> kitchens = null;
    private transient ArrayList<String> subKitchens = null;
    private transient ArrayList<PaymentMethod> paymentMethods = null;
    /**
     * Kept ordered so that equal products sit next to each other; see addProductToCart.
     */
    private transient ArrayList<Product> cart = null;
    private transient ArrayList<Category> menucard = null;
    private transient ArrayList<PostcodeArea> postcode_costs = null;
    private transient ArrayList<Rating> ratings;

    // support voucher for specific restaurant
    private Voucher voucher = null;

    /**
     * Null means the restaurant is not a plastic bag location; isPlasticBag tests exactly that.
     */
    private PlasticBag plasticBag;
    private boolean tip = false;

    private boolean isNew = false;

    /**
     * Server send text containing categories of a restaurant
     */
    private String subCategoryText;
    private transient ArrayList<String> popularDishes;

    // Constructor ---------------------------------------------------
    public Restaurant() {
        // Only these six lists start empty. paymentMethods, allDiscounts, postcode_costs, ratings,
        // popularDishes and the delivery and pickup info stay null until set.
        discounts = new ArrayList<>();
        menucard = new ArrayList<>();
        cart = new ArrayList<>();
        delivery_costs = new ArrayList<>(); // cost data for restaurant
        // delivery areas
        kitchens = new ArrayList<>();
        subKitchens = new ArrayList<>();
    }

    // Setter/Getter -------------------------------------------------
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getStorageIdentifier() {
        // Restaurants with a polygon status other than NO_POLYGON are stored under their id plus
        // "_POLYGON"; NO_POLYGON ones under their plain id.
        if (polygonStatus == Restaurant.PolygonStatus.NO_POLYGON) {
            return id;
        }
        return id + "_POLYGON";
    }

    public Restaurant.PolygonStatus getPolygonStatus() {
        return polygonStatus;
    }

    public void setPolygonStatus(Restaurant.PolygonStatus polygonStatus) {
        this.polygonStatus = polygonStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setBranchName(String branchname) {
        this.branchname = branchname;
    }

    public String getBranchName() {
        return branchname;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setInformation(String restaurantInfo) {
        this.restaurantInfo = restaurantInfo;
    }

    public String getInformation() {
        return restaurantInfo;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setSortingValues(SparseArray<String> sortingValues) {
        this.sortingValues = sortingValues;
    }

    public SparseArray<String> getSortingValues() {
        return sortingValues;
    }

    public DeliveryType getDeliverInfo() {
        return deliverInfo;
    }

    public void setDeliverInfo(DeliveryType deliverInfo) {
        // Keeps the previous order-ahead time when the new info carries none. Because && binds
        // tighter than ||, the condition reads: null, or (empty and a previous time exists).
        // Example: old "10:00:00" with new "" gives "10:00:00", while old null with new "" stays
        // "". The argument must not be null, since its getOrderAhead is called.
        String tempTime = null;
        if (this.deliverInfo != null) {
            tempTime = this.deliverInfo.getOrderAhead();
        }
        this.deliverInfo = deliverInfo;
        if (deliverInfo.getOrderAhead() == null
                || deliverInfo.getOrderAhead().length() == 0 && tempTime != null) {
            this.deliverInfo.setOrderAhead(tempTime);
        }
    }

    public DeliveryType getPickUpInfo() {
        return pickUpInfo;
    }

    public void setPickUpInfo(DeliveryType pickUpInfo) {
        // Same carry-over of the previous order-ahead time as setDeliverInfo, applied to the
        // pickup info.
        String tempTime = null;
        if (this.pickUpInfo != null) {
            tempTime = this.pickUpInfo.getOrderAhead();
        }

        this.pickUpInfo = pickUpInfo;

        if (pickUpInfo.getOrderAhead() == null
                || pickUpInfo.getOrderAhead().length() == 0 && tempTime != null) {
            this.pickUpInfo.setOrderAhead(tempTime);
        }
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet() {
        return street;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getColophonStreet() {
        return colophonStreet;
    }

    public void setColophonStreet(String colophonStreet) {
        this.colophonStreet = colophonStreet;
    }

    public String getColophonHouseNumber() {
        return colophonHouseNumber;
    }

    public void setColophonHouseNumber(String colophonHouseNumber) {
        this.colophonHouseNumber = colophonHouseNumber;
    }

    public String getColophonPostcode() {
        return colophonPostcode;
    }

    public void setColophonPostcode(String colophonPostcode) {
        this.colophonPostcode = colophonPostcode;
    }

    public String getColophonCity() {
        return colophonCity;
    }

    public void setColophonCity(String colophonCity) {
        this.colophonCity = colophonCity;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getVietnamDistrict() {
        return vietnamDistrict;
    }

    public void setVietnamDistrict(String vietnamDistrict) {
        this.vietnamDistrict = vietnamDistrict;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public ArrayList<Category> getMenucard() {
        return menucard;
    }

    public void setMenucard(ArrayList<Category> menucard) {
        this.menucard = menucard;
    }

    public ArrayList<Product> getCart() {
        return cart;
    }

    public void setCart(ArrayList<Product> cart) {
        // Clears the old list before dropping it, so any caller still holding that list sees it
        // emptied, unless the same list is passed back in.
        if (this.cart != null && this.cart != cart) {// overwrite
            this.cart.clear();
            this.cart = null;
        }

        this.cart = cart;
    }

    public void addProductToCart(Product product) {
        // A null cart is replaced by a new one-item list through setCart.
        if (cart == null) {
            ArrayList<Product> products = new ArrayList<>();
            products.add(product);
            setCart(products); // initialize cart with the first item
        } else {
            // Inserts the product just before the first cart entry it equals, so equal products
            // stay grouped. With no match, cnt ends equal to cart.size() and the product is
            // appended. Example: cart [A, B, C] plus B2, which equals B, gives [A, B2, B, C].
            int cnt = 0;
            for (int i = 0; i < cart.size(); i++) {
                if (product.equals(cart.get(i))) {
                    cart.add(i, product); // insert product to
                    // specific position
                    return;
                }
                cnt++;
            }
            cart.add(cnt, product); // insert product but to end of list
        }
    }

    public void setPopularDishes(ArrayList<String> popularDishes) {
        this.popularDishes = popularDishes;
    }

    public ArrayList<String> getPopularDishes() {
        return popularDishes;
    }

    public ArrayList<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(ArrayList<Discount> discounts) {
        this.discounts = discounts;
    }

    public ArrayList<Discount> getAllDiscounts() {
        return allDiscounts;
    }

    public void setAllDiscounts(ArrayList<Discount> allDiscounts) {
        this.allDiscounts = allDiscounts;
    }

    public boolean hasDiscounts() {
        return hasDiscounts;
    }

    public void setHasDiscounts(boolean hasDiscounts) {
        this.hasDiscounts = hasDiscounts;
    }

    public ArrayList<String> getKitchens() {
        return kitchens;
    }

    public void setKitchens(ArrayList<String> kitchens) {
        this.kitchens = kitchens;
    }

    public ArrayList<String> getSubKitchens() {
        return subKitchens;
    }

    public void setSubKitchens(ArrayList<String> subKitchens) {
        this.subKitchens = subKitchens;
    }
    /**
     * Method to set restaurant open/close flag
     * @param open_close "1/0" or "open/closed"
     * @param order_type 1 = delivery, 3 = pickup
     */
    public void setOpenClosed(String open_close, int order_type) {
        // Code 1 writes to deliverInfo and code 3 to pickUpInfo, and the chosen one must already
        // be set; any other code is ignored.
        switch (order_type) {
            case 1:
                deliverInfo.setOpenClosed(open_close);
                break;
            case 3:
                pickUpInfo.setOpenClosed(open_close);
                break;
            default:
                break;
        }
    }

    /**
     * @param order_type 1 = delivery, 3 = pickup
     * @return string containin open/closed/present value
     */
    public String getOpenClosed(int order_type) {
        // Starts at CLOSED ("0"). That value is returned when the info object or its value is
        // missing, or when the order type is neither 1 nor 3.
        String ret_str = "0";
        switch (order_type) {
            case 1:
                if (deliverInfo != null && deliverInfo.getOpenClosed() != null) {
                    ret_str = deliverInfo.getOpenClosed();
                }
                break;
            case 3:
                if (pickUpInfo != null && pickUpInfo.getOpenClosed() != null) {
                    ret_str = pickUpInfo.getOpenClosed();
                }
                break;
            default:
                break;
        }
        return ret_str;
    }

    public String getOpeningTime(int orderMethod) {
        // Reads the order-ahead time of the matching info object, which must be set for codes 1
        // and 3; other codes give null.
        String openingTime = null;
        switch (orderMethod) {
            case 1:
                openingTime = deliverInfo.getOrderAhead();
                break;
            case 3:
                openingTime = pickUpInfo.getOrderAhead();
                break;
            default:
                break;
        }
        return openingTime;
    }

    public String getFormattedOpeningTime(int orderMethod) {
        String formattedOpeningTime = "";
        // toFormat parses the stored "HH:mm:ss" value and fromFormat prints it as "HH:mm", e.g.
        // "18:30:00" becomes "18:30".
        DateFormat toFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat fromFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        try {
            // An unparseable value leaves the result as the empty string.
            formattedOpeningTime = fromFormat.format(toFormat.parse(getOpeningTime(orderMethod)));
        } catch (ParseException e) {
        }
        return formattedOpeningTime;
    }

    public void setOpeningTime(String openingTime, int orderMethod) {
        // Writes the order-ahead time into the chosen info object, which must already exist for
        // codes 1 and 3.
        switch (orderMethod) {
            case 1:
                deliverInfo.setOrderAhead(openingTime);
                break;
            case 3:
                pickUpInfo.setOrderAhead(openingTime);
                break;
            default:
                // No open/close times
                break;
        }
    }

    /**
     * @param orderMethod 1 = delivery, 3 = pickup
     * @return the list of upcoming today times for the order method
     */
    public ArrayList<DeliveryWindow> getTimesToday(int orderMethod) {
        // There is no default branch, so codes other than 1 and 3 return null; for 1 and 3 the
        // info object must be set.
        ArrayList<DeliveryWindow> times = null;
        switch (orderMethod) {
            case 1:
                times = deliverInfo.getTimes_today();
                break;
            case 3:
                times = pickUpInfo.getTimes_today();
                break;
        }
        return times;
    }

    /**
     * @param orderMethod 1 = delivery, 3 = pickup
     * @return the list of upcoming tomorrow times for the order method
     */
    public ArrayList<DeliveryWindow> getTimesTomorrow(int orderMethod) {
        // Same selection as getTimesToday, reading tomorrow's windows instead.
        ArrayList<DeliveryWindow> times = null;
        switch (orderMethod) {
            case 1:
                times = deliverInfo.getTimes_tomorrow();
                break;
            case 3:
                times = pickUpInfo.getTimes_tomorrow();
                break;
        }
        return times;
    }

    /**
     * @return restaurant's estimated delivery-time from server
     */
    public String getEstimatedDeliveryTime() {
        return deliveryTime;
    }

    /**
     * @param time restaurant's estimated delivery-time
     */
    public void setEstimatedDeliveryTime(String time) {
        deliveryTime = time;
    }

    public void setPostcodeCosts(ArrayList<PostcodeArea> costs) {
        postcode_costs = costs;
    }

    public ArrayList<PostcodeArea> getPostcodeCosts() {
        return postcode_costs;
    }

    public void setDeliveryCosts(ArrayList<DeliveryCosts> costs) {
        delivery_costs = costs;
    }

    public ArrayList<DeliveryCosts> getDeliveryCosts() {
        return delivery_costs;
    }

    public void setMinimumAmount(BigDecimal minamount) {
        minimumamount = minamount;
    }

    public BigDecimal getMinimumAmount() {
        return minimumamount;
    }

    public void setPaymentMethods(ArrayList<PaymentMethod> methods) {
        paymentMethods = methods;
    }

    public ArrayList<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public boolean hasPaymentMethod(int pm_id) {
        // Compares each method's string id with the decimal text of pm_id, so 4 matches "4" but
        // not "04", and the loop stops at the first match. The constructor does not create
        // paymentMethods, so it must be set before this is called.
        boolean ret = false;
        String compareStr = String.valueOf(pm_id);
        for (int i = 0; i < paymentMethods.size() && !ret; i++) {
            if (paymentMethods.get(i).getId().equals(compareStr)) {
                ret = true;
            }
        }
        return ret;
    }

    public void setFoodTracker(boolean foodTracker) {
        this.foodTracker = foodTracker;
    }

    public boolean hasFoodTracker() {
        return foodTracker;
    }

    public void setVoucher(Voucher cp) {
        voucher = cp;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public String getVoucherProductIds() {
        // Joins the selected size id of each cart product with ";", e.g. sizes 12 and 15 give
        // "12;15"; an empty cart gives "". The cart must be non-null.
        String ret = "";
        for (int i = 0; i < cart.size(); i++) {
            ret = ret + cart.get(i).getSelectedSize().getSizeid();
            if (i < cart.size() - 1) {
                ret = ret + ";"; // Order Products are separated by semicolon
            }
        }
        return ret;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
    }

    public String getNumOfRatings() {
        return rating;
    }

    public void setNumOfRatings(String rating) {
        this.rating = rating;
    }

    public ArrayList<Rating> getRatings() {
        return ratings;
    }

    public void setRatings(ArrayList<Rating> ratings) {
        this.ratings = ratings;
    }

    public String getOrderMethods() {
        return orderMethods;
    }

    public void setOrderMethods(String orderMethod) {
        orderMethods = orderMethod;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getFormattedAddress(Country country, boolean inclPoscodeCity) {
        // Each part is added only when non-null and non-empty, with one space between street and
        // number. country must not be null.
        String result = "";

        // vietnam address should start with house number followed by street
        boolean inverse = false;
        // Internal codes "4" and "8" put the house number first; every other code puts the street
        // first.
        if (country.getCountryInternalCode().equals("4") || country.getCountryInternalCode().equals("8")) {
            inverse = true;
        }

        if (inverse) {
            if (this.getHouseNumber() != null && this.getHouseNumber().length() > 0) {
                result += this.getHouseNumber();
            }
            if (this.getStreet() != null && this.getStreet().length() > 0) {
                if (result.length() > 0) {
                    result += " ";
                }
                result += this.getStreet();
            }
        } else {
            if (this.getStreet() != null && this.getStreet().length() > 0) {
                result += this.getStreet();
            }
            if (this.getHouseNumber() != null && this.getHouseNumber().length() > 0) {
                if (result.length() > 0) {
                    result += " ";
                }
                result += this.getHouseNumber();
            }
        }
        // The postcode is added only when street or number produced text, and the city only
        // together with the postcode. Example: "Main", "5", "1234", "Town" gives "Main 5, 1234
        // Town", or "5 Main, 1234 Town" for the inverse codes.
        if (inclPoscodeCity) {
            if (result.length() > 0 && this.getPostcode() != null && this.getPostcode().length() > 0) {
                result += ", " + this.getPostcode();
                if (result.length() > 0 && this.getCity() != null && this.getCity().length() > 0) {
                    result += " " + this.getCity();
                }
            }
        }
        return result;
    }

    public Map<String, String> checkProductWithinDeliveryTime(String orderDate, Calendar orderTime)
            throws ParseException {
        ArrayList<Product> orderProducts = this.getCart();
        // orderDate must match "yyyy-MM-dd HH:mm:ss"; otherwise the ParseException reaches the
        // caller.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Calendar orderCalendar = Calendar.getInstance();
        orderCalendar.setTime(dateFormat.parse(orderDate));

        // Returns at the first product whose availability check gives a reason, as a map with
        // "product" (its name) and "times" (the reason). Products without availability times are
        // skipped. A null result means every product passed or the cart is null.
        if (orderProducts != null) {
            for (Product product : orderProducts) {
                String reason;
                if (product.getAvailabilityTimes() != null) {
                    reason = product.checkAvailableWithinDeliveryTime(orderCalendar, orderTime);
                    if (reason != null) {
                        Map<String, String> returnInfo = new HashMap<>(2);
                        returnInfo.put("product", product.getName());
                        returnInfo.put("times", reason);
                        return returnInfo;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Checks the products in the basket and returns products of which orderMethod is not allowed for given selectedOrderMethod
     *
     * @param selectedOrderMethod is the current order method
     * @return array of products in the basket that are not available for the current order type, null if all products are available
     */
    public ArrayList<Product> getUnavailableProducts(int selectedOrderMethod) {
        ArrayList<Product> result = null;
        // The cart must be non-null here, as it is iterated directly.
        ArrayList<Product> cart = this.getCart();
        for (Product product : cart) {
            String deliveryMethod = product.getSelectedSize().getDeliveryMethod();
            int productDeliveryMethod;
            if (deliveryMethod != null && deliveryMethod.length() != 0) {
                // A non-numeric code makes Integer.parseInt throw NumberFormatException.
                productDeliveryMethod = Integer.parseInt(deliveryMethod);
            } else {
                // An empty or missing code counts as 2, which fits both order methods.
                productDeliveryMethod = 2;
            }
            // Selected method 3 accepts codes 2 and up, and 1 accepts codes up to 2, so code 1
            // fits only method 1 and code 3 only method 3. Any other selected method marks every
            // product unavailable. Example: code 3 with selected 1 is unavailable.
            if (productDeliveryMethod >= 2 && selectedOrderMethod == 3 || productDeliveryMethod <= 2 && selectedOrderMethod == 1) {
                // Product available
            } else {
                // Product not available
                if (result == null) {
                    // Created lazily, so a null return means every product is available.
                    result = new ArrayList<>();
                }
                result.add(product);
            }
        }
        return result;
    }

    /**
     * Method to check which order types allowed
     *
     * @param order_method
     * @return 0 = order methods unknown, 1 = matching, 2 = not matching
     */
    public int checkOrderingMode(int order_method) {
        // Returns the numeric values 1 (matching) and 2 (not matching) through SORT_RELEVANT and
        // SORT_NEWEST. A stored method of 2 matches any request; otherwise only an equal one does,
        // e.g. stored "1" with request 3 gives 2.
        int result = Restaurant.SORT_RELEVANT;
        // order methods are not set
        if (getOrderMethods() == null) {
            return 0;
        }
        // Surrounding whitespace is trimmed; non-numeric text throws NumberFormatException.
        int method = Integer.parseInt(this.getOrderMethods().trim());
        if (method != 2 && method != order_method) {
            result = Restaurant.SORT_NEWEST;
        }
        return result;
    }

    public boolean isTip() {
        return tip;
    }

    public void setTip(boolean tip) {
        this.tip = tip;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Set if this restaurant is a plastic bag location.
     *
     * @param plasticBag the plastic bag data, or null if it is none
     */
    public void setPlasticBag(PlasticBag plasticBag) {
        this.plasticBag = plasticBag;
    }

    public PlasticBag getPlasticBag() {
        return plasticBag;
    }

    public boolean isPlasticBag() {
        // True whenever a PlasticBag object is set, whatever it contains.
        return this.plasticBag != null;
    }

    public double getSearchScore() {
        return searchScore;
    }

    public void setSearchScore(double searchScore) {
        this.searchScore = searchScore;
    }

    public String getSubCategoryText() {
        return subCategoryText;
    }

    public void setSubCategoryText(String subCategoryText) {
        this.subCategoryText = subCategoryText;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setVatNumber(String VatNumber) {
        this.vatNumber = VatNumber;
    }

    public String getCommercialRegister() {
        return commercialRegister;
    }

    public void setCommercialRegister(String commercialRegister) {
        this.commercialRegister = commercialRegister;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public boolean hasAllergens() {
        return hasAllergens;
    }

    public void setHasAllergens(boolean hasAllergens) {
        this.hasAllergens = hasAllergens;
    }

    public boolean hasAdditives() {
        return hasAdditives;
    }

    public void setHasAdditives(boolean hasAdditives) {
        this.hasAdditives = hasAdditives;
    }

    /**
     * Fetches the correct text for the kitchens and sub kitchens for the restaurant with translations from the dataset
     *
     * @param dataset
     * @param selectedLanguageIsoCode the, yet, active language of user
     * @param maxAmount               the maximum amount of categories to show
     * @return a text with kitchens and sub kitchens
     */
    public String getCategoriesText(Dataset dataset, String selectedLanguageIsoCode, int maxAmount) {
        // Walks the kitchen ids in order. For each one found in the dataset's kitchen list, it
        // scans the restaurant's whole sub-kitchen list against that cuisine's sub-cuisines, so a
        // sub-kitchen is named only under its own parent. processedItems caps the total across all
        // kitchens at maxAmount, and a maxAmount of 0 or less gives "". The kitchen lists must be
        // non-null.
        int processedItems = 0;
        String result = "";

        for (int kitchenListIndex = 0; kitchenListIndex < getKitchens().size() && processedItems < maxAmount; kitchenListIndex++) {
            for (Cuisine cuisine : dataset.getKitchenList()) {
                if (("" + cuisine.getId()).equals(getKitchens().get(kitchenListIndex))) {

                    for (int subKitchenListIndex = 0; subKitchenListIndex < getSubKitchens().size() && processedItems < maxAmount; subKitchenListIndex++) {
                        for (Cuisine subCuisine : cuisine.getSubCuisines()) {
                            if (("" + subCuisine.getId()).equals(getSubKitchens().get(subKitchenListIndex))) {

                                // Uses the name for the selected language when present, otherwise
                                // the "en" name.
                                result += subCuisine.getNameByIsoCodeMap().get(selectedLanguageIsoCode) != null ? subCuisine
                                        .getNameByIsoCodeMap().get(selectedLanguageIsoCode)
                                        : subCuisine.getNameByIsoCodeMap().get("en");
                                processedItems++;
                                result += ", ";

                                // Stops scanning sub-cuisines once this sub-kitchen id has matched
                                // and moves on to the next sub-kitchen id.
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Drops the trailing ", " left after the last name, e.g. "Pizza, Sushi, " becomes "Pizza,
        // Sushi".
        return result.length() > 0 ? result.substring(0, result.length() - 2) : result;
    }
}
