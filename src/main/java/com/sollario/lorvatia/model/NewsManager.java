/*
 * Caches news items per type in memory, backed by the greenDAO news table and by per-type total
 * counts in the "caifuture" preferences. initNews and addNewsArray turn server JSON into News rows
 * and upsert them into the table. query then pages rows of one type, highest id first, into the
 * in-memory list for that type and posts a BooleanHolder event. getNews, getNewsOffset and
 * getNewsCount read the cache and fill it on first use. init must run before anything that touches
 * the counts, because saveNewsCount and getNewsCount use the preferences it opens.
 */
package com.sollario.lorvatia.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvatia.greendao.GreenDaoNewsDao;
import com.lorvatia.greendao.News;
import com.sollario.lorvatia.event.BooleanHolder;
import com.sollario.lorvatia.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsManager   {

    static SharedPreferences _Preferences;

    /**
     * Maps each type to the items loaded so far. Each list's size is the next offset to query.
     */
    private static HashMap<Integer, ArrayList<News>> mNews = null;
    /**
     * Maps each type to the server's total item count for it, mirrored in preferences under
     * "key_news_count_" + type.
     */
    private static HashMap<Integer, Integer>  mTotalCount = null;

    public static void init(Context context)   {
        _Preferences = context.getSharedPreferences("caifuture", Context.MODE_PRIVATE);
    }

    /**
     * Expects one key per type, written as a decimal integer string, each mapping to an object
     * with a "news" array and a "count". A non-numeric key or a missing field throws to the
     * caller. Both maps are replaced, so every cached list restarts empty even though the rows go
     * to the table. The items of all types are upserted in one transaction after the loop.
     */
    public static void initNews(Context context,JSONObject object) throws Exception   {

        mNews = new HashMap<>();
        mTotalCount = new HashMap<>();

        ArrayList<News> news = new ArrayList<>();
        Iterator it = object.keys();
        while (it.hasNext())   {
            String key = (String)it.next();
            Integer _key = Integer.parseInt(key);
            JSONArray _array = object.getJSONObject(key).getJSONArray("news");
            int count = object.getJSONObject(key).getInt("count");
            saveNewsCount(_key,count);
            mTotalCount.put(_key,count);
            mNews.put(_key,new ArrayList<News>());
            for (int i =0; i<_array.length();i++)   {
                NewsInfo info = new NewsInfo(_array.getJSONObject(i));
                News newsInfo = new News();
                newsInfo.setId(info.id);
                newsInfo.setTitle(info.title);
                newsInfo.setShortContent(info.short_content);
                newsInfo.setViews(info.views);
                newsInfo.setUrl(info.url);
                newsInfo.setIconUrl(info.iconurl);
                newsInfo.setType(info.type);
                // createtime is taken as epoch milliseconds. isbanner and bannericonurl are not
                // stored in the row.
                newsInfo.setCreateTime(new Date(info.createtime));
                news.add(newsInfo);
            }
        }
        GreenDaoNewsDao newsDao = DatabaseHelper.getGreenDaoNewsDao(context);
        newsDao.insertOrReplaceInTx(news);
    }

    /**
     * Upserts rows only. Cached lists and counts stay as they are, so new rows reach the cache
     * only through a later query.
     */
    public static void addNewsArray(Context context,JSONArray array) throws Exception {
        long s = System.currentTimeMillis();
        ArrayList<News> news = new ArrayList<>();
        for (int i = 0;i<array.length();i++)   {
            NewsInfo info = new NewsInfo(array.getJSONObject(i));
            News newsInfo = new News();
            newsInfo.setId(info.id);
            newsInfo.setTitle(info.title);
            newsInfo.setShortContent(info.short_content);
            newsInfo.setViews(info.views);
            newsInfo.setUrl(info.url);
            newsInfo.setIconUrl(info.iconurl);
            newsInfo.setType(info.type);
            newsInfo.setCreateTime(new Date(info.createtime));
            news.add(newsInfo);
        }
        GreenDaoNewsDao newsDao = DatabaseHelper.getGreenDaoNewsDao(context);
        newsDao.insertOrReplaceInTx(news);
        LogUtil.warnMessage("addNewsArray time : " + (System.currentTimeMillis() - s));
    }

    /**
     * Writes to preferences only when the count is new for this type or differs from the cached
     * one, so saving the same value again causes no disk write.
     */
    public static void saveNewsCount(int type,int count)   {
        if (mTotalCount == null)   {
            mTotalCount = new HashMap<>();
        }
        if (mTotalCount.containsKey(type))   {
            if (mTotalCount.get(type) != count)  {
                mTotalCount.put(type,count);
                SharedPreferences.Editor editor = _Preferences.edit();
                editor.putInt("key_news_count_" + type,count);
                editor.apply();
                editor.commit();
            }
        }
        else   {
            mTotalCount.put(type,count);
            SharedPreferences.Editor editor = _Preferences.edit();
            editor.putInt("key_news_count_" + type, count);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * Runs the database query on the calling thread and posts BooleanHolder(true) even when
     * nothing new was added.
     */
    public static void query (Context context,int type,int offset,int limit)  {
        long st = System.currentTimeMillis();
        if (mNews == null)   {
            mNews = new HashMap<>();
        }
        if (mTotalCount == null)   {
            mTotalCount = new HashMap<>();
        }
        if (mNews.containsKey(type) == false)   {
            mNews.put(type,new ArrayList<News>());
        }
        List<News> news = DatabaseHelper.getGreenDaoNewsDao(context).queryBuilder()
                .where(GreenDaoNewsDao.Properties.type.eq(type))
                .orderDesc(GreenDaoNewsDao.Properties.id)
                .offset(offset)
                .limit(limit)
                .build()
                .list();
        LogUtil.warnMessage("Query size : " + news.size());
        int i=0;
        // Each row is meant for slot offset + i, where i counts every returned row, skipped ones
        // included. A row whose id is already cached for this type is skipped. Otherwise it
        // replaces the item in that slot, or is appended when the list is not that long yet, which
        // puts it at the end and not at offset + i. Example: a cached size of 20 with offset 20
        // and limit 20 appends up to 20 rows at positions 20 to 39.
        for (News info : news)   {
            boolean flag = true;
            for (int k =0; k<mNews.get(info.getType()).size(); k++)   {
                if (mNews.get(info.getType()).get(k).getId().equals(info.getId()))   {
                    flag = false;
                    break;
                }
            }

            if (flag)   {
                if (mNews.get(type).size() <= offset + i) {
                    mNews.get(info.getType()).add(info);
                }
                else   {
                    mNews.get(info.getType()).set(offset + i,info);
                }
            }
            else   {
                LogUtil.warnMessage("Query time : conflict id" + info.getId());
            }
            i++;
        }
        EventBus.getDefault().post(new BooleanHolder(true));
        LogUtil.warnMessage("Query time : " + (System.currentTimeMillis() - st));
    }

    /**
     * Reads the count from preferences the first time a type is asked for (0 if it was never
     * saved) and returns the cached value after that.
     */
    public static int getNewsCount(int type)   {
        if (mTotalCount == null)   {
            mTotalCount = new HashMap<>();
            int count = _Preferences.getInt("key_news_count_" + type, 0);
            mTotalCount.put(type, count);
            return mTotalCount.get(type);
        }
        else   {
            if (mTotalCount.containsKey(type) == false)   {
                int count = _Preferences.getInt("key_news_count_" + type, 0);
                mTotalCount.put(type, count);
                return mTotalCount.get(type);
            }
            else   {
                return mTotalCount.get(type);
            }
        }
    }

    public static int getNewsOffset(int type)  {
        if (mNews == null || !mNews.containsKey(type))   {
            return 0;
        }
        else   {
            return mNews.get(type).size();
        }
    }

    /**
     * On the first call for a type, loads its first 20 rows and its count. The whole map of all
     * types is returned, not just this type's list.
     */
    public static HashMap<Integer, ArrayList<News>> getNews (Context context,int type)   {
        if (mNews == null)     {
            mNews = new HashMap<>();
            mTotalCount = new HashMap<>();
        }
        if (mNews.containsKey(type) == false)   {
            query(context,type,0,20);
            getNewsCount(type);
        }
        return mNews;
    }

}
