/*
 * Turns the legacy menu response into the Menu model, one keyed LinkedHashMap per kind of entry
 * (categories, product groups, sizes, addition groups, additions, discounts), plus the plastic bag
 * and the popular dishes list. Categories are converted first because each product is matched to a
 * category by looking for its id in the categories' product-id lists. Sizes are converted before
 * products because each product gathers its sizes by id from that map. Entries missing required
 * fields are dropped, null prices become zero, and bracketed text in names is split off into size
 * names or stripped from product names.
 */
package com.telvinor.android.repositories.menu.model.fallback;

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.repositories.enums.MeasureUnit;
import com.telvinor.android.repositories.menu.model.Category;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.discounts.CombinationDiscount;
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract;
import com.telvinor.android.repositories.menu.model.discounts.NthDiscount;
import com.telvinor.android.repositories.menu.model.discounts.OrderDiscount;
import com.telvinor.android.repositories.menu.model.discounts.ProductDiscount;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.AdditionGroup;
import com.telvinor.android.repositories.menu.model.products.FoodInformation;
import com.telvinor.android.repositories.menu.model.products.PlasticBag;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.repositories.time.Availability;
import com.telvinor.android.repositories.time.TimeWindow;
import com.telvinor.android.repositories.utils.HeadacheUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class MenuLegacyConverter {

    /**
     * The greedy ".*" makes a match run from the first '[' to the last ']' on a line, so "A [x]
     * [y]" yields the single match "[x] [y]".
     */
    private static final String REGEX = "\\[.*]";

    private static final Pattern PATTERN = Pattern.compile(REGEX);

    /**
     * One formatter is shared by every call on this instance; a time string that does not fit
     * HH:mm:ss throws ParseException, which propagates out of convertMenu.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

    @Inject
    public MenuLegacyConverter() {
    }

    /**
     * The order of steps matters: products need the finished category and size maps. The discount,
     * addition-group and addition steps depend on nothing else here.
     */
    public Menu convertMenu(MenuResultLegacy menuLegacy) throws ParseException {

        LinkedHashMap<String, Category> categories = convertCategories(menuLegacy.getMenu().getCategories());

        LinkedHashMap<String, ProductSize> productSizes = convertProductSizes(menuLegacy.getMenu().getProductsAndSizes());
        LinkedHashMap<String, ProductGroup> products = convertProducts(productSizes, menuLegacy.getMenu().getProducts(), categories);

        LinkedHashMap<String, AdditionGroup> additionGroups = convertAdditionGroups(menuLegacy.getMenu().getAdditionGroups());
        LinkedHashMap<String, Addition> additions = convertAdditions(menuLegacy.getMenu().getAdditions());
        LinkedHashMap<String, DiscountAbstract> discounts = convertDiscounts(menuLegacy.getMenu().getDiscounts());

        PlasticBag bag = convertAutoAddProducts(menuLegacy.getMenu().getPlasticBag());
        List<String> popularDishes = menuLegacy.getPopularDishes();
        return new Menu(categories, products, productSizes, additionGroups, additions, discounts, bag, popularDishes);
    }

    /**
     * Builds one Availability per category from its parsed order times and its exception times as
     * given; a ParseException in any time window aborts the whole conversion.
     */
    private LinkedHashMap<String, Category> convertCategories(ArrayList<CategoryLegacy> categoriesLegacy) throws ParseException {
        LinkedHashMap<String, Category> categories = new LinkedHashMap<>();

        for (CategoryLegacy categoryLegacy : categoriesLegacy) {
            Availability availability = new Availability(convertOrderTimes(categoryLegacy.getOrderTimes()), categoryLegacy.getOrderExceptionTimes());
            Category category = new Category(categoryLegacy.getId(), categoryLegacy.getName(), categoryLegacy.getDescription(),
                    categoryLegacy.getImagePath(), categoryLegacy.getProductIds(), availability);
            // The Category is built before this check, so a null-id category is created and then
            // thrown away. With duplicate ids the later entry replaces the value but keeps the
            // first entry's place in iteration order.
            if(categoryLegacy.getId() != null) {
                categories.put(category.getId(), category);
            }
        }

        return categories;
    }

    /**
     * A null list yields an empty map. Each legacy entry becomes one map entry keyed by
     * HeadacheUtil.getCalendarByWS applied to its operating date, holding all of that entry's
     * windows; a later entry whose key is already present replaces the earlier list.
     */
    private LinkedHashMap<Integer, List<TimeWindow>> convertOrderTimes(List<TimeWindowLegacy> timeWindowsLegacy) throws ParseException {
        LinkedHashMap<Integer, List<TimeWindow>> timeWindows = new LinkedHashMap<>();

        if (timeWindowsLegacy != null) {
            for (TimeWindowLegacy tWLegacy : timeWindowsLegacy) {

                List<TimeWindow> windows = new ArrayList<>();
                if (tWLegacy.getWindows() != null) {
                    for (TimeWindowLegacy.TimeHolder window : tWLegacy.getWindows()) {
                        Calendar startTimeField = Calendar.getInstance();
                        Calendar endTimeField = Calendar.getInstance();
                        // Parsing "08:30:00" gives a Date whose time of day is 08:30:00 and whose
                        // date part comes from the formatter's default; only the time of day in
                        // each Calendar carries meaning from the source.
                        startTimeField.setTime(formatter.parse(window.getStartTime()));
                        endTimeField.setTime(formatter.parse(window.getEndTime()));
                        windows.add(new TimeWindow(startTimeField, endTimeField));
                    }
                }

                // Days with a null or empty window list get no key at all rather than an empty
                // list.
                if ( !windows.isEmpty()) {
                    timeWindows.put(HeadacheUtil.getCalendarByWS(Integer.valueOf(tWLegacy.getOperatingDate())), windows);
                }
            }
        }

        return timeWindows;
    }

    /**
     * A product is kept only if it has a name, an id, and belongs to some category; its sizes come
     * from the already converted size map.
     */
    private LinkedHashMap<String, ProductGroup> convertProducts(Map<String, ProductSize> productSizesMap, ArrayList<ProductLegacy> productsLegacy, Map<String, Category> categories) {
        LinkedHashMap<String, ProductGroup> productGroups = new LinkedHashMap<>();

        for (ProductLegacy productLegacy : productsLegacy) {

            // The category lookup runs before the name check, so it is done even for products that
            // are later skipped.
            Category category = getProductCategory(productLegacy, categories);
            String originalProductName = productLegacy.getName();
            // Products without a name are skipped, because the first character is upper-cased by
            // taking substring(0, 1).
            if (originalProductName == null || originalProductName.isEmpty()) {
                continue;
            }
            // Example: "pizza margherita [large]" becomes "Pizza margherita [large]".
            String capitalizedProductName = originalProductName.substring(0, 1).toUpperCase() + originalProductName.substring(1);
            String finalProductName = capitalizedProductName;
            Matcher matcher = PATTERN.matcher(capitalizedProductName);
            // Each pass removes the matched text from the capitalized name, not from the previous
            // result, so when several lines match only the last removal survives. With one match,
            // "Pizza margherita [large]" becomes "Pizza margherita".
            while (matcher.find()) {
                if (matcher.group() != null) {
                     finalProductName = capitalizedProductName.replace(matcher.group(), "").trim();
                }
            }

            LinkedHashMap<String, ProductSize> productSizes = getProductSizes(productLegacy, productSizesMap);

            // A product whose id appears in no category's product-id list gets a null category
            // here and is dropped.
            if (productLegacy.getId() != null && category != null) {
                ProductGroup productGroup = new ProductGroup(
                        productLegacy.getId(),
                        finalProductName,
                        productLegacy.getDescription(),
                        productLegacy.getImagePath(),
                        category,
                        productSizes,
                        productLegacy.getProductSizeIds(),
                        productLegacy.getFoodInformation() != null ? convertFoodInformation(productLegacy.getFoodInformation()) : null);
                productGroups.put(productGroup.getId(), productGroup);
            }
        }
        return productGroups;
    }

    /**
     * Scans categories in insertion order and returns the first one listing the product's id, so a
     * product listed by two categories goes to the earlier one; null if none lists it.
     */
    private Category getProductCategory(ProductLegacy productLegacy, Map<String, Category> categories) {
        for (Map.Entry<String, Category> entry : categories.entrySet()) {
            Category cat = entry.getValue();
               if (entry.getValue().getProductIds().contains(productLegacy.getId())) {
                   return cat;
               }
        }
        return null;
    }

    /**
     * Keeps the order of the product's own size ids. An id that is not in the converted size map
     * is still put in, with a null value.
     */
    private LinkedHashMap<String, ProductSize> getProductSizes(ProductLegacy productLegacy, Map<String, ProductSize> productSizesMap) {
        LinkedHashMap<String, ProductSize> productSizes = new LinkedHashMap<>();
        for (String sizeId : productLegacy.getProductSizeIds()) {
            productSizes.put(sizeId, productSizesMap.get(sizeId));
        }
        return productSizes;
    }

    /**
     * Returns the bracketed text with all '[' and ']' removed and trimmed, or the whole name when
     * there is no bracket. Example: "Pizza [ Large ]" gives "Large"; because the match is greedy,
     * "A [x] [y]" gives "x y".
     */
    private String getProductSizeName(String productName) {
        String sizeName = productName;
        Matcher matcher = PATTERN.matcher(productName);
        while (matcher.find()) {
            if (matcher.group() != null) {
                sizeName = matcher.group().replace("]", "").replace("[","").trim();
                break;
            }
        }

        return sizeName;
    }

    /**
     * Reads the products-and-sizes list; entries with a null id, name or order mode are skipped,
     * and a repeated id replaces the earlier size.
     */
    private LinkedHashMap<String, ProductSize> convertProductSizes(ArrayList<ProductLegacy> productsLegacy) {
        LinkedHashMap<String, ProductSize> productSizes = new LinkedHashMap<>();
        for (ProductLegacy productSizeLegacy : productsLegacy) {
            if (productSizeLegacy != null && productSizeLegacy.getId() != null && productSizeLegacy.getName() != null && productSizeLegacy.getOrderMode() != null) {
                ProductSize productSize = getProductSizeFromLegacyProduct(productSizeLegacy);
                productSizes.put(productSize.getId(), productSize);
            }
        }
        return productSizes;
    }

    /**
     * Missing delivery or pickup prices become BigDecimal.ZERO. The getXfm flag is true only for
     * exactly 1, and null counts as false. Both the additives/allergens object and the food
     * information come from the same legacy block; the first can still be null when both of its
     * lists are empty.
     */
    private ProductSize getProductSizeFromLegacyProduct(ProductLegacy productSizeLegacy) {
        return new ProductSize(
                productSizeLegacy.getId(),
                getProductSizeName(productSizeLegacy.getName()),
                productSizeLegacy.getDescription(),
                productSizeLegacy.getOrderMode(),
                productSizeLegacy.getDeliveryPrice() != null ? productSizeLegacy.getDeliveryPrice() : BigDecimal.ZERO,
                productSizeLegacy.getPickupPrice() != null ? productSizeLegacy.getPickupPrice() : BigDecimal.ZERO,
                productSizeLegacy.getAdditionGroupIds(),
                productSizeLegacy.getFoodInformation() != null ? convertAdditivesAllergens(productSizeLegacy.getFoodInformation()) : null,
                productSizeLegacy.getFoodInformation() != null ? convertFoodInformation(productSizeLegacy.getFoodInformation()) : null,
                productSizeLegacy.getXfm() != null && productSizeLegacy.getXfm() == 1
        );
    }

    /**
     * A group needs a name, a layout type and addition ids; it is keyed by its getUniqueId, so two
     * groups that share that key keep only the later one.
     */
    private LinkedHashMap<String, AdditionGroup> convertAdditionGroups(ArrayList<AdditionGroupLegacy> additionGroupsLegacy) {
        LinkedHashMap<String, AdditionGroup> additionGroups = new LinkedHashMap<>();
        for (AdditionGroupLegacy additionGroupLegacy : additionGroupsLegacy) {
            if (additionGroupLegacy.getName() != null && additionGroupLegacy.getLayoutType() != null && additionGroupLegacy.getAdditionIds() != null) {
                AdditionGroup additionGroup = new AdditionGroup(
                        additionGroupLegacy.getName(),
                        additionGroupLegacy.getLayoutType(),
                        additionGroupLegacy.getAdditionIds());
                additionGroups.put(additionGroup.getUniqueId(), additionGroup);
            }
        }
        return additionGroups;
    }

    /**
     * Additions need only an id and a name; unlike sizes, no order mode is required.
     */
    private LinkedHashMap<String, Addition> convertAdditions(ArrayList<ProductLegacy> additionsLegacy) {
        LinkedHashMap<String, Addition> additions = new LinkedHashMap<>();
        for (ProductLegacy addition : additionsLegacy) {
            if (addition != null && addition.getId() != null && addition.getName() != null) {
                Addition convertedAddition = getAdditionFromAdditionProductLegacy(addition);
                additions.put(convertedAddition.getId(), convertedAddition);
            }
        }
        return additions;
    }

    /**
     * As with sizes, the flag is true only when getXfm is exactly 1, and a null getXfm counts as false.
     */
    private Addition getAdditionFromAdditionProductLegacy(ProductLegacy additionProductLegacy) {
        return new Addition(additionProductLegacy.getId(),
                additionProductLegacy.getName(),
                additionProductLegacy.getDeliveryPrice() != null ? additionProductLegacy.getDeliveryPrice() : BigDecimal.ZERO,
                additionProductLegacy.getPickupPrice() != null ? additionProductLegacy.getPickupPrice() : BigDecimal.ZERO,
                additionProductLegacy.getXfm() != null && additionProductLegacy.getXfm() == 1,
                additionProductLegacy.getFoodInformation() !=null ? convertAdditivesAllergens(additionProductLegacy.getFoodInformation()) : null,
                additionProductLegacy.getFoodInformation() !=null ? convertFoodInformation(additionProductLegacy.getFoodInformation()) : null
        );
    }

    /**
     * A null list yields an empty map. Type codes map as 1 to product, 2 to nth, 3 to combination
     * and 4 to order discounts; any other code produces no discount and is dropped.
     */
    private LinkedHashMap<String, DiscountAbstract> convertDiscounts(ArrayList<DiscountLegacy> discountsLegacy) {
        LinkedHashMap<String, DiscountAbstract> discounts = new LinkedHashMap<>();

        if (discountsLegacy == null) {
            return discounts;
        }

        for (DiscountLegacy discountLegacy : discountsLegacy) {

            DiscountAbstract discount = null;
            int type = discountLegacy.getType();

            switch (type) {
                case 1:
                    discount = convertProductDiscount(discountLegacy);
                    break;
                case 2:
                    discount = convertNthDiscount(discountLegacy);
                    break;
                case 3:
                    discount = convertCombinationDiscount(discountLegacy);
                    break;
                case 4:
                    discount = convertOrderDiscount(discountLegacy);
                    break;
                default:
                    break;
            }
            if (discount != null) {
                discounts.put(discount.getId(), discount);
            }
        }

        return discounts;
    }

    /**
     * Picks which legacy field holds the discount value for the calculation type: price for
     * SPECIAL_PRICE, percentage for PERCENTAGE, amount for AMOUNT, and zero for any other type.
     */
    private BigDecimal getAmountForCalculationType(DiscountLegacy discountLegacy) {
        switch(discountLegacy.getCalculationType()) {
            case SPECIAL_PRICE:
                return discountLegacy.getPrice();
            case PERCENTAGE:
                return discountLegacy.getPercentage();
            case AMOUNT:
                return discountLegacy.getAmount();
            default:
                return BigDecimal.ZERO;
        }
    }

    /**
     * The additions flag is true only when getCalculateAdditions is exactly 1, and any other value
     * gives false; the weekday goes through HeadacheUtil.getCalendarByWS, as in the other discount
     * kinds.
     */
    private ProductDiscount convertProductDiscount(DiscountLegacy discountLegacy) {

        return new ProductDiscount(discountLegacy.getId(),
                discountLegacy.getName(),
                discountLegacy.getDescription(),
                discountLegacy.getCalculationType(),
                getAmountForCalculationType(discountLegacy),
                discountLegacy.getCalculateAdditions() == 1,
                discountLegacy.getOrderMode(),
                HeadacheUtil.getCalendarByWS(discountLegacy.getWeekday()),
                discountLegacy.getProductIdGroups());
    }

    /**
     * Adds to the common discount fields the product number and a repeat flag that is true only
     * when getRepeat is exactly 1.
     */
    private NthDiscount convertNthDiscount(DiscountLegacy discountLegacy) {

        return new NthDiscount(discountLegacy.getId(),
                discountLegacy.getName(),
                discountLegacy.getDescription(),
                discountLegacy.getCalculationType(),
                getAmountForCalculationType(discountLegacy),
                discountLegacy.getCalculateAdditions() == 1,
                discountLegacy.getOrderMode(),
                HeadacheUtil.getCalendarByWS(discountLegacy.getWeekday()),
                discountLegacy.getProductIdGroups(),
                discountLegacy.getProductNumber(),
                discountLegacy.getRepeat() == 1);
    }

    private CombinationDiscount convertCombinationDiscount(DiscountLegacy discountLegacy) {

        return new CombinationDiscount(discountLegacy.getId(),
                discountLegacy.getName(),
                discountLegacy.getDescription(),
                discountLegacy.getCalculationType(),
                getAmountForCalculationType(discountLegacy),
                discountLegacy.getCalculateAdditions() == 1,
                discountLegacy.getOrderMode(),
                HeadacheUtil.getCalendarByWS(discountLegacy.getWeekday()),
                discountLegacy.getProductIdGroups());
    }

    /**
     * Same fields as a product discount plus the legacy minimum amount.
     */
    private OrderDiscount convertOrderDiscount(DiscountLegacy discountLegacy) {

        return new OrderDiscount(discountLegacy.getId(),
                discountLegacy.getName(),
                discountLegacy.getDescription(),
                discountLegacy.getCalculationType(),
                getAmountForCalculationType(discountLegacy),
                discountLegacy.getCalculateAdditions() == 1,
                discountLegacy.getOrderMode(),
                HeadacheUtil.getCalendarByWS(discountLegacy.getWeekday()),
                discountLegacy.getProductIdGroups(),
                discountLegacy.getMinimumAmount());
    }

    /**
     * Returns null unless the id, name, both prices and the order method are all present; unlike
     * sizes, a missing price is not replaced by zero. The order method is turned into an OrderMode
     * through OrderMode.getValue.
     */
    private PlasticBag convertAutoAddProducts(AutoAddProductLegacy plasticBaglegacy) {
        if (plasticBaglegacy != null && plasticBaglegacy.getId() != null && plasticBaglegacy.getName() != null && plasticBaglegacy.getDeliveryPrice() != null && plasticBaglegacy.getPickupPrice() != null && plasticBaglegacy.getOrderMethod() != null) {
            return new PlasticBag(plasticBaglegacy.getId(),
                    plasticBaglegacy.getName(),
                    plasticBaglegacy.getDescription(),
                    plasticBaglegacy.getDeliveryPrice(),
                    plasticBaglegacy.getPickupPrice(),
                    OrderMode.getValue(plasticBaglegacy.getOrderMethod()));
        }
        return null;
    }

    /**
     * Null lists count as empty, and when both are empty there is nothing to show, so null is
     * returned instead of an empty object.
     */
    private AdditivesAllergens convertAdditivesAllergens(FoodInformationLegacy information) {
        List<String> additivesNumbers = information.getAdditives() == null ? new ArrayList<>() : information.getAdditives();
        List<String> allergensNames = information.getAllergens() == null ? new ArrayList<>() : information.getAllergens();

        if (additivesNumbers.isEmpty() && allergensNames.isEmpty()) {
            return null;
        } else {
            return new AdditivesAllergens(additivesNumbers, allergensNames, false);
        }
    }

    /**
     * All extra values stay null when there is no extra-information block, but the nutrition facts
     * are passed on either way.
     */
    private FoodInformation convertFoodInformation(FoodInformationLegacy information) {
        FoodInformationLegacy.ExtraInformation extraInformationToConvert = information.getExtraInformation();

        Double caffeine = null;
        Double alcoholPerVolume = null;
        BigDecimal deposit = null;
        MeasureUnit volumePriceUnit = null;
        Double volume = null;
        BigDecimal costPerUnitDelivery = null;
        BigDecimal costPerUnitPickup = null;

        if (extraInformationToConvert != null) {
            caffeine = extraInformationToConvert.getCaffeine();
            alcoholPerVolume = extraInformationToConvert.getAlcoholPerVolume();
            deposit = extraInformationToConvert.getDeposit();

            // The per-gram check comes first, so when both volumes are above zero the kilogram
            // values win. Example: volumePerGram 0 and volumePerLiter 0.5 give LITER, volume 0.5
            // and the per-liter costs; with neither above zero, unit, volume and both costs stay
            // null.
            if(extraInformationToConvert.getVolumePerGram() > 0) {
                volumePriceUnit = MeasureUnit.KILOGRAM;
                volume = extraInformationToConvert.getVolumePerGram();
                costPerUnitDelivery = extraInformationToConvert.getCostPerKiloGramDelivery();
                costPerUnitPickup = extraInformationToConvert.getCostPerKiloGramPickup();
            } else if (extraInformationToConvert.getVolumePerLiter() > 0) {
                volumePriceUnit = MeasureUnit.LITER;
                volume = extraInformationToConvert.getVolumePerLiter();
                costPerUnitDelivery = extraInformationToConvert.getCostPerLiterDelivery();
                costPerUnitPickup = extraInformationToConvert.getCostPerLiterPickup();
            }
        }

        return new FoodInformation(caffeine,
                alcoholPerVolume,
                deposit,
                volumePriceUnit,
                volume,
                costPerUnitDelivery,
                costPerUnitPickup,
                information.getNutritionFacts());
    }
}
