package io.galnevia.okhttp.profiler;

public final class R {
  public static final class string {
  }
}
