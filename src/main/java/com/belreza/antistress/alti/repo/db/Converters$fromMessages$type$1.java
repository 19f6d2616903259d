/*
 * A TypeToken subclass that keeps List<? extends MessageEntity> visible to Gson at runtime despite
 * erasure.
 */
package com.belreza.antistress.alti.repo.db;

import com.google.gson.reflect.TypeToken;
import com.belreza.antistress.alti.data.models.MessageEntity;

import java.util.List;

public final class Converters$fromMessages$type$1 extends TypeToken<List<? extends MessageEntity>> {
}
