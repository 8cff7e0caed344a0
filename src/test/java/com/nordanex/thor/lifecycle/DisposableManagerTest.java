/*
 * Checks that DisposableManager.dispose disposes everything added so far, and that the manager
 * still works afterwards: something added after a dispose stays live until the next dispose. A
 * disposed CompositeDisposable would instead dispose it at once.
 */
package com.nordanex.thor.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import org.junit.Test;

public class DisposableManagerTest {
    @Test
    public void disposeEndsWhatWasAddedAndTheManagerStaysUsable() {
        DisposableManager manager = new DisposableManager();
        Disposable first = Disposables.empty();
        manager.add(first);
        manager.dispose();
        assertTrue(first.isDisposed());

        Disposable later = Disposables.empty();
        manager.add(later);
        assertFalse(later.isDisposed());
        manager.dispose();
        assertTrue(later.isDisposed());
    }
}
