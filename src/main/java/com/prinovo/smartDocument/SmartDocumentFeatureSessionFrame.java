/*
 * Holds per-frame document-analysis results on top of the Au10Update passed to the superclass.
 * Every field is a plain mutable value set through setters and read through getters; nothing is
 * computed here. idStatus carries one of the integer codes declared below. incompleteID carries an
 * ImageCutOptions cutState string. Each quality check (dark, reflection, blur, saturation) is
 * stored as a double score plus an int status.
 */
package com.prinovo.smartDocument;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.smartDocument.detector.Au10Barcode;

import java.util.ArrayList;

import org.json.JSONObject;

public class SmartDocumentFeatureSessionFrame extends Au10Update {

    /**
     * idStatus defaults to 1, the same value as GOOD_IMAGE_QUALITY.
     */
    public static final int GOOD_IMAGE_QUALITY = 1;
    public static final int BAD_IMAGE_QUALITY = 0;

    /**
     * Each string equals the cutState of the ImageCutOptions constant with the same name, so
     * either form can be compared with equals against getIncompleteID().
     */
    @Deprecated
    public static final String IMAGE_CUT_OK = "OK";
    @Deprecated
    public static final String IMAGE_CUT_NA = "NA";
    @Deprecated
    public static final String IMAGE_CUT_LEFT = "Left";
    @Deprecated
    public static final String IMAGE_CUT_TOP = "Up";
    @Deprecated
    public static final String IMAGE_CUT_RIGHT = "Right";
    @Deprecated
    public static final String IMAGE_CUT_BOTTOM = "Down";

    /**
     * These are idStatus values; codes 3 to 9 have no constant here.
     */
    public static final int NO_ID_DETECTED = 2;
    public static final int IMAGE_TOO_FAR = 10;
    public static final int IMAGE_TOO_CLOSE = 11;
    public static final int IMAGE_OUTSIDE_THE_FRAME = 12;
    public static final int FAILED_DOC_REPLAY = 13;
    public static final int IMAGE_TOO_DARK = 14;
    public static final int IMAGE_TOO_BLURRY = 15;
    public static final int IMAGE_TOO_BRIGHT = 16;
    public static final int IMAGE_HAS_REFLECTION = 17;

    /**
     * With idStatus 1 and incompleteID "OK" as defaults, a new frame reads as good until a setter
     * says otherwise.
     */
    private int idStatus = 1;
    private int tooClose = 1;
    private String incompleteID = ImageCutOptions.IMAGE_CUT_OK.cutState;
    private boolean result = false;
    private boolean preCaptureFrame = false;
    private boolean idVertical = false;
    private int status = 0;
    /**
     * These three stay null until their setters run. The setters take a primitive boolean, so once
     * set they cannot go back to null. Callers that unbox the getters' results must check for null
     * first.
     */
    private Boolean isAlive = null;
    private Boolean isScreen = null;
    private Boolean isPaper = null;
    private double darkScore;
    private int darkStatus;
    private double reflectionScore;
    private int reflectionStatus;
    private double blurScore;
    private int blurStatus;
    /**
     * Stays null until setBarcodes runs. The list reference is stored and returned as is, so
     * changes to it are visible on both sides.
     */
    private ArrayList<Au10Barcode> barcodes;
    private double saturationScore;
    private int saturationStatus;
    private int additionalFeedback = 0;
    private JSONObject evaluationJson;


    /**
     * Only the superclass receives au10Update; every field of this class starts at its default.
     */
    public SmartDocumentFeatureSessionFrame(Au10Update au10Update) {
        super(au10Update);
    }

    public int getAdditionalFeedback() {
        return additionalFeedback;
    }

    public ArrayList<Au10Barcode> getBarcodes() {
        return barcodes;
    }

    public double getBlurScore() {
        return blurScore;
    }

    public int getBlurStatus() {
        return blurStatus;
    }

    public double getDarkScore() {
        return darkScore;
    }

    public int getDarkStatus() {
        return darkStatus;
    }

    public JSONObject getEvaluationJson() {
        return evaluationJson;
    }

    /**
     * 1 id is found and in a good position.
     * 2 -> id not found.
     * 10 -> too far.
     * 11 -> too close.
     * 12 -> the frame partially out of field
     * 13 -> failed replay
     * 14 -> too dark
     * 15 -> too blurry
     * 16 -> too bright
     * 17 -> image has reflection
     * 0 -> bad image quality
     */
    public int getIdStatus() {
        return idStatus;
    }

    public String getIncompleteID() {
        return incompleteID;
    }

    public Boolean getPaper() {
        return isPaper;
    }

    public double getReflectionScore() {
        return reflectionScore;
    }

    public int getReflectionStatus() {
        return reflectionStatus;
    }

    public double getSaturationScore() {
        return saturationScore;
    }

    public int getSaturationStatus() {
        return saturationStatus;
    }

    public Boolean getScreen() {
        return isScreen;
    }

    public int getStatus() {
        return status;
    }

    public int getTooClose() {
        return tooClose;
    }

    public boolean hasResult() {
        return result;
    }

    public Boolean isAlive() {
        return isAlive;
    }

    public boolean isIdVertical() {
        return idVertical;
    }

    public boolean isPreCaptureframe() {
        return preCaptureFrame;
    }

    public void setAdditionalFeedback(int additionalFeedback) {
        this.additionalFeedback = additionalFeedback;
    }

    public void setBarcodes(ArrayList<Au10Barcode> barcodes) {
        this.barcodes = barcodes;
    }

    public void setBlurScore(double blurScore) {
        this.blurScore = blurScore;
    }

    public void setBlurStatus(int blurStatus) {
        this.blurStatus = blurStatus;
    }

    public void setDarkScore(double darkScore) {
        this.darkScore = darkScore;
    }

    public void setDarkStatus(int darkStatus) {
        this.darkStatus = darkStatus;
    }

    public void setEvaluationJson(JSONObject evaluationJson) {
        this.evaluationJson = evaluationJson;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public void setIncompleteID(String incompleteID) {
        this.incompleteID = incompleteID;
    }

    public void setIsAlive(boolean isAlive) {
        this.isAlive = isAlive;
    }

    public void setPaper(boolean isPaper) {
        this.isPaper = isPaper;
    }

    /**
     * Can only set the flag to true; no method clears it.
     */
    public void setPreCaptureFrame() {
        this.preCaptureFrame = true;
    }

    public void setReflectionScore(double reflectionScore) {
        this.reflectionScore = reflectionScore;
    }

    public void setReflectionStatus(int reflectionStatus) {
        this.reflectionStatus = reflectionStatus;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSaturationScore(double saturationScore) {
        this.saturationScore = saturationScore;
    }

    public void setSaturationStatus(int saturationStatus) {
        this.saturationStatus = saturationStatus;
    }

    public void setScreen(boolean isScreen) {
        this.isScreen = isScreen;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTooClose(int tooClose) {
        this.tooClose = tooClose;
    }

    public void setVertical(boolean idVertical) {
        this.idVertical = idVertical;
    }

}
