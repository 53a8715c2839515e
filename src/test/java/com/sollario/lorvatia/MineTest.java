/*
 * Exercises the account screens, such as profile and certification, points, messages and receipts,
 * orders, balance, invites and favourites, through Robolectric against a stub server. Each test
 * first calls login(), which starts the server and returns the server-side user; it then seeds
 * that user's JSON or server.state, opens screens with start(), hosted() or mineTab(), and checks
 * views, started intents, toasts and the server's records. Screens that load data are read only
 * after a TestServer.waitFor condition on their views holds, and capture() is taken before the
 * action whose event it awaits.
 */
package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.activity.CaiFutureAboutUsActivity;
import com.sollario.lorvatia.activity.CaiFutureBaiChuanFeedBackActivity;
import com.sollario.lorvatia.activity.CaiFutureDianziOrderActivity;
import com.sollario.lorvatia.activity.ProductsTest;
import com.sollario.lorvatia.activity.CaiFutureMineNewPromoteActicity;
import com.sollario.lorvatia.activity.CaiFutureMyCollectionActivity;
import com.sollario.lorvatia.activity.CaiFutureMyIofoActivity;
import com.sollario.lorvatia.activity.CaiFutureMyNewCollectionActivity;
import com.sollario.lorvatia.activity.CaiFutureMyOrderActivity;
import com.sollario.lorvatia.activity.CaiFutureMyOrderDetailActivity;
import com.sollario.lorvatia.activity.CaiFutureOrderNewDetailActivity;
import com.sollario.lorvatia.activity.CaiFutureEditTextIofoActivity;
import com.sollario.lorvatia.activity.CaiFutureMessageBoxActivity;
import com.sollario.lorvatia.activity.CaiFuturePickListIofoActivity;
import com.sollario.lorvatia.activity.CaiFuturePlanBookActivity;
import com.sollario.lorvatia.activity.CaiFuturePromoteListActivity;
import com.sollario.lorvatia.activity.CaiFutureRealRegisterActivity;
import com.sollario.lorvatia.activity.jifen.CaiFutureJiFenRecoedActivity;
import com.sollario.lorvatia.activity.jifen.CaiFutureMineJiFenActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureTakePhotoRenzhengActivity;
import com.sollario.lorvatia.activity.jifen.CaiFutureMineNewPointActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengEditIDActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengResultActivity;
import com.sollario.lorvatia.activity.withdraw.CaiFutureWithDrawActivity;
import com.sollario.lorvatia.event.IntCounter;
import com.sollario.lorvatia.event.IntPairHolder;
import com.sollario.lorvatia.fragment.HuizhiFragment;
import com.sollario.lorvatia.fragment.MineFragment;
import com.sollario.lorvatia.fragment.OrderFinishFragment;
import com.sollario.lorvatia.fragment.OrderinProgressFragment;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.MessageInfo;
import com.sollario.lorvatia.model.Order;
import com.sollario.lorvatia.model.User;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.sollario.stubserver.State;

