package app.serial;

import java.io.IOException;

/**
 * 写入器
 *
 */
public interface ScalarWriter {


    /**
     * 写入 String
     *
     * @param value 值
     * @return 自身对象，链式调用
     */
    ScalarWriter writeString(final String value) throws IOException;


    /**
     * 写入 boolean
     *
     * @param value 值
     * @return 自身对象，链式调用
     */
    ScalarWriter writeFlag(final boolean value) throws IOException;

}
