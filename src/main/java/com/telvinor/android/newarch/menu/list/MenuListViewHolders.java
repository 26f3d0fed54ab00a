/*
 * Holds three RecyclerView row holders for the menu list: a category row, a product row and an
 * empty placeholder row. Each holder looks up its child views once in its constructor and keeps
 * them in package-visible fields, so binding code in the same package can fill them without
 * searching again. The constructors are package-private, so only code in this package can create
 * the holders.
 */
package com.telvinor.android.newarch.menu.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.lieferservice.android.R;

public class MenuListViewHolders {

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        View contentContainer;
        TextView categoryName;
        TextView categoryDescription;
        TextView categoryTimes;
        ImageView categoryImage;

        CategoryViewHolder(View itemView) {
            super(itemView);
            contentContainer = itemView.findViewById(R.id.contentContainer);
            categoryName = itemView.findViewById(R.id.categoryName);
            categoryDescription = itemView.findViewById(R.id.categoryDescription);
            categoryTimes = itemView.findViewById(R.id.categoryTimes);
            categoryImage = itemView.findViewById(R.id.categoryImage);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        View contentContainer;
        TextView productName;
        TextView productDescription;
        TextView productPrice;
        ImageView additionIcon;
        ImageView productImage;
        View productPriceButton;

        ProductViewHolder(View itemView) {
            super(itemView);
            // Unlike the category holder, which finds its container by id, the product's content
            // container is the row root itself.
            contentContainer = itemView;
            productName = itemView.findViewById(R.id.productName);
            productDescription = itemView.findViewById(R.id.productDescription);
            productPrice = itemView.findViewById(R.id.productPrice);
            additionIcon = itemView.findViewById(R.id.additionIcon);
            productImage = itemView.findViewById(R.id.productImage);
            productPriceButton = itemView.findViewById(R.id.productPriceButton);
        }
    }

    /**
     * Keeps no child view references, so nothing is set on it per position.
     */
    public static class PlaceHolderViewHolder extends RecyclerView.ViewHolder {

        PlaceHolderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
