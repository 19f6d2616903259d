package app.exercise.data;

import com.belreza.antistress.alti.data.models.ExerciseEntity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

/**
 * Suspend repository over the exercise DAO: one exercise by id, the whole list, and the import of
 * a list that replaces what is stored.
 */
public final class ExerciseCoroutineDao {
    public final ExerciseDao dao;

    public ExerciseCoroutineDao(ExerciseDao dao) {
        this.dao = dao;
    }

    // suspend fun query(id): the first row with this id; throws if there is none
    public final Object query(long id, Continuation continuation) {
        ExerciseQueryContinuation cont;
        if (continuation instanceof ExerciseQueryContinuation && (((ExerciseQueryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ExerciseQueryContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ExerciseQueryContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.label = 1;
                result = dao.getById(id, cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return (ExerciseEntity) ((List) result).get(0);
    }

    // suspend fun getAll(): every stored exercise
    public final Object getAll(Continuation continuation) {
        return dao.getAll(continuation);
    }

    // suspend fun insertAll(list): the stored exercises become exactly this list
    public final Object insertAll(List<ExerciseEntity> exercises, Continuation continuation) {
        dao.deleteAll();
        dao.insertAll(exercises);
        return Unit.INSTANCE;
    }
}
