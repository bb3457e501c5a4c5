/*
 * Lets a message report its serialized size in bytes, as an int.
 */
package app.messages;

public interface DefaultKindPayload {
    int serializedSize();
}
