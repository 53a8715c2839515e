/*
 * Gives subclasses a listener for showMessage by casting the host activity in onAttach; an
 * activity not implementing MessageListener makes onAttach throw ClassCastException.
 */
package com.sollario.lorvatia.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * 持有所依附的Activity作为消息监听者的Fragment
 */
public class CaifutureBaseFragment extends Fragment {

    public interface MessageListener {
        void showMessage(int postId);
    }

    public MessageListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (MessageListener) activity; //维持消息通知者
    }
}
