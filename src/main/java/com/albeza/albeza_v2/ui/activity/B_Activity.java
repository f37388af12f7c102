/*
 * Test screen, reached through the ARouter path b_activity, that exercises CustomButton colour
 * setters and CommonNormalDialog. ButterKnife binds the buttons and routes every listed click to
 * onViewClicked. There, each id either opens a one- or two-button dialog or repaints one of the
 * custom buttons at runtime. Apart from the layout and the title, the hooks inherited from
 * BaseMvpActivity stay empty.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

@Route(path = "b_activity")
public class B_Activity extends BaseMvpActivity {
    /**
     * Filled by ButterKnife once the view is bound, so each id must exist in activity_b.
     */
    @BindView(R.id.stroke_test)
    CustomButton stroke_test;
    @BindView(R.id.stroke_test2)
    CustomButton stroke_test2;
    @BindView(R.id.btn_red)
    Button btnRed;
    @BindView(R.id.btn_green)
    Button btnGreen;
    @BindView(R.id.btn_unableBackgroundColor)
    Button btnUnableBackgroundColor;
    @BindView(R.id.btn_pressedBackgroundColor)
    Button btnPressedBackgroundColor;
    @BindView(R.id.btn_normalBackgroundColor)
    Button btnNormalBackgroundColor;
    @BindView(R.id.btn_sta_round)
    CustomButton btnStaRound;
    @Override
    protected int getContentView() {
        return R.layout.activity_b;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        // Title text handed to the base activity.
        return "测试自定义按钮变色";
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.btn_sta_round, R.id.btn_normalBackgroundColor, R.id.btn_pressedBackgroundColor,
            R.id.btn_unableBackgroundColor, R.id.btn_red, R.id.stroke_test, R.id.stroke_test2, R.id.btn_green,
            R.id.btn_normal_two, R.id.btn_normal_one})
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.btn_normal_one:
                final CommonNormalDialog oneButtonDialog = new CommonNormalDialog(mContext);
                // Neither an outside touch nor back closes this dialog, so the single button is
                // the only way to dismiss it.
                oneButtonDialog.setCanceledOnTouchOutside(false);
                oneButtonDialog.setCancelable(false);
                // setTitles returns the dialog, which lets setMessage chain onto it.
                oneButtonDialog .setTitles("温馨提示")
                        .setMessage("弹出一个弹窗 一个按呵呵呵呵呵呵额呵呵额呵呵呵呵呵额呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵");
                oneButtonDialog.setOneButton("更新", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                oneButtonDialog.dismiss();
                            }
                        });

                oneButtonDialog.show();

                break;
            case R.id.btn_normal_two:
                final CommonNormalDialog twoButtonDialog = new CommonNormalDialog(mContext);
                twoButtonDialog.setCanceledOnTouchOutside(false);
                twoButtonDialog.setCancelable(false);
                twoButtonDialog .setTitles("温馨提示")
                        .setMessage("弹出一个弹窗 一个按呵呵呵呵呵呵额呵呵额呵呵呵呵呵额呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵呵");
                // Both buttons only dismiss the dialog and do nothing else.
                twoButtonDialog.setPositiveButton("更新", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                twoButtonDialog.dismiss();
                            }
                        });
                twoButtonDialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                twoButtonDialog.dismiss();
                            }
                        });

                // Centres the message horizontally and vertically, in the two-button variant only.
                twoButtonDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                twoButtonDialog.show();
                break;
            case R.id.btn_red://     设置成红色

                // Sets btnStaRound's normal background to color_ED4244 and its pressed background
                // to color_FF9C39, taken from resources.
                btnStaRound.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));
                btnStaRound.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));

                break;
            case R.id.btn_green:

                // Despite the button's id, this repaints stroke_test with the same two colour
                // resources that btn_red uses.
                stroke_test.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));
                stroke_test.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));


                break;
            case R.id.btn_unableBackgroundColor: //     设置成灰色

                // Sets only the background btnStaRound uses when it is disabled.
                btnStaRound.setUnableBackgroundColor(mContext.getResources().getColor(R.color.color_333333));

                break;
            case R.id.btn_pressedBackgroundColor: //     设置成橘色

                btnStaRound.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));

                break;
            case R.id.btn_normalBackgroundColor:

                btnStaRound.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));

                break;
            case R.id.stroke_test: //     实心按钮切换
                // stroke_test gets the unify_bg_bt stroke and text colours. stroke_test2 gets a
                // color_F3F4F9 stroke and fill with color_48526A text, so the tapped button of the
                // pair stands out.
                stroke_test.setNormalStrokeColor(mContext.getResources().getColor(R.color.unify_bg_bt));
                stroke_test.setNormalTextColor(mContext.getResources().getColor(R.color.unify_bg_bt));
                stroke_test2.setNormalStrokeColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                stroke_test2.setNormalTextColor(mContext.getResources().getColor(R.color.color_48526A));

                stroke_test2.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_F3F4F9));

                break;
            case R.id.stroke_test2://     实心按钮切换
                // Mirror of the case above, with colorPrimary for the tapped button. Neither case
                // sets the tapped button's own background, so a fill applied earlier stays.
                stroke_test2.setNormalStrokeColor(mContext.getResources().getColor(R.color.colorPrimary));
                stroke_test2.setNormalTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                stroke_test.setNormalStrokeColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                stroke_test.setNormalTextColor(mContext.getResources().getColor(R.color.color_48526A));

                stroke_test.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                break;


        }
    }
}
