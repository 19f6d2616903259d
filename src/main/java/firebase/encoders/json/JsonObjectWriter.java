/*
 * Streams values as JSON through a JsonWriter, and encodeValue picks the format from each value's
 * runtime type. Registered ObjectEncoders and the fallback encoder get this writer back as their
 * output and call the FieldWriter methods, which write a name and then a value. ValueEncoders use
 * the ScalarWriter methods to write a bare value, so nested objects recurse through the same
 * instance. skipNulls decides whether a null named value is dropped or written as null.
 */
package firebase.encoders.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.FieldDescriptor;
import app.serial.FieldWriter;
import com.google.firebase.encoders.ObjectEncoder;
import app.serial.ScalarWriter;
import com.google.firebase.encoders.ValueEncoder;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 使用 {@link JsonWriter} 将对象编码为 JSON。
 */
public final class JsonObjectWriter implements FieldWriter, ScalarWriter {
    public final JsonWriter writer;

    /**
     * Both maps are looked up by the value's exact class, so a subclass of a registered type does
     * not match its encoder.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean skipNulls;

    public boolean active = true;

    public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * @param fieldDescriptor JSON键。
     * @param v 任何类型。
     */
    @Override
    public final FieldWriter writeObject(FieldDescriptor fieldDescriptor, Object v) throws IOException {
        // Delegates to encodeNamedValue, so a null follows the skipNulls rule and a non-null value
        // goes through encodeValue's type checks.
        return encodeNamedValue(v, fieldDescriptor.getName());
    }

    @Override
    public final FieldWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean v) throws IOException {
        // Primitive fields are always written, name first and value second, whatever skipNulls
        // says. Returning this lets field writes be chained.
        String key = fieldDescriptor.getName();
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(key);
        checkActive();
        jsonWriter.value(v);
        return this;
    }

    @Override
    public final FieldWriter writeLong(FieldDescriptor fieldDescriptor, long v) throws IOException {
        String key = fieldDescriptor.getName();
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(key);
        checkActive();
        jsonWriter.value(v);
        return this;
    }

    @Override
    public final FieldWriter writeInt(FieldDescriptor fieldDescriptor, int v) throws IOException {
        String key = fieldDescriptor.getName();
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(key);
        checkActive();
        jsonWriter.value(v);
        return this;
    }

    public final JsonObjectWriter encodeValue(Object inputObject) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // A null at the top level or as an array element is always written as null; skipNulls
        // applies only to named values.
        if (inputObject == null) {
            jsonWriter.nullValue();
            return this;
        }

        // 处理数字类型
        if (inputObject instanceof Number) {
            // Number is tested first, so boxed Integer, Long or Double values never reach a
            // registered encoder.
            jsonWriter.value((Number) inputObject);
            return this;
        }

        // 处理数组类型
        if (inputObject.getClass().isArray()) {
            if (inputObject instanceof byte[]) {
                // 字节数组使用 Base64 编码
                byte[] byteArray = (byte[]) inputObject;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks. Byte arrays are the
                // only array kind written as a string rather than a JSON array.
                jsonWriter.value(Base64.encodeToString(byteArray, 2));
                return this;
            }

            jsonWriter.beginArray();
            if (inputObject instanceof int[]) {
                int[] intArray = (int[]) inputObject;
                for (int i : intArray) {
                    jsonWriter.value(i);
                }
            } else if (inputObject instanceof long[]) {
                long[] longArray = (long[]) inputObject;
                for (long l : longArray) {
                    checkActive();
                    jsonWriter.value(l);
                }
            } else if (inputObject instanceof double[]) {
                double[] doubleArray = (double[]) inputObject;
                for (double d : doubleArray) {
                    jsonWriter.value(d);
                }
            } else if (inputObject instanceof boolean[]) {
                boolean[] booleanArray = (boolean[]) inputObject;
                for (boolean bool : booleanArray) {
                    jsonWriter.value(bool);
                }
            } else if (inputObject instanceof Number[]) {
                Number[] numberArray = (Number[]) inputObject;
                for (Number number : numberArray) {
                    encodeValue(number);
                }
            } else {
                Object[] objArray = (Object[]) inputObject;
                for (Object obj : objArray) {
                    encodeValue(obj);
                }
            }
            jsonWriter.endArray();
            return this;
        }

        // 处理集合类型
        if (inputObject instanceof Collection) {
            Collection collection = (Collection) inputObject;
            jsonWriter.beginArray();
            for (Object element : collection) {
                encodeValue(element);
            }
            jsonWriter.endArray();
            return this;
        }

        // 处理Map类型，仅支持String键
        if (inputObject instanceof Map) {
            Map map = (Map) inputObject;
            jsonWriter.beginObject();
            // Entries are written in the map's own iteration order through encodeNamedValue, so a
            // null value follows the skipNulls rule.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String name = (String) key;
                    encodeNamedValue(entry.getValue(), name);
                } catch (ClassCastException ex) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), ex);
                }
            }
            jsonWriter.endObject();
            return this;
        }

        // 处理自定义对象
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(inputObject.getClass());
        // An encoder registered for the exact class writes the fields between beginObject and
        // endObject by calling back into this writer.
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(inputObject, this);
            jsonWriter.endObject();
            return this;
        }

        // 处理值类型
        ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(inputObject.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(inputObject, this);
            return this;
        }

        // 处理枚举类型
        if (inputObject instanceof Enum) {
            String enumName = ((Enum) inputObject).name();
            checkActive();
            jsonWriter.value(enumName);
            return this;
        }

        // 其他类型使用回退编码器
        jsonWriter.beginObject();
        fallbackEncoder.encode(inputObject, this);
        jsonWriter.endObject();
        return this;
    }

    @Override
    public final ScalarWriter writeString(String s) throws IOException {
        checkActive();
        this.writer.value(s);
        return this;
    }

    @Override
    public final ScalarWriter writeFlag(boolean flag) throws IOException {
        checkActive();
        this.writer.value(flag);
        return this;
    }

    public final JsonObjectWriter encodeNamedValue(Object obj, String key) throws IOException {
        // With skipNulls true, a null value writes nothing, not even the name. For example, a
        // field "a" set to null is left out, while with skipNulls false it becomes "a":null.
        if (this.skipNulls) {
            if (obj == null) {
                return this;
            }
            checkActive();
            this.writer.name(key);
            return encodeValue(obj);
        }
        checkActive();
        this.writer.name(key);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return encodeValue(obj);
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
