package de.selnono.myfirstapp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
