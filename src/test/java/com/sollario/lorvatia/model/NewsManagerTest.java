/*
 * Checks NewsManager against the Robolectric application context. It is initialised before each
 * use, then one test stores a JSON array and reads items back by type in newest-first order, and
 * the other seeds per-type counts into shared preferences.
 */
package com.sollario.lorvatia.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lorvatia.greendao.News;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsManagerTest {

    private static JSONObject news(long id, int type) throws Exception {
        // Createtime grows with the id, so newest-first order is the same as descending id.
        return new JSONObject().put("id", id).put("type", type).put("title", "news " + id)
                .put("createtime", 1500000000L + id);
    }

    @Test
    public void savedNewsComeBackByTypeNewestFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NewsManager.init(context);
        NewsManager.addNewsArray(context, new JSONArray()
                .put(news(11, 1)).put(news(13, 1)).put(news(20, 2)).put(news(12, 1)));

        // Two queries for type 1, with 0 and then 2 as the offset argument. Together they leave
        // all three type-1 items, 13, 12 and 11, under key 1, while item 20 of type 2 stays out.
        NewsManager.query(context, 1, 0, 2);
        NewsManager.query(context, 1, 2, 2);

        List<Long> ids = new ArrayList<>();
        for (News n : NewsManager.getNews(context, 1).get(1)) {
            ids.add(n.getId());
        }
        assertEquals("[13, 12, 11]", ids.toString());
        assertEquals("news 13", NewsManager.getNews(context, 1).get(1).get(0).getTitle());
    }

    @Test
    public void theStartingNewsKeepEachKindsCountInThePreferences() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NewsManager.init(context);
        NewsManager.initNews(context, new JSONObject()
                .put("2", new JSONObject().put("count", 42).put("news", new JSONArray().put(news(30, 2)))));
        // The count stored under JSON key "2" lands at key_news_count_2. A missing entry would
        // read back as the default 0 and fail.
        assertEquals(42, context.getSharedPreferences("caifuture", Context.MODE_PRIVATE).getInt("key_news_count_2", 0));
    }
}
