package com.sollario.lorvatia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.IntValue;
import com.sollario.lorvatia.event.MessageEvent;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.MessageInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's messages in a list. The first batch comes from the init request, and later
 * pages of 20 are added as the user scrolls to the bottom.
 */
public class MessageFragment extends Fragment {
    ListView listView;
    MessageListAdapter adapter;
    List<MessageInfo> messages = new ArrayList<>();
    int page = 0;
    /**
     * Stays -1 until the init response arrives. Since -1 is never greater than page * 20, no page
     * is loaded by scrolling before then.
     */
    int totalCount = -1;
    ProgressBar progressBar;
    int scrollState = -1;
    int lastVisiblePosition = -1;
    /**
     * Set while a page request is in flight so repeated onScroll calls do not send duplicate
     * requests. Both the success and error listeners clear it.
     */
    boolean loading = false;
    RelativeLayout hintLayout;
    int unreadCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        View v = View.inflate(getActivity(), R.layout.message_frag_content, null);
        listView = (ListView) v.findViewById(R.id.message_list_view);
        progressBar = (ProgressBar) v.findViewById(R.id.message_load_progress);
        hintLayout = (RelativeLayout) v.findViewById(R.id.huizhi_rela);
        View emptyView = v.findViewById(R.id.empty_view);
        adapter = new MessageListAdapter();
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState1) {
                scrollState = scrollState1;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll also fires on an empty list. Then lastVisiblePosition is -1 and the
                // count is 0, so the bottom check passes, and the totalCount test is what stops a
                // load.
                lastVisiblePosition = view.getLastVisiblePosition();
                // load the next page once the last item is visible and more messages remain
                if (lastVisiblePosition + 1 == view.getCount()) {
                    // Example: with totalCount 45, pages 1 and 2 are requested (offsets 20 and
                    // 40). After that, 45 > 60 fails and paging stops.
                    if (totalCount > page * 20) {
                        if (!loading) {
                            // Page is advanced before the request, so offset 20 is the first one
                            // requested by scrolling. The init response fills the list before
                            // this.
                            page++;
                            loadMessages(true);
                        }
                    }
                }
            }
        });
        loadInitMessages();
        return v;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class MessageListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            // A type2 of 1 uses the notice layout; any other value uses the recharge layout.
            if (messages.get(position).getType2() == 1) {
                //提示消息样式
                v = View.inflate(getActivity(), R.layout.message_type_1, null);
                TextView title = (TextView) v.findViewById(R.id.message_left_title);
                TextView lcontent = (TextView) v.findViewById(R.id.message_left_content);
                TextView ltime = (TextView) v.findViewById(R.id.message_left_time);
                if (messages.get(position).getTitle() != null) {
                    title.setText(messages.get(position).getTitle());
                }
                if (messages.get(position).getContent() != null) {
                    lcontent.setText(messages.get(position).getContent());
                }
                if (messages.get(position).getReadtime() != null) {
                    ltime.setText(Data.dataFormat(Long.parseLong(messages.get(position).getCreatetime())));
                }
            } else {
                //充值消息样式
                v = View.inflate(getActivity(), R.layout.message_type_2, null);
                TextView content = (TextView) v.findViewById(R.id.message_left_chongzhi_text);
                TextView ltime = (TextView) v.findViewById(R.id.message_left_chongzhi_time);
                TextView rTextView = (TextView) v.findViewById(R.id.message_left_yuan);
                if (messages.get(position).getExtra1() != null) {
                    // Extra1 is shown as an amount with a ¥ prefix.
                    rTextView.setText("¥ " + messages.get(position).getExtra1());
                }
                if (messages.get(position).getTitle() != null) {
                    Log.v("TAG", "title->" + messages.get(position).getTitle());
                    content.setText(messages.get(position).getTitle());
                } else {
                    Log.v("TAG", "title->null");
                }
                // An empty string is skipped because Long.parseLong("") would throw
                // NumberFormatException. Other non-numeric text would still throw.
                if (messages.get(position).getCreatetime() != null && !messages.get(position).getCreatetime().equals("")) {
                    ltime.setText(Data.dataFormat(Long.parseLong(messages.get(position).getCreatetime())));
                }
            }
            return v;
        }
    }

    /**
     * Empty handler. EventBus requires a public onEvent method on a registered subscriber,
     * otherwise register() fails.
     */
    public void onEvent(MessageEvent event) {

    }

    private void loadInitMessages() {
        JSONObject params = new JSONObject();
        try {
            params.put("userid", Data.getUser().getUserid() + "");
            params.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "init_messages2", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                parseInitResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hintLayout.setVisibility(View.GONE);
            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }

    public void parseInitResponse(JSONObject res) {
        try {
            Log.v("TAG", "res->" + res.toString());
            // The list is read from messages."1", the same type "1" that loadMessages requests
            // when paging.
            JSONObject pagJson = res.getJSONObject("messages");
            JSONObject subP = pagJson.getJSONObject("1");
            // Count is the total available on the server and sets how far scroll paging may go.
            totalCount = subP.getInt("count");
            unreadCount = subP.getInt("unread");
            JSONArray array = subP.getJSONArray("messages");
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                MessageInfo messageInfo = gson.fromJson(array.getJSONObject(i).toString(), MessageInfo.class);
                messages.add(messageInfo);
            }
            adapter.notifyDataSetChanged();
            hintLayout.setVisibility(View.GONE);
            // The unread count is broadcast only when it is positive.
            if (unreadCount > 0) {
                EventBus.getDefault().post(new IntValue(unreadCount));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With append true, results go after the current list. With append false, page is reset to 0
     * and the list is replaced with the first page.
     */
    private void loadMessages(final boolean append) {
        Log.v("TAG", "load data message");
        progressBar.setVisibility(View.VISIBLE);
        loading = true;
        if (!append) {
            page = 0;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("userid", Data.getUser().getUserid() + "");
            params.put("acesstoken", Data.getUser().getAcesstoken());
            // Offset is the page index times the page size of 20. For example, page 2 gives offset
            // 40.
            params.put("offset", page * 20 + "");
            params.put("num", "" + 20);
            params.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_type_messages_by_user_id", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "res->" + response.toString());
                // Cleared before parsing, so a parse failure still allows the next scroll to load.
                loading = false;
                progressBar.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONArray array = jsonObject.getJSONArray("messages");
                    List<MessageInfo> tmpList = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < array.length(); i++) {
                        MessageInfo info = gson.fromJson(array.getJSONObject(i).toString(), MessageInfo.class);
                        tmpList.add(info);
                    }
                    if (append) {
                        messages.addAll(tmpList);
                    } else {
                        messages.clear();
                        messages.addAll(tmpList);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loading = false;
                progressBar.setVisibility(View.GONE);
            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }

}
