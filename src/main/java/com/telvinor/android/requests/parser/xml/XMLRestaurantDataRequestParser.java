/*
 * Builds a Restaurant from a restaurant-data XML response, one tag and text node at a time,
 * through three callbacks. parseStartTag raises a boolean flag for each known tag and creates the
 * object that tag opens. processOkTag sends element text to a setter by testing which flags are
 * currently raised. parseEndTag lowers the flag and moves the finished object into its parent list
 * or onto the restaurant. Many short tag names mean different things by context (pc, ct, pr, da,
 * pu, st, en), so the set of open flags, not the tag alone, decides where text goes. Closing rd
 * stores the restaurant on the RestaurantDataRequestResult, which also receives server time,
 * weekday and a clear-email flag.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Category;
import com.telvinor.android.data.Choice;
import com.telvinor.android.data.DeliveryCosts;
import com.telvinor.android.data.DeliveryType;
import com.telvinor.android.data.DeliveryWindow;
import com.telvinor.android.data.Discount;
import com.telvinor.android.data.PaymentMethod;
import com.telvinor.android.data.PolygonArea;
import com.telvinor.android.data.PostcodeArea;
import com.telvinor.android.data.Product;
import com.telvinor.android.data.ProductSize;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.data.Sidedish;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RestaurantDataRequestResult;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All parse state lives in fields that are only cleared as their tags close, so the meaning of a
 * tag or text depends on which elements are open, and the XML must nest in the order the handlers
 * expect: end handlers add to lists that the matching enclosing start handlers created.
 */
public class XMLRestaurantDataRequestParser extends XMLGenericParser implements RequestParser {

    /**
     * Null before rd opens and after it closes; rd start creates it with empty deliver and pick-up
     * DeliveryType objects, and rd end hands it to the result.
     */
    private Restaurant restaurant;

    /**
     * Filled between me start and end, then appended to myParsedPaymentMethods, which pm must have
     * created before any me opens.
     */
    private PaymentMethod current_paymentMethod;

    /**
     * One window object serves both delivery and pick-up times: ti start creates it, st and et
     * text fill it, and ti end moves it into one of the four lists below, chosen by dt or pt and
     * by td or tm.
     */
    private DeliveryWindow delivery_time;

    /**
     * These four lists are created when td or tm opens under dt or pt and are set on the
     * DeliverInfo or PickUpInfo when that tag closes, but only if non-empty; an empty list is not
     * set.
     */
    private ArrayList<DeliveryWindow> delivery_times_today;

    private ArrayList<DeliveryWindow> delivery_times_tomorrow;

    private ArrayList<DeliveryWindow> pickup_times_today;

    private ArrayList<DeliveryWindow> pickup_times_tomorrow;

    /**
     * Created when cs opens and set on the restaurant when cs closes, even if it holds no
     * categories.
     */
    private ArrayList<Category> menu;

    /**
     * Category open under cs; ct end adds it to menu only when it has a catid, so a category
     * without an id text is dropped.
     */
    private Category category;

    /**
     * Created on ps open, or lazily when a product closes and it is null; ps end sets it on the
     * current category only if non-empty.
     */
    private ArrayList<Product> products;

    /**
     * Created on pr start only when neither a discount block (ks) nor a size block (sz) is open.
     */
    private Product product;

    /**
     * ss end adds it to sidedishes, and cc end sets choices on it, so cc must sit inside sd.
     */
    private Sidedish sidedish;

    private Choice choice;

    /**
     * ss end attaches this list to the extra size when sz is open, else to the product's primary
     * size.
     */
    private ArrayList<Sidedish> sidedishes;

    private ArrayList<Choice> choices;

    /**
     * One time range per ru element, used both for a category's ot ranges and for its
     * weekday-bound ao ranges; st text sets its start and en text its end.
     */
    private DeliveryWindow startend;

    /**
     * Holds the product's own id, name part, prices and description; product end inserts it at
     * index 0 of productSizes, so the first entry of a product's size list is this primary size.
     */
    private ProductSize primarySize;

    /**
     * Extra size opened by a pr nested inside sz; while sz is open, product-level text goes here
     * instead of primarySize.
     */
    private ProductSize size;

    /**
     * Extra sizes of the current product, collected as their pr elements close; replaced by a
     * fresh list each time a product opens.
     */
    private ArrayList<ProductSize> productSizes;

    /**
     * Shared by ks (current discounts) and ak (next weekday's discounts): each start replaces it,
     * and each end passes it to a different restaurant setter and nulls it, so the two blocks
     * cannot be nested.
     */
    private ArrayList<Discount> discounts;

    /**
     * kg creates this outer list and each ki creates an inner discount_ids list filled from id
     * text; ki end drops an empty inner list, and kg end sets the outer list on the discount only
     * if non-empty.
     */
    private ArrayList<ArrayList<String>> myParsedDiscountIds;

    private Discount discount;

    private ArrayList<String> discount_ids;

    /**
     * Created together with polygonAreas when pc opens inside dd; pp text appends postcodes to it.
     */
    private ArrayList<String> postcodeAreaPart;

    /**
     * General delivery cost bracket under dc; the co tag fills this only while dd is not open,
     * otherwise postcodeAreaCost.
     */
    private DeliveryCosts deliver_costs;

    private ArrayList<DeliveryCosts> all_delivery_costs;

    /**
     * Delivery area built for each da under dd; it gathers postcodes, polygons, a minimum amount
     * and cost brackets, then da end appends it to myNewlyParsedPostcodeAreas.
     */
    private PostcodeArea myParsedDeliveryCostsPerArea;

    private ArrayList<PostcodeArea> myNewlyParsedPostcodeAreas;

    /**
     * Cost bracket of one delivery area; its from, to and cost text come from fr, to and ct inside
     * co.
     */
    private DeliveryCosts postcodeAreaCost;

    private ArrayList<DeliveryCosts> postcodeAreaCosts;

    /**
     * Reset to null when each category opens and left set after ot closes, so every product closed
     * later in the same category receives this same list as its availability times.
     */
    private ArrayList<DeliveryWindow> categoryTimes;
    /**
     * Ranges from an ao block; each one gets the weekday of its enclosing dr before it is added.
     */
    private ArrayList<DeliveryWindow> allCategoryTimes;

