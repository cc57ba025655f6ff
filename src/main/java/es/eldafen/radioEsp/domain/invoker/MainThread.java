package es.eldafen.radioEsp.domain.invoker;

/**
 * Posts results back to the main thread.
 */
public interface MainThread {
    void post(Runnable runnable);
}
