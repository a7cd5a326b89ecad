/*
 * Stand-in for the settable future that the Play Billing library carries. Its state i is null while
 * pending, an h0_2 while it follows another future, then the result, an e0_2 failure or a d0_2
 * cancellation.
 */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class n0_2 implements zzec {
    /** Changes the state of a future only if it still is the expected one. */
    public static final class StateSwap {
        public boolean x(n0_2 future, Object expected, Object update) {
            synchronized (future) {
                if (future.i != expected) {
                    return false;
                }
                future.i = update;
                return true;
            }
        }
    }

    public static final StateSwap n = new StateSwap();
    private static final Object NULL = new Object();

    public volatile Object i;
    private final List<Runnable> listeners = new ArrayList<>();

    /** The state that a done future passes on: its result, failure or cancellation. */
    public static Object f(zzec future) {
        if (future instanceof n0_2) {
            return ((n0_2) future).i;
        }
        try {
            Object value = future.get();
            return value == null ? NULL : value;
        } catch (CancellationException e) {
            return new d0_2(false);
        } catch (ExecutionException e) {
            return new e0_2(e.getCause());
        } catch (Throwable t) {
            return new e0_2(t);
        }
    }

    /** Wakes the waiting threads and runs the listeners of a future that has just been done. */
    public static void i(n0_2 future) {
        List<Runnable> ready;
        synchronized (future) {
            future.notifyAll();
            ready = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }

    public void e(Throwable failure) {
        if (n.x(this, null, new e0_2(failure))) {
            i(this);
        }
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!isDone()) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isDone() {
        Object state = i;
        return state != null && !(state instanceof h0_2);
    }

    @Override
    public boolean isCancelled() {
        return i instanceof d0_2;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object state = i;
        if (isDone() || !n.x(this, state, new d0_2(mayInterruptIfRunning))) {
            return false;
        }
        if (state instanceof h0_2) {
            ((h0_2) state).future.cancel(mayInterruptIfRunning);
        }
        i(this);
        return true;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!isDone()) {
            wait();
        }
        return valueOf(i);
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!isDone()) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return valueOf(i);
    }

    private static Object valueOf(Object state) throws ExecutionException {
        if (state instanceof d0_2) {
            throw new CancellationException("Task was cancelled.");
        }
        if (state instanceof e0_2) {
            throw new ExecutionException(((e0_2) state).a);
        }
        return state == NULL ? null : state;
    }
}
