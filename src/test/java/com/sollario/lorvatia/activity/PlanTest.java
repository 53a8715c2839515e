/*
 * Drives the plan wizard activity under Robolectric against a started TestServer with a logged-in
 * user, filling each page through view ids and clicks. The result activity is then built from the
 * intent the wizard starts, and the test waits until its loading view is gone. Helpers share the
 * wizard field: tick works the cover dialog, me fills page one, and debtsAndResult fills page
 * three and returns the result's controller. Assertions read both visible text and static state on
 * PlanEngine (mFamilyResult, familyBuilder, mFamilyPicks), which the result screen leaves behind.
 */
package com.sollario.lorvatia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.TestServer;
import com.sollario.lorvatia.fragment.ProductFragment;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.User;
import com.sollario.stubserver.State;
import com.sollario.lorvatia.model.PlanEngine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The family plan wizard, its result and the alternatives. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {
    /**
     * Rebuilt by setUp for each test; every helper below reads and clicks views on it.
     */
    private CaiFutureGeneratePlanActivity wizard;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        // Start, login and build run in this order, so the wizard is only created once the server
        // is up and the user is logged in.
        TestServer.start();
        // Kept so a test can change the user's profile afterwards, as the ProductFragment test
        // does with its company.
        user = TestServer.login("13800000061");
        wizard = Robolectric.buildActivity(CaiFutureGeneratePlanActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) wizard.findViewById(id)).setText(text);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Ticks these rows of the 现有保障 dialog the row opens, then confirms. */
    private void tick(int row, int... rows) {
        wizard.findViewById(row).performClick();
        // The click on the row is what shows the dialog, so the latest dialog is the one that row
        // just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        for (int i : rows) {
            // Each index gets a freshly inflated row view (null convertView) that is then clicked.
            // Indexes must stay below count − 1, because the last row holds the buttons.
            list.getAdapter().getView(i, null, list).performClick();
        }
        // The confirm button lives in the adapter's last row rather than on the dialog, so it is
        // reached through getCount() − 1.
        list.getAdapter().getView(list.getCount() - 1, null, list).findViewById(R.id.cai_alert_pos).performClick();
    }

    /** Page 1: age, income (万), spending and the three yes/no choices left at their default or not. */
    private void me(String age, boolean family) {
        type(R.id.first_generate_edit_age, age);
        type(R.id.first_generate_year_income, "30");
        type(R.id.generate_first_frag_month_pay, "8000");
        type(R.id.first_generate_toparent_pay, "12000");
        // With family true, the marital and children buttons keep their defaults. The wizard then
        // moves to page index 1, whereas family false skips straight to index 2.
        if (!family) {
            wizard.findViewById(R.id.hunyin_button_weihun).performClick();
            wizard.findViewById(R.id.children_button_none).performClick();
        }
        wizard.findViewById(R.id.generate_first_next_btn).performClick();
    }

    /** Page 3 with a house loan, then the result screen once the server has answered. */
    private ActivityController<CaiFutureShowPlanActivity> debtsAndResult(boolean ownCompanyOnly) throws Exception {
        type(R.id.third_loan_wait_pay, "100");
        type(R.id.third_month_pay, "6000");
        type(R.id.third_wait_loan_amount, "10");
        if (!ownCompanyOnly) {
            wizard.findViewById(R.id.products_button_have).performClick();
        }
        wizard.findViewById(R.id.generate_third_fragment_next_btn).performClick();
        // Checks that pressing next on page three started the result activity and not some other
        // screen.
        Intent started = shadowOf(wizard).getNextStartedActivity();
        assertEquals(CaiFutureShowPlanActivity.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent, so the result activity gets whatever extras the wizard
        // put in it.
        ActivityController<CaiFutureShowPlanActivity> c = Robolectric.buildActivity(CaiFutureShowPlanActivity.class, started).setup();
        // Polls until the loading layout is GONE, which is the signal that the server's answer has
        // been applied.
        TestServer.waitFor(() -> c.get().findViewById(R.id.plan_load_rela).getVisibility() == View.GONE);
        return c;
    }

    /** The policy each person's card shows. */
    private static List<InsuranceProto.Policy> shown(CaiFutureShowPlanActivity result) {
        // A snapshot of resultList at call time, which is why the family test calls shown again
        // after the pick.
        return new ArrayList<>(result.resultList);
    }

    /** The chart's totals over the policies shown: premium, all covers, death cover. */
    private static void assertChartTotals(CaiFutureShowPlanActivity result, String premium, String cover, String death) {
        View chart = result.getWindow().getDecorView();
        assertEquals(premium, text(chart, R.id.chart_one_baofei));
        assertEquals(cover, text(chart, R.id.chart_one_baoe));
        // The death total is shown with a prefix added to the bare amount.
        assertEquals("身故:" + death, text(chart, R.id.chart_one_shengu));
    }

    @Test
    public void olderPlanTabOpensTheWizardThroughThePopupOutsideCompany8() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProductFragment()).commitNow();
        assertEquals("制定保险规划", text(host.getWindow().getDecorView(), R.id.cai_actionbar_center_text));
        host.findViewById(R.id.second_fragment_btn).performClick();
        assertEquals(CaiFutureGeneratePlanActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Setting company to 3 and pushing the profile into Data changes the button's behaviour:
        // it shows a popup instead of starting the wizard.
        user.profile.addProperty("company", 3);
        Data.setUser(new User(user.profile.toString()));
        host.findViewById(R.id.second_fragment_btn).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        ArrayList<View> go = new ArrayList<>();
        // Finds the popup's continue button by its text and clicks it, which then starts the
        // wizard.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(go, "继续体验", View.FIND_VIEWS_WITH_TEXT);
        go.get(0).performClick();
        assertEquals(CaiFutureGeneratePlanActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFamilyOfTwoAdultsAndAChildGetsAGroupEachAndPickingAnAlternativeReplacesThatPolicy() throws Exception {
        tick(R.id.now_baozhang, 0);
        me("35", true);
        assertEquals(1, wizard.pager.getCurrentItem());
        type(R.id.generate_second_edit_loverage, "33");
        type(R.id.generate_second_edit_loverincome, "20");
        type(R.id.generate_second_lover_month_pay, "5000");
        type(R.id.generate_second_child_age, "6");
        wizard.findViewById(R.id.generate_second_fragment_next_btn).performClick();
        assertEquals(2, wizard.pager.getCurrentItem());
        ActivityController<CaiFutureShowPlanActivity> c = debtsAndResult(true);
        CaiFutureShowPlanActivity result = c.get();

        // A group a person, each policy sized from what the app asked for.
        InsuranceProto.ItemList plan = PlanEngine.mFamilyResult;
        assertEquals(3, plan.getItemCount());
        String[] names = {"本人", "配偶", "子女"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], plan.getItem(i).getItem(0).getDetail().getName());
        }
        // The policy's annual rate is the requested amount rounded up to the next 10,000. For
        // example, 123456 gives ceil(12.3456) × 10000 = 130000.
        double need = PlanEngine.familyBuilder.getItem(0).getLocation().getGuaranteedRate();
        assertEquals(Math.ceil(need / 10000) * 10000, shown(result).get(0).getAnnualRate(), 0);
        // Matches the child age typed on page two.
        assertEquals(6, shown(result).get(2).getDetail().getAge());
        assertChartTotals(result, "9.0万", "296万", "155万");
        // The person cards are the first child of the second container.
        ListView cards = (ListView) ((ViewGroup) result.findViewById(R.id.second)).getChildAt(0);
        assertEquals("本人", text(cards.getAdapter().getView(0, null, cards), R.id.chart_second_title));

        // A card opens its plan's detail, whose replace icon lists the alternatives.
        cards.performItemClick(null, 0, 0);
        PopupWindow popup = result.detailPopup;
        assertTrue(popup.isShowing());
        ListView detail = (ListView) popup.getContentView().findViewById(R.id.nt_list);
        // The detail list has one more row than the policy has items.
        assertEquals(plan.getItem(0).getItem(0).getItemsCount() + 1, detail.getCount());
        detail.getAdapter().getView(0, null, detail).findViewById(R.id.replace).performClick();
        Intent alternatives = shadowOf(result).getNextStartedActivity();
        CaiFutureShowPlanPickActivity pick = Robolectric.buildActivity(CaiFutureShowPlanPickActivity.class, alternatives).setup().get();
        ExpandableListView groups = (ExpandableListView) pick.findViewById(R.id.cai_new_expand_list);
        ExpandableListAdapter a = groups.getExpandableListAdapter();
        // In the alternatives list, group 0 is marked as the current choice, while a child of
        // group 1 offers the replace button.
        assertEquals(View.VISIBLE, a.getGroupView(0, false, null, groups).findViewById(R.id.group_is_choose_text).getVisibility());
        Button other = (Button) a.getChildView(1, 0, false, null, groups).findViewById(R.id.pickButton);
        assertEquals("点击替换", other.getText().toString());
        other.performClick();
        assertTrue(pick.isFinishing());

        // Pausing and resuming acts as the return from the pick screen. On resume the popup is
        // dismissed and cleared, and the card takes the policy at the index mFamilyPicks holds for
        // group 0.
        c.pause().resume();
        assertNull(result.detailPopup);
        assertFalse(popup.isShowing());
        InsuranceProto.Policy picked = plan.getItem(0).getItem(PlanEngine.mFamilyPicks.get(0));
        assertFalse(picked.equals(plan.getItem(0).getItem(0)));
        assertEquals(picked, shown(result).get(0));
        assertEquals("首年缴保费：4773元", text(cards.getAdapter().getView(0, null, cards), R.id.chart_two_jiaofei));
        // Premium drops from 9.0万 to 3.3万 and total cover from 296万 to 220万, while death cover
        // stays at 155万.
        assertChartTotals(result, "3.3万", "220万", "155万");
    }

    @Test
    public void aSingleAdultGoesFromTheFirstPageToTheDebtsAndOtherCompaniesAddTheirProducts() throws Exception {
        me("40", false);
        assertEquals(2, wizard.pager.getCurrentItem());
        // Passing false clicks products_button_have, and with it the single group must include a
        // policy whose first item has type code 301.
        CaiFutureShowPlanActivity result = debtsAndResult(false).get();
        assertEquals(1, PlanEngine.mFamilyResult.getItemCount());
        List<Integer> codes = new ArrayList<>();
        InsuranceProto.ItemGroup mine = PlanEngine.mFamilyResult.getItem(0);
        for (int i = 0; i < mine.getItemCount(); i++) {
            codes.add(mine.getItem(i).getItems(0).getTypeCode());
        }
        assertTrue(codes.contains(301));
        assertChartTotals(result, "12万", "314万", "134万");
    }

    @Test
    public void theFirstPageStopsAtAnAgeOutsideEighteenToNinety() {
        // An age of 17 is below the bound, so a toast is shown and the pager stays on page 0.
        me("17", true);
        assertEquals("年龄是18-90中的一个数字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, wizard.pager.getCurrentItem());
    }

    @Test
    public void socialInsuranceAndTheRuralSchemeExcludeEachOtherInTheCoverDialog() {
        // Rows 0, 1 and 4 are ticked, but the summary shows only two entries, so of rows 0 and 1
        // only one survives.
        tick(R.id.now_baozhang, 0, 1, 4);
        assertEquals("新农合,商业保险", text(wizard.getWindow().getDecorView(), R.id.generate_first_frag_layout_baozhang));
    }
}
