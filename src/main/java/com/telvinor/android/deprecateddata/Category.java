/*
 * Serializable menu category with an id, name, description, product list, two lists of delivery
 * windows, an availability flag and an image URL. equals and hashCode cover all eight fields, so
 * two categories are equal only when every field matches. The fields are mutable, so a category
 * changed while it sits in a hash set or map can no longer be found there.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.data.DeliveryWindow;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable, MenuViewType {

    /**
     * Fixed stream version for Java serialization. Changing it makes earlier serialized categories
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7258964200075003713L;
    /**
     * Fixed catid values, kept as constants so code that builds or checks these categories
     * compares against the same strings.
     */
    public static final String POPULAR_DISHES_ID = "POPULAR_DISHES_CATEGORY";
    public static final String SEARCH_RESULT_ID = "SEARCH_RESULT_CATEGORY";
    private String catid;
    private String name;
    private String description;
    private ArrayList<Product> productlist;
    private ArrayList<DeliveryWindow> availabilityTimes;
    private ArrayList<DeliveryWindow> allAvailabilityTimes;
    /**
     * Starts as true, so a category counts as available until setAvailable(false) is called.
     */
    private boolean available = true;
    private String imageURL;

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatid() {
        return catid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setProductlist(ArrayList<Product> productlist) {
        this.productlist = productlist;
    }

    public ArrayList<Product> getProductlist() {
        return productlist;
    }

    public void setAvailabilityTimes(ArrayList<DeliveryWindow> availabilityTimes) {
        this.availabilityTimes = availabilityTimes;
    }

    public ArrayList<DeliveryWindow> getAvailabilityTimes() {
        return availabilityTimes;
    }

    public void setAllAvailabilityTimes(ArrayList<DeliveryWindow> allAvailabilityTimes) {
        this.allAvailabilityTimes = allAvailabilityTimes;
    }

    public ArrayList<DeliveryWindow> getAllAvailabilityTimes() {
        return allAvailabilityTimes;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }


    /**
     * Compares every field with null-safe checks, where two nulls count as equal. The lists are
     * compared element by element through ArrayList.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        if (available != category.available) return false;
        if (productlist != null ? !productlist.equals(category.productlist) : category.productlist != null)
            return false;
        if (catid != null ? !catid.equals(category.catid) : category.catid != null) return false;
        if (name != null ? !name.equals(category.name) : category.name != null) return false;
        if (description != null ? !description.equals(category.description) : category.description != null)
            return false;
        if (imageURL != null ? !imageURL.equals(category.imageURL) : category.imageURL != null)
            return false;
        if (availabilityTimes != null ? !availabilityTimes.equals(category.availabilityTimes) : category.availabilityTimes != null)
            return false;
        return allAvailabilityTimes != null ? allAvailabilityTimes.equals(category.allAvailabilityTimes) : category.allAvailabilityTimes == null;

    }


    /**
     * Hashes the same fields equals compares, which keeps equal categories at equal hashes. With
     * every field null and available true, the result goes 0, 0, 0, 0, then 1 from the flag, then
     * 31, 961 and finally 29791.
     */
    @Override
    public int hashCode() {
        int result = productlist != null ? productlist.hashCode() : 0;
        result = 31 * result + (catid != null ? catid.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (available ? 1 : 0);
        result = 31 * result + (imageURL != null ? imageURL.hashCode() : 0);
        result = 31 * result + (availabilityTimes != null ? availabilityTimes.hashCode() : 0);
        result = 31 * result + (allAvailabilityTimes != null ? allAvailabilityTimes.hashCode() : 0);
        return result;
    }
}
