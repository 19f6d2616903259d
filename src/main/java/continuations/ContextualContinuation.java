package continuations;

import coroutines.ContextElement;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.Interceptor;

import intrinsics.KotlinIntrinsics;

import keys.ContextKeys;

import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * A continuation with its own context, by default the completion's. It keeps the intercepted
 * continuation so that it can be released when this one finishes.
 */
public abstract class ContextualContinuation extends BaseContinuation {
    public final CoroutineContext context;
    public transient Continuation intercepted;

    public ContextualContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    public ContextualContinuation(Continuation completion) {
        // A null completion leaves the context null, and getContext then fails on first use.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext context = this.context;
        KotlinIntrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public final void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // There is nothing to release if interception never happened or returned this continuation
        // itself.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext context = this.context;
            KotlinIntrinsics.checkNotNull(context);
            int marker = Interceptor.MARKER;
            // The interceptor must be present, but the release goes straight to the dispatched continuation
            ContextElement element = context.get(ContextKeys.INTERCEPTOR);
            KotlinIntrinsics.checkNotNull(element);
            Interceptor interceptor = (Interceptor) element;
            ((DispatchedContinuation) continuation).release();
        }
        // After release the field holds the completed marker rather than the released
        // continuation.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
