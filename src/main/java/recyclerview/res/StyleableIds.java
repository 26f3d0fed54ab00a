/*
 * Pairs a twelve-entry attribute array with index constants that locate each attribute in it; for
 * example RecyclerView_fastScrollEnabled is 3, and RecyclerView[3] is 2130969155, the same value
 * as AttrIds.fastScrollEnabled.
 */
package recyclerview.res;

public final class StyleableIds {
  public static int RecyclerView_android_clipToPadding = 1;

  public static int RecyclerView_android_descendantFocusability = 2;

  public static int RecyclerView_android_orientation = 0;

  public static int RecyclerView_fastScrollEnabled = 3;

  public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

  public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

  public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

  public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

  public static int RecyclerView_layoutManager = 8;

  public static int RecyclerView_reverseLayout = 9;

  public static int RecyclerView_spanCount = 10;

  public static int RecyclerView_stackFromEnd = 11;

  /**
   * Entries are kept in ascending order; inserting or reordering one shifts later positions and
   * breaks the index constants above unless they move too.
   */
  public static int[] RecyclerView = new int[] {
    16842948, 16842987, 16842993, 2130969155, 2130969156, 
    2130969157, 2130969158, 2130969159, 2130969529, 2130969932, 
    2130970014, 2130970032
  };
}
