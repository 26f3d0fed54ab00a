/*
 * Binds a product group's name, HTML description and image into views found under a given parent,
 * and hides the parent's spacing container as soon as the views are looked up. The one-argument
 * constructor only finds the views, so setProduct must be called before any product is shown.
 */
package com.telvinor.android.newarch.additions.views;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.lieferservice.android.R;

import com.telvinor.android.newarch.general.tools.Tools;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;

public class ProductView {

    private TextView productName;
    private TextView productDescription;
    private ImageView productImage;

    public ProductView(View parent, ProductGroup product) {
        initUI(parent);
        setProduct(product);
    }

    public ProductView(View parent) {
        initUI(parent);
    }

    private void initUI(View parent) {
        this.productName = (TextView) parent.findViewById(R.id.productName);
        this.productDescription = (TextView) parent.findViewById(R.id.productDescription);
        this.productImage = (ImageView) parent.findViewById(R.id.productImage);
        // INVISIBLE hides the container while it keeps its layout space; its id comes from a
        // different R class than the three views above.
        parent.findViewById(com.telvinor.android.R.id.spacingContainer).setVisibility(View.INVISIBLE);
    }

    public void setProduct(ProductGroup product) {
        this.productName.setText(product.getName());

        // A null description leaves whatever text the description view already held, which matters
        // when setProduct is called again on the same views.
        if (product.getDescription() != null) {
            this.productDescription.setText(Html.fromHtml(product.getDescription()));

        }
        // The context comes from productName, so initUI must have run first; the white colour
        // resource is handed to Tools.loadImage along with the image path.
        Tools.loadImage(productName.getContext(), product.getImagePath(), productImage,
                com.telvinor.android.R.color.white);
    }
}
