package com.firebase.jobdispatcher;

/** Replacement for Firebase JobDispatcher's Lifetime. */
public final class Lifetime {
    public static final int FOREVER = 2;
}
