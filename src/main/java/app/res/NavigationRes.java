package app.res;

/** Navigation Resource */
public final class NavigationRes {

  /** app:navigation/navigation_graph */
  public static int navigation_graph = 2131820549;
}
