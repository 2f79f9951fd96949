package dfcy.com.creditcard.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Rx 线程切换工具
 */
public class RxUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs work on the main (UI) thread by posting it to the main looper.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN_HANDLER.post(command);
        }
    });

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread.
     */
    public static <T> Single.Transformer<T, T> applySchedulers() {
        return new Single.Transformer<T, T>() {
            @Override
            public Single<T> call(Single<T> single) {
                return single.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
            }
        };
    }

    /**
     * Runs action on the main thread after delayMillis without holding that thread meanwhile;
     * unsubscribing the answer first cancels it.
     */
    public static Subscription runLater(final Runnable action, long delayMillis) {
        MAIN_HANDLER.postDelayed(action, delayMillis);
        return Subscriptions.create(new Action0() {
            @Override
            public void call() {
                MAIN_HANDLER.removeCallbacks(action);
            }
        });
    }

    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