    private boolean ri = false;      // Restaurant ID
    private boolean nm = false;      // Name
    private boolean bn = false;      // Branch Name
    private boolean ad = false;      // Address
    /**
     * Also marks the start time inside ti and ru elements.
     */
    private boolean st = false;      // Street
    private boolean hn = false;      // House number
    /**
     * Inside dd it marks a delivery area's postcode block, and inside a product or choice it marks
     * the delivery price.
     */
    private boolean pc = false;      // Postcode
    private boolean tc = false;      // Pickup Cost
    private boolean ah = false;      // Allowed Ordering Methods
    private boolean tn = false;      // Town name
    private boolean oo = false;      // Other options
    private boolean lu = false;      // Logo Url
    private boolean nt = false;      // Note
    private boolean sl = false;      // Slogan
    private boolean rv = false;      // Restaurant votes
    private boolean ck = false;      // Cache Key
    private boolean op = false;      // Opening time
    private boolean pm = false;      // Payment methods
    private boolean me = false;      // Payment method einzeln
    private boolean mi = false;      // Payment method ID
    private boolean mt = false;      // Payment method costs
    private boolean mf = false;      // Payment method costs percentage
    /**
     * Under cs it marks a category, inside co it marks the cost amount, and elsewhere the server
     * time.
     */
    private boolean ct = false;      // Current time
    private boolean dt = false;      // Delivery times
    private boolean td = false;      // Delivery times today
    private boolean ti = false;      // Delivery times entry
    private boolean et = false;      // End time
    private boolean tm = false;      // Delivery times tomorrow
    private boolean dc = false;      // Delivery costs
    private boolean ma = false;      // Minimum amount
    private boolean co = false;      // Delivery cost
    private boolean fr = false;      // From
    private boolean to = false;      // To
    private boolean pp = false;      // Postcode part
    private boolean ppg = false;      // Postcode Polygon
    private boolean pi = false;      // Id for Polygon
    private boolean pg = false;      // Value (text) for Polygon
    private boolean dd = false;      // Delivery costs per area
    private boolean cs = false;      // Menucard (categories node)
    private boolean ot = false;      // Available times
    private boolean ru = false;      // Times
    private boolean id = false;      // Id
    private boolean ds = false;      // Description
    private boolean ps = false;      // Products
    /**
     * Inside ks or ak it marks a discount price rather than a product.
     */
    private boolean pr = false;      // Product
    /**
     * Under dm it marks the pick-up section rather than a picture.
     */
    private boolean pu = false;      // Picture URL
    private boolean ss = false;      // Sidedishes
    private boolean sd = false;      // Sidedish
    private boolean cc = false;      // Choices (of a sidedish)
    private boolean ch = false;      // Choice (of a sidedish)
    private boolean ks = false;      // Discounts
    private boolean kk = false;      // Discount
    private boolean tp = false;      // Type (of discount)
    /**
     * Under a category's ot or ao block its text is a range end time; under ks or ak the text "1"
     * turns on repeat.
     */
    private boolean en = false;      // End of the discount; deutsch: Endzeit
    /**
     * Inside dd it opens a delivery area; inside ks or ak it is the discount amount.
     */
    private boolean da = false;      // Discount amount
    private boolean dp = false;      // Discount percentage
    private boolean dn = false;      // Amount of products necessary for discount
    private boolean kg = false;      // Discount ids (combination)
    private boolean ki = false;      // Discount ids, one combination
    private boolean is = false;      // all side dishes
    private boolean doo = false;     // Minimum order amount for discount
    private boolean ddm = false;     // Delivery mode of the discount

    private boolean ak = false;      // discounts for next weekday
    private boolean wd = false;      // weekday

    private boolean pt = false;      // pickup times
    private boolean dl = false;      // deliver
    private boolean oh = false;      // order ahead

    /**
     * Set from od text, cleared when each dr opens, and stamped on every ru range that closes
     * under ao until the next dr.
     */
    private String weekday;

    private boolean ao = false;      // available on
    private boolean dr = false;      // day of range
    private boolean od = false;      // one day

    private boolean mpt = false;     // meal prep time
    private boolean dm = false;      // delivery methods

    private boolean sz = false;      // size

    /**
     * Null until pd opens; each pz text inside pd is appended.
     */
    private ArrayList<String> popularDishes = null;
    private boolean pd = false;      // popular dish

    /**
     * Marks the element whose integer text indexes Restaurant.PolygonStatus.
     */
    private boolean ply = false;

    private boolean ft = false;      // food tracker
    private boolean ce = false;      // clear email
    private boolean lt = false;      // latitude
    private boolean ln = false;      // longitude
    private boolean bd = false;      // number of ratings
    private boolean pz = false;      // popular dish entry
    private boolean lgl = false;     // legal information
    private boolean own = false;     // owner
    private boolean crn = false;     // registration number
    private boolean tcr = false;     // commercial register
    private boolean vat = false;     // VAT number
    private boolean adr = false;     // legal address

    /**
     * Created on pm open, filled on each me close, and set on the restaurant when pm closes.
     */
    private ArrayList<PaymentMethod> myParsedPaymentMethods;

    /**
     * Created on ppg open and filled from pi (numeric id) and pg (polygon text); ppg end adds it
     * to polygonAreas.
     */
    private PolygonArea polygonArea;
    private ArrayList<PolygonArea> polygonAreas;

    public XMLRestaurantDataRequestParser() {
        super();

        // The casts to RestaurantDataRequestResult in the other handlers rely on the inherited
        // requestResult being this type.
        requestResult = new RestaurantDataRequestResult();
    }

