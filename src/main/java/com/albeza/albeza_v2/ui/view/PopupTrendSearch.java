/*
 * Shows a full-width, bottom-anchored filter dialog with two single-choice grids, one for device
 * type and one for data scope. The starting selections come from the caller's map under
 * "devTypePostion" and "teamPostion", stored as strings. Taps, reset and confirm all write to that
 * same map. Confirm hands the map and the type string to the listener and then closes the dialog.
 * Call builder() first, then setCancelable or setCanceledOnTouchOutside, then show().
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import app.shop.config.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopupTrendSearch {
    private Display display;
    private Context mContext;
    /**
     * Shared with the caller by reference and changed in place, so the caller's map always holds
     * the latest selections as decimal strings.
     */
    private Map<String, Object> listMap;
    private List<AutoSelectItem> devTypeList = new ArrayList<AutoSelectItem>();
    private List<AutoSelectItem> dataScopeList = new ArrayList<AutoSelectItem>();
    private Dialog dialog;
    private AutoSelectGridAdapter devTypeAdapter, dataScopeAdapter;

    private OnOnClickListener onClickListener;
    private String type;

    /**
     * Keeps references to the caller's lists and map rather than copies, and reads the display
     * size that builder() later uses.
     */
    public PopupTrendSearch(Context context, String type, Map<String, Object> listMap,
                            List<AutoSelectItem> devTypeList, List<AutoSelectItem> dataScopeList, OnOnClickListener onOnClickListener) {
        this.mContext = context;
        this.listMap = listMap;
        this.devTypeList = devTypeList;
        this.dataScopeList = dataScopeList;
        this.onClickListener = onOnClickListener;
        this.type = type;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Builds the views and the dialog; setCancelable, setCanceledOnTouchOutside and cleanPopupData
     * use the objects it creates, so it must run before them.
     */
    public PopupTrendSearch builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.popup_opt_trend, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        GridView gv_dev = (MyGridView) view.findViewById(R.id.gv_dev_type);
        GridView gv_data_scope = (MyGridView) view.findViewById(R.id.gv_data_scope);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        devTypeAdapter = new AutoSelectGridAdapter(mContext, devTypeList);
        // The map must already hold "devTypePostion" with a value whose toString() parses as an
        // int. A missing key throws NullPointerException, and a value such as "x" throws
        // NumberFormatException.
        devTypeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("devTypePostion").toString()));
        gv_dev.setAdapter(devTypeAdapter);
        gv_dev.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_dev.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                devTypeAdapter.setSelectedPosition(postion);
                listMap.put("devTypePostion", postion + "");
            }
        });

        dataScopeAdapter = new AutoSelectGridAdapter(mContext, dataScopeList);
        dataScopeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("teamPostion").toString()));
        gv_data_scope.setAdapter(dataScopeAdapter);
        gv_data_scope.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_data_scope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                dataScopeAdapter.setSelectedPosition(postion);
                listMap.put("teamPostion", postion + "");
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanPopupData();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serialises the whole map to JSON only for the log line; the map itself is not
                // changed.
                LogUtils.log("=="+"onPopupWindowOnClick" + new Gson().toJson(listMap));
                // The listener receives the same map instance, not a snapshot, so later changes by
                // either side are visible to both.
                onClickListener.onPopupOnClick(type, listMap);
                dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width with content height, combined with the BOTTOM gravity below, makes the dialog
        // sit as a sheet along the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Restores the default selections in both adapters and in the map. For "per_thismonth_popup"
     * the data scope goes to position 2; for any other type both grids go to 0. A null type throws
     * here.
     */
    public void cleanPopupData() {
        if (type.equals("per_thismonth_popup")) {
            devTypeAdapter.setSelectedPosition(0);
            dataScopeAdapter.setSelectedPosition(2);
            listMap.put("devTypePostion", "0");
            listMap.put("teamPostion", "2");
        } else {
            devTypeAdapter.setSelectedPosition(0);
            dataScopeAdapter.setSelectedPosition(0);
            listMap.put("devTypePostion", "0");
            listMap.put("teamPostion", "0");
        }
    }

    public void dismiss() {
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Dereferences the dialog without a check, so it needs builder() to have run.
     */
    public PopupTrendSearch setCancelable(boolean cancel){
        dialog.setCancelable(cancel);
        return this;
    }

    public PopupTrendSearch setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Does nothing until builder() has created the dialog.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Called once per confirm tap, with the type given to the constructor.
     */
    public interface OnOnClickListener {
        public void onPopupOnClick(String type, Map<String, Object> listMap);
    }

}
