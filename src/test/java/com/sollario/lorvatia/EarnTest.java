/*
 * Robolectric tests for the earning screens: the lead-grabbing fragment and its result screens,
 * the shop and its pay flow, and the product tab's filters and booking, all against a stub server.
 * Each test logs in through ServerApi, reading the activation code from the stub state, and settle
 * steps the main looper and the simulated clock until a condition has held long enough for
 * scrolling to stop. Tests set account fields such as the balance straight on the stub user's
 * profile and read server state back the same way; unpaid resets the test pay result after every
 * test.
 */
package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.activity.goodscenter.GoodsDetailActivity;
import com.sollario.lorvatia.activity.goodscenter.GoodsListActivity;
import com.sollario.lorvatia.activity.goodscenter.MineOwnedGoodsActivity;
import com.sollario.lorvatia.activity.goodscenter.PaymentActivity;
import com.sollario.lorvatia.activity.goodscenter.RechargeCenterActivity;
import com.sollario.lorvatia.activity.goodscenter.SuodingResultActivity;
import com.sollario.lorvatia.activity.goodscenter.XianSuoListActivity;
import com.sollario.lorvatia.activity.wangxiao.CaiFutureWangxiaoDetailActivity;
import com.sollario.lorvatia.activity.wangxiao.InsSellItem;
import com.sollario.lorvatia.event.BooleanStringWrapper;
import com.sollario.lorvatia.fragment.marketcenter.QiangDanFragment;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.wxapi.WXPayEntryActivity;
import com.sollario.network.api.ServerApi;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;
import com.tencent.mm.sdk.modelbase.BaseResp;

