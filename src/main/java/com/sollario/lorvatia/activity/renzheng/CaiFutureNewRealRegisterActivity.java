/*
 * Lets the user pick one of three identity options, sends that choice to the server and then
 * routes to the next step. onCreate marks the option matching the stored user's ctype, and clicks
 * on the three layouts move the selection. The confirm button calls setCType, which posts ctype to
 * user_update_profile and updates the local user only on code 0. Option 0 opens the company
 * chooser. Option 1 also posts company 1000 through setCompany and may open the ID form. Option 2
 * sets company 1000 locally. The skip button and back key both leave toward MainActivity, starting
 * it first when it is not already running.
 */
package com.sollario.lorvatia.activity.renzheng;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.MainActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureChooseCompanyActivity;
import com.sollario.lorvatia.model.Data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证之前需要选择好身份
 */
public class CaiFutureNewRealRegisterActivity extends CloudActivity implements View.OnClickListener {
    /**
     * These three codes are only compared with selectedType; setCType turns them into the ctype
     * values 0, 1 and 2 that are actually sent.
     */
    public static int CHOOSEDAILIREN = 17;
    public static int CHOOSEJINGJIREN = 16;
    public static int CHOOSEOTHER = 1;
    LinearLayout dailirenLayout;
    LinearLayout jingjirenLayout;
    LinearLayout otherLayout;
    Button sureButton;
    /**
     * Holds one of the three codes; onCreate sets it, clicks change it, and both setCType and its
     * response listener read it, the listener at the moment the reply arrives.
     */
    private int selectedType;
    /**
     * Filled from the "choosecompany" intent extra; it picks which extra the company chooser
     * receives and whether the ID form opens after option 1.
     */
    boolean chooseCompany = false;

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
    public void onClick(View v) {
        // Each identity case stores its code and marks exactly one of the three layouts as chosen;
        // nothing is sent until the confirm button calls setCType.
        switch (v.getId()) {
            case R.id.new_real_register_dailiren:
                selectedType = CHOOSEDAILIREN;
                dailirenLayout.setBackgroundResource(R.drawable.choose_identity_choosed);
                jingjirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
                otherLayout.setBackgroundResource(R.drawable.choose_identity_normal);
                break;
            case R.id.new_real_register_jingjiren:
                selectedType = CHOOSEJINGJIREN;
                dailirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
                jingjirenLayout.setBackgroundResource(R.drawable.choose_identity_choosed);
                otherLayout.setBackgroundResource(R.drawable.choose_identity_normal);
                break;
            case R.id.new_real_register_other:
                selectedType = CHOOSEOTHER;
                dailirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
                jingjirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
                otherLayout.setBackgroundResource(R.drawable.choose_identity_choosed);
                break;
            case R.id.new_register_sure:
                setCType();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_real_register);
        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("职业选择");
        Button jumpButton = (Button) findViewById(R.id.cai_actionbar_save_button);
        // The action bar's save button is reused as a skip button that bypasses the identity
        // choice entirely.
        jumpButton.setVisibility(View.VISIBLE);
        jumpButton.setTextSize(13f);
        jumpButton.setText("跳过");
        jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Data.mainActivityRunning) {
                    finish();
                }else{
                    Intent intent = new Intent(CaiFutureNewRealRegisterActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        dailirenLayout = (LinearLayout) findViewById(R.id.new_real_register_dailiren);
        dailirenLayout.setOnClickListener(this);

        jingjirenLayout = (LinearLayout) findViewById(R.id.new_real_register_jingjiren);
        jingjirenLayout.setOnClickListener(this);

        otherLayout = (LinearLayout) findViewById(R.id.new_real_register_other);
        otherLayout.setOnClickListener(this);

        sureButton = (Button) findViewById(R.id.new_register_sure);
        sureButton.setOnClickListener(this);

        chooseCompany = getIntent().getBooleanExtra("choosecompany",false);

        // Stored ctype 0, 1 and 2 select the matching option; any other value falls back to the
        // first option, the same as 0.
        if (Data.getUser().getCtype() == 0) {
            selectedType = CHOOSEDAILIREN;
            dailirenLayout.setBackgroundResource(R.drawable.choose_identity_choosed);
            jingjirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
            otherLayout.setBackgroundResource(R.drawable.choose_identity_normal);
        } else if (Data.getUser().getCtype() == 1) {
            selectedType = CHOOSEJINGJIREN;
            dailirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
            jingjirenLayout.setBackgroundResource(R.drawable.choose_identity_choosed);
            otherLayout.setBackgroundResource(R.drawable.choose_identity_normal);
        } else if (Data.getUser().getCtype() == 2) {
            selectedType = CHOOSEOTHER;
            dailirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
            jingjirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
            otherLayout.setBackgroundResource(R.drawable.choose_identity_choosed);
        } else {
            selectedType = CHOOSEDAILIREN;
            dailirenLayout.setBackgroundResource(R.drawable.choose_identity_choosed);
            jingjirenLayout.setBackgroundResource(R.drawable.choose_identity_normal);
            otherLayout.setBackgroundResource(R.drawable.choose_identity_normal);
        }
    }

    //更新ctype的值到服务器。如果是代理就需要客户自己选择公司，如果是经纪人或其他，公司设为1000
    public void setCType() {
        // Starts at 0, so if selectedType matched none of the codes the first option's value is
        // sent.
        int cType = 0;
        if (selectedType == CHOOSEDAILIREN) {
            cType = 0;
        } else if (selectedType == CHOOSEJINGJIREN) {
            cType = 1;
        } else if (selectedType == CHOOSEOTHER) {
            cType = 2;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("userid", "" + Data.getUser().getUserid());
            object.put("acesstoken", Data.getUser().getAcesstoken());
            // The profile endpoint takes one field per call, as a name/value pair; setCompany uses
            // the same shape with "company".
            object.put("name", "ctype");
            object.put("value", cType);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The dialog opens only after the body was built, and both the success and error listeners
        // dismiss it.
        showLoadingDialog();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Data.urlPrefix + "user_update_profile", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        Log.v("TAG", "object->" + object.toString());
                        try {

                            // A non-zero code leaves the local user unchanged, yet the dialog is
                            // still dismissed and the activity finished below.
                            if (object.getInt("code") == 0) {
                                if (selectedType == CHOOSEDAILIREN) {
                                    Data.getUser().setCtype(0);
                                    // Both branches open the company chooser; they differ only in
                                    // which boolean extra key is set.
                                    if(chooseCompany){
                                        Intent intent = new Intent(CaiFutureNewRealRegisterActivity.this,CaiFutureChooseCompanyActivity.class);
                                        intent.putExtra("choosecompany",true);
                                        startActivity(intent);
                                    }else{
                                        Intent intent = new Intent(CaiFutureNewRealRegisterActivity.this,CaiFutureChooseCompanyActivity.class);
                                        intent.putExtra("choosecompanyreg",true);
                                        startActivity(intent);
                                    }

                                } else if (selectedType == CHOOSEJINGJIREN) {
                                    Data.getUser().setCtype(1);
                                    //选择经纪人，则需要更新公司信息
                                    setCompany(1000);
                                    Data.getUser().setCompany(1000);
                                    Data.setShowCompanyList(1000);
                                    // The ID form opens only when the screen was not started with
                                    // the "choosecompany" extra.
                                    if(!chooseCompany){
                                        Intent intent = new Intent(CaiFutureNewRealRegisterActivity.this,CaiFutureRenZhengEditIDActivity.class);
                                        startActivity(intent);

                                    }

                                } else if (selectedType == CHOOSEOTHER) {
                                    // Option 2 changes the company only locally; no company
                                    // request is sent.
                                    Data.getUser().setCtype(2);
                                    Data.getUser().setCompany(1000);
                                    Data.setShowCompanyList(1000);
                                }
                            }

                            dissmissLoadingDialog();
                            // Reached for any reply that has an integer "code"; a JSONException
                            // skips both the dismiss and the finish.
                            finish();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG", "error->" + error.toString());
                // On a network error only the dialog closes, so the screen stays open and the user
                // can press confirm again.
                dissmissLoadingDialog();
            }
        });
        // Requests go through the application-wide Volley queue, which delivers both listeners on
        // the main thread.
        NTAccountApplication.mRequesQueue.add(request);

    }

    /**
     * 更新服务器的公司id
     */
    public void setCompany(final int companyType) {
        JSONObject object = new JSONObject();
        try {
            object.put("userid", "" + Data.getUser().getUserid());
            object.put("acesstoken", Data.getUser().getAcesstoken());
            object.put("name", "company");
            object.put("value", companyType);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        showLoadingDialog();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Data.urlPrefix + "user_update_profile", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        try {
                            if (object.getInt("code") == 0) {
                                Data.getUser().setCompany(companyType);
                                Data.saveUser();
                                Data.setShowCompanyList(companyType);
                            }

                            dissmissLoadingDialog();
                            finish();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dissmissLoadingDialog();
            }
        });
        NTAccountApplication.mRequesQueue.add(request);

    }

}
