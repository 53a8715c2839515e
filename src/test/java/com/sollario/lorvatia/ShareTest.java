/*
 * Robolectric tests for the sharing features, driven against a local stub server: product share
 * material, gift purchase with points and the gift records, the shop and card web pages, and
 * product search with its history. Each test logs in a fresh server user in logIn, then starts
 * screens and follows them with StartTest.next, which takes the intent the last screen started.
 * The server's State.User is the shared state, and the tests change it directly to set up cases.
 * Tests wait on server or UI effects with TestServer.waitFor and read server pages with page().
 */
package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.lorvatia.activity.CaiFuturePdfActivity;
import com.sollario.lorvatia.activity.InsNewDetailAcitivity3;
import com.sollario.lorvatia.activity.search.CaiFutureSearchMainActivity;
import com.sollario.lorvatia.activity.shequ.CaiFuturePreViewActivity;
import com.sollario.lorvatia.activity.sharepro.CaiFutureLoadShareWebActivity;
import com.sollario.lorvatia.activity.sharepro.CaiFutureShareDetailActivity;
import com.sollario.lorvatia.activity.sharepro.CaiFutureShareProductActivity;
import com.sollario.lorvatia.activity.sharepro.CaiFutureShowAllPicActivity;
import com.sollario.lorvatia.activity.sharepro.SharePicFragment;
import com.sollario.lorvatia.activity.weidian.CaiFutureWeiDianListActivity;
import com.sollario.lorvatia.activity.weidian.CaiFutureWeiDianMainActivity;
import com.sollario.lorvatia.activity.weimingpian.CaiFutureWeiMianPianMainActivity;
import com.sollario.lorvatia.activity.weimingpian.CaiFutureWeiMoBanActivity;
import com.sollario.lorvatia.activity.zengxian.CaiFutureMyZengXianListActivity;
import com.sollario.lorvatia.activity.zengxian.CaiFutureZengXianDetailActivity;
import com.sollario.lorvatia.activity.zengxian.CaiFutureZengXianListActivity;
import com.sollario.lorvatia.fragment.MineFragment;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.User;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Share material, gift insurance, micro shop and card, product search. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Assigned in logIn but not read by the tests, which reach server state through user instead.
     */
    private StubServer server;
    /**
     * The server-side record of the logged-in user; tests edit its profile and read its shares and
     * points to check what the app sent.
     */
    private State.User user;

    /**
     * Runs before every test, so each test starts with a started server and the phone number
     * 13900000001 logged in.
     */
    @Before
    public void logIn() throws Exception {
        server = TestServer.start();
        user = TestServer.login("13900000001");
    }

    /**
     * Builds the activity with an explicit intent for its own class and takes it through setup(),
     * so it is created, started and resumed before the test touches its views.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Runs every task queued on the main looper, so fragments added or lists filled by posted work
     * are in place before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes the row view through the adapter instead of relying on laid-out children, and passes
     * the position as both position and id to the item-click listener.
     */
    private static void click(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * The WebView is the first child of the container with the given id, not the view with that id
     * itself.
     */
    private static WebView web(Activity a, int id) {
        return (WebView) ((ViewGroup) a.findViewById(id)).getChildAt(0);
    }

    /**
     * Fetches a page from the stub server at the app's URL prefix and returns its body, so tests
     * can check what the server renders after the app's changes.
     */
    private static String page(String path) throws Exception {
        return TestServer.page(Data.urlPrefix + path);
    }


    @Test
    public void aProductsShareMaterialListsItsPicturesLinksAndClauses() throws Exception {
        // The products screen starts on the default company, whose grid is expected to hold three
        // products.
        CaiFutureShareProductActivity products = start(CaiFutureShareProductActivity.class);
        AdapterView<?> grid = products.findViewById(R.id.share_pro_main_grid);
        TestServer.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        assertEquals("平安", text(products.findViewById(R.id.show_company_name)));
        click(grid, 0);
        CaiFutureShareDetailActivity detail = StartTest.next(products, CaiFutureShareDetailActivity.class);
        assertEquals("安康终身寿", text(detail.findViewById(R.id.cai_actionbar_center_text)));
        // The clauses fragment is awaited as the sign that the sections are added; the idle then
        // lets their views and lists fill before they are read.
        TestServer.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("801_tiaokuan") != null);
        idle();

        // Fragments are tagged with the product id and a section suffix, here 801 with _pic, _link
        // and _tiaokuan.
        View pics = detail.getSupportFragmentManager().findFragmentByTag("801_pic").getView();
        assertEquals(3, ((AdapterView<?>) pics.findViewById(R.id.share_pic_linear_grid)).getCount());
        pics.findViewById(R.id.share_pic_show_all).performClick();
        CaiFutureShowAllPicActivity all = StartTest.next(detail, CaiFutureShowAllPicActivity.class);
        AdapterView<?> allPics = all.findViewById(R.id.show_all_main_grid);
        // The section grid shows 3 pictures while the full picture screen lists 4, so the section
        // only previews part of the set.
        assertEquals(4, allPics.getCount());
        click(allPics, 0);
        CaiFuturePreViewActivity preview = StartTest.next(all, CaiFuturePreViewActivity.class);
        ImageView shown = ((ViewGroup) preview.findViewById(R.id.preview_viewpager)).getChildAt(0).findViewById(R.id.activity_preview_image);
        TestServer.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
        // A width of 120 shows that the server's picture was downloaded and decoded, not a
        // placeholder.
        assertEquals(120, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        ListView links = detail.getSupportFragmentManager().findFragmentByTag("801_link").getView()
                .findViewById(R.id.share_tiaokuan_linear_list);
        View link = links.getAdapter().getView(0, null, links);
        assertEquals("安康终身寿：一张图看懂保障", text(link.findViewById(R.id.share_list_item_title)));
        // No article has been read yet, so the read counter starts at zero.
        assertEquals("0阅读", text(link.findViewById(R.id.cai_share_product_view_num)));

        ListView clauses = detail.getSupportFragmentManager().findFragmentByTag("801_tiaokuan").getView()
                .findViewById(R.id.share_tiaokuan_linear_list);
        assertEquals(2, clauses.getAdapter().getCount());
        click(clauses, 0);
        // Clicking a clause does not open a screen here; the started intent is checked for the PDF
        // activity, its title and its load URL built from the product id.
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(CaiFuturePdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("安康终身寿险条款", pdf.getStringExtra("title"));
        assertEquals(Data.urlPrefix + "tiaokuan_pdf?productid=801", pdf.getStringExtra("loadurl"));
    }

    /**
     * Starts the share detail for one product id directly, without going through the products
     * grid.
     */
    private static CaiFutureShareDetailActivity material(String product) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaiFutureShareDetailActivity.class);
        intent.putExtra("productid", product);
        return Robolectric.buildActivity(CaiFutureShareDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theMaterialsSectionsKeepTheirTitlesAndItemsAfterARotation() throws Exception {
        // The detail screen is started directly with product 801 so the rotation can be done
        // through its controller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaiFutureShareDetailActivity.class).putExtra("productid", "801");
        ActivityController<CaiFutureShareDetailActivity> c = Robolectric.buildActivity(CaiFutureShareDetailActivity.class, intent).setup();
        TestServer.waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag("801_tiaokuan") != null);
        idle();
        // recreate() destroys and rebuilds the activity as a rotation does; the second idle lets
        // the restored fragments fill their lists.
        c.recreate();
        idle();
        int sections = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            // Picture sections hold a grid and every other section a list, so the id to read
            // depends on the fragment's class.
            View list = f.getView().findViewById(f instanceof SharePicFragment ? R.id.share_pic_linear_grid : R.id.share_tiaokuan_linear_list);
            assertFalse(text(f.getView().findViewById(R.id.share_product_title)).isEmpty());
            assertTrue(((AdapterView<?>) list).getCount() > 0);
            sections++;
        }
        // At least the three tagged sections (_pic, _link, _tiaokuan) must come back after the
        // rotation.
        assertTrue(sections >= 3);
    }

    /**
     * Waits for the link section of product 803 and idles so its list is filled before it is
     * returned.
     */
    private static ListView links(CaiFutureShareDetailActivity detail) throws Exception {
        TestServer.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("803_link") != null);
        idle();
        return detail.getSupportFragmentManager().findFragmentByTag("803_link").getView()
                .findViewById(R.id.share_tiaokuan_linear_list);
    }

    @Test
    public void anArticleCountsTheSharesOfItsPageAndTheirReads() throws Exception {
        // The isfirstShareWeb flag is stored as false in the sollario preferences before the
        // article screen is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("sollario", 0).edit().putBoolean("isfirstShareWeb", false).commit();
        CaiFutureShareDetailActivity detail = material("803");
        click(links(detail), 0);
        CaiFutureLoadShareWebActivity article = StartTest.next(detail, CaiFutureLoadShareWebActivity.class);
        article.findViewById(R.id.cai_actionbar_right_image).performClick();
        // Sharing goes through the right action-bar image to a share dialog; the test picks its
        // weixin entry.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.share_main_weixin).performClick();
        // The server records each share in user.shares, so one entry shows the app reported the
        // share.
        TestServer.waitFor(() -> user.shares.size() == 1);
        // Loading the shared URL with a from parameter stands for someone opening the shared page,
        // which the server counts as a read.
        page(user.shares.get(0).getAsJsonObject().get("url").getAsString() + "&from=wx1");

        // A new detail screen for 803 fetches the counts again, expecting one read and one share
        // for the first link.
        ListView links = links(material("803"));
        View link = links.getAdapter().getView(0, null, links);
        assertEquals("1阅读", text(link.findViewById(R.id.cai_share_product_view_num)));
        assertEquals("1分享", text(link.findViewById(R.id.cai_share_product_share_num)));
    }

    @Test
    public void thePickedCompanyShowsItsProducts() throws Exception {
        CaiFutureShareProductActivity products = start(CaiFutureShareProductActivity.class);
        AdapterView<?> grid = products.findViewById(R.id.share_pro_main_grid);
        TestServer.waitFor(() -> grid.getAdapter() != null);
        // Opens the company panel; the item view's own click handler is used, not the grid's
        // item-click listener.
        products.findViewById(R.id.show_conpany).performClick();
        AdapterView<?> companies = products.findViewById(R.id.all_company_grid);
        companies.getAdapter().getView(1, null, companies).performClick();
        assertEquals("国寿", text(products.findViewById(R.id.show_company_name)));
        // Picking the company at index 1 replaces the grid's contents with that company's two
        // products.
        assertEquals(2, grid.getAdapter().getCount());
        click(grid, 1);
        // Only the product id extra of the started intent is checked, 302 for the second product
        // of that company.
        assertEquals("302", shadowOf(products).getNextStartedActivity().getStringExtra("productid"));
    }

    /** The gift detail opened from the gift list's first row. */
    private CaiFutureZengXianDetailActivity giftDetail() throws Exception {
        CaiFutureZengXianListActivity gifts = start(CaiFutureZengXianListActivity.class);
        ListView list = gifts.findViewById(R.id.zengxian_detail_list);
        // The gift list is expected to hold two gifts; the buy button inside the first row opens
        // its detail.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).findViewById(R.id.zengxian_item_button).performClick();
        CaiFutureZengXianDetailActivity detail = StartTest.next(gifts, CaiFutureZengXianDetailActivity.class);
        // The detail shows the gift in a WebView loaded from zengxian_info with the gift's id, 1
        // here.
        assertEquals(Data.urlPrefix + "zengxian_info/?id=1", shadowOf(web(detail, R.id.web)).getLastLoadedUrl());
        return detail;
    }

    /** Asks for two copies (100 points each) in the buy dialog and confirms. */
    private static void buyTwo(CaiFutureZengXianDetailActivity detail) {
        detail.findViewById(R.id.buyButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The copy count starts at zero, so two clicks on plus give 2 copies and a cost of 2 × 100
        // = 200, shown as -200.
        dialog.findViewById(R.id.zengxian_buy_plus).performClick();
        dialog.findViewById(R.id.zengxian_buy_plus).performClick();
        assertEquals("-200", text(dialog.findViewById(R.id.zengxian_buy_cost)));
        dialog.findViewById(R.id.zengxian_buy_confirm).performClick();
    }

    /**
     * Sets the points the server holds and those the app has cached separately, so a test can make
     * them agree or differ.
     */
    private void points(int server, int app) {
        user.profile.addProperty("points", server);
        Data.setPoints(app);
    }

    /** The list of the given tab of the gift records, opened from the mine tab. */
    private static ListView records(int tab) {
        MineFragment mine = MineTest.mineTab();
        mine.getView().findViewById(R.id.mine_fragment_myZengXian_rela).performClick();
        FragmentActivity records = StartTest.next(mine.getActivity(), CaiFutureMyZengXianListActivity.class);
        // Tabs are fragments by index: tests use 0 for open orders, 1 for finished ones and 2 for
        // the deals made from them.
        return records.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.message_list_view);
    }

    @Test
    public void buyingAGiftWithEnoughPointsLowersThemAndListsTheOrder() throws Exception {
        // With 250 points on both sides, buying two copies at 100 each leaves 250 - 200 = 50 in
        // the app and on the server.
        points(250, 250);
        buyTwo(giftDetail());
        TestServer.waitFor(() -> Data.getUser().getPoint() == 50);
        assertEquals(50, user.points());

        ListView orders = records(0);
        TestServer.waitFor(() -> orders.getAdapter().getCount() == 1);
        View row = orders.getAdapter().getView(0, null, orders);
        assertEquals("出行意外险", text(row.findViewById(R.id.zengxian_item_title)));
        // The order row is expected to show two copies left, since none has been claimed yet.
        assertEquals("剩余份数: 2份", text(row.findViewById(R.id.zengxian_ins_left)));
    }

    @Test
    public void theGiftRecordsTabsKeepTheirKindsAfterARotation() throws Exception {
        points(250, 250);
        buyTwo(giftDetail());
        TestServer.waitFor(() -> Data.getUser().getPoint() == 50);
        // The records screen is built directly, not from the mine tab, so its controller can
        // recreate it.
        ActivityController<CaiFutureMyZengXianListActivity> c = Robolectric.buildActivity(CaiFutureMyZengXianListActivity.class).setup();
        c.recreate();
        View open = c.get().getSupportFragmentManager().getFragments().get(0).getView();
        View finished = c.get().getSupportFragmentManager().getFragments().get(1).getView();
        // After the rotation tab 0 still holds the one open order, and tab 1 hides its huizhi_rela
        // view and lists nothing, so the tabs did not swap kinds.
        TestServer.waitFor(() -> ((ListView) open.findViewById(R.id.message_list_view)).getAdapter().getCount() == 1
                && finished.findViewById(R.id.huizhi_rela).getVisibility() == View.GONE);
        assertEquals(0, ((ListView) finished.findViewById(R.id.message_list_view)).getAdapter().getCount());
    }

    @Test
    public void aGiftIsRefusedWhenThePointsAreShort() throws Exception {
        // The app believes it has 250 points and allows the 200-point purchase, but the server
        // holds 150 and refuses it.
        points(150, 250);
        buyTwo(giftDetail());
        // The expected toast carries the shortfall from the server, 200 - 150 = 50.
        TestServer.waitFor(() -> "积分不足，还差50积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(150, user.points());
        // Both sides keep their points after the refusal, and no open order is listed.
        assertEquals(250, Data.getUser().getPoint());
        ListView orders = records(0);
        idle();
        assertEquals(0, orders.getAdapter().getCount());
    }

    @Test
    public void theAppAsksForNoMoreCopiesThanThePointsPay() throws Exception {
        // With 150 points at 100 per copy only one copy can be paid for, which the dialog states.
        points(150, 150);
        giftDetail().findViewById(R.id.buyButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前积分最多可赠送1人", text(dialog.findViewById(R.id.zengxian_buy_max_num)));
        dialog.findViewById(R.id.zengxian_buy_plus).performClick();
        dialog.findViewById(R.id.zengxian_buy_plus).performClick();
        // The first plus raises the count from 0 to 1; the second is refused, the count stays 1
        // and a toast is shown.
        assertEquals("1", text(dialog.findViewById(R.id.zengxian_buy_num)));
        assertEquals("当前积分不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customersClaimingTheSharedGiftMakeDealsAndFinishTheOrder() throws Exception {
        points(250, 250);
        buyTwo(giftDetail());
        // Waiting on the server's points makes sure the order exists before anyone claims from it.
        TestServer.waitFor(() -> user.points() == 50);
        // Two claims by outside customers, made straight against the server, use up both copies of
        // gift 1.
        page("zengxian_claim?zengxianid=1&name=" + java.net.URLEncoder.encode("赵六", "UTF-8") + "&mobile=13700000001");
        page("zengxian_claim?zengxianid=1&name=" + java.net.URLEncoder.encode("钱七", "UTF-8") + "&mobile=13700000002");

        ListView finished = records(1);
        // With both copies claimed the order moves to the finished tab, and each claim appears as
        // a deal in tab 2.
        TestServer.waitFor(() -> finished.getAdapter().getCount() == 1);
        ListView deals = records(2);
        TestServer.waitFor(() -> deals.getAdapter().getCount() == 2);
        View row = deals.getAdapter().getView(0, null, deals);
        // The first deal row is expected to show the later claimant, 钱七.
        assertEquals("被保人:钱七", text(row.findViewById(R.id.zengxian_finish_toubaoren)));
    }

    @Test
    public void puttingAProductUpShowsItOnTheShopPage() throws Exception {
        // The name is set on the server profile before the shop screen loads the user's page.
        user.profile.addProperty("name", "张三");
        MineFragment mine = MineTest.mineTab();
        mine.getView().findViewById(R.id.mine_fragment_weidian_rela).performClick();
        CaiFutureWeiDianMainActivity shop = StartTest.next(mine.getActivity(), CaiFutureWeiDianMainActivity.class);
        // The shop's WebView is expected to load myshop for the user's id with isme=1.
        TestServer.waitFor(() -> (Data.urlPrefix + "myshop?id=" + user.id + "&isme=1").equals(
                shadowOf(web(shop, R.id.content_web)).getLastLoadedUrl()));
        // Before any product is put up, the server page shows its text for a shop without
        // products.
        assertTrue(page("myshop?id=" + user.id + "&isme=1").contains("还没有上架的产品"));

        shop.findViewById(R.id.cai_actionbar_right_text).performClick();
        CaiFutureWeiDianListActivity manage = StartTest.next(shop, CaiFutureWeiDianListActivity.class);
        ListView list = manage.findViewById(R.id.wangxiao_detail_list);
        // The management list is expected to hold four products.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 4);
        View row = list.getAdapter().getView(0, null, list);
        String title = text(row.findViewById(R.id.weidian_title_text));
        row.findViewById(R.id.weidian_switch_button).performClick();
        // After the switch is clicked the row, rebuilt from the adapter, is expected to offer 下架
        // instead, and the server page then lists the product's title.
        TestServer.waitFor(() -> "下架".equals(text(list.getAdapter().getView(0, null, list).findViewById(R.id.weidian_switch_button))));
        assertTrue(page("myshop?id=" + user.id + "&isme=1").contains(title));
    }

    @Test
    public void changingTheCardBackgroundShowsOnTheCardPage() throws Exception {
        MineFragment mine = MineTest.mineTab();
        mine.getView().findViewById(R.id.rela_my_info).performClick();
        CaiFutureWeiMianPianMainActivity card = StartTest.next(mine.getActivity(), CaiFutureWeiMianPianMainActivity.class);
        // The card page URL carries the user's id and isme=1, and the WebView is expected to load
        // exactly it.
        String url = Data.urlPrefix + "mycard?id=" + user.id + "&isme=1";
        TestServer.waitFor(() -> url.equals(shadowOf(web(card, R.id.content_web)).getLastLoadedUrl()));
        // A new user's card page is expected to use background 1.
        assertTrue(page("mycard?id=" + user.id + "&isme=1").contains("card_background_1.png"));

        card.findViewById(R.id.wei_ming_pian_switch).performClick();
        CaiFutureWeiMoBanActivity backgrounds = StartTest.next(card, CaiFutureWeiMoBanActivity.class);
        AdapterView<?> grid = backgrounds.findViewById(R.id.cai_moban_grid_main);
        TestServer.waitFor(() -> grid.getAdapter().getCount() == 4);
        // Grid position 2 is the third background, so the server page is then expected to name
        // card_background_3.png.
        click(grid, 2);
        // The background screen finishes itself after the change, and the test waits for that
        // before reading the toast.
        TestServer.waitFor(backgrounds::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page("mycard?id=" + user.id + "&isme=1").contains("card_background_3.png"));
    }

    @Test
    public void theCardPageDialsItsTelLink() throws Exception {
        CaiFutureWeiMianPianMainActivity card = start(CaiFutureWeiMianPianMainActivity.class);
        WebView web = web(card, R.id.content_web);
        // A tel: link handed to the page's WebViewClient is expected to start a dial intent
        // instead of loading in the WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:13900000001");
        assertEquals(Intent.ACTION_DIAL, shadowOf(card).getNextStartedActivity().getAction());
    }

    /** The search screen, which nothing starts, started as a host would. */
    @Test
    public void aSearchListsMatchingProductsAndKeepsTheHistory() throws Exception {
        CaiFutureSearchMainActivity search = start(CaiFutureSearchMainActivity.class);
        ((EditText) search.findViewById(R.id.cai_actionbar_search_edit)).setText("寿险");
        // The search keyword is typed into the action-bar field and submitted with its button.
        search.findViewById(R.id.cai_actionbar_search_button).performClick();
        ListView results = search.findViewById(R.id.search_main_list);
        // The footer is awaited as the sign that results arrived; it is also counted by getCount,
        // so 3 products give a count of 4.
        TestServer.waitFor(() -> results.getFooterViewsCount() == 1);
        assertEquals(3, results.getCount() - 1);
        View row = results.getAdapter().getView(0, null, results);
        assertEquals("安康终身寿", text(row.findViewById(R.id.product_name)));
        row.performClick();
        // Clicking a result row opens InsNewDetailAcitivity3 for that product.
        assertEquals(InsNewDetailAcitivity3.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // A second search screen shows the saved history: one entry plus one extra view, hence the
        // minus one.
        CaiFutureSearchMainActivity again = start(CaiFutureSearchMainActivity.class);
        ListView history = again.findViewById(R.id.search_history_list);
        assertEquals(1, history.getCount() - 1);
        // Clicking the history entry repeats the search, which again finds three products.
        click(history, 0);
        ListView results2 = again.findViewById(R.id.search_main_list);
        TestServer.waitFor(() -> results2.getFooterViewsCount() == 1);
        assertEquals(3, results2.getCount() - 1);
    }

    @Test
    public void clearingTheHistoryEmptiesIt() throws Exception {
        CaiFutureSearchMainActivity search = start(CaiFutureSearchMainActivity.class);
        ((EditText) search.findViewById(R.id.cai_actionbar_search_edit)).setText("年金");
        search.findViewById(R.id.cai_actionbar_search_button).performClick();
        CaiFutureSearchMainActivity again = start(CaiFutureSearchMainActivity.class);
        ListView history = again.findViewById(R.id.search_history_list);
        // Position 1 is the view just past the single saved entry; clicking it asks for
        // confirmation, which the positive button gives.
        history.getAdapter().getView(1, null, history).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cai_alert_pos).performClick();
        // After clearing only the extra view remains, its text is checked, and the saved history
        // in the search_history preferences is empty.
        assertEquals(0, history.getCount() - 1);
        assertEquals("暂无搜索历史", text(history.getAdapter().getView(0, null, history)));
        assertEquals("", again.getSharedPreferences("search_history", 0).getString("history", ""));
    }
}
