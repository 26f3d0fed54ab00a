/*
 * Enum of button labels; each constant stores the int label id that getLabelId returns.
 */
package app.label;

public enum ButtonLabel implements LabelSpec {

    OK(17039370);


    private final int mLabelId;

    ButtonLabel(int labelId) {
        mLabelId = labelId;
    }

    @Override
    public int getLabelId() {
        return mLabelId;
    }
}
