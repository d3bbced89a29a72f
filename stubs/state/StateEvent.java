/** Stand-in for folded-in outside library code (not served): a state event. */
package state;

/** Type only. */
public class StateEvent {
}
