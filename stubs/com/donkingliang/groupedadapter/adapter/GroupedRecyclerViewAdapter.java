// Stand-in for GroupedRecyclerViewAdapter's com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
// (donkingliang GroupedRecyclerViewAdapter, not served by any registry).
// A RecyclerView adapter over groups: each group shows an optional header, its children and an optional
// footer, in that order; the subclass says how many and binds each row.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Removes every group: the subclass that holds the groups clears them. */
    public void removeAll() {
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mOnChildClickListener = listener;
    }

    /** Rows of one group: header + children + footer. */
    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** {type, group, child} of a flat adapter position; child is -1 for headers and footers. */
    private int[] locate(int position) {
        int start = 0;
        int groups = getGroupCount();
        for (int g = 0; g < groups; g++) {
            int size = groupSize(g);
            if (position < start + size) {
                int offset = position - start;
                boolean header = hasHeader(g);
                if (header && offset == 0) {
                    return new int[]{TYPE_HEADER, g, -1};
                }
                int child = offset - (header ? 1 : 0);
                if (child < getChildrenCount(g)) {
                    return new int[]{TYPE_CHILD, g, child};
                }
                return new int[]{TYPE_FOOTER, g, -1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int groups = getGroupCount();
        for (int g = 0; g < groups; g++) {
            count += groupSize(g);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        // Only child rows get a click listener in this stub, while GroupedRecyclerViewAdapter also
        // lets callers set header and footer click listeners.
        if (viewType == TYPE_CHILD) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (mOnChildClickListener != null && position != RecyclerView.NO_POSITION) {
                        int[] where = locate(position);
                        mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, where[1], where[2]);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] where = locate(position);
        if (where[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, where[1]);
        } else if (where[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, where[1]);
        } else {
            onBindChildViewHolder(holder, where[1], where[2]);
        }
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
