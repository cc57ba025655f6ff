/*
 * Contract for a use case that delivers a rating-request title string to its callback.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface GetRatingBeggingConfigUseCase extends UseCase {
  void execute(Callback callback);

  public interface Callback {
    void onSuccess(String title);
  }
}
