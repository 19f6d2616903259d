package app.serial;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * 写入器
 *
 */
public interface FieldWriter {


    /**
     * 写入 boolean field
     *
     * @param field 字段
     * @param value 值
     * @return 自身对象，链式调用
     */
    FieldWriter writeBoolean(final FieldDescriptor field, final boolean value) throws IOException;

    /**
     * 写入 long field
     *
     * @param field 字段
     * @param value 值
     * @return 自身对象，链式调用
     */
    FieldWriter writeLong(final FieldDescriptor field, final long value) throws IOException;

    /**
     * 写入 int field
     *
     * @param field 字段
     * @param value 值
     * @return 自身对象，链式调用
     */
    FieldWriter writeInt(final FieldDescriptor field, final int value) throws IOException;

    /**
     * 写入 Object field
     *
     * @param field 字段
     * @param value 值
     * @return 自身对象，链式调用
     */
    FieldWriter writeObject(final FieldDescriptor field, final Object value) throws IOException;

}
