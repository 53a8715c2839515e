/*
 * Lets the user pick one photo, shows it in place of the add-photo prompt, and then either opens a
 * result screen or skips ahead. The add-image and replace buttons both open the picker through
 * launchImagePicker. onActivityResult copies the returned paths into selectedImages, and the
 * preview tap also reads that list. Tapping the shown photo opens a preview that uses the same
 * request code 2, so its result also arrives in onActivityResult. The handlers use the view fields
 * that onCreate binds.
 */
package com.sollario.lorvatia.activity.renzheng;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.MainActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.shequ.CaiFuturePreViewActivity;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class CaiFutureTakePhotoRenzhengActivity extends CloudActivity {

    FrameLayout topHeadBack;
    ImageView addPicImage;
    ImageView editRegInfoBackImage;
    SimpleDraweeView choosePic;
    Button replacePicButton;
    Button uploadButton;
    TextView editRegInfoTip;

    /**
     * Paths returned by the picker. The whole list is replaced by each result rather than appended
     * to, and only the first entry is displayed and previewed.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    /**
     * Clears the previous selection, then starts the picker for request code 2, which
     * onActivityResult checks.
     */
    private void launchImagePicker() {
        selectedImages.clear();
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
//       是否显示相机
        intent.putExtra("show_camera", true);
        // Set maximum selectable count
        intent.putExtra("max_select_count", 1);
        // Select mode
        intent.putExtra("select_count_mode", 0);
        if (selectedImages != null && selectedImages.size() > 0) {
            intent.putExtra("default_list", selectedImages);
        }
        this.startActivityForResult(intent, 2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 covers both the picker and the preview started from choosePic. Only a
        // RESULT_OK reply with a non-empty list changes the screen.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Get the result list of select image paths
                selectedImages = data.getStringArrayListExtra("select_result");
                if (selectedImages.size() > 0){
                    // Swaps the prompt for the chosen photo. The header backdrop drops from the
                    // alpha 200 set in onCreate to 80 (of 255), the replace button appears, and
                    // the add icon, back image and tip are hidden.
                    choosePic.setVisibility(View.VISIBLE);
                    choosePic.setImageURI(Uri.fromFile(new File(selectedImages.get(0))));
                    topHeadBack.getBackground().mutate().setAlpha(80);
                    replacePicButton.setVisibility(View.VISIBLE);
                    addPicImage.setVisibility(View.GONE);
                    editRegInfoBackImage.setVisibility(View.GONE);
                    editRegInfoTip.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_layout_main);
        choosePic = (SimpleDraweeView) findViewById(R.id.choose_pic);
        choosePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the preview on the current selection at position 0 with deletion hidden,
                // reusing request code 2.
                Intent intent = new Intent(CaiFutureTakePhotoRenzhengActivity.this, CaiFuturePreViewActivity.class);
                intent.putStringArrayListExtra("imageList",selectedImages);
                intent.putExtra("showDelete",false);
                intent.putExtra("currentPos",0);
                startActivityForResult(intent,2);
            }
        });

        replacePicButton  = (Button) findViewById(R.id.replace_pic_btn);

        editRegInfoTip  = (TextView) findViewById(R.id.edit_reg_info_tip);

        editRegInfoBackImage = (ImageView) findViewById(R.id.edit_reg_info_back_image);

        uploadButton = (Button) findViewById(R.id.upload_btn);
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes straight to the result screen; no image path is put on the intent.
                Intent intent = new Intent(CaiFutureTakePhotoRenzhengActivity.this, CaiFutureRenZhengResultActivity.class);
                startActivity(intent);
            }
        });
        topHeadBack = (FrameLayout) findViewById(R.id.top_head_back);
        // Starts partly transparent at 200 of 255, and onActivityResult lowers it to 80 once a
        // photo is chosen. mutate() gives this view its own drawable state, so the alpha change
        // does not spread to other users of the same background resource.
        topHeadBack.getBackground().mutate().setAlpha(200);

        replacePicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchImagePicker();
            }
        });

        addPicImage = (ImageView) findViewById(R.id.add_pic_image);
        addPicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchImagePicker();
            }
        });


        ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView centerTitle = (TextView) findViewById(R.id.cai_actionbar_center_text);
        centerTitle.setText("上传照片");

        Button leftSkipButton = (Button) findViewById(R.id.cai_actionbar_save_button);
        leftSkipButton.setVisibility(View.VISIBLE);
        leftSkipButton.setTextSize(13);
        leftSkipButton.setText("跳过");
        leftSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip only closes this screen when Data.mainActivityRunning is true. Otherwise it
                // opens MainActivity first, so the user lands there after this screen finishes.
                if(Data.mainActivityRunning) {
                    finish();
                }else{
                    startActivity(new Intent(CaiFutureTakePhotoRenzhengActivity.this, MainActivity.class));
                    finish();
                }
            }
        });

    }
}
