package es.eldafen.radioEsp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "example.radio.argentina";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "argentina";
  public static final int VERSION_CODE = 175;
  public static final String VERSION_NAME = "6.37";
  public static final String ADMOB_APP_ID = "ADMOB_APP_ID_PLACEHOLDER";
  public static final String API_URL = "https://api.example";
  public static final String COUNTRY_CODE = "ar";
  public static final String GOOGLE_PLAY_SHORT_LINK = "http://link.example/app";
  public static final boolean SHOW_AD_INTERSTITIAL = true;
}
