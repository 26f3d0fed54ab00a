/*
 * Computes cart money values as BigDecimal: product sums, discounts of four rule types, plastic
 * bag, delivery, voucher and payment transaction costs, and combines them into order totals.
 * calculateOrderTotal applies them in a fixed order because each later step takes the running sum
 * as its base. Only delivery type 1 adds delivery costs, type 3 never honours the
 * excluded-from-minimum flags, and a discount or bag mode of 2 matches every delivery type.
 * Discount helpers can also append ActiveDiscount entries to a caller-supplied list.
 */
package com.telvinor.android;

import com.telvinor.android.data.ActiveDiscount;
import com.telvinor.android.data.Choice;
import com.telvinor.android.data.DeliveryCosts;
import com.telvinor.android.data.Discount;
import com.telvinor.android.data.PaymentMethod;
import com.telvinor.android.data.PlasticBag;
import com.telvinor.android.data.Product;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.data.Voucher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CartTools {

	public static BigDecimal calculateOrderTotal(Restaurant r, int forDeliveryType, boolean ignoreMinimumRelevantPrices, int paymentMethodId) {

		// The base is the full cart price with no items left out for the minimum check; the bag
		// count is derived from it and the item count.
		BigDecimal productSum = CartTools.calculateCartTotal(
				r.getCart(), forDeliveryType, false);
		productSum = productSum.add(CartTools
				.calculatePlasticBagCosts(r.getPlasticBag(),
						forDeliveryType, r.getCart().size(),
						productSum));
		// Discounts come off before delivery costs, so the delivery tier is chosen from the
		// discounted sum; null means no ActiveDiscount records are kept.
		productSum = productSum.subtract(CartTools.calculateAllDiscounts(r, null,
				forDeliveryType, false));
		if (r.getDeliveryCosts() != null && forDeliveryType == 1) {
			productSum = productSum.add(CartTools
					.calculateDeliveryCosts(
							r.getDeliveryCosts(),
							productSum));
		}

		// Here the flag only decides whether the voucher is deducted; the cart and discount sums
		// above are always computed with false.
		if (ignoreMinimumRelevantPrices) {
			productSum = productSum.subtract(CartTools
					.calculateVoucherDiscountAmount(r.getVoucher(), r.getCart(),
							productSum));
		}

		// Transaction costs come last, so a percentage fee applies to the total after delivery and
		// voucher.
		productSum = productSum.add(CartTools.calculateTransactionCosts(r.getPaymentMethods(), paymentMethodId, productSum));

		return productSum;
	}

	/**
	 * Like the order total but without bags, delivery and transaction costs, and the voucher is
	 * always deducted from the discounted product sum.
	 */
	public static BigDecimal calculateOrderTotalForTracking(Restaurant r, int forDeliveryType) {

		BigDecimal productSum = CartTools.calculateCartTotal(
				r.getCart(), forDeliveryType, false);
		productSum = productSum.subtract(CartTools.calculateAllDiscounts(r, null,
				forDeliveryType, false));
		productSum = productSum.subtract(CartTools
				.calculateVoucherDiscountAmount(r.getVoucher(), r.getCart(),
						productSum));

		return productSum;
	}

	/**
	 * Sums each product's price for the delivery type plus its selected choices. With
	 * ignoreMinimumRelevantPrices set and a type other than 3, a product whose size is excluded is
	 * skipped with all its choices, and excluded choices are dropped from included products. A
	 * null cart gives zero.
	 */
	public static BigDecimal calculateCartTotal(
			List<Product> cart, int forDeliveryType,
			boolean ignoreMinimumRelevantPrices) {
		BigDecimal allCartProducts = BigDecimal.ZERO;
		if (cart != null) {
			for (Product product : cart) {
				if (forDeliveryType != 3
						&& ignoreMinimumRelevantPrices && product.getSelectedSize().isExcludedFromMinimum()) {
					continue;
				}
				BigDecimal productPrice = product.getPrice(forDeliveryType);
				if (product.getSelectedChoices() != null) {
					for (Choice choice : product.getSelectedChoices()) {
						if (forDeliveryType != 3
								&& ignoreMinimumRelevantPrices
								&& choice.isExcludedFromMinimum()) {
							continue;
						}

						productPrice = productPrice
								.add(choice.getPrice(forDeliveryType));
					}
				}
				allCartProducts = allCartProducts.add(productPrice);
			}

		}

		return allCartProducts;
	}

	/**
	 * Each discount is evaluated on its own and the results are added, so several discounts can
	 * apply to the same product. Type strings other than "1" to "4" add nothing; a null cart or
	 * discount list gives zero.
	 */
	public static BigDecimal calculateAllDiscounts(
			Restaurant restaurant, List<ActiveDiscount> activeDiscounts,
			int forDeliveryType,
			boolean ignoreMinimumRelevantPrices) {
		final ArrayList<Product> cart = restaurant.getCart();
		List<Discount> discounts = restaurant.getDiscounts();

		BigDecimal discountSum = BigDecimal.ZERO;
		if (cart != null && discounts != null) {

			for (Discount discount : discounts) {

				if (discount.getDeliveryMode() != 2
						&& discount.getDeliveryMode() != forDeliveryType) {
					continue;
				}

				if (discount.getType().equals("1")) {
					discountSum = discountSum.add(calculateDiscountTypeProduct(
							discount, activeDiscounts, cart, forDeliveryType,
							ignoreMinimumRelevantPrices));
				} else if (discount.getType().equals("2")) {
					discountSum = discountSum.add(calculateDiscountTypeNth(
							discount, activeDiscounts, cart, forDeliveryType,
							ignoreMinimumRelevantPrices));
				} else if (discount.getType().equals("3")) {
					discountSum = discountSum.add(calculateDiscountTypeCombination(
							discount, activeDiscounts, cart, forDeliveryType,
							ignoreMinimumRelevantPrices));
				} else if (discount.getType().equals("4")) {
					discountSum = discountSum.add(calculateDiscountTypeOrder(
							discount, activeDiscounts, restaurant, forDeliveryType,
							ignoreMinimumRelevantPrices));
				}
			}
		}

		return discountSum;
	}

	/**
	 * Every cart product whose size id is listed is discounted separately, its choices included
	 * when the discount counts side dishes. The product number caps how many are discounted
	 * overall, counted in id-group, size-id, then cart order: with "2" and three matching products
	 * only the first two found get the discount. No id groups gives zero.
	 */
	private static BigDecimal calculateDiscountTypeProduct(
			Discount discount, List<ActiveDiscount> activeDiscounts,
			List<Product> cart,
			int forDeliveryType,
			boolean ignoreMinimumRelevantPrices) {

		BigDecimal discountAmount = BigDecimal.ZERO;
		ArrayList<ArrayList<String>> idGroups = discount.getIDGroups();

		if (idGroups != null && idGroups.size() > 0) {

			boolean startLoop = true;
			int productCount = 0;

			for (ArrayList<String> idGroup : idGroups) {

				if (!startLoop) {
					break;
				}
				for (String sizeId : idGroup) {

					if (!startLoop) {
						break;
					}
					for (Product p : cart) {

						if ((forDeliveryType == 3
								|| !ignoreMinimumRelevantPrices || !p
								.getSelectedSize().isExcludedFromMinimum())) {

							if (startLoop == false) {
								break;
							}

							if (p.getSelectedSize().getSizeid().equals(sizeId)) {
								BigDecimal productPrice = p
										.getPrice(forDeliveryType);

								if (p.getSelectedChoices() != null
										&& discount.calculateSideDishes()) {
									for (Choice choice : p
											.getSelectedChoices()) {
										if (forDeliveryType != 3
												&& ignoreMinimumRelevantPrices
												&& choice.isExcludedFromMinimum()) {
											continue;
										}
										productPrice = productPrice
												.add(choice
														.getPrice(forDeliveryType));
									}
								}

								BigDecimal amount = calculateSingleDiscountAmount(
										discount, productPrice);
								discountAmount = discountAmount.add(amount);

								// Only positive amounts are recorded as active discounts, though
								// every amount is added to the sum.
								if (amount.compareTo(BigDecimal.ZERO) > 0 && activeDiscounts != null) {
									activeDiscounts.add(new ActiveDiscount(discount, amount));
								}

								productCount++;

								if (discount.getProductNumber() != null
										&& productCount >= Integer
												.parseInt(discount
														.getProductNumber())) {
									// Clearing startLoop stops all three loops, each checking it
									// before its next pass.
									startLoop = false;
								}
							}
						}
					}
				}
			}
		} else {
			return discountAmount;
		}
		return discountAmount;
	}

	private static BigDecimal calculateDiscountTypeNth(
			Discount discount, List<ActiveDiscount> activeDiscounts,
			List<Product> cart,
			int forDeliveryType,
			boolean ignoreMinimumRelevantPrices) {
		BigDecimal discountAmount = BigDecimal.ZERO;
		ArrayList<ArrayList<String>> idGroups = discount.getIDGroups();
		// The list is cleared for each id group, so each group sees only its own prices.
		ArrayList<BigDecimal> productpricelist = new ArrayList<>();

		for (ArrayList<String> idGroup : idGroups) {
			productpricelist.clear();

			for (String sizeId : idGroup) {

				for (Product p : cart) {

					if ((forDeliveryType == 3
							|| !ignoreMinimumRelevantPrices || !p
							.getSelectedSize().isExcludedFromMinimum())
							&& (p.getSelectedSize().getSizeid()
									.equals(sizeId))) {

						// The base price here is taken from the selected size for the delivery
						// type.
						BigDecimal productPrice = p.getSelectedSize()
								.getPrice(forDeliveryType);

						if (p.getSelectedChoices() != null
								&& discount.calculateSideDishes()) {
							for (Choice choice : p.getSelectedChoices()) {
								if (forDeliveryType != 3
										&& ignoreMinimumRelevantPrices
										&& choice.isExcludedFromMinimum()) {
									continue;
								}

								productPrice = productPrice
										.add(choice
												.getPrice(forDeliveryType));
							}
						}

						productpricelist.add(productPrice);
						// Sorting ascending after each add keeps the cheapest prices at the front,
						// where the loop below reads them.
						Collections.sort(productpricelist);
					}
				}
			}

			boolean applyDiscount = true;
			// The cheapest prices are discounted, one per full set of "product number" items
			for (int i = 0; productpricelist.size() >= Integer.parseInt(discount.getProductNumber()
					.trim()) * (i + 1) && applyDiscount; i++) {

				// Example with product number "3" and sorted prices 4, 5, 6, 8, 9: i=0 needs at
				// least 3 prices and discounts 4; i=1 needs 6 and stops. Without repeat only the
				// first pass runs for each id group.
				BigDecimal amount = calculateSingleDiscountAmount(discount,
						productpricelist.get(i));
				discountAmount = discountAmount.add(amount);
				if (amount.compareTo(BigDecimal.ZERO) > 0 && activeDiscounts != null) {
					activeDiscounts.add(new ActiveDiscount(discount, amount));
				}

				if (!discount.repeat()) {
					applyDiscount = false;
				}

			}
		}

		return discountAmount;
	}

	/**
	 * Repeatedly builds one combination from a copy of the cart: each id group takes the first
	 * remaining product whose size id it lists. The combination counts only if every group got a
	 * product and one of them has the size id of the first item still in teardownCart; then its
	 * price is discounted once and its items are removed by size id. Otherwise the first item is
	 * dropped. Each pass removes at least one item, so the loop ends. Example: groups [A],[B] and
	 * cart A, B, A discount A+B once, then the lone A finds no B and is dropped.
	 */
	private static BigDecimal calculateDiscountTypeCombination(
			Discount discount, List<ActiveDiscount> activeDiscounts,
			ArrayList<Product> cart, int forDeliveryType,
			boolean ignoreMinimumRelevantPrices) {
		BigDecimal discountAmount = BigDecimal.ZERO;

		ArrayList<ArrayList<String>> idGroups = discount.getIDGroups();
		// The caller's cart is cloned so removals here never change the restaurant's cart.
		ArrayList<Product> teardownCart = (ArrayList<Product>) cart.clone();

		while (teardownCart.size() > 0) {

			List<Product> usedProducts = new ArrayList<>();
			// A fresh copy per pass lets a product be picked by only one group within that pass.
			ArrayList<Product> tmpTeardownCart = (ArrayList<Product>) teardownCart
					.clone();
			boolean identicalSizeIdfirstItem = false;

			// Pick one product per id group; the combination must include the first remaining cart item
			for (List<String> idGroup : idGroups) {

				boolean itemfound = false;
				for (int y = 0; y < tmpTeardownCart.size(); y++) {
					Product p = tmpTeardownCart.get(y);

					// Set after a match in the previous iteration; the break moves on to the next
					// group, and the flag is declared per group so it never carries over.
					if (itemfound) {
						itemfound = false;
						break;
					}

					for (String sizeId : idGroup) {

						if (p.getSelectedSize().getSizeid().equals(sizeId)
								&& p.getSelectedSize().getSizeid()
										.equals(teardownCart.get(0)
												.getSelectedSize().getSizeid())) {
							usedProducts.add(p);
							tmpTeardownCart.remove(y);
							identicalSizeIdfirstItem = true;
							itemfound = true;
							break;

						} else if (p.getSelectedSize().getSizeid()
								.equals(sizeId)) {
							usedProducts.add(p);
							tmpTeardownCart.remove(y);
							itemfound = true;
							break;
						}
					}
				}

			}

			if (usedProducts.size() == idGroups.size()) {
				if (identicalSizeIdfirstItem) {

					BigDecimal combinationPrice = BigDecimal.ZERO;
					for (Product p : usedProducts) {

						if ((forDeliveryType == 3
								|| !ignoreMinimumRelevantPrices || !p
								.shouldExcludeFromMinimum())) {
							BigDecimal productPrice = p
									.getPrice(forDeliveryType);

							if (p.getSelectedChoices() != null
									&& discount.calculateSideDishes()) {
								for (Choice choice : p.getSelectedChoices()) {
									if (forDeliveryType != 3
											&& ignoreMinimumRelevantPrices
											&& choice.isExcludedFromMinimum()) {
										continue;
									}

									productPrice = productPrice
											.add(choice
													.getPrice(forDeliveryType));
								}
							}
							combinationPrice = combinationPrice
									.add(productPrice);
							// Removes the first cart item with the same size id, which takes one
							// matching unit per used product.
							for (int i = 0; i < teardownCart.size(); i++) {

								if (p.getSelectedSize()
										.getSizeid()
										.equals(teardownCart.get(i)
												.getSelectedSize().getSizeid())) {

									teardownCart.remove(i);
									break;
								}
							}
						} else {

							// An excluded product adds no price and removes the first remaining
							// cart item instead of its own size.
							teardownCart.remove(0);
						}
					}
					BigDecimal amount = calculateSingleDiscountAmount(
							discount, combinationPrice);
					discountAmount = discountAmount.add(amount);
					if (amount.compareTo(BigDecimal.ZERO) > 0 && activeDiscounts != null) {
						activeDiscounts.add(new ActiveDiscount(discount, amount));
					}
				} else {
					teardownCart.remove(0);
				}
			} else {
				teardownCart.remove(0);
			}

		}
		return discountAmount;
	}

	/**
	 * Discounts the whole cart: its total with minimum flags applied plus bag costs, only when no
	 * minimum is set or the total reaches it. With minimum 15 a total of 14.99 gets nothing; an
	 * empty cart gives zero.
	 */
	private static BigDecimal calculateDiscountTypeOrder(
			Discount discount, List<ActiveDiscount> activeDiscounts,
			Restaurant restaurant,
			int forDeliveryType,
			boolean ignoreMinimumRelevantPrices) {

		BigDecimal discountAmount = BigDecimal.ZERO;

		if (restaurant.getCart().size() > 0) {

			BigDecimal cartTotal = calculateCartTotal(restaurant.getCart(),
					forDeliveryType, ignoreMinimumRelevantPrices);
			cartTotal = cartTotal.add(calculatePlasticBagCosts(
					restaurant.getPlasticBag(), forDeliveryType, restaurant
							.getCart().size(), cartTotal));

			if (discount.getMinimumAmount() == null
					|| cartTotal.compareTo(discount.getMinimumAmount()) >= 0
					&& discount.getMinimumAmount() != null) {

				BigDecimal amount = calculateSingleDiscountAmount(discount,
						cartTotal);
				discountAmount = discountAmount.add(amount);
				if (amount.compareTo(BigDecimal.ZERO) > 0 && activeDiscounts != null) {
					activeDiscounts.add(new ActiveDiscount(discount, amount));
				}
			}
		}

		return discountAmount;
	}

	/**
	 * One rule applies, checked in order: a fixed price makes the discount the base minus that
	 * price (12.50 with price 10 gives 2.50); else a fixed amount whatever the base; else a
	 * percentage of the base rounded to cents (20 on 12.35 gives 2.47). Dividing by 100 always
	 * terminates, so divide needs no rounding mode. With none set the result is zero.
	 */
	private static BigDecimal calculateSingleDiscountAmount(Discount discount, BigDecimal cartTotal) {
		BigDecimal amount = BigDecimal.ZERO;
		if (discount.getPrice() != null) {
			amount = cartTotal.subtract(discount.getPrice());

		} else if (discount.getAmount() != null) {
			amount = discount.getAmount();

		} else if (discount.getPercentage() != null) {
			amount = cartTotal.multiply(
					discount.getPercentage().divide(new BigDecimal(100)));
			amount = roundAmount(amount);
		}

		return amount;
	}

	/**
	 * Bags cost money only when the bag's delivery method, parsed as an int, is 2 or equals
	 * forDeliveryType; a non-numeric value throws NumberFormatException. The PlasticBag works out
	 * the bag count from the cart total and item count.
	 */
	public static BigDecimal calculatePlasticBagCosts(PlasticBag plasticBag,
			int forDeliveryType, int itemsInCart, BigDecimal cartTotal) {
		BigDecimal costs = BigDecimal.ZERO;
		if (plasticBag != null && plasticBag.getDeliveryMethod() != null
				&& (2 == Integer.parseInt(plasticBag.getDeliveryMethod())
				|| forDeliveryType == Integer.parseInt(plasticBag
						.getDeliveryMethod()))) {

			costs = plasticBag.getBagsPrice(forDeliveryType, plasticBag.getNumberOfBags(cartTotal, itemsInCart));
		}
		return costs;
	}

	/**
	 * Takes the costs of the first tier in list order that matches: from and to both zero is a
	 * flat rate, to zero alone is open-ended from "from" upward, otherwise from is inclusive and
	 * to exclusive. Tiers 0–20 costing 3 and 20–0 costing 0 with price 20: the first fails since
	 * 20 is not below 20, the second matches and costs 0. A null list or no match gives zero.
	 */
	public static BigDecimal calculateDeliveryCosts(List<DeliveryCosts> selectedZipCodeAreaDeliveryPrice,
			BigDecimal cartPrice) {
		BigDecimal deliveryCosts = BigDecimal.ZERO;

		if (selectedZipCodeAreaDeliveryPrice != null) {
			for (DeliveryCosts delArea : selectedZipCodeAreaDeliveryPrice) {

				if (delArea.getFrom().compareTo(BigDecimal.ZERO) == 0 && delArea.getTo().compareTo(BigDecimal.ZERO) == 0) {

					deliveryCosts = delArea.getCosts();
					break;
				}
				if (delArea.getFrom().compareTo(cartPrice) <= 0 && delArea.getTo().compareTo(BigDecimal.ZERO) == 0) {

					deliveryCosts = delArea.getCosts();
					break;
				}
				if (delArea.getFrom().compareTo(cartPrice) <= 0 && cartPrice.compareTo(delArea.getTo()) < 0) {
					deliveryCosts = delArea.getCosts();
					break;
				}
			}
		}
		return deliveryCosts;
	}

	/**
	 * Needs cartPrice at or above the voucher minimum, and a product-bound voucher needs a cart
	 * item with that size id. Type "1" deducts the current credit; type "2" the fixed discount
	 * plus a rounded percentage of cartPrice. The deduction is capped at cartPrice, so credit 30
	 * on price 25 deducts 25.
	 */
	public static BigDecimal calculateVoucherDiscountAmount(Voucher voucher,
			List<Product> cart, BigDecimal cartPrice) {
		BigDecimal deductedAmount = BigDecimal.ZERO;
		if (voucher != null
				&& cartPrice.compareTo(voucher.getMinimumAmount()) >= 0) {

			if (voucher.getProductId() != null) {
				boolean contains = false;
				for (Product product : cart) {
					if (product.getSelectedSize().getSizeid()
							.equals(voucher.getProductId()))
					{
						contains = true;
						break;
					}
				}

				if (!contains) {
					return BigDecimal.ZERO;
				}
			}

			if (voucher.getType().equals("1")) {
				deductedAmount = voucher.getCurrentCredit();
			} else if (voucher.getType().equals("2")) {

				BigDecimal percentage = voucher.getDiscountPercentage();
				BigDecimal percentageAmount = cartPrice.multiply(percentage
						.divide(new BigDecimal(100)));
				percentageAmount = roundAmount(percentageAmount);
				BigDecimal fixedVoucherDiscount = voucher.getDiscountAmount();

				deductedAmount = fixedVoucherDiscount.add(percentageAmount);
			}
			deductedAmount = cartPrice.min(deductedAmount);

		}
		return deductedAmount;
	}

	/**
	 * The last method whose id string equals the selected id wins, and -1 means none chosen. Fixed
	 * and percentage costs add up; the percentage value is used directly as a multiplier, unlike
	 * discount and voucher percentages that are divided by 100, so 0.02 on 50.00 adds 1.00.
	 */
	public static BigDecimal calculateTransactionCosts(
			List<PaymentMethod> paymentMethods, int selectedPaymentMethodId,
			BigDecimal cartTotal) {

		PaymentMethod selectedPaymentMethod = null;

		if (paymentMethods != null && selectedPaymentMethodId != -1) {
			for (PaymentMethod paymentMethod : paymentMethods) {
				if (paymentMethod.getId().equals(
						String.valueOf(selectedPaymentMethodId))) {
					selectedPaymentMethod = paymentMethod;
				}
			}
		}

		BigDecimal costs = BigDecimal.ZERO;

		if (selectedPaymentMethod != null) {

			if (selectedPaymentMethod.getFixedCosts() != null) {
				costs = costs.add(selectedPaymentMethod.getFixedCosts());
			}

			if (selectedPaymentMethod.getPercentageCosts() != null) {
				costs = costs
						.add(roundAmount(cartTotal.multiply(selectedPaymentMethod
								.getPercentageCosts())));
			}
		}

		return costs;
	}

	/**
	 * Rounds half-up in two steps, first to three decimals then to two, so the fourth decimal can
	 * carry: 2.4449 becomes 2.445 and then 2.45, where a single step to two decimals gives 2.44.
	 */
	public static BigDecimal roundAmount(BigDecimal amount) {
		return amount.setScale(3, RoundingMode.HALF_UP).setScale(2,
				RoundingMode.HALF_UP);
	}
}
