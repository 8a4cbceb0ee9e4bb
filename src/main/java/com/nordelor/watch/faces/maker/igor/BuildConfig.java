package com.nordelor.watch.faces.maker.igor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.nordelor.watch.faces.maker.igor";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "30.0";

  public static final int VERSION_CODE = 30;

  public static final String BANNER_AD_APPLOVIN = "YOUR_BANNER_AD_UNIT_ID";

  public static final String INTER_AD_APPLOVIN = "YOUR_INTER_AD_UNIT_ID";

  public static final String MREC_AD_APPLOVIN = "YOUR_MREC_AD_UNIT_ID";

  public static final String OPEN_AD_APPLOVIN = "YOUR_OPEN_AD_UNIT_ID";

  public static final String REWARD_AD_APPLOVIN = "YOUR_REWARD_AD_UNIT_ID";

  public static final String BASE_URL = "https://watchface.example";
}
