/*
 * Keeps one process-wide, size-bounded cache of Lottie compositions keyed by string, shared
 * through getInstance; get and put both treat a null key as absent, and clear empties it.
 */
package app.animation2;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public class CompositionCache {

  private static final CompositionCache INSTANCE = new CompositionCache();

  /**
   * Each entry counts as one, so at most 20 compositions stay cached before the least recently
   * used is evicted.
   */
  private final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  CompositionCache() {
  }

  public static CompositionCache getInstance() {
    return INSTANCE;
  }

  public void clear() {
    cache.evictAll();
  }

  public LottieComposition get(String cacheKey) {
    // LruCache rejects null keys with an exception, so a null key is treated here as a miss, and
    // as a no-op in put.
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void put(String cacheKey, LottieComposition composition) {
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }
}
