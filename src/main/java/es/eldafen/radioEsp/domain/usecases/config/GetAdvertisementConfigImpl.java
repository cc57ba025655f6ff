/*
 * Decides which ads to show and reports the choice to a callback on the main thread as two flags,
 * banner and interstitial. execute stores the callback and hands this object to the invoker, whose
 * run checks a premium flag kept in the repository, then the billing purchase history, and then
 * remote config once it has loaded. A premium purchase found in the history is saved back through
 * the repository, whose flag is the first thing run checks. When the rating dialog is due, an
 * interstitial result is replaced by both flags false.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Log;

import java.util.List;

import javax.inject.Inject;

public class GetAdvertisementConfigImpl implements GetAdvertisementConfig {

  /**
   * Set by execute and read only when a result is posted, so a second execute before the first
   * result arrives sends both results to the newest callback.
   */
  private Callback callback;
  private Invoker invoker;
  private MainThread mainThread;
  private ConfigRepository configRepository;
  /**
   * Built once per instance with an empty purchase-update listener, since this class only queries
   * past purchases.
   */
  private BillingClient billingClient;


  /**
   * Preferences file "RatingDialog", read only by isTurnOfAskingForFeedback.
   */
  private SharedPreferences ratingSharedPreferences;

  @Inject
  public GetAdvertisementConfigImpl(DefaultInvoker invoker, MainThread mainThread, App application, ConfigRepository configRepository) {
    this.invoker = invoker;
    this.mainThread = mainThread;
    this.configRepository = configRepository;
    ratingSharedPreferences = application.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
    billingClient = BillingClient.newBuilder(application).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
      @Override
      public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
      }
    }).build();
  }

  @Override
  public void execute(Callback callback) {
    // Stored before invoking so every later branch can reach it through notifyShow.
    this.callback = callback;
    invoker.invoke(this);
  }

  @Override
  public void run() {
    readBillingConfigLocallyAndContinue();
  }

  /**
   * A stored premium flag answers at once with no ads and skips the billing connection entirely.
   */
  public void readBillingConfigLocallyAndContinue() {
    if (configRepository.isPremiumBought()) {
      showNoAds();
    } else {
      readBillingConfigRemotelyAndContinue();
    }
  }

  public void readBillingConfigRemotelyAndContinue() {
    // Results arrive asynchronously on this listener; any non-OK setup or history response falls
    // back to the config-based choice.
    billingClient.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
          billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,
              new PurchaseHistoryResponseListener() {
                @Override
                public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistory) {
                  if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // A null history is handled like an empty one and falls through to the config
                    // path.
                    if (purchaseHistory != null) {
                      for (PurchaseHistoryRecord purchase : purchaseHistory) {
                        // A premium purchase counts unless it carries one of these two tokens
                        if (purchase.getSku().equals("premium.v3") &&
                            !(purchase.getPurchaseToken().equals("hofhchpnhakkmlkmmmekdhog.AO-J1OwEsHSiMAIumvxiMwvGRpoUhVTJA-ou0PJ40YhVxnHRCzRLZT0Z9_gFWzPc5sR8-iI9392LQHEGD-cfuTgrLqhnE-2uedfP8ihHQs5gupxFW6N-jyTLZ1q7r_ik6AxPqlFqQ5Qv"))
                            && !(purchase.getPurchaseToken().equals("bfdnjingjcomejkhmmjfcggn.AO-J1Oz8Yv52NCxt99VGENGFa4E6K3wId_r1mJL2lIJY6c2duiRwk5wNYhJS-PlHWUgfMRLwx8l8F2vY57f12d3quNsp_mVj8zP_F9vKzC0xu0BligKLswNb5xpCP5_d7ABq-qfBmgGc"))
                        ) {
                          // The first qualifying record decides; returning stops the loop and the
                          // config path, so only one result is posted.
                          showNoAds();
                          configRepository.setPremiumBought(true);
                          return;
                        }
                      }
                    }
                    // No qualifying premium record, so the ad choice comes from remote config.
                    readLocalConfigAndContinue();
                  } else {
                    readLocalConfigAndContinue();
                  }
                }
              });
        } else {
          readLocalConfigAndContinue();
        }
      }

      // A disconnection is ignored here and posts no result.
      @Override
      public void onBillingServiceDisconnected() {
      }
    });
  }

  /**
   * Does no reading of its own and only delegates to readRemoteConfig.
   */
  public void readLocalConfigAndContinue() {
    readRemoteConfig();
  }

  public void readRemoteConfig() {
    // The branch runs in onCompletion, after the repository reports remote config loaded, so the
    // flags it reads come from the loaded config.
    configRepository.waitForLoad(new RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback() {
      @Override
      public void onCompletion() {
        // For example an old-school user with shouldShowInterstitialToEverybody false gets
        // showBanner, which posts banner true and interstitial false.
        if (configRepository.isUserOldSchool()) {
          Log.i("User old school :)");
          readRemoteConfigForOldSchoolUser();
        } else {
          Log.i("User new batch");
          readRemoteConfigForNewUser();
        }
      }
    });
  }

  public void readRemoteConfigForOldSchoolUser() {
    if (configRepository.shouldShowInterstitialToEverybody()) {
      showInterstitial();
    } else {
      showBanner();
    }
  }

  public void readRemoteConfigForNewUser() {
    if (configRepository.shouldShowInterstitialToNewUsers()) {
      showInterstitial();
    } else {
      showBanner();
    }
  }

  // The rating dialog is due on the third session unless the user declined it for good
  public boolean isTurnOfAskingForFeedback() {
    boolean showNever = ratingSharedPreferences.getBoolean("show_never", false);
    int sessionCount = ratingSharedPreferences.getInt("session_count", 0);
    // Equality, not at least: with session_count 3 the interstitial is withheld, but at 4 it is
    // shown again.
    return !showNever && sessionCount == 3;
  }

  public void showNoAds() {
    notifyShow(false, false);
  }

  public void showBanner() {
    notifyShow(true, false);
  }

  public void showInterstitial() {
    // Only the interstitial path checks the dialog; the banner path posts its banner regardless.
    if (!isTurnOfAskingForFeedback()) {
      notifyShow(false, true);
    } else {
      Log.i("It's feedback time!");
      notifyShow(false, false);
    }
  }

  /**
   * Flags are final so the Runnable can capture them; the result goes through mainThread rather
   * than the invoker's thread or a billing or config listener's thread.
   */
  private void notifyShow(final boolean showBanner, final boolean showInterstitial) {
    Log.i("Show banner:" + showBanner + " Show interstitial:" + showInterstitial);
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onSuccess(showBanner, showInterstitial);
      }
    });
  }
}
