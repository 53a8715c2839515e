/*
 * Shows a paged list of type "3" messages fetched from the server with Volley. onCreateView
 * registers with EventBus, wires the adapter and scroll listener, and calls loadInitMessages,
 * which replaces the list and records the total and unread counts. Scrolling to the last row
 * raises page and calls loadMessages(true), which asks for 20 messages at offset page*20 and
 * appends them. The messages list, page, totalCount and the loading flag are shared between the
 * callbacks and the listeners. Tapping a row opens the plan book screen for that message.
 */
package com.sollario.lorvatia.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.IntCounter;
import com.sollario.lorvatia.event.MessageEvent;
import com.sollario.lorvatia.activity.CaiFuturePlanBookActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.MessageInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HuizhiFragment extends Fragment {

    ListView listView;
    RelativeLayout huizhiLayout;
    ProgressBar progressBar;


    /**
     * Backing data for MessageAdapter; the response callbacks replace or extend it and then call
     * notifyDataSetChanged.
     */
    List<MessageInfo> messages = new ArrayList<>();

    /**
     * Zero-based page index; the request offset is page*20, e.g. page 2 asks from offset 40.
     */
    int page = 0;
    /**
     * Stays -1 until the init response arrives, so the scroll check totalCount > page*20 fails and
     * no paging starts before the count is known.
     */
    int totalCount = -1;
    MessageAdapter adapter;

    int scrollState = -1;
    int lastVisiblePosition = -1;

    // true while a page request is in progress
    boolean loading = false;

    /**
     * Taken from the init response and posted as an IntCounter only when positive.
     */
    int unreadCount = 0;

    /**
     * Kept so that register() in onCreateView finds a subscriber method, which greenrobot EventBus
     * requires of any registered object.
     */
    public void onEvent(MessageEvent messageEvent) {
        // No action needed for this event.
    }


    /**
     * Replaces the list with the init batch. On success or network error the huizhi
     * layout is hidden. On a JSON error it stays visible and a toast is shown.
     */
    private void loadInitMessages() {

        // A JSONException here is only logged, so the request is still sent with whatever fields
        // were put.
        JSONObject putParams = new JSONObject();
        try {
            putParams.put("userid", "" + Data.getUser().getUserid());
            putParams.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "init_messages",
                putParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {

                    Log.v("TAG", response.toString());

                    // Expects a "messages" object keyed by type, whose "3" entry holds count,
                    // unread and a messages array; a missing key throws JSONException and lands in
                    // the catch below.
                    JSONObject result3 = response.getJSONObject("messages").getJSONObject("3");

                    totalCount = result3.getInt("count");
                    unreadCount = result3.getInt("unread");

                    JSONArray array = result3.getJSONArray("messages");
                    // The init batch replaces any rows already in the list.
                    messages.clear();
                    Gson gson = new Gson();
                    for (int i = 0; i < array.length(); i++) {
                        MessageInfo messageInfo = gson.fromJson(
                                array.getJSONObject(i).toString(), MessageInfo.class);
                        messages.add(messageInfo);
                    }

                    adapter.notifyDataSetChanged();

                    huizhiLayout.setVisibility(View.GONE);

                    // A zero unread count posts nothing.
                    if (unreadCount > 0) {
                        EventBus.getDefault().post(new IntCounter(unreadCount));
                    }

                } catch (JSONException e) {
                    Toast.makeText(getActivity(),"parse error", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the list and counts are left as they were; totalCount stays
                // -1, so scrolling does not start paging.
                huizhiLayout.setVisibility(View.GONE);
            }
        });

        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);

    }

    private void loadMessages(final boolean append) {

        // loading is set before the request and cleared in both callbacks; onScroll checks it so
        // that only one page request runs at a time.
        progressBar.setVisibility(View.VISIBLE);
        loading = true;

        // A non-append load restarts from page 0; an append load uses the page value the caller
        // has already raised.
        if (!append) {
            page = 0;
        }

        JSONObject putParams = new JSONObject();
        try {
            putParams.put("userid", "" + Data.getUser().getUserid());
            putParams.put("acesstoken", Data.getUser().getAcesstoken());
            // Values go as strings, e.g. page 1 sends offset "20" with num "20".
            putParams.put("offset", String.valueOf(page * 20));
            putParams.put("num", "20");
            putParams.put("type", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_type_messages_by_user_id",
                putParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "res->" + response.toString());
                loading = false;
                progressBar.setVisibility(View.GONE);

                JSONObject json;
                try {

                    json = new JSONObject(response.toString());
                    JSONArray array = json.getJSONArray("messages");
                    List<MessageInfo> tmp = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < array.length(); i++) {
                        MessageInfo messageInfo = gson.fromJson(
                                array.getJSONObject(i).toString(), MessageInfo.class);
                        tmp.add(messageInfo);
                    }
                    // Appended rows go after the existing ones; a replace clears the list first.
                    if (append) {
                        messages.addAll(tmp);
                    } else {
                        messages.clear();
                        messages.addAll(tmp);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JsonSyntaxException e1) {
                    e1.printStackTrace();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading = false;
                // Undoes the page++ from onScroll so the next scroll to the end asks for the same
                // offset again.
                if (append) {
                    page--;
                }
                progressBar.setVisibility(View.GONE);
            }
        });

        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        View layout = View.inflate(getActivity(), R.layout.message_frag_content, null);
        listView = (ListView) layout.findViewById(R.id.message_list_view);
        huizhiLayout = (RelativeLayout) layout.findViewById(R.id.huizhi_rela);
        progressBar = (ProgressBar) layout.findViewById(R.id.message_load_progress);
        View emptyView = layout.findViewById(R.id.empty_view);

        adapter = new MessageAdapter();


        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                HuizhiFragment.this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // On an empty list getLastVisiblePosition is -1 and getCount is 0, so the first
                // clause holds; only totalCount and loading then hold requests back.
                lastVisiblePosition = view.getLastVisiblePosition();

                // load the next page once the last item is visible and more remain
                if (lastVisiblePosition + 1 == view.getCount()
                        && totalCount > page * 20
                        && !loading) {
                    // page is raised before the call because loadMessages computes the offset from
                    // it; its error listener lowers it again.
                    page++;
                    loadMessages(true);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows without extra1 cannot open a plan book; extra2 serves as the logo URL, and
                // a null extra2 becomes the string "null" through the concatenation.
                if (messages.get(position).getExtra1() != null) {

                    Intent intent = new Intent(getActivity(),CaiFuturePlanBookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("logourl", messages.get(position).getExtra2() + "");
                    bundle.putString("url", "show_planbook?planbookid=" + messages.get(position).getExtra1());
                    bundle.putBoolean("isFromCollect",true);
                    bundle.putString("product", "");
                    bundle.putString("name", "");
                    intent.putExtras(bundle);

                    getActivity().startActivity(intent);

                } else {
                    Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

        loadInitMessages();

        return layout;
    }

    /**
     * Reads the messages list directly, so any change to it must be followed by
     * notifyDataSetChanged; item ids are just positions.
     */
    class MessageAdapter extends BaseAdapter {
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Recycled rows reuse the views cached in the tag; every field is set again below so
            // no text or image from the previous row remains.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.huizhi_layout, null);
                viewHolder.logo = (SimpleDraweeView) convertView.findViewById(R.id.huizhi_logo);
                viewHolder.redDot = (ImageView) convertView.findViewById(R.id.huizhi_item_reddot);
                viewHolder.title = (TextView) convertView.findViewById(R.id.huizhi_title);
                viewHolder.content = (TextView) convertView.findViewById(R.id.huizhi_content);
                viewHolder.time = (TextView) convertView.findViewById(R.id.huizhi_time);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }

            viewHolder.redDot.setVisibility(View.VISIBLE);

            // Clears the logo before an optional new load, so a recycled row without extra2 shows
            // the placeholder instead of the old image.
            viewHolder.logo.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
            viewHolder.logo.setImageURI((Uri) null);


            if (messages.get(position).getExtra2() != null) {
                if (!messages.get(position).getExtra2().equals("")) {

                    viewHolder.logo.setImageURI(Uri.parse(messages.get(position).getExtra2()));
                }
            }

            if (messages.get(position).getTitle() != null) {
                viewHolder.title.setText(messages.get(position).getTitle().trim());
            } else {
                viewHolder.title.setText("");
            }

            if (messages.get(position).getContent() != null) {
                viewHolder.content.setText(messages.get(position).getContent().trim());
            } else {
                viewHolder.content.setText("");
            }

            viewHolder.time.setText("");
            if (messages.get(position).getCreatetime() != null) {
                if (!messages.get(position).getCreatetime().equals("")) {
                    // createtime is read as a millisecond-style long string and formatted by
                    // Data.dataFormat before the suffix is added.
                    viewHolder.time.setText(Data.dataFormat(Long.parseLong(messages.get(position).getCreatetime())) + "分享");
                }
            }

            // Status 2 hides the red dot; every other status shows it.
            if (messages.get(position).getStatus() == 2) {
                viewHolder.redDot.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.redDot.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
    }

    class ViewHolder {
        ImageView redDot;
        SimpleDraweeView logo;
        TextView title;
        TextView content;
        TextView time;
    }


    @Override
    public void onDestroy() {
        // Paired with the guarded register in onCreateView; it is done in onDestroy, so the
        // registration outlives view recreation, and the isRegistered check prevents a second
        // registration.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

}
