package lazy;

import kotlin.Lazy;

/** A view model (or any value) created on first use. */
public final class LazyViewModelHolder implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public LazyViewModelHolder(Lazy<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
