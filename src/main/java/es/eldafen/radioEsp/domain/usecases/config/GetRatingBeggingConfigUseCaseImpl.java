/*
 * Fetches the rating-request title from the config repository and hands it to a callback on the
 * main thread. execute stores the callback and passes this object to the invoker; run waits for
 * remote config to load, reads the title, then posts it.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;

import javax.inject.Inject;

public class GetRatingBeggingConfigUseCaseImpl implements GetRatingBeggingConfigUseCase {

  /**
   * Overwritten by each execute; the posted Runnable reads the field when it runs, so a later
   * execute can receive an earlier result.
   */
  private Callback callback;
  private Invoker invoker;
  private MainThread mainThread;
  private ConfigRepository configRepository;

  @Inject
  public GetRatingBeggingConfigUseCaseImpl(DefaultInvoker invoker, MainThread mainThread, App application, ConfigRepository configRepository) {
    this.invoker = invoker;
    this.mainThread = mainThread;
    this.configRepository = configRepository;
  }

  @Override
  public void execute(Callback callback) {
    this.callback = callback;
    invoker.invoke(this);
  }

  @Override
  public void run() {
    configRepository.waitForLoad(new RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback() {
      @Override
      public void onCompletion() {
        // Read inside onCompletion so it comes from loaded config; final so the Runnable can
        // capture it.
        final String title = configRepository.getRatingBeggingTitle();
        mainThread.post(new Runnable() {
          @Override
          public void run() {
            callback.onSuccess(title);
          }
        });
      }
    });
  }
}