import io.github.mayubao.pay_library.PayAPI;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The 去赚钱 tab, the leads tab and its shop, grabbing leads, booking. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    private StubServer server;
    private State.User user;

    @Before
    public void logIn() throws Exception {
        server = TestServer.start();
        TestServer.Capture events = TestServer.capture();
        String phone = "13900000001";
        // The code request comes first; the stub stores the code it issued in state.codes, which
        // the login call then submits.
        ServerApi.sendActiveCode(RuntimeEnvironment.getApplication(), NTAccountApplication.mRequesQueue, phone, "null");
        settle(() -> server.state.codes.containsKey(phone));
        ServerApi.login(RuntimeEnvironment.getApplication(), NTAccountApplication.mRequesQueue, phone,
                server.state.codes.get(phone), "");
        // Login is done once a BooleanStringWrapper event is posted; only then is the stub user
        // looked up by phone.
        settle(() -> events.last(BooleanStringWrapper.class) != null);
        user = server.state.byPhone.get(phone);
    }

    @After
    public void unpaid() {
        // Puts the test pay result back to the failing code, so a test that made payments succeed
        // does not affect the next.
        PayAPI.setResultForTest(BaseResp.ErrCode.ERR_COMM);
    }

    /**
     * Like TestServer.waitFor, but lets the clock run on while the main looper works (the
     * pull-to-refresh frame scrolls by the clock, reposting itself until its time is up), and three
     * simulated seconds more once the condition holds, so that scrolls come to rest.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        // after counts passes while done holds and is never reset; 300 passes of 10 ms simulated
        // time make the three seconds.
        for (int after = 0; after < 300; ) {
            if (done.getAsBoolean()) {
                after++;
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 30 s");
            } else {
                // A real 2 ms sleep gives the stub server's thread time to answer; the 30 s limit
                // counts real time, not simulated time.
                Thread.sleep(2);
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            // At most 100 tasks per step, so a task that keeps reposting itself cannot stall the
            // loop.
            for (int i = 0; i < 100 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ListView listed(Activity a, int id, int rows) throws InterruptedException {
        // Waits until the view exists and its adapter holds at least the given number of data
        // rows, headers and footers excluded.
        settle(() -> a.findViewById(id) != null && rows((ListView) a.findViewById(id)) >= rows);
        return (ListView) a.findViewById(id);
    }

    /** The list's rows less its headers and footers (the load-more footer). */
    private static int rows(ListView list) {
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row the list's adapter shows at a position (the list need not have scrolled to it). */
    private static View row(ListView list, int position) {
        // The header count is added because the adapter of a list with headers numbers them first;
        // no recycled view is passed.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** QiangDanFragment, which nothing starts, in an activity as a host would add it. */
    private static FragmentActivity grabCentre() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment f = new QiangDanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    /** Grabs the first lead at its first price and starts the result screen it opens. */
    private SuodingResultActivity grabFirstLead() throws InterruptedException {
        FragmentActivity host = grabCentre();
        // At least ten leads must load; the assertion then pins the page at exactly ten.
        ListView list = listed(host, R.id.market_listview, 10);
        assertEquals("10 leads a page", 10, rows(list));
        row(list, 0).findViewById(R.id.xiansuo_btn).performClick();
        // The grab button opens a confirmation dialog, and its positive button sends the purchase.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the start request before StartTest.next builds the screen from it.
        settle(() -> shadowOf(host).peekNextStartedActivity() != null);
        return StartTest.next(host, SuodingResultActivity.class);
    }

    @Test
    public void buyingALeadWithEnoughBalanceLocksItAndListsItUnderOwnedCustomers() throws Exception {
        // With 100 in the balance the grab succeeds and the server deducts 10, leaving 90.
        user.profile.addProperty("zhanghuyue", 100);
        SuodingResultActivity result = grabFirstLead();
        assertEquals("锁定成功", text(result, R.id.suo_ding_result_text));
        assertEquals(90, user.profile.get("zhanghuyue").getAsInt());

        result.findViewById(R.id.suo_ding_result_btn).performClick();
        MineOwnedGoodsActivity owned = StartTest.next(result, MineOwnedGoodsActivity.class);
        ListView list = listed(owned, R.id.mine_own_listview, 1);
        assertEquals(1, rows(list));
        assertEquals("王先生", ((TextView) row(list, 0).findViewById(R.id.xiansuo_item_name)).getText());
        assertEquals("13800000001 >", ((TextView) row(list, 0).findViewById(R.id.xiansuo_item_phone)).getText());

        // A freshly loaded list shows the bought lead as locked, with its button no longer
        // clickable.
        ListView again = listed(grabCentre(), R.id.market_listview, 10);
        TextView button = (TextView) row(again, 0).findViewById(R.id.xiansuo_btn);
        assertEquals("已锁定", button.getText());
        assertTrue("a locked lead is no longer offered", !button.hasOnClickListeners());
    }

    @Test
    public void buyingALeadWithTooLittleBalanceShowsInsufficientBalance() throws Exception {
        // No balance is set here, so the lead is not affordable and the result screen sends the
        // user to recharge.
        SuodingResultActivity result = grabFirstLead();
        assertEquals("余额不足", text(result, R.id.suo_ding_result_text));
        result.findViewById(R.id.suo_ding_result_btn).performClick();
        assertEquals(RechargeCenterActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLeadsTabShowsTheShopUntilAnOrderExists() throws Exception {
        MainActivity market = mainTab(R.id.main_activity_bottom_rela_product);
        ListView list = listed(market, R.id.market_listview, 2);
        assertEquals("客户名单包（10条）", ((TextView) row(list, 0).findViewById(R.id.goods_title)).getText());
        assertEquals(View.GONE, market.findViewById(R.id.cai_actionbar_right_text).getVisibility());
        row(list, 0).performClick();
        Intent detail = shadowOf(market).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first goods item passes loadid 1 to its detail screen.
        assertEquals(1, detail.getIntExtra("loadid", -1));
    }

    @Test
    public void aLeadOrderOpensItsLeads() throws Exception {
        // 10 matches the price deducted in the balance test, so the grab succeeds and leaves a
        // lead order to open.
        user.profile.addProperty("zhanghuyue", 10);
        grabFirstLead();
        // A null intent starts the screen with no extras.
        RechargeCenterActivity market = start(RechargeCenterActivity.class, null);
        ListView list = listed(market, R.id.market_listview, 1);
        assertEquals("已锁定", ((TextView) row(list, 0).findViewById(R.id.xiansuo_status)).getText());
        row(list, 0).findViewById(R.id.xiansuo_btn).performClick();
        XianSuoListActivity leads = StartTest.next(market, XianSuoListActivity.class);
        ListView rows = listed(leads, R.id.xiansuo_detail_list, 1);
        assertEquals("王先生 北京朝阳", ((TextView) row(rows, 0).findViewById(R.id.xiansuo_detail_name)).getText());
        assertEquals("13800000001", ((TextView) row(rows, 0).findViewById(R.id.xiansuo_detail_number)).getText());
    }

    /** The main screen on one of its tabs. */
    private static MainActivity mainTab(int tab) {
        // Data.isInit is set before the activity is built, so MainActivity reads it during setup.
        Data.isInit = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        return main;
    }

    /** Opens a filter popup from its bar and picks a row. */
    private static void pick(Activity a, int bar, int row) throws InterruptedException {
        a.findViewById(bar).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) popup.getContentView();
        // A null view still makes the list call its item listener with the position, which is all
        // the popup's handler uses here.
        rows.performItemClick(null, row, row);
        settle(() -> !popup.isShowing());
    }

    private static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            // Items are cast to InsSellItem, so this helper only fits the product list.
            names.add(((InsSellItem) list.getAdapter().getItem(i + list.getHeaderViewsCount())).title);
        }
        return names;
    }

    @Test
    public void theCategoryAndCompanyFiltersNarrowTheList() throws Exception {
        MainActivity tab = mainTab(R.id.main_activity_bottom_rela_wangxiao);
        ListView list = listed(tab, R.id.wangxiao_detail_list, 4);
        assertEquals(Arrays.asList("安康终身寿", "悠游意外", "福寿定期", "健康无忧"), shown(list));
        pick(tab, R.id.wangxiao_cate_linear, 1);
        assertEquals(Arrays.asList("悠游意外"), shown(list));
        assertEquals("意外", text(tab, R.id.wangxiao_cate_text));
        // The company pick combines with the category chosen earlier, and that pair matches no
        // product.
        pick(tab, R.id.wangxiao_company_linear, 3);
        assertEquals("company 14 has no 意外 product", 0, rows(list));
        // Row 0 of the category popup widens the category again while the company filter stays, so
        // that company's one product shows.
        pick(tab, R.id.wangxiao_cate_linear, 0);
        assertEquals(Arrays.asList("健康无忧"), shown(list));
        // Waits for the switcher's rolling text to reach a line ending in the expected suffix.
        settle(() -> ((TextView) ((ViewSwitcher) tab.findViewById(R.id.wangxiao_view_switch)).getCurrentView())
                .getText().toString().endsWith("热销中"));
    }

    @Test
    public void bookingFromAProductMarksItBooked() throws Exception {
        ListView list = listed(mainTab(R.id.main_activity_bottom_rela_wangxiao), R.id.wangxiao_detail_list, 4);
        row(list, 1).performClick();
        CaiFutureWangxiaoDetailActivity detail = StartTest.next((Activity) list.getContext(), CaiFutureWangxiaoDetailActivity.class);
        // The detail page url carries the user id as a query parameter.
        assertEquals("http://server.example:3000/page/wangxiao_802?userid=" + user.id,
                detail.getIntent().getStringExtra("web"));
        detail.findViewById(R.id.yuyueButton).performClick();
        // Booking asks for confirmation in a dialog; cai_alert_pos confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.cai_alert_pos).performClick();
        settle(() -> "已预约".equals(text(detail, R.id.yuyueButton)));
        // The server profile records the booking as a boolean.
        assertTrue(user.profile.get("yuyue").getAsBoolean());
    }

    @Test
    public void aPaidAnswerForGoodsShowsThePaymentDone() throws Exception {
        // The test pay API answers ERR_OK, so WXPayEntryActivity reports success; unpaid()
        // restores the failing code afterward.
        PayAPI.setResultForTest(BaseResp.ErrCode.ERR_OK);
        GoodsListActivity shop = start(GoodsListActivity.class, null);
        ListView list = listed(shop, R.id.news_mine_listview, 2);
        // Position 1 is the second goods item, the one priced at 259 as asserted below.
        shadowOf(list).performItemClick(1);
        GoodsDetailActivity detail = StartTest.next(shop, GoodsDetailActivity.class);
        assertEquals("￥259", text(detail, R.id.goods_detail_prize));
        detail.findViewById(R.id.goods_detail_buy).performClick();
        PaymentActivity payment = StartTest.next(detail, PaymentActivity.class);
        payment.findViewById(R.id.go_pay_btn).performClick();
        settle(() -> shadowOf(payment).peekNextStartedActivity() != null);
        WXPayEntryActivity answer = StartTest.next(payment, WXPayEntryActivity.class);
        settle(() -> "支付成功".contentEquals(((TextView) answer.findViewById(R.id.pay_status_title)).getText()));
        assertEquals("我们会尽快处理您的订单", text(answer, R.id.pay_status_desc));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShopCountsTheGoodsPaidOrders() throws Exception {
        // The pay screen opens straight on goods 2, without going through the detail screen.
        PaymentActivity payment = start(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("loadid", 2));
        payment.findViewById(R.id.go_pay_btn).performClick();
        payment.findViewById(R.id.go_pay_btn).performClick();
        // Two taps create two orders on the server, neither of them paid yet.
        settle(() -> server.state.marketOrders.size() == 2);
        // WeChat Pay's notice that the first was paid.
        server.state.marketOrders.get(0).addProperty("paytime", System.currentTimeMillis() / 1000);
        ListView list = listed(start(GoodsListActivity.class, null), R.id.news_mine_listview, 2);
        // Only paid orders count: goods 2, in the second row, shows one sold and the first row
        // shows none.
        assertEquals("已售0", ((TextView) row(list, 0).findViewById(R.id.goods_count)).getText().toString());
        assertEquals("已售1", ((TextView) row(list, 1).findViewById(R.id.goods_count)).getText().toString());
    }
}
