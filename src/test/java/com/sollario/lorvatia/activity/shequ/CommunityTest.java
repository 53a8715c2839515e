/*
 * Robolectric tests of the community screens against the stub server: publishing with pictures,
 * the feed, post details, comments and replies, likes, reports, deletion, the notice tabs and the
 * picture preview. Helpers build each screen by taking the intent the previous screen started and
 * running it through a full setup, and hand results back with receiveResult, so the order of calls
 * matches a user's path. Tests sign in as the author, publish, sign in as a reader to act, then
 * switch back with as to check what the author sees. FeedCache is the shared state the tests poll
 * to know when server answers have landed.
 */
package com.sollario.lorvatia.activity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.gson.JsonParser;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.TestServer;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.User;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Opens the publish screen, picks two pictures (40 x 30 red, 30 x 40 blue) through the selector and types the text. */
    private static CaiFuturePublishNewMessageActivity compose(String text) throws Exception {
        // The publish screen is built without an intent, as the feed's publish button would open
        // it.
        CaiFuturePublishNewMessageActivity publish = Robolectric.buildActivity(CaiFuturePublishNewMessageActivity.class).setup().get();
        publish.findViewById(R.id.publish_message_add).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        // The add button must open the multi-image selector; the picked files are then handed back
        // as its result instead of running it.
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<String>();
        for (int i = 0; i < 2; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".jpg");
            // Picture 0 is 40 × 30 red and picture 1 is 30 × 40 blue, so later checks can tell
            // them apart by width alone.
            Bitmap photo = Bitmap.createBitmap(40 - 10 * i, 30 + 10 * i, Bitmap.Config.ARGB_8888);
            photo.eraseColor(i == 0 ? Color.RED : Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            picked.add(file.getPath());
        }
        // The publish screen reads the picked paths from the select_result extra of an OK result.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
        ((EditText) publish.findViewById(R.id.publish_edit)).setText(text);
        return publish;
    }

    private static void as(State.User u) throws Exception {
        // Makes the app act as an already logged-in stub user again by building the app's User
        // from that user's stub profile JSON.
        Data.setUser(new User(u.profile.toString()));
    }

    private static State.User user(String phone, String name) {
        State.User u = TestServer.login(phone);
        // The name added here is the one shown on that user's posts, comments and notices, such as
        // 甲 and 乙.
        u.profile.addProperty("name", name);
        return u;
    }

    /** The community screen with its feed loaded (rows holds the posts). */
    private static CaiFutureCommunityMainActivity community(int rows) throws Exception {
        CaiFutureCommunityMainActivity main = Robolectric.buildActivity(CaiFutureCommunityMainActivity.class).setup().get();
        // The feed has loaded once the loading view is gone; the cache size then must match the
        // posts expected.
        TestServer.waitFor(() -> main.findViewById(R.id.news_load_rela).getVisibility() == View.GONE);
        assertEquals(rows, FeedCache.getFeeds().size());
        return main;
    }

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    /** A fresh row view (listeners bound) of a list. */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row from current data, so calling it
        // again after a change reads the updated state.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Posts through the publish screen the community screen opens, and hands its result back. */
    private static void publish(CaiFutureCommunityMainActivity main, String text) throws Exception {
        main.findViewById(R.id.publish_image_bottom).performClick();
        // The intent that opened the publish screen is kept so its result can be returned to this
        // same request.
        Intent open = shadowOf(main).getNextStartedActivity();
        CaiFuturePublishNewMessageActivity publish = compose(text);
        publish.findViewById(R.id.cai_actionbar_publish_button).performClick();
        // The publish screen finishes itself only after the post is accepted; only its result code
        // is handed back, with no data.
        TestServer.waitFor(publish::isFinishing);
        shadowOf(main).receiveResult(open, shadowOf(publish).getResultCode(), null);
    }

    /** The detail screen a tap on a feed row opens. */
    private static CaiFutureMessageDetailActivity detail(CaiFutureCommunityMainActivity main, int position) throws Exception {
        row(list(main, R.id.real_publish_frag_list), position).performClick();
        CaiFutureMessageDetailActivity d = Robolectric.buildActivity(CaiFutureMessageDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The detail has loaded once its loading view is gone.
        TestServer.waitFor(() -> d.findViewById(R.id.message_load_rela).getVisibility() == View.GONE);
        return d;
    }

    private static void send(CaiFutureMessageDetailActivity d, String text, int count) throws Exception {
        ((EditText) d.findViewById(R.id.fb_send_content)).setText(text);
        d.findViewById(R.id.fb_send_btn).performClick();
        // count is the total number of comments the detail should list after this one is sent.
        TestServer.waitFor(() -> d.commentAdapter.getCount() == count);
    }

    /** The width of the picture an image view shows once it arrives. */
    private static int shownWidth(ImageView image) throws Exception {
        // The picture is set asynchronously, so this waits until a BitmapDrawable replaces any
        // placeholder.
        TestServer.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPostWithTwoPicturesGoesToTheTopOfTheFeedAndItsPictureOpensInThePreview() throws Exception {
        TestServer.start();
        user("13900000002", "乙");
        // Another user posts first, so the feed already has one row and the new post must go above
        // it.
        publish(community(0), "早上好");
        user("13900000001", "甲");
        CaiFutureCommunityMainActivity main = community(1);
        publish(main, "新帖带图");
        TestServer.waitFor(() -> FeedCache.getFeeds().size() == 2);
        View top = row(list(main, R.id.real_publish_frag_list), 0);
        assertEquals("新帖带图", text(top, R.id.real_talk_item_content));
        assertEquals("甲", text(top, R.id.real_talk_item_name));
        GridView pictures = (GridView) top.findViewById(R.id.real_talk_item_grid);
        assertEquals(2, pictures.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // Widths 40 then 30 show both pictures arrive in the order picked.
            assertEquals(40 - 10 * i, shownWidth((ImageView) pictures.getAdapter().getView(i, null, null).findViewById(R.id.real_talk_item_avatar)));
        }
        pictures.performItemClick(null, 0, 0);
        CaiFuturePreViewActivity preview = opened(main, CaiFuturePreViewActivity.class);
        // Tapping the first thumbnail opens the preview on the 40-wide picture.
        assertEquals(40, shownWidth((ImageView) preview.findViewById(R.id.activity_preview_image)));
    }

    @Test
    public void aRefusedPictureUploadSaysSoAndLetsThePostBeSentAgain() throws Exception {
        TestServer.start();
        State.User a = user("13900000001", "甲");
        CaiFuturePublishNewMessageActivity publish = compose("带图的帖");
        // Expiring the token after composing makes the picture upload, which comes before the
        // post, fail.
        a.token = "expired";
        View button = publish.findViewById(R.id.cai_actionbar_publish_button);
        button.performClick();
        // The button is disabled while sending, so a second tap cannot send twice.
        assertFalse(button.isClickable());
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("上传图片失败", ShadowToast.getTextOfLatestToast());
        // After the failure the button works again, the progress dialog is gone and the screen
        // stays open so the post can be resent.
        assertTrue(button.isClickable());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aCommentAndAReplyShowInTheDetailAndInTheOtherUsersNotices() throws Exception {
        TestServer.start();
        State.User a = user("13900000001", "甲");
        publish(community(0), "求推荐重疾险");
        State.User b = user("13900000002", "乙");
        CaiFutureMessageDetailActivity d = detail(community(1), 0);
        send(d, "可以看看这款", 1);
        // Back as the author, the detail is reopened so it lists the reader's comment.
        as(a);
        d = detail(community(1), 0);
        ListView comments = list(d, R.id.message_detail_list);
        // Row 0 is the post itself and row 1 the first comment; tapping it makes the next comment
        // a reply to 乙.
        comments.performItemClick(row(comments, 1), 1, 0);
        send(d, "谢谢", 2);
        // The reply is listed third with the 回复@乙 prefix in front of its text.
        assertEquals("回复@乙: 谢谢", text(row(comments, 2), R.id.message_detail_comment_content));

        // The author's notices show the reader's comment on the post, and the reader's show the
        // author's reply.
        assertEquals("可以看看这款", text(gotComment("乙评论了你的帖子"), R.id.reply_item_content));
        as(b);
        assertEquals("谢谢", text(gotComment("甲回复了你的评论"), R.id.reply_item_content));
    }

    /** The first row of the notices' comments-on-me tab once it reads title. */
    private static View gotComment(String title) throws Exception {
        CaiFutureCommunityNoticesActivity notices = Robolectric.buildActivity(CaiFutureCommunityNoticesActivity.class).setup().get();
        // Fragment 2 is the comments-on-me tab.
        ListView got = (ListView) notices.fragments.get(2).getView().findViewById(R.id.real_publish_frag_list);
        // Waits until the list has more than one row and its first row carries the expected title,
        // so a stale first row is not read.
        TestServer.waitFor(() -> got.getCount() > 1 && title.equals(text(row(got, 0), R.id.reply_item_title)));
        return row(got, 0);
    }

    @Test
    public void likingAPostTwiceTakesTheLikeBack() throws Exception {
        TestServer.start();
        user("13900000001", "甲");
        publish(community(0), "点赞测试");
        user("13900000002", "乙");
        ListView feed = list(community(1), R.id.real_publish_frag_list);
        row(feed, 0).findViewById(R.id.real_feed_zan_rela_parent).performClick();
        // The like is done once the cached post reads liked 1; the row then shows a count of 1.
        TestServer.waitFor(() -> FeedCache.getFeeds().get(0).getLiked() == 1);
        assertEquals("1", text(row(feed, 0), R.id.real_talk_item_zan));
        row(feed, 0).findViewById(R.id.real_feed_zan_rela_parent).performClick();
        TestServer.waitFor(() -> FeedCache.getFeeds().get(0).getLiked() == 0);
        // The second tap takes the like back, and a count of zero hides the counter.
        assertEquals(View.GONE, row(feed, 0).findViewById(R.id.real_talk_item_zan).getVisibility());
    }

    @Test
    public void deletingOnesOwnPostRemovesItEverywhere() throws Exception {
        TestServer.start();
        State.User a = user("13900000001", "甲");
        publish(community(0), "要删的帖");
        State.User b = user("13900000002", "乙");
        send(detail(community(1), 0), "沙发", 1);
        as(a);
        CaiFutureCommunityNoticesActivity notices = Robolectric.buildActivity(CaiFutureCommunityNoticesActivity.class).setup().get();
        // Fragment 0 is the tab of the user's own posts, whose rows come from FeedCache's extra
        // feeds.
        ListView mine = (ListView) notices.fragments.get(0).getView().findViewById(R.id.real_publish_frag_list);
        TestServer.waitFor(() -> FeedCache.getExtraFeeds().size() == 1);
        row(mine, 0).performClick();
        CaiFutureMessageDetailActivity d = Robolectric.buildActivity(CaiFutureMessageDetailActivity.class,
                shadowOf(notices).getNextStartedActivity()).setup().get();
        d.findViewById(R.id.cai_actionbar_right_image).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 2 of the detail's menu must be the delete entry before it is tapped.
        assertEquals("删除", menu.getAdapter().getItem(2).toString());
        menu.performItemClick(null, 2, 2);
        // The detail finishes once the post is deleted, and the own-posts cache empties.
        TestServer.waitFor(d::isFinishing);
        assertEquals(0, FeedCache.getExtraFeeds().size());
        // The feed must load with no posts.
        community(0);
        as(b);
        CaiFutureCommunityNoticesActivity bNotices = Robolectric.buildActivity(CaiFutureCommunityNoticesActivity.class).setup().get();
        // Fragment 1 is the tab of the reader's own comments; its row still points at the deleted
        // post.
        ListView comments = (ListView) bNotices.fragments.get(1).getView().findViewById(R.id.real_publish_frag_list);
        TestServer.waitFor(() -> FeedCache.getReplyMes().size() == 1);
        row(comments, 0).performClick();
        // Opening the comment of a deleted post only shows this toast.
        assertEquals("该帖已被删除", ShadowToast.getTextOfLatestToast());
    }

    /** A notices tab's list once its rows arrived. */
    private static ListView tab(CaiFutureCommunityNoticesActivity notices, int tab, java.util.List<?> rows, int count) throws Exception {
        // Waits on the backing cache list, not the view, so the tab's rows are there before the
        // list is returned.
        TestServer.waitFor(() -> rows.size() == count);
        return (ListView) notices.fragments.get(tab).getView().findViewById(R.id.real_publish_frag_list);
    }

    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserts the screen the intent names before building it, so a wrong screen fails here
        // rather than later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theNoticesOpenThePostBehindACommentAndALike() throws Exception {
        TestServer.start();
        State.User a = user("13900000001", "甲");
        publish(community(0), "周末培训");
        user("13900000002", "乙");
        CaiFutureCommunityMainActivity main = community(1);
        row(list(main, R.id.real_publish_frag_list), 0).findViewById(R.id.real_feed_zan_rela_parent).performClick();
        send(detail(main, 0), "报名", 1);
        as(a);
        CaiFutureCommunityNoticesActivity notices = Robolectric.buildActivity(CaiFutureCommunityNoticesActivity.class).setup().get();
        // Tab 2 lists comments on the author's posts, backed by the pending replies cache.
        row(tab(notices, 2, FeedCache.getPendingReplyMes(), 1), 0).performClick();
        CaiFutureSheQuMessageDetailActivity comment = opened(notices, CaiFutureSheQuMessageDetailActivity.class);
        ListView comments = list(comment, R.id.message_detail_list);
        TestServer.waitFor(() -> comment.commentAdapter.getCount() == 1);
        // The post's text is found in the list's first row, the post header, and the comment in
        // row 1.
        assertEquals("周末培训", text(comments, R.id.message_detail_content));
        assertEquals("报名", text(row(comments, 1), R.id.message_detail_comment_content));
        // Tab 3 lists likes, backed by the likes cache; its detail shows the post with one like.
        row(tab(notices, 3, FeedCache.getZanFeeds(), 1), 0).performClick();
        CaiFutureSheQuZanMessageDetailActivity like = opened(notices, CaiFutureSheQuZanMessageDetailActivity.class);
        assertEquals("周末培训", text(list(like, R.id.message_detail_list), R.id.message_detail_content));
        assertEquals("1", text(list(like, R.id.message_detail_list), R.id.real_talk_item_zan));
    }

    @Test
    public void aPostLikedBeforeIsUnlikedFromTheDetailOfOnesCommentOnIt() throws Exception {
        TestServer.start();
        user("13900000001", "甲");
        publish(community(0), "周末培训");
        user("13900000002", "乙");
        CaiFutureCommunityMainActivity main = community(1);
        row(list(main, R.id.real_publish_frag_list), 0).findViewById(R.id.real_feed_zan_rela_parent).performClick();
        // Waits until the like is recorded before commenting, so the comment's detail opens on a
        // post already liked.
        TestServer.waitFor(() -> FeedCache.getFeeds().get(0).getLiked() == 1);
        send(detail(main, 0), "报名", 1);
        CaiFutureCommunityNoticesActivity notices = Robolectric.buildActivity(CaiFutureCommunityNoticesActivity.class).setup().get();
        row(tab(notices, 1, FeedCache.getReplyMes(), 1), 0).performClick();
        CaiFutureSheQuMessageDetailActivity d = opened(notices, CaiFutureSheQuMessageDetailActivity.class);
        // The like control in the comment detail's post row takes the like back, which the feed
        // cache shows as liked 0.
        list(d, R.id.message_detail_list).findViewById(R.id.real_feed_zan_rela_parent).performClick();
        TestServer.waitFor(() -> FeedCache.getFeeds().get(0).getLiked() == 0);
    }

    @Test
    public void aReportOfAnothersPostFromItsLongPressMenuIsRecorded() throws Exception {
        TestServer.start();
        user("13900000001", "甲");
        publish(community(0), "周末培训");
        State.User reader = user("13900000002", "乙");
        row(list(community(1), R.id.real_publish_frag_list), 0).performLongClick();
        // Item 1 of the long-press menu is the report entry.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        TestServer.waitFor(() -> reader.reports.size() == 1);
        // The stub records the report with the reported post's id as spamid.
        assertEquals(FeedCache.getFeeds().get(0).getId(), reader.reports.get(0).getAsJsonObject().get("spamid").getAsLong());
    }

    @Test
    public void openingTheNoticesClearsTheCountAndTheCommunityScreenBelowHearsIt() throws Exception {
        TestServer.start();
        user("13900000001", "甲");
        // The unread extra sets the starting notice count that the badge shows.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CaiFutureCommunityMainActivity.class).putExtra("unread", 2);
        ActivityController<CaiFutureCommunityMainActivity> main = Robolectric.buildActivity(CaiFutureCommunityMainActivity.class, open).setup();
        assertEquals("2", main.get().badgeView.getText().toString());
        main.get().findViewById(R.id.cai_shequ_edit).performClick();
        // Pausing and stopping the community screen as the notices screen covers it; the badge
        // must still change while it is stopped.
        main.pause().stop();
        opened(main.get(), CaiFutureCommunityNoticesActivity.class);
        // The badge text empties once the notices are opened, but the badge view itself stays
        // visible.
        TestServer.waitFor(() -> main.get().badgeView.getText().length() == 0);
        assertEquals(View.VISIBLE, main.get().badgeView.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePreviewTakesAPickedPictureOffThePost() throws Exception {
        TestServer.start();
        TestServer.login("13900000001");
        CaiFuturePublishNewMessageActivity publish = compose("第一帖");
        GridView grid = (GridView) publish.findViewById(R.id.publish_new_message_grid);
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(publish).getNextStartedActivity();
        // Tapping the first picture on the publish grid opens the preview on both picked pictures.
        CaiFuturePreViewActivity preview = Robolectric.buildActivity(CaiFuturePreViewActivity.class, open).setup().get();
        ViewGroup pages = (ViewGroup) preview.findViewById(R.id.preview_viewpager);
        for (int i = 0; i < 2; i++) {
            // Pages hold the pictures in the order picked, 40 then 30 wide.
            assertEquals(40 - 10 * i, shownWidth((ImageView) pages.getChildAt(i).findViewById(R.id.activity_preview_image)));
        }
        preview.findViewById(R.id.cai_actionbar_right_chakan_btn).performClick();
        // The right action-bar button takes the shown picture off, and the left one closes the
        // preview with the remaining list as its result.
        preview.findViewById(R.id.cai_action_image_left).performClick();
        assertTrue(preview.isFinishing());
        shadowOf(publish).receiveResult(open, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        // Handing the result back leaves one picture on the publish grid.
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void aFeedLoadCutOffByLeavingTheScreenIsSentAgainOnReturn() throws Exception {
        StubServer server = TestServer.start();
        user("13900000001", "甲");
        CountDownLatch release = new CountDownLatch(1);
        // Holds every feed request until the latch opens, up to 30 seconds, then answers with an
        // empty feed.
        server.on("user_feed_list", r -> {
            release.await(30, TimeUnit.SECONDS);
            return JsonParser.parseString("{code:0,num:0,count:0,feeds:[]}").getAsJsonObject();
        });
        ActivityController<CaiFutureCommunityMainActivity> main = Robolectric.buildActivity(CaiFutureCommunityMainActivity.class).setup();
        // The screen is stopped while its first feed request is still held.
        main.pause().stop();
        release.countDown();
        // Returning to the screen must load the feed again, so the loading view goes away only
        // once that load completes.
        main.restart().start().resume();
        TestServer.waitFor(() -> main.get().findViewById(R.id.news_load_rela).getVisibility() == View.GONE);
    }
}
