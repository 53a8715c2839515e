/*
 * Shows one insurance contact's details in a fragment. The contact is found by id among
 * ContactManager.mContacts. Its Base64 content is decoded into a ProductInfo3 message, and each
 * field is mapped to a Chinese label in its TextView. The message's tag strings become checked Tag
 * items in a TagListView. Views are bound in onCreateView before loadContact runs, because
 * loadContact and refreshTags write into them, and onResume repeats the lookup so the screen
 * follows the stored entry.
 */
package com.sollario.lorvatia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.ContactManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.niceapp.lib.tagview.widget.TagListView;
import com.niceapp.lib.tagview.widget.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the constructors set contact and contactId; onCreateView, loadContact and onResume all read
 * them.
 */
public class ContactDetailInfoFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = View.inflate(getActivity(), R.layout.contact_info_layout, null);
        nameText = (TextView)root.findViewById(R.id.contact_info_name);
        birthdayText = (TextView)root.findViewById(R.id.contact_info_birthday);
        phoneText = (TextView)root.findViewById(R.id.contact_info_phone);
        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        sexText = (TextView)root.findViewById(R.id.contact_info_sex);
        sourceText = (TextView)root.findViewById(R.id.contact_info_from);
        stateText = (TextView)root.findViewById(R.id.contact_info_status);

        marriedText = (TextView)root.findViewById(R.id.contact_info_married);
        childText = (TextView)root.findViewById(R.id.contact_info_hasChild);

        tagList = (TagListView)root.findViewById(R.id.contact_info_listview);
        tipText = (TextView)root.findViewById(R.id.contact_info_tip);

        // loadContact fills the views from the stored copy. The refreshTags call here still shows
        // the passed-in contact's tags when no stored entry matches. A fragment recreated through
        // the empty constructor finds its contact by the id in its arguments.
        if (getArguments() != null) {
            // A Bundle without the key yields 0, which then matches only a stored entry whose id
            // is 0.
            contactId = getArguments().getLong("contactId");
        }
        loadContact();
        refreshTags();
        return root;
    }

    public ContactDetailInfoFragment(){

    }

    /**
     * fileId is compared with each ContactManager entry's getId() in loadContact; it is kept in the
     * arguments too.
     */
    public ContactDetailInfoFragment(InsuranceProto.ProductInfo3 detailContact, long fileId){
        contact = detailContact;
        contactId = fileId;
        Bundle args = new Bundle();
        args.putLong("contactId", fileId);
        setArguments(args);
    }

    TextView nameText;
    TextView birthdayText;
    TextView phoneText;

    TextView sexText; //性别
    TextView stateText; //准客户、已签单
    TextView sourceText; //来源
    TextView marriedText; //婚否
    TextView childText; //有子否

    TextView tipText; //提示

    /**
     * Starts as the constructor's message or null, and is replaced each time loadContact parses a
     * matching entry; refreshTags reads it.
     */
    InsuranceProto.ProductInfo3 contact;
    long contactId;

    TagListView tagList;

    /**
     * One list reused across refreshTags calls and handed to tagList in applyTags.
     */
    List<Tag> tags = new ArrayList<Tag>();

    private void loadContact(){
        // Every entry is checked, not just the first match: with duplicate ids each match is
        // decoded and written, so the last match's values stay on screen.
        for (int i = 0; i < ContactManager.mContacts.size(); i ++){
            if (contactId == ContactManager.mContacts.get(i).getId()){
                // The stored content is Base64 text of a serialized ProductInfo3.
                String context = ContactManager.mContacts.get(i).getContent();

                try {
                    // If parsing fails, the trace is printed and the fields below read whatever
                    // contact already held.
                    contact = InsuranceProto.ProductInfo3.parseFrom(Base64.decode(context, Base64.DEFAULT));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty("" + contact.getVersion())){
                    birthdayText.setText(contact.getVersion() + "岁");
                }else{
                    birthdayText.setText("空");
                }

                if (contact.getTagsCount() > 0){
                    // The phone shown is the first getTags entry with every hyphen removed, so
                    // "12-34-56" shows as "123456"; this reads getTags, while refreshTags reads
                    // getTag.
                    String source = contact.getTags(0);
                    if (source.contains("-")){
                        phoneText.setText(source.replace("-", ""));
                    }else{
                        phoneText.setText(source);
                    }
                }else{
                    phoneText.setText("空");
                }

                if (!TextUtils.isEmpty(contact.getName())){
                    nameText.setText(contact.getName());
                }else{
                    nameText.setText("空");
                }



                // The married flag comes from getMarried: 1 is married, 0 is unmarried, any other
                // value is unknown.
                if (contact.getMarried() == 1){
                    marriedText.setText("已婚");
                }else if (contact.getMarried() == 0){
                    marriedText.setText("未婚");
                }else{
                    marriedText.setText("未知");
                }


                // The has-children flag comes from getHasChild, with the same 1 / 0 / other mapping.
                if (contact.getHasChild() == 1){
                    childText.setText("是");
                }else if (contact.getHasChild() == 0){
                    childText.setText("否");
                }else{
                    childText.setText("未知");
                }

                // getGender 0 shows male; every other value shows female.
                if (contact.getGender() == 0){
                    sexText.setText("男");
                }else{
                    sexText.setText("女");
                }

                // Three CustomerSource values get their own label; any other value falls to the
                // last branch.
                if (contact.getSource() == InsuranceProto.CustomerSource.CSource_LAOKEHU){
                    sourceText.setText("老客户");
                }else if (contact.getSource() == InsuranceProto.CustomerSource.CSource_ZHUANJIESHAO){
                    sourceText.setText("转介绍");
                }else if (contact.getSource() == InsuranceProto.CustomerSource.CSource_MOSHENG){
                    sourceText.setText("陌生");
                }else{
                    sourceText.setText("其他");
                }

                // Only the two named CustomerState values get their own label; all others share
                // the last one.
                if (contact.getState() == InsuranceProto.CustomerState.CState_ZHUNKEHU){
                    stateText.setText("准客户");
                }else if (contact.getState() == InsuranceProto.CustomerState.CState_YIQIANDAN){
                    stateText.setText("已签单");
                }else{
                    stateText.setText("其他");
                }

                // Rebuilds the tag list from the newly decoded contact, once per matching entry.
                refreshTags();
            }
        }
    }

    /**
     * Pushes the current tags list to the view; refreshTags calls it after filling the list.
     */
    private void applyTags() {
        tagList.setTags(tags);
    }

    /**
     * Rebuilds the tag list from the contact's tags. Clearing first keeps repeated calls,
     * one per resume, from duplicating tags. Tag ids are 1-based: three tags give ids 1, 2, 3.
     */
    public void refreshTags(){
        // The tip label reports whether any tags exist; a null contact counts as having none.
        if (contact == null || contact.getTagCount() == 0){
            tipText.setText("标签(无)");
        }else{
            tipText.setText("标签:");
        }

        tags.clear();
        // The null check in the condition lets a missing contact give an empty list, so applyTags
        // then clears the shown tags.
        for (int i = 0; contact != null && i < contact.getTagCount(); i ++) {
            int id = tags.size();
            Tag tag = new Tag();
            tag.setId(id + 1);
            tag.setChecked(true);
            tag.setTitle(contact.getTag(i));
            tags.add(tag);
        }
        applyTags();
    }

    @Override
    public void onResume(){
        super.onResume();
        // onResume also runs after the first onCreateView, so the first display is loaded twice;
        // later resumes pick up changes to the stored entry.
        loadContact();
    }
}
