/*
 * Screen for configuring one product before it goes to the cart: the user picks a size, additions
 * and a quantity, and the add button shows the resulting price. The product group id and the menu
 * come from the intent. The size picker, when shown, reloads the addition groups for the chosen
 * size, and the list adapter tracks which additions are selected. Every change, whether from the
 * quantity buttons, a size choice or an addition toggled in the adapter, goes through onChanged,
 * which builds a new CartProduct and updates the price and button colour.
 */
package com.telvinor.android.newarch.additions;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.android.R;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.newarch.additions.views.ProductView;
import com.telvinor.android.newarch.additions.views.SizesView;
import com.telvinor.android.newarch.general.view.TakeawayActivity;
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct;
import com.telvinor.android.repositories.enums.DeliveryType;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.menu.model.products.ProductSize;

import java.util.ArrayList;

public class AdditionsActivity extends TakeawayActivity implements AdditionsListAdapter.OnSelectionChangedListener {

    private View minButton;
    private View plusButton;
    private View closeButton;
    private Button addProductButton;
    private SizesView sizesView;

    private TextView amountText;

    private Menu menu;
    private RecyclerView additionsList;
    private AdditionsListAdapter additionsAdapter;
    private DeliveryType deliveryType;
    private ProductView productView;

    private RelativeLayout sizesContainer;

    private ProductGroup product;

    private ProductSize selectedProductSize;
    /**
     * The quantity starts at 1, and the minus button never takes it lower.
     */
    private int productAmount = 1;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.additions_activity);
        initData();
        initUI();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    public void initData() {
        TakeawayLog.log(this.getClass().getSimpleName() + ": initData");

        String itemId = getIntent().getStringExtra(ProductGroup.class.getName());
        // The product group id and the menu come from intent extras keyed by their class names.
        menu = (Menu) getIntent().getSerializableExtra(Menu.class.getName());
        product = menu.getProductGroup(itemId);
        // Fixed to delivery; the price on the button is likewise always computed for delivery.
        deliveryType = DeliveryType.DELIVERY;
    }

    @Override
    public void initUI() {

        TakeawayLog.log(this.getClass().getSimpleName() + ": initUI");

        amountText = findViewById(R.id.productAmountText);

        // Order matters: initAdditions creates the adapter before initSizes calls loadAdditions,
        // and the add button is found before the final onChanged writes its text.
        initProduct();
        initAdditions();
        initSizes();

        addProductButton = (Button) findViewById(R.id.addProductButton);
        // The button only closes the screen with its exit transition; this lambda adds nothing to
        // any cart itself.
        addProductButton.setOnClickListener(view -> supportFinishAfterTransition());

        plusButton = findViewById(R.id.plusButton);
        plusButton.setOnClickListener(v -> {
            productAmount++;
            onChanged();
        });

        minButton = findViewById(R.id.minButton);
        minButton.setOnClickListener(v -> {
            // Pressing minus at 1 does nothing, not even a refresh.
            if (productAmount == 1) return;
            productAmount--;
            onChanged();
        });

        closeButton = findViewById(at.lieferservice.android.R.id.closeButton);
        closeButton.setOnClickListener(v -> onBackPressed());

        onChanged();
    }

    /**
     * Inits the basic information of the selected product group
     */
    private void initProduct() {
        productView = new ProductView(findViewById(R.id.productContainer), product);
    }

    /**
     * Inits the sizes component, if the product has several sizes.
     * Otherwise it loads the additions for default size and hides this element.
     */
    private void initSizes() {
        sizesContainer = findViewById(R.id.sizesContainer);

        // The size picker appears only when there is more than one size. In both branches the
        // default size is the initial selection, and the picker's listener replaces it when the
        // user chooses another size.
        if (product.getProductSizesIds().size() > 1) {
            sizesContainer.setVisibility(View.VISIBLE);
            sizesView = new SizesView(sizesContainer, menu.getProductSizes(product.getId()),
                    new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedProductSize = (ProductSize) parent.getAdapter().getItem(position);
                            // Loading additions for a new size clears the adapter's selection
                            // state, so additions picked for the previous size are dropped.
                            loadAdditions(selectedProductSize);
                            onChanged();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

            selectedProductSize = menu.getProductSize(product.getDefaultSizeId());
        } else {
            selectedProductSize = menu.getProductSize(product.getDefaultSizeId());
        }
        loadAdditions(selectedProductSize);
    }

    /**
     * Inits the addition holder component and the adapter.
     */
    private void initAdditions() {
        additionsList = findViewById(R.id.additionsList);
        additionsList.setLayoutManager(new LinearLayoutManager(this));
        additionsList.setHasFixedSize(true);

        additionsAdapter = new AdditionsListAdapter(
                this,
                new ArrayList<>(),
                menu,
                this
        );
        additionsList.setAdapter(additionsAdapter);
    }

    /**
     * Populates the additions holder component. It process the addition groups, and their
     * additions and adds them to the adapter that deals with the layout.
     *
     * @param productSize the size whose addition groups are loaded
     */
    private void loadAdditions(ProductSize productSize) {
        // Addition groups are looked up by size id, so each size can offer different groups.
        additionsAdapter.updateData(menu.getAdditionGroups(productSize.getId()), menu);
    }





    private void updateProductPrice(CartProduct cartProduct) {
        // The total comes from the cart product's delivery price and is appended as text after a
        // bold euro sign.
        addProductButton.setText(Html.fromHtml("ADD TO CART &nbsp;&nbsp; <b>€ "
                + cartProduct.getTotalPrice(DeliveryType.DELIVERY) + "</b>"));
        animateAddProductButton();
    }

    private CartProduct createCartProductForCurrentSelection() {
        // A fresh CartProduct is built on every change from the product, the selected size, the
        // adapter's selected additions and the amount; here it serves only to compute the
        // displayed price.
        CartProduct cartProduct = new CartProduct(
                product,
                selectedProductSize,
                additionsAdapter.getAdditionsStateHolder().getAllSelectedAdditions(menu));
        cartProduct.setAmount(productAmount);
        return cartProduct;
    }

    @Override
    public void onChanged() {
        // Called by the adapter when additions change, by the size picker and by the quantity
        // buttons; it refreshes the amount text first, then reprices.
        amountText.setText(productAmount + "");

        CartProduct cartProduct = createCartProductForCurrentSelection();
        updateProductPrice(cartProduct);
    }


    private void animateAddProductButton() {

        int colorFrom = getResources().getColor(R.color.primary_color);
        int colorTo = getResources().getColor(R.color.secondary_color);
        // Each call starts a new 500 ms fade from the primary to the secondary colour, so the
        // button flashes on every change and ends on the secondary colour.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(500); // milliseconds
        colorAnimation.addUpdateListener(animator -> addProductButton.setBackgroundColor((int) animator.getAnimatedValue()));
        colorAnimation.start();
    }
}
