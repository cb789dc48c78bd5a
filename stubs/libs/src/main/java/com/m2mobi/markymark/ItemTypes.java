// Stand-in for com.m2mobi:markymark (Markdown to views): finds which item class a display item
// handles, from the type arguments it implements DisplayItem or InlineDisplayItem with.
package com.m2mobi.markymark;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ItemTypes {
    private ItemTypes() {
    }

    /** The type argument at index of the display interface that type (or a supertype) implements. */
    static Class<?> handledBy(Class<?> type, Class<?> displayInterface, int index) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Type implemented : c.getGenericInterfaces()) {
                if (implemented instanceof ParameterizedType
                        && ((ParameterizedType) implemented).getRawType() == displayInterface) {
                    Type argument = ((ParameterizedType) implemented).getActualTypeArguments()[index];
                    if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
                    if (argument instanceof Class) return (Class<?>) argument;
                }
            }
        }
        throw new IllegalArgumentException(type + " does not name the item type it displays");
    }

    /** The value kept for the item's class or its nearest superclass, or null. */
    static <V> V lookup(java.util.Map<Class<?>, V> byType, Class<?> itemType) {
        for (Class<?> c = itemType; c != null; c = c.getSuperclass()) {
            V value = byType.get(c);
            if (value != null) return value;
        }
        return null;
    }
}
