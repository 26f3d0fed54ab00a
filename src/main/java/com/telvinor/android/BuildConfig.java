package com.telvinor.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "at.lieferservice.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lieferservice_at";
  public static final int VERSION_CODE = 1610000318;
  public static final String VERSION_NAME = "8.6.2";
  public static final String COUNTRY_CODE = "AT";
  public static final String GOOGLE_CLIENT_ID = "GOOGLE_CLIENT_ID_PLACEHOLDER";
  public static final String LEANPLUM_APP_ID = "LEANPLUM_APP_ID_PLACEHOLDER";
  public static final String LEANPLUM_DEV_KEY = "LEANPLUM_DEV_KEY_PLACEHOLDER";
  public static final String LEANPLUM_PROD_KEY = "LEANPLUM_PROD_KEY_PLACEHOLDER";
  public static final String OPTIMIZELY_KEY = "OPTIMIZELY_KEY_PLACEHOLDER";
}
