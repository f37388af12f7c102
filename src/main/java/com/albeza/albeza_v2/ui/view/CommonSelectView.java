/*
 * Shows a full-screen popup with a scrolling picker of NameValueGroup items, a cancel button and a
 * confirm button. The constructors inflate the layout and find its views in init, optionally load
 * data through setDatas, then wire the click handlers in setWidget. Confirm passes the picker's
 * current item to the registered OnDataSelectedListener before closing, while cancel or a tap on
 * the outer layout only closes.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

/**
 * Acts as its own click handler for the cancel, confirm and outer layout views.
 */
public class CommonSelectView extends PopupWindow implements View.OnClickListener{
		private List<NameValueGroup> datas;

    private View view;
    private Context mContext;
    private ScrollerDataPicker dataPicker;
    private TextView cancel,confirm;
    /**
     * Last id reported by the picker's endSelect; starts at -1 so the first reported id always
     * differs from it.
     */
    private int tempDataIndex = -1;
    private View viewLayout;
    /**
     * ARGB value with alpha byte 0xb2 over black, used as the popup's translucent backdrop.
     */
    private int GRAY_LUCENCY_COLOR = 0xb2000000;
    private OnDataSelectedListener listener;

    private static final int REFRESH_VIEW = 1;
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VIEW:
                    break;
            }
        }
    };

    public CommonSelectView(Context context){
        super();
        this.mContext = context;
        init();
        setWidget();
    }

    public CommonSelectView(Context context, List<NameValueGroup> datas){
        super();
        // init must run before setDatas, because setDatas uses the dataPicker that init looks up.
        this.mContext = context;
				this.datas = datas;
        init();
        setDatas(datas);
        setWidget();
    }


    private void init(){
        // The popup is sized MATCH_PARENT both ways, so its backdrop covers the whole screen
        // around the picker panel.
        view = View.inflate(mContext, R.layout.commom_select_view, null);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(GRAY_LUCENCY_COLOR));
        dataPicker = (ScrollerDataPicker) view.findViewById(R.id.picker);
        cancel = (TextView) view.findViewById(R.id.tv_cancel);
        confirm = (TextView) view.findViewById(R.id.tv_confirm);
        viewLayout = view.findViewById(R.id.layout);
    }
    /**
     * Sets the activity window's alpha; only an exact 1 clears FLAG_DIM_BEHIND, so 0.5f dims the
     * window and a later call with 1f undoes it.
     */
    public static void setBackgroundAlpha(Activity context, float bgAlpha){
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha=bgAlpha;
        if(bgAlpha==1){
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }



    private void setWidget(){
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        viewLayout.setOnClickListener(this);
    }

    @Override
    public void dismiss(){
        // Guards against calling dismiss on a popup that is not showing, so repeated dismiss calls
        // from several click paths do nothing.
        if(isShowing()){    //如果是正在显示的
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A tap on the outer layout falls through to the cancel case and closes without
            // notifying the listener.
            case R.id.layout:
            case R.id.tv_cancel:

                dismiss();
                break;
            case R.id.tv_confirm:
                //确定
                if(listener!=null && dataPicker.getSelectedItem()!=null){
                    listener.onSelected(dataPicker.getSelectedItem());
                }

                dismiss();
                break;
        }
    }

    public void setDataSelectedListener(OnDataSelectedListener listener){
        this.listener = listener;
    }

    /**
     * Loads the items, selects index 0, and replaces any earlier select listener on the picker.
     */
    public void setDatas(List<NameValueGroup> datas){
        dataPicker.setData(datas);
        dataPicker.setDefault(0);
        dataPicker.setOnSelectListener(new ScrollerDataPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, Object text) {
                // An empty-string item is ignored, leaving tempDataIndex unchanged.
                if(text.equals("")){
                    return;
                }
                if(tempDataIndex != id){
                    com.orhanobut.logger.Logger.d("endselect");
                    int size = dataPicker.getListSize();
                    // If the reported id is beyond the list size, the picker is moved back to the
                    // last index, size-1.
                    if(id>size){
                        dataPicker.setDefault(size-1);
                    }
                }
                tempDataIndex = id;
                Message message = new Message();
                message.what = REFRESH_VIEW;
                handler.sendMessage(message);
            }

            @Override
            public void selecting(int id, Object text) {

            }
        });
    }




    public interface OnDataSelectedListener{
        void onSelected(NameValueGroup result);
    }

}
