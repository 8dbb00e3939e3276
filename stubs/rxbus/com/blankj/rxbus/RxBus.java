// Small replacement for the com.blankj RxBus library, with only the members this app calls: an in-process event bus.
// A subscriber's Callback receives, on the main thread, every posted event that is an instance of the Callback's
// type argument (a raw Callback receives every event).
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class RxBus {
    private static volatile RxBus sDefault;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Subscription> mSubscriptions = new ArrayList<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    /** Hands the event to every callback whose event type it matches, each on the main thread. */
    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Subscription subscription : mSubscriptions) {
                if (subscription.eventType.isInstance(event)) {
                    targets.add(subscription);
                }
            }
        }
        for (Subscription subscription : targets) {
            mMainHandler.post(() -> deliver(subscription, event));
        }
    }

    /** A callback that throws is logged and ends its subscription, as an Rx subscriber whose onNext fails. */
    private void deliver(Subscription subscription, Object event) {
        synchronized (mSubscriptions) {
            if (!mSubscriptions.contains(subscription)) return;
        }
        try {
            subscription.deliver(event);
        } catch (RuntimeException e) {
            Log.e("RxBus", "subscriber failed on " + event, e);
            synchronized (mSubscriptions) {
                mSubscriptions.remove(subscription);
            }
        }
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        Subscription subscription = new Subscription(subscriber, callback, eventTypeOf(callback));
        synchronized (mSubscriptions) {
            mSubscriptions.add(subscription);
        }
    }

    /** Ends every subscription the subscriber made. */
    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            mSubscriptions.removeIf(subscription -> subscription.subscriber == subscriber);
        }
    }

    /** The type argument the callback's class gives to Callback; Object when it gives none. */
    private static Class<?> eventTypeOf(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof ParameterizedType) {
                argument = ((ParameterizedType) argument).getRawType();
            }
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return Object.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Callback<Object> callback;
        final Class<?> eventType;

        @SuppressWarnings("unchecked")
        Subscription(Object subscriber, Callback<?> callback, Class<?> eventType) {
            this.subscriber = subscriber;
            this.callback = (Callback<Object>) callback;
            this.eventType = eventType;
        }

        void deliver(Object event) {
            callback.onEvent(event);
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
