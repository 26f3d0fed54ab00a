/*
 * Two-method contract implemented by AtomicReferenceDisposable and CompositeDisposable: dispose,
 * and isDisposed to query the resulting state.
 */
package app.disposable;

public interface Disposable {

  void dispose();

  boolean isDisposed();
}
