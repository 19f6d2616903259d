/*
 * Subclassing Gson's TypeToken keeps the generic type List<? extends ExerciseEntity> readable at
 * runtime for Gson.
 */
package com.belreza.antistress.alti.ui.activities.splash;

import com.google.gson.reflect.TypeToken;
import com.belreza.antistress.alti.data.models.ExerciseEntity;

import java.util.List;

public final class ExerciseListToken extends TypeToken<List<? extends ExerciseEntity>> {
}
