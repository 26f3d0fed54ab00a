package app.label;

/**
 * A button label together with its callback.
 */
public class LabelState {
    private final LabelSpec label;
    private final LabelSpec.Callback2 callback;

    /**
     * Default state: the OK label with a callback that does nothing.
     */
    public static final LabelState DEFAULT = new LabelState(ButtonLabel.OK,
            LabelSpec.Callback2.NO_OP);

    /**
     * Create a new state item.
     *
     * @param label    The label data for the button layout.
     * @param callback The callback for the label.
     */
    public LabelState(LabelSpec label, LabelSpec.Callback2 callback) {
        this.label = label;
        this.callback = callback;
    }

    public LabelSpec getLabel() {
        return label;
    }

    public LabelSpec.Callback2 getCallback() {
        return callback;
    }

}
