/*
 * Three named animation identifiers, each read through its field name.
 */
package app.resources13;

/**
 * Animation resource IDs.
 */
public final class AnimationRes {


  public static int age_verification_close_exit = 2130771981;
  public static int age_verification_open_enter = 2130771982;
  public static int no_anim = 2130772029;
}
