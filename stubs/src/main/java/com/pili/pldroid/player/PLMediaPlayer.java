// Stand-in for PLDroidPlayer's PLMediaPlayer (not served): it is android.media.MediaPlayer, with
// PLDroid's listener types.
package com.pili.pldroid.player;

import android.media.MediaPlayer;

public class PLMediaPlayer extends MediaPlayer {
    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer player);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer player, int errorCode);
    }
}
