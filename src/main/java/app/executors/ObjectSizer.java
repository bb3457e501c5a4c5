/*
 * Reports how many bytes an object takes once serialized, as an int.
 */
package app.executors;

public interface ObjectSizer {
    int getSerializedSize(Object obj);
}
