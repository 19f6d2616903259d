/*
 * A second TypeToken that captures the same MessageEntity list type for Gson at runtime.
 */
package com.belreza.antistress.alti.repo.db;

import com.google.gson.reflect.TypeToken;
import com.belreza.antistress.alti.data.models.MessageEntity;

import java.util.List;

public final class Converters$toMessages$type$1 extends TypeToken<List<? extends MessageEntity>> {
}
