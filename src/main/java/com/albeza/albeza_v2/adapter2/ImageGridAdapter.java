/*
 * Feeds a grid of picked images that ends with an "add" tile until a size limit is reached.
 * getCount reserves one extra slot for the add tile. getView fills slots below items.size() with
 * the image at that path or URL, loaded through Glide, and fills any later slot with the add_pic
 * image.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private List<String> items;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Cells counted up to this limit include the add tile.
     */
    public static final int MAX_COUNT = 3;   // gridview 最大值

    public ImageGridAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Example: two items give 1 + 2 = 3 cells, the last being the add tile. Three items give
        // 4, which exceeds MAX_COUNT, so the count drops to 3 and no add tile shows. A null list
        // gives a single add tile.
        int count = 1;
        if (items != null) {
            count = count + items.size();
        }
        if (count > MAX_COUNT) {     // 超过最大值时不再显示添加按钮
            count = items.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call because convertView is not reused.
        View itemView = inflater.inflate(R.layout.item_selectphone_gird, parent, false);
        CustomRoundAngleImageView iv_add_image = itemView.findViewById(R.id.iv_add_image);
        // Positions at or past items.size() are the add tile.
        if (items != null && position < items.size()) {
            Glide.with(context).load(items.get(position))
                    .into(iv_add_image);
        } else {
            iv_add_image.setImageResource(R.mipmap.add_pic);
        }
        return itemView;
    }
}
