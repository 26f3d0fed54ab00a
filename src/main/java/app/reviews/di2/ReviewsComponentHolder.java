/*
 * Declares a final class with no fields or methods.
 */
package app.reviews.di2;

public final class ReviewsComponentHolder {
  
}
