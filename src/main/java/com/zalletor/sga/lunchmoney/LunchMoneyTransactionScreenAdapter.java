/*
 * Builds one row list up front from the months: a SectionHeaderRow for each month, followed by a
 * LunchMoneyTransactionRow for each of its items. Each item is cast to TransactionDetailsModel.
 * The count, view type and view all read that list by position.
 */
package com.zalletor.sga.lunchmoney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionHeaderRow;
import com.zalletor.sga.SectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the lunch money months into one list: each month's header row is followed by its
 * transaction rows.
 */
public class LunchMoneyTransactionScreenAdapter extends BaseAdapter {
	final List<Row> rows = new ArrayList<Row>();

	public LunchMoneyTransactionScreenAdapter(List<SectionDisplayGroup> months, View listView, Context context) {
		// The inflater comes from the list view's context, while the separate context parameter is
		// given only to transaction rows.
		LayoutInflater inflater = LayoutInflater.from(listView.getContext());
		for (SectionDisplayGroup month : months) {
			rows.add(new SectionHeaderRow(inflater, month));
			for (SectionItem transaction : month.getItems()) {
				// Any item that is not a TransactionDetailsModel throws a ClassCastException here.
				rows.add(new LunchMoneyTransactionRow(inflater, (TransactionDetailsModel) transaction, context));
			}
		}
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return rows.get(position).getViewType();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return rows.get(position).getView(parent, position, convertView);
	}

	@Override
	public int getViewTypeCount() {
		// Every RowType is counted, so each row's getViewType must fall between 0 and that count
		// minus one.
		return RowType.values().length;
	}
}
