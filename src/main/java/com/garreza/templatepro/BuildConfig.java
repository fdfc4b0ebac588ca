package com.garreza.templatepro;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.garreza";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "garreza";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.3";
}
