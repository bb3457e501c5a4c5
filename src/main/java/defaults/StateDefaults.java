/*
 * Holds a sentinel object that marks a value as never set.
 */
package defaults;

public final class StateDefaults {
    // Compared by identity: no other value equals it
    public static final Object INITIAL_VALUE = new Object();
}
