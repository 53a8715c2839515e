/*
 * Robolectric tests drive the news and video screens against a stub server, which logIn starts
 * before each test with a logged-in user whose points, favourites and shares the tests then check.
 * Helpers build activities from intents, read views through Robolectric shadows and block on
 * background work with TestServer.waitFor. The player helper first loads the video list and waits
 * for its event so the player can find its video by id. newsList sets host before page searches
 * its fragments. Share tests read the private static ShareUtils.shareTargetUrl by reflection to
 * see the address a share would send.
 */
package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvatia.greendao.News;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sollario.lorvatia.activity.CaiFutureBannerDetailActivity;
import com.sollario.lorvatia.activity.CaiFutureChooseCompanyActivity;
import com.sollario.lorvatia.activity.CaiFutureLoadNotificationActivity;
import com.sollario.lorvatia.activity.CaiFutureNewDetailActivity;
import com.sollario.lorvatia.activity.CaiFutureVideoPlayerActivity;
import com.sollario.lorvatia.event.BooleanStringHolder;
import com.sollario.lorvatia.fragment.NewsCompanyFragment;
import com.sollario.lorvatia.fragment.NewsMineFragment1;
import com.sollario.lorvatia.fragment.NewsVideoFragment;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.NewsCompanyInfo;
import com.sollario.lorvatia.model.NewsManager;
import com.sollario.lorvatia.model.User;
import com.sollario.lorvatia.model.VideoManager;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.network.api.ServerApi;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * The Robolectric application, used to build intents, call the managers and reach shared
     * preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;
    private State.User user;
    private TestServer.Capture events;
    /**
     * Set by newsList or by the video banner test; page reads its fragment manager, so a test must
     * set this before it calls page.
     */
    private FragmentActivity host;
    /**
     * Kept so the rotation test can recreate the same main activity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void logIn() throws Exception {
        server = TestServer.start();
        user = TestServer.login("13900000001");
        // Collects posted events; helpers wait for a BooleanStringHolder to know that a video list
        // load has finished.
        events = TestServer.capture();
    }

    /** The page the screen's web view was told to load. */
    static String loaded(Activity a) {
        com.tencent.smtt.sdk.WebView web = a.findViewById(R.id.web);
        // The cast treats the first child of the web view as a platform WebView, whose shadow
        // records the last URL passed to it.
        return shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl();
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.cai_actionbar_center_text)).getText().toString();
    }

    @Test
    public void aHomeBannerOpensItsPageWithTheUsersToken() {
        Intent banner = new Intent(context, CaiFutureBannerDetailActivity.class).putExtra("webtitle", "新人指南")
                .putExtra("weburl", "http://server.example:3000/page/guide");
        Activity a = Robolectric.buildActivity(CaiFutureBannerDetailActivity.class, banner).setup().get();
        assertEquals("新人指南", title(a));
        // The banner's address must come back with the user's id and token appended as userid and
        // acesstoken query parameters.
        assertEquals("http://server.example:3000/page/guide?userid=" + user.id + "&acesstoken=" + user.token, loaded(a));
    }

    /** The player opened on a video of the list, for a user with these points. */
    private Activity player(String video, int points) throws Exception {
        // Gives the user the points on the server and mirrors the same count locally, so both
        // sides agree before the player opens.
        server.state.addPoints(user, 4, points, "邀请好友");
        Data.setPoints(points);
        VideoManager.get_video_list(context);
        // The player looks its video up by id, so the list must have arrived before the activity
        // is built.
        TestServer.waitFor(() -> events.last(BooleanStringHolder.class) != null);
        Intent play = new Intent(context, CaiFutureVideoPlayerActivity.class).putExtra("id", video).putExtra("mediaCodec", 0);
        return Robolectric.buildActivity(CaiFutureVideoPlayerActivity.class, play).setup().get();
    }

    @Test
    public void theUnlockButtonSpendsThePointsAndPlaysTheVideo() throws Exception {
        // Registers a 60000 ms clip with a preparation delay of 0 under the video's address, so
        // the shadow media player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse("http://server.example:3000/video/v2.mp4")),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity a = player("v2", 50);
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_limit_rela).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.unlockLayout).getVisibility());

        a.findViewById(R.id.video_go_unlock).performClick();
        PLVideoTextureView video = a.findViewById(R.id.VideoView);
        TestServer.waitFor(video::isPlaying);
        assertEquals(View.GONE, a.findViewById(R.id.video_limit_rela).getVisibility());
        // 50 points before the unlock and 20 after means unlocking v2 spent 30.
        assertEquals(20, user.points());
    }

    @Test
    public void aPlayIsCountedAndThePlayersShareLinkOpensTheVideosPage() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse("http://server.example:3000/video/v1.mp4")),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity a = player("v1", 0);
        TestServer.waitFor(((PLVideoTextureView) a.findViewById(R.id.VideoView))::isPlaying);
        // Clears the earlier list event so the next wait only passes on the reload started below.
        events.events.clear();
        VideoManager.get_video_list(context);
        TestServer.waitFor(() -> events.last(BooleanStringHolder.class) != null);
        // A view count of 1 in the reloaded list shows the server counted the single play.
        assertEquals(1, VideoManager.getVideoByID("v1").views);

        a.findViewById(R.id.video_layout_share).performClick();
        // The field is private and static, so it is opened by reflection and read with a null
        // receiver.
        Field link = ShareUtils.class.getDeclaredField("shareTargetUrl");
        link.setAccessible(true);
        assertTrue(TestServer.page((String) link.get(null)).contains("新人展业第一课"));
    }

    @Test
    public void tooFewPointsOfferTheInviteInsteadOfTheUnlock() throws Exception {
        // 10 points is below the 30 that the unlock test shows v2 costs, so the invite is shown in
        // place of the unlock.
        Activity a = player("v2", 10);
        assertEquals(View.VISIBLE, a.findViewById(R.id.inviteLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.unlockLayout).getVisibility());
    }

    private static ListAdapter rows(ListView list) {
        // The list carries header views and so reports a HeaderViewListAdapter; unwrapping it
        // counts and indexes only the article rows.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The main screen's news tab, its first page (type 1) loaded. */
    private ListView newsList() throws Exception {
        NewsManager.initNews(context, new JSONObject());
        // Resets the flag so the wait below only passes once this initApp call has completed.
        Data.isInit = false;
        ServerApi.initApp(context, "1");
        TestServer.waitFor(() -> Data.isInit);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        host = main.get();
        host.findViewById(R.id.main_activity_bottom_news_page).performClick();
        // The page fragment is added after the tab click and fills in later, so the wait needs the
        // fragment, its view and a hidden loading overlay.
        TestServer.waitFor(() -> page(1) != null && page(1).getView() != null
                && page(1).getView().findViewById(R.id.news_load_rela).getVisibility() == View.GONE);
        ListView list = page(1).getView().findViewById(R.id.news_mine_listview);
        // The first page holds 20 articles.
        assertEquals(20, rows(list).getCount());
        // Runs main-thread work posted within the next 500 ms, so it has settled before the test
        // touches the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return list;
    }

    private NewsMineFragment1 page(int type) {
        // Returns the first news page of the given type, or null while none is attached; callers
        // wait until it is non-null.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsMineFragment1 && ((NewsMineFragment1) f).newsType == type) {
                return (NewsMineFragment1) f;
            }
        }
        return null;
    }

    @Test
    public void theNewsTabListsTheServersArticlesAndLoadsTheNextPage() throws Exception {
        ListView list = newsList();
        assertEquals("推荐资讯30", ((News) rows(list).getItem(0)).getTitle());

        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // Reporting the last three rows as visible, then the idle state, is what asks the fragment
        // for the next page: 20 rows plus 10 more gives 30.
        scroll.onScroll(list, list.getCount() - 3, 3, list.getCount());
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestServer.waitFor(() -> rows(list).getCount() == 30);
        // Row 0 is titled 推荐资讯30 and row 29 推荐资讯1, so the 30 articles run from 30 down to 1.
        assertEquals("推荐资讯1", ((News) rows(list).getItem(29)).getTitle());
    }

    @Test
    public void theSecondNewsPageKeepsItsKindAfterARotation() throws Exception {
        newsList();
        // Recreating builds a new activity instance, so host is read again before the type 2 page
        // is searched for.
        main.recreate();
        host = main.get();
        TestServer.waitFor(() -> page(2) != null && page(2).getView() != null);
    }

    private static int star(Activity detail) {
        ImageView star = detail.findViewById(R.id.cai_actionbar_right_shoucang_btn);
        // The resource id the star's drawable came from tells the filled star from the empty one.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private Activity detail(Intent open) throws Exception {
        Activity a = Robolectric.buildActivity(CaiFutureNewDetailActivity.class, open).setup().get();
        // The star only appears once the detail screen is ready, so each opening waits for it.
        TestServer.waitFor(() -> a.findViewById(R.id.cai_actionbar_right_shoucang_btn).isShown());
        return a;
    }

    @Test
    public void theArticleStarAddsTheFavouriteAndTakesItAwayAgain() throws Exception {
        ListView list = newsList();
        // The position passed here counts the list's header rows.
        shadowOf(list).performItemClick(1);
        Intent open = shadowOf(host).getNextStartedActivity();
        Activity a = detail(open);
        assertEquals(R.drawable.meun_star_weidianji, star(a));

        a.findViewById(R.id.cai_actionbar_right_shoucang_btn).performClick();
        TestServer.waitFor(() -> star(a) == R.drawable.meun_star_dianji);
        // A fresh activity from the same intent shows whether the state comes from the server
        // rather than from the first screen.
        Activity again = detail(open);
        assertEquals("is_fav reports it", R.drawable.meun_star_dianji, star(again));

        again.findViewById(R.id.cai_actionbar_right_shoucang_btn).performClick();
        TestServer.waitFor(() -> star(again) == R.drawable.meun_star_weidianji);
        // After the second click the server holds no favourite for the user.
        assertEquals(0, user.favs.size());
        assertEquals("is_fav reports it gone", R.drawable.meun_star_weidianji, star(detail(open)));
    }

    private Intent push(long newsid) throws Exception {
        // The push's content is a JSON string whose content_url points at read_one_news with the
        // given newsid.
        return new Intent(context, CaiFutureLoadNotificationActivity.class).putExtra("content", new JSONObject()
                .put("content_url", Data.urlPrefix + "read_one_news?newsid=" + newsid).put("news_title", "推送").toString());
    }

    @Test
    public void aSecondPushShowsAndSharesItsOwnArticle() throws Exception {
        // Stores isFirstShareNews as false in the sollario preferences before the activity starts.
        context.getSharedPreferences("sollario", 0).edit().putBoolean("isFirstShareNews", false).commit();
        ActivityController<CaiFutureLoadNotificationActivity> push = Robolectric
                .buildActivity(CaiFutureLoadNotificationActivity.class, push(1030)).setup();
        // Delivers a second push to the same running activity, which must switch both its page and
        // what it shares to 2030.
        push.newIntent(push(2030));
        assertEquals(Data.urlPrefix + "read_one_news?newsid=2030", loaded(push.get()));

        push.get().findViewById(R.id.cai_actionbar_right_image).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.share_main_weixin).performClick();
        TestServer.waitFor(() -> user.shares.size() == 1);
        // The shared title comes from the server's article for 2030, not from the push's own
        // title.
        assertEquals("理念资讯30", user.shares.get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void aPushWithoutANewsIdOpensAndSharesItsOwnAddress() throws Exception {
        // The address carries no newsid, so the share below must send the address unchanged.
        String url = Data.urlPrefix + "page/summer";
        Intent open = new Intent(context, CaiFutureLoadNotificationActivity.class)
                .putExtra("content", new JSONObject().put("content_url", url).put("news_title", "夏日活动").toString());
        Activity a = Robolectric.buildActivity(CaiFutureLoadNotificationActivity.class, open).setup().get();
        assertEquals(url, loaded(a));

        a.findViewById(R.id.cai_actionbar_right_image).performClick();
        Field link = ShareUtils.class.getDeclaredField("shareTargetUrl");
        link.setAccessible(true);
        assertEquals(url, link.get(null));
    }

    @Test
    public void aPushSharedToWeChatWithoutAPictureTakesItsProgressDialogDown() throws Exception {
        Intent open = new Intent(context, CaiFutureLoadNotificationActivity.class).putExtra("content",
                new JSONObject().put("content_url", Data.urlPrefix + "page/summer").put("news_title", "夏日活动").toString());
        Activity a = Robolectric.buildActivity(CaiFutureLoadNotificationActivity.class, open).setup().get();
        a.findViewById(R.id.cai_actionbar_right_image).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.share_main_weixin).performClick();
        // After the WeChat share the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCompanyPageShowsItsCompanysNewsAndPicksAnother() throws Exception {
        // ctype 0 and company 8 are set before newsList so the main screen builds its company page
        // for company 8.
        user.profile.addProperty("ctype", 0);
        Data.setUser(new User(user.profile.toString()));
        Data.selectNewsCompanyid = 8;
        newsList();
        NewsCompanyFragment company = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Keeps the last company fragment found in the manager.
            company = f instanceof NewsCompanyFragment ? (NewsCompanyFragment) f : company;
        }
        ListView list = company.getView().findViewById(R.id.news_mine_listview);
        // Waits for 5 adapter rows and for row 1 to carry that company's first article.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 5 && "平安动态1".equals(companyTitle(list)));

        list.findViewById(R.id.news_banner_showcompany).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        Activity choose = Robolectric.buildActivity(CaiFutureChooseCompanyActivity.class, pick).setup().get();
        ListView groups = choose.findViewById(R.id.choose_company_list);
        // Builds the first group's row and takes its grid; tapping the grid's second item picks
        // company 3 and closes the chooser.
        GridView hot = groups.getAdapter().getView(0, null, groups).findViewById(R.id.choose_company_item_grid);
        hot.getAdapter().getView(1, null, hot).performClick();
        assertTrue(choose.isFinishing());
        assertEquals("the company the news page loads next", 3, Data.selectNewsCompanyid);
    }

    private static String companyTitle(ListView list) {
        return ((NewsCompanyInfo) list.getAdapter().getItem(1)).getTitle();
    }

    @Test
    public void aTapOnTheVideoBannerStartsNoPlayer() throws Exception {
        // A bare FragmentActivity hosts the video fragment alone, away from the main screen.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsVideoFragment()).commitNow();
        TestServer.waitFor(() -> host.findViewById(R.id.news_load_rela).getVisibility() == View.GONE);
        ListView list = host.findViewById(R.id.news_mine_listview);
        assertTrue(rows(list).getCount() > 0);
        shadowOf(list).performItemClick(0);
        // Tapping row 0 must start no activity.
        assertEquals("no player", null, shadowOf(host).getNextStartedActivity());
    }
}