    /**
     * Raises the flag of a known tag and creates the object it opens. Returns true for a known tag
     * and false for an unknown one, and also false for ti and en even though their flags are
     * raised. Comparison is exact and case sensitive.
     */
    @Override
    protected boolean parseStartTag(String qName) {
        boolean parsedStartTag = true;

        if (qName.equals("rd")) {
            // The inherited ok flag is raised here and lowered when rd closes, bracketing the
            // restaurant element.
            ok = true;
            restaurant = new Restaurant();
            // create deliver and pick up type object to prevent NPE
            restaurant.setPickUpInfo(new DeliveryType());
            restaurant.setDeliverInfo(new DeliveryType());
        } else if (qName.equals("pc")) {
            pc = true;
            // Inside dd, pc opens a delivery area's postcode and polygon lists; in an address or a
            // product it only raises the flag.
            if (dd) {
                postcodeAreaPart = new ArrayList<String>();
                polygonAreas = new ArrayList<PolygonArea>();
            }
        } else if (qName.equals("pm")) {
            pm = true;
            myParsedPaymentMethods = new ArrayList<PaymentMethod>();
        } else if (qName.equals("me")) {
            me = true;
            current_paymentMethod = new PaymentMethod();
        } else if (qName.equals("ct")) {
            ct = true;
            // Resetting categoryTimes here keeps a category with no ot block of its own from
            // passing the previous category's times to its products.
            if (cs) {
                category = new Category();
                categoryTimes = null;
            }
        } else if (qName.equals("td")) {
            td = true;
            // dt is tested before pt, so the list created depends on which time block is open;
            // with neither open nothing is created.
            if (dt) {
                delivery_times_today = new ArrayList<DeliveryWindow>();
            } else if (pt) {
                pickup_times_today = new ArrayList<DeliveryWindow>();
            }
        } else if (qName.equals("tm")) {
            tm = true;

            // check whether we are looking for delivery or pickup times
            if (dt) {
                delivery_times_tomorrow = new ArrayList<DeliveryWindow>();
            } else if (pt) {
                pickup_times_tomorrow = new ArrayList<DeliveryWindow>();
            }
        } else if (qName.equals("ti")) {
            ti = true;
            delivery_time = new DeliveryWindow();
            // Returns false although the tag was handled; the flag and the new window are still in
            // place.
            return false;
        } else if (qName.equals("dc")) {
            dc = true;
            all_delivery_costs = new ArrayList<DeliveryCosts>();
        } else if (qName.equals("co")) {
            co = true;
            // Outside dd the bracket belongs to the general dc costs; inside dd it belongs to the
            // current delivery area.
            if (!dd) {
                deliver_costs = new DeliveryCosts();
            } else {
                postcodeAreaCost = new DeliveryCosts();
            }
        } else if (qName.equals("dd")) {
            dd = true;
            myNewlyParsedPostcodeAreas = new ArrayList<PostcodeArea>();

        } else if (qName.equals("cs")) {
            cs = true;
            menu = new ArrayList<Category>();
        } else if (qName.equals("ot")) {
            ot = true;
            categoryTimes = new ArrayList<DeliveryWindow>();
        } else if (qName.equals("ao")) { // available on
            ao = true;
            allCategoryTimes = new ArrayList<DeliveryWindow>();
        } else if (qName.equals("dr")) { // day of range
            dr = true;
            // Equivalent to setting weekday to null, so ranges in a dr without an od element get
            // no weekday.
            if (weekday != null) {
                weekday = null;
            }
        } else if (qName.equals("od")) { // one day
            od = true;
        } else if (qName.equals("ru")) {
            ru = true;
            startend = new DeliveryWindow();
        } else if (qName.equals("ps")) {
            ps = true;
            products = new ArrayList<Product>();
        } else if (qName.equals("pr")) {
            pr = true;
            // A pr inside a discount block is a price and creates nothing; inside sz it opens an
            // extra size; otherwise it opens a product with a fresh primary size and size list.
            if (!ks) {
                if (sz) {
                    size = new ProductSize();
                } else {
                    product = new Product();
                    primarySize = new ProductSize();
                    productSizes = new ArrayList<ProductSize>();
                }
            }
        } else if (qName.equals("ss")) {
            ss = true;
            sidedishes = new ArrayList<Sidedish>();

        } else if (qName.equals("sd")) {
            sd = true;
            sidedish = new Sidedish();
        } else if (qName.equals("cc")) {
            cc = true;
            choices = new ArrayList<Choice>();
        } else if (qName.equals("ch")) {
            ch = true;
            choice = new Choice();
        } else if (qName.equals("ks")) {
            ks = true;
            discounts = new ArrayList<Discount>();
        } else if (qName.equals("ak")) {
            ak = true;
            // ak reuses the same discounts field as ks.
            discounts = new ArrayList<Discount>();
        } else if (qName.equals("kk")) {
            kk = true;
            discount = new Discount();
        } else if (qName.equals("da")) {
            da = true;
            // Only inside dd does da open a delivery area with its cost list; in a discount it
            // just raises the amount flag.
            if (dd) {
                myParsedDeliveryCostsPerArea = new PostcodeArea();
                postcodeAreaCosts = new ArrayList<DeliveryCosts>();
            }
        } else if (qName.equals("kg")) {
            kg = true;
            myParsedDiscountIds = new ArrayList<ArrayList<String>>();
        } else if (qName.equals("ki")) {
            ki = true;
            discount_ids = new ArrayList<String>();
        } else if (qName.equals("pd")) {
            pd = true;
            popularDishes = new ArrayList<String>();
        } else {
            // Remaining known tags need only their flag raised.
            if (qName.equals("mpt")) {
                mpt = true;
            } else if (qName.equals("ri")) {
                ri = true;
            } else if (qName.equals("nm")) {
                nm = true;
            } else if (qName.equals("bn")) {
                bn = true;
            } else if (qName.equals("ad")) {
                ad = true;
            } else if (qName.equals("st")) {
                st = true;
            } else if (qName.equals("hn")) {
                hn = true;
            } else if (qName.equals("tn")) {
                tn = true;
            } else if (qName.equals("oo")) {
                oo = true;
            } else if (qName.equals("lu")) {
                lu = true;
            } else if (qName.equals("nt")) {
                nt = true;
            } else if (qName.equals("sl")) {
                sl = true;
            } else if (qName.equals("rv")) {
                rv = true;
            } else if (qName.equals("ck")) {
                ck = true;
            } else if (qName.equals("op")) {
                op = true;
            } else if (qName.equals("mi")) {
                mi = true;
            } else if (qName.equals("mt")) {
                mt = true;
            } else if (qName.equals("mf")) {
                mf = true;
            } else if (qName.equals("dt")) {
                dt = true;
            } else if (qName.equals("et")) {
                et = true;
            } else if (qName.equals("tm")) {
                tm = true;
            } else if (qName.equals("pp")) {
                pp = true;
            } else if (qName.equals("ppg")) {
                ppg = true;
                // Each ppg inside a delivery area's pc block opens one polygon.
                polygonArea = new PolygonArea();
            } else if (qName.equals("pi")) {
                pi = true;
            } else if (qName.equals("pg")) {
                pg = true;
            } else if (qName.equals("ma")) {
                ma = true;
            } else if (qName.equals("fr")) {
                fr = true;
            } else if (qName.equals("to")) {
                to = true;
            } else if (qName.equals("id")) {
                id = true;
            } else if (qName.equals("ds")) {
                ds = true;
            } else if (qName.equals("pu")) {
                pu = true;
            } else if (qName.equals("dp")) {
                dp = true;
            } else if (qName.equals("dn")) {
                dn = true;
            } else if (qName.equals("tp")) {
                tp = true;
            } else if (qName.equals("tc")) {
                tc = true;
            } else if (qName.equals("ah")) {
                ah = true;
            } else if (qName.equals("dl")) {
                dl = true;
            } else if (qName.equals("oh")) {
                oh = true;
            } else if (qName.equals("pt")) {
                pt = true;
            } else if (qName.equals("dm")) {
                dm = true;
            } else if (qName.equals("sz")) {
                sz = true;
            } else if (qName.equals("en")) {
                en = true;
                // Returns false although en is handled and its flag is raised.
                return false;
            } else if (qName.equals("is")) {
                is = true;
            } else if (qName.equals("do")) {
                doo = true;
            } else if (qName.equals("ddm")) {
                ddm = true;
            } else if (qName.equals("wd")) {
                wd = true;
            } else if (qName.equals("ft")) {
                ft = true;
            } else if (qName.equals("ce")) {
                ce = true;
            } else if (qName.equals("ply")) {
                ply = true;
            } else if (qName.equals("lt")) {
                lt = true;
            } else if (qName.equals("ln")) {
                ln = true;
            } else if (qName.equals("bd")) {
                bd = true;
            } else if (qName.equals("pz")) {
                pz = true;
            } else if (qName.equals("lgl")) {
                lgl = true;
            } else if (qName.equals("own")) {
                own = true;
            } else if (qName.equals("crn")) {
                crn = true;
            } else if (qName.equals("tcr")) {
                tcr = true;
            } else if (qName.equals("vat")) {
                vat = true;
            } else if (qName.equals("adr")) {
                adr = true;
            } else {
                // Unknown tags raise no flag and are reported as not parsed.
                parsedStartTag = false;
            }
        }

        return parsedStartTag;
    }

