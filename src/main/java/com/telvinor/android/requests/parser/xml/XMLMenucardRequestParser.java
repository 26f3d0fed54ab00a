/*
 * Builds a Restaurant from a menucard XML stream whose tags are short codes such as rd, cs, ct and
 * pr, covering its menu, delivery and pickup times, delivery costs, payment methods, discounts and
 * legal details. The start-tag hook raises one boolean flag per tag and creates the object a
 * container tag stands for. The text hook reads the open flags to pick a setter, and the end-tag
 * hook lowers the flag and attaches the finished object to its parent. All three hooks share the
 * flags and half-built objects, so they depend on document order: parents must open before
 * children add to them.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Category;
import com.telvinor.android.data.Choice;
import com.telvinor.android.data.DeliveryCosts;
import com.telvinor.android.data.DeliveryType;
import com.telvinor.android.data.DeliveryWindow;
import com.telvinor.android.data.Discount;
import com.telvinor.android.data.FoodInformation;
import com.telvinor.android.data.PaymentMethod;
import com.telvinor.android.data.PlasticBag;
import com.telvinor.android.data.PostcodeArea;
import com.telvinor.android.data.Product;
import com.telvinor.android.data.ProductSize;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.data.Sidedish;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.MenucardRequestResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The inherited ok flag is raised at the rd start and lowered at its end. The inherited
 * requestResult is the MenucardRequestResult created in the constructor and filled when rd closes.
 */
public class XMLMenucardRequestParser extends XMLGenericParser implements RequestParser {

	/**
	 * Restaurant under construction between the rd start and end. Most handlers dereference it
	 * without a null check, so their tags must sit inside rd; it is handed to the result and set
	 * to null when rd closes.
	 */
	private Restaurant restaurant;
	/**
	 * ID groups of the open kg tag, where each inner list is one ki group of id texts; it is set
	 * on the current discount at kg end only if at least one group was kept.
	 */
	private ArrayList<ArrayList<String>> myParsedDiscountIds;
	private ArrayList<String> popularDishes;
	private ArrayList<String> discount_ids;
	private List<String> allergensList;
	private List<String> additivesList;
	/**
	 * Postcode area of the open da inside dd; it collects postcodes, a minimum amount and cost
	 * bands before da end adds it to myNewlyParsedPostcodeAreas.
	 */
	private PostcodeArea myParsedDeliveryCostsPerArea;

	private ArrayList<PostcodeArea> myNewlyParsedPostcodeAreas;
	/**
	 * Opening windows read under ot. The list is not cleared at ot end, only at rd end, so while
	 * non-empty it is also set on every product finished at pr end, including products of later
	 * categories until the next ot start replaces it.
	 */
	private ArrayList<DeliveryWindow> categoryTimes;
	/**
	 * Windows read under ao, each stamped at its ru end with the weekday taken from the enclosing
	 * dr block's od text.
	 */
	private ArrayList<DeliveryWindow> allCategoryTimes;

	private ArrayList<PaymentMethod> myParsedPaymentMethods;
	private PaymentMethod current_paymentMethod;

	private ArrayList<Category> menu;
	private Category category;
	/**
	 * Delivery windows for today and tomorrow, filled while dt is open; each goes to the deliver
	 * info at its td or tm end only if it is non-empty.
	 */
	private ArrayList<DeliveryWindow> delivery_times_today;
	private ArrayList<DeliveryWindow> delivery_times_tomorrow;

	/**
	 * Pickup counterparts of the delivery lists, filled while pt is open instead of dt.
	 */
	private ArrayList<DeliveryWindow> pickup_times_today;
	private ArrayList<DeliveryWindow> pickup_times_tomorrow;

	/**
	 * Window filled by the open ti. Delivery and pickup blocks share it, and ti end adds it to
	 * whichever of the four lists the dt/pt and td/tm flags select.
	 */
	private DeliveryWindow delivery_time;
	private ArrayList<DeliveryCosts> all_delivery_costs;
	private DeliveryCosts deliver_costs;
	/**
	 * Cost bands of the current postcode area; co creates postcodeAreaCost instead of
	 * deliver_costs while dd is open.
	 */
	private ArrayList<DeliveryCosts> postcodeAreaCosts;
	private DeliveryCosts postcodeAreaCost;
	/**
	 * Postcodes of a pc opened inside dd, one entry per pp text.
	 */
	private ArrayList<String> postcodeAreaPart;

	/**
	 * Start/end window of the open ru, filled from st and en text.
	 */
	private DeliveryWindow startend;

	private ArrayList<Product> products;
	private Product product;
	private ArrayList<ProductSize> productSizes;
	/**
	 * Size that carries the product's own id, name, prices and side dishes. At pr end it is
	 * inserted at index 0 of productSizes, ahead of any sizes read under sz.
	 */
	private ProductSize primarySize;
	/**
	 * Extra size built by a pr nested inside sz, added to productSizes at its own pr end.
	 */
	private ProductSize size;

	private ArrayList<Sidedish> sidedishes;
	private Sidedish sidedish;
	private ArrayList<Choice> choices;
	private Choice choice;
	private FoodInformation foodInformation;

	/**
	 * Shared by ks and ak: whichever is open collects the kk discounts, and its end tag hands the
	 * list to the restaurant and sets the field to null.
	 */
	private ArrayList<Discount> discounts;
	private Discount discount;
 
	/**
	 * Day name from od inside dr; it is reset at each dr start and stamped on each ao window ended
	 * afterwards.
	 */
	private String weekday;

