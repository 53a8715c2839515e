/*
 * Shows the user's saved favorites (Fav objects held by FavManager) as a paged list and lets them
 * select and delete entries. onCreate wires the views and asks FavManager.init for a first page of
 * 20, and scrolling near the end asks for 20 more. Page results arrive as RetryRecord events,
 * which refresh the adapter, clear the selection and hide the loading overlay. Edit mode (editMode
 * 1) slides each row right to reveal a checkbox, and the checked rows are tracked by position in
 * selectedItems, which the adapter, the item click handler and the delete button all share. A
 * successful DelFavsResultEvent leaves edit mode again.
 */
package com.sollario.lorvatia.activity;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.DelFavsResultEvent;
import com.sollario.lorvatia.event.RetryRecord;
import com.sollario.lorvatia.model.Fav;
import com.sollario.lorvatia.model.FavManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;

public class CaiFutureMyCollectionActivity extends CloudActivity {

    ListView listView;
    Button editButton;
    View emptyView;
    CollectAdapter adapter;
    Button deleteButton;
    RelativeLayout planLoadLayout;
    ProgressBar loadingDialog;
    /**
     * 0 is normal browsing and 1 is selection mode. getView, the item click handler and
     * toggleEditMode all branch on this value.
     */
    int editMode = 0;
    boolean editing = false;
    ProgressBar loadMoreBar;
    /**
     * Starts true so the scroll listener cannot request another page before the first RetryRecord
     * arrives and clears it.
     */
    boolean loading = true;
    int lastVisibleIndex = -1;
    public static int mType = 0;
    boolean unusedFlag = false;
    /**
     * Maps a row position to the same position. Only the keys are read: containsKey decides a
     * row's checked state and size() decides whether the delete button is shown.
     */
    HashMap<Integer, Integer> selectedItems = new HashMap<>();
    /**
     * Checkbox width measured in getView while in edit mode.
     */
    int itemCheckWidth;
    /**
     * Fallback slide distance in pixels, used when the computed distance is not positive.
     */
    int slideOffset = 75;

    class CollectItemHolder {
        SimpleDraweeView logo;
        CheckBox checkBox;
        TextView titleView;
        TextView contentView;
        RelativeLayout itemLayout;
    }

    /**
     * Count comes from FavManager's loaded offset for type 0, so the list grows as each page
     * arrives.
     */
    class CollectAdapter extends BaseAdapter {

        int type;

        public CollectAdapter(int type) {
            this.type = type;
        }

        @Override
        public int getCount() {
            return FavManager.getFavsOffset(0);
        }

