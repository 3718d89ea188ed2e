/*
 * Opens MainActivity from the given activity, passing isRecord as an extra of the same name.
 */
package com.prilevik.voicechanger.tinhlinh;

import android.app.Activity;
import android.content.Intent;

import com.ninexgen.activity.MainActivity;

public class ReplaceToMain {

    public static void MainPage(Activity activity, boolean isRecord) {
        Intent intent = new Intent().setClass(activity, MainActivity.class);
        // The second flag is added only when isRecord is false.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!isRecord) {
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
            // closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("isRecord", isRecord);
        activity.startActivity(intent);
    }
}
