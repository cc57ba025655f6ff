package es.eldafen.radioEsp.domain.usecases;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

/**
 * What every use case over the radio repository holds. Each call runs its own work through the
 * invoker, with its own arguments, and answers on the main thread.
 */
public abstract class RadioRepositoryUseCase {

    protected Invoker invoker;
    protected MainThread mainThread;
    protected Tracker tracker;
    protected RadioRepository radioRepository;

    protected RadioRepositoryUseCase(Invoker invoker, MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.tracker = tracker;
        this.radioRepository = radioRepository;
    }
}
