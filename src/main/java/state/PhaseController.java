/*
 * Tracks a current phase and value, which moveTo always replaces together.
 */
package state;

import defaults.StateDefaults;

public final class PhaseController {
    public Phase phase = Phase.Initial;
    public Object value = StateDefaults.INITIAL_VALUE;

    public void moveTo(Phase phase, Object value) {
        this.phase = phase;
        this.value = value;
    }

    public boolean canReset() {
        // This is true after any moveTo, even one with null, since only the sentinel counts as
        // unset.
        return value != StateDefaults.INITIAL_VALUE;
    }
}
