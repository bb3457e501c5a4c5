/*
 * An append-only byte store: write copies into an array that grows by the written length, so 3
 * bytes plus 2 gives size 5.
 */
package transport;

import java.util.Arrays;

public final class Buffer {
    public long size;
    byte[] data = new byte[0];

    public void write(byte[] bytes) {
        data = Arrays.copyOf(data, data.length + bytes.length);
        System.arraycopy(bytes, 0, data, data.length - bytes.length, bytes.length);
        size = data.length;
    }
}
