package com.firebase.jobdispatcher;

/** Replacement for Firebase JobDispatcher's JobParameters. */
public class JobParameters {
}
