// Stand-in for com.linsea:universalvideoview: the controller over a UniversalVideoView: a title,
// a loading spinner (until hideLoading) and a play/pause button that drives the video.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

public class UniversalMediaController extends FrameLayout {
    private final TextView title;
    private final ProgressBar loading;
    private final ImageButton pausePlay;
    private UniversalVideoView player;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a title, a spinner and a play/pause button are built, and they stay visible. The
        // library's controller also has a seek bar, time labels and a fullscreen button, and it
        // hides itself after a timeout.
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        pausePlay = new ImageButton(context);
        pausePlay.setBackgroundColor(Color.TRANSPARENT);
        pausePlay.setOnClickListener(v -> {
            if (player == null) return;
            if (player.isPlaying()) player.pause();
            else player.start();
        });
        addView(pausePlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        updatePausePlay();
    }

    void setMediaPlayer(UniversalVideoView player) {
        this.player = player;
        updatePausePlay();
    }

    void updatePausePlay() {
        boolean playing = player != null && player.isPlaying();
        pausePlay.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void hideLoading() {
        loading.setVisibility(GONE);
    }
}
