package remote.binder;

/**
 * Holds a resource id.
 */
public final class ResourceIds {
  /**
   * Field is public, mutable and non-final, so any code can reassign it at runtime.
   */
  public static int resourceId = 2131165201;
}
