/*
 * Re-exports the stamps_help_bag_sad drawable id through a public static field.
 */
package app.selrotra;

public final class DrawableResources {
  public static int stamps_help_bag_sad = R.drawable.stamps_help_bag_sad;
}
