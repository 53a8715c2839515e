/*
 * Robolectric tests that run the combination screen from start to end against the test server.
 * Each test logs a user in, runs the app's init, opens CaiFutureZuheMainActivity for company 8,
 * adds products through the picker with pick, types sums and reads the shown total with total.
 * Expected totals are rebuilt from the catalogue's rate tables through rate, so they follow any
 * change to a table. setUp must finish before open or pick, and tearDown closes whatever screen
 * open left in controller. The last test checks the company picker in register mode instead, where
 * the chosen company is saved both in the app and on the server.
 */
package com.sollario.lorvatia.activity.zuhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.lorvatia.MainActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.TestServer;
import com.sollario.lorvatia.activity.CaiFutureChooseCompanyActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengEditIDActivity;
import com.sollario.lorvatia.event.BooleanPair;
import com.sollario.lorvatia.fragment2.NormalFujiaView2;
import com.sollario.lorvatia.fragment2.RadioFujiaView2;
import com.sollario.lorvatia.model.Data;
import com.sollario.network.api.ServerApi;
import com.sollario.stubserver.Catalog;
import com.sollario.stubserver.State;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Product combination: company 8's main products 801 and 803 and 801's rider 8011. */
@RunWith(RobolectricTestRunner.class)
public class ZuheTest {
    /**
     * Set by open and destroyed in tearDown; it stays null in tests that never open the
     * combination screen.
     */
    ActivityController<CaiFutureZuheMainActivity> controller;
    CaiFutureZuheMainActivity main;
    /**
     * The server's own record of the logged-in user, so a test can check what the app sent, as the
     * register test does with the profile's company.
     */
    State.User user;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        user = TestServer.login("13800000100");
        // The capture starts before initApp so that the BooleanPair posted when init ends can't be
        // missed; waiting for it keeps tests from opening screens before Data is filled.
        TestServer.Capture events = TestServer.capture();
        // Data.isInit is static and outlives a single test in the same JVM, so it is cleared
        // before every init run.
        Data.isInit = false;
        ServerApi.initApp(RuntimeEnvironment.getApplication(), "1");
        TestServer.waitFor(() -> events.last(BooleanPair.class) != null);
    }

    @After
    public void tearDown() {
        // Its fragments and rider views leave the event bus, as when the screen is closed.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The rate per 10000 of sum at index i of a product's table (Catalog: age, sex, pay years, cover). */
    static double rate(int code, int i) {
        // Index i counts flattened cells in the order the catalogue builds them. For 801 (minimum
        // age 0, two sexes, three pay years, one cover) each age takes 6 cells, so age 18, male,
        // single premium is cell 108, whose rate is 3200 × 1.9 = 6080.
        return Catalog.PROTOS.get(code).getFeeInfo().getRates(i);
    }

    /** Opens the picker from the given row, toggles the products or groups with these codes, confirms. */
    void pick(int addRow, int... codes) {
        main.findViewById(addRow).performClick();
        // The picker is started for a result; taking the same start from the plain
        // started-activity queue too keeps the later peekNextStartedActivity and assertNull checks
        // from seeing the picker's intent.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).getNextStartedActivity();
        // The picker is built from the very intent the screen sent, so it gets whatever extras the
        // screen put there.
        CaiFutureZuheListActivity list = Robolectric.buildActivity(CaiFutureZuheListActivity.class, asked.intent).setup().get();
        ListView view = (ListView) list.findViewById(R.id.zuhe_list);
        for (int code : codes) {
            // Every row is scanned for each code: a group row matches by its group code and a
            // product row by its product code. A code with no row clicks nothing and shows up only
            // through wrong totals.
            for (int i = 0; i < list.adapter.getCount(); i++) {
                ComboItem item = list.adapter.getItem(i);
                if ((item.isRadioGroup ? item.radioGroup.getCode() : item.product.getCode()) == code) {
                    // A fresh row view is made for position i and clicked, which toggles that row,
                    // so picking a code that is already chosen removes it;
                    // removingAMainProductLowersTheTotal relies on this.
                    list.adapter.getView(i, null, view).performClick();
                }
            }
        }
        list.findViewById(R.id.cai_actionbar_save_button).performClick();
        // The picker's result code and intent are handed back by hand, since the two activities
        // are built separately. Idling the main looper then runs the work the screen posts to
        // rebuild its fragments and its total.
        shadowOf(main).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    void open(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(CaiFutureZuheMainActivity.class, intent).setup();
        main = controller.get();
        // Tests touch the screen only after its loading layout is hidden.
        TestServer.waitFor(() -> main.findViewById(R.id.plan_load_rela).getVisibility() == View.GONE);
    }

    String total() {
        // Reads the view the switcher shows now, in the same format the assertions build, for
        // example 总保费: 60800.00元.
        return ((TextView) main.switcher.getCurrentView()).getText().toString();
    }

    @Test
    public void mainProductsAndARiderAddUpToTheirRatesAndThePlanBookCarriesThemAll() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.first_fragment_zuhe_parent).performClick();
        CaiFutureChooseCompanyActivity choose = Robolectric.buildActivity(CaiFutureChooseCompanyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView groups = (ListView) choose.findViewById(R.id.choose_company_list);
        GridView hot = (GridView) groups.getAdapter().getView(0, null, groups).findViewById(R.id.choose_company_item_grid);
        hot.getAdapter().getView(0, null, hot).performClick();
        Intent opened = shadowOf(choose).getNextStartedActivity();
        // The first hot company of the first group is 8, the first entry in the catalogue's
        // companys list.
        assertEquals(8, opened.getIntExtra("companyid", -1));

        open(opened);
        pick(R.id.zuhe_add_zhuxian_rela, 801, 803);
        ((EditText) main.mZhuxianFragments.get(801).getView().findViewById(R.id.baoeEditText)).setText("100000");
        ((EditText) main.mZhuxianFragments.get(803).getView().findViewById(R.id.baoeEditText)).setText("100000");
        pick(R.id.zuhe_add_fuxian_rela, 8011);
        NormalFujiaView2 rider = (NormalFujiaView2) main.mFujiaViews.get(0);
        rider.amountEdit.setText("50000");
        shadowOf(Looper.getMainLooper()).idle();

        // Age 18 (803 starts there), male, the first pay years (801: single, 803: 10 years, 20 years'
        // cover): index 18 * 6 in 801's table, 0 in 803's, 18 * 2 in the rider's.
        double sum = 10 * rate(801, 18 * 6) + 10 * rate(803, 0) + 5 * rate(8011, 18 * 2);
        assertEquals(String.format("总保费: %.2f元", sum), total());

        main.bottomFragment.getView().findViewById(R.id.fragment_one_jihuashu).performClick();
        // The plan book may start some time after the click, so the test polls for it instead of
        // reading the queue at once.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The extra holds a path relative to Data.urlPrefix. The page is fetched from the test
        // server and must name all three products by the full name that the proto keeps in
        // address.
        String url = Data.urlPrefix + shadowOf(main).getNextStartedActivity().getStringExtra("url");
        try (InputStream in = new URL(url).openStream()) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            for (int code : new int[] {801, 803, 8011}) {
                assertTrue(page.contains(Catalog.PROTOS.get(code).getAddress()));
            }
        }
    }

    @Test
    public void removingAMainProductLowersTheTotal() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CaiFutureZuheMainActivity.class).putExtra("companyid", 8));
        pick(R.id.zuhe_add_zhuxian_rela, 801, 803);
        ((EditText) main.mZhuxianFragments.get(801).getView().findViewById(R.id.baoeEditText)).setText("100000");
        ((EditText) main.mZhuxianFragments.get(803).getView().findViewById(R.id.baoeEditText)).setText("100000");
        shadowOf(Looper.getMainLooper()).idle();
        // Before the removal the total is 60800 + 400 = 61200.
        assertEquals(String.format("总保费: %.2f元", 10 * rate(801, 18 * 6) + 10 * rate(803, 0)), total());

        // Picking 803 a second time toggles it off, which leaves only 801's 60800.00.
        pick(R.id.zuhe_add_zhuxian_rela, 803);
        assertEquals(String.format("总保费: %.2f元", 10 * rate(801, 18 * 6)), total());
    }

    @Test
    public void aRadioGroupOffersItsFirstProductPricedWithTheMainProduct() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CaiFutureZuheMainActivity.class).putExtra("companyid", 8));
        pick(R.id.zuhe_add_zhuxian_rela, 803);
        ((EditText) main.mZhuxianFragments.get(803).getView().findViewById(R.id.baoeEditText)).setText("100000");
        // 9001 is the code of 803's radio group holding the hospital plans 8031 and 8032, and it
        // is picked as a whole.
        pick(R.id.zuhe_add_fuxian_rela, 9001);
        RadioFujiaView2 group = (RadioFujiaView2) main.mFujiaViews.get(0);
        // The group starts on its first product, 8031, and shows that product's full name as its
        // title.
        assertEquals(Catalog.PROTOS.get(8031).getAddress(), ((TextView) group.findViewById(R.id.productTitle)).getText().toString());
        group.amountEditText.setText("20000");
        shadowOf(Looper.getMainLooper()).idle();
        // 8031's rate at age 18 is 20 × 1.9 = 38, so a sum of 20000 costs 76 and the total is 400
        // + 76 = 476.00.
        assertEquals(String.format("总保费: %.2f元", 10 * rate(803, 0) + 2 * rate(8031, 18 * 2)), total());
    }

    @Test
    public void aPlanBookNeedsAMainProduct() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CaiFutureZuheMainActivity.class).putExtra("companyid", 8));
        main.bottomFragment.getView().findViewById(R.id.fragment_one_jihuashu).performClick();
        // With no main product the plan book is refused by a toast and no activity is started.
        assertEquals("请添加至少一个主险", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void inRegisterModeTheChosenCompanyIsSavedAndCertificationOpens() throws Exception {
        // The choosecompanyreg extra puts the picker in register mode, where choosing a company
        // saves it and opens certification.
        CaiFutureChooseCompanyActivity choose = Robolectric.buildActivity(CaiFutureChooseCompanyActivity.class,
                new Intent().putExtra("choosecompanyreg", true)).setup().get();
        ListView groups = (ListView) choose.findViewById(R.id.choose_company_list);
        GridView hot = (GridView) groups.getAdapter().getView(0, null, groups).findViewById(R.id.choose_company_item_grid);
        // In this mode the brokers' entry heads the hot grid, and index 2 is expected to give
        // company 3.
        assertEquals("经纪人", ((TextView) hot.getAdapter().getView(0, null, hot).findViewById(R.id.company_name)).getText().toString());
        hot.getAdapter().getView(2, null, hot).performClick();
        // The test waits until the picker finishes, because the save runs before it closes.
        TestServer.waitFor(choose::isFinishing);
        assertEquals(3, Data.getUser().getCompany());
        // The company is checked in the app's Data and in the server's stored profile, where it is
        // kept as an int.
        assertEquals(3, user.profile.get("company").getAsInt());
        assertEquals(CaiFutureRenZhengEditIDActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }
}
