/*
 * Shows the restaurant's cart as a basket panel. The panel holds a list of grouped product rows,
 * then discount, plastic bag, delivery, voucher and transaction cost rows, and a footer that
 * enables checkout only when the order qualifies. fillBasket computes the rows on a worker thread
 * through fillProducts, fillDiscounts and fillCosts, in that order, then swaps the basket field
 * and refills the adapter on the UI thread. The plus, minus and delete buttons change the cart on
 * worker threads and then ask the activity to update the basket. Remarks are edited inside each
 * row, tracked through currentHolder and currentRemarkProductPosition, and stored per restaurant
 * when the panel closes.
 */
package com.telvinor.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.telvinor.android.CartTools;
import com.telvinor.android.EventTrackerManager;
import com.telvinor.android.R;
import com.telvinor.android.activity.dialog.TakeawayAlertDialog;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.ActiveDiscount;
import com.telvinor.android.data.Choice;
import com.telvinor.android.data.DeliveryCosts;
import com.telvinor.android.data.Discount;
import com.telvinor.android.data.Product;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosted only by a TakeawayActivity, since onAttach casts to it. It hides itself once its activity
 * is created, is shown through setVisibility and is closed through closeBasket.
 */
public class TakeawayBasket extends Fragment {
	/**
	 * Set in onAttach, before onCreateView reads it to choose layouts and strings.
	 */
	private TakeawayActivity activity;
	private LinearLayout overlay;
	/**
	 * Rows currently shown: products first, then discounts, then cost rows. fillBasket replaces
	 * the whole list; getView, the accessibility reader, the excluded-product description and
	 * storeProductRemarks all read it.
	 */
	private ArrayList<BasketItem> basket = new ArrayList<BasketItem>();
	/**
	 * Created by the first fillBasket call, together with the footer view.
	 */
	private BasketListAdapter basketAdapter;
	/**
	 * Copied from the dataset's current restaurant in fillBasket. checkContents and the
	 * cart-editing methods use it, so they depend on fillBasket having run first.
	 */
	private Restaurant restaurant;
	private ListView basketList;
	private View footerView;
	private ImageView restaurantImage;
	/**
	 * Computed in onResume. It picks the tablet row layout in getView, and decides whether
	 * non-product rows hide their controls as INVISIBLE or collapse the count layout.
	 */
	private boolean shouldUseTabletLayout;
	/**
	 * Checked by every row button listener. It is true only while the panel is visible, and
	 * closeBasket clears it first so that taps during the fade-out are ignored.
	 */
	private boolean controlsEnabled;
	/**
	 * When true and the restaurant has a voucher, fillCosts adds a voucher row and lowers the
	 * running total.
	 */
	private boolean includeVoucherPrice = false;
	/**
	 * Set by fillProducts. Exclusion means some product or its choices are excluded from the
	 * minimum amount; inclusion means some product counts towards it. Both are false for an empty
	 * cart.
	 */
	private boolean hasExclusionProducts;
	private boolean hasInclusionProducts;
	/**
	 * Selected payment method as an id and a label. The id prices the transaction cost row and the
	 * spoken order total, and the label is shown in that row. Null means no transaction cost row
	 * and an id of -1 for the total.
	 */
	private Pair<Integer, String> paymentMethod;
	/**
	 * Sum returned by CartTools.calculateAllDiscounts. fillDiscounts writes it and fillCosts
	 * subtracts it before choosing the delivery range, so fillDiscounts must run first.
	 */
	private BigDecimal totalDiscount;
	private AppCompatImageView closeButton;

	/**
	 * Unsaved remark text restored from instance state. getView puts it back into the reopened
	 * field when the product has no saved remark.
	 */
	private String lastUsedRemark;
	/**
	 * List position of the row whose remark field is open, or -1 when none is open. getView
	 * reopens the field at that position whenever it rebinds the row.
	 */
	private int currentRemarkProductPosition = -1;
	/**
	 * Holder of the row whose remark field was opened last. Opening another field, or closing the
	 * panel, goes through this holder's buttons.
	 */
	private ProductViewHolder currentHolder;

