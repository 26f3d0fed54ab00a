/*
 * View ids as non-final static ints, read at runtime instead of being inlined into callers. The
 * class holds only these values and no logic, and the fields are listed in no particular value
 * order.
 */
package app.reviews.res;

public final class ViewIds {
    /**
     * guideline2 to guideline5 hold consecutive values from 2131362774 to 2131362777 but are
     * declared out of that order.
     */
    public static int guideline5 = 2131362777;

    public static int actionButton = 2131361851;

    /**
     * textView, textView2 and textView3 hold the consecutive values 2131363612, 2131363613 and
     * 2131363614.
     */
    public static int textView2 = 2131363613;

    public static int averageTextView = 2131362015;

    public static int restaurantCommentTextView = 2131363371;

    public static int reportReviewButton = 2131363362;

    public static int restaurantBoxView = 2131363370;

    public static int progress_rating = 2131363328;

    public static int textView = 2131363612;

    public static int nameTextView = 2131363162;

    public static int guideline2 = 2131362774;

    public static int reviewsButton = 2131363390;

    public static int coordinatorContainer = 2131362426;

    public static int textView3 = 2131363614;

    public static int background = 2131362020;

    public static int appbarLayout = 2131361991;

    public static int guideline3 = 2131362775;

    public static int circleImageView = 2131362234;

    public static int recyclerView = 2131363352;

    public static int averageHeader = 2131362014;

    public static int dateTextView = 2131362493;

    public static int basedOnTextView = 2131362028;

    public static int guideline4 = 2131362776;

    public static int showMoreButton = 2131363499;

    public static int toolbar = 2131363685;

    public static int titleTextView = 2131363682;

    public static int reviewsDeclarationInfoImageView = 2131363391;

    public static int reportRestaurantCommentButton = 2131363361;

    public static int topItemMargin = 2131363691;

    public static int reviewTextView = 2131363389;

    public static int restaurantNameTextView = 2131363378;

    public static int toolbarLayout = 2131363686;

    public static int ratingBar = 2131363347;

    public static int marginGuide = 2131363065;
}
