// Stand-in for PLDroidPlayer's AVOptions (not served): integer options by name. Of the keys the
// app sets, the stand-in player (android.media.MediaPlayer underneath) reads "start-on-prepared".
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> values = new HashMap<String, Integer>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
