/*
 * Layout resource ids as non-final static ints, so callers read each field at runtime instead of
 * inlining a constant.
 */
package app.reviews.res;

public final class LayoutIds {
    public static int activity_reviews_deeplink = 2131558456;

    public static int item_reviews_error = 2131558709;

    public static int item_global_review = 2131558694;

    public static int activity_reviews = 2131558455;

    public static int item_reviews_progress = 2131558710;
}
