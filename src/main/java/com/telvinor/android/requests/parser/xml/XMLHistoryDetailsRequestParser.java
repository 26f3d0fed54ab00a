/*
 * Fills an existing Order with the details of a past order read from XML. The od root tag starts a
 * fresh product list, and the text of tt, dc, pm, ds and mf sets order-level amounts and the
 * payment method. Each pr block builds one Product with one size and its sd choices. The tag
 * handlers only raise or clear boolean flags and create or close the per-product helpers.
 * processOkTag then routes each text value by whichever flags are set, so id, nm and pc mean
 * different things inside and outside sd. When od closes, the collected products replace the
 * order's product list.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Choice;
import com.telvinor.android.data.Order;
import com.telvinor.android.data.Product;
import com.telvinor.android.data.ProductSize;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.HistoryDetailsRequestResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XMLHistoryDetailsRequestParser extends XMLGenericParser implements
		RequestParser {

	// XML TAG INTERPRETATION
	// od -> order
	// tt -> total price
	// dc -> delivery costs
	// pm -> payment method
	// pr -> product
	// id -> id
	// nm -> name
	// pc -> price
	// sd -> sidedish
	// ds -> discount
	// mf -> transaction costs
	// ply -> polygon status of an old order

	// FLAGS
	private boolean inTotalPrice = false;
	private boolean inDeliveryCosts = false;
	private boolean inPaymentMethod = false;
	private boolean inDiscount = false;
	private boolean inProduct = false;
	private boolean id = false;
	private boolean inName = false;
	private boolean inPrice = false;
	private boolean inChoice = false;
	private boolean inTransactionCosts = false;
	private boolean inPolygonStatus = false;

	// HELPERS
	private Order order;
	/**
	 * Exists only between the od start and end tags; it is handed to the order and dropped when od
	 * closes.
	 */
	private ArrayList<Product> order_products;
	/**
	 * Per-product state is created at pr start and cleared at pr end. current_product,
	 * current_selected_choices and default_size are all replaced at each pr start, and
	 * current_choice at each sd start.
	 */
	private Product current_product;
	private ArrayList<Choice> current_selected_choices;
	private Choice current_choice;
	private ProductSize default_size;

	/**
	 * The passed order is stored in the result and also filled in place, so the caller's Order
	 * object receives every parsed value.
	 */
	public XMLHistoryDetailsRequestParser(Order inputOrder) {
		requestResult = new HistoryDetailsRequestResult();
		((HistoryDetailsRequestResult) requestResult).setOrder(inputOrder);
		order = inputOrder; // it's already in the HistoryDetailsRequestResult
							// but we create a local reference for an easier
							// access
	}

	@Override
	protected boolean parseStartTag(String tag) {
		if (tag.equals("od")) {
			ok = true;
			order_products = new ArrayList<Product>();
		} else if (tag.equals("tt"))
			inTotalPrice = true;
		else if (tag.equals("dc"))
			inDeliveryCosts = true;
		else if (tag.equals("pm"))
			inPaymentMethod = true;
		else if (tag.equals("ds"))
			inDiscount = true;
		else if (tag.equals("pr")) {
			inProduct = true;
			current_product = new Product();

			// The id, name and price read directly under pr are written to this size, not the
			// product; it becomes the product's only size when pr closes.
			default_size = new ProductSize();
			current_selected_choices = new ArrayList<Choice>();

		} else if (tag.equals("id"))
			id = true;
		else if (tag.equals("nm"))
			inName = true;
		else if (tag.equals("pc"))
			inPrice = true;
		else if (tag.equals("sd")) {
			inChoice = true;
			current_choice = new Choice();
		} else if (tag.equals("mf")) {
			inTransactionCosts = true;
		} else if (tag.equals("ply")) {
			inPolygonStatus = true;
		} else
			return false;
		return true;
	}

	@Override
	protected boolean parseEndTag(String tag) {
		if (tag.equals("od")) {
			ok = false;
			// Replaces whatever product list the order held with the one parsed.
			order.setProducts(order_products);
			order_products = null;
		} else if (tag.equals("tt"))
			inTotalPrice = false;
		else if (tag.equals("dc"))
			inDeliveryCosts = false;
		else if (tag.equals("pm"))
			inPaymentMethod = false;
		else if (tag.equals("ds"))
			inDiscount = false;
		else if (tag.equals("pr")) {
			inProduct = false;

			// we force all the elements to have a single size and to have an
			// empty list of sidedishes
			current_product.setSizesList(new ArrayList<ProductSize>(Arrays
					.asList(default_size)));
			// The single size gets an empty side-dish list, because sd entries are stored as
			// selected choices instead.
			current_product.getSizesList().get(0)
					.setSidedishesList(new ArrayList<>());
			current_product.setSelectedChoices(current_selected_choices);

			order_products.add(current_product);

			// Reset so the next pr starts from new objects rather than writing into this finished
			// product.
			default_size = null;
			current_product = null;
			current_selected_choices = null;
		} else if (tag.equals("id"))
			id = false;
		else if (tag.equals("nm"))
			inName = false;
		else if (tag.equals("pc"))
			inPrice = false;
		else if (tag.equals("sd")) {
			inChoice = false;
			// Each closing sd appends its choice, in document order, to the enclosing product's
			// selections.
			current_selected_choices.add(current_choice);
			current_choice = null;
		} else if (tag.equals("mf")) {
			inTransactionCosts = false;
		} else if (tag.equals("ply")) {
			inPolygonStatus = false;
		} else
			return false;
		return true;
	}

	@Override
	protected boolean processOkTag(String value) {
		if (inTotalPrice)
			order.setTotalPrice(parseCharsToDecimal(value));
		else if (inDeliveryCosts)
			order.setDeliveryCosts(parseCharsToDecimal(value));
		else if (inPaymentMethod)
			order.setPaymentMethod(value);
		else if (inDiscount) {
			order.setDiscountReceived(parseCharsToDecimal(value));
		} else if (inProduct) {
			// Inside sd both inProduct and inChoice are set, so inChoice is tested first to send
			// id, nm and pc to the choice rather than the product.
			if (inChoice) {
				if (id)
					current_choice.setChoiceID(value);
				else if (inName)
					current_choice.setName(value);
				else if (inPrice) {
					// the pickup price is set equal to the delivery price
					current_choice.setDeliveryPrice(parseCharsToDecimal(value));
					current_choice.setPickupPrice(parseCharsToDecimal(value));
				}
			} else {
				if (id)
					default_size.setSizeid(value);
				else if (inName) {
					// Upper-cases only the first character, e.g. "pizza" becomes "Pizza".
					value = value.substring(0, 1).toUpperCase()
							+ value.substring(1);
					// A bracketed part is split off as the size name: "Pizza [Large]" gives
					// product "Pizza" and size "Large". The greedy pattern spans from the first
					// '[' to the last ']', so "A [x] B [y]" gives product "A" and size "x B y".
					// Without brackets the size name stays null and the name is unchanged.
					final Pattern sizeNamePattern = Pattern
							.compile("\\[.*\\]");
					final Matcher sizeNameMatcher = sizeNamePattern
							.matcher(value);
					String trimmedProductName = value;
					String productSizeName = null;
					while (sizeNameMatcher.find()) {
						if (sizeNameMatcher.group() != null) {
							trimmedProductName = value.replace(
									sizeNameMatcher.group(), "").trim();
							productSizeName = sizeNameMatcher
									.group().replace("[", "")
									.replace("]", "").trim();
						}
					}
					default_size.setName(productSizeName);
					current_product.setName(trimmedProductName);
				} else if (inPrice) {
					// the pickup price is set equal to the delivery price
					default_size.setDeliveryPrice(parseCharsToDecimal(value));
					default_size.setPickupPrice(parseCharsToDecimal(value));
				}
			}
		}
		// transaction costs
		else if (inTransactionCosts)
			order.setTransactionCosts(parseCharsToDecimal(value));
		else if (inPolygonStatus) {
			// The text is used as an index into Restaurant.PolygonStatus.values(), e.g. "0"
			// selects its first constant; it is applied only when the order already has a
			// restaurant.
			final int statusIndex = Integer.parseInt(value);
			if (order.getRestaurant() != null){
				final Restaurant orderRestaurant = order.getRestaurant();
				orderRestaurant
						.setPolygonStatus(Restaurant.PolygonStatus.values()[statusIndex]);
			}
		} // unknown tag
		else
			return false;
		return true;
	}
}
