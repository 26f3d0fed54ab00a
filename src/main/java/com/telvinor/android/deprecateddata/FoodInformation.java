/*
 * Serializable holder for a product's allergen and additive ids, nutrition text, caffeine and
 * alcohol values, volumes, and money amounts for deposit and per-litre or per-gram prices for
 * delivery and pickup. The money fields are BigDecimal and start at zero. The measures are double
 * and start at 0.0. hasFoodAInfo decides from three of the fields whether there is anything to
 * show. equals and hashCode cover all twelve fields.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FoodInformation implements Serializable {


    /**
     * Ids only. The allergen details they refer to are not held here.
     */
    private List<String> allergensIdList;
    private List<String> additivesIdList;
    private String nutritionFacts;
    private double caffeine;
    private double alcoholPerVolume;
    /**
     * BigDecimal amounts start at ZERO rather than null. The setters still accept null, and equals
     * and hashCode handle it.
     */
    private BigDecimal bottleDeposit = BigDecimal.ZERO;
    private BigDecimal costPerLitreDelivery = BigDecimal.ZERO;
    private BigDecimal costPerLitrePickup = BigDecimal.ZERO;
    private double volumePerLitre;
    private double volumePerKilogram;
    private BigDecimal costPerGramDelivery = BigDecimal.ZERO;
    private BigDecimal costPerGramPickup = BigDecimal.ZERO;


    public List<String> getAdditivesIdList() {
        return additivesIdList;
    }

    public void setAdditivesIdList(List<String> additivesIdList) {
        this.additivesIdList = additivesIdList;
    }

    public List<String> getAllergensIdList() {
        return allergensIdList;
    }

    public void setAllergensIdList(List<String> allergensIdList) {
        this.allergensIdList = allergensIdList;
    }

    /**
     * True when at least one of nutritionFacts, allergensIdList or additivesIdList is non-null and
     * non-empty. Caffeine, alcohol, volume and cost values are not looked at. For example,
     * nutritionFacts "" with an empty allergen list and null additives gives false.
     */
    public boolean hasFoodAInfo() {
        if ((nutritionFacts == null || nutritionFacts.isEmpty()) && (allergensIdList == null || allergensIdList.isEmpty()) && (additivesIdList == null || additivesIdList.isEmpty())
                ) {
            return false;
        } else {
            return true;
        }
    }

    public String getNutritionFacts() {
        return nutritionFacts;
    }

    public void setNutritionFacts(String nutritionFacts) {
        this.nutritionFacts = nutritionFacts;
    }

    public double getCaffeine() {
        return caffeine;
    }

    public void setCaffeine(double caffeine) {
        this.caffeine = caffeine;
    }

    public double getAlcoholPerVolume() {
        return alcoholPerVolume;
    }

    public void setAlcoholPerVolume(double alcoholPerVolume) {
        this.alcoholPerVolume = alcoholPerVolume;
    }


    public BigDecimal getBottleDeposit() {
        return bottleDeposit;
    }

    public void setBottleDeposit(BigDecimal bottleDeposit) {
        this.bottleDeposit = bottleDeposit;
    }

    public BigDecimal getCostPerLitreDelivery() {
        return costPerLitreDelivery;
    }

    public void setCostPerLitreDelivery(BigDecimal costPerLitreDelivery) {
        this.costPerLitreDelivery = costPerLitreDelivery;
    }

    public BigDecimal getCostPerLitrePickup() {
        return costPerLitrePickup;
    }

    public void setCostPerLitrePickup(BigDecimal costPerLitrePickup) {
        this.costPerLitrePickup = costPerLitrePickup;
    }

    public double getVolumePerLitre() {
        return volumePerLitre;
    }

    public void setVolumePerLitre(double volumePerLitre) {
        this.volumePerLitre = volumePerLitre;
    }

    public double getVolumePerKilogram() {
        return volumePerKilogram;
    }

    public void setVolumePerKilogram(double volumePerKilogram) {
        this.volumePerKilogram = volumePerKilogram;
    }

    public BigDecimal getCostPerGramDelivery() {
        return costPerGramDelivery;
    }

    public void setCostPerGramDelivery(BigDecimal costPerGramDelivery) {
        this.costPerGramDelivery = costPerGramDelivery;
    }

    public BigDecimal getCostPerGramPickup() {
        return costPerGramPickup;
    }

    public void setCostPerGramPickup(BigDecimal costPerGramPickup) {
        this.costPerGramPickup = costPerGramPickup;
    }

    /**
     * Compares all twelve fields. The two id lists, the nutrition text and the money amounts may
     * each be null on both sides and still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FoodInformation that = (FoodInformation) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the bit-based hashing in hashCode, which plain == would not.
        if (Double.compare(that.caffeine, caffeine) != 0) return false;
        if (Double.compare(that.alcoholPerVolume, alcoholPerVolume) != 0) return false;
        if (Double.compare(that.volumePerLitre, volumePerLitre) != 0) return false;
        if (Double.compare(that.volumePerKilogram, volumePerKilogram) != 0) return false;
        if (additivesIdList != null ? !additivesIdList.equals(that.additivesIdList) : that.additivesIdList != null)
            return false;
        if (allergensIdList != null ? !allergensIdList.equals(that.allergensIdList) : that.allergensIdList != null)
            return false;
        if (nutritionFacts != null ? !nutritionFacts.equals(that.nutritionFacts) : that.nutritionFacts != null)
            return false;
        // BigDecimal.equals also compares scale, so a deposit of 1.0 is not equal to one of 1.00.
        if (bottleDeposit != null ? !bottleDeposit.equals(that.bottleDeposit) : that.bottleDeposit != null)
            return false;
        if (costPerLitreDelivery != null ? !costPerLitreDelivery.equals(that.costPerLitreDelivery) : that.costPerLitreDelivery != null)
            return false;
        if (costPerLitrePickup != null ? !costPerLitrePickup.equals(that.costPerLitrePickup) : that.costPerLitrePickup != null)
            return false;
        if (costPerGramDelivery != null ? !costPerGramDelivery.equals(that.costPerGramDelivery) : that.costPerGramDelivery != null)
            return false;
        return costPerGramPickup != null ? costPerGramPickup.equals(that.costPerGramPickup) : that.costPerGramPickup == null;

    }

    /**
     * Combines all twelve fields with the usual 31 multiplier. Each double is turned into its
     * 64-bit pattern and folded to an int by XOR-ing the high half into the low half.
     */
    @Override
    public int hashCode() {
        int result = additivesIdList != null ? additivesIdList.hashCode() : 0;
        result = 31 * result + (allergensIdList != null ? allergensIdList.hashCode() : 0);
        result = 31 * result + (nutritionFacts != null ? nutritionFacts.hashCode() : 0);
        long temp;
        // 0.0 has an all-zero bit pattern and adds nothing. -0.0 has only the sign bit set, which
        // folds to 0x80000000, so the two hash differently, just as equals tells them apart.
        temp = Double.doubleToLongBits(caffeine);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(alcoholPerVolume);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (bottleDeposit != null ? bottleDeposit.hashCode() : 0);
        result = 31 * result + (costPerLitreDelivery != null ? costPerLitreDelivery.hashCode() : 0);
        result = 31 * result + (costPerLitrePickup != null ? costPerLitrePickup.hashCode() : 0);
        temp = Double.doubleToLongBits(volumePerLitre);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(volumePerKilogram);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (costPerGramDelivery != null ? costPerGramDelivery.hashCode() : 0);
        result = 31 * result + (costPerGramPickup != null ? costPerGramPickup.hashCode() : 0);
        return result;
    }
}
