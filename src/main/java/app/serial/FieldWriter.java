package app.serial;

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
    FieldWriter writeBoolean(final Field field, final boolean value) throws IOException;

    /**
     * 写入 long field
     *
     * @param field 字段
     * @param value 值
     * @return 自身对象，链式调用
     */
    FieldWriter writeLong(final Field field, final long value) throws IOException;

    /**
     * 写入 int field
     *
     * @param field 字段
     * @param value 值
     * @return 自身对象，链式调用
     */
    FieldWriter writeInt(final Field field, final int value) throws IOException;

    /**
     * 写入 Object field
     *
     * @param field 字段
     * @param value 值
     * @return 自身对象，链式调用
     */
    FieldWriter writeObject(final Field field, final Object value) throws IOException;

}
