/*
 * Writes the front of a Buffer to an OutputStream and then drops those bytes from the buffer.
 */
package transport;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class Sink {
    private final OutputStream out;

    public Sink(OutputStream out) {
        this.out = out;
    }

    public void write(Buffer source, long byteCount) throws IOException {
        // byteCount is cut to an int and can't be more than the buffered length: with 5 buffered
        // and 3 written, 2 remain and size becomes 2.
        int count = (int) byteCount;
        out.write(source.data, 0, count);
        source.data = Arrays.copyOfRange(source.data, count, source.data.length);
        source.size = source.data.length;
    }

    public void close() throws IOException {
        out.close();
    }
}
