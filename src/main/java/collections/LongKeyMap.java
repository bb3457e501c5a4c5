/*
 * A HashMap from Long keys to Long values that adds no behaviour.
 */
package collections;

import java.util.HashMap;

public final class LongKeyMap extends HashMap<Long, Long> {
}
