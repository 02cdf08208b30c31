package com.melvano.android.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins several adapters into one list, each section headed by its title in R.layout.list_header.
 * Headers are not clickable.
 */
public class SeparatedListAdapter extends BaseAdapter {

	private static final int TYPE_HEADER = 0;

	private final Context context;

	private final List<String> headers = new ArrayList<String>();

	private final List<Adapter> sections = new ArrayList<Adapter>();

	public SeparatedListAdapter(Context context) {
		this.context = context;
	}

	public void addSection(String section, Adapter adapter) {
		headers.add(section);
		sections.add(adapter);
	}

	@Override
	public int getCount() {
		int total = 0;
		for (Adapter adapter : sections) {
			total += adapter.getCount() + 1;
		}
		return total;
	}

	/**
	 * The section of a list position and the position within that section, -1 for its header.
	 */
	private int[] locate(int position) {
		for (int i = 0; i < sections.size(); i++) {
			int size = sections.get(i).getCount() + 1;
			if (position < size) {
				return new int[] { i, position - 1 };
			}
			position -= size;
		}
		throw new IndexOutOfBoundsException("position " + position + " past the last section");
	}

	/**
	 * A header position gives its title, any other the item of its section.
	 */
	@Override
	public Object getItem(int position) {
		int[] at = locate(position);
		return at[1] < 0 ? headers.get(at[0]) : sections.get(at[0]).getItem(at[1]);
	}

	@Override
	public int getViewTypeCount() {
		int total = 1;
		for (Adapter adapter : sections) {
			total += adapter.getViewTypeCount();
		}
		return total;
	}

	/**
	 * Headers share type 0; each section's own types follow, numbered after the sections before.
	 */
	@Override
	public int getItemViewType(int position) {
		int[] at = locate(position);
		if (at[1] < 0) {
			return TYPE_HEADER;
		}
		int type = 1;
		for (int i = 0; i < at[0]; i++) {
			type += sections.get(i).getViewTypeCount();
		}
		return type + sections.get(at[0]).getItemViewType(at[1]);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) != TYPE_HEADER;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int[] at = locate(position);
		if (at[1] >= 0) {
			return sections.get(at[0]).getView(at[1], convertView, parent);
		}
		View header = convertView != null ? convertView : LayoutInflater.from(context)
				.inflate(R.layout.list_header, parent, false);
		((TextView) header.findViewById(R.id.list_header_title)).setText(headers.get(at[0]));
		return header;
	}
}
