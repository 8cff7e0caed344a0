// Stand-in for androidx.room:room-rxjava2 (RxRoom), which no registry here serves: the one helper
// that Room's generated DAOs call for a Single query, and the marker Room's compiler looks for.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
