/*
 * Serializable holder for the food details of a product: additive and allergen id lists, nutrition
 * text, caffeine and alcohol figures, bottle deposit, and per-litre and per-gram costs split into
 * delivery and pickup. Access goes through plain getters and setters. hasFoodAInfo reports whether
 * any descriptive information is present, and Choice.hasFoodInformation relies on that result.
 * Money fields start at zero, while the lists and the nutrition text start as null.
 */
package com.telvinor.android.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FoodInformation implements Serializable {

    private List<String> additivesIdList;
    private List<String> allergensIdList;
    private String nutritionFacts;
    /**
     * The double fields read as 0.0 when never set, so an unset value cannot be told apart from a
     * real zero.
     */
    private double caffeine;
    private double alcoholPerVolume;
    /**
     * These BigDecimal fields start at zero, so reading them before a setter runs gives zero
     * rather than null; a setter can still store null.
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

    /**
     * The caller's list is stored as given, so later changes the caller makes to it show through
     * here.
     */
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
     * True when the nutrition text is non-empty or either id list has at least one entry. Numbers,
     * deposit and costs play no part in the result. Example: an empty nutrition text and two empty
     * lists give false.
     */
    public boolean hasFoodAInfo() {
        return (nutritionFacts != null && !nutritionFacts.isEmpty()) ||
                (allergensIdList != null && !allergensIdList.isEmpty()) ||
                (additivesIdList != null && !additivesIdList.isEmpty());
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
}
