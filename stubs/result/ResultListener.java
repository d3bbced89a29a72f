/** Stand-in for folded-in outside library code (not served): a result callback. */
package result;

/** Told of a result or an error. */
public interface ResultListener {
    void onSuccess(Object result);

    void onError(Exception exception);
}
