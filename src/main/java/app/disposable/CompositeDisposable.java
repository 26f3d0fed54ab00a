/*
 * Groups disposables so they can be disposed together from any thread. add, remove and dispose
 * first read the volatile flag without locking, then re-check it under this object's monitor
 * before touching the lazily created set. dispose sets the flag and detaches the set under the
 * lock, then disposes the members outside it. After disposal, add disposes the incoming item at
 * once and remove returns false.
 */
package app.disposable;

import io.reactivex.exceptions.CompositeException;

import common.ErrorWrapper;
import common.ObjectSet;
import exceptions.FatalErrors;
import functions.ObjectChecks;
import internal.DisposableContainer;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable
        implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set back to null by dispose; read and written only while
     * holding this object's monitor.
     */
    ObjectSet<Disposable> disposables;
    /**
     * Volatile so the unlocked fast-path reads see a dispose done on another thread; it is only
     * ever set to true, never reset.
     */
    volatile boolean disposed;

    public CompositeDisposable() {
    }

    // Removes the disposable and disposes it if it was present.
    @Override
    public boolean delete(Disposable d) {
        // remove returns false once the container is disposed, so delete then leaves d alone;
        // d.dispose runs outside the lock.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        ObjectChecks.requireNonNull(d, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            // Re-check under the lock because dispose may have run between the unlocked read and
            // acquiring the monitor.
            if (disposed) {
                return false;
            }
            ObjectSet<Disposable> set = disposables;
            if (set != null && set.remove(d)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean add(Disposable d) {
        ObjectChecks.requireNonNull(d, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new ObjectSet<>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the item is disposed immediately
        // instead of being held, and false reports that it was not kept.
        d.dispose();
        return false;
    }

    void disposeAll(ObjectSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // keys() yields plain Objects, so the instanceof test skips any entry that is not a
        // Disposable, null included.
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors propagate at once; any other failure is collected so the
                    // remaining members are still disposed.
                    FatalErrors.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // Example: three members where two throw gives a CompositeException holding both,
            // thrown after all three were attempted; a single failure is rethrown through
            // ErrorWrapper.wrap instead.
            if (errors.size() == 1) {
                throw ErrorWrapper.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }
        // Runs after the monitor is released so member callbacks never execute while the lock is
        // held.
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
