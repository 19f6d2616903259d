package app.exercise.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended query call on the DAO, so the call can be resumed.
 */
public final class ExerciseQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExerciseCoroutineDao this$0;

    public ExerciseQueryContinuation(ExerciseCoroutineDao exerciseCoroutineDao, Continuation continuation) {
        super(continuation);
        this.this$0 = exerciseCoroutineDao;
    }

    // Stores the resumed value, flags the call as resumed and re-enters the suspend query
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits of label intact and only sets the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.query(0L, this);
    }
}
