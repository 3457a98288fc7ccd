/*
 * Deep-copies a list by writing it with Java object serialization into an in-memory byte array and
 * reading it back, so the copy shares no element objects with the source.
 */
package com.symevan.shop.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * 描述：List--深度复制
 */
public class ListCopyUtils {

    /**
     * 对List的deepCopy，要想调用此工具类，List内的必须是实现Serializable接口
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        List<T> dest = null;
        ObjectOutputStream out = null;
        ObjectInputStream in = null;
        try {

            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

            out = new ObjectOutputStream(byteOut);

            // The list class and every element must be Serializable. Otherwise writeObject throws,
            // the trace is printed, and null is returned.
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());

            in = new ObjectInputStream(byteIn);

            // readObject returns Object, hence the unchecked cast.
            dest = (List<T>) in.readObject();

            out.close();
            in.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dest;

    }
}
