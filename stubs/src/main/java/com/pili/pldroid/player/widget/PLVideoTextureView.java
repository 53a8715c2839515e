// Stand-in for PLDroidPlayer's PLVideoTextureView (not served): a TextureView played into by
// android.media.MediaPlayer (as PLMediaPlayer), sized by the display aspect ratio mode
// (0 origin, 1 fit parent, 2 paved parent, 3 16:9, 4 4:3).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;

public class PLVideoTextureView extends FrameLayout
        implements TextureView.SurfaceTextureListener, IMediaController.MediaPlayerControl {
    private final TextureView texture;
    private PLMediaPlayer player;
    private Surface surface;
    private AVOptions options = new AVOptions();
    private IMediaController controller;
    private View bufferingIndicator;
    private PLMediaPlayer.OnCompletionListener completionListener;
    private PLMediaPlayer.OnErrorListener errorListener;
    private boolean prepared;
    private boolean startWhenPrepared;
    private long seekWhenPrepared;
    private int aspectRatio = 1;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        texture = new TextureView(context);
        texture.setSurfaceTextureListener(this);
        addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setMediaController(IMediaController controller) {
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(prepared);
        }
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setVideoPath(String path) {
        release();
        final PLMediaPlayer mp = new PLMediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            showBuffering(false);
            if (controller != null) {
                controller.setEnabled(true);
            }
            requestLayout();
            if (seekWhenPrepared > 0) {
                mp.seekTo((int) seekWhenPrepared);
            }
            if (startWhenPrepared || options.getInteger("start-on-prepared", 1) != 0) {
                mp.start();
            }
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> requestLayout());
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                showBuffering(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
            }
            return false;
        });
        mp.setOnCompletionListener(p -> {
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        });
        // MediaPlayer's I/O error is PLDroid's -5; other extras (e.g. -110 time-out) are the same.
        mp.setOnErrorListener((p, what, extra) -> reportError(extra == MediaPlayer.MEDIA_ERROR_IO ? -5 : extra != 0 ? extra : what));
        try {
            mp.setDataSource(getContext(), Uri.parse(path));
            if (surface != null) {
                mp.setSurface(surface);
            }
            showBuffering(true);
            mp.prepareAsync();
        } catch (Exception e) {
            // PLDroid's code for a URL it cannot open.
            reportError(-2);
        }
    }

    private boolean reportError(int code) {
        showBuffering(false);
        return errorListener != null && errorListener.onError(player, code);
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void start() {
        if (prepared) {
            player.start();
        } else {
            startWhenPrepared = true;
        }
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (prepared) {
            player.seekTo((int) position);
        } else {
            seekWhenPrepared = position;
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : seekWhenPrepared;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : -1;
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void stopPlayback() {
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        startWhenPrepared = false;
        seekWhenPrepared = 0;
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public int getDisplayAspectRatio() {
        return aspectRatio;
    }

    public void setDisplayOrientation(int degrees) {
        texture.setRotation(degrees);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int videoWidth = prepared ? player.getVideoWidth() : 0;
        int videoHeight = prepared ? player.getVideoHeight() : 0;
        if (aspectRatio == 3) {
            videoWidth = 16;
            videoHeight = 9;
        } else if (aspectRatio == 4) {
            videoWidth = 4;
            videoHeight = 3;
        }
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) {
            return;
        }
        float scale;
        if (aspectRatio == 0) {
            scale = 1;
        } else if (aspectRatio == 2) {
            scale = Math.max(width / (float) videoWidth, height / (float) videoHeight);
        } else {
            scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
        }
        texture.measure(MeasureSpec.makeMeasureSpec(Math.round(videoWidth * scale), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(videoHeight * scale), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller != null && prepared && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (controller.isShowing()) {
                controller.hide();
            } else {
                controller.show();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