import cn.com.duiba.credits.CreditActivity;
import com.google.gson.JsonObject;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Assigned by login(); server.state and the synchronized block in
     * ordersRefusedAfterTheirListClosedAreDroppedWithoutAToast need login() to have run first.
     */
    private com.sollario.stubserver.StubServer server;

    /**
     * Starts a fresh server and logs in with a fixed number; every test calls it first, directly
     * or through olderOrders.
     */
    private State.User login() throws Exception {
        server = TestServer.start();
        return TestServer.login("13900000001");
    }

    /**
     * Builds the screen with at most one string extra; a null key starts it with no extras at all.
     */
    private static <T extends android.app.Activity> T start(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the tasks posted to the main looper, so posted UI updates are visible before the next
     * check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A name made only of spaces counts as empty: saving shows the 请输入姓名 toast.
     */
    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        login();
        // The type extra username picks which profile field the shared edit screen works on.
        CaiFutureEditTextIofoActivity edit = start(CaiFutureEditTextIofoActivity.class, "type", "username");
        ((EditText) edit.findViewById(R.id.text_editor)).setText("  ");
        edit.findViewById(R.id.cai_actionbar_save_button).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The points page loads the server's page with the user's id and token, and its exchange
     * bridge leads to the points mall with the user's id and a balance of 0.
     */
    @Test
    public void pointsPageOpensTheMallThroughTheRedirect() throws Exception {
        State.User user = login();
        CaiFutureMineNewPointActivity points = start(CaiFutureMineNewPointActivity.class, null, null);
        // The web view is the first child of the R.id.web container, so it is reached by position
        // rather than by its own id.
        WebView web = (WebView) ((ViewGroup) points.findViewById(R.id.web)).getChildAt(0);
        // The expected url joins Data.urlPrefix, jifen_info2, the user's id and the user's token.
        assertEquals(Data.urlPrefix + "jifen_info2?userid=" + user.id + "&acesstoken=" + user.token,
                shadowOf(web).getLastLoadedUrl());

        ((CaiFutureMineNewPointActivity.ExchangeBridge) shadowOf(web).getJavascriptInterface("Android")).exchange();
        TestServer.waitFor(() -> shadowOf(points).peekNextStartedActivity() != null);
        Intent mall = shadowOf(points).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), mall.getComponent().getClassName());
        // A new user has no points, so the mall url carries points=0.
        assertEquals("http://points.example:8080/duiba2/mall?uid=" + user.id + "&points=0", mall.getStringExtra("url"));
    }

    /**
     * Two pages opened from links stack as fragments: back hides the top one and shows the lower
     * one, and three backs in total finish the screen.
     */
    @Test
    public void backClosesTheTopPointsPageOnly() throws Exception {
        login();
        CaiFutureMineNewPointActivity points = start(CaiFutureMineNewPointActivity.class, null, null);
        WebView web = (WebView) ((ViewGroup) points.findViewById(R.id.web)).getChildAt(0);
        // Handing urls to the client's shouldOverrideUrlLoading acts as the page following a link;
        // each one pushes a fragment.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Data.urlPrefix + "jifen_records?userid=1");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Data.urlPrefix + "jifen_records?userid=2");
        idle();
        // Fragments are listed in the order they were added, so index 0 is the lower page and
        // index 1 the top.
        Fragment lower = points.getSupportFragmentManager().getFragments().get(0);
        Fragment top = points.getSupportFragmentManager().getFragments().get(1);

        points.onBackPressed();
        idle();
        assertTrue(top.isHidden());
        assertFalse(lower.isHidden());
        points.onBackPressed();
        points.onBackPressed();
        assertTrue(points.isFinishing());
    }

    /**
     * A page pushed from a link is rebuilt after a rotation and loads its url again with &isme=1
     * appended.
     */
    @Test
    public void aPointsPageOpenedFromTheWebPageLoadsAgainAfterARotation() throws Exception {
        login();
        ActivityController<CaiFutureMineNewPointActivity> c = Robolectric.buildActivity(CaiFutureMineNewPointActivity.class).setup();
        WebView web = (WebView) ((ViewGroup) c.get().findViewById(R.id.web)).getChildAt(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Data.urlPrefix + "jifen_records?userid=1");
        idle();
        c.recreate();
        idle();
        View page = c.get().getSupportFragmentManager().getFragments().get(0).getView();
        WebView restored = (WebView) ((ViewGroup) page.findViewById(R.id.web)).getChildAt(0);
        assertEquals(Data.urlPrefix + "jifen_records?userid=1&isme=1", shadowOf(restored).getLastLoadedUrl());
    }

    /**
     * Three notices of status 1 are listed as such; closing the box posts an IntPairHolder event
     * whose first is 0, and on reopening the notices come back with status 2.
     */
    @Test
    public void messageBoxListsNoticesAndClosingMarksThemRead() throws Exception {
        State.User user = login();
        for (int i = 1; i <= 3; i++) {
            server.state.addMessage(user, 1, 1, "通知" + i, "", "");
        }
        ActivityController<CaiFutureMessageBoxActivity> box = Robolectric.buildActivity(CaiFutureMessageBoxActivity.class).setup();
        ListView list = box.get().findViewById(R.id.message_list_view);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(1, ((MessageInfo) list.getAdapter().getItem(0)).getStatus());

        // The capture starts before the box is closed, so the event sent while it closes is
        // caught.
        TestServer.Capture events = TestServer.capture();
        box.pause().stop().destroy();
        TestServer.waitFor(() -> events.last(IntPairHolder.class) != null);
        assertEquals(0, events.last(IntPairHolder.class).first);
        ListView again = Robolectric.buildActivity(CaiFutureMessageBoxActivity.class).setup().get().findViewById(R.id.message_list_view);
        TestServer.waitFor(() -> again.getAdapter().getCount() == 3);
        assertEquals(2, ((MessageInfo) again.getAdapter().getItem(0)).getStatus());
    }

    /** A fragment nobody hosts, in a plain activity as a host would add it. */
    private static FragmentActivity hosted(Fragment f) {
        // commitNow attaches the fragment synchronously, so its views can be found on the returned
        // host at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    /**
     * Two plan-book receipts, one set to status 2 by hand and one left as added. Only the second
     * counts as unread and shows a red dot, and tapping it opens the plan book named by its last
     * addMessage argument.
     */
    @Test
    public void receiptsListTheUsersPlanBookMessagesAndOpenThePlanBook() throws Exception {
        State.User user = login();
        // addMessage returns the stored JSON, so the status is set on the server's own record.
        server.state.addMessage(user, 3, 1, "计划书已送达", "张三查看了您的计划书", "101").addProperty("status", 2);
        server.state.addMessage(user, 3, 1, "计划书已送达", "李四查看了您的计划书", "102");
        TestServer.Capture events = TestServer.capture();
        FragmentActivity host = hosted(new HuizhiFragment());
        ListView list = host.findViewById(R.id.message_list_view);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        // IntCounter carries the unread count that the list posts once loaded.
        assertEquals("unread receipts", 1, events.last(IntCounter.class).count);
        // getView with no recycled view builds the row fresh from the adapter.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("李四查看了您的计划书", ((TextView) row.findViewById(R.id.huizhi_content)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.huizhi_item_reddot).getVisibility());
        assertEquals(View.INVISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.huizhi_item_reddot).getVisibility());

        list.performItemClick(row, 1, 1);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(CaiFuturePlanBookActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("show_planbook?planbookid=102", open.getStringExtra("url"));
    }

    /** The older order list hosted, once the server's orders (see orders) are in: the rows' texts. */
    private ListView olderOrders(Fragment f) throws Exception {
        // Logs in itself, so callers must not call login() beforehand or a second server would be
        // started.
        State.User user = login();
        orders(user);
        FragmentActivity host = hosted(f);
        // huizhi_rela going GONE is taken as the orders having loaded.
        TestServer.waitFor(() -> host.findViewById(R.id.huizhi_rela).getVisibility() == View.GONE);
        ListView list = host.findViewById(R.id.message_list_view);
        assertEquals(4, list.getAdapter().getCount());
        // Row 2 holds order n = 3 from orders(): insured 客户3, amount 100000 * 3 shown as the
        // double 300000.0, status 3 shown as 已承保.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("客户3", ((TextView) row.findViewById(R.id.dingdan_user_name)).getText().toString());
        assertEquals("保额:300000.0", ((TextView) row.findViewById(R.id.dingdan_user_baoe)).getText().toString());
        assertEquals("已承保", ((TextView) row.findViewById(R.id.dingdan_status)).getText().toString());
        // The JsonElement's toString gives the id as the row shows it; a numeric id prints without
        // quotes.
        assertEquals("" + user.orders.get(2).getAsJsonObject().get("id"), ((TextView) row.findViewById(R.id.dingdan_pro_num)).getText().toString());
        return list;
    }

    @Test
    public void olderFinishedOrdersListShowsTheServersOrders() throws Exception {
        ListView list = olderOrders(new OrderFinishFragment());
        // Finished orders hide the dingdan_tip line.
        assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(R.id.dingdan_tip).getVisibility());
    }

    @Test
    public void olderOrdersInProgressListShowsTheServersOrders() throws Exception {
        ListView list = olderOrders(new OrderinProgressFragment());
        // Row 0 is the status 1 order, whose tip is visible and reads 资料已提交，等待核保.
        TextView tip = list.getAdapter().getView(0, null, list).findViewById(R.id.dingdan_tip);
        assertEquals("资料已提交，等待核保", tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());
    }

    /**
     * A balance of 12.5 is shown with the currency sign and two decimals, as ¥12.50.
     */
    @Test
    public void theBalanceRowShowsTheAccount() throws Exception {
        State.User user = login();
        user.profile.addProperty("zhanghuyue", 12.5);
        // Data.setUser replaces the app's cached user before the screen starts, so the screen
        // reads the new balance from it.
        Data.setUser(new User(user.profile.toString()));
        CaiFutureWithDrawActivity balance = start(CaiFutureWithDrawActivity.class, null, null);
        assertEquals("¥12.50", ((TextView) balance.findViewById(R.id.withdraw_balance)).getText().toString());
    }

    /**
     * Reads the order list from the fragment the pager adapter returns for a page; page 2 holds
     * all orders.
     */
    private static ListView orderList(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.order_list_view);
    }

    /** Four orders of product 801, one in each status (1 to 4), holder 投保人N, 20 years at 1200 * N. */
    private void orders(State.User user) {
        // For n = 3 this adds product 801 with status 3, amount 300000 and premium 3600 for 20
        // years, holder 投保人3 and insured 客户3; the holder's id and bank number are the same for all
        // four.
        for (int n = 1; n <= 4; n++) {
            JsonObject holder = new JsonObject(), insured = new JsonObject();
            holder.addProperty("name", "投保人" + n);
            holder.addProperty("gender", "0");
            holder.addProperty("age", "30");
            holder.addProperty("id", "110101199001011234");
            holder.addProperty("banknum", "6222000000000000100");
            insured.addProperty("name", "客户" + n);
            insured.addProperty("gender", "1");
            insured.addProperty("age", "5");
            server.state.addOrder(user, 801, n, 100000 * n, 1200 * n, 20, holder, insured);
        }
    }

    /**
     * The all-orders page holds four orders; page 0 shows statuses 1 and 2 (核保中, 待支付) and page 1
     * statuses 3 and 4 (已承保, 已退保), in that order.
     */
    @Test
    public void ordersSplitByStatusAcrossTheThreeTabs() throws Exception {
        orders(login());
        ViewPager pager = start(CaiFutureMyOrderActivity.class, null, null).findViewById(R.id.order_content_viewpager);
        // Waiting on page 2 first means the orders have loaded before the two filtered pages are
        // checked.
        TestServer.waitFor(() -> orderList(pager, 2).getAdapter().getCount() == 4);
        String[][] tabs = {{"核保中", "待支付"}, {"已承保", "已退保"}};
        for (int page = 0; page < 2; page++) {
            ListView list = orderList(pager, page);
            TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
            for (int i = 0; i < 2; i++) {
                assertEquals(tabs[page][i], ((Order) list.getAdapter().getItem(i)).status);
            }
        }
    }

    /**
     * After a rotation the first tab's list, found through the pager's first child, must again
     * hold two orders.
     */
    @Test
    public void eachOrderTabKeepsItsStatusesAfterARotation() throws Exception {
        orders(login());
        ActivityController<CaiFutureMyOrderActivity> c = Robolectric.buildActivity(CaiFutureMyOrderActivity.class).setup();
        c.recreate();
        ViewPager pager = c.get().findViewById(R.id.order_content_viewpager);
        ListView first = ((ViewGroup) pager.getChildAt(0)).findViewById(R.id.order_list_view);
        TestServer.waitFor(() -> first.getAdapter().getCount() > 0);
        idle();
        assertEquals(2, first.getAdapter().getCount());
    }

    /**
     * With an expired token the server refuses; closing the order screen and both older order
     * fragments before the answers come must not raise a toast.
     */
    @Test
    public void ordersRefusedAfterTheirListClosedAreDroppedWithoutAToast() throws Exception {
        // The token is changed on the server's user after login, so the app's requests now carry a
        // token the server refuses.
        login().token = "expired";
        int[] answered = {0};
        // The listener counts every request the queue finishes, failed or not; the test goes on
        // once five have finished.
        NTAccountApplication.mRequesQueue.addRequestFinishedListener(r -> answered[0]++);
        // The screens are opened and closed while this thread holds the server object's monitor.
        synchronized (server) {
            Robolectric.buildActivity(CaiFutureMyOrderActivity.class).setup().pause().stop().destroy();
            for (Fragment older : new Fragment[] {new OrderFinishFragment(), new OrderinProgressFragment()}) {
                hosted(older).getSupportFragmentManager().beginTransaction().remove(older).commitNow();
            }
        }
        TestServer.waitFor(() -> answered[0] == 5);
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Row views are recycled: binding order 1, whose logo url is empty, into the row that showed
     * order 0's loaded logo must reset the logo to R.drawable.test_icon.
     */
    @Test
    public void aRecycledOrderRowWithoutALogoDropsTheLastOrdersLogo() throws Exception {
        State.User user = login();
        orders(user);
        user.orders.get(1).getAsJsonObject().addProperty("product_logo_url", "");
        ListView all = orderList(start(CaiFutureMyOrderActivity.class, null, null).findViewById(R.id.order_content_viewpager), 2);
        TestServer.waitFor(() -> all.getAdapter().getCount() == 4);
        View row = all.getAdapter().getView(0, null, all);
        ImageView logo = row.findViewById(R.id.dingdan_logo);
        // The loaded logo is a bitmap not made from test_icon, so the later check can tell a reset
        // from a leftover.
        TestServer.waitFor(() -> logo.getDrawable() instanceof BitmapDrawable
                && shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.test_icon);
        // Passing row as the convert view rebinds the same views for position 1.
        all.getAdapter().getView(1, row, all);
        assertEquals(R.drawable.test_icon, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    /**
     * Opening order 3 leads to its detail, then to its status history and to its electronic policy
     * PDF.
     */
    @Test
    public void anOrderShowsItsDetailHistoryAndElectronicPolicy() throws Exception {
        State.User user = login();
        orders(user);
        CaiFutureMyOrderActivity orders = start(CaiFutureMyOrderActivity.class, null, null);
        ListView all = orderList(orders.findViewById(R.id.order_content_viewpager), 2);
        TestServer.waitFor(() -> all.getAdapter().getCount() == 4);
        // Position 2 on the all-orders page is order n = 3.
        all.performItemClick(null, 2, 2);
        Intent open = shadowOf(orders).getNextStartedActivity();
        // The started intent carries the order id as currentPos; for user id 7 it would be 703.
        assertEquals(user.id * 100 + 3, open.getIntExtra("currentPos", -1));

        CaiFutureOrderNewDetailActivity detail = Robolectric.buildActivity(CaiFutureOrderNewDetailActivity.class, open).setup().get();
        // The detail is read once its status text becomes 已承保, taken as the order having loaded.
        TestServer.waitFor(() -> "已承保".contentEquals(((TextView) detail.findViewById(R.id.new_order_detail_status)).getText()));
        assertEquals("投保人3", ((TextView) detail.findViewById(R.id.new_order_detail_toubaoren_name)).getText().toString());
        // 20 years and the premium 1200 * 3 = 3600.0 are shown as 20 x 3600.0元.
        assertEquals("20 x 3600.0元", ((TextView) detail.findViewById(R.id.new_order_detail_total_baofee)).getText().toString());

        detail.findViewById(R.id.order_new_top_rela).performClick();
        CaiFutureMyOrderDetailActivity history = Robolectric.buildActivity(CaiFutureMyOrderDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView steps = history.findViewById(R.id.list);
        // The history lists three steps with the latest first, so item 0 is 已承保.
        assertEquals(3, steps.getAdapter().getCount());
        assertEquals("已承保", ((com.sollario.lorvatia.model.OrderStatus) steps.getAdapter().getItem(0)).status);

        View policy = detail.findViewById(R.id.order_detail_dianzibiaodan);
        assertEquals(View.VISIBLE, policy.getVisibility());
        policy.performClick();
        CaiFutureDianziOrderActivity pdf = Robolectric.buildActivity(CaiFutureDianziOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> pdf.findViewById(R.id.pdf_load_rela).getVisibility() == View.GONE);
        // The PDF is written to the external cache as 电子保单 plus the order id plus .pdf and must
        // not be empty; ProductsTest.pdfPages must count one page.
        assertTrue(new File(pdf.getExternalCacheDir(), "电子保单" + (user.id * 100 + 3) + ".pdf").length() > 0);
        assertEquals(1, ProductsTest.pdfPages(pdf));
    }

    /**
     * The invite page loads the promote view with the user's id and token, its bridge's
     * shareWeixin shows a dialog, and the action bar button opens the same activity on the list
     * view.
     */
    @Test
    public void invitePageSharesAndOpensTheList() throws Exception {
        State.User user = login();
        CaiFutureMineNewPromoteActicity invite = start(CaiFutureMineNewPromoteActicity.class, null, null);
        WebView web = (WebView) ((ViewGroup) invite.findViewById(R.id.web)).getChildAt(0);
        // Only the prefix is compared, so the versionCode value is not checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(Data.urlPrefix + "get_promote_info_view?userid=" + user.id
                + "&acesstoken=" + user.token + "&versionCode="));

        ((CaiFutureMineNewPromoteActicity.ShareJsInterface) shadowOf(web).getJavascriptInterface("Android")).shareWeixin();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        invite.findViewById(R.id.cai_actionbar_save_button).performClick();
        Intent list = shadowOf(invite).getNextStartedActivity();
        CaiFutureMineNewPromoteActicity records = Robolectric.buildActivity(CaiFutureMineNewPromoteActicity.class, list).setup().get();
        WebView listWeb = (WebView) ((ViewGroup) records.findViewById(R.id.web)).getChildAt(0);
        assertTrue(shadowOf(listWeb).getLastLoadedUrl().startsWith(Data.urlPrefix + "get_promote_list_view?"));
    }

    /**
     * A successful WeChat answer after a news share adds 5 points, both in the app's cached user
     * and on the server, and the entry screen closes.
     */
    @Test
    public void aWeChatShareAnswerAddsPointsOfTheSharedKind() throws Exception {
        State.User user = login();
        CaiFutureWithDrawActivity host = start(CaiFutureWithDrawActivity.class, null, null);
        // The share dialog is opened first so the kind SHARE_NEWS is set before the answer
        // arrives.
        ShareUtils.showShareDialog(host, "t", "s", "", Data.urlPrefix + "n", ShareUtils.SHARE_NEWS);
        // The answer carries command type 2 and error code 0 under the extra keys WXAPIFactory
        // defines.
        Intent answer = new Intent(host, WXEntryActivity.class).putExtra(WXAPIFactory.EXTRA_COMMAND_TYPE, 2)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        TestServer.waitFor(() -> Data.getUser().getPoint() == 5);
        assertEquals(5, user.points());
        assertTrue(entry.isFinishing());
    }

    /**
     * A friend who registered with the user's id as promote code and has status 2 is listed with
     * name, +20元 and registration time.
     */
    @Test
    public void inviteListShowsWhoRegisteredWithTheCode() throws Exception {
        State.User user = login();
        State.User friend = server.state.newUser("13900000009");
        // promotecode equal to user.id ties the friend to this user's invite list.
        friend.profile.addProperty("promotecode", user.id);
        friend.profile.addProperty("name", "王五");
        friend.profile.addProperty("status", 2);
        ListView list = start(CaiFuturePromoteListActivity.class, null, null).findViewById(R.id.yaoqing_list);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("王五", ((TextView) row.findViewById(R.id.yaoqing_item_name)).getText().toString());
        assertEquals("+20元", ((TextView) row.findViewById(R.id.yaoqing_item_iswithdraw)).getText().toString());
        // The expected time is formatted here with the MM/dd HH:mm pattern in the default time
        // zone.
        assertEquals(new SimpleDateFormat("MM/dd HH:mm").format(friend.registered),
                ((TextView) row.findViewById(R.id.yaoqing_item_time)).getText().toString());
    }

    /**
     * Opens the main screen on its mine tab and returns the MineFragment found there; Data.isInit
     * is set before the activity is built, and an AssertionError is thrown if no MineFragment is
     * attached.
     */
    static MineFragment mineTab() {
        Data.isInit = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_activity_bottom_rela_mine).performClick();
        // Idling lets the tab switch's fragment transaction commit before the fragments are
        // searched.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * A balance of 66.6 is shown as 66.6 on the mine tab, without the trailing zero the balance
     * row adds in ¥12.50.
     */
    @Test
    public void theMineTabShowsTheBalanceRoundedToTheCent() throws Exception {
        State.User user = login();
        user.profile.addProperty("zhanghuyue", 66.6);
        Data.setUser(new User(user.profile.toString()));
        assertEquals("66.6", ((TextView) mineTab().getView().findViewById(R.id.mine_text_yue)).getText().toString());
    }

    /**
     * The about-us row opens a web screen whose loaded page, fetched again through
     * TestServer.page, must contain the company and product counts.
     */
    @Test
    public void aboutUsShowsTheCompanysPage() throws Exception {
        login();
        MineFragment mine = mineTab();
        mine.getView().findViewById(R.id.mine_fragment_aboutus_rela).performClick();
        CaiFutureAboutUsActivity about = StartTest.next(mine.getActivity(), CaiFutureAboutUsActivity.class);
        String url = shadowOf((WebView) ((ViewGroup) about.findViewById(R.id.web)).getChildAt(0)).getLastLoadedUrl();
        assertTrue(TestServer.page(url).contains("已收录 7 家保险公司的 6 款产品"));
    }

    /**
     * Saving a new name and picking a province is checked after a mine tab refresh: the cached
     * user is replaced and holds 张三 and province 330000, and the tab shows the name.
     */
    @Test
    public void editingTheNameAndPickingAProvinceChangeUserRefresh() throws Exception {
        login();
        CaiFutureMyIofoActivity info = start(CaiFutureMyIofoActivity.class, null, null);
        info.findViewById(R.id.name_layout).performClick();
        CaiFutureEditTextIofoActivity edit = Robolectric.buildActivity(CaiFutureEditTextIofoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.text_editor)).setText("张三");
        edit.findViewById(R.id.cai_actionbar_save_button).performClick();
        TestServer.waitFor(edit::isFinishing);
        info.findViewById(R.id.province_layout).performClick();
        CaiFuturePickListIofoActivity pick = Robolectric.buildActivity(CaiFuturePickListIofoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ListView list = pick.findViewById(R.id.list);
        // The province row is found by the index of 浙江省 in Data.getProvinceList, so the adapter's
        // rows follow that list's order.
        list.getAdapter().getView(Data.getProvinceList().indexOf("浙江省"), null, list).performClick();
        TestServer.waitFor(pick::isFinishing);

        MineFragment mine = mineTab();
        // before keeps the current user object so the wait can tell when onRefresh has swapped in
        // a new one; it compares references, not values.
        User before = Data.getUser();
        mine.onRefresh();
        TestServer.waitFor(() -> Data.getUser() != before);
        assertEquals("张三", Data.getUser().getName());
        assertEquals("330000", Data.getUser().getProvince());
        TestServer.waitFor(() -> "张三".contentEquals(((TextView) mine.getView().findViewById(R.id.mine_fragment_mine_name)).getText()));
    }

    /**
     * The avatar flow picks an image through MultiImageSelectorActivity, crops it with the CROP
     * action and uploads the 180 by 180 result, after which the server's avatar url contains
     * user_icon and the user id.
     */
    @Test
    public void aPickedAndCroppedAvatarIsUploaded() throws Exception {
        State.User user = login();
        CaiFutureMyIofoActivity info = start(CaiFutureMyIofoActivity.class, null, null);
        info.findViewById(R.id.avatar_layout).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(info.getCacheDir(), "me.png");
        // The selector's answer is a select_result list holding one path; the file is not created
        // here, only its path is passed on.
        shadowOf(info).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(info).receiveResult(crop, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888)));
        TestServer.waitFor(() -> user.profile.get("avatar").getAsString().contains("user_icon/" + user.id));
    }

    /**
     * An 18-character id with a name is accepted: the server and the cached user both move to
     * status 1 and the result screen opens.
     */
    @Test
    public void certificationWithANameAndAnEighteenCharacterIdIsPending() throws Exception {
        State.User user = login();
        CaiFutureRenZhengEditIDActivity id = start(CaiFutureRenZhengEditIDActivity.class, null, null);
        ((EditText) id.findViewById(R.id.rela_name_edit)).setText("张三");
        ((EditText) id.findViewById(R.id.rela_id_edit)).setText("11010119900101123X");
        id.findViewById(R.id.real_register_right_now).performClick();
        TestServer.waitFor(id::isFinishing);
        assertEquals(1, user.profile.get("status").getAsInt());
        assertEquals(1, (int) Data.getUser().mStatus);
        assertEquals(CaiFutureRenZhengResultActivity.class.getName(),
                shadowOf(id).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A 10-character id is refused with a toast, the screen stays open and the server status stays
     * 0.
     */
    @Test
    public void aShortIdIsRefused() throws Exception {
        State.User user = login();
        CaiFutureRenZhengEditIDActivity id = start(CaiFutureRenZhengEditIDActivity.class, null, null);
        ((EditText) id.findViewById(R.id.rela_name_edit)).setText("张三");
        ((EditText) id.findViewById(R.id.rela_id_edit)).setText("1101011990");
        id.findViewById(R.id.real_register_right_now).performClick();
        idle();
        assertEquals("请填写正确的身份证号码，用来核实代理人身份", ShadowToast.getTextOfLatestToast());
        assertFalse(id.isFinishing());
        assertEquals(0, user.profile.get("status").getAsInt());
    }

    /**
     * Appends a favourite of type 1 to the user's server-side favourites with newsid equal to id
     * and isdelete 0, and returns it so callers can change its fields.
     */
    private static JsonObject fav(State.User user, int id, String name) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("type", 1);
        f.addProperty("newsid", id);
        f.addProperty("name", name);
        f.addProperty("isdelete", 0);
        user.favs.add(f);
        return f;
    }

    /**
     * In edit mode a tapped favourite is selected and collect_main_delete removes it from the list
     * and from the server; the edit button reads 编辑 again afterwards.
     */
    @Test
    public void deletingFavouritesInEditModeRemovesThem() throws Exception {
        State.User user = login();
        fav(user, 101, "保险常识");
        fav(user, 102, "理赔指南");
        CaiFutureMyNewCollectionActivity favourites = start(CaiFutureMyNewCollectionActivity.class, null, null);
        ViewPager pages = favourites.findViewById(R.id.collect_content_viewpager);
        ListView list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.collect_main_list);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        Button edit = favourites.findViewById(R.id.cai_actionbar_save_button);
        // The same action bar button switches the list into edit mode.
        edit.performClick();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        favourites.findViewById(R.id.collect_main_delete).performClick();
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, user.favs.size());
        assertEquals("理赔指南", user.favs.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("编辑", edit.getText().toString());
    }

    /**
     * Plan-book favourites (type 0 with a planbookid) are listed by name, open their show_planbook
     * url when tapped and can be deleted in edit mode.
     */
    @Test
    public void olderFavouritesScreenListsPlanBooksOpensOneAndDeletes() throws Exception {
        State.User user = login();
        for (String id : new String[]{"201", "202"}) {
            JsonObject f = fav(user, Integer.parseInt(id), "计划书" + id);
            f.addProperty("type", 0);
            f.addProperty("planbookid", id);
        }
        CaiFutureMyCollectionActivity favourites = start(CaiFutureMyCollectionActivity.class, null, null);
        ListView list = favourites.findViewById(R.id.mine_collect_list);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("计划书202", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.collect_title)).getText().toString());
        // Outside edit mode, tapping row 1 opens plan book 202 rather than selecting it.
        list.performItemClick(null, 1, 1);
        assertEquals("show_planbook?planbookid=202", shadowOf(favourites).getNextStartedActivity().getStringExtra("url"));

        favourites.findViewById(R.id.cai_actionbar_save_button).performClick();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        favourites.findViewById(R.id.collect_delete).performClick();
        TestServer.waitFor(() -> user.favs.size() == 1);
        // Row 0 held 201, so 202 is the favourite left on the server.
        assertEquals("202", user.favs.get(0).getAsJsonObject().get("planbookid").getAsString());
    }

    @Test
    public void mineTabRowsOpenTheirScreens() throws Exception {
        login();
        MineFragment mine = mineTab();
        // rows and screens are parallel arrays: tapping rows[i] must start screens[i]. Each intent
        // is consumed as it is checked, so every iteration reads only its own tap.
        int[] rows = {R.id.mine_order_rela, R.id.mine_yue_rela, R.id.mine_jifen_rela, R.id.mine_fragment_share_rela,
                R.id.mine_fragment_messgae_rela, R.id.mine_fragment_collect_rela, R.id.mine_fragment_myfankui_rela,
                R.id.mine_fragment_mine_status};
        Class<?>[] screens = {CaiFutureMyOrderActivity.class, CaiFutureWithDrawActivity.class, CaiFutureMineNewPointActivity.class,
                CaiFutureMineNewPromoteActicity.class, CaiFutureMessageBoxActivity.class, CaiFutureMyNewCollectionActivity.class,
                CaiFutureBaiChuanFeedBackActivity.class, CaiFutureRenZhengEditIDActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.getView().findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * After one points record the old points screen shows a total of 5 and five tasks; the first
     * task's info opens real-name registration, and the record list shows the 分享资讯 entry at row 1.
     */
    @Test
    public void oldPointsScreenListsTasksAndOpensRecordsAndVerification() throws Exception {
        State.User user = login();
        server.state.addPoints(user, 3, 5, "分享资讯");
        CaiFutureMineJiFenActivity points = start(CaiFutureMineJiFenActivity.class, null, null);
        TestServer.waitFor(() -> "5".contentEquals(((TextView) points.findViewById(R.id.mine_jifen_count)).getText()));
        ListView tasks = points.findViewById(R.id.list);
        assertEquals(5, tasks.getAdapter().getCount());
        tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.info).performClick();
        assertEquals(CaiFutureRealRegisterActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());

        points.findViewById(R.id.mine_jifen_record).performClick();
        ListView records = Robolectric.buildActivity(CaiFutureJiFenRecoedActivity.class, shadowOf(points).getNextStartedActivity())
                .setup().get().findViewById(R.id.jifen_detail_list);
        View row = records.getAdapter().getView(1, null, records);
        assertEquals("分享资讯", ((TextView) row.findViewById(R.id.jifen_item_jifen_title)).getText().toString());
    }

    /**
     * Picking a photo hides the add image and shows the chosen one, and upload_btn then opens the
     * certification result screen.
     */
    @Test
    public void thePhotoStepOpensFromItsTextAndShowsThePickedPhoto() throws Exception {
        login();
        CaiFutureRenZhengEditIDActivity id = start(CaiFutureRenZhengEditIDActivity.class, null, null);
        id.findViewById(R.id.goto_take_photo).performClick();
        CaiFutureTakePhotoRenzhengActivity photo = Robolectric.buildActivity(CaiFutureTakePhotoRenzhengActivity.class,
                shadowOf(id).getNextStartedActivity()).setup().get();
        photo.findViewById(R.id.add_pic_image).performClick();
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        shadowOf(photo).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList("/sdcard/card.jpg"))));
        assertEquals(View.VISIBLE, photo.findViewById(R.id.choose_pic).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.add_pic_image).getVisibility());
        photo.findViewById(R.id.upload_btn).performClick();
        assertEquals(CaiFutureRenZhengResultActivity.class.getName(), shadowOf(photo).getNextStartedActivity().getComponent().getClassName());
    }
}
