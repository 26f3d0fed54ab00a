/*
 * Holds one int identifier for each entry named under app:id in its doc comment, so code can refer
 * to an entry by field name instead of by number. The fields are listed in name order, their
 * values rise, and no value repeats. The IdRes field navigation_graph and the NavigationRes field
 * of the same name hold different values, so the class qualifier decides which number a caller
 * gets.
 */
package app.res;

/**
 * Every field is static but not final. The values are therefore not compile-time constants: they
 * are read at run time rather than inlined into callers, and they cannot serve as switch case
 * labels. Any code can also reassign a field, which changes the value every later reader sees. The
 * class has no explicit constructor, so the default public one applies, but all state is static.
 */
public final class IdRes {

  /** app:id/action_lobbyFragment_to_smartDocumentFragment */
  public static int action_lobbyFragment_to_smartDocumentFragment = 2131361878;

  /** app:id/au10Fragment */
  public static int au10Fragment = 2131362008;

  /** app:id/backend */
  public static int backend = 2131362018;

  /** app:id/backendTypeSpinner */
  public static int backendTypeSpinner = 2131362019;

  /** app:id/capture */
  public static int capture = 2131362169;

  /** app:id/description */
  public static int description = 2131362538;

  /** app:id/details */
  public static int details = 2131362545;

  /** app:id/divider2 */
  public static int divider2 = 2131362581;

  /** app:id/exifdatatv */
  public static int exifdatatv = 2131362678;

  /** app:id/fragmentContainerView */
  public static int fragmentContainerView = 2131362731;

  /** app:id/fragmentHost */
  public static int fragmentHost = 2131362732;

  /** app:id/fragmentIdVerification */
  public static int fragmentIdVerification = 2131362733;

  /** app:id/frameLayout */
  public static int frameLayout = 2131362738;

  /** app:id/front_of_id */
  public static int front_of_id = 2131362740;

  /** app:id/header */
  public static int header = 2131362784;

  /** app:id/id_front_iv */
  public static int id_front_iv = 2131362816;

  /** app:id/image */
  public static int image = 2131362821;

  /** app:id/instructions */
  public static int instructions = 2131362856;

  /** app:id/lobbyFragment */
  public static int lobbyFragment = 2131362997;

  /** app:id/nav_host_fragment */
  public static int nav_host_fragment = 2131363169;

  /** app:id/navigation_graph */
  public static int navigation_graph = 2131363177;

  /** app:id/overlay */
  public static int overlay = 2131363252;

  /** app:id/passable_view_group */
  public static int passable_view_group = 2131363265;

  /** app:id/progressBar */
  public static int progressBar = 2131363318;

  /** app:id/progress_background */
  public static int progress_background = 2131363321;

  /** app:id/relativeLayout */
  public static int relativeLayout = 2131363357;

  /** app:id/scan_nfc */
  public static int scan_nfc = 2131363416;

  /** app:id/send */
  public static int send = 2131363462;

  /** app:id/smartDocumentFragment */
  public static int smartDocumentFragment = 2131363511;

  /** app:id/start_au10Fragment */
  public static int start_au10Fragment = 2131363556;

  /** app:id/step_header */
  public static int step_header = 2131363564;

  /** app:id/title */
  public static int title = 2131363678;
}
