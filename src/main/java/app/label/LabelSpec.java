package app.label;

/**
 * A description of a button label.
 */
public interface LabelSpec {
    /**
     * Get the button label
     * @return Button label
     */
    int getLabelId();

    interface Callback2 {
        /**
         * @param label the label data for the button layout
         */
        void onLabel(LabelSpec label);

        /**
         * Shared callback that ignores every label, for states that need no reaction.
         */
        Callback2 NO_OP = new Callback2() {
            @Override
            public void onLabel(LabelSpec label) {
            }
        };
    }
}
