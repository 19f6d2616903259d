package app.deferred;

import app.disposables.Disposable;

/**
 * A Disposable that adds no members or behaviour of its own.
 */
public final class NoopDisposable implements Disposable {}
