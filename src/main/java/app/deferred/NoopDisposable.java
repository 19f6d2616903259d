/*
 * Disposable handle whose dispose call has no effect at all.
 */
package app.deferred;

import kotlinx.coroutines.DisposableHandle;

public final class NoopDisposable implements DisposableHandle {
    @Override
    public void dispose() {
    }
}
