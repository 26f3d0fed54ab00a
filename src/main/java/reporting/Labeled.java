package reporting;

/**
 * Anything that can return a text label for itself.
 */
public interface Labeled {
  String getLabel();
}
