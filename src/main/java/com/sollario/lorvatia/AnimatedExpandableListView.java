/*
 * Expands groups of an expandable list and fades in the child rows of a group opened with
 * animation. expandGroupWithAnimation marks the group in animatingGroup. The adapter's
 * getChildView, called as the new rows are drawn, then starts a 300 ms fade on each row of that
 * group. The marker is cleared when the last child is drawn, so later redraws of the same group do
 * not fade again. Adapters must extend AnimatedBaseAdapter for any fade to happen.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose group, opened through expandGroupWithAnimation, fades its rows in.
 * Written from its callers (CaiFutureCompareActivity, CaiFutureShowPlanPickActivity).
 */
public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * -1 means no group is waiting for its fade; any other value is the position of the group
     * being opened.
     */
    private int animatingGroup = -1;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        animatingGroup = groupPos;
        // The marker is set before expanding because expandGroup leads to the child views that
        // read it. If the group is already open, expandGroup returns false and the marker stays
        // until that group's last child is next drawn.
        return expandGroup(groupPos);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        // Closes the group at once; no fade runs on collapse.
        return collapseGroup(groupPos);
    }

    /** Adapters give their rows through getRealChildView/getRealChildrenCount. */
    public static abstract class AnimatedBaseAdapter extends BaseExpandableListAdapter {
        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // Only rows drawn inside this list type and belonging to the marked group fade; in any
            // other parent the row is returned untouched.
            if (parent instanceof AnimatedExpandableListView && ((AnimatedExpandableListView) parent).animatingGroup == groupPosition) {
                AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(300);
                view.startAnimation(fadeIn);
                // Clearing the marker on the last child ends the fade for this expansion; a group
                // with no children never reaches this line and keeps the marker.
                if (isLastChild) ((AnimatedExpandableListView) parent).animatingGroup = -1;
            }
            return view;
        }
    }
}
