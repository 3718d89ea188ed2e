package com.firebase.jobdispatcher;

/** Replacement for Firebase JobDispatcher's RetryStrategy. */
public class RetryStrategy {
    public static final RetryStrategy DEFAULT_LINEAR = new RetryStrategy();
}
