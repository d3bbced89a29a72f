/** Stand-in for the maker's framework class (not served): RxUtil. */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a piece of work off the main thread and hands what it emits back to the main thread.
 */
public class RxUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs {@code callback.doBackground} on an I/O thread; each value it emits reaches
     * {@code callback.accept} on the main thread (through a Handler on the main looper).
     */
    public static <T> Disposable create(Callback<T> callback) {
        return Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(MAIN::post))
                .subscribe(callback::accept, e -> Log.e("RxUtil", "background work failed", e));
    }

    /** The two halves of a piece of work: in the background, then on the main thread. */
    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
