/*
 * Shows each ComboItem as a numbered row with a checkbox and keeps what is checked in shared
 * static lists on FeiLvCal: product codes in mZuHeAdapterProducts and radio-group codes in
 * mZuHeAdapterRadioGroups. selectAll fills those lists in one of two ways and then calls
 * updateRange. updateRange works out an amount window from the checked products. getView disables
 * any product row whose fee range falls outside that window. Clicking an enabled row toggles its
 * code in the shared list, recomputes the window and redraws every row, so the enabled state of
 * the other rows follows the new selection.
 */
package com.sollario.lorvatia.activity.zuhe;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto.Benefit;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.model.FeiLvCal;

import java.util.ArrayList;
import java.util.Set;

public class ComboAdapter extends ArrayAdapter<ComboItem> {

	boolean ready = true;
	public ArrayList<Integer> selectedIds = new ArrayList<Integer>();
	/**
	 * Amount window set by updateRange: maxRate is the largest minimum amount and minRate the
	 * smallest maximum amount among the checked products.
	 */
	private int minRate,maxRate;
	private Activity activity ;
	public ComboAdapter(Context context, int resource,
			ArrayList<ComboItem> objects) {
		super(context, resource, objects);
		activity = (Activity)context;
		this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Takes the maximum of getMinAmount and the minimum of getMaxAmount over the checked codes.
	 * For checked ranges [10,60] and [20,80] this gives maxRate 20 and minRate 60. With no checked
	 * product the window stays at 0 and 105, and any product whose minimum is 105 or lower and
	 * whose maximum is 0 or higher counts as inside it.
	 */
	public  void updateRange() {
		maxRate = 0;
		// Starting values that the first checked product's amounts replace as soon as they go past
		// them.
		minRate = 105;
		
		if(FeiLvCal.mZuHeAdapterProducts.size() > 0){
			for(int key : FeiLvCal.mZuHeAdapterProducts){
				if(FeiLvCal.getProductByID(key).getFeeInfo().getMinAmount() > maxRate){
					maxRate = FeiLvCal.getProductByID(key).getFeeInfo().getMinAmount();
				}
			}
			
			for(int key : FeiLvCal.mZuHeAdapterProducts){
				if(FeiLvCal.getProductByID(key).getFeeInfo().getMaxAmount() < minRate){
					minRate = FeiLvCal.getProductByID(key).getFeeInfo().getMaxAmount();
				}
			}
		}else{
			maxRate = 0;
			minRate = 105;
		}
		
		LogUtil.warnMessage("adatper start end "+maxRate + " "+ minRate);
	}
	
	public boolean  selectAllMode ;
	/**
	 * Clears both shared lists first, so calling this again does not add duplicate codes.
	 */
	public void selectAll(boolean selectAll) {
		FeiLvCal.mZuHeAdapterProducts.clear();
		FeiLvCal.mZuHeAdapterRadioGroups.clear();
		selectAllMode = selectAll;
		
		if(selectAll){
			// In select-all mode every key of mFeiLvCalMap is checked, and no radio group is.
			Set<Integer>  keys = FeiLvCal.mFeiLvCalMap.keySet();
			for(int key : keys){
				FeiLvCal.mZuHeAdapterProducts.add(key);
			}
			
		}else{
			// Otherwise the selection resets to the codes held in mZuheFujis and mZuheRaidos.
			for(int key : FeiLvCal.mZuheFujis){
				FeiLvCal.mZuHeAdapterProducts.add(key);
			}
			
			for(int key : FeiLvCal.mZuheRaidos){
				FeiLvCal.mZuHeAdapterRadioGroups.add(key);
			}
		}
		
		
		
		updateRange();
	}
	
	private LayoutInflater inflater;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		final ComboItem item = getItem(position);
		
		// convertView is not reused; a new row is inflated on each call, so a click listener from
		// an earlier item is never carried over.
		convertView = inflater.inflate(R.layout.zuhe_alert_item_layout, parent, false);
		
		TextView title = (TextView) convertView.findViewById(R.id.zuhe_item_title);
		TextView indx = (TextView) convertView.findViewById(R.id.zuhe_choose_index);
		// Row numbers start at 1.
		indx.setText(""+(position+1));
		final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.zuhe_item_check);
		checkBox.setBackgroundResource(R.drawable.cai_ins_special_check);
		checkBox.setEnabled(true);
		
		
		if (!item.isRadioGroup) {
			
			final InsuranceProduct product = item.product ;
			title.setText(""+product.getAddress());
			
			boolean available = item.selectable;
			// A product is outside the window when its maximum is below maxRate or its minimum is
			// above minRate. With the window 20..60, a product ranging 0..15 is disabled.
			if(product.getFeeInfo().getMaxAmount() < maxRate|| product.getFeeInfo().getMinAmount() > minRate) available = false;
			if (item.selectable && available) {
	            
	            // The checkbox state comes only from whether the code is in the shared list, so it
	            // stays correct after notifyDataSetChanged.
	            if (!FeiLvCal.mZuHeAdapterProducts.contains(product.getCode())) {
	               checkBox.setChecked(false);
	            } else {
	                checkBox.setChecked(true);
	            }
	            convertView.setOnClickListener(
					new View.OnClickListener() {
	                @Override
	                public void onClick(View arg0) {

	                    if (checkBox.isChecked()) {
	                        checkBox.setChecked(false);
	                        // Removes the code's first occurrence by its position in the list.
	                        FeiLvCal.mZuHeAdapterProducts.remove(FeiLvCal.mZuHeAdapterProducts.indexOf(product.getCode()));
	                    } else {
	                        checkBox.setChecked(true);
	                        FeiLvCal.mZuHeAdapterProducts.add(product.getCode());
	                    }
	                    
	                    // Recomputing before redrawing lets every row check itself against the new
	                    // window.
	                    updateRange();
	                    notifyDataSetChanged();
	                    
	                }
	            });
	        } else {
	            checkBox.setBackgroundResource(R.drawable.cai_ins_unable_check);
	            checkBox.setEnabled(false);
	        }
			
		} else {
			final Benefit radioGroup = item.radioGroup;
			title.setText(""+radioGroup.getName());
			
			// Radio-group rows are not checked against the amount window; only their selectable
			// flag counts.
			if (item.selectable) {
                if (!FeiLvCal.mZuHeAdapterRadioGroups.contains(radioGroup.getCode())) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                            FeiLvCal.mZuHeAdapterRadioGroups.remove(FeiLvCal.mZuHeAdapterRadioGroups.indexOf(radioGroup.getCode()));
                        } else {
                            checkBox.setChecked(true);
                            FeiLvCal.mZuHeAdapterRadioGroups.add(radioGroup.getCode());
                        }
                        updateRange();
						notifyDataSetChanged();
                    }
                });
            } else {
                checkBox.setBackgroundResource(R.drawable.cai_ins_unable_check);
                checkBox.setEnabled(false);
            }
			
			
		}
       
        return convertView;
	}

}
