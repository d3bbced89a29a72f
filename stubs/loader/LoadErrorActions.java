/** Stand-in for folded-in outside library code (media player library, not served): the loader's error actions. */
package loader;

/** The no-retry action. */
public final class LoadErrorActions {
    public static final LoadErrorAction NO_RETRY = new LoadErrorAction();
}
