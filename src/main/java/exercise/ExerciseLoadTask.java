/*
 * Loads one exercise by id as a resumable coroutine body. Each run starts from label 0, queries
 * the repository of the view model, and then switches to the main dispatcher to hand the result to
 * SaveExerciseCoroutine. label records which suspension point was reached, so invokeSuspend can
 * continue from the right place when it is resumed.
 */
package exercise;

import com.belreza.antistress.alti.data.models.ExerciseEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that loads one exercise by id from the view model's repository, then publishes it
 * on the main thread through SaveExerciseCoroutine.
 */
public final class ExerciseLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the query, 1 after it, 2 after the main-thread hand-off.
     */
    public int label;
    public final ExerciseViewModel viewModel;
    public final long id;

    /**
     * Arity 2 matches the scope and continuation taken by invoke.
     */
    public ExerciseLoadTask(ExerciseViewModel viewModel, long id, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
    }

    /**
     * Makes a fresh instance with label 0, so each launch runs from the start instead of reusing
     * this one's state.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ExerciseLoadTask(viewModel, id, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the coroutine scope, which the body does not use. Unit is the initial resume
        // value, and label 0 ignores it.
        return ((ExerciseLoadTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // obj is the value this step resumes with. throwOnFailure rethrows it if it holds a
        // failure from the previous step.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                // label is set before the call, so a suspended query resumes at case 1 with the
                // loaded entity in obj.
                obj = viewModel.db.query(id, this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            // Resumed after a suspended query: obj is the entity, and the code falls through to
            // the main-thread step.
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Resumed after a suspended withContext; nothing remains to do.
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set before withContext so that a suspended hand-off resumes at case 2. A null completion
        // is passed because withContext runs SaveExerciseCoroutine itself.
        label = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), new SaveExerciseCoroutine(viewModel, (ExerciseEntity) obj, null), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