        @Override
        public Object getItem(int position) {
            return FavManager.getFav(this.type, position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CollectItemHolder holder;
            if (convertView == null) {
                Log.v("TAG", position + "-view = null");
                holder = new CollectItemHolder();
                convertView = View.inflate(CaiFutureMyCollectionActivity.this, R.layout.collect_layout_item, null);
                holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.collect_logo);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.collect_item_reddot);
                holder.titleView = (TextView) convertView.findViewById(R.id.collect_title);
                holder.contentView = (TextView) convertView.findViewById(R.id.collect_content);
                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.collect_rela_parent);
                convertView.setTag(holder);
            } else {
                Log.v("TAG", position + "-view != null");
                holder = (CollectItemHolder) convertView.getTag();
            }
            holder.logo.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
            Fav fav = (Fav) getItem(position);
            if (fav != null) {
                if (fav.getLogo() != null) {
                    holder.logo.setImageURI(Uri.parse(fav.getLogo()));
                }
            }
            holder.titleView.setText(fav.getName());
            holder.contentView.setText(fav.getDes());
            holder.checkBox.setVisibility(View.VISIBLE);
            // The tag is set before setChecked below. If a recycled checkbox still has its
            // previous listener attached and that listener fires, it keys the map by the new
            // position. Because the checked state mirrors selectedItems, the map's keys stay
            // unchanged.
            holder.checkBox.setTag(position);
            Log.v("TAG", "width->" + itemCheckWidth + "-left->" + holder.checkBox.getLeft() + "-right->" + holder.checkBox.getRight());
            // Rows are recycled, so the checked state must be restored from the map on every bind
            // instead of being kept by the view.
            if (selectedItems.containsKey(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            //设置选中checkbox后的hashmap
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!selectedItems.containsKey(buttonView.getTag())) {
                            selectedItems.put((Integer) buttonView.getTag(), position);
                        }
                    } else {
                        selectedItems.remove((Integer) buttonView.getTag());
                    }
                }
            });
            // In browsing mode every row slides back to its resting position.
            if (editMode == 0) {
                holder.itemLayout.animate().translationX(0).setDuration(150).setInterpolator(new AccelerateDecelerateInterpolator()).start();
            } else if (editMode == 1) {
                itemCheckWidth = holder.checkBox.getMeasuredWidth();
                int checkBoxX = holder.checkBox.getLeft();
                int itemX = holder.itemLayout.getLeft();
                // Checkbox width plus twice the gap between the checkbox's left edge and the row
                // layout's left edge. For example, width 40, checkbox left 16 and layout left 0
                // give 40 + 32 = 72 px. Before layout, all of these read 0, so the slideOffset
                // fallback applies.
                int length = itemCheckWidth + Math.abs(checkBoxX - itemX) * 2;
                Log.v("TAG", "length->" + length);
                if (length > 0) {
                    holder.itemLayout.animate().translationX(length).setDuration(150).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                } else {
                    holder.itemLayout.animate().translationX(slideOffset).setDuration(150).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
            }
            return convertView;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mine_collect_mine);

        final ImageView backBtn = (ImageView) findViewById(R.id.cai_action_image_left);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaiFutureMyCollectionActivity.this.finish();
            }
        });
        backBtn.setVisibility(View.VISIBLE);

        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("我的收藏");

        deleteButton = (Button) findViewById(R.id.collect_delete);
        // Starts 135 px below its place and hidden. showDel animates it back to 0.
        deleteButton.animate().translationY(135).setDuration(50).start();
        deleteButton.setVisibility(View.GONE);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans positions 0 to count-1, so any selected key outside the loaded range is
                // ignored. The matching ids go to FavManager.delFavs, and the outcome comes back
                // as a DelFavsResultEvent.
                ArrayList<Long> tags = new ArrayList<>();
                for (int position = 0; position < adapter.getCount(); position++) {
                    if (selectedItems.containsKey(position)) {
                        tags.add(((Fav) adapter.getItem(position)).getId());
                    }
                }
                for (int i = 0; i < tags.size(); i++) {
                    Log.v("TAG", "id->" + i + "-" + tags.get(i));
                }
                FavManager.delFavs(CaiFutureMyCollectionActivity.this, mType, tags);
            }
        });
        loadMoreBar = (ProgressBar) findViewById(R.id.load_progress);
        loadingDialog = (ProgressBar) findViewById(R.id.mine_collect_loading_dialog);
        // The overlay and spinner stay visible until the first successful RetryRecord hides the
        // layout.
        loadingDialog.setVisibility(View.VISIBLE);
        planLoadLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
        planLoadLayout.setVisibility(View.VISIBLE);
        editButton = (Button) findViewById(R.id.cai_actionbar_save_button);
        editButton.setText("编辑");
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditMode();
            }
        });
        emptyView = findViewById(R.id.empty_view);
        listView = (ListView) findViewById(R.id.mine_collect_list);
        listView.setEmptyView(emptyView);
        adapter = new CollectAdapter(0);
        listView.setAdapter(adapter);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Holds one past the last visible position. For example, firstVisibleItem 10 with
                // 9 visible rows (positions 10 to 18) gives 19, and in a list of 20 the check
                // below matches while one row is still unseen.
                lastVisibleIndex = firstVisibleItem + visibleItemCount;
                if (lastVisibleIndex + 1 == view.getCount()) {
                    // Asks for the next 20 only when the total on record exceeds what is loaded
                    // and no request is pending. The RetryRecord handler resets loading.
                    if (FavManager.getFavsCount(0) > FavManager.getFavsOffset(0) && !loading) {
                        Log.v("TAG", "isloading");
                        loading = true;
                        loadMoreBar.setVisibility(View.VISIBLE);
                        FavManager.getFavList(CaiFutureMyCollectionActivity.this, 0, 20);
                    }
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flipping the checkbox fires its listener, which updates selectedItems before the
                // size check below. The delete button therefore follows the new selection.
                if (editMode == 1) {
                    CheckBox cb = (CheckBox) view.findViewById(R.id.collect_item_reddot);
                    if (cb.isChecked()) {
                        cb.setChecked(false);
                    } else {
                        cb.setChecked(true);
                    }
                    if (selectedItems.size() > 0) {
                        showDel();
                    } else {
                        dismissDel();
                    }
                } else {
                    // Outside edit mode, a tap opens the plan book screen with a relative url that
                    // carries the favorite's planbookid.
                    Fav fav = (Fav) adapter.getItem(position);
                    Intent intent = new Intent(CaiFutureMyCollectionActivity.this, CaiFuturePlanBookActivity.class);
                    intent.putExtra("url", "show_planbook?planbookid=" + fav.getPlanbookid());
                    CaiFutureMyCollectionActivity.this.startActivity(intent);
                }
            }
        });
        // Loads the first page of 20 favorites for type 0. The list is filled only when the
        // resulting RetryRecord arrives.
        FavManager.init(CaiFutureMyCollectionActivity.this, 0, 20);
    }


    /**
     * On a successful delete, toggles edit mode. Since the delete button is only shown from edit
     * mode, this normally leaves it, clears the selection and hides the button.
     */
    public void onEvent(DelFavsResultEvent event) {
        if (event.success) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            toggleEditMode();
        }
    }

    /**
     * Every result clears loading and hides the load-more bar. Only a successful one (flag true)
     * refreshes the rows, drops the selection because positions may have shifted, and removes the
     * initial loading overlay.
     */
    public void onEvent(RetryRecord event) {
        Log.v("TAG", "onevent-count->" + FavManager.getFavsCount(0) + "-offset->" + FavManager.getFavsOffset(0));
        loading = false;
        loadMoreBar.setVisibility(View.GONE);
        if (event.flag) {
            adapter.notifyDataSetChanged();
            selectedItems.clear();
            if (planLoadLayout.getVisibility() == View.VISIBLE) {
                planLoadLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Entering edit mode only re-renders, so getView slides the rows right. Leaving clears the
     * selection and relies on dismissDel to re-render, either after the button slides away or at
     * once if the button was hidden.
     */
    private void toggleEditMode() {
        if (editMode == 0) {
            editing = true;
            editMode = 1;
            editButton.setText("取消");
            adapter.notifyDataSetChanged();
        } else {
            editing = false;
            editMode = 0;
            editButton.setText("编辑");
            selectedItems.clear();
            dismissDel();
        }
    }

    public void dismissDel() {
        if (deleteButton.getVisibility() == View.VISIBLE) {
            // Slides the button 135 px down, matching its start offset in onCreate.
            deleteButton.animate().translationY(135).setDuration(150).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The refresh waits until the button is gone, so the rows slide back only
                    // after the button has left.
                    deleteButton.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
        } else {
            // No button to hide, so the rows are re-rendered immediately to slide them back.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called each time an edit-mode tap leaves at least one row selected. Repeated calls restart
     * the slide to 0, which leaves the button in place.
     */
    public void showDel() {
        deleteButton.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The button is GONE while hidden, so it becomes visible as the slide begins, not
                // at the end.
                deleteButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

}
