/*
 * Contract for content that resolves key-path matches into an accumulator and accepts value
 * callbacks for properties.
 */
package app.animation2;

import java.util.List;

import value.LottieValueCallback;

public interface KeyPathElementContent {
  void resolveKeyPath(IntSnapshot keyPath, int depth, List<IntSnapshot> accumulator,
                      IntSnapshot currentPartialKeyPath);

  <T> void setValue(T property, LottieValueCallback<T> callback);
}
