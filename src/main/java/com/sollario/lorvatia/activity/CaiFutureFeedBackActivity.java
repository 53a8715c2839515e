/*
 * Lets the user read and send feedback through the Umeng FeedbackAgent. onCreate sets up the title
 * and back button, then the views, then tags the agent's user info with the current user id. It
 * then loads the default conversation into a ConversationAdapter on listView and starts a sync.
 * Sending, pull-to-refresh, sync results and handler messages are handled by helper objects that
 * each receive this activity. Order matters: listView must be found before the adapter is set, and
 * conversation must be assigned before syncConversation runs.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class CaiFutureFeedBackActivity extends CloudActivity {

    private Button sendButton;
    Conversation conversation;
    ListView listView;
    SwipeRefreshLayout refreshLayout;
    ConversationAdapter conversationAdapter;
    Context context;
    FeedbackAgent feedbackAgent;

    private final int TYPE_OUTGOING = 2;
    private final int TYPE_INCOMING = 0;
    private final int TYPE_SYSTEM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.feedback);
        context = this;

        TextView topText = (TextView)findViewById(R.id.topText);
        topText.setText("用户反馈");

        ImageView backButton = (ImageView) findViewById(R.id.backButton);
        backButton.setOnClickListener(new BackClickListener(this));
        backButton.setVisibility(View.VISIBLE);


        // Must precede listView.setAdapter below, which would otherwise run on a null listView.
        initViews();

        // feedbackAgent must exist before initUserInfo, which reads and writes its user info.
        feedbackAgent = new FeedbackAgent(this);

        initUserInfo();

        // The conversation comes from a second FeedbackAgent built here, not from feedbackAgent.
        conversation = new FeedbackAgent(this).getDefaultConversation();
        conversationAdapter = new ConversationAdapter(this);

        listView.setAdapter(conversationAdapter);

        syncConversation();
    }
    EditText contentInput;

    private  void initUserInfo(){
        UserInfo userinfo = feedbackAgent.getUserInfo();
        // Missing user info or contact map is replaced with an empty one, so a userid entry can
        // always be stored.
        if (userinfo == null) {
            userinfo = new UserInfo();
        }

        Map<String, String> contact = userinfo.getContact();
        if (contact == null) {
            contact = new HashMap<String, String>();
        }

        // The id is stored as a decimal string, so user 42 gives "42"; with no user or a negative
        // id the value is "-1".
        if(Data.getUser()!=null&&Data.getUser().getUserid()>-1){
            contact.put("userid", Data.getUser().getUserid()+"");
        }else{
            contact.put("userid", "-1");
        }


        userinfo.setContact(contact);
        feedbackAgent.setUserInfo(userinfo);
        // Uploading the user info runs on a new background thread instead of the UI thread.
        new Thread(new UserInfoSyncTask(this)).start();
    }
    private void initViews(){
        listView = (ListView)findViewById(R.id.replyList);
        sendButton = (Button)findViewById(R.id.sendButton);
        contentInput = (EditText)findViewById(R.id.contentInput);
        refreshLayout = (SwipeRefreshLayout)this.findViewById(R.id.refreshLayout);
        refreshLayout.setColorScheme(android.R.color.holo_green_dark,android.R.color.holo_green_light,android.R.color.holo_orange_light,android.R.color.holo_red_light);
        sendButton.setOnClickListener(new SendClickListener(this));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }
    /**
     * Results arrive through SyncCallback, which receives this activity; conversation must already
     * be set.
     */
    final void syncConversation() {
        conversation.sync(new SyncCallback(this));
    }
    /**
     * Created together with the activity instance, before onCreate runs.
     */
    Handler handler = new FeedbackHandler(this);
}
