/*
 * Declares a final class with no members; it holds no state and does nothing.
 */
package app.language.di;

public final class LanguageDiHolder {
}
