/*
 * Collects a name and an 18-character ID number, checks them, and submits them to request_auth. On
 * code 0 it stores the submitted values on the local user, saves the user and replaces itself with
 * the review result screen. Codes 6 to 9 each get a specific toast, and any other code gets the
 * generic failure toast unless NetworkUtil.isSpecialType returns true. A link opens the
 * photo-based verification screen, and the skip button and back key leave toward MainActivity.
 */
package com.sollario.lorvatia.activity.renzheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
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

public class CaiFutureRenZhengEditIDActivity extends CloudActivity {
    EditText nameEdit;
    EditText idEdit;
    Button submitButton;

    TextView takePhotoText;


    /**
     * Checks fields in order and shows a toast only for the first one that fails; only lengths are
     * checked, a non-empty name and exactly 18 characters of ID, with no check of the characters
     * themselves.
     */
    private boolean validateInputs() {

        if (nameEdit.getEditableText().toString().length() == 0) {
            Toast.makeText(this, "请填写姓名，用来核实代理人身份", Toast.LENGTH_SHORT).show();
        } else if (idEdit.getEditableText().toString().length() != 18) {
            Toast.makeText(this, "请填写正确的身份证号码，用来核实代理人身份", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(Data.mainActivityRunning) {
            finish();
        }else{
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_renzheng_info);
        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("资质认证");
        Button jumpButton = (Button) findViewById(R.id.cai_actionbar_save_button);
        jumpButton.setVisibility(View.VISIBLE);
        jumpButton.setTextSize(13f);
        jumpButton.setText("跳过");
        jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Data.mainActivityRunning) {
                    finish();
                }else{
                    Intent intent = new Intent(CaiFutureRenZhengEditIDActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        nameEdit = (EditText) findViewById(R.id.rela_name_edit);
        idEdit = (EditText) findViewById(R.id.rela_id_edit);

        submitButton = (Button) findViewById(R.id.real_register_right_now);

        takePhotoText = (TextView) findViewById(R.id.goto_take_photo);
        // Opens the photo verification screen on top of this one without finishing it, so back
        // returns to the form.
        takePhotoText.setVisibility(View.VISIBLE);
        takePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CaiFutureRenZhengEditIDActivity.this, CaiFutureTakePhotoRenzhengActivity.class));
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestAuth runs only after both fields pass validation.
                if (validateInputs()) {
                    requestAuth();
                }
            }
        });

    }

    public void requestAuth() {
        JSONObject object = new JSONObject();

        // The map is used only for the analytics event, not for the request body.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        try {
            object.put("userid", "" + Data.getUser().getUserid());
            object.put("acesstoken", Data.getUser().getAcesstoken());
            object.put("name", nameEdit.getText().toString().trim());
            object.put("shenfenzheng", idEdit.getText().toString().trim());
            object.put("authversion", 3);

            hashMap.put("userid", "" + Data.getUser().getUserid());
            // The analytics event is logged before the request is queued, so it counts attempts
            // whatever the server answers.
            MobclickAgent.onEvent(CaiFutureRenZhengEditIDActivity.this, "realRegister", hashMap);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the body returns before the loading dialog is shown, so
            // nothing is left open.
            return;
        }
        showLoadingDialog();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Data.urlPrefix + "request_auth", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        // The dialog is dismissed before parsing, so every outcome, including a
                        // JSONException, clears it.
                        dissmissLoadingDialog();
                        try {
                            int code = object.getInt("code");
                            if (code == 0) {
                                Data.getUser().mStatus = 1;
                                // The ID and name are read from the fields again at reply time
                                // rather than taken from the request body.
                                Data.getUser().mShenfenzheng = idEdit.getText().toString().trim();
                                Data.getUser().setName(nameEdit.getText().toString().trim());
                                Data.saveUser();

                                //跳转到审核结果页
                                Intent intent = new Intent();
                                intent.setClass(CaiFutureRenZhengEditIDActivity.this,
                                        CaiFutureRenZhengResultActivity.class);
                                startActivity(intent);
                                // Finishing removes the form from the back stack, so back from the
                                // result screen does not return to it.
                                finish();
                            } else if (code == 9) {
                                Toast.makeText(CaiFutureRenZhengEditIDActivity.this,
                                        "请检查邀请码是否正确", Toast.LENGTH_SHORT).show();
                            } else if (code == 8) {
                                Toast.makeText(CaiFutureRenZhengEditIDActivity.this,
                                        "用户已经被认证过", Toast.LENGTH_SHORT).show();
                            } else if (code == 6) {
                                Toast.makeText(CaiFutureRenZhengEditIDActivity.this,
                                        "身份证号已经被注册过", Toast.LENGTH_SHORT).show();
                            } else if (code == 7) {
                                Toast.makeText(CaiFutureRenZhengEditIDActivity.this,
                                        "用户没有注册过", Toast.LENGTH_SHORT).show();
                            } else if (!NetworkUtil.isSpecialType(CaiFutureRenZhengEditIDActivity.this, code)) {
                                Toast.makeText(CaiFutureRenZhengEditIDActivity.this,
                                        getResources().getString(R.string.update_fail),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error shows the same generic failure message, and the form stays
                // filled in for another try.
                Toast.makeText(CaiFutureRenZhengEditIDActivity.this,
                        getResources().getString(R.string.update_fail),
                        Toast.LENGTH_SHORT).show();
                dissmissLoadingDialog();
            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }

}
