/*
 * Exposes four public static maps keyed by integer, holding News lists, last-update timestamps,
 * total counts and offsets, while init is empty and leaves them as they are.
 */
package com.sollario.lorvatia.model;

import android.content.Context;

import com.lorvatia.greendao.News;

import java.util.ArrayList;
import java.util.HashMap;

public class HttpCacheManager {
	
    public static HashMap<Integer, ArrayList<News>> mNews = new HashMap<Integer, ArrayList<News>>();
    public static HashMap<Integer, Long> mLastUpdateTimestamp = new HashMap<Integer, Long>();
    public static HashMap<Integer, Integer> mTotalCount = new HashMap<Integer, Integer>();
    public static HashMap<Integer, Integer> mTotalOffset = new HashMap<Integer, Integer>();

    public static void init(Context context) {

    }
}
