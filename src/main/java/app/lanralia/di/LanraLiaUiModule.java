/*
 * Declares an empty final class with no members or bindings.
 */
package app.lanralia.di;

public final class LanraLiaUiModule {

}
