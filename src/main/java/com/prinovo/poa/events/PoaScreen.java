/*
 * Names the flow's screens, each tied to a label string. fromName resolves a screen by constant
 * name, and all returns a fresh array in declaration order.
 */
package com.prinovo.poa.events;

public enum PoaScreen {
    INTRO_PAGE("IntroPage"),
    ERROR("Error"),
    POA("POA"),
    POA_IMAGE_REVIEW("POAImageReview");

    private final String label;

    PoaScreen(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public static PoaScreen fromName(String name) {
        return PoaScreen.valueOf(PoaScreen.class, name);
    }

    public static PoaScreen[] all() {
        return PoaScreen.values();
    }
}