	/**
	 * Each flag is true between the start and end tag of the same name (doo stands for do), and
	 * processOkTag reads the set of open flags to route text. A flag does not count depth, so a
	 * nested tag of the same name clears it at its own end.
	 */
	private boolean ri;// restaurant id
	private boolean nm;// name
	private boolean bn;// branch name
	private boolean ad;// address
	private boolean st;// street
	private boolean hn; // house number
	private boolean pc;// postcode
	private boolean tc;// pickup price
	private boolean ah;// delivery method
	private boolean tn;// town
	private boolean oo;
	private boolean lu; // logo url
	private boolean nt; // information
	private boolean sl; // slogan
	private boolean rv; // review rating
	private boolean ck; // cache key
	private boolean op; // open tag
	private boolean pm;
	private boolean me;
	private boolean mi;
	private boolean mt;
	private boolean mf;
	private boolean ct;
	private boolean dt;
	private boolean td;
	private boolean ti;
	private boolean et;
	private boolean tm;
	private boolean dc;
	private boolean ma;
	private boolean co;
	private boolean fr;
	private boolean to;
	private boolean pp;
	private boolean dd;
	private boolean cs;
	private boolean ot;
	private boolean ru;
	private boolean id;
	private boolean ds;
	private boolean ps;
	private boolean pr;
	private boolean pu;
	private boolean ss;
	private boolean sd;
	private boolean cc;
	private boolean ch;
	private boolean ks;
	private boolean kk;
	private boolean tp;
	private boolean en;
	private boolean da;
	private boolean dp;
	private boolean dn;
	private boolean kg;
	private boolean ki;
	private boolean is;
	private boolean doo;
	private boolean ddm;
	private boolean ak;
	private boolean wd;
	private boolean ao;
	
	private boolean dr;
	private boolean od;
	private boolean ft;
	private boolean dl;
	private boolean oh;
	private boolean pt;
	private boolean dm, mpt;
	private boolean ce;
	private boolean sz;// size
	private boolean ply;// polygon status
	private boolean lt; //latitude
	private boolean ln; //longitude
	private boolean pd; // popular dishes
	private boolean pz; // popular dish
	private boolean bd; // total number of ratings
	private boolean ap;// plastic bag
	private boolean ea;// each amount
	private boolean fai;
	private boolean add;
	private boolean all;
	private boolean cti;
	private boolean lgl;
	private boolean own;
	private boolean crn;
	private boolean tcr;
	private boolean vat;
	private boolean xtr;
	private boolean caf;
	private boolean abv;
	private boolean dep; // (B)ottle (dep)osit
	private boolean cld;
	private boolean clp;
	private boolean ltr;
	private boolean kgm;
	private boolean cgd;
	private boolean cgp;
	private boolean xfm;
	private boolean nut;
	private boolean adr; // colophon address
	
	/**
	 * Starts with every flag cleared and creates the single MenucardRequestResult this parser
	 * fills. Each rd end replaces the restaurant stored in it.
	 */
	public XMLMenucardRequestParser() {
		super();
		ri = false;
		nm = false;
		bn = false;
		ad = false;
		st = false;
		hn = false;
		pc = false;
		tc = false;
		ah = false;
		tn = false;
		oo = false;
		lu = false;
		nt = false;
		sl = false;
		rv = false;
		ck = false;
		op = false;
		pm = false;
		me = false;
		mi = false;
		mt = false;
		mf = false;
		ct = false;
		dt = false;
		td = false;
		ti = false;
		et = false;
		tm = false;
		dc = false;
		ma = false;
		co = false;
		fr = false;
		to = false;
		pp = false;
		dd = false;
		cs = false;
		ot = false;
		ru = false;
		id = false;
		ds = false;
		ps = false;
		pr = false;
		pu = false;
		ss = false;
		sd = false;
		cc = false;
		ch = false;
		ks = false;
		kk = false;
		tp = false;
		en = false;
		da = false;
		dp = false;
		dn = false;
		kg = false;
		ki = false;
		is = false;
		doo = false;
		ddm = false;
		ak = false;
		wd = false;
		ao = false;
		
		dr = false;
		od = false;
		ft = false;
		dl = false;
		oh = false;
		pt = false;
		dm = false;
		mpt = false;
		ce = false;
		sz = false;
		ply = false;
		lt = false;
		ln = false;
		bd = false;
		pd = false;
		pz = false;
		this.popularDishes = null;
		this.allergensList = null;
		this.additivesList = null;
		this.ap = false;
		this.ea = false;
		this.fai = false;
		this.add = false;
		this.all = false;
		this.cti = false;
		this.lgl = false;
		this.own = false;
		this.crn = false;
		this.tcr = false;
		this.vat = false;
		this.xtr = false;
		this.caf = false;
		this.abv = false;
		this.dep = false;
		this.cld = false;
		this.clp = false;
		this.ltr = false;
		this.kgm = false;
		this.cgd = false;
		this.cgp = false;
		this.xfm = false;
		this.nut = false;
	    this.adr = false;

		requestResult = new MenucardRequestResult();
	}