    /**
     * Lowers the flag of a known tag and moves the finished object into its parent. Parent lists
     * come from enclosing start tags, so these handlers assume the expected nesting. Returns false
     * for unknown tags and also for ti and en.
     */
    @Override
    protected boolean parseEndTag(String qName) {
        boolean parsedEndTag = true;

        if (qName.equals("rd")) {
            ok = false;

            // Hands the restaurant to the result and clears it, and categoryTimes is dropped with
            // it.
            if (restaurant != null) {
                ((RestaurantDataRequestResult) requestResult).setRestaurant(restaurant);
                restaurant = null;
            }

            if (categoryTimes != null) {
                categoryTimes = null;
            }
        } else if (qName.equals("ri")) {
            ri = false;
        } else if (qName.equals("pc")) {
            pc = false;

            if (dd) {
                // Postcodes and polygons are set only if non-empty; this needs
                // myParsedDeliveryCostsPerArea, which exists only when pc sits inside a da
                // element.
                if (postcodeAreaPart.size() != 0) {
                    myParsedDeliveryCostsPerArea.setPostcodeList(postcodeAreaPart);
                    postcodeAreaPart = null;
                }
                if (!polygonAreas.isEmpty()) {
                    myParsedDeliveryCostsPerArea.setPolygonAreas(polygonAreas);
                    polygonAreas = null;
                }
            }
        } else if (qName.equals("od")) {
            od = false;
        } else if (qName.equals("pm")) {
            pm = false;

            // Null when pm never opened in this document, in which case nothing is set.
            if (myParsedPaymentMethods != null) {
                restaurant.setPaymentMethods(myParsedPaymentMethods);
                myParsedPaymentMethods = null;
            }

        } else if (qName.equals("me")) {
            me = false;
            if (current_paymentMethod != null) {

                myParsedPaymentMethods.add(current_paymentMethod);
                current_paymentMethod = null;
            }
        } else if (qName.equals("ct")) {
            ct = false;

            if (cs) {
                // A category whose catid text never arrived is not added to the menu.
                if (category != null && category.getCatid() != null) {
                    menu.add(category);
                    category = null;
                }
            }
        } else if (qName.equals("td")) {
            td = false;

            // The same list-selection order as at start: dt before pt, and only non-empty lists
            // are set.
            if (dt) {// Delivery Times
                if (delivery_times_today.size() != 0) {
                    restaurant.getDeliverInfo().setTimes_today(delivery_times_today);
                    delivery_times_today = null;
                }
            } else if (pt) { // PickUp Times
                if (pickup_times_today.size() != 0) {
                    restaurant.getPickUpInfo().setTimes_today(pickup_times_today);
                    pickup_times_today = null;
                }
            }
        } else if (qName.equals("tm")) {
            tm = false;

            if (dt) { // delivery times
                if (delivery_times_tomorrow.size() != 0) {
                    restaurant.getDeliverInfo().setTimes_tomorrow(delivery_times_tomorrow);
                    delivery_times_tomorrow = null;
                }
            } else if (pt) { // pick up times
                if (pickup_times_tomorrow.size() != 0) {
                    restaurant.getPickUpInfo().setTimes_tomorrow(pickup_times_tomorrow);
                    pickup_times_tomorrow = null;
                }
            }
        } else if (qName.equals("ti")) {

            // Routes the finished window by block and day, e.g. under pt and tm it goes to
            // pickup_times_tomorrow. With neither dt nor pt open it stays in delivery_time and is
            // replaced by the next ti start. Returns false like the start tag.
            if (dt) {
                if (td) { // times today
                    if (delivery_time != null) {
                        delivery_times_today.add(delivery_time);
                        delivery_time = null;
                    }
                } else if (tm) { // tomorrow
                    if (delivery_time != null) {
                        delivery_times_tomorrow.add(delivery_time);
                        delivery_time = null;
                    }
                }
            } else if (pt) {
                if (td) { // times today
                    if (delivery_time != null) {
                        pickup_times_today.add(delivery_time);
                        delivery_time = null;
                    }
                } else if (tm) { // tomorrow
                    if (delivery_time != null) {
                        pickup_times_tomorrow.add(delivery_time);
                        delivery_time = null;
                    }
                }

            }
            ti = false;
            return false;
        } else if (qName.equals("dc")) {
            dc = false;

            // Only a non-empty cost list is set on the restaurant.
            if (all_delivery_costs.size() != 0) {
                restaurant.setDeliveryCosts(all_delivery_costs);
                all_delivery_costs = null;
            }
        } else if (qName.equals("co")) {
            co = false;

            // Mirrors the start handler: the area bracket goes to postcodeAreaCosts only while dd
            // is open.
            if (!dd) {
                if (deliver_costs != null) {
                    all_delivery_costs.add(deliver_costs);
                    deliver_costs = null;
                }
            } else {
                if (postcodeAreaCost != null) {
                    postcodeAreaCosts.add(postcodeAreaCost);
                    postcodeAreaCost = null;
                }
            }
        } else if (qName.equals("dd")) {
            dd = false;

            if (myNewlyParsedPostcodeAreas.size() != 0) {
                restaurant.setPostcodeCosts(myNewlyParsedPostcodeAreas);
                myNewlyParsedPostcodeAreas = null;
            }
        } else if (qName.equals("cs")) {
            // The menu is set even when empty, then the cs flag is lowered.
            restaurant.setMenucard(menu);
            menu = null;

            cs = false;
        } else if (qName.equals("ot")) {
            ot = false;

            // categoryTimes is set on the category but kept, so products closed later in this
            // category can reuse it.
            if (categoryTimes.size() != 0) {
                category.setAvailabilityTimes(categoryTimes);
            }
        } else if (qName.equals("ao")) { // available on
            ao = false;
            if (allCategoryTimes.size() != 0) {
                category.setAllAvailabilityTimes(allCategoryTimes);
            }
        } else if (qName.equals("ru")) {
            ru = false;

            // Outside ao the range belongs to the category's ot times; inside ao it first receives
            // the current weekday, if any, and goes to allCategoryTimes.
            if ((startend != null) && !ao) {
                categoryTimes.add(startend);
                startend = null;
            } else if ((startend != null) && ao) {
                if (weekday != null) {
                    startend.setWeekday(weekday);
                }
                allCategoryTimes.add(startend);
                startend = null;
            }
        } else if (qName.equals("ps")) {
            ps = false;
            // Requires an open category; an empty product list is not set.
            if (products.size() != 0) {
                category.setProductlist(products);
                products = null;
            }
        } else if (qName.equals("pr")) {
            pr = false;

            // Closing a pr inside sz stores the extra size; closing it outside sz finishes the
            // product. Inside ks nothing is done.
            if (!ks) {
                if (sz) {
                    if (size != null) {
                        productSizes.add(size);
                        size = null;
                    }
                } else {
                    if (product != null) {
                        // With no extra sizes, the primary size name moves into the product name:
                        // product "Cola" with size "0.5 l" becomes "Cola [0.5 l]" and the size
                        // name becomes null.
                        if ((productSizes.size() == 0) && (primarySize.getName() != null)) {
                            product.setName(product.getName() + " [" + primarySize.getName()
                                + "]");
                            primarySize.setName(null);
                        }
                        // Inserting at index 0 puts the primary size before the extra sizes
                        // collected during sz.
                        productSizes.add(0, primarySize);
                        product.setSizesList(productSizes);

                        // Products inherit the category's ot times only when that list is
                        // non-empty.
                        if (categoryTimes != null && categoryTimes.size() != 0) {
                            product.setAvailabilityTimes(categoryTimes);
                        }
                        // Covers a product that closes when products is null, such as one after a
                        // previous ps has closed.
                        if (products == null) {
                            products = new ArrayList<Product>();
                        }
                        products.add(product);
                        product = null;
                        productSizes = null;
                        primarySize = null;
                    }
                }
            }
        } else if (qName.equals("ss")) {
            ss = false;
            // Sidedishes go to the extra size while sz is open, else to the primary size; an empty
            // list is not set.
            if (sidedishes.size() != 0) {
                if (sz) {
                    size.setSidedishesList(sidedishes);
                } else {
                    primarySize.setSidedishesList(sidedishes);
                }
                sidedishes = null;
            }
        } else if (qName.equals("sd")) {
            sd = false;
            if (sidedish != null) {
                sidedishes.add(sidedish);
                sidedish = null;
            }

        } else if (qName.equals("cc")) {
            cc = false;
            // Choices are set on the open side dish only if non-empty.
            if (choices.size() != 0) {
                sidedish.setChoices(choices);
                choices = null;
            }
        } else if (qName.equals("ch")) {
            ch = false;
            if (choice != null) {
                choices.add(choice);
                choice = null;
            }
        } else if (qName.equals("ks")) { // Discount
            ks = false;
            // always set a list, an empty one when no discounts were parsed
            if (discounts != null && !discounts.isEmpty()) {
                restaurant.setDiscounts(discounts);
            } else {
                restaurant.setDiscounts(new ArrayList<Discount>());
            }
            discounts = null;
        } else if (qName.equals("ak")) {
            ak = false;
            // Same rule as for ks, feeding setAllDiscounts instead of setDiscounts.
            if (discounts != null && !discounts.isEmpty()) {
                restaurant.setAllDiscounts(discounts);
            } else {
                restaurant.setAllDiscounts(new ArrayList<Discount>());
            }
            discounts = null;
        } else if (qName.equals("kk")) {

            kk = false;
            if (discount != null) {
                // Appended to whichever list the enclosing ks or ak created.
                discounts.add(discount);
                discount = null;
            }
        } else if (qName.equals("da")) {

            da = false;
            // Cost brackets are set on the area only if non-empty, then the area is appended to
            // the parsed postcode areas.
            if (dd) {
                if (postcodeAreaCosts.size() > 0) {
                    myParsedDeliveryCostsPerArea.setDeliveryCosts(postcodeAreaCosts);
                    postcodeAreaCosts = null;
                }

                if (myParsedDeliveryCostsPerArea != null) {
                    myNewlyParsedPostcodeAreas.add(myParsedDeliveryCostsPerArea);
                    myParsedDeliveryCostsPerArea = null;
                }
            }
        } else if (qName.equals("kg")) {

            kg = false;
            // The id groups are set on the discount only if at least one non-empty group was
            // collected.
            if (myParsedDiscountIds.size() != 0) {
                discount.setIDGroups(myParsedDiscountIds);
                myParsedDiscountIds = null;
            }
        } else if (qName.equals("ki")) {

            ki = false;
            // An empty ki group is dropped rather than added.
            if (discount_ids.size() != 0) {
                myParsedDiscountIds.add(discount_ids);
                discount_ids = null;
            }
        } else if (qName.equals("pd")) {
            pd = false;
            // Null when pd never opened; otherwise set even if no pz text arrived.
            if (popularDishes != null) {
                restaurant.setPopularDishes(popularDishes);
                popularDishes = null;
            }
        } else {
            if (qName.equals("nm")) {
                nm = false;
            } else if (qName.equals("bn")) {
                bn = false;
            } else if (qName.equals("ad")) {
                ad = false;
            } else if (qName.equals("st")) {
                st = false;
            } else if (qName.equals("hn")) {
                hn = false;
            } else if (qName.equals("tn")) {
                tn = false;
            } else if (qName.equals("oo")) {
                oo = false;
            } else if (qName.equals("lu")) {
                lu = false;
            } else if (qName.equals("nt")) {
                nt = false;
            } else if (qName.equals("sl")) {
                sl = false;
            } else if (qName.equals("rv")) {
                rv = false;
            } else if (qName.equals("ck")) {
                ck = false;
            } else if (qName.equals("op")) {
                op = false;
            } else if (qName.equals("mi")) {
                mi = false;
            } else if (qName.equals("mt")) {
                mt = false;
            } else if (qName.equals("mf")) {
                mf = false;
            } else if (qName.equals("dt")) {
                dt = false;
            } else if (qName.equals("et")) {
                et = false;
            } else if (qName.equals("tm")) {
                tm = false;
            } else if (qName.equals("pp")) {
                pp = false;
            } else if (qName.equals("ppg")) {
                ppg = false;
                // Adds the polygon to the list created when pc opened inside dd.
                if (polygonArea != null) {
                    polygonAreas.add(polygonArea);
                    polygonArea = null;
                }
            } else if (qName.equals("pi")) {
                pi = false;
            } else if (qName.equals("pg")) {
                pg = false;
            } else if (qName.equals("ma")) {
                ma = false;
            } else if (qName.equals("fr")) {
                fr = false;
            } else if (qName.equals("to")) {
                to = false;
            } else if (qName.equals("id")) {
                id = false;
            } else if (qName.equals("ds")) {
                ds = false;
            } else if (qName.equals("pu")) {
                pu = false;
            } else if (qName.equals("dp")) {
                dp = false;
            } else if (qName.equals("dn")) {
                dn = false;
            } else if (qName.equals("tp")) {
                tp = false;
            } else if (qName.equals("tc")) {
                tc = false;
            } else if (qName.equals("ah")) {
                ah = false;
            } else if (qName.equals("dl")) {
                dl = false;
            } else if (qName.equals("oh")) {
                oh = false;
            } else if (qName.equals("pt")) {
                pt = false;
            } else if (qName.equals("dm")) {
                dm = false;
            } else if (qName.equals("sz")) {
                sz = false;
            } else if (qName.equals("en")) {
                en = false;
                // Returns false although the tag was handled.
                return false;
            } else if (qName.equals("is")) {
                is = false;
            } else if (qName.equals("do")) {
                doo = false;
            } else if (qName.equals("ddm")) {
                ddm = false;
            } else if (qName.equals("wd")) {
                wd = false;
            } else if (qName.equals("ft")) {
                ft = false;
            } else if (qName.equals("mpt")) {
                mpt = false;
            } else if (qName.equals("ce")) {
                ce = false;
            } else if (qName.equals("ply")) {
                ply = false;
            } else if (qName.equals("lt")) {
                lt = false;
            } else if (qName.equals("ln")) {
                ln = false;
            } else if (qName.equals("bd")) {
                bd = false;
            } else if (qName.equals("pz")) {
                pz = false;
            } else if (qName.equals("lgl")) {
                lgl = false;
            } else if (qName.equals("own")) {
                own = false;
            } else if (qName.equals("crn")) {
                crn = false;
            } else if (qName.equals("tcr")) {
                tcr = false;
            } else if (qName.equals("vat")) {
                vat = false;
            } else if (qName.equals("adr")) {
                adr = false;
            } else {
                parsedEndTag = false;
            }
        }

        return parsedEndTag;
    }

