/*
 * Runs the phone-verification login screen: the user enters a phone number, requests a code, types
 * a four-character code, ticks the agreement box and submits. A self-reposting handler drives the
 * 60-second resend countdown on the get-code button. ServerApi sends the requests, and their
 * results come back through the two onEvent methods, one toggling the invite row and one handling
 * the login result. On success the screen clears stored contacts, reloads the video list and
 * routes by the user's status. fromWelcome, read from the launching intent, decides the exits:
 * open MainActivity then finish, or just finish.
 */
package com.sollario.lorvatia;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.event.BooleanStringWrapper;
import com.sollario.lorvatia.event.BooleanWrapper;
import com.sollario.lorvatia.activity.renzheng.CaiFutureNewRealRegisterActivity;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.model.ContactManager;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.VideoManager;
import com.sollario.network.api.ServerApi;
import com.umeng.analytics.MobclickAgent;

/**
 * For login or register
 *
 */
public class CaiFutureLoginActivity extends CloudActivity implements
        View.OnClickListener {

    RelativeLayout inviteLayout;

    // ActionBar
    ImageView backImage;
    TextView titleText;
    Button registerButton;//是完成button

    // Content
    EditText phoneEdit;
    EditText codeEdit;
    EditText inviteEdit;
    CheckBox agreeCheck;

    ImageView clearPhoneImage;
    ImageView clearInviteImage;
    TextView getCodeButton;
    TextView skipText;

    // Code
    long lastSendTime = 0;

    // Variable
    boolean fromWelcome = false;

    // Handler
    Handler countdownHandler = new Handler(){
        // Created with the activity on the main thread, so ticks run there and may touch views;
        // ticks are 200 ms apart.
        @Override
        public void handleMessage(Message msg) {
            // The button is disabled only between a get-code click and the end of the 60 seconds,
            // so an enabled button keeps its label.
            if(getCodeButton.isEnabled() == false){//不可用，点击了
                long time = System.currentTimeMillis();
                if(time - lastSendTime > 1000*60) {
                    getCodeButton.setText(getResources().getString(R.string.sendActive));
                    getCodeButton.setEnabled(true);
                }else{
                    // Example: 12.3 s after sending, (time - lastSendTime)/1000 is 12 by long
                    // division, so the label ends in "(48)"; it counts down to "(0)" and the
                    // button is re-enabled once more than 60 000 ms have passed.
                    getCodeButton.setText(getResources().getString(R.string.getActivieCode) + "(" + (int)(60 - (time - lastSendTime)/1000) +")");
                }
            }
            // The chain stops only in onDestroy; each get-code click also posts another message that
            // starts its own chain.
            countdownHandler.sendEmptyMessageDelayed(0, 200);
        }
    };

    /**
     * Shows or hides the invite-code row; called from onEvent(BooleanWrapper) with the server's
     * flag.
     */
    public void ShowInviteRela(boolean has){
        if(has){
            inviteLayout.setVisibility(View.VISIBLE);
        }else{
            inviteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit rule as the back and skip buttons and a successful login: a launch from the
        // welcome flow lands on MainActivity instead of simply closing.
        if(fromWelcome){
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.loginorregister_title));
        setContentView(R.layout.activity_login_or_register);

        // Rela
        inviteLayout = (RelativeLayout) findViewById(R.id.caifuture_rela_three);

        // Variable
        fromWelcome = getIntent().getBooleanExtra("isFromWelcome", false);

        // Action Bar
        backImage = (ImageView) this.findViewById(R.id.cai_action_image_left);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(this);
        titleText = (TextView) this.findViewById(R.id.cai_actionbar_center_text);
        titleText.setText(getResources().getString(R.string.cai_action_yanzheng));
        skipText = (TextView) this.findViewById(R.id.cai_actionbar_right_text);
        skipText.setText("跳过");
        skipText.setVisibility(View.VISIBLE);
        skipText.setOnClickListener(this);
        registerButton = (Button) this.findViewById(R.id.yanzheng_register);
        registerButton.setOnClickListener(this);
        // Submit stays disabled until the code watcher below sees exactly four characters.
        registerButton.setEnabled(false);

        // Code Edit
        phoneEdit = (EditText) this.findViewById(R.id.rela_one_edit);
        codeEdit = (EditText) this.findViewById(R.id.rela_two_edit);
        getCodeButton = (TextView) this.findViewById(R.id.cai_getcode);
        getCodeButton.setOnClickListener(this);
        getCodeButton.setEnabled(true);
        lastSendTime =  System.currentTimeMillis();

        agreeCheck = (CheckBox) this.findViewById(R.id.cai_register_check);

        clearPhoneImage = (ImageView) this.findViewById(R.id.rela_one_delete);
        clearPhoneImage.setOnClickListener(this);
        clearInviteImage = (ImageView) this.findViewById(R.id.rela_three_delete);
        clearInviteImage.setOnClickListener(this);

        inviteEdit = (EditText) this.findViewById(R.id.rela_three_edit);

        TextView fatherText = (TextView) this.findViewById(R.id.logo_tuiguang_tip);
        fatherText.setText("");

        // Validate the code
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Only a length of exactly 4 enables submit: "123" and "12345" both disable it,
                // and the text colour follows the enabled state.
                if(str.length() == 4){
                    registerButton.setEnabled(true);
                    registerButton.setTextColor(getResources().getColor(R.color.sollario_activity_tint_color));
                }else{
                    registerButton.setEnabled(false);
                    registerButton.setTextColor(getResources().getColor(R.color.sollario_btn_unuseable));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cai_action_image_left:{
                if(fromWelcome){
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
                break;
            }
            case R.id.cai_actionbar_right_text:{
                if(fromWelcome){
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
                break;
            }
            case R.id.cai_getcode:{//点击发送
                // The number is checked before anything else; an invalid one only shows a toast
                // and leaves the countdown untouched.
                boolean isPhon = NetworkUtil.isPhoneNumber(this, phoneEdit.getText().toString());
                if(isPhon){
                    MobclickAgent.onEvent(this, "getCode", "" + phoneEdit.getText().toString());
                    // Set Time
                    lastSendTime =  System.currentTimeMillis();
                    // Disabling the button blocks repeat requests and puts the handler into
                    // countdown mode; this happens before the network check, so the 60 seconds run
                    // even when no request is sent.
                    getCodeButton.setEnabled(false);
                    countdownHandler.sendEmptyMessage(0);

                    // Send code
                    boolean isConnected = NetworkUtil.isNetworkConnected(this);
                    if(isConnected == true){
                        String channel = "offical";
                        try {
                            // The channel comes from the UMENG_CHANNEL entry in the manifest
                            // meta-data and stays "offical" only when the package lookup fails.
                            channel ="" + getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL");
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        Log.v("TAG", "cha->" + channel);
                        ServerApi.sendActiveCode(this, NTAccountApplication.mRequesQueue, phoneEdit.getText().toString(), channel);
                    }else{
                        Toast.makeText(this,getResources().getString(R.string.check_net),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this,getResources().getString(R.string.wrong_number_tip),Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.yanzheng_register:{//注册
                // The keyboard is hidden only while the code field is attached to a window; a null
                // token gives the input method nothing to act on.
                if((codeEdit.getWindowToken() != null)){
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(codeEdit.getWindowToken(),0);
                }
                // The agreement box gates the request; unchecked, a toast is shown and nothing is
                // sent.
                if(!agreeCheck.isChecked()){
                    Toast.makeText(this,getResources().getString(R.string.read_law_first),Toast.LENGTH_SHORT).show();
                    return;
                }else{//向服务器申请新的用户
                    boolean isPhon = NetworkUtil.isPhoneNumber(this, phoneEdit.getText().toString());
                    if (isPhon) {
                        // The loading dialog opened here is closed in
                        // onEvent(BooleanStringWrapper), whichever way the login ends.
                        showLoadingDialog();
                        // Phone, code and invite text are trimmed before sending; the invite text
                        // may be empty while its row is hidden.
                        ServerApi.login(this.getApplicationContext(), NTAccountApplication.mRequesQueue, phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), inviteEdit.getText().toString().trim());
                    }else{
                        Toast.makeText(this,getResources().getString(R.string.wrong_number_tip),Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case R.id.rela_one_delete:{
                phoneEdit.setText("");
                break;
            }
            case R.id.rela_three_delete:{
                inviteEdit.setText("");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Server-driven switch for the invite row; the flag passes straight to ShowInviteRela.
     */
    public void onEvent (BooleanWrapper wrapper) {
        ShowInviteRela(wrapper.flag);
    }

    /**
     * 注册结果的返回
     * @param wrapper
     */
    public void onEvent(BooleanStringWrapper wrapper) {
        // Closed first, so the dialog is gone on both success and failure.
        dissmissLoadingDialog();
        if (wrapper.flag == true) {//登录成功
            //清空用户联系方式
            ContactManager.clearLocalData(CaiFutureLoginActivity.this);

            //清空原来的回放，添加新的回放
            VideoManager.mVideos.clear();
            // The old list is emptied before the fetch, so entries from the previous account do
            // not mix with the new user's.
            VideoManager.get_video_list(CaiFutureLoginActivity.this);

            // Status 1 or 2 is checked before ctype, so such users exit normally even if their
            // ctype is -1; otherwise ctype -1 goes to CaiFutureNewRealRegisterActivity, and any
            // other value exits like the back button.
            if (Data.getUser().mStatus == 2 || Data.getUser().mStatus == 1) {
                if (fromWelcome) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }else if(Data.getUser().getCtype() == -1){
                Intent intent = new Intent(this, CaiFutureNewRealRegisterActivity.class);
                startActivity(intent);
                // This path finishes without opening MainActivity, even when fromWelcome is true.
                finish();
            }else {
                if (fromWelcome) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        }else{
            // On failure the server's text is shown and the screen stays open, so the user can
            // retry.
            Toast.makeText(this, wrapper.text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing all queued messages ends every countdown chain at once, so no tick runs against
        // a destroyed activity.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume so the analytics session for this screen
        // is closed; each resume needs a matching pause.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
