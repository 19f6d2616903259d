/*
 * A continuation base that carries its own coroutine context and holds the continuation its
 * interceptor wrapped it in, if any. When the continuation finishes, releaseIntercepted hands that
 * wrapper back to the context's interceptor and replaces the reference with the shared completed
 * marker. Subclasses use only these two fields.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

import intrinsics.KotlinIntrinsics;

import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class ContextualContinuation extends BaseContinuationImpl {
    public final CoroutineContext context;
    public transient Continuation intercepted;

    public ContextualContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    public ContextualContinuation(Continuation completion) {
        // The context comes from the completion, so a null completion leaves a null context, and
        // getContext then fails its not-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext context = this.context;
        KotlinIntrinsics.checkNotNull(context);
        return context;
    }

    @Override
    protected final void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing is released when interception never happened or when the interceptor returned
        // this continuation unchanged.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext context = this.context;
            KotlinIntrinsics.checkNotNull(context);
            // The interceptor must be present; it releases the intercepted continuation
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            KotlinIntrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            interceptor.releaseInterceptedContinuation(continuation);
        }
        // This runs whether or not a release happened, dropping the link to the intercepted
        // continuation.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
