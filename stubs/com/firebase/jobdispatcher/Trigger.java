package com.firebase.jobdispatcher;

/** Replacement for Firebase JobDispatcher's Trigger. */
public class Trigger {

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger();
    }
}
