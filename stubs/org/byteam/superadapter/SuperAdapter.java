// Stand-in for SuperAdapter's org.byteam.superadapter.SuperAdapter (byteam SuperAdapter, not served by any registry).
// One adapter for RecyclerView and for ListView/GridView: rows are inflated from one layout and bound
// in onBind(holder, viewType, layoutPosition, item). A footer view can be added (RecyclerView only).
// notifyDataSetChanged()/notifyItem*() also refresh the ListViews that use the adapter.
package org.byteam.superadapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements ListAdapter {

    /** View type of the footer row (RecyclerView). */
    public static final int TYPE_FOOTER = -0x101;

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;
    protected final int mLayoutResId;
    protected List<T> mData;

    private View mFooterView;
    private OnItemClickListener mOnItemClickListener;
    private final DataSetObservable mListObservable = new DataSetObservable();

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mLayoutResId = layoutResId;
        this.mData = items == null ? new ArrayList<T>() : items;
        // RecyclerView's notify methods are final: forward them to the ListView observers.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mListObservable.notifyChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mListObservable.notifyChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mListObservable.notifyChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mListObservable.notifyChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                mListObservable.notifyChanged();
            }
        });
    }

    /** Binds one row. layoutPosition is the position in the data list. */
    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at position, or null when there is none. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void addAll(List<T> items) {
        if (items != null && !items.isEmpty()) {
            mData.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void replaceAll(List<T> items) {
        if (items == mData) {
            notifyDataSetChanged();
            return;
        }
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /** Refreshes every RecyclerView and ListView showing this adapter. */
    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void addFooterView(View footer) {
        if (footer == null) {
            return;
        }
        boolean had = mFooterView != null;
        mFooterView = footer;
        if (had) {
            notifyItemChanged(mData.size());
        } else {
            notifyItemInserted(mData.size());
        }
    }

    public boolean removeFooterView() {
        if (mFooterView == null) {
            return false;
        }
        mFooterView = null;
        notifyItemRemoved(mData.size());
        return true;
    }

    // ---- RecyclerView ----

    @Override
    public int getItemCount() {
        return mData.size() + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return mFooterView != null && position == mData.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        if (viewType == TYPE_FOOTER) {
            ViewParent old = mFooterView.getParent();
            if (old instanceof ViewGroup) {
                ((ViewGroup) old).removeView(mFooterView);
            }
            return new SuperViewHolder(mFooterView);
        }
        final SuperViewHolder holder = new SuperViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, viewType, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_FOOTER) {
            return;
        }
        onBind(holder, viewType, position, getItem(position));
    }

    // ---- ListView / GridView ----

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SuperViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof SuperViewHolder)) {
            holder = new SuperViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
            holder.itemView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        final int viewType = getItemViewType(position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, viewType, position);
                    }
                }
            });
        }
        onBind(holder, viewType, position, getItem(position));
        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mListObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mListObservable.unregisterObserver(observer);
    }
}
