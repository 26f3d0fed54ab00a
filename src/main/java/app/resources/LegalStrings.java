package app.resources;

/**
 * String resource IDs.
 */
public final class LegalStrings {

    /**
     * String resource ID for resource acknowledgements.
     */
    public static int acknowledgements = R.string.acknowledgements;

    /**
     * String resource ID for resource cookie_consent.
     */
    public static int cookie_consent = R.string.cookie_consent;

    /**
     * String resource ID for resource cookies_policy.
     */
    public static int cookies_policy = R.string.cookies_policy;

    /**
     * String resource ID for resource eula.
     */
    public static int eula = R.string.eula;

    /**
     * String resource ID for resource legal_go_back.
     */
    public static int legal_go_back = R.string.legal_go_back;

    /**
     * String resource ID for resource legal_item_activity_label.
     */
    public static int legal_item_activity_label = R.string.legal_item_activity_label;

    /**
     * String resource ID for resource omnibus_legal.
     */
    public static int omnibus_legal = R.string.omnibus_legal;

    /**
     * String resource ID for resource privacy_policy.
     */
    public static int privacy_policy = R.string.privacy_policy;

    /**
     * String resource ID for resource terms_and_conditions.
     */
    public static int terms_and_conditions = R.string.terms_and_conditions;

    /**
     * String resource ID for resource title_legal.
     */
    public static int title_legal = R.string.title_legal;

    /**
     * String resource ID for resource title_legal_legacy.
     */
    public static int title_legal_legacy = R.string.title_legal_legacy;

}
