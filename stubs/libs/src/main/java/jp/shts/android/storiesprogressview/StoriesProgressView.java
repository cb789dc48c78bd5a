// Stand-in for jp.shts.android:storiesprogressview: one bar per story, side by side; the current
// story's bar fills over the story duration, then the next one starts (StoriesListener.onNext),
// and after the last one StoriesListener.onComplete is called. skip/reverse jump a story
// (onNext/onPrev), pause/resume hold the running bar.
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<View> fills = new ArrayList<>();
    private long duration = 2000;
    private StoriesListener listener;
    private int current = -1;
    private ValueAnimator animator;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        stop();
        removeAllViews();
        fills.clear();
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            FrameLayout track = new FrameLayout(getContext());
            track.setBackgroundColor(Color.argb(0x60, 0xFF, 0xFF, 0xFF));
            View fill = new View(getContext());
            fill.setBackgroundColor(Color.WHITE);
            fill.setPivotX(0);
            fill.setScaleX(0);
            track.addView(fill, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            LayoutParams params = new LayoutParams(0, Math.round(2 * getResources().getDisplayMetrics().density), 1f);
            if (i > 0) params.leftMargin = gap;
            addView(track, params);
            fills.add(fill);
        }
    }

    public void setStoryDuration(long duration) {
        this.duration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories() {
        startStories(0);
    }

    /** Starts from the story at [from]; the bars before it are shown full. */
    public void startStories(int from) {
        if (from < 0 || from >= fills.size()) return;
        for (int i = 0; i < fills.size(); i++) fills.get(i).setScaleX(i < from ? 1f : 0f);
        run(from);
    }

    public void skip() {
        if (current < 0) return;
        int next = current + 1;
        fills.get(current).setScaleX(1f);
        stop();
        if (next < fills.size()) {
            run(next);
            if (listener != null) listener.onNext();
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    public void reverse() {
        if (current < 0) return;
        int previous = Math.max(0, current - 1);
        fills.get(current).setScaleX(0f);
        fills.get(previous).setScaleX(0f);
        stop();
        run(previous);
        if (listener != null) listener.onPrev();
    }

    public void pause() {
        if (animator != null) animator.pause();
    }

    public void resume() {
        if (animator != null) animator.resume();
    }

    public void destroy() {
        stop();
        current = -1;
    }

    private void stop() {
        if (animator == null) return;
        ValueAnimator running = animator;
        animator = null;
        running.removeAllListeners();
        running.removeAllUpdateListeners();
        running.cancel();
    }

    private void run(int index) {
        stop();
        current = index;
        View fill = fills.get(index);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> fill.setScaleX((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                int next = index + 1;
                if (next < fills.size()) {
                    run(next);
                    if (listener != null) listener.onNext();
                } else if (listener != null) {
                    listener.onComplete();
                }
            }
        });
        animator.start();
    }
}
