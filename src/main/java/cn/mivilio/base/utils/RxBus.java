/*
 * Process-wide event bus: senders push any object into one serialized publish relay held by a
 * lazily created singleton, and subscribers get that relay as an Observable, optionally filtered
 * to one event class, delivered on the Android main thread and disposed with a lifecycle. A
 * publish relay keeps no history, so a subscriber only sees events sent after it subscribed.
 */
package cn.mivilio.base.utils;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxBus {

    private Relay<Object> mBus;

    private RxBus() {
        // toSerialized lets send be called from several threads at once while downstream still
        // receives events one at a time.
        mBus = PublishRelay.create().toSerialized();
    }

    private static class SingletonHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Relay<Object> getBus() {
        return mBus;
    }

    public static boolean hasObservers() {
        return RxBus.getInstance().getBus().hasObservers();
    }

    public static void send(Object o) {
        // Events sent while nobody is subscribed are dropped, not queued for later subscribers.
        if (hasObservers()) {
            RxBus.getInstance().getBus().accept(o);
        }
    }

    public static Observable<Object> toObservable() {
        return RxBus.getInstance().getBus();
    }

    public static <T> Observable<T> toObservable(Class<T> eventType) {
        return toObservable().ofType(eventType).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> toObservableAndBindToLifecycle(Class<T> eventType, LifecycleProvider lifecycle) {
        return toObservable(eventType).compose(lifecycle.bindToLifecycle());
    }

    public static <T> Observable<T> toObservableAndBindUntilStop(Class<T> eventType, LifecycleProvider lifecycle) {
        // Any provider that is not an RxAppCompatActivity is treated as a fragment, so
        // FragmentEvent.STOP is used for it.
        Enum event = lifecycle instanceof RxAppCompatActivity ? ActivityEvent.STOP : FragmentEvent.STOP;
        return toObservable(eventType).compose(lifecycle.bindUntilEvent(event));
    }
}
