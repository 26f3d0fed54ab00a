/*
 * Callback for a product click or long click, passing the menu, product group and category
 * involved.
 */
package com.telvinor.android.newarch.general.view;

import android.view.View;

import com.telvinor.android.repositories.menu.model.Category;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;

public interface ProductClickListener {
    void onClick(View view, Menu menu, ProductGroup productGroup, Category category, boolean isLongClick);
}
