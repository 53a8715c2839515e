/*
 * Shows the last welcome page with a fixed image and two text buttons, and each button replaces
 * the host activity. One goes to the main screen or to login depending on whether a user is logged
 * in; the other always goes to the main screen.
 */
package com.sollario.lorvatia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.MainActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;

/**
 * welcome的最后一个页面
 */
public class CaiWelcomeLastFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the container are not applied to the
        // root view.
        View v = View.inflate(getActivity(), R.layout.welcome_last_item, null);
        TextView immediZhuce = (TextView) v.findViewById(R.id.welcome_zhuce_immed);
        TextView justToSee = (TextView) v.findViewById(R.id.just_to_see);
        ImageView welcomeImage = (ImageView) v.findViewById(R.id.welcome_last_image);
        welcomeImage.setImageResource(R.drawable.lg_yindaoye_4);


        immediZhuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user skips login and lands on the same main screen the other button
                // leads to.
                if (Data.isUserLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MainActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                } else {
                    //进入登录
                    //注册登录
                    Intent intent3 = new Intent();
                    // Passes a boolean under the key isFromWelcome to the login screen along with
                    // the target class.
                    intent3.putExtra("isFromWelcome", true);
                    intent3.setClass(getActivity(), CaiFutureLoginActivity.class);
                    getActivity().startActivity(intent3);
                    // Finishing the host activity after each start removes the welcome pages from
                    // the back stack, so pressing back does not return here.
                    getActivity().finish();
                }
            }
        });

        justToSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入主页
                Intent intent = new Intent();
                intent.setClass(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

        return v;
    }
}
