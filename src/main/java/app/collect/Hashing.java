package app.collect;

final class Hashing {
    // Scrambles the bits of a hash code so that they spread across buckets.
    static int smear(int hashCode) {
        // Int products wrap on overflow; the rotation moves low bits upward.
        return 461845907 * Integer.rotateLeft(hashCode * -862048943, 15);
    }
}
