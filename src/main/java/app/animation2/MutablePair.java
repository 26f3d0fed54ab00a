/*
 * Reusable two-slot holder whose contents are replaced through assign, and which compares itself
 * against androidx Pair.
 */
package app.animation2;

import androidx.core.util.Pair;

public class MutablePair<T> {
  T first;
  T second;

  private static boolean objectsEqual(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public void assign(T first, T second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    // Only androidx Pair instances can be equal; each slot is compared with null-safe equality.
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair<?, ?> p = (Pair<?, ?>) o;
    return objectsEqual(p.first, first) && objectsEqual(p.second, second);
  }

  @Override
  public int hashCode() {
    // Null slots hash as 0 and the two hashes are XORed, so swapped pairs hash alike and the hash
    // changes after assign.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
