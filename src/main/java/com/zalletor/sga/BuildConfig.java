package com.zalletor.sga;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalletor.sga";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 591;
  public static final String VERSION_NAME = "2.43.1.591";
  public static final String SERVICE_URL = "https://login.app.example/appservice/2.3/";
  public static final String SOS_API_URL = "https://{path}-preview.api.example/api";
  public static final String SOS_AUTH_URL = "https://identity-server.example";
  public static final String URL_GALLERY = "https://images-preview.example/api/v1/Gallery/";
  public static final String URL_LOGO = "https://images-preview.example/api/v1/Logo/";
}
