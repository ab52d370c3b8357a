package com.talnenia.mb.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