    /**
     * Sends one text node to a setter by testing flags in a fixed order where the first match
     * wins, so a shared tag is resolved by which outer block is tested first. Returns false only
     * when no outer branch matches; a matched outer branch whose inner tests all fail still
     * returns true.
     */
    @Override
    public boolean processOkTag(String text) {
        boolean processedOkTag = true;

        // Restaurant-level setters assume rd is open, since restaurant is null outside it.
        if (ri) {
            restaurant.setId(text);
        } else if (nm && !cs) {
            // The !cs guard keeps category, product and discount names from overwriting the
            // restaurant name.
            restaurant.setName(text);
        } else if (bn) {
            restaurant.setBranchName(text);
        } else if (ad) { // Address
            // Address parts are tested before the delivery-cost blocks, so st, pc and tn inside ad
            // go to the restaurant address.
            if (st) {
                restaurant.setStreet(text);
            } else if (hn) {
                restaurant.setHouseNumber(text);
            } else if (pc) {
                restaurant.setPostcode(text);
            } else if (tn) {
                restaurant.setCity(text);
            } else if (lt) { // Latitude
                restaurant.setLatitude(text);
            } else if (ln) { // Longitude
                restaurant.setLongitude(text);
            }
        } else if (lgl) {
            if (own) {
                restaurant.setOwner(text);
            } else if (tcr) {
                restaurant.setCommercialRegister(text);
            } else if (vat) {
                restaurant.setVatNumber(text);
            } else if (crn) {
                restaurant.setRegistrationNumber(text);
            } else if (adr) {
                // The legal address reuses the st, hn, pc and tn tags, routed to the colophon
                // setters under adr.
                if (st) {
                    restaurant.setColophonStreet(text);
                } else if (hn) {
                    restaurant.setColophonHouseNumber(text);
                } else if (pc) {
                    restaurant.setColophonPostcode(text);
                } else if (tn) {
                    restaurant.setColophonCity(text);
                }
            }
        } else if (oo) {
            if (lu) {
                restaurant.setLogoUrl(text);
            } else if (nt) {
                restaurant.setInformation(text);
            } else if (sl) {
                restaurant.setSlogan(text);
            } else if (rv) {
                restaurant.setGrade(text);
            } else if (bd) {
                restaurant.setNumOfRatings(text);
            } else if (ft) {
                // Only the exact text "1" enables the food tracker; any other text disables it.
                restaurant.setFoodTracker(text.equals("1"));
            }
        } else if (dm) {
            // Within dm, pu marks the pick-up section; meal prep time is trimmed then parsed with
            // Integer.parseInt, so non-numeric text throws NumberFormatException.
            if (ah) {
                restaurant.setOrderMethods(text);
            } else if (dl) {
                if (op) {
                    restaurant.getDeliverInfo().setOpenClosed(text);
                } else if (oh) {
                    restaurant.getDeliverInfo().setOrderAhead(text);
                } else if (mpt) {
                    restaurant.getDeliverInfo().setMealPrepTime(Integer.parseInt(text.trim()));
                }
            } else if (pu) {
                if (op) {
                    restaurant.getPickUpInfo().setOpenClosed(text);
                } else if (oh) {
                    restaurant.getPickUpInfo().setOrderAhead(text);
                } else if (mpt) {
                    restaurant.getPickUpInfo().setMealPrepTime(Integer.parseInt(text.trim()));
                }
            }
        } else if (ck) {
            restaurant.setCacheKey(text);
        } else if (ds && !cs) {
            // Parsed with Double.parseDouble, which throws on non-numeric text; the !cs guard
            // keeps descriptions out of the distance.
            restaurant.setDistance(Double.parseDouble(text));
        } else if (pm) {
            if (me) {
                if ((mi)) {
                    current_paymentMethod.setId(text);
                } else if ((mt)) {
                    // Both cost fields go through the inherited parseCharsToDecimal.
                    current_paymentMethod.setFixedCosts(parseCharsToDecimal(text));
                } else if ((mf)) {
                    current_paymentMethod.setPercentageCosts(parseCharsToDecimal(text));
                }
            }
        } else if (dt || pt) { // delivery times and pickuptimes
            // Text is ignored while a ct tag is open inside a time block. The td and tm branches
            // both fill the same delivery_time, and ti end decides its list.
            if (!ct) {
                if (td) {
                    if (ti) {
                        if (st) {
                            delivery_time.setStartTime(text);
                        } else if (et) {
                            delivery_time.setEndTime(text);
                        }
                    }
                } else if (tm) {
                    if (ti) {
                        if (st) {
                            delivery_time.setStartTime(text);
                        } else if (et) {
                            delivery_time.setEndTime(text);
                        }
                    }
                }
            }
        } else if (dc) { // delivery costs
            // Under dc, ma is the restaurant minimum amount, and inside co the fr, to and ct tags
            // fill the bracket's from, to and cost.
            if (ma) {
                restaurant.setMinimumAmount(parseCharsToDecimal(text));
            } else if (co) {
                if (fr) {
                    deliver_costs.setFrom(parseCharsToDecimal(text));
                } else if (to) {
                    deliver_costs.setTo(parseCharsToDecimal(text));
                } else if (ct) {
                    deliver_costs.setCosts(parseCharsToDecimal(text));
                }
            }
        } else if (dd) { // delivery costs
            // Inside a delivery area, pp text adds a postcode, pi text becomes the polygon id via
            // Long.valueOf (non-numeric text throws), and pg text is the polygon.
            if (da) { // delivery costs per area
                if (pc) {
                    if (pp) { // delivery costs per postcode
                        postcodeAreaPart.add(text);
                    } else if (ppg) {
                        if (pi) {
                            // Long.valueOf throws NumberFormatException on text that is not a
                            // whole number.
                            polygonArea.setId(Long.valueOf(text));
                        } else if (pg) {
                            polygonArea.setPolygonString(text);
                        }
                    }
                } else if (ma) {
                    myParsedDeliveryCostsPerArea.setMinimumAmount(parseCharsToDecimal(text));
                } else if (co) {
                    if (fr) {
                        postcodeAreaCost.setFrom(parseCharsToDecimal(text));
                    } else if (to) {
                        postcodeAreaCost.setTo(parseCharsToDecimal(text));
                    } else if (ct) {
                        postcodeAreaCost.setCosts(parseCharsToDecimal(text));
                    }
                }
            }
        } else if (ply) {
            // The number is used directly as an index: "0" selects the first PolygonStatus
            // constant, while non-numeric text or an index past the last constant throws.
            int parseInt = Integer.parseInt(text);
            restaurant.setPolygonStatus(Restaurant.PolygonStatus.values()[parseInt]);
        } else if (pd) {
            if (pz) {
                popularDishes.add(text);
            }
        } else if (cs) { // CategoryList / menucard
            // Inside a category, each !ps guard keeps product-level id, name and description text
            // out of the category fields.
            if (ct) {/// category-level
                if (id && !ps) {
                    category.setCatid(text);
                } else if (nm && !ps) {
                    category.setName(text);
                } else if (ds && !ps) {
                    category.setDescription(text);
                } else if (ot && !ps) { // time
                    // Only text inside ru fills the range; st sets its start and en its end.
                    if (ru) {
                        if (st) {
                            startend.setStartTime(text);
                        } else if (en) {
                            startend.setEndTime(text);
                        }
                    }
                } else if (ao && !ps) { // available on
                    // In an ao block, od text sets the weekday for the following ranges of the
                    // same dr, and ru text fills the range itself.
                    if (dr) {
                        if (od) {
                            weekday = text;
                        } else if (ru) {
                            if (st) {
                                startend.setStartTime(text);
                            } else if (en) {
                                startend.setEndTime(text);
                            }
                        }
                    }
                } else if (ps) { // productlist, product-level
                    if (pr) {
                        // Picks the extra size while sz is open, otherwise the primary size, so
                        // the same tags fill whichever size is current.
                        ProductSize size;
                        if (sz) {
                            size = this.size;
                        } else {
                            size = primarySize;
                        }
                        // The !ss guards keep side-dish and choice text out of the size fields.
                        if (id && !ss) {
                            size.setSizeid(text);
                        } else if (nm && !ss) {
                            // Upper-cases the first character; empty text throws
                            // StringIndexOutOfBoundsException here.
                            text = text.substring(0, 1).toUpperCase()
                                    + text.substring(1);
                            // The greedy bracket pattern splits off a size name: "pizza [large]"
                            // gives name "Pizza" and size "large"; "A [b] c [d]" matches "[b] c
                            // [d]" and gives "A" and "b c d". Without brackets the name is the
                            // whole text and the size name is null.
                            String regEx = "\\[.*\\]";
                            Pattern pattern = Pattern.compile(regEx);
                            Matcher matcher = pattern.matcher(text);
                            String size_name = null;
                            String name = text;
                            while (matcher.find()) {
                                if (matcher.group() != null) {
                                    name = text.replace(matcher.group(), "").trim();
                                    size_name = matcher.group().replace("[", "")
                                            .replace("]", "").trim();
                                }
                            }
                            // Inside sz only the extra size's name is set, leaving the product
                            // name unchanged.
                            if (!sz) {
                                product.setName(name);
                            }
                            size.setName(size_name);
                        } else if (ds && !ss) {
                            text = text.substring(0, 1).toUpperCase() + text.substring(1);
                            size.setProductDescription(text);
                        } else if (pu && !ss && !sz) {
                            product.setPhotourl(text);
                        } else if (ah && !ss) { // allowed ordering method
                            size.setDeliveryMethod(text);
                        } else if (pc && !ss) { // Product Cost or delivery costs
                            size.setDeliveryPrice(parseCharsToDecimal(text));
                        } else if (tc && !ss) { // Pickup Cost
                            size.setPickupPrice(parseCharsToDecimal(text));
                        } else if (ss) { // SideDishes (SideDish list)
                            if (sd) {
                                if (nm && !cc) {
                                    sidedish.setName(text);
                                } else if (cc) {
                                    if (ch) {
                                        if (id) {
                                            choice.setChoiceID(text);
                                        } else if (nm) {
                                            choice.setName(text);
                                        } else if (pc) {
                                            choice.setDeliveryPrice(parseCharsToDecimal(text));
                                        } else if (tc) {
                                            choice.setPickupPrice(parseCharsToDecimal(text));
                                        }
                                    }
                                } else if (tp) {
                                    sidedish.setType(text);
                                }
                            }
                        }
                    }
                }
            } else if (ks) { // discounts
                // Discount text is routed only while cs is open and no category ct is open. pr
                // here is the price, da the amount, and en, is use the text "1" as true.
                if (kk) { /// discount-level
                    if (tp) { // Type
                        discount.setType(text);
                    } else if (nm) {
                        discount.setName(text);
                    } else if (ds) {
                        discount.setDescription(text);
                    } else if (pr) {
                        discount.setPrice(parseCharsToDecimal(text));
                    } else if (da) {
                        discount.setAmount(parseCharsToDecimal(text));
                    } else if (dp) {
                        discount.setPercentage(parseCharsToDecimal(text));
                    } else if (dn) {
                        discount.setProductNumber(text);
                    } else if (kg) { // combinable discounts
                        if (ki) {
                            if (id) {
                                discount_ids.add(text);
                            }
                        }
                    } else if (en) {
                        discount.setRepeat(text.equals("1"));
                    } else if (is) {
                        discount.setCalculateSideDishes(text.equals("1"));
                    } else if (doo) {
                        discount.setMinimumAmount(parseCharsToDecimal(text));
                    } else if (ddm) {
                        discount.setDeliveryMode(text);
                    }
                }
            } else if (ak) {
                // Same routing as ks, plus wd text giving the discount's weekday; wd is tested
                // before nm.
                if (kk) { /// discount-level
                    if (tp) { // Type
                        discount.setType(text);
                    } else if (wd) {
                        // Taking wd here keeps the discount weekday from reaching the result's
                        // weekday.
                        discount.setWeekday(text);
                    } else if (nm) {
                        discount.setName(text);
                    } else if (ds) {
                        discount.setDescription(text);
                    } else if (pr) {
                        discount.setPrice(parseCharsToDecimal(text));
                    } else if (da) {
                        discount.setAmount(parseCharsToDecimal(text));
                    } else if (dp) {
                        discount.setPercentage(parseCharsToDecimal(text));
                    } else if (dn) {
                        discount.setProductNumber(text);
                    } else if (kg) { // combinable discounts
                        if (ki) {
                            if (id) {
                                discount_ids.add(text);
                            }
                        }
                    } else if (en) {
                        discount.setRepeat(text.equals("1"));
                    } else if (is) {
                        discount.setCalculateSideDishes(text.equals("1"));
                    } else if (doo) {
                        discount.setMinimumAmount(parseCharsToDecimal(text));
                    } else if (ddm) {
                        discount.setDeliveryMode(text);
                    }
                }
            }
        } else if (ct && !cs && !dc && !dd) {
            ((RestaurantDataRequestResult) requestResult).setServerTime(text);
        } else if (wd && !ak) {
            ((RestaurantDataRequestResult) requestResult).setWeekday(text);
        } else if (ce) {
            ((RestaurantDataRequestResult) requestResult).setClearEmail(text.trim().equals("1"));
        } else {
            // Also reached after the server-time check (ct outside cs, dc, dd and the time
            // blocks), the weekday check (wd outside ak) and the clear-email check (trimmed "1")
            // all fail; the text is reported as unprocessed.
            processedOkTag = false;
        }

        return processedOkTag;
    }

}
