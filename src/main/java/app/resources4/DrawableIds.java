/*
 * Maps drawable names to public static ints that are not final, so any code can reassign them at
 * runtime and none can serve as a compile-time constant such as a switch case label. All values
 * are distinct and rise in declaration order, which also matches the alphabetical order of the
 * names, so a new entry keeps both orders only if it is placed by name.
 */
package app.resources4;

public final class DrawableIds {
    /**
     * The six card pattern entries take consecutive values 2131231100 through 2131231105, in the
     * same order as their suffixes 01 and 03 to 07.
     */
    public static int bg_jet_card_pattern_colour_brand_01 = 2131231100;
    public static int bg_jet_card_pattern_colour_brand_03 = 2131231101;
    public static int bg_jet_card_pattern_colour_brand_04 = 2131231102;
    public static int bg_jet_card_pattern_colour_brand_05 = 2131231103;
    public static int bg_jet_card_pattern_colour_brand_06 = 2131231104;
    public static int bg_jet_card_pattern_colour_brand_07 = 2131231105;
    /**
     * The two favorite entries hold adjacent values 2131231237 and 2131231238, and the border
     * variant comes second because '2' sorts before 'b'.
     */
    public static int ic_favorite_24px = 2131231237;
    public static int ic_favorite_border_24px = 2131231238;
    /**
     * Many ic_jet entries have an iconography_jet twin with the same suffix. The pairing exists
     * only in the names: each field has its own value, so changing one leaves its twin unchanged.
     */
    public static int ic_jet_brand_logo = 2131231241;
    public static int ic_jet_brandlogo_large = 2131231242;
    public static int ic_jet_brandlogo_small = 2131231243;
    public static int ic_jet_celebrate_3_for_mozzarella = 2131231244;
    public static int ic_jet_celebrate_reward = 2131231245;
    public static int ic_jet_communicate_2_for_mozzarella = 2131231246;
    public static int ic_jet_customer_getting_notification_3_for_mozzarella = 2131231248;
    public static int ic_jet_eye_looking_large = 2131231249;
    public static int ic_jet_goodbye = 2131231250;
    public static int ic_jet_google_logo = 2131231251;
    public static int ic_jet_helping_1_for_mozzarella = 2131231252;
    public static int ic_jet_large_scale_app_down_1_for_mozzarella = 2131231253;
    public static int ic_jet_legacy_arrow_long_left = 2131231254;
    public static int ic_jet_local_legend_logo = 2131231255;
    public static int ic_jet_locked_1_for_mozzarella = 2131231256;
    /**
     * The five ic_jet_logo_full entries run from 2131231257 to 2131231261. The
     * iconography_jet_logo_full entries mirror them at 2131232654 to 2131232658, in the same
     * suffix order.
     */
    public static int ic_jet_logo_full_just_eat = 2131231257;
    public static int ic_jet_logo_full_lieferando = 2131231258;
    public static int ic_jet_logo_full_menulog = 2131231259;
    public static int ic_jet_logo_full_takeaway = 2131231260;
    public static int ic_jet_logo_full_thuisbezorgd = 2131231261;
    public static int ic_jet_looking_for_cookie = 2131231262;
    public static int ic_jet_looking_glass = 2131231263;
    public static int ic_jet_no_internet = 2131231264;
    public static int ic_jet_restaurant_logo_placeholder = 2131231267;
    public static int ic_jet_restaurant_offer = 2131231268;
    public static int ic_jet_something_went_wrong = 2131231269;
    public static int ic_jet_sorry_3_for_mozzarella = 2131231270;
    public static int ic_jet_unlocked_1_for_mozzarella = 2131231271;
    public static int ic_logo_pay_with_googlepay = 2131231288;
    public static int ic_logo_paypal = 2131231289;
    /**
     * ic_thumb_up_24px still sorts before every iconography entry because '_' precedes 'o' in
     * ASCII, so the ic_ group ends here.
     */
    public static int ic_thumb_up_24px = 2131232629;
    public static int iconography_jet_app_down = 2131232632;
    /**
     * These iconography card pattern entries reuse the six suffixes from the top of the class and
     * take consecutive values 2131232633 through 2131232638.
     */
    public static int iconography_jet_bg_card_pattern_colour_brand_01 = 2131232633;
    public static int iconography_jet_bg_card_pattern_colour_brand_03 = 2131232634;
    public static int iconography_jet_bg_card_pattern_colour_brand_04 = 2131232635;
    public static int iconography_jet_bg_card_pattern_colour_brand_05 = 2131232636;
    public static int iconography_jet_bg_card_pattern_colour_brand_06 = 2131232637;
    public static int iconography_jet_bg_card_pattern_colour_brand_07 = 2131232638;
    public static int iconography_jet_brand_logo = 2131232639;
    public static int iconography_jet_brandlogo_large = 2131232640;
    public static int iconography_jet_brandlogo_small = 2131232641;
    public static int iconography_jet_celebrate_3_for_mozzarella = 2131232642;
    public static int iconography_jet_communicate_2_for_mozzarella = 2131232645;
    public static int iconography_jet_customer_getting_notification_3_for_mozzarella = 2131232646;
    public static int iconography_jet_eye_looking_large = 2131232647;
    public static int iconography_jet_goodbye = 2131232648;
    public static int iconography_jet_google_logo = 2131232649;
    public static int iconography_jet_helping_1_for_mozzarella = 2131232650;
    public static int iconography_jet_legacy_arrow_long_left = 2131232651;
    public static int iconography_jet_local_legend_logo = 2131232652;
    public static int iconography_jet_locked_1_for_mozzarella = 2131232653;
    public static int iconography_jet_logo_full_just_eat = 2131232654;
    public static int iconography_jet_logo_full_lieferando = 2131232655;
    public static int iconography_jet_logo_full_menulog = 2131232656;
    public static int iconography_jet_logo_full_takeaway = 2131232657;
    public static int iconography_jet_logo_full_thuisbezorgd = 2131232658;
    public static int iconography_jet_looking_for_cookie = 2131232659;
    public static int iconography_jet_looking_glass = 2131232660;
    public static int iconography_jet_no_internet = 2131232661;
    public static int iconography_jet_restaurant_logo_placeholder = 2131232662;
    public static int iconography_jet_restaurant_offer = 2131232663;
    public static int iconography_jet_reward_celebration = 2131232664;
    public static int iconography_jet_something_went_wrong = 2131232666;
    public static int iconography_jet_sorry_3_for_mozzarella = 2131232667;
    public static int iconography_jet_unlocked_1_for_mozzarella = 2131232668;
    /**
     * Names with neither the ic_ nor the iconography_ prefix sort after both groups. The three
     * jet_logo entries hold consecutive values 2131232860 to 2131232862.
     */
    public static int jet_logo_just_eat = 2131232860;
    public static int jet_logo_lieferando = 2131232861;
    public static int jet_logo_menulog = 2131232862;
    public static int jet_network_connection_error = 2131232868;
    public static int jet_restaurant_illustration = 2131232869;
    /**
     * Sorts last by name and holds the largest value, 2131232998.
     */
    public static int snackbar_background = 2131232998;
}
