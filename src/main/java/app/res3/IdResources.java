package app.res3;

/**
 * Declaration order is not numeric order; zalleFenFinderIndicator is listed last but has the
 * smallest value.
 */
public final class IdResources {
        public static int button_negative             = 2131362136;
        public static int button_positive             = 2131362142;
        public static int description                 = 2131362538;
        public static int title                       = 2131363678;
        public static int zalleFenFinderIndicator = 2131361904;
}
