package com.prilevik.voicechanger.tinhlinh;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.ninexgen.activity.MainActivity;

/**
 * Opens MainActivity, passing isRecord as an extra.
 */
public class ReplaceToMain {

    @SuppressLint("WrongConstant")
    public static void MainPage(Activity activity, boolean isRecord) {
        Intent intent = new Intent().setClass(activity, MainActivity.class);
        // Raw flag values are used here, which is why WrongConstant is suppressed. The second flag
        // is added only when isRecord is false.
        intent.addFlags(268435456);
        if (!isRecord) {
            intent.addFlags(67108864);
        }
        intent.putExtra("isRecord", isRecord);
        activity.startActivity(intent);
    }
}
