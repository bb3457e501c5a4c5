/*
 * Turns values into bytes and back with Java object serialization: encode writes one object into a
 * fresh buffer, and decode reads one object from the buffer's remaining bytes.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public class MessageCodec {
    public ByteBuffer encode(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream at the end of the try flushes its data before toByteArray reads it.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value that can't be serialized comes out as an IllegalArgumentException that wraps
            // the IOException.
            throw new IllegalArgumentException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decode(ByteBuffer message) {
        byte[] bytes = new byte[message.remaining()];
        // This consumes the buffer up to its limit, so decoding the same buffer again finds no
        // bytes and fails.
        message.get(bytes);
        try {
            return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
