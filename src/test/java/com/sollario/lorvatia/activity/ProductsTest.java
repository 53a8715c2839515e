/*
 * Robolectric tests that drive the product screens against the stub server that TestServer starts
 * before each test: the product list, a product without rates with its clause PDF, the premium
 * calculator and the plan books it builds. Static helpers start a screen from an intent, tap a
 * product in the list, open the calculator once its rates have loaded and read its total, so each
 * test walks the path a user takes. Tests then check the screens or what the stub user's record
 * received. The helpers rely on the calculator's fragment ids and on the catalogue's company and
 * product numbering.
 */
package com.sollario.lorvatia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ntian.nguiwidget.LabelItem;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.TestServer;
import com.sollario.lorvatia.event.BooleanPair;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.FeiLvCal;
import com.sollario.network.api.ServerApi;
import com.sollario.stubserver.Catalog;
import com.sollario.stubserver.State;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Products, the premium calculator, plan books and clause PDFs. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    /**
     * The stub server's record for the signed-in phone; tests read what it received (wants) and
     * change its token to make later requests fail.
     */
    private State.User user;

    @Before
    public void setUp() throws Exception {
        // Every test starts from a running stub server and a signed-in user before any screen
        // opens.
        TestServer.start();
        user = TestServer.login("13800000090");
    }

    /** The product list's row for one catalogue product, as the list screens pass it on. */
    static String product(int company, int index) {
        return Catalog.products(company).get(index).toString();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Points the intent at the screen's class in the test application, whatever component it
        // named before, and runs the full create, start and resume cycle so the views exist when
        // the test reads them.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Fills the companies and their product lists (init). */
    static void init() throws Exception {
        TestServer.Capture events = TestServer.capture();
        // The last BooleanPair event marks the end of initApp, so tests that open the list wait
        // for it before reading companies.
        ServerApi.initApp(RuntimeEnvironment.getApplication(), "1");
        TestServer.waitFor(() -> events.last(BooleanPair.class) != null);
    }

    /** Taps a product in the list: company 8 is the first group, its products follow at 1, 2, 3. */
    static Intent tap(CaiFutureCompareActivity list, int position) {
        ExpandableListView companies = (ExpandableListView) list.findViewById(R.id.cai_company_expand_list);
        // Products have list positions only once their group is expanded; the group header takes
        // position 0, so company 8's products follow at 1, 2 and 3.
        companies.expandGroup(0);
        companies.performItemClick(null, position, position);
        // The tap only records the intent of the next screen; the caller starts that screen itself
        // with start.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aProductWithoutRatesFromTheListShowsItsDescriptionTakesFeedbackAndOpensItsClausePdf() throws Exception {
        init();
        // As the home header's 对比 shortcut opens it.
        CaiFutureCompareActivity list = start(CaiFutureCompareActivity.class, new Intent());
        // Position 2 is company 8's second product; its intent is started as the description
        // screen, and its id 802 is what the feedback records.
        CaiFutureNonFeilvActivity info = start(CaiFutureNonFeilvActivity.class, tap(list, 2));
        TextView content = (TextView) info.findViewById(R.id.tv_content);
        TestServer.waitFor(() -> content.getText().length() > 0);
        assertEquals("出行意外保障", content.getText().toString());
        Button feedback = (Button) info.findViewById(R.id.fankui_btn);
        feedback.performClick();
        // The button stops being clickable once feedback is sent, and the stub user's wants then
        // holds the product id 802.
        TestServer.waitFor(() -> !feedback.isClickable());
        assertEquals("产品小哥正在加班整理中...", feedback.getText().toString());
        assertEquals("802", user.wants.get(0).getAsString());

        info.findViewById(R.id.cai_actionbar_right_chakan_btn).performClick();
        Intent clause = shadowOf(info).getNextStartedActivity();
        assertEquals(CaiFuturePdfActivity.class.getName(), clause.getComponent().getClassName());
        CaiFuturePdfActivity pdf = start(CaiFuturePdfActivity.class, clause);
        TestServer.waitFor(() -> pdf.findViewById(R.id.pdf_load_rela).getVisibility() == View.GONE);
        // The downloaded clause is the only file in the external cache directory, and its first
        // bytes must be the "%PDF" header.
        File saved = pdf.getExternalCacheDir().listFiles()[0];
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath()), "US-ASCII").startsWith("%PDF"));
        assertEquals(1, pdfPages(pdf));
    }

    /** The pages a PDF screen's view shows, each checked to be a picture with the page's text drawn on it. */
    public static int pdfPages(Activity screen) {
        // Descends from pdfView through its first child and that child's first child to the column
        // that holds one ImageView per page.
        ViewGroup column = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.pdfView)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < column.getChildCount(); i++) {
            Bitmap page = ((BitmapDrawable) ((ImageView) column.getChildAt(i)).getDrawable()).getBitmap();
            int[] pixels = new int[page.getWidth() * page.getHeight()];
            page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
            // An all-white bitmap would mean the page was laid out but its text was never drawn.
            assertTrue("text on page " + i, Arrays.stream(pixels).anyMatch(p -> p != Color.WHITE));
        }
        return column.getChildCount();
    }

    /** Opens the calculator on a catalogue product and waits until its rates are loaded. */
    static InsNewDetailAcitivity3 calculator(int company, int index, Intent extras) throws Exception {
        InsNewDetailAcitivity3 calc = start(InsNewDetailAcitivity3.class, extras.putExtra("product", product(company, index)));
        // mainProduct stays null until the rates arrive, so callers never touch the fragments
        // before the calculator can compute.
        TestServer.waitFor(() -> calc.mainProduct != null);
        return calc;
    }

    /** A view of one of the calculator's fragments. */
    static View in(FragmentActivity a, int fragment, int id) {
        return a.getSupportFragmentManager().findFragmentById(fragment).getView().findViewById(id);
    }

    static String total(Activity a) {
        // Runs the pending main-thread tasks so the total shows the effect of the last edit or
        // pick.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) a.findViewById(R.id.bottom_left_message)).getText().toString();
    }

    /** Picks row n of the single-choice dialog that the row opens. */
    static void pick(View row, int n) {
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A click by position on the dialog's list, the same as tapping row n.
        dialog.getListView().performItemClick(null, n, n);
    }

    @Test
    public void totalFollowsTheRateTableAsAgeSexTermAndRiderChange() throws Exception {
        // 801: per 10000 of sum 3200 (single premium), 380 (10 years), 210 (20 years) at age 0,
        // 5% more a year of age, 10% less for women; its rider 8011: 15, the same way.
        InsNewDetailAcitivity3 calc = calculator(8, 0, new Intent());
        ((EditText) in(calc, R.id.zhuxian_fragment, R.id.baoeEditText)).setText("100000");
        // 100000 of sum is 10 units of 10000 at the single-premium rate 3200, age 0, man: 10 ×
        // 3200 = 32000.
        assertEquals("总保费: 32000.00元", total(calc));
        in(calc, R.id.person_fragment, R.id.detail_new_sex_female).performClick();
        // Women pay 10% less: 32000 × 0.9 = 28800.
        assertEquals("总保费: 28800.00元", total(calc));
        pick(in(calc, R.id.person_fragment, R.id.detail_pick_time), 30);
        // Row 30 of the age dialog is age 30, 5% more a year: 32000 × (1 + 0.05 × 30) × 0.9 =
        // 72000.
        assertEquals("总保费: 72000.00元", total(calc));
        pick(in(calc, R.id.zhuxian_fragment, R.id.detail_second_rela_choose_jiaofei_duration), 2);
        // Row 2 of the payment-term dialog is 20 years at rate 210: 10 × 210 × 2.5 × 0.9 = 4725.
        assertEquals("总保费: 4725.00元", total(calc));
        View rider = calc.findViewById(R.id.fujia_fragment);
        ((CheckBox) rider.findViewById(R.id.normal_fujia_head_check)).performClick();
        ((EditText) rider.findViewById(R.id.baoeEdit)).setText("50000");
        // The rider's 50000 is 5 units at 15 with the same age and sex factors: 5 × 15 × 2.5 × 0.9
        // = 168.75, so 4725 + 168.75 = 4893.75.
        assertEquals("总保费: 4893.75元", total(calc));
    }

    @Test
    public void theAgeRowShowsTheProductsFirstAgeAndTheCoverRowItsCoverYears() throws Exception {
        // 803 takes ages 18 to 60 and covers 20 or 30 years.
        InsNewDetailAcitivity3 calc = calculator(8, 2, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // 803 takes ages 18 to 60, so the age row starts at 18 rather than 0.
        assertEquals("18岁", ((TextView) in(calc, R.id.person_fragment, R.id.ageTitle)).getText().toString());
        TextView cover = (TextView) in(calc, R.id.zhuxian_fragment, R.id.baozhangqijianText);
        assertEquals("20年", cover.getText().toString());
        // Picking row 1 also leaves the dialog as the latest one, so its row can be checked to
        // read 30年.
        pick(in(calc, R.id.zhuxian_fragment, R.id.detail_second_rela_choose_baozhang_duration), 1);
        ListAdapter choices = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getAdapter();
        assertEquals("30年", ((LabelItem) choices.getItem(1)).getText());
        // The cover row updates only after the pick's tasks run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30年", cover.getText().toString());
    }

    @Test
    public void premiumModeGivesTheSum() throws Exception {
        // 302, an annuity: 1800 a year per 10000 of sum over 5 years at age 0.
        InsNewDetailAcitivity3 calc = calculator(3, 1, new Intent());
        // Switches the main insurance to premium mode, where the figure typed is the yearly
        // premium and the total shows the sum it buys.
        in(calc, R.id.zhuxian_fragment, R.id.detail_baifeisuanbaoe).performClick();
        ((EditText) in(calc, R.id.zhuxian_fragment, R.id.baoeEditText)).setText("9000");
        // 9000 a year at 1800 per 10000 of sum: 9000 / 1800 × 10000 = 50000.
        assertEquals("总保额: 50000.00元", total(calc));
    }

    @Test
    public void planBookPageHoldsThePlansProducts() throws Exception {
        InsNewDetailAcitivity3 calc = calculator(8, 0, new Intent());
        ((EditText) in(calc, R.id.zhuxian_fragment, R.id.baoeEditText)).setText("100000");
        View rider = calc.findViewById(R.id.fujia_fragment);
        ((CheckBox) rider.findViewById(R.id.normal_fujia_head_check)).performClick();
        ((EditText) rider.findViewById(R.id.baoeEdit)).setText("50000");
        // The plan book screen opens only after the server answers, so the wait peeks at the next
        // intent without taking it.
        calc.findViewById(R.id.fragment_one_jihuashu).performClick();
        TestServer.waitFor(() -> shadowOf(calc).peekNextStartedActivity() != null);
        CaiFuturePlanBookActivity book = start(CaiFuturePlanBookActivity.class, shadowOf(calc).getNextStartedActivity());
        String url = shadowOf((WebView) book.findViewById(R.id.plan_book_web)).getLastLoadedUrl();
        // The web view loads the server's page for the plan book the stub numbered 1.
        assertEquals(Data.urlPrefix + "show_planbook?planbookid=1", url);
        String html = TestServer.page(url);
        // The page must name the main product and its rider and show the main premium of 32000,
        // worked out as in the rate test.
        assertTrue(html, html.contains("安康终身寿险") && html.contains("附加意外伤害保险") && html.contains("保费 32000.0"));
    }

    @Test
    public void comparisonCarriesBothProducts() throws Exception {
        init();
        InsNewDetailAcitivity3 first = calculator(8, 0, new Intent());
        ((EditText) in(first, R.id.zhuxian_fragment, R.id.baoeEditText)).setText("100000");
        // The compare button opens the product list; its intent is kept so the list's result can
        // be handed back to this first calculator.
        first.findViewById(R.id.ins_new_compare).performClick();
        Intent pick = shadowOf(first).getNextStartedActivity();
        CaiFutureCompareActivity list = start(CaiFutureCompareActivity.class, pick);
        // Position 3 is company 8's third product, the same as catalogue index 2, 803.
        InsNewDetailAcitivity3 second = calculator(8, 2, tap(list, 3));
        ((EditText) in(second, R.id.zhuxian_fragment, R.id.baoeEditText)).setText("200000");
        second.findViewById(R.id.fragment_one_jihuashu).performClick();
        TestServer.waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent book = shadowOf(second).getNextStartedActivity();
        // A comparison's plan book title joins both products' names.
        assertEquals("安康终身寿险与安心定期的对比计划书", book.getStringExtra("product"));
        String html = TestServer.page(Data.urlPrefix + book.getStringExtra("url"));
        assertTrue(html, html.contains("安康终身寿险") && html.contains("安心定期寿险"));

        // Back from the list, the first screen takes its own product back from the saved copy.
        list.onBackPressed();
        // Robolectric delivers the list's result code and intent to the first calculator as if it
        // had come back on top.
        shadowOf(first).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The first calculator must hold 801's sum of 100000 again after the second calculator set
        // 200000 for 803.
        assertEquals(100000, FeiLvCal.getBaoe(801), 0);
    }

    @Test
    public void aPlanBookRefusedForAStaleTokenTakesTheProgressDialogDown() throws Exception {
        InsNewDetailAcitivity3 calc = calculator(8, 0, new Intent());
        ((EditText) in(calc, R.id.zhuxian_fragment, R.id.baoeEditText)).setText("100000");
        // A token the stub no longer accepts makes the plan book request fail.
        user.token = "signed-in-on-another-phone";
        calc.findViewById(R.id.fragment_one_jihuashu).performClick();
        // The progress dialog shows as soon as the button is pressed, before the refusal arrives.
        Dialog progress = ShadowAlertDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TestServer.waitFor(() -> !progress.isShowing());
        // No plan book screen is started after the refusal.
        assertEquals(null, shadowOf(calc).getNextStartedActivity());
    }
}
