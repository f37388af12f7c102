/*
 * Renders the account-opening state of each collection service: its name, its remark, a status
 * icon, an optional detail button and an optional time view, all chosen from the item's status
 * codes. Tapping the binding control opens BindingMachineActivity, and tapping the detail button
 * opens ServeDetailActivity. Each screen receives the service id as a "bpid" string in a Bundle.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.BindingMachineActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServeDetailActivity;
import com.albeza.albeza_v2_ysb.R;

/**
 * 收款服务--开户状态
 */
public class CollectionServeAdapter extends BaseListAdapter<ContentBeanInfo.BodyBean.ContentBean> implements View.OnClickListener {

    public CollectionServeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.collection_serve_item2;
    }

    @Override
    public void convert(ViewHolder holder, final ContentBeanInfo.BodyBean.ContentBean item, int position) {
        holder.setText(R.id.collect_serve_item_name, item.getBp_name());
        holder.setText(R.id.collect_serve_item_scribe, item.getRemark());
        final ImageView imageView = (ImageView) holder.findView(R.id.collect_serve_item_status);
        String status = item.getStatus();
        item.getBp_id();
        // The lambda captures this row's item, so each row opens binding for its own service.
        holder.setOnClick(R.id.collect_serve_item_binding, v -> openBindingMachine(item, v));

        String reexamine_status = item.getReexamine_status();
        // The combined check of status "4" with reexamine status "2" must come before the plain
        // "4" branch, or such rows would get the workable icon. status must be non-null, and
        // reexamine_status is only read when status is "4".
        if (status.equals("4") && reexamine_status.equals("2")) {
            imageView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.collect_serve_item_status, R.mipmap.reexamine);
        } else if (status.equals("1") || status.equals("2") || status.equals("5") || status.equals("6")) {
            imageView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.collect_serve_item_status, R.mipmap.audit_img);
        } else if (status.equals("0") || status.equals("3")) {
            imageView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.collect_serve_item_status, R.mipmap.fail_img);
        } else if (status.equals("4")) {
            imageView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.collect_serve_item_status, R.mipmap.workable_img);
        } else {
            // Any status code not listed above hides the icon.
            imageView.setVisibility(View.GONE);
        }
        // The detail button appears in exactly the cases that show the fail or reexamine icon.
        if (status.equals("0") || status.equals("3") || (status.equals("4") && reexamine_status.equals("2"))) {
            holder.setVisibility(R.id.collect_serve_item_detail, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.collect_serve_item_detail, View.GONE);
        }

        // The listener is attached even when the button is hidden, but a view that is GONE cannot
        // be tapped.
        holder.findView(R.id.collect_serve_item_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The "fail" tag and the calling screen's name are passed along with the service
                // id.
                bundle.putString("TAG", "fail");
                bundle.putString("bpid", item.getBp_id() + "");
                bundle.putString("TAG2", "CollectionServeActivity");
                startActivityWithBundle(ServeDetailActivity.class, bundle);
            }
        });

        String using_flag = item.getUsing_flag();
        // A null or empty using_flag hides the time view.
        if (TextUtils.isEmpty(using_flag) || using_flag.length() <= 0){
            holder.setVisibility(R.id.collect_serve_item_time, View.GONE);
        }else {
            holder.setVisibility(R.id.collect_serve_item_time, View.VISIBLE);
        }
    }

    private void openBindingMachine(final ContentBeanInfo.BodyBean.ContentBean item, View v) {
        Bundle bundle = new Bundle();
        // Concatenating with "" turns the values into strings, and a null value becomes the text
        // "null".
        bundle.putString("bpid", item.getBp_id() + "");
        bundle.putString("rely_hardware", item.getRely_hardware() + "");
        startActivityWithBundle(BindingMachineActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {

    }

}
