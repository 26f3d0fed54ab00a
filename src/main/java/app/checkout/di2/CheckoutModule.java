/*
 * Declares an empty final class with no fields or methods.
 */
package app.checkout.di2;

public final class CheckoutModule
{
}
