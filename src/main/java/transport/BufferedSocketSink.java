/*
 * Groups a Sink, a fresh Buffer, the socket and the ClientTransport that takes exceptions, and
 * holds only these references.
 */
package transport;

import java.net.Socket;

public final class BufferedSocketSink {
    public final Sink sink;
    public final Buffer buffer = new Buffer();
    public final Socket socket;
    public final ClientTransport exceptionHandler;

    public BufferedSocketSink(Sink sink, Socket socket, ClientTransport exceptionHandler) {
        this.sink = sink;
        this.socket = socket;
        this.exceptionHandler = exceptionHandler;
    }
}