	/**
	 * Picks the tablet or phone dialog layout by activity.isTablet(), not by
	 * shouldUseTabletLayout, so a 7-inch tablet in portrait gets the tablet dialog with
	 * phone-style rows. Wires the overlay and the close button to closeBasket(false), and the
	 * read-basket view to the spoken summary.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView;

		if (activity.isTablet())
			rootView = inflater.inflate(R.layout.basket_dialog_blue_tablet, container, false);
		else
			rootView = inflater.inflate(R.layout.basket_dialog_blue, container, false);

		overlay = (LinearLayout) rootView.findViewById(R.id.overlay);
		overlay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				closeBasket(false);
			}
		});
		// The overlay only closes the panel, so it is kept out of the accessibility tree; the
		// close button offers the same action to screen readers.
		ViewCompat.setImportantForAccessibility(overlay, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

		LinearLayout basket = (LinearLayout) rootView.findViewById(R.id.blueBasket);
		// An empty click listener makes the panel clickable, so taps on it are consumed there
		// instead of reaching views beneath it.
		basket.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		restaurantImage = (ImageView) rootView.findViewById(R.id.restaurantLogo);
		closeButton = (AppCompatImageView) rootView.findViewById(R.id.closeBasketButton);
		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TakeawayLog.log("Close basket");
				closeBasket(false);
			}
		});
		closeButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_close_button) + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_close_hint));

		basketList = (ListView) rootView.findViewById(R.id.basketList);
		basketList.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_basket_button));

		// fillBasket later binds the same spoken summary to a second read-basket view in the list
		// footer, once that footer is inflated.
		setupViewAsBasketReader(rootView.findViewById(R.id.accessibilityReadBasket));

		return rootView;
	}

	/**
	 * A host that is not a TakeawayActivity fails here with a ClassCastException.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (TakeawayActivity) activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The panel starts hidden. setVisibility needs the root view and the overlay from
		// onCreateView, and both exist by this point.
		setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();

		// True for a 7-inch tablet in landscape, or for any other tablet in either orientation. A
		// phone, or a 7-inch tablet in portrait, gets false. It is recomputed on each resume, so
		// the orientation at resume time decides.
		shouldUseTabletLayout = (activity.getDataset().is7inchTablet() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) || (activity.isTablet() && !activity.getDataset().is7inchTablet());
	}

	private void setControlsEnabled(boolean enable) {
		controlsEnabled = enable;
	}

	public boolean isIncludeVoucherPrice() {
		return includeVoucherPrice;
	}

	public void setIncludeVoucherPrice(boolean includeVoucherPrice) {
		this.includeVoucherPrice = includeVoucherPrice;
	}

	public Pair<Integer, String> getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * Takes effect on the next fillBasket, which passes the id to the transaction cost and order
	 * total calculations.
	 */
	public void setPaymentMethod(Pair<Integer, String> paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * Rebuilds the basket rows and the footer. The first call creates the adapter and attaches the
	 * footer. Then, if the dataset has a current restaurant, the rows are computed off the UI
	 * thread and applied on it; with no current restaurant nothing is refreshed and the old rows
	 * stay.
	 */
	@SuppressLint("NewApi")
	public void fillBasket() {
	    TakeawayLog.log("Fill basket");

		if (basketAdapter == null) {
            TakeawayLog.log("Initialize basket adapter");

			basketAdapter = new BasketListAdapter();

			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			if (activity.isTablet())
				footerView = inflater.inflate(R.layout.basket_list_footer_tablet, null);
			else
				footerView = inflater.inflate(R.layout.basket_list_footer, null);

			// The footer is added before setAdapter, the order older ListView versions require for
			// footer views.
			basketList.addFooterView(footerView);
			basketList.setAdapter(basketAdapter);

			// The footer holds a second read-basket view, found through the list once the footer
			// is attached, and it gets the same spoken summary.
			View accessibilityViewListener = basketList.findViewById(R.id.accessibilityReadBasket2);
			setupViewAsBasketReader(accessibilityViewListener);

			// Only the footer container is marked unimportant; its button and texts set their own
			// descriptions below.
			ViewCompat.setImportantForAccessibility(footerView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}

		if (activity.getDataset().getCurrentRestaurant() != null) {
			restaurant = activity.getDataset().getCurrentRestaurant();

			// The logo is loaded only when the image has no tag yet or its tag equals this
			// restaurant's logo URL. A tag holding any other value skips both the load and the
			// description.
			if (restaurantImage != null && (restaurantImage.getTag() == null || (restaurantImage.getTag().equals(restaurant.getLogoUrl())))) {
				activity.getDataset().loadImage(restaurantImage, restaurant.getLogoUrl());
				restaurantImage.setContentDescription(restaurant.getName());
			}

			Thread thread = new Thread() {
				@Override
				public void run() {
					// Reset here because fillDiscounts overwrites it and fillCosts subtracts it
					// within the same pass.
					totalDiscount = BigDecimal.ZERO;
					// basket is replaced on the UI thread once the new list is ready, so code that
					// reads basket, such as getView or the accessibility reader, sees a whole list.
					final ArrayList<BasketItem> localBasket = new ArrayList<BasketItem>();

					// Order matters. fillProducts puts product rows first, which
					// storeProductRemarks relies on, and sets the exclusion flags read in the UI
					// step below. fillDiscounts sets totalDiscount before fillCosts uses it.
					fillProducts(localBasket);
					fillDiscounts(localBasket);
					fillCosts(localBasket);

					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The new list is assigned even when the fragment is no longer added;
							// only the view updates are skipped then.
							basket = localBasket;
							if (!activity.isFinishing() && isAdded()) {
								basketAdapter.clear();
								// The adapter is filled from a copy, so the adapter's list and
								// basket hold the same items in separate lists; getView still
								// indexes basket.
								ArrayList<BasketItem> flaskCopy = (ArrayList<BasketItem>) basket.clone();
								for (int i = 0; i < flaskCopy.size(); i++)
									basketAdapter.add(flaskCopy.get(i));
								basketAdapter.notifyDataSetChanged();

								Button orderButton = ((Button) footerView.findViewById(R.id.completeOrderButton));
								orderButton.setText(activity.getString(R.string.basket_page, R.string.bottom_section, R.string.bottom_checkout).toUpperCase());

								TakeawayTextView footerText = (TakeawayTextView) footerView.findViewById(R.id.footerMinimum);
								footerText.setVisibility(View.VISIBLE);

								orderButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_confirm_button) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_confirm_menu_hint));

								TakeawayTextView excludedFromMinimumText = (TakeawayTextView) footerView.findViewById(R.id.excludedFromMinimum);
								// The excluded-from-minimum note appears only in ordering mode 1,
								// and only when some product or choice is excluded. Its spoken
								// form lists the excluded names.
								if (hasExclusionProducts && activity.getDataset().getOrderingMode() == 1) {
									excludedFromMinimumText.setText("* " + activity.getString(R.string.menu_page, R.string.menu_section, R.string.menu_minimum_exclusion_basket));
									excludedFromMinimumText.setContentDescription(getXfmContentDescription());
									excludedFromMinimumText.setVisibility(View.VISIBLE);
								} else
									excludedFromMinimumText.setVisibility(View.GONE);

								TakeawayTextView excludedFromMinimumSpecialMessageText = (TakeawayTextView) footerView.findViewById(R.id.excludedFromMinimumSpecialMessage);

								// total is the cart total minus all discounts, both computed with
								// the flag true, unlike the false used in fillDiscounts and
								// fillCosts. It leaves out bag, delivery, voucher and transaction
								// rows, and is what gets compared against the restaurant minimum.
								BigDecimal discounts = CartTools.calculateAllDiscounts(restaurant, null, activity.getDataset().getOrderingMode(), true);
								BigDecimal total = CartTools.calculateCartTotal(restaurant.getCart(), activity.getDataset().getOrderingMode(), true).subtract(discounts);
								// In ordering mode 3 the minimum is not checked: the button is
								// enabled for any non-empty cart and the footer text is hidden.
								if (activity.getDataset().getOrderingMode() == 3) {
									if (restaurant.getCart() != null && restaurant.getCart().size() > 0) {
										footerText.setVisibility(View.GONE);
										toggleClickableButton(true, orderButton);
									} else {
										footerText.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_basket_empty));
										toggleClickableButton(false, orderButton);
									}

									excludedFromMinimumSpecialMessageText.setVisibility(View.GONE);
								} else if (restaurant.getCart() != null && restaurant.getCart().size() > 0 && total.compareTo(restaurant.getMinimumAmount()) >= 0 && hasInclusionProducts) {
									// A zero minimum uses its own message without an amount.
									if (restaurant.getMinimumAmount().compareTo(BigDecimal.ZERO) == 0) {
										footerText.setText(Html.fromHtml(activity.getString(R.string.basket_page, R.string.bottom_section, R.string.bottom_minimum_zero_reached)));
									} else
										footerText.setText(Html.fromHtml(activity.getString(R.string.basket_page, R.string.bottom_section, R.string.bottom_minimum_reached).replace("$costs", "<b>" + activity.getCurrencyInstance(restaurant.getMinimumAmount()) + "</b>")));

									toggleClickableButton(true, orderButton);
									excludedFromMinimumSpecialMessageText.setVisibility(View.GONE);
								} else {
									// The warning names the restaurant and shows the minimum in
									// bold. When every product is excluded from the minimum, the
									// special message replaces it.
									if (restaurant.getCart() != null && restaurant.getCart().size() > 0) {
										footerText.setText(Html.fromHtml(activity.getString(R.string.basket_page, R.string.bottom_section, R.string.bottom_minimum_warning).replace("$restaurant", restaurant.getName()).replace("$costs", "<b>" + activity.getCurrencyInstance(restaurant.getMinimumAmount()) + "</b>")));

										if (!hasInclusionProducts && hasExclusionProducts) {
											footerText.setVisibility(View.GONE);
											excludedFromMinimumSpecialMessageText.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_only_excluded_products_warning));
											excludedFromMinimumSpecialMessageText.setVisibility(View.VISIBLE);
										} else
											excludedFromMinimumSpecialMessageText.setVisibility(View.GONE);
									} else {
										// An empty cart shows the empty-basket text, and the
										// button is disabled below.
										footerText.setVisibility(View.VISIBLE);
										footerText.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_basket_empty));
										excludedFromMinimumSpecialMessageText.setVisibility(View.GONE);
									}
									toggleClickableButton(false, orderButton);
								}
							}
						}
					});
				}
			};
			thread.start();
		}
	}

	/**
	 * Builds the spoken form of the excluded-from-minimum note from the current basket rows. Each
	 * product flagged by shouldExcludeFromMinimum, and each selected choice flagged as excluded,
	 * adds its name, so one row can add several. Names are joined with commas, with the localized
	 * "and" before the last: for a, b, c, index 0 gets a comma and index 1 (size minus 2) gets the
	 * "and", giving "a, b and c". One name uses the singular string, several the plural, none an
	 * empty description.
	 */
	private CharSequence getXfmContentDescription() {
		TakeawayLog.log("Get XFM description");
		//Collect all products and choices that are excluded from the minimum
		List<String> productNames = new ArrayList<String>();
		for (BasketItem item : basket) {
			if (item instanceof BasketProductGroup) {
				BasketProductGroup group = (BasketProductGroup) item;

				if (group.product.shouldExcludeFromMinimum()) {
					productNames.add(group.product.getName());
				}

				List<Choice> choices = group.product.getSelectedChoices();
				if (choices != null) {
					for (Choice choice : choices) {
						if (choice.isExcludedFromMinimum()) {
							productNames.add(choice.getName());
						}
					}
				}
			}
		}

		StringBuilder xfmProductsText = new StringBuilder();
		for (int i = 0; i < productNames.size(); i++) {
			xfmProductsText.append(productNames.get(i));

			if (i == productNames.size() - 2) {
				xfmProductsText.append(" ");
				xfmProductsText.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_and_sidedish));
				xfmProductsText.append(" ");
			}

			if (i < productNames.size() - 2)
				xfmProductsText.append(", ");
		}

		if (productNames.size() == 1) {
			return activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_xfm_product).replace("$product", xfmProductsText.toString());
		} else if (productNames.size() > 1) {
			return activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_xfm_product_plural).replace("$products", xfmProductsText.toString());
		}

		return "";
	}

	/**
	 * Gives the view a read-basket description and a click listener. Only while accessibility is
	 * enabled, the listener announces every row of basket, read at click time, followed by the
	 * order total, so the summary always follows the latest fillBasket.
	 */
	private void setupViewAsBasketReader(View accessibilityViewListener) {
		TakeawayLog.log("Setup accessibility for basket content");
		accessibilityViewListener.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_read_basket));
		accessibilityViewListener.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!activity.isAccessibilityEnabled())
					return;

				StringBuilder basketBuilder = new StringBuilder();

				for (BasketItem item : basket) {
					if (item instanceof BasketProductGroup) {
						BasketProductGroup group = (BasketProductGroup) item;

						// A product row is read as count, "times" and name, then the size when the
						// product has more than one, the side dishes, the remark, and the line
						// price of unit cost times count. A unit cost of 4.50 with a count of 2 is
						// read as 9.00.
						basketBuilder.append(group.count);
						basketBuilder.append(" ");
						basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_times));
						basketBuilder.append(" ");
						basketBuilder.append(group.product.getName());

						if (group.product.getSizesList() != null && group.product.getSizesList().size() > 1) {
							basketBuilder.append(", ");
							basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_picked_size).replace("$size", group.product.getSelectedSize().getName()));
						}

						if (group.product.getSelectedChoices() != null && group.product.getSelectedChoices().size() > 0) {
							basketBuilder.append(", ");
							StringBuilder sidedishBuilder = new StringBuilder();
							// Each side dish is followed by a comma, the last one included, before
							// the list goes into the template.
							for (Choice choice : group.product.getSelectedChoices()) {
								sidedishBuilder.append(choice.getName());
								sidedishBuilder.append(", ");
							}
							basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_picked_side_dishes).replace("$sidedishes", sidedishBuilder.toString()));
						}

						if (group.product.getRemark() != null && !group.product.getRemark().isEmpty()) {
							basketBuilder.append(", ");
							basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_product_remark));
							basketBuilder.append(": ");
							basketBuilder.append(group.product.getRemark());
						}

						basketBuilder.append(": ");
						basketBuilder.append(Tools.toAccessibilityPrice(activity.getCurrencyInstance(item.costs.multiply(new BigDecimal(group.count)))));
						basketBuilder.append(". ");
					} else if (item instanceof BasketDeliveryCosts) {
						// Delivery, transaction, bag and voucher rows are read with their stored
						// cost as is. Only product and discount rows are multiplied by their
						// count, because the bag cost already covers all bags.
						BasketDeliveryCosts costs = (BasketDeliveryCosts) item;
						basketBuilder.append(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_delivery_costs));
						basketBuilder.append(", ");
						basketBuilder.append(costs.message);
						basketBuilder.append(": ");
						basketBuilder.append(Tools.toAccessibilityPrice(activity.getCurrencyInstance(item.costs)));
						basketBuilder.append(". ");
					} else if (item instanceof BasketDiscount) {
						BasketDiscount dis = (BasketDiscount) item;
						basketBuilder.append(dis.count);
						basketBuilder.append(" ");
						basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_times));
						basketBuilder.append(" ");
						basketBuilder.append(dis.discount.getName());
						basketBuilder.append(": ");
						// The discount amount is read as stored, without the abs() used on screen,
						// and is followed by the discount word.
						basketBuilder.append(Tools.toAccessibilityPrice(activity.getCurrencyInstance(item.costs.multiply(new BigDecimal(dis.count)))));
						basketBuilder.append(" ");
						basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_discount));
						basketBuilder.append(". ");
					} else if (item instanceof BasketPlasticBag) {
						BasketPlasticBag bag = (BasketPlasticBag) item;
						basketBuilder.append(bag.count);
						basketBuilder.append(" ");
						basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_times));
						basketBuilder.append(" ");
						basketBuilder.append(bag.name);
						basketBuilder.append(": ");
						basketBuilder.append(Tools.toAccessibilityPrice(activity.getCurrencyInstance(item.costs)));
						basketBuilder.append(". ");
					} else if (item instanceof BasketTransactionCosts) {
						BasketTransactionCosts costs = (BasketTransactionCosts) item;
						basketBuilder.append(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_transaction_costs));
						basketBuilder.append(" ");
						basketBuilder.append(costs.message);
						basketBuilder.append(": ");
						basketBuilder.append(Tools.toAccessibilityPrice(activity.getCurrencyInstance(item.costs)));
						basketBuilder.append(". ");
					} else if (item instanceof BasketVoucher) {
						BasketVoucher voucher = (BasketVoucher) item;
						basketBuilder.append(voucher.name);
						basketBuilder.append(": ");
						basketBuilder.append(Tools.toAccessibilityPrice(activity.getCurrencyInstance(item.costs)));
						basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_discount));
						basketBuilder.append(". ");
					}
				}
				// The total comes from CartTools.calculateOrderTotal rather than from the rows,
				// using the payment method id, or -1 when none is selected.
				BigDecimal orderTotal = CartTools.calculateOrderTotal(restaurant, activity.dataset.getOrderingMode(), true, paymentMethod == null ? -1 : paymentMethod.first);
				String formattedPrice = Tools.toAccessibilityPrice(activity.getCurrencyInstance(orderTotal));
				basketBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_total).replace("$total", formattedPrice));

				String listenerText = basketBuilder.toString();
				v.announceForAccessibility(listenerText);
			}
		});
	}

	/**
	 * Enabling sets full alpha and a listener that closes the basket and moves on to the contact
	 * form. Disabling sets alpha 0.5 and only turns clickability off.
	 */
	private void toggleClickableButton(boolean clickable, Button button) {
		TakeawayLog.log("Toggle clickable button: " + clickable);

		if (clickable) {
			button.setAlpha(1f);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					closeBasket(true);
				}
			});
		} else {
			button.setAlpha(0.5f);
		}
		// This must come after setOnClickListener, which itself makes the view clickable; calling
		// it last makes the passed flag win.
		button.setClickable(clickable);
	}

	/**
	 * Switches the ordering mode after checking the cart for products unavailable in orderMode.
	 * With a null list it switches at once, using the given force flag. Otherwise it shows a
	 * dialog on the UI thread: one listener closes it and resets the header texts, leaving the
	 * cart and the mode unchanged; the other removes every copy of each unavailable product,
	 * refreshes the basket and the order button, and switches with force true. Requires
	 * restaurant, which fillBasket sets.
	 */
	public void checkContents(final int orderMode, final boolean force) {
		TakeawayLog.log("Check content with delivery type: " + orderMode);

		final ArrayList<Product> unavailableList = restaurant.getUnavailableProducts(orderMode);

		if (unavailableList != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Mode 3 selects the pickup wording, any other mode the delivery wording.
					int messageId = orderMode == 3 ? R.string.menu_pickup_product_unavailable : R.string.menu_delivery_product_unavailable;

					String message = activity.getString(R.string.menu_page, R.string.menu_section, messageId);

					TakeawayAlertDialog unavailableDialog = new TakeawayAlertDialog(activity, activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title), message, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							activity.closeTakeawayDialog();
							activity.getHeader().resetTexts();
						}
					}, null, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
                            TakeawayLog.log("User is informed about unavailable products and update the basket");
							if (restaurant != null && restaurant.getCart() != null) {
								// List.remove(Object) drops one equal element per call, so the
								// loop repeats until none is left.
								for (Product product : unavailableList)
									while (restaurant.getCart().contains(product))
										restaurant.getCart().remove(product);
							}

							activity.closeTakeawayDialog();
							// The cart is changed even when the fragment is gone; only the view
							// refresh is skipped, and the mode switch below still runs.
							if (!activity.isFinishing() && isAdded()) {
								activity.updateBasket(false, true);

								if (activity instanceof ContactFormActivity)
									((ContactFormActivity) activity).updateOrderButton();
							}
							// After the removal, the switch is always forced here.
							activity.switchOrderingMode(orderMode, true);
						}
					}, null);
					activity.showTakeawayDialog(unavailableDialog, null);
				}
			});
		} else {
			activity.switchOrderingMode(orderMode, force);
		}
	}

	/**
	 * Turns the cart into product rows, merging each run of consecutive equal products into one
	 * row with a count. For cart [A, A, B]: the first A sets position to 1, the second raises it
	 * to 2, B differs so A×2 is emitted and position resets to 1, and after the loop the tail
	 * emits B×1. Only neighbours merge, so [A, B, A] gives three rows. The row cost is for one
	 * unit: the product price plus each selected choice's price for the current ordering mode.
	 */
	private void fillProducts(ArrayList<BasketItem> basket) {
		TakeawayLog.log("Fill basket with products");

		Product oldProduct = null;
		int position = 0;
		hasExclusionProducts = false;
		hasInclusionProducts = false;
		for (Product product : restaurant.getCart()) {
			// position counts the current run; a run's row is emitted only when a different
			// product arrives.
			if (oldProduct == null || product.equals(oldProduct)) {
				position++;
			} else {
				BasketProductGroup group = new BasketProductGroup();
				group.product = oldProduct;
				group.count = position;

				BigDecimal sum = oldProduct.getPrice(activity.getDataset().getOrderingMode());
				if (oldProduct.getSelectedChoices() != null) {
					for (int j = 0; j < oldProduct.getSelectedChoices().size(); j++)
						sum = sum.add(oldProduct.getSelectedChoices().get(j).getPrice(activity.getDataset().getOrderingMode()));
				}

				group.costs = sum;
				basket.add(group);
				position = 1;
			}

			//Determine if product has XFM and if so, if there are others
			if (product.isProductExcludeFromMinimum())
				hasExclusionProducts = true;
			else if (product.isChoicesExcludeFromMinimum()) {
				// A product whose choices are excluded sets both flags. A product that is excluded
				// itself sets only the exclusion flag, and any other product only the inclusion
				// flag.
				hasExclusionProducts = true;
				hasInclusionProducts = true;
			} else
				hasInclusionProducts = true;

			oldProduct = product;
		}

		//If the cart is empty, reset both flags
		if (restaurant.getCart() == null || restaurant.getCart().isEmpty()) {
			hasExclusionProducts = false;
			hasInclusionProducts = false;
		}

		// Emits the last run, which the loop never closes. oldProduct stays null only for an empty
		// cart, so no row is added then.
		if (oldProduct != null) {
			BasketProductGroup group = new BasketProductGroup();
			group.product = oldProduct;
			group.count = position;

			BigDecimal sum = oldProduct.getPrice(activity.getDataset().getOrderingMode());
			if (oldProduct.getSelectedChoices() != null) {
				for (int j = 0; j < oldProduct.getSelectedChoices().size(); j++)
					sum = sum.add(oldProduct.getSelectedChoices().get(j).getPrice(activity.getDataset().getOrderingMode()));
			}

			group.costs = sum;
			basket.add(group);
		}
	}

	/**
	 * Gets the active discounts and their total from CartTools.calculateAllDiscounts, which fills
	 * the passed list. Consecutive equal entries are grouped as in fillProducts: each row takes
	 * the discount and unit price of the last entry of its run, and the run length as its count.
	 * For example, [D, D, E] gives D×2 and E×1.
	 */
	private void fillDiscounts(ArrayList<BasketItem> basket) {
        TakeawayLog.log("Fill basket with discounts");
		ArrayList<ActiveDiscount> discounts = new ArrayList<ActiveDiscount>();
		totalDiscount = CartTools.calculateAllDiscounts(restaurant, discounts, activity.getDataset().getOrderingMode(), false);

		ActiveDiscount oldDiscount = null;
		int position = 0;
		for (ActiveDiscount discount : discounts) {
			if (oldDiscount == null || discount.equals(oldDiscount)) {
				position++;
			} else {
				BasketDiscount newDiscount = new BasketDiscount();
				newDiscount.discount = oldDiscount.getDiscount();
				newDiscount.costs = oldDiscount.getDiscountPrice();
				newDiscount.count = position;
				basket.add(newDiscount);
				position = 1;
			}
			oldDiscount = discount;
		}
		if (oldDiscount != null) {
			BasketDiscount discount = new BasketDiscount();
			discount.discount = oldDiscount.getDiscount();
			discount.costs = oldDiscount.getDiscountPrice();
			discount.count = position;
			basket.add(discount);
		}
	}

	/**
	 * Adds the cost rows after products and discounts, carrying a running total through them. It
	 * starts from the cart total minus totalDiscount, adds the bag price, chooses and adds
	 * delivery costs, subtracts the voucher, then prices transaction costs on the result. With a
	 * cart of 20, discounts of 2, a bag of 0.50, delivery of 2 and a voucher of 5, the delivery
	 * range is chosen at 18.50 and transaction costs are priced on 15.50.
	 */
	private void fillCosts(ArrayList<BasketItem> basket) {
        TakeawayLog.log("Fill basket with costs of plastic bag, delivery costs, voucher and transaction costs");
		//Cart total minus the discounts, used to pick the delivery cost range
		BigDecimal customerTotal = CartTools.calculateCartTotal(restaurant.getCart(), activity.getDataset().getOrderingMode(), false).subtract(totalDiscount);
		// A bag row is added only for a non-empty cart whose restaurant has a bag with a delivery
		// method of 2 or equal to the current ordering mode. The method must be a numeric string,
		// since Integer.parseInt throws otherwise.
		if (restaurant.getCart() != null && !restaurant.getCart().isEmpty() && restaurant.isPlasticBag() && restaurant.getPlasticBag().getDeliveryMethod() != null && (2 == Integer.parseInt(restaurant.getPlasticBag().getDeliveryMethod()) || activity.getDataset().getOrderingMode() == Integer.parseInt(restaurant.getPlasticBag().getDeliveryMethod())))
			customerTotal = fillPlasticBag(basket, customerTotal);

		// Only ordering mode 1 gets a delivery row, and the first matching range in list order
		// wins. A 0-to-0 range is a flat cost; a range ending at 0 covers every total from its
		// lower bound up; a bounded range matches from ≤ total < to and carries a message. With
		// ranges 0–15 at 2.50 and 15–0 at 0, a total of 12 matches the first with an "until 15"
		// message, and a total of 20 matches the second with no message.
		if (activity.getDataset().getOrderingMode() == 1) {
			BasketDeliveryCosts deliveryCosts = new BasketDeliveryCosts();
			ArrayList<DeliveryCosts> tmp = restaurant.getDeliveryCosts();

			String message = "";
			BigDecimal sumCosts = BigDecimal.ZERO;
			for (DeliveryCosts currentCosts : tmp) {
				if (currentCosts.getFrom().compareTo(BigDecimal.ZERO) == 0 && currentCosts.getTo().compareTo(BigDecimal.ZERO) == 0) {
					sumCosts = currentCosts.getCosts();
					break;
				} else if (currentCosts.getFrom().compareTo(customerTotal) <= 0 && currentCosts.getTo().compareTo(BigDecimal.ZERO) == 0) {
					sumCosts = currentCosts.getCosts();
					break;
				} else if (currentCosts.getFrom().compareTo(customerTotal) <= 0 && customerTotal.compareTo(currentCosts.getTo()) < 0) {
					if (currentCosts.getFrom().compareTo(BigDecimal.ZERO) == 0) {
						message = activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_delivery_until).replace("$costs", activity.getCurrencyInstance(currentCosts.getTo()));
					} else {
						message = activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_delivery_between).replace("$min", activity.getCurrencyInstance(currentCosts.getFrom())).replace("$max", activity.getCurrencyInstance(currentCosts.getTo()));
					}
					sumCosts = currentCosts.getCosts();
					break;
				}
			}
			// When no range matches, the row keeps a zero cost and an empty message, which getView
			// shows as free with no description.
			deliveryCosts.message = message;
			deliveryCosts.costs = sumCosts;

			customerTotal = customerTotal.add(sumCosts);
			basket.add(deliveryCosts);
		}

		// A voucher row needs includeVoucherPrice and a restaurant voucher; fillVoucher returns
		// the total lowered by the voucher amount.
		if (includeVoucherPrice && restaurant.getVoucher() != null)
			customerTotal = fillVoucher(basket, customerTotal);

		// CartTools.calculateTransactionCosts prices these costs from the payment method id and
		// the running total, and the row is added only when the result is above zero.
		if (paymentMethod != null) {
			BasketTransactionCosts paymentCosts = new BasketTransactionCosts();
			if (paymentMethod != null) {
				paymentCosts.costs = CartTools.calculateTransactionCosts(restaurant.getPaymentMethods(), paymentMethod.first, customerTotal);
				paymentCosts.message = paymentMethod.second;

				if (paymentCosts.costs.compareTo(BigDecimal.ZERO) > 0)
					basket.add(paymentCosts);
			}
		}
	}

	/**
	 * Asks CartTools for the voucher amount against the running total. A row is added only for an
	 * amount above zero, but the amount is subtracted either way, so a zero amount leaves the
	 * total unchanged.
	 */
	private BigDecimal fillVoucher(ArrayList<BasketItem> basket, BigDecimal customerTotal) {
		TakeawayLog.log("Apply voucher");

		BigDecimal orderTotal = customerTotal;
		BigDecimal voucherTotal = CartTools.calculateVoucherDiscountAmount(restaurant.getVoucher(), restaurant.getCart(), orderTotal);

		if (voucherTotal.compareTo(BigDecimal.ZERO) > 0) {
			BasketVoucher voucher = new BasketVoucher();
			voucher.name = restaurant.getVoucher().getName();
			voucher.description = restaurant.getVoucher().getVoucherDescription();
			voucher.costs = voucherTotal;

			basket.add(voucher);
		}

		return orderTotal.subtract(voucherTotal);
	}

	/**
	 * Always adds one bag row. The bag count comes from the running total and the number of cart
	 * entries, each copy counted. The stored cost is the price for that whole count in the current
	 * ordering mode, so the row is not multiplied again when shown or read. Returns the total
	 * raised by that cost.
	 */
	private BigDecimal fillPlasticBag(ArrayList<BasketItem> basket, BigDecimal customerTotal) {
		TakeawayLog.log("Apply plastic bag");

		BasketPlasticBag bag = new BasketPlasticBag();
		bag.name = restaurant.getPlasticBag().getName();
		bag.description = restaurant.getPlasticBag().getDescription();

		bag.count = restaurant.getPlasticBag().getNumberOfBags(customerTotal, restaurant.getCart().size());
		bag.costs = restaurant.getPlasticBag().getBagsPrice(activity.getDataset().getOrderingMode(), bag.count);
		basket.add(bag);

		return customerTotal.add(bag.costs);
	}

	/**
	 * Adds one more copy of the product on a worker thread, then asks the activity on the UI
	 * thread to update the basket, unless the activity is finishing or the fragment is detached.
	 * Does nothing without a restaurant or a cart.
	 */
	private void addProduct(final Product product) {
        TakeawayLog.log("Increase product amount");

		if (restaurant != null && restaurant.getCart() != null) {
			Thread t = new Thread() {
				@Override
				public void run() {
					restaurant.addProductToCart(product);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!activity.isFinishing() && isAdded()) {
								activity.updateBasket(false, true);
							}
						}
					});
				}
			};
			t.start();
		}
	}

	/**
	 * Removes one equal entry from the cart, so the row's count drops by one; at a count of 1 the
	 * row itself goes on the next update. Uses the same threading and guards as addProduct.
	 */
	private void removeProduct(final Product product) {
        TakeawayLog.log("Decrease product amount");

        if (restaurant != null && restaurant.getCart() != null) {
			Thread t = new Thread() {
				@Override
				public void run() {
					if (restaurant.getCart().contains(product))
						restaurant.getCart().remove(product);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!activity.isFinishing() && isAdded()) {
								activity.updateBasket(false, true);
							}
						}
					});
				}
			};
			t.start();
		}
	}

	/**
	 * Removes every entry equal to the product, which is what the delete button does. It also
	 * refreshes the order button when the host is a ContactFormActivity.
	 */
	private void removeAllProductInstances(final Product product) {
        TakeawayLog.log("Remove product from cart");

		if (restaurant != null && restaurant.getCart() != null) {
			Thread t = new Thread() {
				@Override
				public void run() {
					while (restaurant.getCart().contains(product))
						restaurant.getCart().remove(product);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!activity.isFinishing() && isAdded()) {
								activity.updateBasket(false, true);

								if (activity instanceof ContactFormActivity)
									((ContactFormActivity) activity).updateOrderButton();
							}
						}
					});
				}
			};
			t.start();
		}
	}

	/**
	 * The remark is stored on the row's product object; null clears it.
	 */
	private void setRemark(final Product product, final String remark) {
		product.setRemark(remark);
	}

	/**
	 * Shows or hides the panel and overlay, and enables row controls only while visible. Showing
	 * also records the page, focuses the overlay and, after five seconds, scrolls to the end of
	 * the list unless the list has moved off the top or accessibility is on. With accessibility
	 * on, the close button takes accessibility focus both when showing and when hiding.
	 */
	@SuppressLint("NewApi")
	public void setVisibility(int visibility) {
		controlsEnabled = (visibility == View.VISIBLE);
		// getView() is null before onCreateView and after the view is destroyed, so this method
		// may only run while the view exists.
		getView().setVisibility(visibility);

		overlay.setVisibility(visibility);

		if (visibility == View.VISIBLE) {
			activity.getDataset().setCrashlyticsTracking("Basket");

			overlay.requestFocus();

			EventTrackerManager.trackBasketPage();

			//Scroll to the end of the list if it still shows the top
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (basketList.getFirstVisiblePosition() == 0 && !activity.isAccessibilityEnabled())
						basketList.smoothScrollToPosition(basketList.getCount());
				}
			}, 5000);
		}

		if (activity.isAccessibilityEnabled()) {
			closeButton.requestFocus();
			closeButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
		}
	}

	/**
	 * Fades the panel out. When the fade ends, it hides the panel, optionally opens the contact
	 * form and restores the activity layout. Before the fade starts, controls are disabled so no
	 * row button acts during it, remarks are stored and the remark state is reset, and the
	 * activity moves the basket aside.
	 */
	public void closeBasket(final boolean moveToContact) {
        TakeawayLog.log("Close basket");

		controlsEnabled = false;

		// setFillAfter keeps the faded state until setVisibility hides the view.
		Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
		a.setFillAfter(true);
		a.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				setVisibility(View.GONE);

				// moveToContact is true only from the checkout button. When the host is already
				// the contact form, only the panel closes and no new form is started.
				if (moveToContact && !(getActivity() instanceof ContactFormActivity)) {
					Intent intent = new Intent(getActivity(), ContactFormActivity.class);
					intent.putExtra("Terms", true);
					activity.startActivity(intent);

					activity.overridePendingTransition(R.anim.anim_move_in_right, R.anim.anim_move_out_left);
				}

				((TakeawayActivity) getActivity()).resetLayout();
				activity.getDataset().setCrashlyticsTracking(activity.getPageTag());

				if (currentHolder != null && currentHolder.remarksInput.getVisibility() == View.VISIBLE)
					currentHolder.negativeButton.performClick();
			}
		});

		basketList.announceForAccessibility(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_basket_closed));

		activity.dismissKeyboard();
		// Reads remarks from basket before the animation; it also clears currentHolder and the
		// open position.
		storeProductRemarks();
		((TakeawayActivity) getActivity()).moveBasketToSide();
		getView().startAnimation(a);
	}

	/**
	 * Collects the product and choice ids, with the remark, of each product row that has one, and
	 * stores the list under the restaurant id in the dataset's remark map, replacing that
	 * restaurant's previous entry. When no row has a remark nothing is stored, so an earlier entry
	 * stays. The open-remark state is reset afterwards in every case.
	 */
	private void storeProductRemarks() {
		TakeawayLog.log("Store product remarks");
		final List<Pair<List<String>, String>> remarksToStore = new ArrayList<Pair<List<String>, String>>();
		for (BasketItem basketItem : basket) {
			// Stopping at the first non-product row works because fillProducts puts all product
			// rows first.
			if (!(basketItem instanceof BasketProductGroup))
				break; // Reached other basket items, all remarks were stored

			BasketProductGroup group = (BasketProductGroup) basketItem;
			if (group.product.getRemark() != null)
				remarksToStore.add(new Pair<List<String>, String>(group.product.getProductAndChoicesIds(), group.product.getRemark()));
		}

		if (!remarksToStore.isEmpty())
			activity.getDataset().getProductRemarkMap().put(restaurant.getId(), remarksToStore);

		resetRemarks();
	}

	/**
	 * The delete-remark button is enabled in the primary colour when there is text to delete, and
	 * greyed out otherwise. The text watcher and the remark button keep it in step with the input.
	 */
	private void toggleRemarksDeleteButton(boolean enableButton, TextView deleteButton) {
		TakeawayLog.log("Toggle remarks delete button: " + enableButton);

		if (enableButton) {
			deleteButton.setEnabled(true);
			deleteButton.setTextColor(ContextCompat.getColor(activity, R.color.primary_color));
		} else {
			deleteButton.setEnabled(false);
			deleteButton.setTextColor(ContextCompat.getColor(activity, R.color.light_grey));
		}
	}

	/**
	 * Saves the open remark's unsaved text and its row position. Nothing is saved when no field is
	 * open, so a later restore yields -1 and null.
	 */
	public void instanceSaveRemarks(Bundle outState) {
        TakeawayLog.log("Save remarks onSaveInstanceState");

		if (outState == null || currentHolder == null || currentRemarkProductPosition == -1)
			return;

		outState.putString("currentUserInput", currentHolder.remarksInput.getText().toString());
		outState.putInt("currentRemarkProductPosition", currentRemarkProductPosition);
	}

	/**
	 * Restores the position and text saved above. The row is not bound yet, so getView reopens the
	 * field and refills the text when that position is next drawn.
	 */
	public void instanceRestoreRemarks(Bundle savedInstanceState) {
        TakeawayLog.log("Restore remarks onRestoreInstanceState");

		if (savedInstanceState == null)
			return;

		currentRemarkProductPosition = savedInstanceState.getInt("currentRemarkProductPosition", -1);
		lastUsedRemark = savedInstanceState.getString("currentUserInput", null);
	}

	/**
	 * Clears all open-remark state. Called after a remark is saved or deleted, after a product is
	 * removed and when the panel closes.
	 */
	public void resetRemarks() {
        TakeawayLog.log("Reset the last remarks");
		currentHolder = null;
		currentRemarkProductPosition = -1;
		lastUsedRemark = null;
	}

	/**
	 * Reflects the last fillProducts pass, and is false for an empty cart.
	 */
	public boolean hasInclusionProducts() {
		return hasInclusionProducts;
	}

	/**
	 * Binds basket rows to one shared row layout. Rows are recycled between item types, so each
	 * type shows or hides the count, buttons and description fields itself.
	 */
	class BasketListAdapter extends ArrayAdapter<BasketItem> {
		public BasketListAdapter() {
			super(activity, R.layout.basket_list_item);
		}

		/**
		 * Reuses the holder of a recycled row and rebinds every field the item type uses. Product
		 * rows get quantity, delete and remark controls wired to this row's group. Other types
		 * hide those controls, as INVISIBLE in the tablet layout, which keeps their space, or by
		 * collapsing the count layout otherwise. The remark field is reopened for the row at
		 * currentRemarkProductPosition.
		 */
		@Override
		public View getView(final int position, View row, ViewGroup parent) {
			String text = null;
			final ProductViewHolder holder;

			if (row == null) {
				LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

				if (shouldUseTabletLayout)
					row = inflater.inflate(R.layout.basket_list_item_tablet, null);
				else
					row = inflater.inflate(R.layout.basket_list_item, null);

				holder = new ProductViewHolder();
				holder.itemView = row;
				holder.countLayout = (LinearLayout) row.findViewById(R.id.countLayout);
				holder.minButton = (ImageButton) row.findViewById(R.id.minButton);
				holder.productCount = (TakeawayTextView) row.findViewById(at.lieferservice.android.R.id.productCount);
				holder.plusButton = (ImageButton) row.findViewById(R.id.plusButton);
				holder.productName = (TakeawayTextView) row.findViewById(at.lieferservice.android.R.id.productName);
				holder.productPrice = (TakeawayTextView) row.findViewById(at.lieferservice.android.R.id.productPrice);
				holder.productDescription = (TakeawayTextView) row.findViewById(at.lieferservice.android.R.id.productDescription);
				holder.remarksText = (TextView) row.findViewById(at.lieferservice.android.R.id.remarkText);
				holder.remarksContainer = (LinearLayout) row.findViewById(R.id.remarkContainer);
				holder.remarksTitle = (TakeawayTextView) row.findViewById(R.id.remarksTitle);
				holder.remarksButton = (ImageButton) row.findViewById(R.id.remarksButton);
				holder.remarksInput = (EditText) row.findViewById(R.id.remarksInput);
				holder.positiveButton = (TextView) row.findViewById(R.id.positiveButton);
				holder.negativeButton = (TextView) row.findViewById(R.id.negativeButton);
				holder.deleteButton = row.findViewById(R.id.deleteProductButton);
				holder.dividerLine = row.findViewById(R.id.dividerLine);

				row.setTag(holder);
			} else
				holder = (ProductViewHolder) row.getTag();

			// The input's id stores the row position, so the remark button can record which row
			// opened its field. It is set again on every bind because recycled rows change
			// position.
			holder.remarksInput.setId(position);

			// Reads basket directly, not the adapter's list. A position past its end, or a null
			// entry, returns the row without binding.
			if (position >= basket.size() || basket.get(position) == null)
				return row;

			final BasketItem item = basket.get(position);
			final boolean isProductItem = item instanceof BasketProductGroup;

			if (isProductItem) {
				final BasketProductGroup productGroupItem = (BasketProductGroup) item;

				// An asterisk marks a size excluded from the minimum, and only in ordering mode 1,
				// to match the footer note.
				holder.productName.setText(productGroupItem.product.getName() + (productGroupItem.product.getSelectedSize() != null && productGroupItem.product.getSelectedSize().isExcludedFromMinimum() && activity.getDataset().getOrderingMode() == 1 ? "*" : ""));
				holder.productName.setTypeface(null, Typeface.BOLD);
				holder.productName.setMaxLines(1);

				// The description is the size name, a comma if choices follow, then the choice
				// names joined by commas, with an asterisk on excluded choices in mode 1. Size
				// "Large" with choices x and y gives "Large, x, y".
				text = "";
				if (productGroupItem.product.getSelectedSize().getName() != null && productGroupItem.product.getSelectedSize().getName().length() > 0) {
					text = productGroupItem.product.getSelectedSize().getName();
					text += productGroupItem.product.getSelectedChoices() != null && productGroupItem.product.getSelectedChoices().size() > 0 ? ", " : "";
				}
				if (productGroupItem.product.getSelectedChoices() != null) {
					for (int i = 0; i < productGroupItem.product.getSelectedChoices().size(); i++) {
						text += productGroupItem.product.getSelectedChoices().get(i).getName();

						if (productGroupItem.product.getSelectedChoices().get(i).isExcludedFromMinimum() && activity.getDataset().getOrderingMode() == 1)
							text += "*";

						if (i < productGroupItem.product.getSelectedChoices().size() - 1)
							text += ", ";
					}
				}

				if (text.length() != 0) {
					holder.productDescription.setText(text);
					holder.productDescription.setVisibility(View.VISIBLE);
				} else
					holder.productDescription.setVisibility(View.GONE);

				// The row price is unit cost times count: 4.50 with a count of 2 shows 9.00.
				holder.productPrice.setText(activity.getCurrencyInstance(productGroupItem.costs.multiply(new BigDecimal(productGroupItem.count))));
				holder.productPrice.setTypeface(null, Typeface.BOLD);
				holder.countLayout.setVisibility(View.VISIBLE);
				holder.productCount.setText(Integer.toString(productGroupItem.count));
				holder.productCount.setTypeface(null, Typeface.NORMAL);
				holder.productCount.setVisibility(View.VISIBLE);
				holder.minButton.setVisibility(View.VISIBLE);

				// The listeners capture this holder and this bind's group. A recycled row gets new
				// listeners on its next bind, and setOnClickListener replaces these ones.
				final ProductViewHolder boundHolder = holder;
				holder.minButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View clickedView) {
						if (!controlsEnabled)
							return;
						// The cart change runs asynchronously. The descriptions refreshed below
						// still use this bind's count, and the row shows the new count when it is
						// rebound.
						removeProduct(productGroupItem.product);

						if (activity.isAccessibilityEnabled()) {
							Toast.makeText(activity, activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_remove_hint).replace("$product", boundHolder.productName.getText()), Toast.LENGTH_SHORT).show();
							boundHolder.minButton.requestFocus();
						}

						updateQuantityButtonsContentDescription(boundHolder, productGroupItem);
					}
				});
				holder.plusButton.setVisibility(View.VISIBLE);
				holder.plusButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View clickedView) {
						if (!controlsEnabled)
							return;
						addProduct(productGroupItem.product);

						if (activity.isAccessibilityEnabled()) {
							Toast.makeText(activity, activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_add_hint).replace("$product", boundHolder.productName.getText()), Toast.LENGTH_SHORT).show();
							boundHolder.plusButton.requestFocus();
						}

						updateQuantityButtonsContentDescription(boundHolder, productGroupItem);
					}
				});
				updateQuantityButtonsContentDescription(holder, productGroupItem);

				/* Delete button */
				holder.deleteButton.setVisibility(View.VISIBLE);
				// Deleting drops every copy and clears any open remark state, since row positions
				// shift once this row disappears.
				holder.deleteButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!controlsEnabled)
							return;

						removeAllProductInstances(productGroupItem.product);
						resetRemarks();
					}
				});

				holder.deleteButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_remove_all_hint).replace("$product", holder.productName.getText()));

				/* Remarks button */
				holder.remarksButton.setVisibility(View.VISIBLE);
				holder.remarksButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_add_remark).replace("$product", productGroupItem.product.getName()));
				holder.remarksTitle.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_remark_box_title));
				holder.remarksTitle.requestLayout();
				holder.remarksInput.setHint(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_remark_example));
				holder.remarksInput.requestLayout();
				holder.positiveButton.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_remark_done));
				holder.positiveButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_save_remark));
				holder.positiveButton.requestLayout();
				holder.negativeButton.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_remark_delete));
				holder.negativeButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_clear_remark));
				holder.negativeButton.requestLayout();
				// Keeps the delete-remark button enabled only while the input holds text.
				holder.remarksInput.addTextChangedListener(new TextWatcher() {
					@Override
					public void afterTextChanged(Editable editable) {
						toggleRemarksDeleteButton(editable.length() > 0, boundHolder.negativeButton);
					}

					@Override
					public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

					}
				});
				holder.remarksButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!controlsEnabled)
							return;

						// Opening this field first saves any other open field through its done
						// button, so only one field is open at a time. A tap while this field is
						// already open does nothing.
						if (boundHolder.remarksContainer.getVisibility() == View.GONE) {
							if (currentHolder != null && currentHolder.remarksInput.getVisibility() == View.VISIBLE)
								currentHolder.positiveButton.performClick();

							boundHolder.remarksButton.setImageResource(R.drawable.ic_edit_on);

							boundHolder.remarksInput.setText(productGroupItem.product.getRemark());
							boundHolder.remarksContainer.setVisibility(View.VISIBLE);
							boundHolder.remarksText.setText(productGroupItem.product.getRemark());
							boundHolder.remarksText.setVisibility(View.GONE);
							// The delete button starts enabled only when a saved remark exists.
							toggleRemarksDeleteButton(((BasketProductGroup) item).product.getRemark() != null && !((BasketProductGroup) item).product.getRemark().isEmpty(), boundHolder.negativeButton);

							//Show the keyboard once the input has been laid out
							boundHolder.remarksInput.post(new Runnable() {
								@Override
								public void run() {
									// Skipped when the activity is finishing, or the fragment is
									// no longer added, by the time the post runs.
									if (!activity.isFinishing() && isAdded())
										activity.showKeyboard(boundHolder.remarksInput);
								}
							});

							//Remember the open remark field by its position - only one remark field is opened at a time
							currentRemarkProductPosition = boundHolder.remarksInput.getId();
							currentHolder = boundHolder;
						}
					}
				});
				holder.positiveButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!controlsEnabled)
							return;

						// The input is trimmed, so blank input such as only spaces clears the
						// remark instead of saving it.
						String userInput = boundHolder.remarksInput.getText().toString().trim();
						if (userInput.isEmpty()) {
							setRemark(productGroupItem.product, null);
							boundHolder.remarksButton.setImageResource(R.drawable.ic_edit_off);

							if (activity.isAccessibilityEnabled())
								v.announceForAccessibility(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_product_remark_removed).replace("$product", productGroupItem.product.getName()));
						} else {
							setRemark(productGroupItem.product, userInput);
							boundHolder.remarksButton.setImageResource(R.drawable.ic_edit_on);

							if (activity.isAccessibilityEnabled())
								v.announceForAccessibility(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_product_remark_saved).replace("$product", productGroupItem.product.getName()).replace("$remark", userInput));
						}

						activity.dismissKeyboard();

						boundHolder.remarksText.setText(productGroupItem.product.getRemark());
						boundHolder.remarksText.setVisibility(userInput.isEmpty() ? View.GONE : View.VISIBLE);
						boundHolder.remarksContainer.setVisibility(View.GONE);
						// Clears the open-field state so that getView no longer reopens this
						// field.
						resetRemarks();

						// The row's spoken description is rebuilt so that it includes or drops the
						// remark.
						updateProductViewContentDescription(boundHolder, productGroupItem);
					}
				});
				holder.negativeButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!controlsEnabled)
							return;

						// Delete always clears the remark, saved or not, and closes the field.
						setRemark(productGroupItem.product, null);
						boundHolder.remarksInput.setText(null);
						boundHolder.remarksButton.setImageResource(R.drawable.ic_edit_off);

						activity.dismissKeyboard();

						boundHolder.remarksContainer.setVisibility(View.GONE);
						boundHolder.remarksText.setText(null);
						boundHolder.remarksText.setVisibility(View.GONE);

						if (activity.isAccessibilityEnabled())
							v.announceForAccessibility(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_product_remark_removed).replace("$product", productGroupItem.product.getName()));

						resetRemarks();

						updateProductViewContentDescription(boundHolder, productGroupItem);
					}
				});

				// Closed state of the remark: the pencil icon and the read-only text show whether
				// a remark is saved.
				if (productGroupItem.product.getRemark() != null && !productGroupItem.product.getRemark().isEmpty()) {
					holder.remarksButton.setImageResource(R.drawable.ic_edit_on);
					holder.remarksText.setText(productGroupItem.product.getRemark());
					holder.remarksText.setVisibility(View.VISIBLE);
				} else {
					holder.remarksButton.setImageResource(R.drawable.ic_edit_off);
					holder.remarksText.setText(productGroupItem.product.getRemark());
					holder.remarksText.setVisibility(View.GONE);
				}

				updateProductViewContentDescription(holder, productGroupItem);
			} else if (item instanceof BasketDiscount) {
				BasketDiscount disc = ((BasketDiscount) item);
				holder.productName.setTypeface(null, Typeface.NORMAL);
				holder.productName.setMaxLines(1);

				holder.productDescription.setVisibility(View.GONE);

				// Tablet rows show the count in its own column with a trailing x and hide the
				// buttons. Phone rows collapse the count layout and put "Nx" and a tab before the
				// name.
				if (shouldUseTabletLayout) {
					holder.productName.setText(disc.discount.getName());
					holder.minButton.setVisibility(View.INVISIBLE);
					holder.plusButton.setVisibility(View.INVISIBLE);
					holder.productCount.setText(disc.count + "x");
					holder.productCount.setVisibility(View.VISIBLE);
					holder.productCount.setTypeface(null, Typeface.NORMAL);
					holder.deleteButton.setVisibility(View.INVISIBLE);
					holder.remarksButton.setVisibility(View.INVISIBLE);
				} else {
					holder.countLayout.setVisibility(View.GONE);
					holder.productName.setText(disc.count + "x\t" + disc.discount.getName());
				}

				// Discounts are shown negative, from the absolute unit price times count, so the
				// stored sign does not matter: 1.50 with a count of 2 shows "-" followed by the
				// formatted 3.00.
				holder.productPrice.setText("-" + activity.getCurrencyInstance(disc.costs.abs().multiply(new BigDecimal(disc.count))));
				holder.productPrice.setTypeface(null, Typeface.NORMAL);
				holder.remarksText.setText(null);
				holder.remarksText.setVisibility(View.GONE);

				text = activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_times);
				String discount = activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_discount);
				text = disc.count + " " + text + " " + disc.discount.getName() + ", " + holder.productPrice.getText() + discount;
			} else if (item instanceof BasketDeliveryCosts) {
				BasketDeliveryCosts delCosts = ((BasketDeliveryCosts) item);

				holder.productName.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_delivery_costs));
				holder.productName.setTypeface(null, Typeface.BOLD);
				holder.productName.setMaxLines(1);

				if (delCosts.message != null && delCosts.message.length() > 0) {
					holder.productDescription.setText(delCosts.message);
					holder.productDescription.setVisibility(View.VISIBLE);
				} else {
					holder.productDescription.setVisibility(View.GONE);
				}

				if (shouldUseTabletLayout) {
					holder.minButton.setVisibility(View.INVISIBLE);
					holder.plusButton.setVisibility(View.INVISIBLE);
					holder.productCount.setVisibility(View.INVISIBLE);
					holder.remarksButton.setVisibility(View.INVISIBLE);
					holder.deleteButton.setVisibility(View.INVISIBLE);
				} else
					holder.countLayout.setVisibility(View.GONE);

				// A zero delivery cost shows the free text instead of an amount.
				if (item.costs.compareTo(BigDecimal.ZERO) > 0)
					holder.productPrice.setText(activity.getCurrencyInstance(item.costs));
				else
					holder.productPrice.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_free));

				holder.productPrice.setTypeface(null, Typeface.BOLD);
				holder.remarksText.setText(null);
				holder.remarksText.setVisibility(View.GONE);

				text = holder.productName.getText() + ", " + holder.productPrice.getText() + (holder.productDescription.getVisibility() == View.VISIBLE ? ", " + holder.productDescription.getText() : "");
			} else if (item instanceof BasketTransactionCosts) {
				BasketTransactionCosts traCosts = ((BasketTransactionCosts) item);

				String costStr = activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_transaction_costs);
				if (traCosts.message != null && traCosts.message.length() > 0)
					costStr += " " + traCosts.message;

				holder.productName.setText(costStr);
				holder.productName.setTypeface(null, Typeface.BOLD);
				holder.productName.setMaxLines(2);

				holder.productDescription.setVisibility(View.GONE);

				if (shouldUseTabletLayout) {
					holder.minButton.setVisibility(View.INVISIBLE);
					holder.plusButton.setVisibility(View.INVISIBLE);
					holder.productCount.setVisibility(View.INVISIBLE);
					holder.remarksButton.setVisibility(View.INVISIBLE);
					holder.deleteButton.setVisibility(View.INVISIBLE);
				} else
					holder.countLayout.setVisibility(View.GONE);

				if (item.costs.compareTo(BigDecimal.ZERO) > 0)
					holder.productPrice.setText(activity.getCurrencyInstance(item.costs));
				else
					holder.productPrice.setText(activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_free));

				holder.productPrice.setTypeface(null, Typeface.BOLD);
				holder.remarksText.setText(null);
				holder.remarksText.setVisibility(View.GONE);

				text = holder.productName.getText() + ", " + holder.productPrice.getText();
			} else if (item instanceof BasketVoucher) {
				BasketVoucher voucher = ((BasketVoucher) item);

				// The voucher label and the voucher name go on two lines, which is why two lines
				// are allowed.
				String costStr = activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_voucher_discount) + "\n" + voucher.name;
				holder.productName.setText(costStr);
				holder.productName.setTypeface(null, Typeface.BOLD);
				holder.productName.setMaxLines(2);

				if (shouldUseTabletLayout) {
					holder.minButton.setVisibility(View.INVISIBLE);
					holder.plusButton.setVisibility(View.INVISIBLE);
					holder.productCount.setVisibility(View.INVISIBLE);
					holder.remarksButton.setVisibility(View.INVISIBLE);
					holder.deleteButton.setVisibility(View.INVISIBLE);
				} else
					holder.countLayout.setVisibility(View.GONE);

				holder.productPrice.setText("-" + activity.getCurrencyInstance(voucher.costs.abs()));
				holder.productPrice.setTypeface(null, Typeface.BOLD);

				holder.productDescription.setText(voucher.description);
				holder.productDescription.setVisibility(View.VISIBLE);
				holder.remarksText.setText(null);
				holder.remarksText.setVisibility(View.GONE);

				String discountTxt = activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_discount);
				text = holder.productName.getText() + ", " + holder.productPrice.getText() + " " + discountTxt + ", " + holder.productDescription.getText();
			} else if (item instanceof BasketPlasticBag) {
				BasketPlasticBag bag = ((BasketPlasticBag) item);

				// The bag count goes into the name because the count column is hidden; the stored
				// cost already covers all the bags.
				holder.productName.setText(bag.count + " x " + bag.name);
				holder.productName.setMaxLines(2);

				if (shouldUseTabletLayout) {
					holder.minButton.setVisibility(View.INVISIBLE);
					holder.plusButton.setVisibility(View.INVISIBLE);
					holder.productCount.setVisibility(View.INVISIBLE);
					holder.remarksButton.setVisibility(View.INVISIBLE);
					holder.deleteButton.setVisibility(View.INVISIBLE);
					holder.productDescription.setVisibility(View.GONE);
				} else {
					holder.countLayout.setVisibility(View.GONE);
					holder.productDescription.setVisibility(View.GONE);
				}

				holder.productPrice.setText(activity.getCurrencyInstance(bag.costs));
				holder.remarksText.setText(null);
				holder.remarksText.setVisibility(View.GONE);
			}

			// Reopens the remark field of the row recorded as open, for example after a rebind or
			// a restore. The product's saved remark fills an empty input; if that leaves it empty,
			// the restored unsaved text is used and this holder becomes current.
			if (isProductItem && currentRemarkProductPosition == position) {
				if (holder.remarksInput.getText().toString().isEmpty())
					holder.remarksInput.setText(((BasketProductGroup) item).product.getRemark());

				if (holder.remarksInput.getText().toString().isEmpty() && lastUsedRemark != null && !lastUsedRemark.isEmpty()) {
					holder.remarksInput.setText(lastUsedRemark);
					currentHolder = holder;
				}

				holder.remarksContainer.setVisibility(View.VISIBLE);
				holder.remarksText.setVisibility(View.GONE);
				holder.remarksButton.setImageResource(R.drawable.ic_edit_on);
			} else {
				// Every other row has its remark field closed, since a recycled row may have had
				// one open.
				holder.remarksContainer.setVisibility(View.GONE);
			}

			// Product rows get their description from updateProductViewContentDescription. The
			// plastic bag branch never sets text, so that row's description is null.
			if (!isProductItem)
				row.setContentDescription(text);

			return row;
		}

		/**
		 * Builds the spoken row text from the name and price already shown in the holder, so it
		 * must run after those are bound. It adds the size only when the product offers more than
		 * one, then the side dishes, then the remark if there is one.
		 */
		private void updateProductViewContentDescription(ProductViewHolder holder, BasketProductGroup productGroupItem) {
			StringBuilder contentDescriptionBuilder = new StringBuilder();

			contentDescriptionBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_product));
			contentDescriptionBuilder.append(", ");
			contentDescriptionBuilder.append(productGroupItem.count);
			contentDescriptionBuilder.append(" ");
			contentDescriptionBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_times));
			contentDescriptionBuilder.append(" ");
			contentDescriptionBuilder.append(holder.productName.getText());
			contentDescriptionBuilder.append(", ");
			contentDescriptionBuilder.append(Tools.toAccessibilityPrice(holder.productPrice.getText().toString()));

			if (productGroupItem.product.getSizesList() != null && productGroupItem.product.getSizesList().size() > 1) {
				contentDescriptionBuilder.append(", ");
				contentDescriptionBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_picked_size).replace("$size", productGroupItem.product.getSelectedSize().getName()));
			}

			if (productGroupItem.product.getSelectedChoices() != null && productGroupItem.product.getSelectedChoices().size() > 0) {
				contentDescriptionBuilder.append(", ");
				StringBuilder sidedishBuilder = new StringBuilder();
				for (Choice choice : productGroupItem.product.getSelectedChoices()) {
					sidedishBuilder.append(choice.getName());
					sidedishBuilder.append(", ");
				}
				contentDescriptionBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_picked_side_dishes).replace("$sidedishes", sidedishBuilder.toString()));
			}

			if (productGroupItem.product.getRemark() != null && !productGroupItem.product.getRemark().isEmpty()) {
				contentDescriptionBuilder.append(", ");
				contentDescriptionBuilder.append(activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_product_remark));
				contentDescriptionBuilder.append(": ");
				contentDescriptionBuilder.append(productGroupItem.product.getRemark());
			}

			holder.itemView.setContentDescription(contentDescriptionBuilder.toString());
		}

		/**
		 * Plus reads count to count+1 and minus reads count to count−1, for example 3 to 4 and 3
		 * to 2. At a count of 1, minus uses the going-to-zero text, since that step removes the
		 * row.
		 */
		private void updateQuantityButtonsContentDescription(ProductViewHolder holder, BasketProductGroup item) {
			String increaseContentDescription = activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_increase_product_quantity)
					.replace("$product", item.product.getName())
					.replace("$old", Integer.toString(item.count))
					.replace("$new", Integer.toString(item.count + 1));

			String decreaseContentDescription = activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_decrease_product_quantity)
					.replace("$product", item.product.getName())
					.replace("$old", Integer.toString(item.count))
					.replace("$new", Integer.toString(item.count - 1));

			String decreaseContentDescriptionZero = activity.getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_product_change_product_quantity_to_zero)
					.replace("$product", item.product.getName());

			holder.plusButton.setContentDescription(increaseContentDescription);
			holder.minButton.setContentDescription((item.count != 1) ? decreaseContentDescription : decreaseContentDescriptionZero);
		}
	}

	/**
	 * Views of one row, cached in the row's tag by getView and used for every item type.
	 */
	private static class ProductViewHolder {
		LinearLayout countLayout;
		ImageButton minButton;
		TakeawayTextView productCount;
		ImageButton plusButton;
		TakeawayTextView productName;
		TakeawayTextView productPrice;
		TakeawayTextView productDescription;
		TextView remarksText;
		LinearLayout remarksContainer;
		TakeawayTextView remarksTitle;
		ImageButton remarksButton;
		EditText remarksInput;
		TextView positiveButton;
		TextView negativeButton;
		View deleteButton;
		View itemView;
		View dividerLine;
	}

	/**
	 * Base of every row. costs is the unit amount for product and discount rows, and the full
	 * amount for every other row.
	 */
	private class BasketItem {
		BigDecimal costs;
	}

	/**
	 * A run of consecutive equal cart entries; product is the last entry of the run.
	 */
	private class BasketProductGroup extends BasketItem {
		int count;
		Product product;
	}

	/**
	 * A run of consecutive equal active discounts; costs is the unit price of the last one.
	 */
	private class BasketDiscount extends BasketItem {
		Discount discount;
		int count;
	}

	/**
	 * message is the range text. It is empty when no range matched or the matched range had no
	 * upper bound.
	 */
	private class BasketDeliveryCosts extends BasketItem {
		String message;
	}

	/**
	 * message is the payment method label.
	 */
	private class BasketTransactionCosts extends BasketItem {
		String message;
	}

	/**
	 * costs is the voucher amount, always above zero when the row exists, and shown with a leading
	 * minus.
	 */
	private class BasketVoucher extends BasketItem {
		String name;
		String description;
	}

	/**
	 * count is the number of bags, and costs is their total price.
	 */
	private class BasketPlasticBag extends BasketItem {
		String name;
		String description;
		int count;
	}
}
