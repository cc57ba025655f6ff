/*
 * Posts runnables through a Handler bound to the main looper, so each runs later on the main
 * thread.
 */
package es.eldafen.radioEsp.domain.invoker;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * Posts to the main looper.
 */
public class MainThreadImpl implements MainThread {

    private Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public MainThreadImpl() {
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
