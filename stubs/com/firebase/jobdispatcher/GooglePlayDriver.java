package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

/** Stand-in for Google Play services' job scheduler: it runs a job at once by starting its service. */
public class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    void schedule(Job job) {
        context.startService(new Intent(context, job.service));
    }
}
