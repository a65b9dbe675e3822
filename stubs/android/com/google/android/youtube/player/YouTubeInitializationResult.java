/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is not
 * available. The stand-in player always initializes, so no result is ever reported.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
