/*
 * An empty final class with no state or behaviour.
 */
package stubs;

public final class StubValue {
}
