package com.garvemex.pos.display;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.garvemex.pos.display";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 258;
    public static final String VERSION_NAME = "2.0.0.3";
}
