/*
 * Edits one field of the signed-in user's profile, chosen by the "type" extra: username, address,
 * baoxianid or content. onCreate sets the title and hint for that type and prefills the editor
 * from Data.getUser(), with the cursor placed after the text. Saving trims the input, rejects an
 * empty value with a type-specific toast, then POSTs userid, token, field key and value to
 * user_update_profile. Only a response code of 0 writes the value into the cached user, persists
 * it through Data.saveUser() and closes the screen.
 */
package com.sollario.lorvatia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.util.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureEditTextIofoActivity extends CloudActivity {
    EditText editor;
    String type;
    Button saveButton;
    /**
     * Holds this activity so the anonymous listeners below can pass it as a Context for toasts and
     * for NetworkUtil.
     */
    CaiFutureEditTextIofoActivity activity;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caifuture_mine_text_edit_activity);
        activity = this;

        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText(getResources().getString(R.string.edit_info));
        ImageView back_btn = (ImageView) findViewById(R.id.cai_action_image_left);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back_btn.setVisibility(View.VISIBLE);

        editor = (EditText) findViewById(R.id.text_editor);
        // Any other type string matches no branch below: the title stays edit_info, the editor
        // starts empty, and a save still posts the value under that type but changes no local
        // field.
        type = this.getIntent().getExtras().getString("type");

        //get right title.
        if (type.equals("username")) {
            title.setText(getResources().getString(R.string.edit_name));
            editor.setHint(getResources().getString(R.string.input_name));
            editor.setText(Data.getUser().getName());
            // Putting the selection at the text length places the cursor after the prefilled name,
            // for example at index 5 for a five-character name.
            editor.setSelection(Data.getUser().getName().length());
        } else if (type.equals("address")) {
            title.setText(getResources().getString(R.string.edit_address));
            editor.setHint(getResources().getString(R.string.input_address));
            // Address, card number and signature are prefilled only when non-empty; otherwise the
            // hint stays visible.
            if (Data.getUser().address.length() > 0) {
                editor.setText(Data.getUser().address);
                editor.setSelection(Data.getUser().address.length());
            }
        } else if (type.equals("baoxianid")) {
            title.setText(getResources().getString(R.string.edit_card_number));
            editor.setHint(getResources().getString(R.string.input_card_number));
            if (Data.getUser().getBaoxianid().length() > 0) {
                editor.setText(Data.getUser().getBaoxianid());
                editor.setSelection(Data.getUser().getBaoxianid().length());
            }
        } else if (type.equals("content")) {
            title.setText("请输入您的签名");
            editor.setHint("编辑您的个性签名");
            if (Data.getUser().getmContent().length() > 0) {
                editor.setText(Data.getUser().getmContent().trim());
                // The editor holds the trimmed signature, so the selection is measured on trimmed
                // text to stay within its length.
                editor.setSelection(editor.getText().toString().trim().length());
            }
        }

        saveButton = (Button) findViewById(R.id.cai_actionbar_save_button);
        saveButton.setText("保存");
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String value = editor.getEditableText().toString().trim();
                // The empty branch is the only validation; any non-blank text goes on to the
                // request.
                if (value.length() > 0) {

                } else {
                    if (type.equals("username")) {
                        Toast.makeText(activity, getResources().getString(R.string.input_name), Toast.LENGTH_SHORT).show();
                    } else if (type.equals("address")) {
                        Toast.makeText(activity, getResources().getString(R.string.input_address), Toast.LENGTH_SHORT).show();
                    } else if (type.equals("baoxianid")) {
                        Toast.makeText(activity, getResources().getString(R.string.input_card_number), Toast.LENGTH_SHORT).show();
                    } else if (type.equals("content")) {
                        Toast.makeText(activity, "请输入合法的个性签名", Toast.LENGTH_SHORT).show();
                    }
                    // Returning here means an empty value never reaches the server and the screen
                    // stays open.
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    // The numeric user id is sent as a string by concatenating it with an empty
                    // string.
                    object.put("userid", Data.getUser().getUserid() + "");
                    object.put("acesstoken", Data.getUser().getAcesstoken());
                    // The type extra doubles as the server-side field name, so the four keys above
                    // must match what user_update_profile accepts.
                    object.put("name", type);
                    object.put("value", value);

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                showLoadingDialog();
                final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "user_update_profile",
                        object, new Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                        // The dialog is dismissed before parsing, so a malformed response still
                        // clears it.
                        dissmissLoadingDialog();
                        JSONObject response = (JSONObject) o;
                        try {
                            int code = response.getInt("code");
                            // The local user is updated only after the server accepts the change,
                            // which keeps the cached profile in step with the server.
                            if (code == 0) {
                                if (type.equals("username")) {
                                    Data.getUser().setName(value);
                                } else if (type.equals("address")) {
                                    Data.getUser().address = value;
                                } else if (type.equals("baoxianid")) {
                                    Data.getUser().setBaoxianid(value);
                                } else if (type.equals("content")) {
                                    Data.getUser().setmContent(value);
                                }
                                Data.saveUser();
                                finish();
                            } else if (!NetworkUtil.isSpecialType(activity, code)) {
                                Toast.makeText(activity, getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport errors always show the failure toast and leave the screen open
                        // so the user can retry.
                        Toast.makeText(activity, getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                        dissmissLoadingDialog();
                    }
                });
                NTAccountApplication.mRequesQueue.add(request);
            }
        });

    }

}