	/**
	 * Raises the flag for a known tag and, for container tags, allocates the object or list that
	 * later children and text fill. Returns true for recognised tags and false for unknown ones;
	 * ti and en raise their flag yet still return false.
	 */
	@Override
	protected boolean parseStartTag(String localName) {
		
		// Both delivery types are created up front because later dm text calls getDeliverInfo and
		// getPickUpInfo without null checks.
		if (localName.equals("rd")) {
			ok = true;
			restaurant = new Restaurant();
			restaurant.setPickUpInfo(new DeliveryType());
			restaurant.setDeliverInfo(new DeliveryType());
		} else if (localName.equals("pc")) {
			pc = true;
			if (dd) {
				postcodeAreaPart = new ArrayList<String>();
			}
		} else if (localName.equals("pm")) {
			pm = true;
			myParsedPaymentMethods = new ArrayList<PaymentMethod>();
		} else if (localName.equals("me")) {
			me = true;
			current_paymentMethod = new PaymentMethod();
		} else if (localName.equals("ct")) {
			ct = true;
			if (cs) {
				category = new Category();
			}
		} else if (localName.equals("td")) {
			td = true;
			if (dt) {
				delivery_times_today = new ArrayList<DeliveryWindow>();
			} else if (pt) {
				pickup_times_today = new ArrayList<DeliveryWindow>();
			}
		} else if (localName.equals("tm")) {
			tm = true;
			if (dt) {
				delivery_times_tomorrow = new ArrayList<DeliveryWindow>();
			} else if (pt) {
				pickup_times_tomorrow = new ArrayList<DeliveryWindow>();
			}
		} else if (localName.equals("ti")) {
			ti = true;
			delivery_time = new DeliveryWindow();
			return false;
		} else if (localName.equals("dc")) {
			dc = true;
			all_delivery_costs = new ArrayList<DeliveryCosts>();
		} else if (localName.equals("co")) {
			co = true;
			if (!dd) {
				deliver_costs = new DeliveryCosts();
			} else {
				postcodeAreaCost = new DeliveryCosts();
			}
		} else if (localName.equals("dd")) {
			dd = true;
			myNewlyParsedPostcodeAreas = new ArrayList<PostcodeArea>();
		} else if (localName.equals("cs")) {
			cs = true;
			menu = new ArrayList<Category>();
		} else if (localName.equals("ot")) {
			ot = true;
			categoryTimes = new ArrayList<DeliveryWindow>();
		} else if (localName.equals("ao")) {
			ao = true; 
			allCategoryTimes = new ArrayList<DeliveryWindow>();
		} else if (localName.equals("dr")) {
			dr = true;
			if (weekday != null) {
				weekday = null;
			}
		} else if (localName.equals("od")) {
			od = true;
		} else if (localName.equals("ru")) {
			ru = true;
			startend = new DeliveryWindow();
		} else if (localName.equals("ps")) {
			ps = true;
			products = new ArrayList<Product>();
		} else if (localName.equals("pr")) {
			pr = true;
			if (!ks) {
				if (sz) {
					size = new ProductSize();
				} else {
					product = new Product();
					primarySize = new ProductSize();
					productSizes = new ArrayList<ProductSize>();
				}
			}
		} else if (localName.equals("ss")) {
			ss = true;
			sidedishes = new ArrayList<Sidedish>();
		} else if (localName.equals("sd")) {
			sd = true;
			sidedish = new Sidedish();
		} else if (localName.equals("cc")) {
			cc = true;
			choices = new ArrayList<Choice>();
		} else if (localName.equals("ch")) {
			ch = true;
			choice = new Choice();
		} else if (localName.equals("ks")) {
			ks = true;
			discounts = new ArrayList<Discount>();
		} else if (localName.equals("ak")) {
			ak = true;
			discounts = new ArrayList<Discount>();
		} else if (localName.equals("kk")) {
			kk = true;
			discount = new Discount();
		} else if (localName.equals("da")) {
			da = true;
			if (dd) {
				myParsedDeliveryCostsPerArea = new PostcodeArea();
				postcodeAreaCosts = new ArrayList<DeliveryCosts>();
			}
		} else if (localName.equals("kg")) {
			kg = true;
			myParsedDiscountIds = new ArrayList<ArrayList<String>>();
		} else if (localName.equals("ki")) {
			ki = true;
			discount_ids = new ArrayList<String>();
		} else if (localName.equals("pd")) {
			pd = true;
			popularDishes = new ArrayList<String>();
		} else if (localName.equals("all")) {
			all = true;
			allergensList = new ArrayList<String>();
		} else if (localName.equals("add")) {
			add = true;
			additivesList = new ArrayList<String>();
		} else if (localName.equals("mpt")) {
			mpt = true;
		} else if (localName.equals("ri")) {
			ri = true;
		} else if (localName.equals("nm")) {
			nm = true;
		} else if (localName.equals("bn")) {
			bn = true;
		} else if (localName.equals("ad")) {
			ad = true;
		} else if (localName.equals("st")) {
			st = true;
		} else if (localName.equals("hn")) {
			hn = true;
		} else if (localName.equals("tn")) {
			tn = true;
		} else if (localName.equals("oo")) {
			oo = true;
		} else if (localName.equals("lu")) {
			lu = true;
		} else if (localName.equals("nt")) {
			nt = true;
		} else if (localName.equals("sl")) {
			sl = true;
		} else if (localName.equals("rv")) {
			rv = true;
		} else if (localName.equals("ck")) {
			ck = true;
		} else if (localName.equals("op")) {
			op = true;
		} else if (localName.equals("mi")) {
			mi = true;
		} else if (localName.equals("mt")) {
			mt = true;
		} else if (localName.equals("mf")) {
			mf = true;
		} else if (localName.equals("dt")) {
			dt = true;
		} else if (localName.equals("et")) {
			et = true;
		} else if (localName.equals("tm")) {
			tm = true;
		} else if (localName.equals("pp")) {
			pp = true;
		} else if (localName.equals("ma")) {
			ma = true;
		} else if (localName.equals("fr")) {
			fr = true;
		} else if (localName.equals("to")) {
			to = true;
		} else if (localName.equals("id")) {
			id = true;
		} else if (localName.equals("ds")) {
			ds = true;
		} else if (localName.equals("pu")) {
			pu = true;
		} else if (localName.equals("dp")) {
			dp = true;
		} else if (localName.equals("dn")) {
			dn = true;
		} else if (localName.equals("tp")) {
			tp = true;
		} else if (localName.equals("tc")) {
			tc = true;
		} else if (localName.equals("ah")) {
			ah = true;
		} else if (localName.equals("dl")) {
			dl = true;
		} else if (localName.equals("oh")) {
			oh = true;
		} else if (localName.equals("pt")) {
			pt = true;
		} else if (localName.equals("dm")) {
			dm = true;
		} else if (localName.equals("sz")) {
			sz = true;
		} else if (localName.equals("ea")) {
			ea = true;
		} else if (localName.equals("ap")) {
			ap = true;
		} else if (localName.equals("en")) {
			en = true;
			return false;
		} else if (localName.equals("is")) {
			is = true;
		} else if (localName.equals("do")) {
			doo = true;
		} else if (localName.equals("ddm")) {
			ddm = true;
		} else if (localName.equals("wd")) {
			wd = true;
		} else if (localName.equals("ft")) {
			ft = true;
		} else if (localName.equals("ce")) {
			ce = true;
		} else if (localName.equals("ply")) {
			ply = true;
		} else if (localName.equals("lt")) {
			lt = true;
		} else if (localName.equals("ln")) {
			ln = true;
		} else if (localName.equals("bd")) {
			bd = true;
		} else if (localName.equals("pz")) {
			pz = true;
		} else if (localName.equals("fai")) {
			// fai opens the food information that fai end attaches to the primary size, an extra
			// size or a choice.
			fai = true;
			foodInformation = new FoodInformation();
		} else if (localName.equals("cti")) {
			cti = true;
		} else if (localName.equals("lgl")) {
			lgl = true;
		} else if (localName.equals("own")) {
			own = true;
		} else if (localName.equals("crn")) {
			crn = true;
		} else if (localName.equals("tcr")) {
			tcr = true;
		} else if (localName.equals("vat")) {
			vat = true;
		} else if (localName.equals("xtr")) {
			xtr = true;
		} else if (localName.equals("caf")) {
			caf = true;
		} else if (localName.equals("abv")) {
			abv = true;
		} else if (localName.equals("dep")) {
			dep = true;
		} else if (localName.equals("ltr")) {
			ltr = true;
		} else if (localName.equals("cld")) {
			cld = true;
		} else if (localName.equals("clp")) {
			clp = true;
		} else if (localName.equals("kgm")) {
			kgm = true;
		} else if (localName.equals("cgd")) {
			cgd = true;
		} else if (localName.equals("cgp")) {
			cgp = true;
		} else if (localName.equals("xfm")) {
			xfm = true;
		} else if (localName.equals("nut")) {
			nut = true;
		} else if (localName.equals("adr")) {
			adr = true;
		}else {
			return false;
		}
		return true;
	}

