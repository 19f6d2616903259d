/*
 * Subclassing TypeToken keeps List<Object> available at runtime for Gson despite erasure.
 */
package com.belreza.antistress.alti.utils.extentions;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ExtentionsKt$fromPrettyJsonList$1 extends TypeToken<List<Object>> {
}
