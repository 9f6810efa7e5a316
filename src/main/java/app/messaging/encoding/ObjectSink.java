/*
 * Declares a target that stores, checks for and removes values keyed by a type descriptor, with
 * set also taking an element index.
 */
package app.messaging.encoding;

import schema.TypeDescriptor;

public interface ObjectSink {
    void set(TypeDescriptor field, int index, Object value);

    boolean contains(TypeDescriptor field);

    void remove(TypeDescriptor field);
}
