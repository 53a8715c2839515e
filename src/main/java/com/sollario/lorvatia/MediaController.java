/*
 * Builds a horizontal bar holding a text play/pause button and a seek bar scaled from 0 to 1000,
 * and implements the player's controller interface so the player can drive it. The player hands in
 * its control object through setMediaPlayer, and setAnchorView moves the bar into the anchor's
 * parent, aligned to the bottom. Every show() refreshes the label and seek position from the
 * player and restarts one shared hide timer, which hide() cancels. Both listeners call the player
 * without checking it, so setMediaPlayer must run before the bar is made visible.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;
/**
 * The video player's controls, laid over the bottom of the video: play/pause and, unless the
 * stream is live, a seek bar. They show on a tap on the video and hide after three seconds.
 */
public class MediaController extends LinearLayout implements IMediaController {
    /**
     * Delay in milliseconds before the bar hides; every show() starts this countdown again.
     */
    private static final int HIDE_AFTER = 3000;
    private MediaPlayerControl player;
    private final TextView playButton;
    private final SeekBar seekBar;
    /**
     * A single shared instance, so removeCallbacks cancels exactly the hide that show() posted
     * earlier.
     */
    private final Runnable hider = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public MediaController(Context context, boolean useFastForward, boolean isLive) {
        super(context);
        setBackgroundColor(0x80000000);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new TextView(context);
        playButton.setTextColor(0xFFFFFFFF);
        playButton.setPadding(24, 16, 24, 16);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles playback, then calls show() so the label matches the new state and the
                // hide countdown restarts.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                show();
            }
        });
        addView(playButton);
        seekBar = new SeekBar(context);
        // Progress is in thousandths of the duration, which refreshLayout and the seek listener
        // both rely on.
        seekBar.setMax(1000);
        seekBar.setVisibility(isLive ? GONE : VISIBLE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek; refreshLayout's setProgress also fires this callback, with
                // fromUser false, and must not move playback. Example: a 200000 ms duration with
                // progress 250 seeks to 200000 * 250 / 1000 = 50000 ms. A zero or unknown duration
                // skips the seek.
                if (fromUser && player.getDuration() > 0) {
                    player.seekTo(player.getDuration() * progress / 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Restarting the timer on release keeps the bar up for three seconds after the
                // drag ends.
                show();
            }
        });
        // Zero width with weight 1 gives the seek bar all the width the button leaves over.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The bar starts hidden; show() is what makes it visible.
        setVisibility(GONE);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    /** Lays the controls over the bottom of the anchor's parent. */
    @Override
    public void setAnchorView(View view) {
        // Detaching first lets the bar be re-anchored, since the platform rejects adding a view
        // that already has a parent. The anchor's parent must be a ViewGroup; FrameLayout params
        // with bottom gravity place the bar along its bottom edge.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ((ViewGroup) view.getParent()).addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void show() {
        refreshLayout();
        setVisibility(VISIBLE);
        // Removing before posting leaves at most one pending hide, so after several show() calls
        // the bar hides three seconds after the last one.
        removeCallbacks(hider);
        postDelayed(hider, HIDE_AFTER);
    }

    @Override
    public void hide() {
        removeCallbacks(hider);
        setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Brings the play state and position up to date, e.g. after the screen turned. */
    public void refreshLayout() {
        if (player != null) {
            playButton.setText(player.isPlaying() ? "暂停" : "播放");
            long duration = player.getDuration();
            // Example: position 30000 ms of a 120000 ms duration gives 30000 * 1000 / 120000 =
            // 250. Multiplying before dividing, in long, keeps the result from rounding down to 0;
            // a duration of 0 or less puts the bar at 0.
            seekBar.setProgress(duration > 0 ? (int) (player.getCurrentPosition() * 1000 / duration) : 0);
        }
        requestLayout();
    }
}
