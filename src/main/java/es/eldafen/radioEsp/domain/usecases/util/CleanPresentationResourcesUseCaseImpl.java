package es.eldafen.radioEsp.domain.usecases.util;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;

import javax.inject.Inject;

/**
 * Closes the radio database when the main screen goes away; the next use reopens it.
 */
public class CleanPresentationResourcesUseCaseImpl implements CleanPresentationResourcesUseCase {

    private Invoker invoker;
    private RadioRepository radioRepository;

    @Inject
    public CleanPresentationResourcesUseCaseImpl(DefaultInvoker invoker, RadioRepository radioRepository) {
        this.invoker = invoker;
        this.radioRepository = radioRepository;
    }

    @Override
    public void execute() {
        invoker.invoke(this);
    }

    @Override
    public void run() {
        radioRepository.close();
    }
}
