/*
 * Collects a name, an 18-character ID number and an optional numeric invite code, checks them
 * locally, and posts them to the server's request_auth endpoint. The submit button runs
 * validateInput, which both checks the fields and stores realName, idNumber and promoteCode; only
 * when it returns true does requestAuth run, and its response callback reads those same fields. On
 * result code 0 the cached user in Data is updated and saved, and CaiFutureRigisterFinishAcitivity
 * replaces this screen; other codes only show a toast. Both skip controls either just finish or
 * start MainActivity first, depending on Data.mainActivityRunning.
 */
package com.sollario.lorvatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.MainActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.model.Data;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureRealRegisterActivity extends CloudActivity {

    ImageView backImage;

    TextView titleText;

    Button submitButton;

    EditText nameEdit, idNumberEdit, inviteCodeEdit;

    ImageView clearNameImage, clearIdNumberImage, clearInviteCodeImage;

    TextView jumpText;

    /**
     * Filled by validateInput on each submit and read later by requestAuth and its response
     * callback, so they hold the values from the last submit that reached them.
     */
    String realName, idNumber;

    /**
     * Parsed invite code; validateInput sets it to 0 when the field is empty, and the success
     * handler treats 0 as no code and leaves the user's stored code alone.
     */
    Integer promoteCode;

    /**
     * Checks run in the order name, ID number, invite code; the first failure shows a toast and
     * returns false. Values read before the failing check are still stored in the fields.
     */
    private boolean validateInput() {

        // 校验姓名
        realName = nameEdit.getEditableText().toString();
        // Any non-empty text passes, including spaces only, because the text is not trimmed.
        if (realName.length() == 0) {
            Toast.makeText(CaiFutureRealRegisterActivity.this, "请填写姓名，用来核实代理人身份", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 校验身份证号
        idNumber = idNumberEdit.getEditableText().toString();
        // Only the length is checked, so any 18 characters pass, for example 17 digits followed by
        // X, while 15 or 19 characters are rejected.
        if (idNumber.length() != 18) {
            Toast.makeText(CaiFutureRealRegisterActivity.this, "请填写正确的身份证号码，用来核实代理人身份", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 邀请码规则
        try {
            String codeString = inviteCodeEdit.getEditableText().toString();
            if (codeString.length() > 0) {
                // parseInt throws for non-digits or values beyond int range, for example "12a" or
                // "99999999999", and the catch below turns that into the numbers-only toast; a
                // leading sign is accepted, so "-5" parses.
                promoteCode = Integer.parseInt(codeString);
                // Refuses a code equal to the user's own id by numeric value, so "0123" is refused
                // for id 123; the check is skipped when there is no user or the id is -1 or less.
                if (Data.getUser()!=null && Data.getUser().getUserid() > -1 && Data.getUser().getUserid() == Integer.parseInt(codeString)) {
                    Toast.makeText(CaiFutureRealRegisterActivity.this, "邀请码输入错误,请核对", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                promoteCode = 0;
            }
        } catch (Exception e) {
            Toast.makeText(CaiFutureRealRegisterActivity.this, "推广码为纯数字，请检查", Toast.LENGTH_SHORT).show();
            return false;
        }
        // This compares raw text, so it also refuses input the numeric check skipped, for example
        // id -1 with input "-1".
        if (inviteCodeEdit.getEditableText().toString().equals(Data.getUser().getUserid() + "")) {
            Toast.makeText(CaiFutureRealRegisterActivity.this, "推广码不合法", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rigister_layout);

        nameEdit = (EditText) findViewById(R.id.rela_name_edit);
        idNumberEdit = (EditText) findViewById(R.id.rela_dailinum_edit);
        inviteCodeEdit = (EditText) findViewById(R.id.rela_yaoqing_edit);
        inviteCodeEdit.setHint("邀请码(选填)");

        clearNameImage = (ImageView) findViewById(R.id.rela_name_delete);
        clearIdNumberImage = (ImageView) findViewById(R.id.rela_dailinum_delete);
        clearInviteCodeImage = (ImageView) findViewById(R.id.rela_yaoqing_delete);

        jumpText = (TextView)findViewById(R.id.text_jump_real_register);
        TextView contentText = (TextView) findViewById(R.id.real_register_text);

        contentText.setText("认证通过,得" + Data.getBenRen() + "元话费,还可获取专属邀请码");

        jumpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When MainActivity is already running, finishing is enough to return to it;
                // otherwise it is started first so leaving this screen still lands on it.
                if (Data.mainActivityRunning){
                    finish();
                }else {

                    Intent  intent = new Intent(CaiFutureRealRegisterActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

        // The inline skip link is wired but hidden; the action bar button set up below repeats the
        // same skip logic.
        jumpText.setVisibility(View.GONE);
        // Each clear icon empties only its own field; the stored fields change only on the next
        // submit.
        clearNameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameEdit.setText("");
            }
        });

        clearIdNumberImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idNumberEdit.setText("");
            }
        });

        clearInviteCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteCodeEdit.setText("");
            }
        });

        backImage = (ImageView) findViewById(R.id.cai_action_image_left);

        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleText = (TextView) findViewById(R.id.cai_actionbar_center_text);
        titleText.setText("保险代理人认证");

        submitButton = (Button) findViewById(R.id.real_yanzheng_register);
        submitButton.setEnabled(true);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation both checks and captures the input, so requestAuth must only run
                // after it returns true.
                if (validateInput()) {
                    requestAuth();
                }
            }
        });

        // Prefills the name from the cached user unless it is empty or equals the literal checked
        // here; the ID number below is prefilled whenever it is non-empty.
        if (Data.getUser().getName().length() > 0&&!Data.getUser().getName().equals("代理人")) {
            nameEdit.setText(""+ Data.getUser().getName());
        }

        if (Data.getUser().mShenfenzheng.length() > 0) {
            idNumberEdit.setText(""+Data.getUser().mShenfenzheng);
        }

        // The shared action bar's right-hand button is relabelled as a skip button and runs the
        // same branch as the hidden skip link.
        final Button b = (Button) findViewById(R.id.cai_actionbar_save_button);
        b.setText("跳过");
        b.setVisibility(View.VISIBLE);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Data.mainActivityRunning){
                    finish();
                }else {

                    Intent  intent = new Intent(CaiFutureRealRegisterActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
        });

    }

    /**
     * Builds the JSON body, logs an analytics event keyed by user id, shows the loading dialog and
     * queues a POST; the result arrives asynchronously on the two listeners below.
     */
    public void requestAuth(){
        JSONObject jsonObject = new JSONObject();
        HashMap<String,String> map = new HashMap<String,String>();
        // If building the body throws, the method returns before the dialog is shown, so no
        // request is sent and nothing needs dismissing.
        try {
            jsonObject.put("userid", Data.getUser().getUserid() + "");
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
            jsonObject.put("name",realName);
            jsonObject.put("shenfenzheng",idNumber);
            // authversion goes out as the number 3, while userid is sent as a string.
            jsonObject.put("authversion", 3);
            map.put("userid", Data.getUser().getUserid() + "");
            Log.v("TAG", "mPromoteCode->" + promoteCode);
            MobclickAgent.onEvent(CaiFutureRealRegisterActivity.this, "realRegister",map);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        showLoadingDialog();
        final JsonObjectRequest jsObjRequest =
                new JsonObjectRequest(JsonObjectRequest.Method.POST, Data.urlPrefix + "request_auth", jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The dialog is dismissed before parsing so it also closes when
                                // the code field is missing and the JSONException below is only
                                // logged.
                                dissmissLoadingDialog();
                                try {
                                    // getInt throws JSONException when the code key is absent or
                                    // its value cannot be converted to an int.
                                    int rca = response.getInt("code");
                                    if (rca == 0) {
                                        // Success updates the cached user in place with status 1,
                                        // the submitted ID number and name, and the invite code
                                        // only when one was entered, then persists it through
                                        // Data.saveUser before opening the finish screen.
                                        Data.getUser().mStatus = 1;
                                        Data.getUser().mShenfenzheng = idNumber;
                                        Data.getUser().setName(realName);

                                        if (promoteCode != 0) {
                                            Data.getUser().mPromotecode = promoteCode;
                                        }
                                        Data.saveUser();
                                        Intent intent = new Intent();
                                        intent.setClass(CaiFutureRealRegisterActivity.this, CaiFutureRigisterFinishAcitivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else if (rca == 9) {
                                        Toast.makeText(CaiFutureRealRegisterActivity.this, "请检查邀请码是否正确", Toast.LENGTH_SHORT).show();
                                    } else if (rca == 8) {
                                        Toast.makeText(CaiFutureRealRegisterActivity.this, "用户已经被认证过", Toast.LENGTH_SHORT).show();
                                    }else if (rca == 6) {
                                        Toast.makeText(CaiFutureRealRegisterActivity.this, "身份证号已经被注册过", Toast.LENGTH_SHORT).show();
                                    } else if (rca == 7) {
                                        Toast.makeText(CaiFutureRealRegisterActivity.this, "用户没有注册过", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Codes not listed above go to NetworkUtil.isSpecialType
                                        // first; the generic failure toast appears only when it
                                        // returns false.
                                        if (!NetworkUtil.isSpecialType(CaiFutureRealRegisterActivity.this,rca)){
                                            Toast.makeText(CaiFutureRealRegisterActivity.this, getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failures get the same generic message as unknown result
                        // codes.
                        Toast.makeText(CaiFutureRealRegisterActivity.this, getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                        dissmissLoadingDialog();
                    }
                });

        // The request is added to the queue held statically by NTAccountApplication.
        NTAccountApplication.mRequesQueue.add(jsObjRequest);
    }
}
