package es.eldafen.radioEsp.domain.invoker;

import es.eldafen.radioEsp.domain.usecases.UseCase;

/**
 * Runs use cases in the background.
 */
public interface Invoker {
    void invoke(UseCase useCase);
}
