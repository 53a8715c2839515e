package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvatia.greendao.Contact;
import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.CaiTextBadgeView;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.SideBar;
import com.sollario.lorvatia.activity.CaiFutureAddNewContactActivity;
import com.sollario.lorvatia.activity.CaiFutureContactInfoActivity;
import com.sollario.lorvatia.activity.CaiFutureDelContactActivity;
import com.sollario.lorvatia.activity.CaiFutureImportContactActivity;
import com.sollario.lorvatia.activity.contact.CaiFutureNewContactActivity;
import com.sollario.lorvatia.event.BooleanStringEntry;
import com.sollario.lorvatia.event.BooleanStringItem;
import com.sollario.lorvatia.event.BooleanStringTuple;
import com.sollario.lorvatia.event.IntPairHolder;
import com.sollario.lorvatia.model.ContactManager;
import com.sollario.lorvatia.model.Data;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact list tab. The list, control header, side bar and empty view switch between an empty and
 * a populated state on EventBus events and on resume.
 */
public class ContactFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. The onEvent methods below receive events
        // only between those two points.
        EventBus.getDefault().register(this);
        hostContext = ContactFragment.this.getActivity();
        View root = View.inflate(getActivity(), R.layout.activity_listview_sort_main, null);
        // Pushes the content below the status bar; see getStatusBarHeight.
        root.setPadding(0, getStatusBarHeight(), 0, 0);

        TextView centerText = (TextView)root.findViewById(R.id.cai_actionbar_center_text);
        centerText.setText("客户管理");

        rightText = (TextView)root.findViewById(R.id.cai_actionbar_right_text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("谁看我");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CaiFutureNewContactActivity.class);
                getActivity().startActivity(intent);

            }
        });

        // Made visible here, but onResume and the IntPairHolder event decide whether it stays
        // visible.
        unreadBadge = (CaiTextBadgeView)root.findViewById(R.id.zhuizong_item_unread_badge);
        unreadBadge.setVisibility(View.VISIBLE);


        leftText = (TextView)root.findViewById(R.id.cai_action_left_text);
        leftText.setVisibility(View.VISIBLE);
        leftText.setText("编辑");
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every action below opens its screen only for a logged-in user. Otherwise it
                // opens the login screen instead.
                if (Data.isUserLogin()){
                    Intent intent = new Intent(hostContext, CaiFutureDelContactActivity.class);
                    hostContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(hostContext, CaiFutureLoginActivity.class);
                    hostContext.startActivity(intent);
                }

            }
        });


        loadLayout = (RelativeLayout)root.findViewById(R.id.load_rela);
        // 初始化布局元素
        listView = (ListView) root.findViewById(R.id.country_lvcountry);
        controlHeader = root.findViewById(R.id.contact_control_header);
        addLayout = (RelativeLayout)root.findViewById(R.id.contact_add_rela);
        insertLayout = (RelativeLayout)root.findViewById(R.id.contact_insert_rela);
        editLayout =(RelativeLayout)root.findViewById(R.id.contact_edit_rela);
        sideBar = (SideBar) root.findViewById(R.id.sidrbar);

        dialogText = (TextView) root.findViewById(R.id.dialog);
        insertButton = (Button)root.findViewById(R.id.btn_insert_contact);
        insertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Data.isUserLogin()){
                    Intent intent = new Intent(hostContext, CaiFutureImportContactActivity.class);
                    hostContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(hostContext, CaiFutureLoginActivity.class);
                    hostContext.startActivity(intent);
                }
            }
        });
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Data.isUserLogin()){
                    Intent intent = new Intent(hostContext, CaiFutureDelContactActivity.class);
                    hostContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(hostContext, CaiFutureLoginActivity.class);
                    hostContext.startActivity(intent);
                }

            }
        });
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Data.isUserLogin()){
                    Intent intent = new Intent(hostContext, CaiFutureAddNewContactActivity.class);
                    hostContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(hostContext, CaiFutureLoginActivity.class);
                    hostContext.startActivity(intent);
                }

            }
        });
        insertLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Data.isUserLogin()){
                    Intent intent = new Intent(hostContext, CaiFutureImportContactActivity.class);
                    hostContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(hostContext, CaiFutureLoginActivity.class);
                    hostContext.startActivity(intent);
                }
            }
        });

        sideBar.setTextView(dialogText);

        contactAdapter = new ContactAdapter();
        listView.setAdapter(contactAdapter);

        emptyLayout = (RelativeLayout)root.findViewById(R.id.empty_view);
        insertByHandButton = (Button) emptyLayout.findViewById(R.id.btn_insert_byhand);
        insertByHandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Data.isUserLogin()){
                    Intent intent = new Intent(hostContext, CaiFutureAddNewContactActivity.class);
                    hostContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(hostContext, CaiFutureLoginActivity.class);
                    hostContext.startActivity(intent);
                }
            }
        });
        listView.setEmptyView(emptyLayout);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {

            @Override
            public void onLetterChanged(char letter, int index) {
                // 该字母首次出现的位置
                listView.setSelection(ContactManager.mSections.get(index));
            }
        });


        // Logged-out users get no add / import / edit header.
        if (!Data.isUserLogin()){
            controlHeader.setVisibility(View.GONE);
        }

        listView.setOnScrollListener(scrollListener);



        return root;
    }

    CaiTextBadgeView unreadBadge;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the next onResume with a logged-in user call ContactManager.init
        // again.
        ContactManager.isInited = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Status bar height in pixels from the system dimen "status_bar_height". 60 px is used when
     * that resource is not found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
            Log.v("TAG", "status height->" + result);
        } else {
            result = 60;
        }
        return result;
    }

    /**
     * Unlike the other two list events, an empty list here shows the control header and a
     * non-empty list hides it.
     */
    public void onEvent(BooleanStringTuple eventItem){
        if (contactAdapter.getCount() == 0) {
            controlHeader.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
            listView.setEmptyView(emptyLayout);
        }else{
            contactAdapter.notifyDataSetChanged();

            controlHeader.setVisibility(View.GONE);
            leftText.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
            listView.setEmptyView(null);
        }
    }

    /**
     * An empty list hides the header, side bar and edit button and shows the empty view. Otherwise
     * rows are redrawn and those controls are shown.
     */
    public void onEvent(BooleanStringItem entry){
        if (contactAdapter.getCount() == 0) {
            controlHeader.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
            leftText.setVisibility(View.GONE);
            listView.setEmptyView(emptyLayout);
        }else{
            contactAdapter.notifyDataSetChanged();

            controlHeader.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.VISIBLE);
            listView.setEmptyView(null);
        }
    }
    /**
     * Ends loading: the overlay is always hidden, and rows are redrawn only when flag is set. The
     * empty or populated state follows the live count either way.
     */
    public void onEvent(BooleanStringEntry entry){
        loadLayout.setVisibility(View.GONE);
        if (entry.flag)
            contactAdapter.notifyDataSetChanged();

        if (contactAdapter.getCount() == 0){
            leftText.setVisibility(View.GONE);
            controlHeader.setVisibility(View.GONE);
            listView.setEmptyView(emptyLayout);
            sideBar.setVisibility(View.GONE);
        }else{
            leftText.setVisibility(View.VISIBLE);
            controlHeader.setVisibility(View.VISIBLE);
            // With the empty view detached, the list is never swapped out for it until an event or
            // resume sets it again.
            listView.setEmptyView(null);
            sideBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unread badge: above 99 shows "99+", 10 to 99 uses the multi-digit style, 1 to 9 the
     * single-digit style, and 0 or below hides it. onResume repeats these rules, so change both
     * together.
     */
    public void onEvent(IntPairHolder entry){
        Log.v("TAG", "on read finish event->" + entry.first + "---" + entry.second);

        if (Data.mZhuiZongMessageCount > 0){
            unreadBadge.setVisibility(View.VISIBLE);
            if (Data.mZhuiZongMessageCount > 99) {
                unreadBadge.applyMultiDigitStyle();
                unreadBadge.setText("99+");
            }
            else if (Data.mZhuiZongMessageCount > 9) {
                unreadBadge.applyMultiDigitStyle();
                unreadBadge.setText(Data.mZhuiZongMessageCount + "");
            }
            else {
                unreadBadge.applySingleDigitStyle();
                unreadBadge.setText(Data.mZhuiZongMessageCount + "");
            }
        }else{
            unreadBadge.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume(){
        Log.v("TAG", "contact onresume-" + Data.mZhuiZongMessageCount);
        if (Data.mZhuiZongMessageCount > 0){
            unreadBadge.setVisibility(View.VISIBLE);
            if (Data.mZhuiZongMessageCount > 99) {
                unreadBadge.applyMultiDigitStyle();
                unreadBadge.setText("99+");
            }
            else if (Data.mZhuiZongMessageCount > 9) {
                unreadBadge.applyMultiDigitStyle();
                unreadBadge.setText(Data.mZhuiZongMessageCount + "");
            }
            else {
                unreadBadge.applySingleDigitStyle();
                unreadBadge.setText(Data.mZhuiZongMessageCount + "");
            }
        }else{
            unreadBadge.setVisibility(View.GONE);
        }

        // Logged in but not loaded: shows the loading overlay and starts ContactManager.init. The
        // header follows the count at this moment, before loading has finished.
        if (!ContactManager.isInited && Data.isUserLogin()) {
            if (loadLayout.getVisibility() == View.GONE)
                loadLayout.setVisibility(View.VISIBLE);
            Log.v("TAG", "contact init");
            ContactManager.init(getActivity());
            if (contactAdapter.getCount() == 0){
                controlHeader.setVisibility(View.GONE);
            }else{
                controlHeader.setVisibility(View.VISIBLE);
            }
        }else if(Data.isUserLogin()){
            Log.v("TAG", "contact setvisi");
            if (contactAdapter.getCount() == 0){
                controlHeader.setVisibility(View.GONE);
            }else{
                controlHeader.setVisibility(View.VISIBLE);
            }
        }else {
            Log.v("TAG", "contact in else");
            if (contactAdapter != null)
                contactAdapter.notifyDataSetChanged();

            if (contactAdapter.getCount() == 0){
                listView.setEmptyView(emptyLayout);
            }

            if (loadLayout.getVisibility() == View.VISIBLE)
                loadLayout.setVisibility(View.GONE);

            if (sideBar.getVisibility() == View.VISIBLE){
                sideBar.setVisibility(View.GONE);
            }

            if (controlHeader.getVisibility() == View.VISIBLE){
               controlHeader.setVisibility(View.GONE);
            }
        }

        // Runs after every branch so the rows match the current data.
        if (contactAdapter != null)
            contactAdapter.notifyDataSetChanged();

        super.onResume();
    }

    Context hostContext;
    TextView leftText;
    TextView rightText;

    private ListView listView;
    private SideBar sideBar;
    private TextView dialogText;
    Button insertButton;
    Button insertByHandButton;
    View controlHeader;

    RelativeLayout loadLayout;
    RelativeLayout emptyLayout;

    RelativeLayout addLayout;
    RelativeLayout insertLayout;
    RelativeLayout editLayout;

    ContactAdapter contactAdapter;
    private String searchKeyword;
    List<Contact> searchResults = new ArrayList<Contact>();

    boolean searchActive = false;

    class ContactAdapter extends BaseAdapter{
        public ContactAdapter(){

        }

        @Override
        public int getCount() {
            // A null or empty searchKeyword selects the full ContactManager list; otherwise
            // searchResults is counted.
            return TextUtils.isEmpty(searchKeyword) == true ? ContactManager.mContacts.size() : searchResults.size();
        }

        @Override
        public Object getItem(int arg0) {
            return TextUtils.isEmpty(searchKeyword) == true ? ContactManager.mContacts.get(arg0) : searchResults.size();
        }

        @Override
        public long getItemId(int arg0) {
            // The row position doubles as the item id.
            return arg0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup arg2) {
            ContactViewHolder holder;
            if (view == null){
                holder = new ContactViewHolder();
                view = View.inflate(getActivity(), R.layout.contact_layout, null);
                holder.titleText = (TextView)view.findViewById(R.id.contact_title);
                view.setTag(holder);
            }else{
                holder = (ContactViewHolder)view.getTag();
            }

            // The listener is set on every bind because rows are recycled and must open the
            // contact now at this position. The id goes to the detail screen as a string under
            // "info".
            if (TextUtils.isEmpty(searchKeyword)) {
                holder.titleText.setText(ContactManager.mContacts.get(position).getName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(hostContext, CaiFutureContactInfoActivity.class);
                        intent.putExtra("info", ContactManager.mContacts.get(position).getId() + "");
                        MobclickAgent.onEvent(hostContext, "clickContactItemForDetail");
                        hostContext.startActivity(intent);
                    }
                });
            }
            else{
                holder.titleText.setText(searchResults.get(position).getName().trim());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(hostContext, CaiFutureContactInfoActivity.class);
                        intent.putExtra("info", searchResults.get(position).getId() + "");
                        MobclickAgent.onEvent(hostContext, "clickContactItemForDetail");
                        hostContext.startActivity(intent);
                    }
                });
            }

            return view;
        }
    }

    class ContactViewHolder{
        TextView titleText;
    }

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 取第一条字符串
            if (ContactManager.mContacts.size() > 0 && firstVisibleItem + 0 > 0) {
                String name = ContactManager.mContacts.get(firstVisibleItem + 0).getSortKey();
                if (!TextUtils.isEmpty(name)) {
                    // Indexes count from 'a' on the sort key's first character, e.g. "c…" gives 2.
                    // A key starting with '#' selects index 26.
                    int position = name.charAt(0) - 'a';
                    if (name.charAt(0) == '#')
                        sideBar.setCurrentIndex(26);
                    else
                        sideBar.setCurrentIndex(position);
                }
            }

        }
    };

}
