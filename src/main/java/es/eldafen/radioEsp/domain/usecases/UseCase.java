package es.eldafen.radioEsp.domain.usecases;

/**
 * A unit of work that an Invoker runs off the main thread; results come back through MainThread.
 */
public interface UseCase extends Runnable {
}
