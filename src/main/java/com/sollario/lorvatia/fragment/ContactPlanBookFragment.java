/*
 * Shows one contact's saved plan book as a list and lets the user delete plans from it. The plan
 * book is stored on the matching entry of ContactManager.mContacts as a Base64-encoded protobuf.
 * onCreateView, onResume and onEvent each decode it again into planBook, which the adapter reads
 * by position. In normal mode the button opens the compare screen. In delete mode, checked rows
 * collect in checkedPositions, and the button rebuilds the plan book without them and hands it to
 * ContactManager.updateOneContact. A DeleteResultEvent delivered over EventBus then hides the
 * progress dialog, reloads the list and shows a toast.
 */
package com.sollario.lorvatia.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.DeleteResultEvent;
import com.sollario.lorvatia.activity.CaiFutureCompareActivity;
import com.sollario.lorvatia.activity.CaiFuturePlanBookActivity;
import com.sollario.lorvatia.model.ContactManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.InvalidProtocolBufferException;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ContactPlanBookFragment extends Fragment {
    public static int planCount = 0;
    /**
     * The adapter and the detail screen read the feature, items, pages and sections lists at the
     * same position, so these lists are treated as parallel.
     */
    InsuranceProto.ProductInfo3 planBook;
    PlanAdapter adapter;
    protected ProgressDialog progressDialog;
    boolean autoRefresh = true;
    /**
     * 0 is browse mode; 1 is delete mode, where row taps toggle checkboxes and rows are slid
     * right.
     */
    int editMode = 0;
    /**
     * Fallback slide distance in pixels, used when the measured distance in getView is not
     * positive.
     */
    int deleteOffset = 75;
    Button addButton;
    ListView listView;
    /**
     * Keys are checked row positions, and each value repeats its key; only the keys are read when
     * deleting.
     */
    HashMap<Integer, Integer> checkedPositions = new HashMap<>();
    int selectedIndex = -1;
    /**
     * Overwritten in each getView call made in delete mode, so it holds the last bound row's
     * checkbox width.
     */
    int checkBoxWidth;
    RelativeLayout planBookLayout;
    View emptyView;
    long contactId;

    /**
     * contactId picks the entry in ContactManager.mContacts. Both also go into the arguments, so
     * an instance recreated through the empty constructor gets the same plan book and contact.
     */
    public ContactPlanBookFragment(InsuranceProto.ProductInfo3 p, long id) {
        planBook = p;
        contactId = id;
        Bundle args = new Bundle();
        args.putByteArray("planBook", p.toByteArray());
        args.putLong("contactId", id);
        setArguments(args);

    }

    /**
     * An instance built this way gets its plan book and contact id from the arguments in
     * onCreateView.
     */
    public ContactPlanBookFragment() {

    }

    // Removes the checked plans from this contact's plan book and saves the contact
    private void updateContactPlans() {
        // The dialog stays up until onEvent receives the result and calls hideProgress.
        showProgress();
        ArrayList<Long> idList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> contentList = new ArrayList();
        // The update call takes parallel lists; here each holds one entry: this contact's id, name
        // and new encoded plan book.
        idList.add(contactId);
        for (int i = 0; i < ContactManager.mContacts.size(); i++) {
            if (contactId == ContactManager.mContacts.get(i).getId()) {
                nameList.add(ContactManager.mContacts.get(i).getName());
                String stringPlan = ContactManager.mContacts.get(i).getPlanBook();
                try {
                    // Decodes the stored Base64 text, parses the protobuf and opens a builder so
                    // the lists can be replaced.
                    InsuranceProto.ProductInfo3.ContactInfoBuilder p = InsuranceProto.ProductInfo3.newBuilderFrom(InsuranceProto.ProductInfo3.parseFrom(Base64.decode(stringPlan, Base64.DEFAULT)));
                    ArrayList<String> idList2 = new ArrayList<>();
                    ArrayList<String> logoList2 = new ArrayList<>();
                    ArrayList<String> titleList2 = new ArrayList<>();
                    ArrayList<String> descList2 = new ArrayList<>();

                    // The loop is bounded by the label list. If the note, rider or exclusion list is
                    // shorter, it throws, and the exception is caught below.
                    for (int j = 0; j<p.getLabelList().size();j++) {
                        idList2.add(p.getLabelList().get(j));
                        logoList2.add(p.getNoteList().get(j));
                        titleList2.add(p.getRiderList().get(j));
                        descList2.add(p.getExclusionList().get(j));

                    }
                    // The list fields are cleared here and refilled below from the filtered
                    // copies.
                    p.clearLabel();
                    p.clearAddresses();
                    p.clearExclusions();
                    p.clearNotes();


                    // Each checked position is turned into the label stored at that position, so
                    // removal below matches by label value rather than by index. For example,
                    // checked keys {0, 2} with labels [a, b, c] give expObjects [a, c].
                    Iterator it = checkedPositions.keySet().iterator();
                    ArrayList<String> expObjects = new ArrayList<String>();
                    while (it.hasNext()) {
                        expObjects.add(idList2.get((Integer) it.next()));
                    }
                    for (int x = 0; x < idList2.size(); x++) {
                        Log.v("TAG", "before id->" + idList2.get(x));
                    }
                    // A matching index is removed from all four copies together so they stay
                    // aligned. Tracing [a, b, c] with expObjects [a, c]: removing a leaves [b, c],
                    // removing c leaves [b].
                    for (int x = 0; x < expObjects.size(); x++) {
                        for (int y = 0; y < idList2.size(); y++) {
                            if (expObjects.get(x).equals(idList2.get(y))) {
                                idList2.remove(y);
                                logoList2.remove(y);
                                descList2.remove(y);
                                titleList2.remove(y);
                            }
                        }
                    }

                    for (int x = 0; x < idList2.size(); x++) {
                        Log.v("TAG", "after id->" + idList2.get(x));
                    }
                    // Each filtered copy goes back to the field it was read from: notes from
                    // logoList2, exclusions from descList2, riders from titleList2.
                    p.setLabelList(idList2);
                    p.setNoteList(logoList2);
                    p.setExclusionList(descList2);
                    p.setRiderList(titleList2);
                    Log.v("TAG", "tag->" + idList2.size() + "-mapcheck-" + checkedPositions.size());
                    // Encoded with the same Base64.DEFAULT flag used for decoding, so later reads
                    // of the contact parse it the same way.
                    contentList.add(Base64.encodeToString(p.build().toByteArray(), Base64.DEFAULT));
                    // onEvent treats a DeleteResultEvent with isAdd false and isUpdate true as the
                    // outcome of this save.
                    ContactManager.updateOneContact(getActivity(), idList, nameList, contentList, 0, false, true);
                } catch (Exception e) {
                    Log.v("TAG", "error->" + e.toString());
                }
            }
        }
    }

    public void saveChanges() {
        updateContactPlans();
    }

    /**
     * Flips between modes 0 and 1 and relabels the button. Entering delete mode drops earlier
     * checks. Both branches refresh the list so getView runs again and animates every row to its
     * new offset.
     */
    public void toggleEditMode() {
        if (editMode == 0) {
            editMode = 1;
            addButton.setText("\u522a\u9664");
        } else {
            editMode = 0;
            addButton.setText("增加");
        }
        switch (editMode) {
            case 0:
                adapter.notifyDataSetChanged();
                break;
            case 1:
                checkedPositions.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; while registered, onEvent receives
        // DeleteResultEvent.
        EventBus.getDefault().register(this);
        // Arguments exist when the two-argument constructor was used, so a recreated fragment gets
        // back its contact id and plan book.
        if (getArguments() != null) {
            contactId = getArguments().getLong("contactId");
            try {
                planBook = InsuranceProto.ProductInfo3.parseFrom(getArguments().getByteArray("planBook"));
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        View v = View.inflate(getActivity(), R.layout.contact_info_planbook, null);
        addButton = (Button) v.findViewById(R.id.contact_add_newplanbook_btn);
        listView = (ListView) v.findViewById(R.id.collect_main_list);
        adapter = new PlanAdapter();
        planBookLayout = (RelativeLayout) v.findViewById(R.id.collect_planbook_rela);
        planBookLayout.setVisibility(View.GONE);
        emptyView = v.findViewById(R.id.empty_view);
        // The empty view is shown whenever the adapter's feature list has no entries.
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckBox box;
                // Flipping the checkbox fires the listener set in getView, which updates
                // checkedPositions.
                if (editMode == 1) {
                    box = (CheckBox) view.findViewById(R.id.collect_item_reddot);
                    if (box.isChecked()) {
                        box.setChecked(false);
                    } else {
                        box.setChecked(true);
                    }
                } else {
                    // The detail screen gets entries from the items, feature and pages lists at
                    // the tapped position, the same indexes the adapter shows.
                    Intent intent = new Intent(getActivity(), CaiFuturePlanBookActivity.class);
                    Bundle bundle = new Bundle();

                    Log.v("TAG", "plan id->" + planBook.getFeatureList().get(position));
                    bundle.putString("logourl", planBook.getItems().get(position));
                    bundle.putString("url", "" + planBook.getFeatureList().get(position));
                    bundle.putString("product", planBook.getPages().get(position));
                    bundle.putString("name", "");
                    bundle.putBoolean("isFromCollect", true);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact id is passed under the extra name "position".
                if (editMode == 0) {
                    Intent i = new Intent(getActivity(), CaiFutureCompareActivity.class);
                    i.putExtra("fromContact", true);
                    i.putExtra("position", contactId);
                    getActivity().startActivity(i);
                } else {
                    // Saving requires a non-empty list and at least one checked row; otherwise
                    // only a toast is shown.
                    if (adapter.getCount() > 0&&checkedPositions.size()>0) {
                        saveChanges();
                    } else {
                        Toast.makeText(getActivity(), "无可编辑内容", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // When a contact with this id exists, its stored plan book replaces the one from the
        // arguments; if parsing fails, planBook keeps its earlier value.
        for (int i = 0; i < ContactManager.mContacts.size(); i++) {
            if (contactId == ContactManager.mContacts.get(i).getId()) {
                String stringPlan = ContactManager.mContacts.get(i).getPlanBook();

                try {
                    planBook = InsuranceProto.ProductInfo3.parseFrom(Base64.decode(stringPlan, Base64.DEFAULT));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.v("TAG", "id size" + planBook.getFeatureList().size());
        Log.v("TAG", "icon size" + planBook.getItems().size());
        Log.v("TAG", "title size" + planBook.getPages().size());
        Log.v("TAG", "desc size" + planBook.getSections().size());
        return v;
    }

    /**
     * Reuses the existing dialog if there is one; otherwise builds a non-cancelable one and shows
     * it.
     */
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        } else {
            progressDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setMessage(getString(R.string.progress_dialog_title));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }
    }

    /**
     * Setting the field to null makes the next showProgress build a fresh dialog.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by greenrobot EventBus because this object was registered and the method is named
     * onEvent; the progress dialog is hidden for every event.
     */
    public void onEvent(DeleteResultEvent event) {
        hideProgress();
        // On a successful delete, the checks are cleared because positions shift, and the plan
        // book is decoded again from the updated contact.
        if (event.success == true && event.isAdd == false && event.isUpdate == true) {
            checkedPositions.clear();

            for (int i = 0; i < ContactManager.mContacts.size(); i++) {
                if (contactId == ContactManager.mContacts.get(i).getId()) {
                    String stringPlan = ContactManager.mContacts.get(i).getPlanBook();
                    try {
                        planBook = InsuranceProto.ProductInfo3.parseFrom(Base64.decode(stringPlan, Base64.DEFAULT));
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }

                    adapter.notifyDataSetChanged();
                    // When the last plan is gone, the fragment leaves delete mode, which also
                    // restores the button label.
                    if(adapter.getCount()==0){
                        toggleEditMode();
                    }
                }
            }
            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        } else if (event.isAdd == false && event.isUpdate == true) {
            Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Supplies rows from planBook. The count and getItem come from the feature list; logo, title
     * and content come from items, pages and sections at the same position.
     */
    class PlanAdapter extends BaseAdapter {

        public PlanAdapter() {
        }

        @Override
        public int getCount() {
            return planBook.getFeatureList().size();
        }

        @Override
        public Object getItem(int position) {
            return planBook.getFeatureList().get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a new row only when there is no recycled view to reuse; the holder is kept
            // in the view's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.collect_layout_item, null);
                holder.logoView = (SimpleDraweeView) convertView.findViewById(R.id.collect_logo);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.collect_item_reddot);
                holder.titleView = (TextView) convertView.findViewById(R.id.collect_title);
                holder.contentView = (TextView) convertView.findViewById(R.id.collect_content);
                holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.collect_rela_parent);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The placeholder shows until an image loads; an empty items entry leaves only the
            // placeholder.
            holder.logoView.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
            if(!TextUtils.isEmpty(planBook.getItems(position))) {
                holder.logoView.setImageURI(Uri.parse(planBook.getItems(position)));
            }
            holder.titleView.setText(planBook.getPages(position));

            holder.contentView.setText(planBook.getSections(position));
            holder.checkBox.setVisibility(View.VISIBLE);
            // The tag is set before setChecked below, so a listener left on a recycled checkbox
            // acts on this row's position. Its put or remove then agrees with the map instead of
            // changing another row's entry.
            holder.checkBox.setTag(position);
            if (checkedPositions.containsKey(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // put runs only for a key that is not yet present, so repeated check
                        // events leave one entry per position.
                        if (!checkedPositions.containsKey(buttonView.getTag())) {
                            checkedPositions.put((Integer) buttonView.getTag(), position);
                        }
                    } else {
                        checkedPositions.remove((Integer) buttonView.getTag());
                    }
                }
            });
            // Browse mode slides every row back to its resting position.
            if (editMode == 0) {
                holder.rowLayout.animate()
                        .translationX(0)
                        .setDuration(150)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
            } else if (editMode == 1) {

                // The slide distance is the checkbox width plus twice the gap between the
                // checkbox's left edge and the row's. For example, width 40, checkbox left 10 and
                // row left 0 give 40 + 20 = 60 px. Before layout all three read 0, so eww is 0 and
                // deleteOffset is used.
                checkBoxWidth = holder.checkBox.getMeasuredWidth();

                int cbRealLeft = holder.checkBox.getLeft();
                int rt = holder.rowLayout.getLeft();
                int eww = checkBoxWidth + Math.abs(cbRealLeft - rt) * 2;
                if (eww > 0) {

                    holder.rowLayout.animate()
                            .translationX(eww)
                            .setDuration(150)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .start();
                } else {
                    holder.rowLayout.animate()
                            .translationX(deleteOffset)
                            .setDuration(150)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .start();
                }
            }
            return convertView;

        }
    }

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        SimpleDraweeView logoView;
        TextView titleView, contentView;
        RelativeLayout rowLayout;
        CheckBox checkBox;
    }

    /**
     * Decodes the contact's stored plan book again on each resume, so the list reflects changes
     * made while other screens were shown, such as those this fragment opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        for (int i = 0; i < ContactManager.mContacts.size(); i++) {
            if (contactId == ContactManager.mContacts.get(i).getId()) {
                String stringPlan = ContactManager.mContacts.get(i).getPlanBook();
                try {
                    planBook = InsuranceProto.ProductInfo3.parseFrom(Base64.decode(stringPlan, Base64.DEFAULT));
                    adapter.notifyDataSetChanged();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

        }

        Log.v("TAG", "plan on resume" + contactId);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
