package com.ralsavo.flatstomachabs;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
