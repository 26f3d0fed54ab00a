/*
 * Shows the user's past orders in a paged, expandable RecyclerView inside a dialog. restoreDialog
 * restores paging state from a saved bundle or clears the cached history, then calls addOrders,
 * which fills OrderAdapter and appends a placeholder "loading" order while more pages may exist.
 * Binding that placeholder calls loadNewOrdersPage, which asks LegacyTools for the page at
 * currentPage. Page loading is coordinated through the shared loadingPage, doneLoading and
 * currentPage fields, and addOrders only acts while loadingPage is true. Tapping an order header
 * either expands its details (filled from the order if already loaded, otherwise requested through
 * loadOrderDetails), opens a food tracker activity, or reorders through the restaurant list.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.android.EventTrackerManager;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.data.Order;
import com.telvinor.android.data.Product;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.data.UserInfo;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.newarch.foodtracker.FoodTrackerActivity;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderHistoryDialog extends CleanedTakeawayDialog {
    /**
     * Page-size threshold: in addOrders, an appended (non-replace) page holding fewer orders than
     * this marks the history as fully loaded.
     */
    public static final  int    ORDERS_PER_PAGE = 10;
    public static final  String TAG             = "ORDER_HISTORY_DIALOG";
    private UserInfo                userInfo;
    private RecyclerView            list;
    /**
     * Ids of orders whose detail panel is open. Holders are recycled, so onBindViewHolder reads
     * this list to restore each row's expanded state. It is not written to the saved-state bundle.
     */
    private ArrayList<String>       expandedOrders = new ArrayList<>();
    private OrderAdapter            orderAdapter;
    private TakeawayTextView        emptyView;
    /**
     * Request guard: set before a page is requested or restored, and cleared by addOrders.
     * addOrders ignores calls while it is false, and loadNewOrdersPage sends no request while it
     * is true, so only one page is pending at a time.
     */
    private boolean                 loadingPage    = false;
    /**
     * Once true, addOrders appends no loading placeholder, so no further page is requested.
     */
    private boolean                 doneLoading    = false;
    /**
     * Page index passed to the page loader. It grows by one for each appended page, and -1 marks
     * an empty history so restoreDialog shows the empty view directly.
     */
    private int                     currentPage    = 0;
    /**
     * Food tracker URL kept in the saved state. When the bundle says the tracker was visible,
     * restoreDialog reopens the tracker with it.
     */
    private String                  currentUrl;
    /**
     * Set after the tracker activity is started so that the next dismiss call only resets this
     * flag and leaves the dialog open.
     */
    private boolean                 isFoodTrackerOpening = false;

    public OrderHistoryDialog(Activity activity) {
        // The title is resolved through the dataset's page/section/key string lookup. The tracking
        // call runs once for each dialog instance created.
        super(activity,
                ((Dataset) activity.getApplication()).getString(R.string.takeaway_page, R.string.sidebar_section,
                        R.string.sidebar_order_history),
                true, true, false, true);
        EventTrackerManager.trackOrderHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the dataset asks for it, an upgrade notice is shown as long toasts, with the user's
        // name substituted for the {Userprename} placeholder.
        if (this.dataset.shouldShowHistoryToast()) {
            for (int i = 0; i < 3; i++) {
                Toast.makeText(this.activity, this.dataset
                        .getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                                R.string.lieferando_upgrade).replace("{Userprename}",
                        this.dataset.getUserInfo().getName()), Toast.LENGTH_LONG).show();
            }
        }

        // The close button is shown as an up arrow. It goes through the dismiss override, so the
        // food tracker flag is respected.
        dialogCloseButton.setImageResource(R.drawable.ic_action_up_white);
        dialogCloseButton.setOnClickListener(v -> dismiss());
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getContent() {
        // The tablet or phone layout is chosen from the dataset flag. Both layouts must contain
        // the listView and emptyList ids that are looked up below.
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v;
        if (this.dataset.isTablet()) {
            v = li.inflate(R.layout.sidebar_order_history_dialog_tablet, null);
        } else {
            v = li.inflate(R.layout.sidebar_order_history_dialog, null);
        }

        // These references are kept for restoreDialog and addOrders, which toggle between the list
        // and the empty view.
        this.list = (RecyclerView) v.findViewById(R.id.listView);
        this.emptyView = (TakeawayTextView) v.findViewById(R.id.emptyList);

        return v;
    }

    @Override
    public void restoreDialog(Bundle savedInstanceState) {

        super.restoreDialog(savedInstanceState);

        // Nothing is restored for a missing or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        userInfo = this.dataset.getUserInfo();
        emptyView.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                R.string.order_history_no_history));

        // -1 means no scroll position to restore. addOrders only scrolls for an index that lies
        // inside the adapter.
        int listIndex = -1;
        // Bundle.getInt and getBoolean return 0 or false for missing keys, so a bundle without
        // these keys restores page 0 with loading not yet done.
        if (savedInstanceState != null) {
            listIndex = savedInstanceState.getInt("order_history_dialog_index");
            currentPage = savedInstanceState.getInt("order_history_page");
            doneLoading = savedInstanceState.getBoolean("order_history_done_loading");
            currentUrl = savedInstanceState.getString("url");

            // Restarts the tracker if it was open when the state was saved.
            if (savedInstanceState.getBoolean("foodTrackerVisible")) {
                openFoodTracker(currentUrl);
            }

        } else {
            // On a fresh open the cached history is emptied. The first addOrders then shows only
            // the loading placeholder, and binding it requests page 0.
            dataset.setOrderHistory(new ArrayList<>());
        }
        // A saved currentPage of -1 means the history was already known to be empty, so the empty
        // view is shown without any request.
        if (currentPage >= 0) {
            list.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // loadingPage must be true, or addOrders ignores the call. Replace mode rebuilds the
            // adapter from the cached history without advancing currentPage.
            loadingPage = true;

            addOrders(this.dataset.getOrderHistory(), listIndex, true);
        } else {
            list.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the first visible row for the scroll restore in addOrders. This assumes the list
        // uses a LinearLayoutManager.
        outState.putInt("order_history_dialog_index",
                ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        outState.putInt("order_history_page", currentPage);
        outState.putBoolean("order_history_done_loading", doneLoading);
        outState.putString("url", currentUrl);
    }

    @Override
    public void close() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // The first dismiss after openFoodTracker only clears the flag and keeps the dialog open.
        if (isFoodTrackerOpening) {
            isFoodTrackerOpening = false;
            return;
        }

        // Otherwise runs the base close and then the base dismiss.
        super.close();
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is handled through the dismiss override, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }

        return false;
    }

    /**
     * Adds a list of orders in our list view.
     */
    public void addOrders(ArrayList<Order> orders, int listIndex, boolean replace) {

        // The method does nothing unless loadingPage is set. An empty or missing adapter is
        // replaced with a new one. Otherwise the last item is removed, which is the loading
        // placeholder appended by the previous call.
        if (loadingPage) {
            if (orderAdapter == null || orderAdapter.getItemCount() == 0) {
                orderAdapter = new OrderAdapter(activity, new ArrayList<>());
            } else {
                orderAdapter.remove(orderAdapter.getItemCount() - 1);
            }
            // Replace mode clears the items and attaches the adapter to the list (the restore
            // path). Append mode advances currentPage so the next request asks for the following
            // page.
            if (replace) {
                orderAdapter.clear();
                list.setAdapter(orderAdapter);
            } else {
                currentPage += 1;
            }
            // Cleared before the placeholder is added, so binding that placeholder can start the
            // next request.
            loadingPage = false;

            for (Order order : orders) {
                orderAdapter.add(order);
            }

            // Loading ends when it was already done, or when an appended page is shorter than
            // ORDERS_PER_PAGE. For example, an appended page of 7 orders sets doneLoading and adds
            // no placeholder, while a page of 10 adds a placeholder whose bind requests the next
            // page. In replace mode a placeholder is added unless doneLoading was restored as
            // true.
            if (doneLoading || (orders.size() < ORDERS_PER_PAGE && !replace && !replace) == true) {
                doneLoading = true;
            } else {
                Order order = new Order();
                order.setLoadingElement(true);
                orderAdapter.add(order);
            }

            // The refresh is posted to the list's queue and skipped if the activity or dialog is
            // gone. A restored index is only scrolled to if it lies within the new item count.
            list.post(() -> {
                if (activity != null && !activity.isFinishing() && isShowing()) {
                    orderAdapter.notifyDataSetChanged();
                    if (listIndex >= 0 && listIndex < orderAdapter.getItemCount()) {
                        list.scrollToPosition(listIndex);
                    }
                }
            });

            // An appended result that leaves no items switches to the empty view and stores -1,
            // which restoreDialog later reads as "history empty".
            if (!replace && orderAdapter.getItemCount() == 0) {
                list.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                currentPage = -1;
            } else {
                list.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * load the new order page from the server.
     */
    private void loadNewOrdersPage() {
        // loadingPage stays true until addOrders consumes a page, so repeated binds of the
        // placeholder send only one request.
        if (!loadingPage) {
            loadingPage = true;
            LegacyTools.getInstance().loadOrderHistoryPage(activity, currentPage);
        }
    }

    /**
     * Updates a order info arrow on a view, optionally with an animation on the view directly.
     *
     * @param animate use animation
     */
    private void setArrowDirection(final View view, final boolean up, boolean animate) {
        // Up means rotated 180 degrees. The animated form starts after 50 ms and runs for 300 ms.
        // Binds use the instant form, so recycled rows show the correct state without motion.
        if (animate) {
            view.postDelayed(() -> view.animate().rotation(up ? 180.0f : 0.0f).setDuration(300).start(), 50);
        } else {
            view.setRotation(up ? 180.0f : 0.0f);
        }
    }

    /**
     * this method loads all details for an order (updates the order object).
     */
    private void loadOrderDetails(Order order) {
        // Details are fetched through LegacyTools. Until a later rebind finds isDetailsLoaded
        // true, the expanded row keeps showing its loading bar.
        LegacyTools.getInstance().getOrderDetails(activity, userInfo, order);
    }

    /**
     * create views for the products in the current order.
     */
    private ArrayList<LinearLayout> getOrderDetailProductViews(Order order) {

        // A null or empty product list yields no rows.
        if (order.getProducts() != null && order.getProducts().size() > 0) {

            ArrayList<Product> products = order.getProducts();
            // Equal products (by equals) are merged into (product, count) pairs, keeping
            // first-seen order. Pair is immutable, so each product rebuilds the list with the
            // matching count raised by one. For example, [A, B, A] gives [(A,1)], then
            // [(A,1),(B,1)], then [(A,2),(B,1)].
            ArrayList<Pair<Product, Integer>> productsWithAmount = new ArrayList<>();

            for (Product p : products) {
                boolean isCounted = false;
                ArrayList<Pair<Product, Integer>> newProductsWithAmount = new ArrayList<>();
                for (Pair<Product, Integer> product_with_amount : productsWithAmount) {
                    Pair<Product, Integer> newProductWithAmount;

                    if (product_with_amount.first.equals(p)) {
                        isCounted = true;
                        newProductWithAmount = new Pair<>(product_with_amount.first,
                                product_with_amount.second.intValue() + 1);
                    } else {
                        newProductWithAmount = product_with_amount;
                    }

                    newProductsWithAmount.add(newProductWithAmount);
                }

                if (!isCounted) {
                    Integer amount = 1;
                    newProductsWithAmount.add(new Pair<>(p, amount));
                }

                productsWithAmount = newProductsWithAmount;
            }

            int topMargin;
            int textSizeLeftMargin;
            int textSize;

            // Tablet and phone use different margin and text-size dimensions. The text size is
            // applied in pixels below.
            if (this.dataset.isTablet()) {
                topMargin = this.activity.getResources().getDimensionPixelSize(R.dimen.small);
                textSizeLeftMargin = this.activity.getResources().getDimensionPixelSize(R.dimen.medium);
                textSize = this.activity.getResources().getDimensionPixelSize(R.dimen.medium_tablet);
            } else {
                topMargin = this.activity.getResources().getDimensionPixelSize(R.dimen.xsmall);
                textSizeLeftMargin = this.activity.getResources().getDimensionPixelSize(R.dimen.small);
                textSize = this.activity.getResources().getDimensionPixelSize(R.dimen.text_medium);
            }

            ArrayList<LinearLayout> productViews = new ArrayList<>();

            for (Pair<Product, Integer> product_with_amount : productsWithAmount) {

                Product product = product_with_amount.first;
                int amount = product_with_amount.second;

                order.getDeliveryMethod().equals("1");

                // Each row is horizontal: a weight-1 name column on the left and a wrap-content
                // price on the right.
                LinearLayout newOrderView = new LinearLayout(this.activity);
                // MATCH_PARENT and FILL_PARENT share the same value, so both branches give a
                // full-width row.
                LinearLayout.LayoutParams orderViewLayout = new LinearLayout.LayoutParams(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? LayoutParams.MATCH_PARENT :
                                LayoutParams.FILL_PARENT,
                        LayoutParams.WRAP_CONTENT);
                orderViewLayout.topMargin = topMargin;
                newOrderView.setLayoutParams(orderViewLayout);
                newOrderView.setOrientation(LinearLayout.HORIZONTAL);

                // The shown price starts as one unit's price of the product. Each selected
                // choice's unit price is added below, and the result is not multiplied by the
                // count.
                BigDecimal price = product.getPrice(1);

                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                textParams.rightMargin = textSizeLeftMargin;

                // A product with choices or a named size gets a vertical column: its name with the
                // count, and under it a grey line listing the size and choices.
                if ((product.getSelectedChoices() != null && product.getSelectedChoices().size() > 0)
                        || (product.getSelectedSize().getName() != null
                        && product.getSelectedSize().getName().length() > 0)) {

                    LinearLayout priceTextLayout = new LinearLayout(this.activity);
                    priceTextLayout.setLayoutParams(textParams);
                    priceTextLayout.setOrientation(LinearLayout.VERTICAL);

                    TakeawayTextView priceTextView = new TakeawayTextView(this.activity);
                    priceTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    priceTextView.setText(product.getName() + " (" + amount + "x)");
                    priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    priceTextLayout.addView(priceTextView);

                    // The size comes first, then the choices joined with ", ". For example, size
                    // "Large" with choices Cheese and Ham gives "Large, Cheese, Ham".
                    String choices = "";

                    if (product.getSelectedSize().getName() != null && product.getSelectedSize().getName().length() > 0) {
                        choices += product.getSelectedSize().getName();
                        if (product.getSelectedChoices() != null && product.getSelectedChoices().size() > 0) {
                            choices += ", ";
                        }
                    }

                    if (product.getSelectedChoices() != null) {
                        for (int i = 0; i < product.getSelectedChoices().size(); i++) {
                            choices += product.getSelectedChoices().get(i).getName();
                            // Each choice's price is added to the row price as the choice text is
                            // built.
                            price = price.add(product.getSelectedChoices().get(i).getPrice(1));
                            if (i < product.getSelectedChoices().size() - 1) {
                                choices += ", ";
                            }
                        }
                    }

                    TakeawayTextView choicesTextView = new TakeawayTextView(this.activity);
                    choicesTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    choicesTextView.setText(choices);
                    choicesTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    choicesTextView.setTextColor(this.activity.getResources().getColor(R.color.takeaway_grey));
                    priceTextLayout.addView(choicesTextView);

                    newOrderView.addView(priceTextLayout);

                } else {

                    // Without choices or a size, the name view itself takes the weighted layout
                    // params.
                    TakeawayTextView priceTextView = new TakeawayTextView(this.activity);
                    priceTextView.setLayoutParams(textParams);
                    priceTextView.setText(product.getName() + " (" + amount + "x)");
                    priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    newOrderView.addView(priceTextView);

                }

                // The price is formatted as currency and shown at the end of the row.
                TakeawayTextView totalPriceTextView = new TakeawayTextView(this.activity);
                totalPriceTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                totalPriceTextView.setText(
                        LegacyTools.getInstance().getCurrencyInstance(this.activity, price));
                totalPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                newOrderView.addView(totalPriceTextView);

                productViews.add(newOrderView);
            }

            return productViews;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * adds the order details to the view. This will not load the order details!
     */
    private void fillOrderDetails(Order order, OrderHolder holder) {
        // Appends freshly built product rows. Callers clear holder.products first, so rows do not
        // pile up across binds. A row that already has a LinearLayout parent is detached before it
        // is added.
        LinearLayout productsView = holder.products;

        for (LinearLayout product : getOrderDetailProductViews(order)) {
            if (product.getParent() != null) {
                if (product.getParent() instanceof LinearLayout) {
                    ((LinearLayout) product.getParent()).removeView(product);
                }
            }
            productsView.addView(product);
        }
        productsView.requestLayout();

        // The discount line appears only for a positive discount, shown as a minus sign followed
        // by the absolute amount.
        if (order.getDiscountReceived() != null && order.getDiscountReceived().compareTo(BigDecimal.ZERO) > 0) {
            holder.discountsLabel.setVisibility(View.VISIBLE);
            holder.discountsLabel.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                    R.string.order_history_dialog_discount));

            holder.discounts.setVisibility(View.VISIBLE);
            holder.discounts.setText("-" + LegacyTools.getInstance().getCurrencyInstance(activity,
                    order.getDiscountReceived().abs()));
        } else {
            holder.discountsLabel.setVisibility(View.GONE);
            holder.discounts.setVisibility(View.GONE);
        }

        // The transaction cost line appears only for a positive amount.
        if (order.getTransactionCosts() != null && order.getTransactionCosts().compareTo(BigDecimal.ZERO) > 0) {
            holder.transactionCostsLabel.setVisibility(View.VISIBLE);
            holder.transactionCostsLabel.setText(dataset.getString(R.string.basket_page, R.string.basket_section,
                    R.string.basket_transaction_costs));

            holder.transactionCosts.setVisibility(View.VISIBLE);
            holder.transactionCosts.setText(LegacyTools.getInstance().getCurrencyInstance(activity,
                    order.getTransactionCosts().abs()));
        } else {
            holder.transactionCostsLabel.setVisibility(View.GONE);
            holder.transactionCosts.setVisibility(View.GONE);
        }

        // Stays zero for delivery method "1" or missing costs, and is added to the total below.
        BigDecimal deliveryCosts = BigDecimal.ZERO;

        // Method "1" hides the delivery cost line and its divider. Otherwise the amount is shown,
        // or the "free" string when it is zero or missing.
        if (order.getDeliveryMethod().equals("1")) {
            holder.deliveryCostsLabel.setVisibility(View.GONE);
            holder.deliveryCosts.setVisibility(View.GONE);
            holder.deliveryDivider.setVisibility(View.GONE);
        } else {
            holder.deliveryDivider.setVisibility(View.VISIBLE);
            holder.deliveryCostsLabel.setText(dataset.getString(R.string.basket_page, R.string.basket_section,
                    R.string.basket_delivery_costs));

            if (order.getDeliveryCosts() != null) {
                deliveryCosts = order.getDeliveryCosts();
            }

            if (deliveryCosts.compareTo(BigDecimal.ZERO) > 0) {
                holder.deliveryCosts.setText(LegacyTools.getInstance().getCurrencyInstance(activity, deliveryCosts));
            } else {
                holder.deliveryCosts.setText(dataset.getString(R.string.basket_page, R.string.basket_section,
                        R.string.basket_free));
            }
        }

        String paymentMethod = "";
        // The payment method string is parsed as an int to pick its label. Codes without a case
        // leave an empty label, and a non-numeric value throws NumberFormatException out of the
        // bind.
        switch (Integer.parseInt(order.getPaymentMethod())) {
            case 0: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_cash);
                break;
            }
            case 2: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_mobile_pin);
                break;
            }
            case 3: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_ideal);
                break;
            }
            case 4: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_mobile_creditcard);
                break;
            }
            case 6: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_creditcard);
                break;
            }
            case 13: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_voucher);
                break;
            }
            case 15: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_sofort);
                break;
            }
            case 16: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_mrcash);
                break;
            }
            case 18: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_paypal);
                break;
            }
            case 20: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_mobile_bancontact);
                break;
            }
            case 30: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_google_pay);
                break;
            }
            case 31: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_payu);
                break;
            }
            case 33: {
                paymentMethod = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_momo);
                break;
            }
        }

        // Payment code 0 together with delivery method "1" uses the paid-at-restaurant text. Every
        // other combination fills $paymentmethod in the paid-with template.
        if (Integer.parseInt(order.getPaymentMethod()) == 0 && order.getDeliveryMethod().equals("1")) {
            holder.payedWithLabel.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                    R.string.order_history_dialog_paid_at_restaurant));
        } else {
            holder.payedWithLabel.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                    R.string.order_history_dialog_paid_with).replace("$paymentmethod", paymentMethod));
        }

        // Total = order total + delivery costs + absolute transaction costs. For example, 20.00 +
        // 2.50 + 0.35 shows 22.85.
        BigDecimal totalAmount = order.getTotalPrice().add(deliveryCosts);
        if (order.getTransactionCosts() != null) {
            totalAmount = totalAmount.add(order.getTransactionCosts().abs());
        }

        holder.totalCosts.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_total)
                .replace("$total",
                        LegacyTools.getInstance().getCurrencyInstance(activity, totalAmount)));

        // The details panel replaces the loading bar once it is filled.
        holder.expandedView.setVisibility(View.VISIBLE);
        holder.loadingBar.setVisibility(View.GONE);
    }

    /**
     * this method will cause the adapter to refresh (the ui will show the new refreshed order-details).
     */
    public void updateAdapterForDetails() {
        // The refresh is posted so it runs on the UI thread after the current pass. It is skipped
        // if the activity is finishing, the dialog is hidden, or no adapter exists yet.
        list.post(() -> {
            if (!activity.isFinishing() && this.isShowing() && orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * create a bold title string with a value.
     */
    private CharSequence createBoldLabeledText(String label, String value) {
        // The label is bold, dark grey and default font size. The value gets the same size, and
        // the two are joined with a single space.
        SpannableString boldLabel = new SpannableString(label);
        boldLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        boldLabel.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.darkest_grey)), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        boldLabel.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.font_default)), 0,
                label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString valueString = new SpannableString(value);
        valueString.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.font_default)), 0,
                value.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return TextUtils.concat(boldLabel, " ", valueString);
    }

    public void showMap(boolean locationsButtonSelected) {
        // not supported on order history dialog
    }

    public void closeMap() {
        // not supported on order history dialog
    }

    /**
     * Open food tracker page to
     * Track order
     *
     * @param foodTrackUrl order food tracking URL
     */
    private void openFoodTracker(String foodTrackUrl) {
        // Nothing happens for an empty URL or a missing activity. The flag is set after the start
        // so that the following dismiss call is absorbed.
        if (!Tools.isEmptyString(foodTrackUrl) && activity != null) {
            TakeawayLog.log("OrderHistoryDialog.openFoodTracker(): open FoodTrackerActivity");
            Intent intent = new Intent(activity, FoodTrackerActivity.class);
            intent.putExtra("food_tracker_url_bundle_key", foodTrackUrl);
            activity.startActivity(intent);
            isFoodTrackerOpening = true;
        }
    }

    @Override
    public String getTag() {
        // Identifies this dialog by the TAG constant.
        return TAG;
    }

    /**
     * The order ViewHolder.
     */
    static class OrderHolder extends RecyclerView.ViewHolder {
        LinearLayout          orderHeader;
        AppCompatImageView    expandButton;
        TakeawayTextView      restaurantName;
        ImageView             restaurantImage;
        TakeawayTextView      orderAddress;
        TakeawayTextView      orderDetails;
        TakeawayTextView      orderNumber;
        TakeawayTextView      locationsButton;
        LinearLayout          expandedView;
        LinearLayout          products;
        TakeawayTextView      discountsLabel;
        TakeawayTextView      discounts;
        TakeawayTextView      transactionCostsLabel;
        TakeawayTextView      transactionCosts;
        TakeawayTextView      deliveryCostsLabel;
        TakeawayTextView      deliveryCosts;
        View                  deliveryDivider;
        TakeawayTextView      payedWithLabel;
        TakeawayTextView      totalCosts;
        TakeawayButton        reorderButton;
        View                  loadingBar;

        /**
         * Looks up every row view once so that binds only set values. The ids must exist in both
         * the phone and tablet item layouts.
         */
        public OrderHolder(View itemView) {
            super(itemView);

            orderHeader = itemView.findViewById(at.lieferservice.android.R.id.orderHeader);
            expandButton = itemView.findViewById(R.id.expandButton);
            restaurantName = itemView.findViewById(at.lieferservice.android.R.id.restaurantName);
            restaurantImage = itemView.findViewById(at.lieferservice.android.R.id.restaurantImage);
            orderAddress = itemView.findViewById(R.id.orderAddress);
            orderDetails = itemView.findViewById(R.id.orderDetails);
            orderNumber = itemView.findViewById(R.id.orderNumber);
            locationsButton = itemView.findViewById(R.id.locationsButton);
            // The divider is hidden from accessibility services and is not kept as a field.
            View dividerLine = itemView.findViewById(R.id.dividerLine);
            ViewCompat.setImportantForAccessibility(dividerLine, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            expandedView = itemView.findViewById(R.id.expandedView);
            products = itemView.findViewById(R.id.products);
            discountsLabel = itemView.findViewById(R.id.discountsLabel);
            discounts = itemView.findViewById(R.id.discounts);
            transactionCostsLabel = itemView.findViewById(R.id.transactionCostsLabel);
            transactionCosts = itemView.findViewById(R.id.transactionCosts);
            deliveryCostsLabel = itemView.findViewById(R.id.deliveryCostsLabel);
            deliveryCosts = itemView.findViewById(R.id.deliveryCosts);
            deliveryDivider = itemView.findViewById(R.id.deliveryDivider);
            payedWithLabel = itemView.findViewById(R.id.payedWithLabel);
            totalCosts = itemView.findViewById(R.id.totalCosts);
            reorderButton = itemView.findViewById(R.id.reorder);
            loadingBar = itemView.findViewById(R.id.loading);
        }
    }

    /**
     * The order adapter.
     */
    private class OrderAdapter extends RecyclerView.Adapter<OrderHolder> {
        /**
         * The adapter's rows, including any trailing loading placeholder order. The constructor
         * stores the given list itself.
         */
        private final List<Order> items;

        /**
         * Each mutation posts a full refresh through updateAdapterForDetails instead of notifying
         * immediately, so a batch of adds in addOrders produces posted refreshes that run
         * afterwards.
         */
        private void remove(int position) {
            items.remove(position);
            updateAdapterForDetails();
        }

        private void add(Order order) {
            items.add(order);
            updateAdapterForDetails();
        }

        private void clear() {
            items.clear();
            updateAdapterForDetails();
        }

        /**
         * Returns null for an out-of-range position. onBindViewHolder then leaves the holder
         * unchanged.
         */
        private Order getItem(int position) {
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        /**
         * constructor.
         */
        public OrderAdapter(Activity activity, ArrayList<Order> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item layout is chosen for tablet or phone. Inflating with a null parent leaves
            // sizing to the RecyclerView.
            LayoutInflater li = LayoutInflater.from(activity);

            View convertView;
            if (dataset.isTablet()) {
                convertView = li.inflate(R.layout.sidebar_order_history_dialog_item_tablet, null);
            } else {
                convertView = li.inflate(R.layout.sidebar_order_history_dialog_item, null);
            }

            convertView.setWillNotCacheDrawing(true);
            return new OrderHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
            // A missing order leaves the holder as it was.
            Order curOrder = getItem(position);
            if (curOrder == null) {
                return;
            }
            View itemView = holder.itemView;
            String accessibilityText = "";
            // Only the last row gets extra bottom padding (larger on tablets). Other rows are
            // reset to zero because holders are recycled.
            if (position == getItemCount() - 1) {
                int xLargeDimenInPx = activity.getResources().getDimensionPixelSize(R.dimen.xlarge);
                itemView.setPadding(0, 0, 0,
                        dataset.isTablet() ?
                                activity.getResources().getDimensionPixelSize(R.dimen.xxlarge) : xLargeDimenInPx);
            } else {
                itemView.setPadding(0, 0, 0, 0);
            }
            // Binding the placeholder is what triggers paging: the next page is requested when it
            // scrolls into view, and only its loading bar is shown.
            if (curOrder.isLoadingElement()) {
                loadNewOrdersPage();

                holder.orderHeader.setVisibility(View.GONE);
                holder.loadingBar.setVisibility(View.VISIBLE);
            } else {
                holder.orderHeader.setVisibility(View.VISIBLE);

                // The restaurant name is also the first part of the accessibility description.
                Restaurant restaurant = curOrder.getRestaurant();
                if (restaurant != null) {

                    if (restaurant.getName() != null) {
                        holder.restaurantName.setText(restaurant.getName());
                        accessibilityText = curOrder.getRestaurant().getName();
                    }

                    dataset.loadImage(holder.restaurantImage, restaurant.getLogoUrl());
                }

                // Picks the pickup label (with periods removed) for method "1" and the delivery
                // label otherwise, then strips " $address" to keep only the label. For example, a
                // template "Delivered to $address" becomes "Delivered to".
                String address = curOrder.getDeliveryMethod().equals("1") ? dataset
                        .getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                                R.string.order_history_dialog_pickup_address).replace(".", "") :
                        dataset
                                .getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                                        R.string.order_history_dialog_delivery_address);
                address = address.replace(" $address", "");

                holder.orderAddress.setText(createBoldLabeledText(address, curOrder.getAddress().getFormattedAddress(
                        dataset.getCurrentCountry().getCountryInternalCode(), true)));

                // The visible date drops the time part, while the accessibility text below uses
                // the full order time.
                String orderDetailsString = "";
                String orderNumberString = "";

                if (curOrder.getOrderNumber() != null && curOrder.getOrderNumber().length() > 0) {
                    orderNumberString += curOrder.getOrderNumber();
                }

                // The accessibility text is built by appending templates and then filling their
                // placeholders: $date with the order time, $order with the order number, $address
                // with the formatted address. An expand hint is appended last.
                if (curOrder.getOrderTime() != null && curOrder.getOrderTime().length() > 0) {
                    orderDetailsString += Tools.getDateWithoutTime(curOrder.getOrderTime());
                    String accessibilityStringForDate = dataset.getString(
                            R.string.accessibility_page, R.string.accessibility_review_section,
                            R.string.accessibility_review_placed_on);
                    accessibilityText += ", " + accessibilityStringForDate;
                    accessibilityText = accessibilityText.replace("$date", curOrder.getOrderTime());
                }

                if (curOrder.getOrderNumber() != null && curOrder.getOrderNumber().length() > 0) {
                    String accessibilityStringForPrice = dataset.getString(
                            R.string.accessibility_page, R.string.accessibility_order_section,
                            R.string.accessibility_order_order_number);
                    accessibilityText += ", " + accessibilityStringForPrice;
                    accessibilityText = accessibilityText.replace("$order", curOrder.getOrderNumber());
                }

                String orderAddressFormatString;
                if (curOrder.getDeliveryMethod().equals("1")) {
                    orderAddressFormatString = dataset
                            .getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                                    R.string.order_history_dialog_pickup_address);
                    accessibilityText += ", " + orderAddressFormatString;
                } else {
                    orderAddressFormatString = dataset
                            .getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                                    R.string.order_history_dialog_delivery_address);
                    accessibilityText += ", " + orderAddressFormatString;
                }

                accessibilityText = accessibilityText.replace("$address",
                        curOrder.getAddress().getFormattedAddress(dataset.getCurrentCountry().getCountryInternalCode(),
                                true));
                accessibilityText += ". ";
                accessibilityText += dataset.getString(R.string.accessibility_page, R.string.accessibility_order_section,
                        R.string.accessibility_order_history_cell_expand_hint);

                holder.orderDetails.setText(createBoldLabeledText(
                        dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section,
                                R.string.order_history_dialog_ordered_on), orderDetailsString));

                // The accessibility order-number template, with $order removed, doubles as the
                // visible order-number label.
                String orderNumberFormat = dataset.getString(R.string.accessibility_page,
                        R.string.accessibility_order_section, R.string.accessibility_order_order_number);

                orderNumberFormat = orderNumberFormat.replace("$order", "");

                holder.orderNumber.setText(
                        createBoldLabeledText(orderNumberFormat, orderNumberString));

                // Without a tracker URL the header toggles expansion. With one, the header opens
                // the tracker and the tracker button is shown instead.
                if (curOrder.getFoodTrackUrl() == null) {
                    holder.locationsButton.setVisibility(View.GONE);
                    holder.orderHeader.setOnClickListener(v -> {
                        // Collapsing removes the id and hides both the loading bar and the details
                        // panel.
                        if (expandedOrders.contains(curOrder.getId())) {
                            setArrowDirection(holder.expandButton, false, true);
                            expandedOrders.remove(curOrder.getId());

                            holder.loadingBar.setVisibility(View.GONE);
                            holder.expandedView.setVisibility(View.GONE);
                        } else {
                            setArrowDirection(holder.expandButton, true, true);

                            // Expanding clears old product rows, records the id and scrolls the
                            // row to the top. It then fills cached details or shows the loader and
                            // requests them.
                            holder.products.removeAllViews();

                            expandedOrders.add(curOrder.getId());

                            scrollPositionIntoView(position);

                            if (curOrder.isDetailsLoaded()) {
                                fillOrderDetails(curOrder, holder);
                            } else {
                                holder.loadingBar.setVisibility(View.VISIBLE);
                                holder.expandedView.setVisibility(View.GONE);
                                loadOrderDetails(curOrder);
                            }
                        }
                    });
                } else {
                    holder.locationsButton.setVisibility(View.VISIBLE);

                    holder.locationsButton.setText(dataset.getString(R.string.takeaway_page,
                            R.string.order_history_dialog_section, R.string.order_history_dialog_food_tracker));
                    holder.orderHeader.setOnClickListener(v -> openFoodTracker(curOrder.getFoodTrackUrl()));
                }

                // Restores the expanded state on every bind without animation. Products are
                // cleared first, so a recycled holder never keeps another order's rows. An
                // expanded order without loaded details only shows the loader, because the request
                // was made on click.
                holder.products.removeAllViews();
                if (expandedOrders.contains(curOrder.getId())) {
                    setArrowDirection(holder.expandButton, true, false);

                    if (curOrder.isDetailsLoaded()) {
                        fillOrderDetails(curOrder, holder);
                    } else {
                        holder.loadingBar.setVisibility(View.VISIBLE);
                        holder.expandedView.setVisibility(View.GONE);
                    }
                } else {
                    setArrowDirection(holder.expandButton, false, false);

                    holder.loadingBar.setVisibility(View.GONE);
                    holder.expandedView.setVisibility(View.GONE);
                }

                holder.reorderButton.setText(dataset.getString(R.string.takeaway_page,
                        R.string.order_history_dialog_section, R.string.order_history_dialog_reorder));

                // Reorder does nothing for an empty formatted order. Otherwise it resets the
                // dataset's current address fields, sets the order's coordinates, and opens the
                // restaurant list with the order and address as extras.
                holder.reorderButton.setOnClickListener(v -> {
                    String formattedOrder = curOrder.getFormattedOrder();
                    if (formattedOrder.length() > 0) {
                        dataset.setCurrentFormattedAddress(null);
                        dataset.setCurrentStreet(null);
                        dataset.setCurrentCity(null);
                        dataset.setSelectedLatitude(curOrder.getAddress().getLatitude());
                        dataset.setSelectedLongitude(curOrder.getAddress().getLongitude());
                        dataset.setCurrentHouseNumber(null);
                        dataset.setCurrentVietnamCity(null);
                        dataset.setCurrentVietnamDistrict(null);

                        Intent intent = new Intent(activity, RestaurantListActivity.class);

                        // Unless dataset.isCountry("239") holds, the postcode and delivery area id
                        // are passed. In that country the city and district ids and names are
                        // passed instead, each only when present.
                        if (!dataset.isCountry("239")) {
                            intent.putExtra("postcode", curOrder.getAddress().getPostcode());

                            if (curOrder.getAddress().getDeliveryArea() != null) {
                                intent.putExtra("deliveryArea", curOrder.getAddress().getDeliveryArea().getId());
                            }
                        } else {
                            // pass Vietnam city and district only
                            if (curOrder.getAddress().getVietnamCity() != null) {
                                intent.putExtra("vietnamCityId", curOrder.getAddress().getVietnamCity().getNodeId());
                                intent.putExtra("vietnamCityName", curOrder.getAddress().getVietnamCity().getNodeName());
                            }

                            if (curOrder.getAddress().getVietnamDistrict() != null) {
                                intent.putExtra("vietnamDistrictId", curOrder.getAddress().getVietnamDistrict().getNodeId());
                                intent.putExtra("vietnamDistrictName", curOrder.getAddress().getVietnamDistrict().getNodeName());
                            }
                        }
                        intent.putExtra("isGeoPostcode", false);
                        if (curOrder.getRestaurant() != null) {
                            intent.putExtra("restaurant_id", curOrder.getRestaurant().getStorageIdentifier());
                        }
                        intent.putExtra("order_list", formattedOrder);

                        // The order's own delivery method is passed only when the current country
                        // has pickup enabled.
                        if (dataset.getCurrentCountry() != null && dataset.getCurrentCountry().getPickupEnabled()) {
                            intent.putExtra("order_mode", curOrder.getDeliveryMethod());
                        } else {
                            // if pickup is disabled, always pass 0
                            intent.putExtra("order_mode", "0");
                        }

                        intent.putExtra("order_street", curOrder.getAddress().getStreet());
                        intent.putExtra("order_housenr", curOrder.getAddress().getHouseNumber());

                        // CLEAR_TOP reuses an existing restaurant list activity in the back stack.
                        // close() then dismisses the dialog without the food tracker check.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.anim_move_in_left, R.anim.anim_move_out_right);
                        close();
                    }
                });

            }
            // Exclude the item view itself from accessibility; the header carries the full description
            ViewCompat.setImportantForAccessibility(itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // Placeholder rows receive an empty description, since accessibilityText stays empty
            // for them.
            holder.orderHeader.setContentDescription(accessibilityText);
        }

        private void scrollPositionIntoView(int position) {
            // Snapping to start aligns the expanded row's top with the top of the list.
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(activity) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(position);
            list.getLayoutManager().startSmoothScroll(smoothScroller);
        }

        @Override
        public int getItemCount() {
            // The count includes the trailing loading placeholder when one is present.
            return items.size();
        }
    }
}
