package io.zalritec.stashapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.zalritec.games.tracker.stashapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "robolectric";
  public static final int VERSION_CODE = 250;
  public static final String VERSION_NAME = "2.50.0";
  // The backend: the stand-in server of stubs/backend on this machine, on the port of the setting
  // backend.port (pom.xml passes it to the tests and the start command; 18080 without it).
  public static final String API_BASE_URL =
      "http://127.0.0.1:" + System.getProperty("backend.port", "18080") + "/api/";
  // No analytics key here: Amplitude refuses an empty one, so it gets a placeholder (its uploads
  // find no network here and are dropped).
  public static final String AMPLITUDE_KEY = "placeholder";
}
