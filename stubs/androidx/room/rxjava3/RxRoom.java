// Stand-in for androidx.room:room-rxjava3's androidx.room.rxjava3.RxRoom (not served in this build's registry): only createSingle, which Room's generated DAO code calls for Single queries.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    /** A Single that runs the query when subscribed and emits its result, or its error. */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
