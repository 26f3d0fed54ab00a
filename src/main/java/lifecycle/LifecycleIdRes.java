/*
 * Exposes one R.id identifier as a reassignable static int field.
 */
package lifecycle;

public final class LifecycleIdRes {
  public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
