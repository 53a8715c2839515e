/*
 * Shows the candidate policies for the person chosen in PlanEngine as an expandable list and lets
 * the user replace the current pick. onCreate reads the ItemGroup at
 * PlanEngine.mFramilyPickActivityPick and splits each Policy's benefit items into key items (sort
 * order 0) and attached items. It buckets policies into PlanGroup rows whose key type codes match
 * as sets, and each policy becomes a PlanOption child with its summed premium and guaranteed
 * amount. Per-group min and max values are then computed, and PlanAdapter renders groups and
 * children from that shared list. Tapping a child's button writes the option's policy index into
 * PlanEngine.mFamilyPicks and finishes the activity.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.AnimatedExpandableListView;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.PlanEngine;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CaiFutureShowPlanPickActivity extends CloudActivity {
    AnimatedExpandableListView expandableList;
    static DecimalFormat zeroFormat = new DecimalFormat("0");


    /**
     * One selectable policy. index is its position in the ItemGroup and is the value written back
     * to PlanEngine.mFamilyPicks when it is picked. benefits holds only the attached items, since
     * the key items already make up the group title.
     */
    private static class PlanOption {
        ArrayList<InsuranceProto.BenefitItem> benefits;
        int index;
        double premium;  // 保费
        double guaranteed;  // 保险额度
        boolean selected; //是否选中

        /**
         * Copies the attached items one by one into a new list, so later changes to the caller's
         * list do not reach the option.
         */
        public PlanOption(ArrayList<InsuranceProto.BenefitItem> optionalRecords, int index, double totalPremium, double totalGuaranteed, boolean selected) {
            benefits = new ArrayList<InsuranceProto.BenefitItem>();
            this.premium = totalPremium;
            this.guaranteed = totalGuaranteed;
            this.index = index;
            this.selected = selected;
            for (InsuranceProto.BenefitItem br : optionalRecords) { // 附加险
                benefits.add(br);
            }
        }
    }

    /**
     * Policies that share the same set of key type codes. options keep input order, and chosen is
     * set when any option in the group is the current pick.
     */
    private static class PlanGroup {
        HashSet<Integer> productIds;
        List<PlanOption> options;
        String title;
        int age;
        boolean chosen;
        double premiumMin; // 最小保费
        double premiumMax;  // 最大保费
        double guaranteedMin ; // 最小保额
        double guaranteedMax;	//最大保额

        /**
         * The title joins the key items' remark texts with " + " in input order, so items A then B
         * give "A + B". The min fields start at 1e11 and the max fields at 0 as sentinels;
         * onCreate adds an option right after creating a group and later overwrites all four.
         */
        public PlanGroup(int age, ArrayList<InsuranceProto.BenefitItem> keyRecords) {
            productIds = new HashSet<Integer>();
            options = new ArrayList<PlanOption>();
            title = "";
            this.age = age;
            chosen = false;
            for (InsuranceProto.BenefitItem br : keyRecords) {
                productIds.add(br.getTypeCode());
                if (title.length() > 0) title += " + ";
                title += br.getRemarkText();
            }
            premiumMin = 1e11;
            premiumMax = 0;
            guaranteedMin = 1e11;
            guaranteedMax = 0;
        }
    }

    /**
     * Filled once in onCreate and passed to the adapter, which keeps a reference to this same list
     * rather than a copy.
     */
    ArrayList<PlanGroup> groups = new ArrayList<PlanGroup>();

    /**
     * Set comparison on type codes: sizes must match and every key record's code must be in the
     * group's set. A group built from {3, 7} matches [7, 3] but not [3] or [3, 7, 9].
     */
    boolean matchesGroup(PlanGroup a, ArrayList<InsuranceProto.BenefitItem> keyRecords) {
        if (a.productIds.size() != keyRecords.size()) return false;
        for (InsuranceProto.BenefitItem br : keyRecords) {
            if (!a.productIds.contains(br.getTypeCode())) return false;
        }
        return true;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ItemGroup for the person at index mFramilyPickActivityPick. Its Policy items are
        // indexed by pid, which is the value compared with and stored in mFamilyPicks.
        InsuranceProto.ItemGroup itemGroup = PlanEngine.mFamilyResult.getItem(PlanEngine.mFramilyPickActivityPick);

        for (int pid = 0; pid < itemGroup.getItemCount(); ++pid) {
            ArrayList<InsuranceProto.BenefitItem> keyRecords = new ArrayList<InsuranceProto.BenefitItem>();
            ArrayList<InsuranceProto.BenefitItem> attachRecords = new ArrayList<InsuranceProto.BenefitItem>();

            InsuranceProto.Policy item = itemGroup.getItem(pid);

            double totalPremium = 0;
            double totalGuaranteed = 0;
            // Premium sums getRatio2 and guaranteed sums getBaseRate over both key and attached
            // items. For example, items with ratio2 of 100 and 50 give a premium of 150.
            for (int i=0; i<item.getItemsCount(); ++i) {
                InsuranceProto.BenefitItem br = item.getItems(i);

                // Sort order 0 marks a key item, which decides the group; any other value makes an
                // attached item that is listed inside the option.
                if (br.getSortOrder()  == 0 ) {
                    keyRecords.add(br);
                } else {
                    attachRecords.add(br);
                }

                totalPremium += br.getRatio2();
                totalGuaranteed += br.getBaseRate();
            }

            // Linear search for a group with the same key codes. A new group takes its age from
            // the first policy that creates it.
            int groupId = -1;
            for (int i = 0; i < groups.size(); ++i) {
                if (matchesGroup(groups.get(i), keyRecords)) {
                    groupId = i;
                    break;
                }
            }
            if (groupId == -1) {
                groups.add(new PlanGroup(item.getAge(), keyRecords));
                groupId = groups.size() - 1;
            }
            // An option is selected when its pid equals the stored pick for this person. Its group
            // is then flagged chosen, so the group row shows the chosen marker.
            boolean selected = (PlanEngine.mFamilyPicks.get(PlanEngine.mFramilyPickActivityPick) == pid);
            PlanOption po = new PlanOption(attachRecords, pid, totalPremium, totalGuaranteed, selected);
            groups.get(groupId).options.add(po);
            if (selected) groups.get(groupId).chosen = true;
        }

        // 加上最小保费 最大保费 和 最小保额 和 最大保额
        for (int i = 0; i < groups.size(); ++i) {
            // Range scan per group. Options with premiums 120, 80 and 200 give premiumMin 80 and
            // premiumMax 200; guaranteed amounts are scanned the same way.
            double minPremium = 1e11;
            double maxPremium = 0;
            double minGuaranteed = 1e11;
            double maxGuaranteed = 0;
            for (int j = 0; j < groups.get(i).options.size(); ++j) {
                double pm = groups.get(i).options.get(j).premium;

                if (pm < minPremium) minPremium = pm;
                if (pm > maxPremium) maxPremium = pm;

                double minGuar = groups.get(i).options.get(j).guaranteed;
                if (minGuar < minGuaranteed) minGuaranteed = minGuar;

                double maxGuar = groups.get(i).options.get(j).guaranteed;
                if (maxGuar > maxGuaranteed) maxGuaranteed = maxGuar;

            }
            groups.get(i).premiumMin = minPremium;
            groups.get(i).premiumMax = maxPremium;
            groups.get(i).guaranteedMin = minGuaranteed;
            groups.get(i).guaranteedMax = maxGuaranteed;
        }

        // The layout has to be set before the findViewById calls below, or those lookups find no
        // views.
        setContentView(R.layout.cai_expandable_list_layout);

        expandableList = (AnimatedExpandableListView) findViewById(R.id.cai_new_expand_list);

        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("可选组合");

        // The adapter gets its groups before setAdapter attaches it, because getGroupCount reads
        // groups as soon as the list queries it.
        adapter = new PlanAdapter(this);
        adapter.setGroups(groups);

        // In order to show animations, we need to use a custom click handler
        // for our ExpandableListView.

        ImageView backButton;
        backButton = (ImageView) findViewById(R.id.cai_action_image_left);
        // Back closes the screen without touching mFamilyPicks, so the current pick stays as it
        // was.
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CaiFutureShowPlanPickActivity.this.finish();
            }
        });
        backButton.setVisibility(View.VISIBLE);

        // set the adapter
        expandableList.setAdapter(adapter);

        // Returning true consumes the click, so the list's default expand and collapse does not
        // run on top of the animated one.
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(final ExpandableListView parent, final View view,
                                        final int groupPosition, final long id) {

                if (expandableList.isGroupExpanded(groupPosition)) {
                    expandableList.collapseGroupWithAnimation(groupPosition);
                } else {
                    expandableList.expandGroupWithAnimation(groupPosition);
                }
                return true;
            }

        });

        ImageView avatar = (ImageView) findViewById(R.id.choose_pick_avater);
        TextView tittle = (TextView) findViewById(R.id.choose_pick_title);
        TextView subtitle = (TextView) findViewById(R.id.choose_pick_age);

        // The header is filled from the first policy's Quote. A page size of 0 selects one avatar
        // drawable and any other value selects the other. The remark becomes the title and the
        // total plus the age suffix becomes the subtitle. With no policies, all three header views
        // are hidden.
        if (itemGroup.getItemCount() > 0) {
            InsuranceProto.Quote quote = itemGroup.getItem(0).getDetail();
            if( quote.getPageSize() == 0)
                avatar.setImageResource(R.drawable.ic_nanxing);
            else
                avatar.setImageResource(R.drawable.ic_nvxing);
            tittle.setText("" + quote.getRemark());
            subtitle.setText(quote.getTotal() + "岁");
        } else {
            avatar.setVisibility(View.GONE);
            tittle.setVisibility(View.GONE);
            subtitle.setVisibility(View.GONE);
        }
    }

    /**
     * Cached child row views, stored as the row's tag so that a recycled convertView skips the
     * findViewById lookups.
     */
    private class ChildViewHolder {
        LinearLayout childList;
        TextView baofei;
        Button pickButton;
    }

    /**
     * Cached group row views, kept as the row tag in the same way as ChildViewHolder.
     */
    private class GroupViewHolder {
        TextView edu;
        TextView baofei;
        TextView title;
        TextView chosenText;
    }

    private PlanAdapter adapter;

    /**
     * Adapter over the shared groups list. setGroups must run before the list asks for counts,
     * since groups starts as null.
     */
    private class PlanAdapter extends AnimatedExpandableListView.AnimatedBaseAdapter {

        private LayoutInflater inflater;

        private List<PlanGroup> groups;

        public PlanAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }



        @Override
        public int getRealChildrenCount(int groupPosition) {
            return groups.get(groupPosition).options.size();
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * The benefit grid is rebuilt on every bind. The container is emptied first because a
         * recycled row still holds the previous option's cells.
         */
        @Override
        public View getRealChildView(int groupPosition, int childPosition,
                                     boolean isLastChild, View convertView, ViewGroup parentView) {

            ChildViewHolder holder;
            final PlanOption option = getOption(groupPosition, childPosition);

            if (convertView == null) {
                holder = new ChildViewHolder();
                convertView = inflater.inflate(R.layout.list_item, parentView, false);

                holder.childList = (LinearLayout) convertView.findViewById(R.id.childList);
                holder.baofei = (TextView) convertView.findViewById(R.id.baofei);
                holder.pickButton = (Button) convertView.findViewById(R.id.pickButton);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }

            holder.childList.removeAllViews();

            //补充内容
            for(int i =0;i< (option.benefits.size() + 1) / 2;i++){
                View view = inflater.inflate(R.layout.two_column_product_relativelayout, null, false);
                TextView tittle1 = (TextView) view.findViewById(R.id.name1);
                ImageView image1 = (ImageView) view.findViewById(R.id.icon1);
                TextView tittle2 = (TextView) view.findViewById(R.id.name2);
                ImageView image2 = (ImageView) view.findViewById(R.id.icon2);

                InsuranceProto.BenefitItem br1 = option.benefits.get(i*2);


                // Icon precedence: a remark containing this phrase wins, then a positive factor,
                // then a positive max rate, then a positive min rate, else the default icon. The
                // order decides the icon when several values are positive.
                if(br1.getRemarkText().contains("豁免")){
                    image1.setImageResource(R.drawable.icon_elisa_huomian);
                }else if(br1.getFactor()>0){
                    image1.setImageResource(R.drawable.icon_elisa_zhongji);
                }else if(br1.getMaxRate() > 0){
                    image1.setImageResource(R.drawable.icon_elisa_yiwai);
                }else if(br1.getMinRate() > 0){
                    image1.setImageResource(R.drawable.icon_elisa_shengu);
                }else{
                    image1.setImageResource(R.drawable.icon_elisa_yiliao);
                }

                tittle1.setText(br1.getRemarkText());

                // The second cell is filled only when an item exists at i*2+1. Otherwise its
                // layout2 container is hidden, as happens on the last row for an odd count.
                if(i*2+1 < option.benefits.size()){
                    InsuranceProto.BenefitItem br2 = option.benefits.get(i*2+1);

                    if(br2.getRemarkText().contains("豁免")){
                        image2.setImageResource(R.drawable.icon_elisa_huomian);
                    }else if(br2.getFactor()>0){
                        image2.setImageResource(R.drawable.icon_elisa_zhongji);
                    }else if(br2.getMaxRate() > 0){
                        image2.setImageResource(R.drawable.icon_elisa_yiwai);
                    }else if(br2.getMinRate() > 0){
                        image2.setImageResource(R.drawable.icon_elisa_shengu);
                    }else{
                        image2.setImageResource(R.drawable.icon_elisa_yiliao);
                    }

                    tittle2.setText(br2.getRemarkText());
                }else{
                    view.findViewById(R.id.layout2).setVisibility(View.GONE);
                }

                holder.childList.addView(view);
            }


            holder.baofei.setText("首年保费:"+ InsuranceCalculator.formatWan(option.premium) + "元");
            // The current pick gets a disabled button labelled as selected. Every other option
            // gets an enabled button and a click listener.
            if (option.selected) {

                holder.pickButton.setEnabled(false);
                holder.pickButton.setText("选中方案");
            } else {
                holder.pickButton.setEnabled(true);
                holder.pickButton.setText("点击替换");

                //设置方案点击
                holder.pickButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if(option.selected) return;
                        MobclickAgent.onEvent(CaiFutureShowPlanPickActivity.this, "pickAnotherPlan");
                        // Stores the option's pid rather than the child position, because child
                        // positions restart in each group.
                        PlanEngine.mFamilyPicks.put(PlanEngine.mFramilyPickActivityPick, option.index);
                        CaiFutureShowPlanPickActivity.this.finish();
                    }
                });
            }


            return convertView;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parentView) {

            // Group rows show the key-item title, the premium range and the chosen marker; values
            // come from the min and max fields set in onCreate.
            GroupViewHolder holder;

            if (convertView == null) {
                holder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.group_item, parentView, false);

                holder.edu = (TextView) convertView.findViewById(R.id.textContentedu);
                holder.baofei = (TextView) convertView.findViewById(R.id.textContentbaofei);
                holder.title = (TextView) convertView.findViewById(R.id.textTitle);
                holder.chosenText = (TextView) convertView.findViewById(R.id.group_is_choose_text);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            PlanGroup group = getPlanGroup(groupPosition);

            holder.title.setText(group.title);

            // Coverage shows a single value when min and max format to the same string and a range
            // otherwise. The premium line always shows a range, even when its two ends are equal.
            String gou1 = InsuranceCalculator.formatWan(group.guaranteedMin);
            String gou2 = InsuranceCalculator.formatWan(group.guaranteedMax);
            if( gou1.equals(gou2)) {
                holder.edu.setText("保障额度: " +gou1 + "元");
            }else {
                holder.edu.setText("保障额度: " + gou1 + "-" + gou2 + "元");
            }
            holder.edu.setVisibility(View.GONE);
            holder.baofei.setText("首年保费: " + InsuranceCalculator.formatWan(group.premiumMin) + "-" + InsuranceCalculator.formatWan(group.premiumMax) +"元");
            // Visibility is set in both branches because a recycled row may still show the marker
            // from another group.
            if (group.chosen) {
                holder.chosenText.setVisibility(View.VISIBLE);
            } else {
                holder.chosenText.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Stores the caller's list by reference, so the adapter and the activity read the same
         * group objects.
         */
        public void setGroups(List<PlanGroup> groups) {
            this.groups = groups;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getOption(groupPosition, childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, so a child id is unique only within its group.
            return childPosition;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getPlanGroup(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Both lookups index straight into the lists, so an out-of-range position throws an
         * IndexOutOfBoundsException instead of returning null.
         */
        public PlanOption getOption(int groupPosition, int optionPosition) {
            return groups.get(groupPosition).options.get(optionPosition);
        }
        public PlanGroup getPlanGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

    }

}
