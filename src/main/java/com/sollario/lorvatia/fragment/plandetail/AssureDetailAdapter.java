/*
 * Binds CheckItem objects to rows that show a title and a checkbox. getView sets the box from the
 * item's checked flag, then attaches a change listener; a tap on the box or anywhere on the row
 * goes through that listener. The listener writes the new state back into the shared CheckItem
 * and, unless mode is 2, posts a CheckChangedEvent with mode, position and the new state to the
 * default EventBus.
 */
package com.sollario.lorvatia.fragment.plandetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.CheckChangedEvent;
import com.ntian.nguiwidget.Marker;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class AssureDetailAdapter extends ArrayAdapter<CheckItem> {
	static DecimalFormat oneDecimal = new DecimalFormat("0.0");
	static DecimalFormat integer = new DecimalFormat("0");
	static DecimalFormat twoDecimal = new DecimalFormat("0.00");

	private Context context;
	private int selectedPosition = -1;
	private Marker listener;
	protected LayoutInflater inflater;
	private int mode = 0;

	public AssureDetailAdapter(Context context, List<CheckItem> items,
			Marker listener, int mode) {
		super(context, R.layout.plan_detail_list_view_item, items);
		this.context = context;
		this.listener = listener;
		inflater = LayoutInflater.from(context);
		this.mode = mode;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row and does not reuse convertView, so a row's look comes only
		// from its item.
		final RelativeLayout item_view = (RelativeLayout) inflater.inflate(
				R.layout.assure_detail_list_view_item, parent, false);
		final CheckItem item = getItem(position);

		TextView title = (TextView) item_view.findViewById(R.id.title);
		title.setText(item.title + "");

		final CheckBox checkbox = (CheckBox) item_view
				.findViewById(R.id.checkbox);

		// The box is set before the listener is attached, so binding a row never posts an event;
		// only a user change does.
		if (item.checked) {
			checkbox.setChecked(true);
		} else {
			checkbox.setChecked(false);
		}
		// Mode 2 only updates the item; other modes also broadcast the change
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					item.checked = true;
					if (mode != 2) {
						CheckChangedEvent event = new CheckChangedEvent(mode,
								position, true);
						EventBus.getDefault().post(event);
					}
				} else {
					item.checked = false;
					if (mode != 2) {
						CheckChangedEvent event = new CheckChangedEvent(mode,
								position, false);
						EventBus.getDefault().post(event);
					}
				}

			}
		});

		item_view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Flipping the box here fires the change listener above, so a row tap updates the
				// item and posts just like a direct tap on the box.
				if (checkbox.isChecked()) {
					checkbox.setChecked(false);
				} else {
					checkbox.setChecked(true);
				}
			}
		});
		return item_view;
	}

}
