package com.alsazo.football;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alsazo.dailyrecord";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dailyRecord";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
}
