/*
 * The phases a PhaseController can be in, and Initial is the only one.
 */
package state;

public enum Phase {
    Initial
}
