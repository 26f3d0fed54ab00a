package res;

import at.lieferservice.android.R;

/**
 * Holds the styleable of JetEditText (res/values/s4widgets.xml) and its attribute indices, as the app's R gives them.
 */
public final class StyleableResources {
    public static int[] JetEditText = R.styleable.JetEditText;

    public static int JetEditText_android_hint = R.styleable.JetEditText_android_hint;

    public static int JetEditText_android_enabled = R.styleable.JetEditText_android_enabled;

    public static int JetEditText_placeholderText = R.styleable.JetEditText_placeholderText;

    public static int JetEditText_hintTextAppearance = R.styleable.JetEditText_hintTextAppearance;

    public static int JetEditText_hintTextColor = R.styleable.JetEditText_hintTextColor;
}
