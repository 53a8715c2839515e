/*
 * Adapts a list of order status entries for a list view, inflating an order_status_item row when
 * none is recycled and filling its three text fields. The adapter keeps a reference to the list it
 * was given and reads it on every call, so changes to that list show after the view is told its
 * data changed.
 */
package com.sollario.lorvatia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollario.lorvatia.model.OrderStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * One row per entry of an order's status history: status, its note and time (written from its
 * caller, CaiFutureMyOrderDetailActivity, which hands the list newest first).
 */
public class OrderStatusAdapter extends BaseAdapter {
    Activity activity;
    ArrayList<OrderStatus> statusList;

    public OrderStatusAdapter(Activity activity, ArrayList<OrderStatus> statusList) {
        this.activity = activity;
        this.statusList = statusList;
    }

    @Override
    public int getCount() {
        return statusList.size();
    }

    @Override
    public Object getItem(int position) {
        return statusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are not stable when entries are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; all three fields are overwritten below, so no text
        // from its previous entry remains.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.order_status_item, null);
        }
        // creattime is read as epoch milliseconds by Date and formatted with the device's default
        // time zone, for example 2 hours 5 minutes into a day shown as "HH:mm" 02:05.
        OrderStatus status = statusList.get(position);
        ((TextView) convertView.findViewById(R.id.order_status_name)).setText(status.status);
        ((TextView) convertView.findViewById(R.id.order_status_content)).setText(status.status_content);
        ((TextView) convertView.findViewById(R.id.order_status_time))
                .setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(status.creattime)));
        return convertView;
    }
}
