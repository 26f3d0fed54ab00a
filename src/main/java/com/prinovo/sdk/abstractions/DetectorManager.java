/*
 * Holds the detectors a concrete manager runs and the configuration it was given. Subclasses start
 * those detectors through startDetectors and read the protected fields directly.
 */
package com.prinovo.sdk.abstractions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The orchestrator of the detection workflow.
 */
public abstract class DetectorManager {

    /**
     * Detectors are kept in the order they were added. Duplicates are kept, and this base class
     * never reads the list itself.
     */
    protected final List<Detector> detectors = new ArrayList<>();
    protected JSONObject config;

    public abstract void startDetectors();

    /**
     * @return Type of detector manager
     */
    public String getType() {
        return "DetectorManager";
    }


    public void addDetector(Detector detector){
        detectors.add(detector);
    }

    /**
     * Appends each detector through addDetector, so an override of addDetector also applies here.
     * A null list throws NullPointerException.
     */
    public void addDetectors(List<Detector> availableDetectors){
        for (Detector detector : availableDetectors) {
            addDetector(detector);
        }
    }

    public void clearDetectors() {
        detectors.clear();
    }

    public void configure(JSONObject config){
        // Stores the reference as given and replaces any earlier configuration.
        this.config = config;
    }
}
