package app.res;

/** Layout Resources */
public final class LayoutRes {

  /** app:layout/activity_main_fragment */
  public static int activity_main_fragment = 2131558449;

  /** app:layout/feature_result_dialog */
  public static int feature_result_dialog = 2131558569;

  /** app:layout/fragment_afl */
  public static int fragment_afl = 2131558572;

  /** app:layout/fragment_backend_sender */
  public static int fragment_backend_sender = 2131558575;

  /** app:layout/fragment_id_verification */
  public static int fragment_id_verification = 2131558593;

  /** app:layout/fragment_lobby_sample */
  public static int fragment_lobby_sample = 2131558595;

  /** app:layout/fragment_open_camera */
  public static int fragment_open_camera = 2131558605;

  /** app:layout/my_fragment_layout */
  public static int my_fragment_layout = 2131558822;
}
