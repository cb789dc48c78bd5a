// Stand-in for com.linsea:universalvideoview: a platform VideoView with a UniversalMediaController
// whose play/pause button follows and drives it.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The library's view is its own SurfaceView-based player rather than a subclass of the platform
 * VideoView.
 */
public class UniversalVideoView extends VideoView {
    private UniversalMediaController controller;

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        controller.setMediaPlayer(this);
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) controller.updatePausePlay();
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) controller.updatePausePlay();
    }
}
