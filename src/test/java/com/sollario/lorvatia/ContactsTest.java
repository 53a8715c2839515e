/*
 * Drives the customer screens and the share-tracking screens through Robolectric against a stub
 * server, acting by clicks and checking what the views, the local CONTACT table and the server
 * hold. Before each test a fresh server is started, a user logs in and local customer data is
 * cleared. customers() hosts ContactFragment and must run before rows(), which reuses its host;
 * started() turns the last started intent into a running screen. upload() seeds customers as
 * encoded cards, and serverNames() reads the server's copy back by syncing from empty. Share tests
 * seed shares with ShareApi and open the tracking lists and details directly.
 */
package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.activity.CaiFutureContactInfoActivity;
import com.sollario.lorvatia.fragment.ContactFragment;
import com.sollario.lorvatia.fragment.EmptyWithText;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvatia.greendao.Contact;
import com.sollario.lorvatia.activity.CaiFutureAddNewContactActivity;
import com.sollario.lorvatia.activity.CaiFutureDelContactActivity;
import com.sollario.lorvatia.activity.CaiFutureImportContactActivity;
import com.sollario.lorvatia.activity.contact.CaiFutureNewContactActivity;
import com.sollario.lorvatia.activity.messagebox.CaiFutureZhuiZongDetailActivity;
import com.sollario.lorvatia.activity.messagebox.CaiFutureZhuiZongQActivity;
import com.sollario.lorvatia.activity.messagebox.ZhuiZongDeleteActivity;
import com.sollario.lorvatia.event.BooleanStringEntry;
import com.sollario.lorvatia.event.BooleanStringTuple;
import com.sollario.lorvatia.model.ContactManager;
import com.sollario.lorvatia.model.DatabaseHelper;
import com.sollario.stubserver.ShareApi;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Customers and share tracking against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * The application context shared by the ContactManager calls and the database helper in every
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Set by customers() and reused by rows() to pause and resume the list's host, so rows() fails
     * on a null host unless customers() ran earlier in the same test.
     */
    private ActivityController<FragmentActivity> host;
    /**
     * The logged-in server-side account; share tests pass it to ShareApi.share and read its shares
     * list for share ids and unread state.
     */
    private State.User user;

    /**
     * Clearing local data after login makes each test start from a logged-in user with no
     * customers stored on the device.
     */
    @Before
    public void loggedInWithNoCustomers() throws Exception {
        server = TestServer.start();
        user = TestServer.login("13900000001");
        ContactManager.clearLocalData(context);
    }

    /** The customer list as its host shows it, once the first sync has answered. */
    private ContactFragment customers() throws Exception {
        // setup() takes the host through create, start and resume; commitNow attaches the fragment
        // synchronously, so getView() is usable on the next line.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ContactFragment f = new ContactFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The loading view going GONE is taken as the first sync having answered; rows read
        // earlier would come from an empty list.
        TestServer.waitFor(() -> f.getView().findViewById(R.id.load_rela).getVisibility() == View.GONE);
        return f;
    }

    /** The screen the last tap in from started, started. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started screen can be taken only
        // once; with no started screen it returns null and the next line throws. Building from the
        // same intent hands its extras to the new screen.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Back on the list after a screen it started has closed. */
    private List<String> rows(ContactFragment f) {
        // Pausing and resuming the host replays what happens when the list comes back to the
        // front, and idling the main looper runs the work those callbacks post before the rows are
        // read.
        host.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = f.getView().findViewById(R.id.country_lvcountry);
        List<String> rows = new ArrayList<>();
        // Only rows currently laid out as children are read, not every adapter item, so a list
        // longer than the screen yields its visible part only.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.contact_title)).getText().toString());
        }
        return rows;
    }

    /**
     * Types a name and a phone into the add/edit form, saves, and returns only once the form is
     * finishing, which the tests read as the save having completed.
     */
    private void fillAndSave(CaiFutureAddNewContactActivity a, String name, String phone) throws Exception {
        ((EditText) a.findViewById(R.id.add_contact_name_edit)).setText(name);
        ((EditText) a.findViewById(R.id.add_contact_number_edit)).setText(phone);
        a.findViewById(R.id.cai_actionbar_save_button).performClick();
        TestServer.waitFor(a::isFinishing);
    }

    private void upload(InsuranceProto.ProductInfo3.ContactInfoBuilder... cards) throws Exception {
        // The capture starts before the insert so the BooleanStringTuple event the insert produces
        // cannot slip past the wait below.
        TestServer.Capture events = TestServer.capture();
        List<String> names = new ArrayList<>(), contents = new ArrayList<>();
        for (InsuranceProto.ProductInfo3.ContactInfoBuilder c : cards) {
            // Names and encoded cards go into two parallel lists matched by index, the shape
            // insertOneContact takes.
            names.add(c.build().getName());
            // Each card is the built message serialized to protobuf bytes and Base64-encoded with
            // DEFAULT flags, which break long output into lines; the decode in
            // deletingAPlanBookSavesTheCustomerWithoutIt uses the same flags.
            contents.add(Base64.encodeToString(c.build().toByteArray(), Base64.DEFAULT));
        }
        ContactManager.insertOneContact(context, names, contents);
        TestServer.waitFor(() -> events.last(BooleanStringTuple.class) != null);
    }

    /**
     * A card with only its name set; tests chain further repeated fields onto the returned builder
     * before uploading it.
     */
    private static InsuranceProto.ProductInfo3.ContactInfoBuilder card(String name) {
        return InsuranceProto.ProductInfo3.newBuilder().setName(name);
    }

    private List<String> tableNames() {
        List<String> names = new ArrayList<>();
        // Reads the stored names straight from the CONTACT table, bypassing the list. ORDER BY
        // NAME sorts by the stored text, so the import test expects Zhao, 王芳, 陈晨 here while the
        // list shows 陈晨, 王芳, Zhao.
        Cursor c = DatabaseHelper.getContactDao(context).getDatabase().rawQuery("SELECT NAME FROM CONTACT ORDER BY NAME", null);
        while (c.moveToNext()) {
            names.add(c.getString(0));
        }
        // The cursor is closed once all rows are read, so repeated calls within a test do not
        // leave cursors open.
        c.close();
        return names;
    }

    /** The server's customers, as a first sync (timestamp 0) on another device gets them. */
    private List<String> serverNames() throws Exception {
        // Emptying local data first makes the sync a first sync, so the table afterwards holds
        // only what the server returns. This replaces the device's customers as a side effect, so
        // tests call it at the end or purely to inspect the server.
        ContactManager.clearLocalData(context);
        TestServer.Capture events = TestServer.capture();
        ContactManager.sync(context);
        TestServer.waitFor(() -> events.last(BooleanStringEntry.class) != null);
        return tableNames();
    }

    /**
     * Covers both add entry points, editing through the info screen and deleting through the
     * delete screen, then checks that the list, the local table and the server agree.
     */
    @Test
    public void addTwoEditOneDeleteTheOther() throws Exception {
        ContactFragment f = customers();
        Activity list = f.getActivity();
        // The first customer is added from btn_insert_byhand and the second from contact_add_rela,
        // exercising both ways into the add form.
        f.getView().findViewById(R.id.btn_insert_byhand).performClick();
        fillAndSave(started(list, CaiFutureAddNewContactActivity.class), "王芳", "13700000001");
        assertEquals(Arrays.asList("王芳"), rows(f));
        f.getView().findViewById(R.id.contact_add_rela).performClick();
        fillAndSave(started(list, CaiFutureAddNewContactActivity.class), "Li Lei", "13700000002");
        // Li Lei comes before 王芳 on the list, so from here on row 1 is 王芳.
        assertEquals(Arrays.asList("Li Lei", "王芳"), rows(f));

        ListView rows = f.getView().findViewById(R.id.country_lvcountry);
        rows.getChildAt(1).performClick();
        CaiFutureContactInfoActivity info = started(list, CaiFutureContactInfoActivity.class);
        // The phone field is checked only after tapping contact_right_text and idling the looper;
        // the number is not expected to show before that tap.
        info.findViewById(R.id.contact_right_text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("13700000001", ((TextView) info.findViewById(R.id.contact_info_phone)).getText().toString());
        info.findViewById(R.id.contact_info_edit_btn).performClick();
        // Editing reuses the add form, opened from the info screen and prefilled with the stored
        // name.
        CaiFutureAddNewContactActivity edit = started(info, CaiFutureAddNewContactActivity.class);
        assertEquals("王芳", ((EditText) edit.findViewById(R.id.add_contact_name_edit)).getText().toString());
        // Renaming keeps the same phone; afterwards the list holds Li Lei and Wang Fang.
        fillAndSave(edit, "Wang Fang", "13700000001");

        f.getView().findViewById(R.id.cai_action_left_text).performClick();
        CaiFutureDelContactActivity d = started(list, CaiFutureDelContactActivity.class);
        ListView del = d.findViewById(R.id.country_lvcountry);
        // Row 0 of the delete screen is Li Lei, so only Wang Fang should remain once the deletion
        // is confirmed with import_start.
        del.performItemClick(del.getChildAt(0), 0, 0);
        d.findViewById(R.id.import_start).performClick();
        TestServer.waitFor(d::isFinishing);

        assertEquals(Arrays.asList("Wang Fang"), rows(f));
        assertEquals(Arrays.asList("Wang Fang"), tableNames());
        assertEquals(Arrays.asList("Wang Fang"), serverNames());
    }

    /**
     * A customer uploaded with no phone number: the edit form shows 空 in the number field, and a
     * number typed over it must survive saving and reopening.
     */
    @Test
    public void aNumberTypedForACustomerStoredWithoutOneIsKept() throws Exception {
        upload(card("王芳"));
        ContactFragment f = customers();
        ((ListView) f.getView().findViewById(R.id.country_lvcountry)).getChildAt(0).performClick();
        CaiFutureContactInfoActivity info = started(f.getActivity(), CaiFutureContactInfoActivity.class);
        info.findViewById(R.id.contact_right_text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        info.findViewById(R.id.contact_info_edit_btn).performClick();
        CaiFutureAddNewContactActivity edit = started(info, CaiFutureAddNewContactActivity.class);
        assertEquals("空", ((EditText) edit.findViewById(R.id.add_contact_number_edit)).getText().toString());
        fillAndSave(edit, "王芳", "13700000009");

        assertEquals(Arrays.asList("王芳"), rows(f));
        ((ListView) f.getView().findViewById(R.id.country_lvcountry)).getChildAt(0).performClick();
        info = started(f.getActivity(), CaiFutureContactInfoActivity.class);
        info.findViewById(R.id.contact_right_text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("13700000009", ((TextView) info.findViewById(R.id.contact_info_phone)).getText().toString());
    }

    /**
     * Answers contact queries once registered under ContactsContract.AUTHORITY, so the import
     * screen reads these three people instead of a real phone book. Inserts, updates and deletes
     * change nothing.
     */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns, and each row supplies four
            // values; MatrixCursor.addRow throws IllegalArgumentException if the projection does
            // not have exactly four columns.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[] {"王芳", "137-0000-0001", 0, 1});
            c.addRow(new Object[] {"Zhao", "13700000003", 0, 2});
            c.addRow(new Object[] {"陈晨", "13700000004", 0, 3});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * 王芳 is on the server before the import; the import screen must flag only 王芳 as present, and
     * importing everyone must leave three customers, not four.
     */
    @Test
    public void importMarksThoseAlreadyPresentAndUploadsTheOthers() throws Exception {
        upload(card("王芳"));
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Granting READ_CONTACTS up front lets the import screen query PhoneBook without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactFragment f = customers();
        f.getView().findViewById(R.id.contact_insert_rela).performClick();
        CaiFutureImportContactActivity a = started(f.getActivity(), CaiFutureImportContactActivity.class);
        ListView list = a.findViewById(R.id.country_lvcountry);
        // Three laid-out rows, one per PhoneBook row, show that the phone book has been read.
        TestServer.waitFor(() -> list.getChildCount() == 3);

        List<String> marked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // A visible import_item_tip marks a phone contact that is already stored as a
            // customer.
            if (row.findViewById(R.id.import_item_tip).getVisibility() == View.VISIBLE) {
                marked.add(((TextView) row.findViewById(R.id.import_item_name)).getText().toString());
            }
        }
        assertEquals(Arrays.asList("王芳"), marked);

        a.findViewById(R.id.import_bottom_all_text).performClick();
        a.findViewById(R.id.import_start).performClick();
        TestServer.waitFor(a::isFinishing);
        // The list gives its own order while the server's names come back in table order; both
        // hold each name once, so 王芳 was not uploaded a second time.
        assertEquals(Arrays.asList("陈晨", "王芳", "Zhao"), rows(f));
        assertEquals(Arrays.asList("Zhao", "王芳", "陈晨"), serverNames());
    }

    /**
     * A permission grant followed by a resume can each start loading the phone book; the list must
     * still show three contacts rather than six.
     */
    @Test
    public void grantingTheContactsPermissionListsEachPhoneContactOnce() throws Exception {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // With a paused executor, AsyncTask background work queues until runAll, so the loads
        // started by the permission result and by the resume are pending together before any of
        // them runs.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<CaiFutureImportContactActivity> c = Robolectric.buildActivity(CaiFutureImportContactActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The permission result is delivered to the screen directly rather than through a system
        // dialog.
        c.get().onRequestPermissionsResult(999, new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_GRANTED});
        c.pause().resume();
        background.runAll();
        TestServer.waitFor(() -> c.get().findViewById(R.id.import_load_rela).getVisibility() == View.GONE);
        // getCount counts adapter items, not laid-out rows, so duplicates would show here even if
        // they were off screen.
        assertEquals(3, ((ListView) c.get().findViewById(R.id.country_lvcountry)).getCount());
    }

    /**
     * 38 customers: Anna 0 to 11, Zoe 0 to 11, 00 to 011 and two Chinese names. The expected order
     * puts the Anna group at positions 0 to 11, the two L names at 12 and 13, the Zoe group at 14
     * to 25 and the digit names from 26 under #.
     */
    @Test
    public void theLetterIndexJumpsToTheFirstCustomerOfALetter() throws Exception {
        List<InsuranceProto.ProductInfo3.ContactInfoBuilder> many = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            many.add(card("Anna " + i));
            many.add(card("Zoe " + i));
            many.add(card("0" + i));
        }
        many.add(card("刘洋"));
        many.add(card("李雷"));
        upload(many.toArray(new InsuranceProto.ProductInfo3.ContactInfoBuilder[0]));

        ContactFragment f = customers();
        ListView list = f.getView().findViewById(R.id.country_lvcountry);
        // 'L' - 'A' is 11, the twelfth letter slot of the index bar.
        touchLetter(f, 'L' - 'A');
        assertEquals(12, list.getFirstVisiblePosition());
        assertTrue(((Contact) list.getItemAtPosition(12)).getName().matches("刘洋|李雷"));

        // Slot 26 is the one after Z, where # sits; the digit names start at list position 26.
        touchLetter(f, 26);
        assertEquals(26, list.getFirstVisiblePosition());
        assertTrue(((Contact) list.getItemAtPosition(26)).getName().startsWith("0"));
        // The dialog view shows the letter of the last touched slot.
        assertEquals("# is marked as the list's letter", "#", ((TextView) f.getView().findViewById(R.id.dialog)).getText().toString());
    }

    /**
     * Touches the index bar at the middle of one of 27 equal slots, A to Z then #. On a bar 540
     * pixels high, slot 11 is hit at y = 11.5 * 540 / 27 = 230; x stays at 5, just inside the
     * bar's left edge.
     */
    private static void touchLetter(ContactFragment f, int index) {
        View bar = f.getView().findViewById(R.id.sidrbar);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, (index + 0.5f) * bar.getHeight() / 27, 0));
        // Idling runs the scroll the touch posts, so getFirstVisiblePosition is current when the
        // test reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Deleting one of two plan books in edit mode must update the list, close the progress dialog
     * and save a card holding only the other plan book's url.
     */
    @Test
    public void deletingAPlanBookSavesTheCustomerWithoutIt() throws Exception {
        // Each add call appends to a repeated field, and entries at the same index form one plan
        // book: 101 with p1.png, 养老计划 and 年金; 102 with p2.png, 重疾计划 and 重疾.
        upload(card("王芳")
                .addLabel("show_planbook?planbookid=101").addDocument("http://server.example:3000/img/p1.png")
                .addAddresses("养老计划").addExclusions("年金")
                .addLabel("show_planbook?planbookid=102").addDocument("http://server.example:3000/img/p2.png")
                .addAddresses("重疾计划").addExclusions("重疾"));
        ContactFragment f = customers();
        ((ListView) f.getView().findViewById(R.id.country_lvcountry)).getChildAt(0).performClick();
        CaiFutureContactInfoActivity info = started(f.getActivity(), CaiFutureContactInfoActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView plans = info.findViewById(R.id.collect_main_list);
        assertEquals(2, plans.getCount());

        // In edit mode a row tap selects the plan book and contact_add_newplanbook_btn applies the
        // removal; row 0 is the 101 plan book.
        info.findViewById(R.id.contact_info_edit_btn).performClick();
        plans.performItemClick(plans.getChildAt(0), 0, 0);
        info.findViewById(R.id.contact_add_newplanbook_btn).performClick();
        TestServer.waitFor(() -> plans.getCount() == 1);

        assertEquals("重疾计划", ((TextView) plans.getChildAt(0).findViewById(R.id.collect_title)).getText().toString());
        assertTrue("the progress dialog is closed", !ShadowDialog.getLatestDialog().isShowing());
        // Syncing from empty refreshes ContactManager.mContacts from the server, so the next check
        // reads the server's copy of the card, not the local one.
        serverNames();
        // The stored card is Base64-decoded and parsed as ProductInfo3; its feature list must now
        // hold only the 102 url.
        assertEquals(Arrays.asList("show_planbook?planbookid=102"), InsuranceProto.ProductInfo3.parseFrom(
                Base64.decode(ContactManager.mContacts.get(0).getContact(), Base64.DEFAULT)).getFeatureList());
    }

    @Test
    public void aCustomersPlanBooksAndCardStayAfterARotation() throws Exception {
        upload(card("王芳").addLabel("show_planbook?planbookid=101").addDocument("http://server.example:3000/img/p1.png")
                .addAddresses("养老计划").addExclusions("年金"));
        ContactFragment f = customers();
        ((ListView) f.getView().findViewById(R.id.country_lvcountry)).getChildAt(0).performClick();
        ActivityController<CaiFutureContactInfoActivity> c = Robolectric.buildActivity(CaiFutureContactInfoActivity.class,
                shadowOf(f.getActivity()).getNextStartedActivity()).setup();
        // recreate destroys the screen and builds a new one from its saved state, as a rotation
        // does; both the plan book list and the name must come back.
        c.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) c.get().findViewById(R.id.collect_main_list)).getCount());
        assertEquals("王芳", ((TextView) c.get().findViewById(R.id.contact_info_name)).getText().toString());
    }

    /**
     * Opens the share delete list and returns once its loading view is gone and the posted work
     * has run.
     */
    private ZhuiZongDeleteActivity trackedShares() throws Exception {
        ZhuiZongDeleteActivity a = Robolectric.buildActivity(ZhuiZongDeleteActivity.class).setup().get();
        ListView list = a.findViewById(R.id.zhui_zong_delete_list);
        TestServer.waitFor(() -> a.findViewById(R.id.load_rela).getVisibility() == View.GONE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Positions 0 and count - 1 are skipped as header and footer; with two shares the count is 4,
     * and items 1 and 2 are read as ZhuiZongBean.
     */
    private static List<String> titles(Activity a) {
        ListView list = a.findViewById(R.id.zhui_zong_delete_list);
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < list.getCount() - 1; i++) {
            titles.add(((com.sollario.lorvatia.model.ZhuiZongBean) list.getItemAtPosition(i)).getTitle());
        }
        return titles;
    }

    /**
     * A share deleted from the tracking list must stay deleted after reopening, while the other
     * remains.
     */
    @Test
    public void aDeletedShareLeavesShareHistory() throws Exception {
        ShareApi.share(server.state, user, 2, "新闻一", "", "http://server.example:3000/img/n1.png", "page/n1", 0);
        ShareApi.share(server.state, user, 0, "计划书", "", "http://server.example:3000/img/p1.png", "page/p1", 1);
        ZhuiZongDeleteActivity a = trackedShares();
        // The list shows the shares in reverse of the order they were shared here.
        assertEquals(Arrays.asList("计划书", "新闻一"), titles(a));

        ListView list = a.findViewById(R.id.zhui_zong_delete_list);
        // Child 1 is the first share row, 计划书.
        list.performItemClick(list.getChildAt(1), 1, 1);
        a.findViewById(R.id.zhui_zong_delete_btn).performClick();
        TestServer.waitFor(() -> titles(a).size() == 1);

        // A fresh screen reloads from the server, so the deletion must have reached it.
        assertEquals(Arrays.asList("新闻一"), titles(trackedShares()));
    }

    /**
     * Selecting all and deleting removes the 新闻一 share but leaves the one shared with 4 as its
     * type argument.
     */
    @Test
    public void cardAndShopSharesCannotBeDeleted() throws Exception {
        ShareApi.share(server.state, user, 4, "微名片", "", "http://server.example:3000/img/c.png", "page/card", 0);
        ShareApi.share(server.state, user, 2, "新闻一", "", "http://server.example:3000/img/n1.png", "page/n1", 0);
        ZhuiZongDeleteActivity a = trackedShares();

        a.findViewById(R.id.import_bottom_all_text).performClick();
        a.findViewById(R.id.zhui_zong_delete_btn).performClick();
        TestServer.waitFor(() -> titles(a).size() == 1);

        assertEquals(Arrays.asList("微名片"), titles(trackedShares()));
    }

    /**
     * One read of the news share shows as 1次浏览 with an unread marker; tapping the other share row
     * starts nothing; the news detail shows 1次, and once it has loaded the server's unreadtime for
     * that share drops to 0.
     */
    @Test
    public void theTrackingListShowsReadsAndTheDetailClearsTheUnread() throws Exception {
        String uid = ShareApi.share(server.state, user, 2, "新闻一", "", "http://server.example:3000/img/n1.png", null, 0);
        ShareApi.share(server.state, user, 0, "计划书", "", "http://server.example:3000/img/p1.png", null, 1);
        // Opening the share's url on the stub server once counts as a read; uid is the path that
        // follows the host.
        new java.net.URL("http://server.example:3000/" + uid).openStream().close();

        CaiFutureNewContactActivity host = Robolectric.buildActivity(CaiFutureNewContactActivity.class).setup().get();
        ListView list = host.findViewById(R.id.message_list_view);
        // the header, two shares, the footer and the load-more footer
        TestServer.waitFor(() -> list.getChildCount() == 5);
        // Child 0 is the header, so children 2 and 3 are the two shares, the news share first.
        View news = list.getChildAt(2);
        assertEquals("新闻一", ((TextView) news.findViewById(R.id.zhuizong_item_title)).getText().toString());
        assertEquals("1次浏览", ((TextView) news.findViewById(R.id.zhuizong_item_views)).getText().toString());
        assertEquals(View.VISIBLE, news.findViewById(R.id.zhuizong_item_unread).getVisibility());

        list.performItemClick(list.getChildAt(3), 3, 3);
        // getNextStartedActivity returns null here because tapping the second share row starts no
        // screen.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        list.performItemClick(news, 2, 2);
        Intent detail = shadowOf(host).getNextStartedActivity();
        CaiFutureZhuiZongDetailActivity d = Robolectric.buildActivity(CaiFutureZhuiZongDetailActivity.class, detail).setup().get();
        TestServer.waitFor(() -> d.findViewById(R.id.load_rela).getVisibility() == View.GONE);
        assertEquals("1次", ((TextView) d.findViewById(R.id.zhuizong_item_views_all)).getText().toString());
        // shares.get(0) is the first share made in this test, the news share.
        TestServer.waitFor(() -> server.state.users.get(user.id).shares.get(0).getAsJsonObject().get("unreadtime").getAsInt() == 0);

        d.findViewById(R.id.cai_actionbar_right_chakan_btn).performClick();
        assertEquals(CaiFutureZhuiZongQActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * After one read from wx1 and a rotation, the detail must still show 1次, and each day's list
     * must hold its header and one reader.
     */
    @Test
    public void theTrackingDetailStillShowsItsReadsAfterARotation() throws Exception {
        String uid = ShareApi.share(server.state, user, 2, "新闻一", "", "http://server.example:3000/img/n1.png", null, 1);
        new java.net.URL("http://server.example:3000/" + uid + "&from=wx1").openStream().close();
        // The detail is opened with the share's server id under the shareid extra, the same key
        // the tracking list's tap would carry.
        Intent open = new Intent(context, CaiFutureZhuiZongDetailActivity.class)
                .putExtra("shareid", user.shares.get(0).getAsJsonObject().get("id").getAsString());
        ActivityController<CaiFutureZhuiZongDetailActivity> c = Robolectric.buildActivity(CaiFutureZhuiZongDetailActivity.class, open).setup();
        TestServer.waitFor(() -> c.get().findViewById(R.id.load_rela).getVisibility() == View.GONE);
        c.recreate();
        CaiFutureZhuiZongDetailActivity d = c.get();
        TestServer.waitFor(() -> d.findViewById(R.id.load_rela).getVisibility() == View.GONE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1次", ((TextView) d.findViewById(R.id.zhuizong_item_views_all)).getText().toString());
        android.view.ViewGroup days = d.findViewById(R.id.zhuizong_bottom_container);
        for (int i = 0; i < days.getChildCount(); i++) {
            ListView day = days.getChildAt(i).findViewById(R.id.zhui_zong_full_info_list);
            assertEquals("the day's header and its reader", 2, day.getCount());
        }
    }

    /**
     * With no reads, every EmptyWithText fragment present after a rotation must carry the
     * no-readers text, and at least one must be present.
     */
    @Test
    public void anUnreadSharesDetailStillSaysNobodyReadItAfterARotation() throws Exception {
        ShareApi.share(server.state, user, 2, "新闻一", "", "http://server.example:3000/img/n1.png", null, 1);
        Intent open = new Intent(context, CaiFutureZhuiZongDetailActivity.class)
                .putExtra("shareid", user.shares.get(0).getAsJsonObject().get("id").getAsString());
        ActivityController<CaiFutureZhuiZongDetailActivity> c = Robolectric.buildActivity(CaiFutureZhuiZongDetailActivity.class, open).setup();
        TestServer.waitFor(() -> c.get().findViewById(R.id.load_rela).getVisibility() == View.GONE);
        c.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int labels = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof EmptyWithText) {
                assertEquals("还没有人浏览过这篇文章", ((TextView) f.getView().findViewById(R.id.empty_fragment_text)).getText().toString());
                labels++;
            }
        }
        assertTrue(labels > 0);
    }

    /**
     * Three readers on one day give four rows, the day header and the three readers, and the type
     * label view sits inside zhuizong_type_back.
     */
    @Test
    public void theTrackingDetailListsEachReaderOfTheDayUnderItsTypeLabel() throws Exception {
        String uid = ShareApi.share(server.state, user, 2, "新闻一", "", "http://server.example:3000/img/n1.png", null, 1);
        for (String reader : new String[] {"wx1", "wx2", "wx3"}) {
            new java.net.URL("http://server.example:3000/" + uid + "&from=" + reader).openStream().close();
        }
        Intent open = new Intent(context, CaiFutureZhuiZongDetailActivity.class)
                .putExtra("shareid", user.shares.get(0).getAsJsonObject().get("id").getAsString());
        CaiFutureZhuiZongDetailActivity d = Robolectric.buildActivity(CaiFutureZhuiZongDetailActivity.class, open).setup().get();
        TestServer.waitFor(() -> d.findViewById(R.id.load_rela).getVisibility() == View.GONE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView day = d.findViewById(R.id.zhui_zong_full_info_list);
        assertEquals("the day's header and its three readers", 4, day.getChildCount());
        // findViewById returns the first match in the tree, so this checks the first type label's
        // direct parent.
        assertEquals(d.findViewById(R.id.zhuizong_type_back), d.findViewById(R.id.zhuizong_item_type).getParent());
    }
}
