/*
 * Package-private Initializer type that adds no fields or methods of its own.
 */
package vision.tflite;

final class FallbackInitializer implements Initializer {
}
