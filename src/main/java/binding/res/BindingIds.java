/*
 * Holds one int id, binding_reference, as a public static field that is not final.
 */
package binding.res;

public final class BindingIds {
  public static int binding_reference = 2131362055;
}
