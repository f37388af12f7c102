/*
 * Converts a Serializable object graph to text through Java serialization and ShareDataCodec, and
 * back. Both directions print the stack trace and return null on any failure, so null means either
 * empty input or a failed conversion.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import com.albeza.common.lib.encrypt.ShareDataCodec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象序列化为 Base64 文本，及其反序列化
 */
public final class SerializeUtil {

    private SerializeUtil() {
    }

    public static String serialize(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Every object in the graph must be Serializable; otherwise NotSerializableException
            // leads to a null result.
            out.writeObject(object);
            // Closing first flushes the object stream's buffered data into bytes before the array
            // is read.
            out.close();
            // ShareDataCodec turns the bytes into text so they can be stored as a string.
            return ShareDataCodec.encode(bytes.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 没有数据或无法还原时返回 null
     */
    public static Object deserialize(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(ShareDataCodec.decode(text)));
            // The caller must cast the result. The class must be on the classpath, or
            // ClassNotFoundException yields null.
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
