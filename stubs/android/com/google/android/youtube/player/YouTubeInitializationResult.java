/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is not
 * available. The stand-in player always initializes, so no result is ever reported.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    ;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return null;
    }
}
