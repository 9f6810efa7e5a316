/*
 * Declares a writer that emits primitives, strings and serialized objects. It opens nested object
 * writers or array sinks for a descriptor, marks a field by descriptor and element index, exposes
 * its output and is closed once writing ends.
 */
package app.messaging.encoding;

import schema.TypeDescriptor;

import serial.ValueSerializer;

import output.EncoderOutput;

public interface ValueWriter {
    void writeDouble(double value);

    void writeFloat(float value);

    void writeLong(long value);

    void writeObject(ValueSerializer serializer, Object value);

    ValueWriter beginObject(TypeDescriptor descriptor);

    ObjectSink beginArray(TypeDescriptor descriptor);

    void writeInt(int value);

    void writeShort(short value);

    void writeByte(byte value);

    void writeBoolean(boolean value);

    void writeString(String value);

    void writeChar(char value);

    void writeField(TypeDescriptor descriptor, int elementIndex);

    EncoderOutput getOutput();

    void close();
}
