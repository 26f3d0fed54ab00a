/*
 * Holds two named int view tag identifiers, read by field name.
 */
package app.ui.tags;

public final class ViewTags {

  public static int is_pooling_container_tag=2131362861;
  public static int pooling_container_listener_holder_tag=2131363292;
}
