/*
 * Holds ten attribute ids; nine of them reappear as entries of StyleableIds.RecyclerView, for
 * example fastScrollEnabled 2130969155 at index 3, so a value changed here alone would no longer
 * match that array.
 */
package recyclerview.res;

public final class AttrIds {
  public static int fastScrollEnabled = 2130969155;

  public static int fastScrollHorizontalThumbDrawable = 2130969156;

  public static int fastScrollHorizontalTrackDrawable = 2130969157;

  public static int fastScrollVerticalThumbDrawable = 2130969158;

  public static int fastScrollVerticalTrackDrawable = 2130969159;

  public static int layoutManager = 2130969529;

  public static int recyclerViewStyle = 2130969925;

  public static int reverseLayout = 2130969932;

  public static int spanCount = 2130970014;

  public static int stackFromEnd = 2130970032;
}
