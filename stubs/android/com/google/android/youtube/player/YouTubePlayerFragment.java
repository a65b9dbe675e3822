/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is not
 * available. initialize hands the listener a player that shows the id of the cued video instead of
 * playing it.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

	private TextView view;
	private String videoId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = new TextView(getActivity());
		view.setText(videoId);
		return view;
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			@Override
			public void cueVideo(String id) {
				videoId = id;
				if (view != null) {
					view.setText(id);
				}
			}

			@Override
			public void setShowFullscreenButton(boolean show) {
			}
		}, false);
	}
}
