/*
 * Lists discounts in a RecyclerView with one row each, showing the discount's name and
 * description. onCreateViewHolder inflates a row, and the inner DiscountViewHolder finds its two
 * text views once. onBindViewHolder passes only the position, and the holder reads the entry
 * straight from the adapter's list, which it can reach because it is a non-static inner class. The
 * list passed in is kept by reference, and the adapter raises no change notifications of its own.
 */
package com.telvinor.android.newarch.menu.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.android.R;
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract;

import java.util.ArrayList;

public class DiscountListAdapter extends RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder> {

    //region private data
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // ----------------------------------------------------------- Private data --------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // region private data
    private final ArrayList<DiscountAbstract> discounts;
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // endregion
    //endregion

    //region public interface
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------------- Public interface --------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // region public interface
    public DiscountListAdapter(ArrayList<DiscountAbstract> discounts) {
        // getItemCount and bind both read this list live, so any later change the caller makes to
        // its contents alters what the next count and bind see.
        this.discounts = discounts;
    }
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // endregion
    //endregion

    //region RecyclerView.Adapter
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // --------------------------------------------------------- RecyclerView adapter --------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // region RecyclerView.Adapter

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is built from the same layout.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed so the row gets layout params suited to the RecyclerView, while
        // attachToRoot stays false because RecyclerView attaches rows itself and fails on a view
        // that already has a parent.
        View view = inflater.inflate(R.layout.menu_discount_list_item, parent, false);

        return new DiscountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        // Rebinding sets both text views every time, so a recycled holder keeps no text from its
        // previous position.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list passed to the constructor throws a
        // NullPointerException here.
        return discounts.size();
    }

    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // endregion
    //endregion

    //region ViewHolder
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------------------- ViewHolder -----------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // region ViewHolder

    class DiscountViewHolder extends RecyclerView.ViewHolder {

        //region private data and constructor
        // -----------------------------------------------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------- Private data and constructor --------------------------------------------------------
        // -----------------------------------------------------------------------------------------------------------------------------------------------
        // region private data and constructor

        TextView discountName;
        /**
         * Both text views are looked up once per holder, so rebinding a recycled row needs no
         * further searches.
         */
        TextView discountDescription;

        DiscountViewHolder(View itemView) {
            super(itemView);
            discountName = itemView.findViewById(at.lieferservice.android.R.id.discountName);
            discountDescription = itemView.findViewById(R.id.discountDescription);
        }

        // -----------------------------------------------------------------------------------------------------------------------------------------------
        // endregion
        //endregion

        //region internals
        // -----------------------------------------------------------------------------------------------------------------------------------------------
        // ----------------------------------------------------------- Internals ---------------------------------------------------------------------
        // -----------------------------------------------------------------------------------------------------------------------------------------------
        // region internals
        void bind(int position) {
            // discounts is the enclosing adapter's list; RecyclerView passes positions from 0 to
            // getItemCount() - 1, so the index stays in range as long as the list has not shrunk
            // since that count was taken.
            DiscountAbstract discount = discounts.get(position);
            discountName.setText(discount.getName());
            discountDescription.setText(discount.getDescription());
        }
        // -----------------------------------------------------------------------------------------------------------------------------------------------
        // endregion
        //endregion
    }
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // endregion
    //endregion
}
