package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sollario.lorvatia.activity.CaiFutureBannerDetailActivity;
import com.sollario.lorvatia.activity.CaiFutureVideoPlayerActivity;

import com.sollario.lorvatia.event.BooleanStringHolder;
import com.sollario.lorvatia.event.BooleanStringRecord;
import com.sollario.lorvatia.event.IntBooleanPair;
import com.sollario.lorvatia.event.StatusRecord;
import com.sollario.lorvatia.event.StatusRecordO;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.FavManager;
import com.sollario.lorvatia.model.VideoManager;
import com.sollario.network.api.ServerApi;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;
    private State.User user;
    private TestServer.Capture events;

    @Before
    public void logIn() throws Exception {
        server = TestServer.start();
        user = TestServer.login("13900000001");
        events = TestServer.capture();
    }

    private boolean isFav(int newsid) throws Exception {
        events.events.clear();
        ServerApi.isFavorite(context, 1, newsid, 0);
        TestServer.waitFor(() -> events.last(IntBooleanPair.class) != null);
        return events.last(IntBooleanPair.class).enabled;
    }

    @Test
    public void favouritingAnArticleAndRemovingItShowsInIsFav() throws Exception {
        assertFalse(isFav(1030));
        FavManager.addFavPlanbook(context, 1, "1030");
        TestServer.waitFor(() -> events.last(StatusRecord.class) != null);
        assertTrue(events.last(StatusRecord.class).flag);
        assertTrue(isFav(1030));
        assertFalse("another article is not favourited", isFav(1029));

        FavManager.delByNewsId(context, "1030");
        TestServer.waitFor(() -> events.last(StatusRecordO.class) != null);
        assertTrue(events.last(StatusRecordO.class).flag);
        assertEquals("1030", events.last(StatusRecordO.class).message);
        assertFalse(isFav(1030));
    }

    private BooleanStringRecord unlock(String id) throws Exception {
        events.events.clear();
        VideoManager.unlock_one_video(context, id);
        TestServer.waitFor(() -> events.last(BooleanStringRecord.class) != null);
        return events.last(BooleanStringRecord.class);
    }

    @Test
    public void unlockingAVideoSpendsPointsAndIsRefusedWithoutEnough() throws Exception {
        server.state.addPoints(user, 4, 50, "邀请好友");
        Data.setPoints(50);
        assertFalse("100 points needed", unlock("v3").flag);
        assertEquals(50, user.points());

        assertTrue(unlock("v2").flag);
        assertEquals(20, user.points());
        assertEquals(20, Data.getUser().getPoint());
        assertTrue(VideoManager.getVideoByID("v2").isunlock);

        events.events.clear();
        VideoManager.get_video_list(context);
        TestServer.waitFor(() -> events.last(BooleanStringHolder.class) != null);
        assertTrue("the list shows it unlocked", VideoManager.getVideoByID("v2").isunlock);
        assertFalse(VideoManager.getVideoByID("v3").isunlock);
    }

    /** The page the screen's web view was told to load. */
    static String loaded(Activity a) {
        com.tencent.smtt.sdk.WebView web = a.findViewById(R.id.web);
        return shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl();
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.cai_actionbar_center_text)).getText().toString();
    }

    @Test
    public void aHomeBannerOpensItsPageWithTheUsersToken() {
        Intent banner = new Intent(context, CaiFutureBannerDetailActivity.class).putExtra("titlename", "新人指南")
                .putExtra("bannerUrl", "http://server.example:3000/page/guide");
        Activity a = Robolectric.buildActivity(CaiFutureBannerDetailActivity.class, banner).setup().get();
        assertEquals("新人指南", title(a));
        assertEquals("http://server.example:3000/page/guide?userid=" + user.id + "&acesstoken=" + user.token, loaded(a));
    }

    /** The player opened on a video of the list, for a user with these points. */
    private Activity player(String video, int points) throws Exception {
        server.state.addPoints(user, 4, points, "邀请好友");
        Data.setPoints(points);
        VideoManager.get_video_list(context);
        TestServer.waitFor(() -> events.last(BooleanStringHolder.class) != null);
        Intent play = new Intent(context, CaiFutureVideoPlayerActivity.class).putExtra("id", video).putExtra("mediaCodec", 0);
        return Robolectric.buildActivity(CaiFutureVideoPlayerActivity.class, play).setup().get();
    }

    @Test
    public void theUnlockButtonSpendsThePointsAndPlaysTheVideo() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse("http://server.example:3000/video/v2.mp4")),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity a = player("v2", 50);
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_limit_rela).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.unlockLayout).getVisibility());

        a.findViewById(R.id.video_go_unlock).performClick();
        PLVideoTextureView video = a.findViewById(R.id.VideoView);
        TestServer.waitFor(video::isPlaying);
        assertEquals(View.GONE, a.findViewById(R.id.video_limit_rela).getVisibility());
        assertEquals(20, user.points());
    }

    @Test
    public void tooFewPointsOfferTheInviteInsteadOfTheUnlock() throws Exception {
        Activity a = player("v2", 10);
        assertEquals(View.VISIBLE, a.findViewById(R.id.inviteLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.unlockLayout).getVisibility());
    }
}