	/**
	 * Lowers the tag's flag and attaches the finished object to its parent, then nulls the field
	 * so the next sibling starts fresh. Most list handlers attach only a non-empty list and leave
	 * an empty one in its field. Returns false for unknown tags and for ti and en.
	 */
	@Override
	protected boolean parseEndTag(String localName) {
		// Closing rd stores the restaurant in the result and drops categoryTimes, which otherwise
		// outlives each category.
		if (localName.equals("rd")) {
			ok = false;
			if (restaurant != null) {
				((MenucardRequestResult) requestResult)
						.setRestaurant(restaurant);
				restaurant = null;
			}
			if (categoryTimes != null) {
				categoryTimes = null;
			}
		} else if (localName.equals("ri")) {
			ri = false;
		} else if (localName.equals("pc")) {
			pc = false;
			// Postcodes are set on the area only when at least one pp was read; otherwise the
			// empty list stays in postcodeAreaPart.
			if (dd && postcodeAreaPart.size() != 0) {
				myParsedDeliveryCostsPerArea.setPostcodeList(postcodeAreaPart);
				postcodeAreaPart = null;
			}
		} else if (localName.equals("od")) {
			od = false;
		} else if (localName.equals("pm")) {
			pm = false;
			if (myParsedPaymentMethods != null) {
				restaurant.setPaymentMethods(myParsedPaymentMethods);
				myParsedPaymentMethods = null;
			}
		} else if (localName.equals("me")) {
			me = false;
			if (current_paymentMethod != null) {
				myParsedPaymentMethods.add(current_paymentMethod);
				current_paymentMethod = null;
			}
		} else if (localName.equals("ct")) {
			ct = false;
			// A category without a catid is not added and stays in the field until the next ct
			// inside cs replaces it.
			if (cs && category != null && category.getCatid() != null) {
				menu.add(category);
				category = null;
			}

		} else if (localName.equals("td")) {
			td = false;
			// The open dt or pt decides whether today's windows go to the deliver info or the
			// pickup info.
			if (dt) {
				if (delivery_times_today.size() != 0) {
					restaurant.getDeliverInfo().setTimes_today(
							delivery_times_today);
					delivery_times_today = null;
				}
			} else if (pt) {
				if (pickup_times_today.size() != 0) {
					restaurant.getPickUpInfo().setTimes_today(
							pickup_times_today);
					pickup_times_today = null;
				}
			}
		} else if (localName.equals("tm")) {
			tm = false;
			if (dt) {
				if (delivery_times_tomorrow.size() != 0) {
					restaurant.getDeliverInfo().setTimes_tomorrow(
							delivery_times_tomorrow);
					delivery_times_tomorrow = null;
				}
			} else if (pt) {
				if (pickup_times_tomorrow.size() != 0) {
					restaurant.getPickUpInfo().setTimes_tomorrow(
							pickup_times_tomorrow);
					pickup_times_tomorrow = null;
				}
			}
		} else if (localName.equals("ti")) {
			// The window goes to the list chosen by dt/pt and td/tm. A ti outside those keeps its
			// window in delivery_time until the next ti start replaces it.
			if (dt) {
				if (td) {
					if (delivery_time != null) {
						delivery_times_today.add(delivery_time);
						delivery_time = null;
					}
				} else if(tm) {
					if (delivery_time != null) {
						delivery_times_tomorrow.add(delivery_time);
						delivery_time = null;
					}
				}
			} else if (pt) {
				if (td) {
					if (delivery_time != null) {
						pickup_times_today.add(delivery_time);
						delivery_time = null;
					}
				} else if(tm) {
					if (delivery_time != null) {
						pickup_times_tomorrow.add(delivery_time);
						delivery_time = null;
					}
				}
			}
			ti = false;
			return false;
		} else if (localName.equals("dc")) {
			dc = false;
			// The cost list is set only when it holds at least one band.
			if (all_delivery_costs.size() != 0) {
				restaurant.setDeliveryCosts(all_delivery_costs);
				all_delivery_costs = null;
			}
		} else if (localName.equals("co")) {
			co = false;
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
		} else if (localName.equals("dd")) {
			dd = false;
			if (myNewlyParsedPostcodeAreas.size() != 0) {
				restaurant.setPostcodeCosts(myNewlyParsedPostcodeAreas);
				myNewlyParsedPostcodeAreas = null;
			}
		} else if (localName.equals("cs")) {
			// The menu is set even when it is empty, unlike most lists here.
			restaurant.setMenucard(menu);
			menu = null;
			cs = false;
		} else if (localName.equals("ot")) {
			// categoryTimes is not nulled here, so pr end can still copy it to products.
			ot = false;
			if (categoryTimes.size() != 0) {
				category.setAvailabilityTimes(categoryTimes);
			}
		} else if (localName.equals("ao")) {
			ao = false;
			if (allCategoryTimes.size() != 0) {
				category.setAllAvailabilityTimes(allCategoryTimes);
			}
		} else if (localName.equals("ru")) {
			// Windows inside ao go to allCategoryTimes with the current weekday, if any; all other
			// windows go to categoryTimes.
			ru = false;
			if (startend != null && !ao) {
				categoryTimes.add(startend);
				startend = null;
			} else if (startend != null && ao) {
				if(weekday != null) {
					startend.setWeekday(weekday);
				}
				allCategoryTimes.add(startend);
				startend = null;
			}
		} else if (localName.equals("ps")) {
			ps = false;
			if (products.size() != 0) {
				category.setProductlist(products);
				products = null;
			}
		} else if (localName.equals("pr")) {
			pr = false;
			// Prices inside ks create no objects at their start, so their end tags are ignored as
			// well.
			if (!ks) {
				if (sz && size != null) {
					productSizes.add(size);
					size = null;
				} else {
					if (!sz && product != null) {
						// With no extra sizes, the size name moves back into the product name.
						// Example: the text 'pizza [30 cm]' gave product 'Pizza' and size '30 cm';
						// here the product becomes 'Pizza [30 cm]' and the size name null. An
						// empty size name appends nothing but is still cleared.
						if (productSizes.size() == 0
								&& primarySize.getName() != null) {
							product.setName(product.getName()
									+ (primarySize.getName() != null ? (primarySize
											.getName().length() > 0 ? " ["
											+ primarySize.getName() + "]" : "")
											: ""));
							primarySize.setName(null);
						}
						// The primary size always comes first, so the list reads: primary size,
						// then the sz sizes in document order.
						productSizes.add(0, primarySize);
						product.setSizesList(productSizes);
						// The product receives the same list object that ot end set on the
						// category.
						if (categoryTimes != null && categoryTimes.size() != 0) {
							product.setAvailabilityTimes(categoryTimes);
						}
						// products is null when no ps opened a list or when an earlier ps end
						// already handed it to a category, so a new list is made on demand.
						if(products == null) {
							products = new ArrayList<Product>();
						}
						products.add(product);
						product = null;
						productSizes = null;
						primarySize = null;
					}
				}
			}
		} else if (localName.equals("ss")) {
			ss = false;
			if (sidedishes.size() != 0) {
				// Side dishes belong to the extra size while sz is open, and to the primary size
				// otherwise.
				if (sz) {
					size.setSidedishesList(sidedishes);
				} else {
					primarySize.setSidedishesList(sidedishes);
				}
				sidedishes = null;
			}
		} else if (localName.equals("sd")) {
			sd = false;
			if (sidedish != null) {
				sidedishes.add(sidedish);
				sidedish = null;
			}
		} else if (localName.equals("cc")) {
			cc = false;
			if (choices.size() != 0) {
				sidedish.setChoices(choices);
				choices = null;
			}
		} else if (localName.equals("ch")) {
			ch = false;
			if (choice != null) {
				choices.add(choice);
				choice = null;
			}
		} else if (localName.equals("ks")) {
			// A missing or empty list still gives the restaurant an empty, non-null discount list.
			ks = false;
			if (discounts != null && !discounts.isEmpty()) {
				restaurant.setDiscounts(discounts);
			} else {
				restaurant.setDiscounts(new ArrayList<Discount>());
			}
			discounts = null;
		} else if (localName.equals("ak")) {
			ak = false;
			if (discounts != null && !discounts.isEmpty()) {
				restaurant.setAllDiscounts(discounts);
			} else {
				restaurant.setAllDiscounts(new ArrayList<Discount>());
			}
			discounts = null;
		} else if (localName.equals("kk")) {
			kk = false;
			if (discount != null) {
				discounts.add(discount);
				discount = null;
			}
		} else if (localName.equals("da")) {
			da = false;
			// Costs are set only when present, but the area itself is added whenever dd is open.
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
		} else if (localName.equals("kg")) {
			kg = false;
			// Groups are set only when non-empty, and at ki end an empty group is dropped.
			if (myParsedDiscountIds.size() != 0) {
				discount.setIDGroups(myParsedDiscountIds);
				myParsedDiscountIds = null;
			}
		} else if (localName.equals("ki")) {
			ki = false;
			if (discount_ids.size() != 0) {
				myParsedDiscountIds.add(discount_ids);
				discount_ids = null;
			}
		} else if (localName.equals("pd")) {
			pd = false;
			if (popularDishes != null) {
				restaurant.setPopularDishes(popularDishes);
				popularDishes = null;
			}
		} else if (localName.equals("all")) {
			all = false;
			// The food information always receives the list; the restaurant is flagged only when
			// at least one id was read, and nothing here resets the flag to false.
			if (allergensList != null) {
				foodInformation.setAllergensIdList(allergensList);
				if (!allergensList.isEmpty()) {
					restaurant.setHasAllergens(true);
				}
				allergensList = null;
			}
		} else if (localName.equals("add")) {
			add = false;
			if (additivesList != null) {
				foodInformation.setAdditivesIdList(additivesList);
				if (!additivesList.isEmpty()) {
					restaurant.setHasAdditives(true);
				}
				additivesList = null;
			}
		} else if (localName.equals("mpt")) {
			mpt = false;
		} else if (localName.equals("nm")) {
			nm = false;
		} else if (localName.equals("bn")) {
			bn = false;
		} else if (localName.equals("ad")) {
			ad = false;
		} else if (localName.equals("st")) {
			st = false;
		} else if (localName.equals("hn")) {
			hn = false;
		} else if (localName.equals("tn")) {
			tn = false;
		} else if (localName.equals("oo")) {
			oo = false;
		} else if (localName.equals("lu")) {
			lu = false;
		} else if (localName.equals("nt")) {
			nt = false;
		} else if (localName.equals("sl")) {
			sl = false;
		} else if (localName.equals("rv")) {
			rv = false;
		} else if (localName.equals("ck")) {
			ck = false;
		} else if (localName.equals("op")) {
			op = false;
		} else if (localName.equals("mi")) {
			mi = false;
		} else if (localName.equals("mt")) {
			mt = false;
		} else if (localName.equals("mf")) {
			mf = false;
		} else if (localName.equals("dt")) {
			dt = false;
		} else if (localName.equals("et")) {
			et = false;
		} else if (localName.equals("tm")) {
			tm = false;
		} else if (localName.equals("pp")) {
			pp = false;
		} else if (localName.equals("ma")) {
			ma = false;
		} else if (localName.equals("fr")) {
			fr = false;
		} else if (localName.equals("to")) {
			to = false;
		} else if (localName.equals("id")) {
			id = false;
		} else if (localName.equals("ds")) {
			ds = false;
		} else if (localName.equals("pu")) {
			pu = false;
		} else if (localName.equals("dp")) {
			dp = false;
		} else if (localName.equals("dn")) {
			dn = false;
		} else if (localName.equals("tp")) {
			tp = false;
		} else if (localName.equals("tc")) {
			tc = false;
		} else if (localName.equals("ah")) {
			ah = false;
		} else if (localName.equals("dl")) {
			dl = false;
		} else if (localName.equals("oh")) {
			oh = false;
		} else if (localName.equals("pt")) {
			pt = false;
		} else if (localName.equals("dm")) {
			dm = false;
		} else if (localName.equals("sz")) {
			sz = false;
		} else if (localName.equals("en")) {
			en = false;
			return false;
		} else if (localName.equals("is")) {
			is = false;
		} else if (localName.equals("do")) {
			doo = false;
		} else if (localName.equals("ddm")) {
			ddm = false;
		} else if (localName.equals("wd")) {
			wd = false;
		} else if (localName.equals("ft")) {
			ft = false;
		} else if (localName.equals("ce")) {
			ce = false;
		} else if (localName.equals("ply")) {
			ply = false;
		} else if (localName.equals("lt")) {
			lt = false;
		} else if (localName.equals("ln")) {
			ln = false;
		} else if (localName.equals("bd")) {
			bd = false;
		} else if (localName.equals("pz")) {
			pz = false;
		} else if (localName.equals("ap")) {
			ap = false;
		} else if (localName.equals("ea")) {
			ea = false;
		} else if (localName.equals("fai")) {
			fai = false;
			// The target follows the open tags: an open ch always wins, then an sz size, then the
			// primary size under pr; if none match, the information is discarded.
			if (pr && !sz && !ch) {
				primarySize.setFoodInformation(foodInformation);
			} else if (sz && !ch) {
				size.setFoodInformation(foodInformation);
			} else if (ch) {
				choice.setFoodInformation(foodInformation);
			}
			foodInformation = null;
		} else if (localName.equals("cti")) {
			cti = false;
		} else if (localName.equals("lgl")) {
			lgl = false;
		} else if (localName.equals("own")) {
			own = false;
		} else if (localName.equals("crn")) {
			crn = false;
		} else if (localName.equals("tcr")) {
			tcr = false;
		} else if (localName.equals("vat")) {
			vat = false;
		} else if (localName.equals("xtr")) {
			xtr = false;
		} else if (localName.equals("caf")) {
			caf = false;
		} else if (localName.equals("abv")) {
			abv = false;
		} else if (localName.equals("dep")) {
			dep = false;
		} else if (localName.equals("ltr")) {
			ltr = false;
		} else if (localName.equals("cld")) {
			cld = false;
		} else if (localName.equals("clp")) {
			clp = false;
		} else if (localName.equals("kgm")) {
			kgm = false;
		} else if (localName.equals("cgd")) {
			cgd = false;
		} else if (localName.equals("cgp")) {
			cgp = false;
		} else if (localName.equals("xfm")) {
			xfm = false;
		} else if (localName.equals("nut")) {
			nut = false;
		} else if (localName.equals("adr")) {
			adr = false;
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Routes element text to one setter by testing the open flags in a fixed order, where the
	 * first matching branch wins. That order gives meaning to shared codes such as nm, ds, pc, st
	 * and id. Returns false only when text outside the dt and pt time blocks matches no branch.
	 */
	@Override
	public boolean processOkTag(String characters) {
		if (ri) {
			restaurant.setId(characters);
		} else if (nm && !cs && !ap) {
			restaurant.setName(characters);
		} else if (bn) {
			restaurant.setBranchName(characters);
		} else if (ad) {
			// Inside the address, st, hn, pc and tn are street, house number, postcode and town,
			// and lt and ln give coordinates.
			if (st) {
				restaurant.setStreet(characters);
			} else if (hn) {
				restaurant.setHouseNumber(characters);
			} else if (pc) {
				restaurant.setPostcode(characters);
			} else if (tn) {
				restaurant.setCity(characters);
			} else if (lt) {
				restaurant.setLatitude(characters);
			} else if (ln) {
				restaurant.setLongitude(characters);
			}
		} else if (lgl) {
			if (own){
				restaurant.setOwner(characters);
			} else if (tcr) {
				restaurant.setCommercialRegister(characters);
			} else if (vat) {
				restaurant.setVatNumber(characters);
			} else if (adr) {
				if (st) {
					restaurant.setColophonStreet(characters);
				} else if (hn) {
					restaurant.setColophonHouseNumber(characters);
				} else if (pc) {
					restaurant.setColophonPostcode(characters);
				} else if (tn) {
					restaurant.setColophonCity(characters);
				} 
			}
		} else if (oo) {
			if (lu) {
				restaurant.setLogoUrl(characters);
			} else if (nt) {
				restaurant.setInformation(characters);
			} else if (sl) {
				restaurant.setSlogan(characters);
			} else if (rv) {
				restaurant.setGrade(characters);
			} else if (bd) {
				restaurant.setNumOfRatings(characters);
			} else if (ft) {// foodtracker
				// Only the exact text "1" turns the food tracker on; any other text, including "
				// 1", turns it off.
				restaurant.setFoodTracker(characters.equals("1"));
			}
		} else if (dm) {
			// Under dm, ah gives the order methods, and dl (delivery) or pu (pickup) hold open
			// state, order-ahead and meal preparation time. The mpt text is trimmed and parsed as
			// an int, so non-numeric text throws NumberFormatException.
			if (ah) {
				restaurant.setOrderMethods(characters);
			} else if (dl) {// delivery
				if (op) {
					restaurant.getDeliverInfo().setOpenClosed(characters);
				} else if (oh) {
					restaurant.getDeliverInfo().setOrderAhead(characters);
				} else if (mpt) {
					restaurant.getDeliverInfo().setMealPrepTime(
							Integer.parseInt(characters.trim()));
				}
			} else if (pu) {// pickup
				if (op) {
					restaurant.getPickUpInfo().setOpenClosed(characters);
				} else if (oh) {
					restaurant.getPickUpInfo().setOrderAhead(characters);
				} else if (mpt) {
					restaurant.getPickUpInfo().setMealPrepTime(
							Integer.parseInt(characters.trim()));
				}
			}
		} else if (ck) {
			restaurant.setCacheKey(characters);
		} else if (ds && !cs && !ap) {
			restaurant.setDistance(Double.parseDouble(characters));
		} else if (pm) {
			if (me) {
				if (mi) {
					current_paymentMethod.setId(characters);
				} else if (mt) {
					current_paymentMethod.setFixedCosts(parseCharsToDecimal(characters));
				} else if (mf) {
					current_paymentMethod.setPercentageCosts(parseCharsToDecimal(characters));
				}
			}
		} else if (!dt && !pt) {
			// Outside dd, co bands under dc go to deliver_costs, with fr, to and ct giving the
			// lower bound, upper bound and cost.
			if (dc) {// deliver_costs
				if (ma) {
					restaurant.setMinimumAmount(parseCharsToDecimal(characters));
				} else if (co) {
					if (fr) {// from
						deliver_costs.setFrom(parseCharsToDecimal(characters));
					} else if (to) {// to
						deliver_costs.setTo(parseCharsToDecimal(characters));
					} else if (ct) {// cost
						deliver_costs.setCosts(parseCharsToDecimal(characters));
					}
				}

			} else if (dd) {// postcode delivery costs
				// Inside dd, each da is one postcode area: pp text adds a postcode, ma sets its
				// minimum amount and co adds a cost band.
				if (da) {
					if (pc) {
						if (pp) {// when you're here, you are in postcodelist
							postcodeAreaPart.add(characters);
						}
					} else if (ma) {
						myParsedDeliveryCostsPerArea.setMinimumAmount(parseCharsToDecimal(characters));
					} else if (co) {
						if (fr) {
							postcodeAreaCost.setFrom(parseCharsToDecimal(characters));
						} else if (to) {
							postcodeAreaCost.setTo(parseCharsToDecimal(characters));
						} else if (ct) {
							postcodeAreaCost.setCosts(parseCharsToDecimal(characters));
						}
					}
				}
			} else if (ply) {
				// The text is an ordinal into Restaurant.PolygonStatus, so it must be a whole
				// number from 0 to the constant count minus one; otherwise parsing or indexing
				// throws.
				int polygonStatusIndex = Integer.parseInt(characters);
				restaurant.setPolygonStatus(Restaurant.PolygonStatus.values()[polygonStatusIndex]);
			} else if (pd) {// popular dishes
				if (pz) {
					popularDishes.add(characters);
				}
			} else if (cs) {// categories
				// Category fields are read only before ps opens; after that, the same codes
				// describe products.
				if (ct) {// category
					if (id && !ps) {
						category.setCatid(characters);
					} else if (nm && !ps) {
						category.setName(characters);
					} else if (ds && !ps) {
						category.setDescription(characters);
					} else if (cti && !ps) {
						category.setImageURL(characters);
					} else if (ot && !ps) {// OT = openingtags
						if (ru) {
							if (st) {
								startend.setStartTime(characters);
							} else if (en) {
								startend.setEndTime(characters);
							}
						}
					} else if (ao && !ps) {//available on
						// Inside ao, od text names the day of the enclosing dr, and ru windows
						// there get that name at ru end.
						if (dr) {//day
							if (od) {
								this.weekday = characters;
							} else if (ru) {
								if (st) {
									startend.setStartTime(characters);
								} else if (en) {
									startend.setEndTime(characters);
								}
							}
						}
					} else if (ps) {// products
						if (pr) {
							// Text goes to the sz size while sz is open and to the primary size
							// otherwise, so one set of branches serves both.
							ProductSize currentProductSize;
							if (sz) {
								currentProductSize = size;
							} else {
								currentProductSize = primarySize;
							}
							// Inside fai, id is an allergen or additive id, so it is excluded here
							// and read in the fai branch below.
							if (id && !fai && !ss) {// product
								currentProductSize.setSizeid(characters);
							} else if (nm && !ss) {
								// The first letter is upper-cased. The text needs at least one
								// character, because substring(0, 1) throws on an empty string.
								characters = characters.substring(0, 1).toUpperCase()+characters.substring(1);
								String productName = characters;
								String productsize = null;

								// a "[size]" part of the name is split off as the size name
								Pattern p = Pattern.compile("\\[.*\\]");
								Matcher m = p.matcher(characters); 

								// The pattern is greedy, so 'A [x] B [y]' gives the single match
								// '[x] B [y]'. That leaves name 'A' and, with every bracket
								// removed, size 'x B y'.
								while(m.find()){
									if(m.group()!=null){
										productName =	characters.replace(m.group(), "").trim();
										productsize =	m.group().replace("[", "").replace("]", "").trim();
									}
								}
								
								// An sz size gets only a size name; the product name comes from
								// the primary pr.
								if(!sz) {
									product.setName(productName);
								}
								currentProductSize.setName(productsize);
							} else if (ds && !ss) {
								characters = characters.substring(0, 1).toUpperCase()+characters.substring(1);
								currentProductSize.setProductDescription(characters);
							} else if (pu && !ss && !sz) {
								// The photo URL belongs to the product and is read only outside
								// sz.
								product.setPhotourl(characters);
							}  else if (ah && !ss) {
								currentProductSize.setDeliveryMethod(characters);
							} else if (pc && !ss) {
								currentProductSize.setDeliveryPrice(parseCharsToDecimal(characters));
							} else if (tc && !ss) {
								currentProductSize.setPickupPrice(parseCharsToDecimal(characters));
							} else if (fai) {
								if(all && id) {
									allergensList.add(characters);
								} else if (add && id) {
									additivesList.add(characters);
								} else if (nut) {
									foodInformation.setNutritionFacts(characters);
								} else if (xtr) {
									if (caf) {
										foodInformation.setCaffeine(Double.parseDouble(characters));
									} else if (abv) {
										foodInformation.setAlcoholPerVolume(Double.parseDouble(characters));
									} else if (dep) {
										foodInformation.setBottleDeposit(new BigDecimal(characters));
									} else if (ltr) {
										foodInformation.setVolumePerLitre(Double.parseDouble(characters));
									} else if (cld) {
										foodInformation.setCostPerLitreDelivery(new BigDecimal(characters));
									} else if (clp) {
										foodInformation.setCostPerLitrePickup(new BigDecimal(characters));
									} else if (kgm) {
										foodInformation.setVolumePerKilogram(Double.parseDouble(characters));
									} else if (cgd) {
										foodInformation.setCostPerGramDelivery(new BigDecimal(characters));
									} else if (cgp) {
										foodInformation.setCostPerGramPickup(new BigDecimal(characters));
									}
								}
							} else if (xfm && !ss) {
								//exclude from minimum amount
								currentProductSize.setExcludedFromMinimum(characters.trim().equals("1"));
							} else if (ss) {// sidedishes
								// Within a side dish, nm outside cc names the dish and tp gives
								// its type; inside cc, each ch choice gets an id, name, prices and
								// the exclude-from-minimum flag.
								if (sd) {
									if (nm && !cc) {
										sidedish.setName(characters);
									} else if (cc) {// choices
										if (ch) {
											if (id && !fai) {// choice
												choice.setChoiceID(characters);
											} else if (nm) {
												choice.setName(characters);
											} else if (pc) {
												choice.setDeliveryPrice(parseCharsToDecimal(characters));
											} else if (tc) {
												choice.setPickupPrice(parseCharsToDecimal(characters));
											} else if (xfm) {
												choice.setExcludedFromMinimum(characters.trim().equals("1"));
											}
										}
									} else if (tp) {
										sidedish.setType(characters);
									}
								}
							}

						} 
					}
				} else if (ks) {
					// ks discounts map tp, nm, ds, pr, da, dp and dn to type, name, description,
					// price, amount, percentage and product number. For en and is, only the text
					// "1" means true; doo sets the minimum amount and ddm the delivery mode.
					if (kk) {
						if (tp) {
							discount.setType(characters);
						} else if (nm) {
							discount.setName(characters);
						} else if (ds) {
							discount.setDescription(characters);
						} else if (pr) {
							discount.setPrice(parseCharsToDecimal(characters));
						} else if (da) {
							discount.setAmount(parseCharsToDecimal(characters));
						} else if (dp) {
							discount.setPercentage(parseCharsToDecimal(characters));
						} else if (dn) {
							discount.setProductNumber(characters);
						} else if (kg) {// IDGroups
							if (ki) {
								if (id) {
									discount_ids.add(characters);
								}
							}
						} else if (en) {
							discount.setRepeat(characters.equals("1"));
						} else if (is) {
							discount.setCalculateSideDishes(characters.equals("1"));
						} else if (doo) {
							discount.setMinimumAmount(parseCharsToDecimal(characters));
						} else if (ddm) {
							discount.setDeliveryMode(characters);
						}
					}
				} else if (ak) {
					if (kk) {
						// ak discounts use the same tags as ks, plus wd for the weekday, which is
						// tested before nm.
						if (tp) {
							discount.setType(characters);
						} else if (wd) {
							discount.setWeekday(characters);
						} else if (nm) {
							discount.setName(characters);
						} else if (ds) {
							discount.setDescription(characters);
						} else if (pr) {
							discount.setPrice(parseCharsToDecimal(characters));
						} else if (da) {
							discount.setAmount(parseCharsToDecimal(characters));
						} else if (dp) {
							discount.setPercentage(parseCharsToDecimal(characters));
						} else if (dn) {
							discount.setProductNumber(characters);
						} else if (kg) {// IDGroups
							if (ki) {
								if (id) {
									discount_ids.add(characters);
								}
							}
						} else if (en) {
							discount.setRepeat(characters.equals("1"));
						} else if (is) {
							discount.setCalculateSideDishes(characters.equals("1"));
						} else if (doo) {
							discount.setMinimumAmount(parseCharsToDecimal(characters));
						} else if (ddm) {
							discount.setDeliveryMode(characters);
						}
					}
				}
			} else if (ap) {// bag
				// The bag comes from a pr inside ap. Its id text creates the PlasticBag, so id
				// must come before the other fields, which call getPlasticBag.
				if (pr) {// product
					if (id && !ss) {
						PlasticBag pb = new PlasticBag();
						pb.setId(characters);
						restaurant.setPlasticBag(pb);
					} else if (nm && !ss) {
						characters = characters.substring(0, 1).toUpperCase()+characters.substring(1);
						String bagName = characters;

						// The bracket part is cut from the bag name and dropped, unlike product
						// names, where it becomes the size name.
						Pattern p = Pattern.compile("\\[.*\\]");
						Matcher m = p.matcher(characters); 

						while(m.find()){
							if(m.group()!=null){
								bagName =	characters.replace(m.group(), "").trim();
							}
						}
						restaurant.getPlasticBag().setName(bagName);
					} else if (ds && !ss) {
						characters = characters.substring(0, 1).toUpperCase()+characters.substring(1);
						restaurant.getPlasticBag().setDescription(characters);
					} else if (ah && !ss) {
						restaurant.getPlasticBag().setDeliveryMethod(characters);
					} else if (ea && !ss) {
						restaurant.getPlasticBag().setEachAmount(parseCharsToDecimal(characters));
					} else if (pc && !ss) {
						restaurant.getPlasticBag().setDeliveryPrice(parseCharsToDecimal(characters));
					} else if (tc && !ss) {
						restaurant.getPlasticBag().setPickupPrice(parseCharsToDecimal(characters));
					}
				}
			} else if (ct && !cs && !dc && !dd) {// time
				((MenucardRequestResult) requestResult).setServerTime(characters);
			} else if (wd && !ak) {
				((MenucardRequestResult) requestResult).setWeekday(characters);
			} else if (ce) {
				((MenucardRequestResult) requestResult).setClearEmail(characters.trim().equals("1"));
			} else {
				// Above, ct text outside cs, dc and dd is the server time, wd outside ak is the
				// result's weekday, and ce "1" sets clear email. Text that matches none of these
				// branches reaches this return.
				return false;
			}
		} else if (!ct) {// delivery_times
			// Today and tomorrow both fill the same delivery_time, and the ti end tag chooses
			// which list receives it.
			if (td) {// today
				if (ti) {
					if (st) {
						delivery_time.setStartTime(characters);
					} else if (et) {
						delivery_time.setEndTime(characters);
					}
				}
			} else if (tm) {// tomorrow
				if (ti) {
					if (st) {
						delivery_time.setStartTime(characters);
					} else if (et) {
						delivery_time.setEndTime(characters);
					}
				}
			}
		}
		return true;
	}
}
