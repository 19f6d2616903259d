/*
 * Coroutine body that hands one ExerciseEntity to the view model's entityLiveData. create makes a
 * fresh instance bound to the given continuation, and invoke runs that instance's invokeSuspend
 * straight away. invokeSuspend checks the resume result and then sends the entity.
 */
package exercise;

import kotlin.ResultKt;
import com.belreza.antistress.alti.data.models.ExerciseEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class SaveExerciseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExerciseViewModel state;
    public final ExerciseEntity entity;

    public SaveExerciseCoroutine(ExerciseViewModel state, ExerciseEntity entity, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.entity = entity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveExerciseCoroutine(state, entity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation d2 = (Continuation) obj2;
        // invoke discards invokeSuspend's result and returns Unit itself. The body has no
        // suspension point, so it finishes within this call.
        SaveExerciseCoroutine coroutine = (SaveExerciseCoroutine) create(obj, d2);
        Unit value = Unit.INSTANCE;
        coroutine.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so send runs only
        // on success.
        ResultKt.throwOnFailure(obj);

        ExerciseViewModel exerciseViewModel = state;
        ExerciseEntity exerciseEntity = entity;
        exerciseViewModel.entityLiveData.send(exerciseEntity);

        return Unit.INSTANCE;
    }
}
