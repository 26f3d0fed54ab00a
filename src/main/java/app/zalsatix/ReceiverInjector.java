/*
 * Field-injection helpers for ZalsaTixBinder: each static method writes one dependency straight
 * into a field of the given binder, replacing any earlier value.
 */
package app.zalsatix;

public final class ReceiverInjector {

  public static void injectHandler(
      ZalsaTixBinder zalsaTixBinder,
      PostOrderContentCardViewModelFactory postOrderContentCardViewModelFactory) {
    zalsaTixBinder.viewModelFactory = postOrderContentCardViewModelFactory;
  }

  public static void injectDelegate(
      ZalsaTixBinder zalsaTixBinder,
      PostOrderContentCardBinder postOrderContentCardBinder) {
    zalsaTixBinder.zalsaTixViewBinder = postOrderContentCardBinder;
  }
}
