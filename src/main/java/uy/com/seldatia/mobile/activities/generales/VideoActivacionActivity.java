/*
 * Plays an optional YouTube video. The video id comes from an intent extra; if it is present the
 * player fragment is initialized with this activity as listener, otherwise the fragment is hidden.
 * A successful initialization cues the video, a recoverable failure shows the library's error
 * dialog, and the dialog's result triggers a retry.
 */
package uy.com.seldatia.mobile.activities.generales;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import uy.com.seldatia.mobile.R;

/**
 * Activity que muestra el video de activación.
 */
public class VideoActivacionActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public static final String videoIdExtraKey = "KeyIdYoutube";

    /** Código de request con el que se reintenta la inicialización del reproductor. */
    private static final int recoveryRequestCode = 1;

    /**
     * onCreate sets this before initialization starts, so it is in place when
     * onInitializationSuccess cues it.
     */
    private String videoId;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Only user-recoverable errors get a dialog; other failures leave the player empty with no
        // message.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, recoveryRequestCode).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player has restored its own state the video is already loaded, so cueing again
        // is skipped.
        if (!wasRestored) {
            player.setShowFullscreenButton(false);

            // cueVideo loads the video without starting playback, so the user has to press play.
            player.cueVideo(videoId);
        }
    }

    /**
     * Looks up the same fragment id that onCreate uses.
     */
    protected YouTubePlayer.Provider getPlayerFragment() {
        return (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.K5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The retry runs for any result code returned for this request, cancellation included.
        if (requestCode == recoveryRequestCode) {
            // Reintenta la inicialización del reproductor.
            getPlayerFragment().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.K0);

        // Recupera el videoId.
        videoId = getIntent().getStringExtra(videoIdExtraKey);

        // Si existe, inicia el video. Sino, saca el fragment.
        if (videoId != null && !videoId.isEmpty()) {
            final YouTubePlayerFragment youTubePlayerFragmento = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.K5);
            youTubePlayerFragmento.initialize("YOUR_YOUTUBE_API_KEY", this);
        } else {
            // With no id the player view is removed from the layout, and the initialization
            // listener is never registered.
            findViewById(R.id.K5).setVisibility(View.GONE);
        }

        Button button = (Button) findViewById(R.id.g1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
