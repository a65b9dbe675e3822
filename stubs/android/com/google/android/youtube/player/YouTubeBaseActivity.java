/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is not
 * available. A plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
