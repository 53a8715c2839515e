/*
 * Wraps a list of strings in the platform's one-line list item layout, so each string becomes one
 * row of a dialog list.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The rows of a list dialog: one line of text per item, so the index the dialog reports as
 * "which" is the item's index.
 */
public class ListDialogAdapter extends ArrayAdapter<String> {
    public ListDialogAdapter(List<String> items, Context context) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
