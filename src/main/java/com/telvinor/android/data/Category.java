package com.telvinor.android.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents a categorie.
 */
public class Category implements Serializable {

    /**
     * The id for the "popular dishes" category. Implemented as a special
     * category.
     */
    public final static String POPULAR_DISHES_ID = "POPULAR_DISHES_CATEGORY";

    /**
     * The id for the search result category. Implemented as a special
     * category.
     */
    public static final String SEARCH_RESULT_ID = "SEARCH_RESULT_CATEGORY";

    /**
     * Determines the serialversionuid.
     */
    private static final long serialVersionUID = -7258964200075003713L;

    /**
     * The categorie id.
     */
    private String catid;

    /**
     * The categorie name.
     */
    private String name;

    /**
     * The categorie description.
     */
    private String description;

    /**
     * An ArrayList with all products in this category.
     */
    private ArrayList<Product> productlist;

    /**
     * An ArrayList with all (currently) available availability times.
     */
    private ArrayList<DeliveryWindow> availabilityTimes;

    /**
     * An ArrayList with all availability times.
     */
    private ArrayList<DeliveryWindow> allAvailabilityTimes;

    /**
     * True when the category is currently available for orders.
     */
    private boolean available = true;

    /**
     * The category image URL.
     */
    private String imageURL;

    /**
     * Sets the categorie id.
     * 
     * @param id
     *            The categorie id to set.
     */
    public void setCatid(final String id) {

        // catid may also hold POPULAR_DISHES_ID or SEARCH_RESULT_ID for the special categories.
        this.catid = id;

    }

    /**
     * Returns the categorie id.
     * 
     * @return The categorie id.
     */
    public String getCatid() {

        return catid;

    }

    /**
     * Sets the categorie name.
     * 
     * @param name
     *            The categorie name.
     */
    public void setName(final String name) {

        this.name = name;

    }

    /**
     * Returns the categorie name.
     * 
     * @return The categorie name.
     */
    public String getName() {

        return name;

    }

    /**
     * Sets the categorie description.
     * 
     * @param description
     *            The categorie description.
     */
    public void setDescription(final String description) {

        this.description = description;

    }

    /**
     * Returns the categorie description.
     * 
     * @return The categorie description.
     */
    public String getDescription() {

        return description;

    }

    /**
     * Sets the productlist for this categorie.
     * 
     * @param productlist
     *            The productlist for this categorie.
     */
    public void setProductlist(final ArrayList<Product> productlist) {

        // The list is stored by reference, so later changes by the caller show up here.
        this.productlist = productlist;

    }

    /**
     * Returns the productlist for this categorie.
     * 
     * @return The productlist for this categorie.
     */
    public ArrayList<Product> getProductlist() {

        // Returns the stored list itself. It may be null if it was never set.
        return productlist;

    }

    /**
     * Sets the available availability times for this Category.
     * 
     * @param availabilityTimes
     *            The availability times.
     */
    public void setAvailabilityTimes(ArrayList<DeliveryWindow> availabilityTimes) {
        // Holds only the currently available windows. allAvailabilityTimes holds every window, so
        // the two lists can differ.
        this.availabilityTimes = availabilityTimes;
    }

    /**
     * Returns the available availability times.
     * 
     * @return The available availability times.
     */
    public ArrayList<DeliveryWindow> getAvailabilityTimes() {
        return availabilityTimes;
    }

    /**
     * Sets all availability times for this Category.
     * 
     * @param allAvailabilityTimes
     *            The availability times.
     */
    public void setAllAvailabilityTimes(ArrayList<DeliveryWindow> allAvailabilityTimes) {
        // Stored by reference and independent of availabilityTimes. Setting one list never changes
        // the other.
        this.allAvailabilityTimes = allAvailabilityTimes;
    }

    /**
     * Returns all availability times.
     * 
     * @return All availability times.
     */
    public ArrayList<DeliveryWindow> getAllAvailabilityTimes() {
        return allAvailabilityTimes;
    }

    /**
     * Sets the category availability.
     * 
     * @param available
     *            True if the category is currently available for orders.
     */
    public void setAvailable(boolean available) {
        // Defaults to true, so a category counts as orderable until this is set to false.
        this.available = available;
    }

    /**
     * Returns true if the category is currently available for orders.
     * 
     * @return True if the category is currently available for orders.
     */
    public boolean isAvailable() {
        return available;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

}
