package com.zalletor.sga.helpers;

import java.lang.reflect.Field;
import java.util.List;

public class ListHelper {

    /**
     * Returns the first item in the given List whose field value matches,
     * or null if no such item exists or the field cannot be read
     */
    public static <T,C> T FirstOrDefault(List<T> list, String fieldName, C matchingValue) {
        try {
            // Any failure ends the whole search with null, even if a later item would match; this
            // includes an item lacking the field or a null matchingValue.
            for (T item : list) {
                Field field = item.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                Object necessaryField = field.get(item);
                if (matchingValue.equals(necessaryField)) return item;
            }
        } catch (Exception ex) {

        }
        return null;
    }
}
