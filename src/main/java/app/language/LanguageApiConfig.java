package app.language;

/**
 * Resource ids read by the callers of this holder, taken from R: each language's shorthand label.
 */
public final class LanguageApiConfig {
    public static int language_api_en_shorthand = R.string.language_api_en_shorthand;
    public static int language_api_en_ie_shorthand = R.string.language_api_en_ie_shorthand;
    public static int language_api_en_au_shorthand = R.string.language_api_en_au_shorthand;
    public static int language_api_de_shorthand = R.string.language_api_de_shorthand;
    public static int language_api_de_at_shorthand = R.string.language_api_de_at_shorthand;
    public static int language_api_it_shorthand = R.string.language_api_it_shorthand;
    public static int language_api_es_shorthand = R.string.language_api_es_shorthand;
}
