package app.addressbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import resources.R;

/**
 * View binding for one row of the address book list.
 */
public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView addressBookAddressCity;
    @NonNull
    public final TextView addressBookAddressCompanyName;
    @NonNull
    public final TextView addressBookAddressDoor;
    @NonNull
    public final TextView addressBookAddressEntrance;
    @NonNull
    public final TextView addressBookAddressFloor;
    @NonNull
    public final TextView addressBookAddressLine1;
    @NonNull
    public final TextView addressBookAddressLine2;
    @NonNull
    public final TextView addressBookAddressLine3;
    @NonNull
    public final TextView addressBookAddressLine4;
    @NonNull
    public final TextView addressBookAddressName;
    @NonNull
    public final TextView addressBookAddressPostcode;
    @NonNull
    public final View addressBookDivider;
    @NonNull
    public final ImageButton addressBookEditButton;

    private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressBookAddressCity,
                               @NonNull TextView addressBookAddressCompanyName, @NonNull TextView addressBookAddressDoor,
                               @NonNull TextView addressBookAddressEntrance, @NonNull TextView addressBookAddressFloor,
                               @NonNull TextView addressBookAddressLine1, @NonNull TextView addressBookAddressLine2,
                               @NonNull TextView addressBookAddressLine3, @NonNull TextView addressBookAddressLine4,
                               @NonNull TextView addressBookAddressName, @NonNull TextView addressBookAddressPostcode,
                               @NonNull View addressBookDivider, @NonNull ImageButton addressBookEditButton) {
        this.rootView = rootView;
        this.addressBookAddressCity = addressBookAddressCity;
        this.addressBookAddressCompanyName = addressBookAddressCompanyName;
        this.addressBookAddressDoor = addressBookAddressDoor;
        this.addressBookAddressEntrance = addressBookAddressEntrance;
        this.addressBookAddressFloor = addressBookAddressFloor;
        this.addressBookAddressLine1 = addressBookAddressLine1;
        this.addressBookAddressLine2 = addressBookAddressLine2;
        this.addressBookAddressLine3 = addressBookAddressLine3;
        this.addressBookAddressLine4 = addressBookAddressLine4;
        this.addressBookAddressName = addressBookAddressName;
        this.addressBookAddressPostcode = addressBookAddressPostcode;
        this.addressBookDivider = addressBookDivider;
        this.addressBookEditButton = addressBookEditButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.global_item_address_book_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.address_book_address_city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) break missingId;
            id = ViewIds.address_book_address_company_name;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) break missingId;
            id = ViewIds.address_book_address_door;
            TextView door = ViewBindings.findChildViewById(rootView, id);
            if (door == null) break missingId;
            id = ViewIds.address_book_address_entrance;
            TextView entrance = ViewBindings.findChildViewById(rootView, id);
            if (entrance == null) break missingId;
            id = ViewIds.address_book_address_floor;
            TextView floor = ViewBindings.findChildViewById(rootView, id);
            if (floor == null) break missingId;
            id = ViewIds.address_book_address_line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) break missingId;
            id = ViewIds.address_book_address_line2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) break missingId;
            id = ViewIds.address_book_address_line3;
            TextView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) break missingId;
            id = ViewIds.address_book_address_line4;
            TextView line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) break missingId;
            id = ViewIds.address_book_address_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) break missingId;
            id = ViewIds.address_book_address_postcode;
            TextView postcode = ViewBindings.findChildViewById(rootView, id);
            if (postcode == null) break missingId;
            id = R.id.address_book_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            id = R.id.address_book_edit_button;
            ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) break missingId;
            return new ItemAddressBinding((LinearLayout) rootView, city, companyName, door, entrance, floor,
                    line1, line2, line3, line4, name, postcode, divider, editButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
