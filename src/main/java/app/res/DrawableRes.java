package app.res;

/** Drawable Resources */
public final class DrawableRes {

  /** app:drawable/camera_permission_image */
  public static int camera_permission_image = 2131231129;

  /** app:drawable/capturing_id */
  public static int capturing_id = 2131231130;

  /** app:drawable/check_circle */
  public static int check_circle = 2131231132;

  /** app:drawable/id_info_image */
  public static int id_info_image = 2131232669;
}
