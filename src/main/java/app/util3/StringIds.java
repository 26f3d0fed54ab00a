package app.util3;

/**
 * Resource identifiers for text resources.
 */
public final class StringIds {

    /**
     * Resource identifier for {@code canonical_at}
     */
    public static int canonical_at = 2132017937;

    /**
     * Resource identifier for {@code canonical_au}
     */
    public static int canonical_au = 2132017938;

    /**
     * Resource identifier for {@code canonical_be}
     */
    public static int canonical_be = 2132017939;

    /**
     * Resource identifier for {@code canonical_bg}
     */
    public static int canonical_bg = 2132017940;

    /**
     * Resource identifier for {@code canonical_ca}
     */
    public static int canonical_ca = 2132017941;

    /**
     * Resource identifier for {@code canonical_ch}
     */
    public static int canonical_ch = 2132017942;

    /**
     * Resource identifier for {@code canonical_de}
     */
    public static int canonical_de = 2132017943;

    /**
     * Resource identifier for {@code canonical_dk}
     */
    public static int canonical_dk = 2132017944;

    /**
     * Resource identifier for {@code canonical_es}
     */
    public static int canonical_es = 2132017945;

    /**
     * Resource identifier for {@code canonical_fr}
     */
    public static int canonical_fr = 2132017946;

    /**
     * Resource identifier for {@code canonical_ie}
     */
    public static int canonical_ie = 2132017947;

    /**
     * Resource identifier for {@code canonical_il}
     */
    public static int canonical_il = 2132017948;

    /**
     * Resource identifier for {@code canonical_it}
     */
    public static int canonical_it = 2132017949;

    /**
     * Resource identifier for {@code canonical_lux}
     */
    public static int canonical_lux = 2132017950;

    /**
     * Resource identifier for {@code canonical_nl}
     */
    public static int canonical_nl = 2132017951;

    /**
     * Resource identifier for {@code canonical_nz}
     */
    public static int canonical_nz = 2132017952;

    /**
     * Resource identifier for {@code canonical_pl}
     */
    public static int canonical_pl = 2132017953;

    /**
     * Resource identifier for {@code canonical_sk}
     */
    public static int canonical_sk = 2132017954;

    /**
     * Resource identifier for {@code canonical_uk}
     */
    public static int canonical_uk = 2132017955;

    /**
     * Resource identifier for {@code canonical_us}
     */
    public static int canonical_us = 2132017956;

    /**
     * Resource identifier for {@code global_label_version}
     */
    public static int global_label_version = 2132018775;

    /**
     * Resource identifier for just_eat_brand_name.
     */
    public static int just_eat_brand_name = 2132019006;

    /**
     * Resource identifier for {@code label_today}
     */
    public static int label_today = 2132019038;

    /**
     * Resource identifier for {@code label_today_time}
     */
    public static int label_today_time = 2132019039;

    /**
     * Resource identifier for {@code label_tomorrow}
     */
    public static int label_tomorrow = 2132019040;

    /**
     * Resource identifier for {@code label_tomorrow_time}
     */
    public static int label_tomorrow_time = 2132019041;

    /**
     * Resource identifier for {@code label_yesterday}
     */
    public static int label_yesterday = 2132019043;

    /**
     * Resource identifier for {@code label_yesterday_time}
     */
    public static int label_yesterday_time = 2132019044;

    /**
     * Resource identifier for lieferando_brand_name.
     */
    public static int lieferando_brand_name = 2132019094;

    /**
     * Resource identifier for menulog_brand_name.
     */
    public static int menulog_brand_name = 2132019303;

    /**
     * Resource identifier for {@code toast_dial_unavailable}
     */
    public static int toast_dial_unavailable = 2132020300;

    /**
     * Resource identifier for {@code utilities_global_label_beta}
     */
    public static int utilities_global_label_beta = 2132020383;
}
