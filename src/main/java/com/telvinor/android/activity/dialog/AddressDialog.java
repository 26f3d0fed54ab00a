/*
 * Collects a delivery address and accepts it only if a Geocoder result lies in the current country
 * and postcode area. getContent builds the form and wires validation and the confirm flow.
 * restoreDialog then fills the fields from saved state or from the dataset, and
 * onSaveInstanceState writes the same keys back. Confirming geocodes on a background thread,
 * stores street, city, coordinates and the matched saved-address id in the dataset, then returns
 * to the UI thread to close or show a toast. updateAddressSpinner offers a logged-in user's saved
 * addresses, filtered by the same postcode check.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.content.MenuCardRVAdapter;
import com.telvinor.android.views.ReflectionSpinner;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.TakeawayEditText;
import com.telvinor.android.views.TakeawayLabelSpinnerAdapter;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressDialog extends TakeawayDialog {

    public static final String TAG = "ADDRESS_DIALOG";

    /**
     * Chooses which hint getContent shows above the form; both hints have the current restaurant's
     * name inserted.
     */
    public enum Mode {
        RESTAURANT_LIST_FAVORITES, ORDER_HISTORY
    }

    private View addressView;
    private TakeawayEditText addressEditText;
    private TakeawayEditText postcodeEditText;
    private TakeawayEditText cityEditText;
    private ReflectionSpinner addressSpinner;
    private TakeawayTextView addressMessage;
    private Mode mode;
    private TakeawayButton confirmButton;
    /**
     * Tab handed to a RestaurantListActivity host after a successful check; it is kept across
     * saved instance state.
     */
    private MenuCardRVAdapter.TabView menucardTab = MenuCardRVAdapter.TabView.MENU;

    /**
     * Defaults to the favourites hint and the menu tab.
     */
    public AddressDialog(TakeawayActivity activity) {
        this(activity, Mode.RESTAURANT_LIST_FAVORITES, MenuCardRVAdapter.TabView.MENU);
    }

    public AddressDialog(TakeawayActivity activity, Mode mode, MenuCardRVAdapter.TabView current) {
        super(activity, activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_delivery_address), true);
        // Full screen on phones, windowed on tablets.
        this.fullScreen = !dataset.isTablet();
        this.mode = mode;
        this.menucardTab = current;
    }

    @Override
    protected View getContent() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (activity.isTablet()) {
            addressView = layoutInflater.inflate(R.layout.address_dialog_tablet, null);
        } else {
            addressView = layoutInflater.inflate(R.layout.address_dialog, null);
        }

        addressMessage = (TakeawayTextView) addressView.findViewById(R.id.addressMessage);
        addressSpinner = (ReflectionSpinner) addressView.findViewById(R.id.addressSpinner);
        addressEditText = (TakeawayEditText) addressView.findViewById(R.id.addressEditText);
        postcodeEditText = (TakeawayEditText) addressView.findViewById(R.id.postcodeEditText);
        cityEditText = (TakeawayEditText) addressView.findViewById(R.id.cityEditText);
        confirmButton = (TakeawayButton) addressView.findViewById(R.id.confirmButton);

        activity.updateAddresses();

        // Init address
        addressEditText.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_address), true,
                activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_address_error),
                postcodeEditText);

        // Init postcode
        postcodeEditText.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode), true,
                activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                "",
                cityEditText);

        // Init city
        cityEditText.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city), true,
                activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error),
                null);

        // Validate the fields while typing and on focus change
        addressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; the focus listener below also runs it whenever focus is
                // gained or lost.
                errorCheckAddressInput();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                errorCheckAddressInput();
            }
        });

        postcodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                errorCheckPostcodeInput();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        postcodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Postcode gets the same treatment as the address; the city field has no validator
                // attached here.
                errorCheckPostcodeInput();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the address field is always checked; a postcode error blocks the confirm
                // only while that field is enabled, and a city error only while it is disabled.
                if (addressEditText.getError() != null && addressEditText.getError().length() != 0) {
                    addressEditText.requestFocus();
                    return;
                }
                if (postcodeEditText.isTextEnabled() && postcodeEditText.getError() != null && postcodeEditText.getError().length() != 0) {
                    postcodeEditText.requestFocus();
                    return;
                }
                if (!cityEditText.isTextEnabled() && cityEditText.getError() != null && cityEditText.getError().length() != 0) {
                    cityEditText.requestFocus();
                    return;
                }

                activity.showProgressDialog(activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_loading_title),
                        activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_loading_message), null);

                // Geocoder lookups block, so the search runs on a worker thread; anything touching
                // the dialog or toasts goes back through runOnUiThread.
                new Thread() {
                    public void run() {
                        String address = addressEditText.getText().toString();
                        // Empty parts are skipped, so "Main St 5", "1234AB" and "" become "Main St
                        // 5, 1234AB".
                        if (postcodeEditText.getText().toString().length() > 0)
                            address += ", " + postcodeEditText.getText().toString();
                        if (cityEditText.getText().toString().length() > 0)
                            address += ", " + cityEditText.getText().toString();

                        Geocoder geocoder = new Geocoder(activity, new Locale(dataset.getCurrentLanguage().getLanguageCode()));
                        List<Address> list = new ArrayList<>();
                        try {
                            // Return 10 locations since we only need one that has a valid postcode
                            list = geocoder.getFromLocationName(address, 10);
                        } catch (IOException e) {
                            // On IOException the list stays empty, which leads to the
                            // invalid-address toast below.
                            e.printStackTrace();
                        }

                        // Coordinates are reset before the search so that a failed lookup leaves
                        // them at zero rather than at a previous address.
                        dataset.setSelectedLatitude(0);
                        dataset.setSelectedLongitude(0);
                        Address addr = null;

                        // The first result wins if it has both coordinates, a country code equal
                        // to the current country's ISO code ignoring case, and a postcode inside
                        // the current delivery area.
                        for (Address addressFromList : list) {
                            if ((addressFromList.hasLatitude() && addressFromList.hasLongitude()) && (addressFromList.getCountryCode() != null && addressFromList.getCountryCode().toLowerCase(Locale.ENGLISH).equals(dataset.getCurrentCountry().getIsoCode().toLowerCase(Locale.ENGLISH))) &&
                                    (addressFromList.getPostalCode() != null && checkPostcodeIsDeliveryArea(addressFromList.getPostalCode()))) {
                                addr = addressFromList;
                                break;
                            }
                        }

                        // The host may have finished during the lookup; in that case nothing is
                        // stored and no UI is touched.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        if (addr != null) {
                            // The whole address field becomes the street and the house number is
                            // cleared, since any number is already part of that text. City is
                            // taken from the geocoder locality only when the dataset has none.
                            dataset.setCurrentStreet(addressEditText.getText().toString());
                            dataset.setCurrentHouseNumber(null);

                            if (dataset.getCurrentCity() == null || dataset.getCurrentCity().length() == 0) {
                                dataset.setCurrentCity(addr.getLocality());
                            }

                            dataset.setSelectedLatitude(addr.getLatitude());
                            dataset.setSelectedLongitude(addr.getLongitude());

                            // Trimmed field values are matched against the user's stored addresses
                            // to set the selected address id.
                            dataset.setSelectedUserAddressId(activity.getAddressIdByUserInputMatch(addressEditText.getText().toString().trim(), postcodeEditText.getText().toString().trim(), cityEditText.getText().toString().trim()));

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.dismissProgressDialog();
                                    // Only a RestaurantListActivity host gets the restaurant and
                                    // tab pushed back before the dialog closes.
                                    if (activity instanceof RestaurantListActivity) {
                                        ((RestaurantListActivity) activity).setSelectedRestaurant(dataset.getCurrentRestaurant(), menucardTab);
                                    }
                                    close();
                                }
                            });

                        } else {
                            // With no acceptable result the dialog stays open with the user's
                            // input and only a short toast is shown.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.dismissProgressDialog();
                                    String text = activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_address_invalid);
                                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }.start();
            }
        });

        // The hint's $restaurant placeholder is replaced with the current restaurant's name, so
        // the dataset must hold a current restaurant here.
        if (mode == Mode.RESTAURANT_LIST_FAVORITES) {
            String text = activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_hint_restaurantlist_favorites);
            String restaurantText = dataset.getCurrentRestaurant().getName();
            addressMessage.setText(text.replace("$restaurant", restaurantText));
        } else if (mode == Mode.ORDER_HISTORY) {
            String text = activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_hint_orderhistory);
            String restaurantText = dataset.getCurrentRestaurant().getName();
            addressMessage.setText(text.replace("$restaurant", restaurantText));
        }

        confirmButton.setText(activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_check_deliverability));
        return addressView;
    }

    @Override
    public void restoreDialog(Bundle savedInstanceState) {
        super.restoreDialog(savedInstanceState);
        // Saved state wins over dataset values. A fresh open goes through initInputTexts, which
        // also disables the postcode and city fields.
        if (savedInstanceState != null) {
            addressEditText.setText(savedInstanceState.getString("address"));
            postcodeEditText.setText(savedInstanceState.getString("postcode"));
            cityEditText.setText(savedInstanceState.getString("city"));
            // valueOf needs the exact constant name that onSaveInstanceState wrote with toString.
            menucardTab = MenuCardRVAdapter.TabView.valueOf(savedInstanceState.getString("menucardTab"));

        } else {
            initInputTexts();
        }

        // The keyboard is hidden on a fresh open, and on restore unless showKeyboard is true; it
        // is only hidden when some view has focus.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("showKeyboard")) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones restoreDialog reads.
        outState.putString("address", addressEditText.getText().toString());
        outState.putString("postcode", postcodeEditText.getText().toString());
        outState.putString("city", cityEditText.getText().toString());
        outState.putString("menucardTab", menucardTab.toString());
    }

    private void initInputTexts() {
        String street = dataset.getCurrentStreet();
        String houseNumber = dataset.getCurrentHouseNumber();
        String city = dataset.getCurrentCity();
        String postcode = dataset.getCurrentPostcode();

        // For street "Main St" and house number "5" this gives "Main St 5". A null street gives
        // empty text even when a house number is set.
        addressEditText.setText(street == null ? "" : street + (houseNumber == null ? "" : " " + houseNumber));
        postcodeEditText.setText(postcode);
        cityEditText.setText(city);
        // Disabling changes the confirm checks: a disabled postcode's error no longer blocks,
        // while a disabled city's error does.
        cityEditText.disable();
        postcodeEditText.disable();
    }

    private void errorCheckAddressInput() {
        String v = addressEditText.getText().toString();
        // At least one letter is required first, then at least one digit. "12" gets the no-address
        // error, "Main St" gets the number-missing error, and "Main St 5" passes.
        if (v.length() == 0 || !v.matches(".*[A-Za-z]+.*")) {
            String text = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_address_error);
            addressEditText.setError(text);
        } else if (!v.matches(".*\\d+.*")) {
            String text = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_number_missing);
            addressEditText.setError(text);
        } else {
            addressEditText.removeError();
        }
    }

    private void errorCheckPostcodeInput() {
        // Uppercased before matching, and matches() must cover the whole string. Without a current
        // country the existing error is left unchanged.
        String v = postcodeEditText.getText().toString().toUpperCase(Locale.ENGLISH);

        if (dataset.getCurrentCountry() != null) {
            // Use strict regex when available, but default to lenient regex
            Pattern regex = dataset.getCurrentCountry().getStrictPostcodeRegex() != null ? Pattern.compile(dataset.getCurrentCountry()
                    .getStrictPostcodeRegex()) : Pattern.compile(dataset.getCurrentCountry().getLenientPostcodeRegex());
            if (!regex.matcher(v).matches()) {
                String text = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode_incorrect);
                postcodeEditText.setError(text);
            } else {
                postcodeEditText.removeError();
            }
        }
    }

    /**
     * Receives a postcode: callers pass the geocoder's postal code or a saved address's postcode.
     * Both sides are trimmed, stripped of newlines and uppercased, and the check passes when the
     * candidate contains the current postcode.
     */
    private boolean checkPostcodeIsDeliveryArea(String address) {
        String deliverable = address.trim().replaceAll("\\n", "").toUpperCase(Locale.ENGLISH);
        String current = dataset.getCurrentPostcode().trim().replaceAll("\\n", "").toUpperCase(Locale.ENGLISH);
        // With a parent regex, spaces are removed and both sides are cut down to their leading
        // parent part. For example, "1234 AB" and "1234 CD" both become "1234" under a four-digit
        // pattern, so they count as the same area.
        if (dataset.getCurrentCountry().getParentPostcodeRegex() != null) {
            deliverable = deliverable.replaceAll(" ", "");
            current = current.replaceAll(" ", "");

            deliverable = matchPostcode(deliverable);
            current = matchPostcode(current);
        }

        // Containment, not equality: without a parent regex, a candidate "1234AB" passes for a
        // current postcode "1234".
        return deliverable.contains(current);
    }

    private String matchPostcode(String address){
        String regex = dataset.getCurrentCountry().getParentPostcodeRegex();
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(address);
        // Only a non-empty match starting at index 0 is used. Otherwise the input comes back
        // unchanged and the comparison falls back to the whole normalized postcode.
        if (matcher.find()) {
            if (matcher.start() == 0 && matcher.group().length() > 0) {
                return matcher.group();
            }
        }
        return address;
    }

    public void updateAddressSpinner() {

        // Parallel lists: name i is the display text of address i, so a spinner position indexes
        // addressList directly.
        final ArrayList<com.telvinor.android.data.Address> addressList = new ArrayList<>();
        ArrayList<String> addressNameList = new ArrayList<>();

        // Only logged-in users in a known country get the spinner. Otherwise its visibility is
        // left untouched and the address field keeps its label.
        if (dataset.getCurrentCountry() != null && dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
            addressSpinner.setVisibility(View.VISIBLE);

            if (dataset.getUserInfo().getAddresses() != null && !dataset.getUserInfo().getAddresses().isEmpty()) {
                for (com.telvinor.android.data.Address address : dataset.getUserInfo().getAddresses()) {
                    // Saved addresses outside the current postcode area are left out.
                    if (checkPostcodeIsDeliveryArea(address.getPostcode())) {
                        addressNameList.add(address.getFormattedAddress(dataset.getCurrentCountry().getCountryInternalCode(), true));
                        addressList.add(address);
                    }
                }
            }

            // If there are no available addresses, don't show the spinner
            if (addressNameList.isEmpty()) {
                addressSpinner.setVisibility(View.GONE);
            } else {
                String availableText = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_available);
                // With three usable addresses, $available in the available text becomes "3", and
                // the result is appended after the address label.
                String addressText = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_address) + " " + availableText.replace("$available", Integer.toString(addressNameList.size()));

                TakeawayLabelSpinnerAdapter addressAdapter = activity.isTablet() ? new TakeawayLabelSpinnerAdapter(activity, R.layout.takeaway_spinner_address_tablet,
                        R.layout.takeaway_spinner_black_dropdown_tablet, addressNameList, addressText, false) : new TakeawayLabelSpinnerAdapter(activity, R.layout.takeaway_spinner_address,
                        R.layout.takeaway_spinner_black_dropdown, addressNameList, addressText, false);
                addressSpinner.setAdapter(addressAdapter);
                addressSpinner.setSelection(0, false);

                addressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn() && !addressList.isEmpty()) {
                            // Fills the field with the formatted address using the false flag,
                            // while the list shows the true variant. Setting the text also
                            // triggers the address validation.
                            addressEditText.setText(addressList.get(position).getFormattedAddress(dataset.getCurrentCountry().getCountryInternalCode(), false));
                            addressView.invalidate();
                            addressView.requestLayout();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }
        // The field's own label is blanked whenever the spinner lists addresses, and restored when
        // the list is empty.
        addressEditText.setLabel(addressList.isEmpty() ? activity.getString(R.string.contact_page, R.string.address_section, R.string.address_address) : "");
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
