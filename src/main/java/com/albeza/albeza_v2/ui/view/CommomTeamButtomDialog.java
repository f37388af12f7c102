package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选择列表：布局中 lv_data 列出各项名称，点击一项先关闭再回调；tv_cancel 只关闭。
 * 默认布局 commom_feedback_select_dialog_view，可用 setView 换成同样含这两个控件的布局。
 */
public class CommomTeamButtomDialog extends Dialog {

    private final Context mContext;
    private int layoutId = R.layout.commom_feedback_select_dialog_view;
    private final List<NameValueGroup> datas = new ArrayList<>();
    private OnDataSelectedListener listener;
    private boolean contentReady;

    public CommomTeamButtomDialog(Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static CommomTeamButtomDialog with(Context context) {
        return new CommomTeamButtomDialog(context);
    }

    public CommomTeamButtomDialog setView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommomTeamButtomDialog setSelectDatas(List<NameValueGroup> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        contentReady = false;
        return this;
    }

    public CommomTeamButtomDialog setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        if (!contentReady) {
            contentReady = true;
            View view = LayoutInflater.from(mContext).inflate(layoutId, null);
            setContentView(view);
            final List<NameValueGroup> shown = new ArrayList<>(datas);
            List<String> names = new ArrayList<>();
            for (NameValueGroup item : shown) {
                names.add(item.getName());
            }
            ListView listView = view.findViewById(R.id.lv_data);
            listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
            listView.setOnItemClickListener((parent, itemView, position, id) -> {
                dismiss();
                if (listener != null) {
                    listener.onSelected(shown.get(position));
                }
            });
            View cancel = view.findViewById(R.id.tv_cancel);
            if (cancel != null) {
                cancel.setOnClickListener(v -> dismiss());
            }
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mContext.getResources().getDisplayMetrics().widthPixels;
                window.setAttributes(params);
            }
        }
        super.show();
    }

    public interface OnDataSelectedListener {
        void onSelected(NameValueGroup item);
    }
}
