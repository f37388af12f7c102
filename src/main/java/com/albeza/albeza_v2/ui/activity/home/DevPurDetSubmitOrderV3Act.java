/*
 * Runs the order-submission screen for one goods item: it looks up pre-purchase data for the item,
 * fills in the color, size, pay-type and delivery options, keeps a purchase quantity that must be
 * a multiple of a package unit, shows the price in cash or points, lets the user pick a receiving
 * address, and submits the order. initData starts a presenter query, and the
 * showBeforeBuyingGoodsInfo callback hands the result to bindGoodsData. Every quantity change from
 * the buttons, the dialog or the keyboard passes through normalizeNumber and then updatePrice.
 * These paths share payType, currentPackageUnit, packageCount and unitPrice. Submitting sends the
 * request map through a presenter, and showBuyingGoodsInfo then opens the pay-mode screen for the
 * created order.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.DevSubmitGridAdapter;
import com.albeza.albeza_v2.adapter.DevSubmitGridCopyAdapter;
import com.albeza.albeza_v2.adapter.GridSelectAdapter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.i.address.AddressListPresenter;
import com.albeza.albeza_v2.i.address.AddressListView;
import com.albeza.albeza_v2.order.buy.BeforeBuyingGoodsPresenter;
import com.albeza.albeza_v2.order.buy.BeforeBuyingGoodsView;
import com.albeza.albeza_v2.order.buy.BuyingGoodsPresenter;
import com.albeza.albeza_v2.order.buy.BuyingGoodsView;
import com.albeza.albeza_v2.util.ActivityStack;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import app.shop.config.log.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under a route path so other screens can open it by path. The three bound presenters
 * deliver their results through the show… callbacks of the view interfaces that this class
 * implements.
 */
@Route(path = "/home/DevPurDetSubmitOrderV3Act")
@PresenterBinding(presenter = {AddressListPresenter.class, BeforeBuyingGoodsPresenter.class, BuyingGoodsPresenter.class})
public class DevPurDetSubmitOrderV3Act extends BaseMvpActivity implements AddressListView,
        BeforeBuyingGoodsView, BuyingGoodsView {
    // Request codes that onActivityResult uses to tell which screen returned. The result for
    // REQUEST_PAY_MODE is received but produces no action.
    private static final int REQUEST_RECEIVE_ADDRESS = 1001;
    private static final int REQUEST_PAY_MODE = 1002;
    private static final int REQUEST_ADD_ADDRESS = 2001;

    // Injected by the presenter framework. The address-list results arrive in showAddressList.
    @InjectPresenter
    AddressListPresenter submitPresenter;
    // Runs the pre-purchase lookup from initData, and its result arrives in
    // showBeforeBuyingGoodsInfo.
    @InjectPresenter
    BeforeBuyingGoodsPresenter goodsDetailPresenter;
    // Sends the submitted order map, and its result arrives in showBuyingGoodsInfo.
    @InjectPresenter
    BuyingGoodsPresenter buyingGoodsPresenter;

    @BindView(R.id.rl_dispatching_mode)
    RelativeLayout rlDispatchingMode;
    @BindView(R.id.rl_express_cost)
    RelativeLayout rlExpressCost;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollView_layout;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.et_dev_buy_number)
    EditText etDevBuyNumber;

    /**
     * 商品
     */
    @BindView(R.id.gv_dev_color)
    MyGridView devColorGridView;
    @BindView(R.id.gv_dev_size)
    MyGridView devSizeGridView;
    @BindView(R.id.gv_dev_paytype)
    MyGridView gvDevPaytype;

    @BindView(R.id.btn_submit_pay)
    Button btnSubmitPay;
    @BindView(R.id.tv_state_number)
    TextView tvStateNumber;
    @BindView(R.id.iv_submit_reduce_gray)
    ImageView ivSubmitReduceGray;
    @BindView(R.id.iv_submit_plus)
    ImageView ivSubmitPlus;
    @BindView(R.id.tv_dev_buy_number)
    TextView tvDevBuyNumber;
    @BindView(R.id.tv_count_pric)
    TextView tvCountPric;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_dev_color)
    LinearLayout llDevColor;
    @BindView(R.id.ll_dev_size)
    LinearLayout llDevSize;
    @BindView(R.id.ll_dev_paytype)
    LinearLayout llDevPaytype;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    @BindView(R.id.tv_submit_dev_pric)
    TextView tvSubmitDevPric;
    @BindView(R.id.tv_pay_pric)
    TextView tvPayPric;
    @BindView(R.id.tv_dispatching_mode)
    TextView tvDispatchingMode;
    @BindView(R.id.tv_express_cost)
    TextView tvExpressCost;
    @BindView(R.id.tv_submit_dev_name)
    TextView tvSubmitDevName;
    @BindView(R.id.tv_youhuij)
    TextView tvYouhuij;
    @BindView(R.id.iv_submit_pos)
    ImageView ivSubmitPos;
    @BindView(R.id.tv_count_pric_icon)
    TextView tvCountPricIcon;
    @BindView(R.id.tv_pay_pric_icon)
    TextView tvPayPricIcon;
    @BindView(R.id.tv_count_integral_icon)
    TextView tvCountIntegralIcon;
    @BindView(R.id.tv_price_integral_icon)
    TextView tvPriceIntegralIcon;
    @BindView(R.id.tv_submit_dev_integral)
    TextView tvSubmitDevIntegral;
    @BindView(R.id.tv_submit_dev_pric_icon)
    TextView tvSubmitDevPricIcon;
    @BindView(R.id.tv_about_pay_desc)
    TextView tvAboutPayDesc;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.tv_paytype_integral_nums)
    TextView tvPaytypeIntegralNums;
    @BindView(R.id.cb_cashPayment)
    CheckBox cbCashPayment;
    @BindView(R.id.cb_integralPayment)
    CheckBox cbIntegralPayment;
    @BindView(R.id.rl_cashPayment_container)
    RelativeLayout rlCashPaymentContainer;
    @BindView(R.id.rl_integralPayment_container)
    RelativeLayout rlIntegralPaymentContainer;

    @BindView(R.id.ll_paytype_checkbox_allcontainer)
    LinearLayout llPaytypeCheckboxAllcontainer;

    private GridSelectAdapter colorAdapter;
    private DevSubmitGridCopyAdapter sizeAdapter;
    private DevSubmitGridAdapter payTypeAdapter;
    // Rebuilt on each call to showDeliveryPicker.
    private OptionsPickerView pickerView;
    private MacTransDetInfo.DataBean.PriceListBean priceListBean;
    // Cleared and refilled on every submit, so values from an earlier attempt never carry over.
    private Map<String, Object> requestParams = new HashMap<>();
    // The plus and minus handlers compare this to "1", and both of their branches step by
    // packageCount.
    private String quantityMode = "1";
    private String buyCount;
    // Set from the number dialog and incremented by the plus button. The shown price calculations
    // take the count from the text field instead.
    private int purchaseCount = 1;
    private String addressText = "";
    /**采购单位，如50设备*/
    private int packageCount = 1;
    // Prices are kept as decimal strings and parsed with Double.valueOf each time a total is
    // computed.
    private String unitPrice = "0.00";
    private String totalPrice = "0.00";
    private String payPrice = "0.00";
    private String remark = "";
    private String sellIntegral = "0";
    // Set to "1" for express delivery or "2" for self pickup by the choices in
    // showDispatchModeDialog.
    private String dispatchMode = "";
    private List<String> colorList = new ArrayList<>();
    private String selectedColor = "";
    private List<String> sizeList = new ArrayList<>();
    private String selectedSize = "";
    private List<String> payTypeList = new ArrayList<>();
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;
    /**下单前查询返回的商品数据*/
    private BeforeBuyingGoodsInfo.DataBean beforeBuyingData = null;
    /** 收货地址 */
    private BeforeBuyingGoodsInfo.DataBean.ReceiveAddressBean receiveAddress = null;
    private AddressInfo.DataBean selectedAddress = null;
    private String addressId = "";
    // Chooses which address source updateAddressView reads. Only onActivityResult sets it to true,
    // after the user picks or adds an address.
    private boolean hasSelectedAddress = false;
    private int goodsExtraCount = 0;
    private List<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> goodsExtraInfos = new ArrayList<>();
    // Built in bindGoodsData in the same order as goodsExtraInfos, so the option index the picker
    // returns also indexes goodsExtraInfos.
    private List<DevPickerinfo> pickerItems = new ArrayList<>();
    // Holds either packageUnit (cash) or integralPackageUnit (points), depending on the current
    // pay type. normalizeNumber and the zero-replacing text watcher read it.
    private String currentPackageUnit = "1";
    // Multiplier from the cash total to the points total. For example, 4 items at unit price 2.50
    // with ratio 100 come to 1000 points.
    private int integralRatio = 100;
    // Set to "1" for cash or "2" for points. It selects the branch in updatePrice and is sent as
    // cashMode on submit.
    private String payType = "1";
    // Upper cap on quantity, enforced by normalizeNumber, checkBuyNumber and the plus button.
    private int maxCount = 10000000;
    String packageUnit = "1";
    String integralPackageUnit = "1";
    // Updated by the focus listener. Typed input is normalized when the keyboard hides only while
    // the number field holds focus.
    private boolean numberFocused = false;
    // True only when bindGoodsData found points payment supported. It gates the points container's
    // click handler.
    private boolean integralEnabled = false;

    // Checks run in order, so the first failing rule picks the message. With packageCount 50: an
    // empty field fails the first check, 30 fails the minimum, and 120 passes the minimum and
    // maximum but fails the multiple check because 120 % 50 = 20. Only 50, 100, 150 and so on up
    // to maxCount pass.
    private boolean checkBuyNumber() {
        String text = getBuyNumberText();
        // getBuyNumber returns 0 for empty text, so reading the number before the empty check
        // cannot throw on an empty field.
        int num = getBuyNumber();
        if (TextUtils.isEmpty(text)) {
            showError("请输入领取数量");
            return false;
        } else if (num < packageCount) {
            showError("最低领取数量为" + packageCount);
            return false;
        } else if (num > maxCount) {
            showError("领取数量不能超过" + maxCount);
            return false;
        } else if (num % packageCount != 0) {
            showError("领取数量为" + packageCount + "的倍数");
            return false;
        }
        return true;
    }

    // Shared by showDispatchModeDialog and showZitiDialog. Each button handler dismisses whichever
    // dialog was created last.
    private Dialog dialog;
    private AlertDialog.Builder dialogBuilder;

    // Builds a two-choice delivery dialog. Express delivery stores "1" and shows the shipping-cost
    // row, while self pickup stores "2" and hides it. Each choice also updates the mode label and
    // closes the dialog.
    private void showDispatchModeDialog() {
        dialogBuilder = new AlertDialog.Builder(mContext);
        View main_view = LayoutInflater.from(mContext).inflate(R.layout.dev_pur_dis_mode_dialog, null);
        TextView tvDuaidi = (TextView) main_view.findViewById(R.id.tv_duaidi_mode);
        TextView tvZiti = (TextView) main_view.findViewById(R.id.tv_ziti_mode);
        tvDuaidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchMode = "1";
                tvDispatchingMode.setText("快递配送");
                rlExpressCost.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        tvZiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchMode = "2";
                tvDispatchingMode.setText("线下自提");
                rlExpressCost.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        dialogBuilder.setView(main_view);
        dialog = dialogBuilder.create();
        // The inflated view is set as the window content in addition to being passed to the
        // builder, and the window is then centered.
        dialog.getWindow().setContentView(main_view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        Display display = ((WindowManager) mContext.getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The dialog takes 80% of the display width and 40% of its height. For example, a
        // 1080x1920 display gives a 864x768 dialog.
        lp.width = (int) (width * 0.8);
        lp.height = (int) (height * 0.4);
        window.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
    }

    // Opens a quantity editor with its own local builder and dialog, which shadow the fields of
    // the same names. The plus and minus buttons step by packageCount, and confirm normalizes the
    // value before writing it back to the main field.
    private void showNumberDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        final View main_view = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);
        final EditText editText = (EditText) main_view.findViewById(R.id.et_number_dialog);
        ImageView dialog_reduce = (ImageView) main_view.findViewById(R.id.iv_reduce_dialog);
        ImageView dialog_add = (ImageView) main_view.findViewById(R.id.iv_plus_dialog);
        Button btn_confirm = (Button) main_view.findViewById(R.id.btn_confirm);
        Button btn_clean = (Button) main_view.findViewById(R.id.btn_clean);
        final Dialog dialog = dialogBuilder.create();
        // The dialog is shown before its window content is replaced. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets the EditText inside the AlertDialog bring up the soft
        // keyboard.
        dialog.show();
        dialog.getWindow().setContentView(main_view);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The dialog starts with the current quantity, with the cursor placed at the end.
        String num = getBuyNumberText();
        editText.setText(num);
        editText.setSelection(editText.getText().length());
        //加减数量按最小采购量packageCount增减
        dialog_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numText = editText.getText().toString();
                if (TextUtils.isEmpty(numText)) {
                    return;
                }
                int num = Integer.valueOf(numText);
                if (packageCount > 1) {
                    if (packageCount == num) {
                        num = packageCount;
                    } else {
                        num -= packageCount;
                    }
                } else {
                    if (packageCount == num) {
                        num = packageCount;
                    } else {
                        num -= 1;
                    }
                }
                editText.setText(String.valueOf(num));
                editText.setSelection(editText.getText().length());
            }
        });
        dialog_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numText = editText.getText().toString();
                // An empty box counts as 0, so the first tap yields exactly one step, for example
                // 50.
                int num = Integer.valueOf(TextUtils.isEmpty(numText) ? "0" : numText);
                if (packageCount > 1) {
                    num += packageCount;
                } else {
                    num += 1;
                }
                editText.setText(String.valueOf(num));
                editText.setSelection(editText.getText().length());
            }
        });

        // An empty entry falls back to one package, and normalizeNumber then caps the value and
        // rounds it down to a multiple. With unit 50, 175 becomes 150 and is accepted. Entering 30
        // becomes 0, which is below packageCount, so a toast appears and the dialog stays open.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num1 = editText.getText().toString();
                if (TextUtils.isEmpty(num1)) {
                    num1 = packageCount + "";
                }
                num1 = normalizeNumber(num1);
                int num = Integer.valueOf(num1);
                if (packageCount > num) {
                    ToastUtils.showToast("起订量为" + packageCount);
                    return;
                }
                // The accepted value is stored in both buyCount and purchaseCount, written to the
                // main field, and repriced with the current pay type before the dialog closes.
                buyCount = num1;
                purchaseCount = Integer.valueOf(num1);
                setBuyNumberText(buyCount);
                updatePrice(purchaseCount, unitPrice, payType);
                dialog.dismiss();
            }
        });
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    // Shows a centered confirmation dialog at 80% width and 30% height of the display. Cancel
    // re-enables the submit button and closes the dialog. Confirm disables the submit button and
    // calls onZitiConfirmed while leaving the dialog open.
    private void showZitiDialog() {
        dialogBuilder = new AlertDialog.Builder(mContext);
        View main_view = LayoutInflater.from(mContext).inflate(R.layout.dev_pur_ziti_dialog, null);
        Button btn_clean = (Button) main_view.findViewById(R.id.btn_dev_screen_clean);
        Button btn_confirm = (Button) main_view.findViewById(R.id.btn_screen_confirm);

        dialogBuilder.setView(main_view);
        dialog = dialogBuilder.create();
        dialog.getWindow().setContentView(main_view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        Display display = ((WindowManager) mContext.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = (int) (width * 0.8);
        lp.height = (int) (height * 0.3);
        window.setAttributes(lp);
        dialog.setCancelable(true);
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSubmitPay.setClickable(true);
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSubmitPay.setClickable(false);
                onZitiConfirmed();
            }
        });
        dialog.show();
    }

    private String getBuyNumberText() {
        return etDevBuyNumber.getText().toString().trim();
    }

    // Returns 0 for an empty field. Non-numeric text would make Integer.valueOf throw
    // NumberFormatException.
    private int getBuyNumber() {
        if (TextUtils.isEmpty(getBuyNumberText())) {
            return 0;
        }
        return Integer.valueOf(getBuyNumberText());
    }

    private void onZitiConfirmed() {
    }

    /**配送方式选择*/
    private void showDeliveryPicker() {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String select = goodsExtraInfos.get(options1).getDistributionMode();
                tvDispatchingMode.setText(select);
                String exprePrice = goodsExtraInfos.get(options1).getFreightCharges();
                tvExpressCost.setText(exprePrice);
            }
        }).setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setTitleBgColor(mContext.getResources().getColor(R.color.unify_title_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setSubmitColor(Color.WHITE)
                .setCyclic(false)
                .setContentTextSize(17)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true)
                .isDialog(false)
                .build();
        pickerView.setPicker(pickerItems);
        pickerView.show();
    }

    // With isAdd false, the add-address prompt is shown. With isAdd true, the address fills in
    // from selectedAddress when hasSelectedAddress is set, and from the server-supplied
    // receiveAddress otherwise. If the chosen address text is empty, the view falls back to the
    // add prompt, even though addressId and the name and phone labels were already written.
    private void updateAddressView(boolean isAdd) {
        if (isAdd) {
            llAddAddress.setVisibility(View.GONE);
            llReplaceAdderss.setVisibility(View.VISIBLE);
            if (hasSelectedAddress) {
                addressId = selectedAddress.getId();
                tvAddressName.setText(selectedAddress.getReceiver());
                tvAddressPhone.setText(selectedAddress.getReceiverPhone());
                addressText = selectedAddress.getAddress();
                if (!TextUtils.isEmpty(addressText)) {
                    tvAddressContent.setText(addressText);
                } else {
                    llAddAddress.setVisibility(View.VISIBLE);
                    llReplaceAdderss.setVisibility(View.GONE);
                }
            } else {
                addressId = receiveAddress.getId();
                tvAddressName.setText(receiveAddress.getReceiver());
                tvAddressPhone.setText(receiveAddress.getReceiverPhone());
                addressText = receiveAddress.getAddress();
                if (!TextUtils.isEmpty(addressText)) {
                    tvAddressContent.setText(addressText);
                } else {
                    llAddAddress.setVisibility(View.VISIBLE);
                    llReplaceAdderss.setVisibility(View.GONE);
                }
            }
        } else {
            llAddAddress.setVisibility(View.VISIBLE);
            llReplaceAdderss.setVisibility(View.GONE);
        }
    }

    /**
     * @Description 设置购买数量
     */
    private void setBuyNumberText(String inputStr) {
        etDevBuyNumber.setText(inputStr);
        if (!TextUtils.isEmpty(inputStr)) {
            etDevBuyNumber.setSelection(inputStr.length());
        }
    }

    // Binds the pre-purchase data to the screen in this order: delivery options, default address,
    // image and name, prices, colors, sizes, and then the pay types together with the package unit
    // and starting quantity. Most of the other methods rely on the state set here.
    private void bindGoodsData() {
        if (beforeBuyingData.getGoodsExtraInfo() != null
                && beforeBuyingData.getGoodsExtraInfo().size() > 0) {
            goodsExtraInfos = beforeBuyingData.getGoodsExtraInfo();
            goodsExtraCount = beforeBuyingData.getGoodsExtraInfo().size();
            for (int i = 0; i < goodsExtraCount; i++) {
                DevPickerinfo devPickerinfo = new DevPickerinfo();
                // Each picker row combines the mode and the freight charge, for example "Express
                // 8.00", and the first mode is shown as the default.
                String info = goodsExtraInfos.get(i).getDistributionMode() + " " + goodsExtraInfos.get(i).getFreightCharges();
                devPickerinfo.setName(info);
                pickerItems.add(devPickerinfo);
            }
            tvDispatchingMode.setText(goodsExtraInfos.get(0).getDistributionMode());
        }
        if (beforeBuyingData.getReceiveAddress() != null) {
            receiveAddress = beforeBuyingData.getReceiveAddress();
            updateAddressView(true);
        }
        if (!TextUtils.isEmpty(beforeBuyingData.getBaseGoodsInfo().getMainImg())) {
            Glide.with(mContext).load(beforeBuyingData.getBaseGoodsInfo().getMainImg()).into(ivSubmitPos);
        }
        if (!TextUtils.isEmpty(beforeBuyingData.getBaseGoodsInfo().getGoodsName())) {
            tvSubmitDevName.setText(beforeBuyingData.getBaseGoodsInfo().getGoodsName());
        }
        // updateGoodsPrice reads the count from the text field, not from a parameter.
        unitPrice = beforeBuyingData.getBaseGoodsInfo().getSellPrice();
        sellIntegral = beforeBuyingData.getBaseGoodsInfo().getSellIntegral();
        updateGoodsPrice();
        //设置颜色
        colorList = new ArrayList<>();
        if (beforeBuyingData.getBaseGoodsInfo().getColor().size() > 0) {
            llDevColor.setVisibility(View.VISIBLE);
            colorList = beforeBuyingData.getBaseGoodsInfo().getColor();
            selectedColor = colorList.get(0);
        } else {
            llDevColor.setVisibility(View.GONE);
        }
        colorAdapter = new GridSelectAdapter(mContext, colorList);
        devColorGridView.setAdapter(colorAdapter);
        devColorGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        devColorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // A tap stores the color at that position and marks it as selected in the adapter.
                selectedColor = "";
                selectedColor = colorList.get(postion);
                colorAdapter.setSelectedPosition(postion);
            }
        });
        //设置规格
        if (beforeBuyingData.getBaseGoodsInfo().getSize().size() > 0) {
            llDevSize.setVisibility(View.VISIBLE);
            sizeList = beforeBuyingData.getBaseGoodsInfo().getSize();
            selectedSize = sizeList.get(0);
        } else {
            llDevSize.setVisibility(View.GONE);
        }
        sizeAdapter = new DevSubmitGridCopyAdapter(mContext, sizeList);
        devSizeGridView.setAdapter(sizeAdapter);
        devSizeGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        devSizeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                selectedSize = "";
                selectedSize = sizeList.get(postion);
                sizeAdapter.setSelectedPosition(postion);
            }
        });

        BeforeBuyingGoodsInfo.DataBean.BaseGoodsInfoBean baseGoodsInfo = beforeBuyingData.getBaseGoodsInfo();
        if (baseGoodsInfo != null) {

            payTypeList = new ArrayList<>();
            //设置支持的支付方式数据
            if ("1".equals(baseGoodsInfo.getSupportIntegral()) && !"1".equals(baseGoodsInfo.getIntegralRadio())) {
                integralRatio = Integer.valueOf(baseGoodsInfo.getIntegralRadio());
                payTypeList.add("现金支付");
                payTypeList.add("积分兑换");
            } else {
                payTypeList.add("现金支付");
                llDevPaytype.setVisibility(View.GONE);
            }
            payTypeAdapter = new DevSubmitGridAdapter(mContext, payTypeList);
            gvDevPaytype.setAdapter(payTypeAdapter);
            gvDevPaytype.setSelector(new ColorDrawable(Color.TRANSPARENT));
            /**如果支持积分支付，显示两个可选择积分支付的checkbox，否则只显示现金支付
             */
            if ("1".equals(baseGoodsInfo.getSupportIntegral()) && !"1".equals(baseGoodsInfo.getIntegralRadio())) {
                rlCashPaymentContainer.setVisibility(View.VISIBLE);
                rlIntegralPaymentContainer.setVisibility(View.VISIBLE);
                cbCashPayment.setChecked(true);
                integralEnabled = true;
                tvPaytypeIntegralNums.setText("可用积分:" + baseGoodsInfo.getCanUseIntegral());
            } else {
                //不支持时只显示现金支付
                rlCashPaymentContainer.setVisibility(View.VISIBLE);
                rlIntegralPaymentContainer.setVisibility(View.GONE);
                cbCashPayment.setChecked(true);
                integralEnabled = false;
            }

            // Missing or empty units default to "1". The starting unit is the cash unit, which
            // matches payType's initial value "1".
            packageUnit = baseGoodsInfo.getPackageUnit();
            integralPackageUnit = baseGoodsInfo.getIntegralPackageUnit();
            if (packageUnit == null || TextUtils.isEmpty(packageUnit)) {
                packageUnit = "1";
            }
            if (integralPackageUnit == null || TextUtils.isEmpty(integralPackageUnit)) {
                integralPackageUnit = "1";
            }
            currentPackageUnit = packageUnit;
            packageCount = Integer.valueOf(currentPackageUnit);
            tvAboutPayDesc.setText("备注: 本商品只能以" + currentPackageUnit + "的倍数领取");
            // The starting quantity is one package, for example "50" with unit 50, and it is
            // priced immediately.
            int tempCount = packageCount;
            setBuyNumberText(packageCount + "");
            updatePrice(tempCount, unitPrice, payType);
            // Position 0 selects cash and position 1 selects points. Each switch resets the
            // quantity to one unit of the new pay type and reprices it. With packageUnit "50" and
            // integralPackageUnit "10", tapping points sets the field to "10" and packageCount to
            // 10.
            gvDevPaytype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {

                    payType = "";
                    payType = payTypeList.get(postion);
                    payTypeAdapter.setSelectedPosition(postion);
                    //0 现金支付 1 如果第二个点选，则为积分支付
                    if (postion == 0) {
                        currentPackageUnit = packageUnit;
                        payType = "1";
                    } else if (1 == postion) {
                        payType = "2";
                        currentPackageUnit = integralPackageUnit;
                    }
                    setBuyNumberText(currentPackageUnit);
                    packageCount = Integer.valueOf(currentPackageUnit);
                    tvAboutPayDesc.setText("备注: 本商品只能以" + currentPackageUnit + "的倍数领取");
                    updatePrice(packageCount, unitPrice, payType);
                }
            });
        }
    }

    //0:现金支付；1：积分支付
    private void setPayType(int postion) {
        LogUtils.log("============setPayTypeData:postion:" + postion);
        if (postion == 0) {
            currentPackageUnit = packageUnit;
            payType = "1";
        } else if (1 == postion) {
            payType = "2";
            currentPackageUnit = integralPackageUnit;
        }
        setBuyNumberText(currentPackageUnit);
        packageCount = Integer.valueOf(currentPackageUnit);
        tvAboutPayDesc.setText("备注: 本商品只能以" + currentPackageUnit + "的倍数领取");
        updatePrice(packageCount, unitPrice, payType);
    }

    // The total is count × unitPrice, converted to a double string and kept in totalPrice. Cash
    // shows the formatted amount with the currency icons, sets a fixed shipping label, and lets
    // the delivery row be clicked. Points show count × unitPrice × integralRatio instead; for
    // example, 3 × 12.5 × 100 gives "3750.0", which formatNumber then formats. Points also block
    // the delivery row. Any other paycode changes only totalPrice.
    private void updatePrice(int count, String unitPrice, String paycode) {
        totalPrice = String.valueOf(count * Double.valueOf(unitPrice));
        //确认订单付款方式
        if ("1".equals(paycode)) {
            tvCountPricIcon.setVisibility(View.VISIBLE);
            tvPayPricIcon.setVisibility(View.VISIBLE);
            tvCountIntegralIcon.setVisibility(View.INVISIBLE);
            tvPriceIntegralIcon.setVisibility(View.GONE);
            tvCountPric.setText(AmountUtils.formatAmount(totalPrice));
            tvPayPric.setText(AmountUtils.formatAmount(totalPrice));
            tvExpressCost.setText("包邮");
            rlDispatchingMode.setClickable(true);
        } else if ("2".equals(paycode)) {
            tvCountPricIcon.setVisibility(View.INVISIBLE);
            tvPayPricIcon.setVisibility(View.GONE);
            String temp = String.valueOf(count * Double.valueOf(unitPrice) * integralRatio);
            tvCountPric.setText(AmountUtils.formatNumber(temp));
            tvCountIntegralIcon.setVisibility(View.VISIBLE);
            tvPriceIntegralIcon.setVisibility(View.VISIBLE);
            tvPayPric.setText(AmountUtils.formatNumber(temp));
            tvExpressCost.setText("到付");
            rlDispatchingMode.setClickable(false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_submit_order_v3;
    }

    @Override
    protected String setTitle() {
        return "提交订单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void initView() {
        // Pushes this screen onto ActivityStack and draws the receiver name in bold.
        ActivityStack.push(this);
        tvAddressName.getPaint().setFakeBoldText(true);
    }

    // Attaches every listener that is not bound by annotation: the pay-type containers and
    // checkboxes, the keyboard observer, and the focus and text watchers on the quantity field.
    @Override
    public void eventOnClick() {
//购物积分选择
        rlCashPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbCashPayment.isChecked()) {
                    cbCashPayment.setChecked(true);
                    cbIntegralPayment.setChecked(false);
                }
            }
        });
        rlIntegralPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (integralEnabled) {
                    if (!cbIntegralPayment.isChecked()) {
                        cbIntegralPayment.setChecked(true);
                        cbCashPayment.setChecked(false);
                        tvPaytypeIntegralNums.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


//键盘监听
        SoftKeyboardObserver.attach((Activity) mContext).setListener(new SoftKeyboardObserver.OnKeyboardStateListener() {
            @Override
            public void onKeyboardShown() {
                LogUtils.log("键盘弹出");
            }

            // Typed quantities are snapped to the package unit only here. When the keyboard hides
            // while the field is focused, the value is normalized and repriced. With unit 50,
            // typing 130 becomes 100.
            @Override
            public void onKeyboardHidden() {
                LogUtils.log("键盘收回");
                //监听数量，隐藏键盘时判断数量
                if (numberFocused) {
                    String num = getBuyNumberText();

                    setBuyNumberText(normalizeNumber(num));
                    updatePrice(getBuyNumber(), unitPrice, payType);
                }
            }
        });

        // Stores the focus state that the keyboard-hidden handler checks.
        etDevBuyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    numberFocused = true;
                } else {
                    numberFocused = false;
                }
            }
        });

// 输入为0时填入当前最低倍数值
        etDevBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed "0" becomes one package unit. The nested call from setBuyNumberText
                // re-enters this method with the unit text, so it stops there unless the unit
                // itself is "0".
                if ("0".equals(s.toString().trim())) {
                    setBuyNumberText(currentPackageUnit);
                }
            }
        });


        cbCashPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.log("========cbCashPayment:isChecked::" + isChecked);
                // Only the checked transition acts here; unchecking cash, which happens when
                // points are chosen, is ignored.
                if (isChecked) {
                    setPayType(0);
                }
            }
        });

        cbIntegralPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.log("========cbIntegralPayment:isChecked::" + isChecked);
                // Checking points switches to points pricing and shows the points balance.
                // Unchecking only hides the balance.
                if (isChecked) {
                    setPayType(1);
                    tvPaytypeIntegralNums.setVisibility(View.VISIBLE);
                    return;
                }
                tvPaytypeIntegralNums.setVisibility(View.GONE);
            }
        });
    }

    //校验购买数量，购买数量需为最小购买量的倍数
    private String normalizeNumber(String num) {
        int num2 = Integer.valueOf(num == null || TextUtils.isEmpty(num) ? currentPackageUnit : num);
        if (num2 > maxCount) {
            num2 = maxCount;
        }
        int packageCountTemp = Integer.valueOf(currentPackageUnit);
        if (num2 == 0) {
            num2 = packageCountTemp;
        }
        int tempX = num2 % packageCountTemp;
        num2 = tempX != 0 ? num2 - tempX : num2;
        return String.valueOf(num2);
    }

    @Override
    protected void initData() {
        goodsInfo = (GoodsDetailsInfo.DataBean.GoodsInfoBean) bundle.getSerializable("goodsInfo");
        if (!TextUtils.isEmpty(goodsInfo.getGoodsNo())) {
            goodsDetailPresenter.queryBeforeBuyingGoods(goodsInfo.getGoodsNo());
        }
        scrollView_layout.smoothScrollTo(0, 0);
        updateAddressView(false);
    }

    @Override
    public void showAddressList(List<AddressInfo.DataBean> datas) {
        if (datas.size() != 1) {
            for (int i = 0; i < datas.size(); i++) {
                if ("1".equals(datas.get(i).getBeDefault())) {
                    selectedAddress = datas.get(i);
                    break;
                }
            }
        } else {
            selectedAddress = datas.get(0);
        }
        if (selectedAddress != null) {
            updateAddressView(true);
        }
    }

    @Override
    public void showBeforeBuyingGoodsInfo(BeforeBuyingGoodsInfo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        beforeBuyingData = dataBean;
        bindGoodsData();
    }

    @Override
    public void showBuyingGoodsInfo(BuyingGoodsInfo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        bundle = new Bundle();
        bundle.putString("intent_flag", "submit_pay");
        bundle.putString("orderNO", dataBean.getPurchaseOrder().getOrderNo());
        bundle.putString("price", dataBean.getPurchaseOrder().getTotalPrice());
        bundle.putSerializable("paymethoelist", (Serializable) dataBean.getSupportPayMethod());
        bundle.putSerializable("cashMode", dataBean.getPurchaseOrder().getCashMode());
        bundle.putSerializable("totalIntegral", dataBean.getPurchaseOrder().getTotalIntegral());
        goActivityForResult("/home/PayModeAct", bundle, REQUEST_PAY_MODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped. The address picker returns its choice under
        // "devPurInfo", and the add-address screen returns its choice under
        // "SAVE_ADDRESS_DATABEAN". Both set hasSelectedAddress so that updateAddressView reads
        // selectedAddress.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == REQUEST_RECEIVE_ADDRESS) {
            if (data == null) {
                return;
            }
            bundle = new Bundle();
            bundle = data.getExtras();
            hasSelectedAddress = true;
            selectedAddress = (AddressInfo.DataBean) bundle.getSerializable("devPurInfo");
            updateAddressView(true);
            return;
        }
        if (requestCode == REQUEST_PAY_MODE) {
            return;
        }
        // A null saved address is ignored, so the current address stays on screen.
        if (requestCode == REQUEST_ADD_ADDRESS && data != null) {
            AddressInfo.DataBean addressBean = (AddressInfo.DataBean) data.getExtras().getSerializable("SAVE_ADDRESS_DATABEAN");
            if (addressBean == null) {
                return;
            }
            selectedAddress = addressBean;
            hasSelectedAddress = true;
            updateAddressView(true);
            return;
        }

    }

    // Click handler for the annotated views, dispatched by resource id in the switch.
    @OnClick({2131297144, 2131297237, 2131296990, 2131298084, 2131296991, 2131296989, 2131297533, 2131296450})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Steps down by packageCount, with packageCount as the floor, and then normalizes.
            // With unit 50, 130 becomes 80 and then normalizes to 50, while 50 stays 50.
            case R.id.iv_submit_reduce_gray:
                int num = getBuyNumber();
                if ("1".equals(quantityMode)) {
                    if (num > packageCount) {
                        num = num - packageCount;
                    } else {
                        num = packageCount;
                    }
                } else {
                    if (num > packageCount) {
                        num = num - packageCount;
                    } else {
                        num = packageCount;
                    }
                }
                setBuyNumberText(normalizeNumber(String.valueOf(num)));
                updatePrice(getBuyNumber(), unitPrice, payType);
                break;
            // Steps up by one packageCount, for example 100 to 150 with unit 50. If the result
            // would pass maxCount, an error appears and the field is left unchanged, although
            // purchaseCount has already been incremented.
            case R.id.iv_submit_plus:
                int num2 = getBuyNumber();
                if ("1".equals(quantityMode)) {
                    purchaseCount++;
                    num2 += packageCount * 1;
                } else {
                    purchaseCount++;
                    num2 += packageCount * 1;
                }
                if (num2 > maxCount) {
                    showError("领取数不能大于" + maxCount);
                    return;
                }
                String buyNum2 = normalizeNumber(String.valueOf(num2));
                setBuyNumberText(buyNum2);
                updatePrice(Integer.valueOf(buyNum2), unitPrice, payType);
                break;
            //更换收货地址
            case R.id.ll_replace_adderss:
                bundle = new Bundle();
                bundle.putString("intent_flag", "commit_order");
                goActivityForResult("/me/RecevingAddressAct", bundle, REQUEST_RECEIVE_ADDRESS);
                break;
            case R.id.rl_dispatching_mode:
                // The delivery picker opens only when the pre-purchase data supplied delivery
                // options.
                if (goodsExtraCount == 0) {
                    return;
                }
                showDeliveryPicker();
                break;
            //提交支付
            case R.id.btn_submit_pay:
                // ClickGuard drops rapid repeat taps before any other check runs. The quantity
                // must pass checkBuyNumber and the address text must be non-empty before the
                // request map is built.
                if (!ClickGuard.isClickAllowed()) {
                    return;
                }
                if (!checkBuyNumber()) {
                    return;
                }
                addressText = tvAddressContent.getText().toString();
                buyCount = getBuyNumberText();
                if (TextUtils.isEmpty(addressText)) {
                    ToastUtils.showToast(getString(R.string.please_add_address));
                    return;
                }
                // The map carries the address id, goods number, chosen color and size, quantity
                // text, remark, and payType sent as cashMode.
                requestParams.clear();
                requestParams.put("receiveAddressId", addressId);
                requestParams.put("goodNo", goodsInfo.getGoodsNo());
                requestParams.put("color", selectedColor);
                requestParams.put("size", selectedSize);
                requestParams.put("buyCount", buyCount);
                remark = etRemark.getText().toString();
                requestParams.put("remark", remark);
                requestParams.put("cashMode", payType);
                buyingGoodsPresenter.reqBuyingGoods(requestParams);
                break;
            case R.id.ll_add_address:
                // Opens the address manager in add mode with ORGIN_TYPE 1, and the saved address
                // returns through REQUEST_ADD_ADDRESS.
                bundle = new Bundle();
                bundle.putString("intent_flag", "add_address");
                bundle.putInt("ORGIN_TYPE", 1);
                goActivityForResult("/me/ManageAddressAct", bundle, REQUEST_ADD_ADDRESS);
                break;
            default:
                break;
        }
    }

    // Prices the quantity currently shown in the text field, using a local purchaseCount that
    // shadows the field. It also shows the unit price. Only the cash format is applied here; the
    // pay-type icons are left to updatePrice.
    public void updateGoodsPrice() {
        int purchaseCount = Integer.parseInt(getBuyNumberText());
        totalPrice = String.valueOf(purchaseCount * Double.valueOf(unitPrice));
        tvCountPric.setText(AmountUtils.formatAmount(totalPrice));
        tvPayPric.setText(AmountUtils.formatAmount(totalPrice));
        tvSubmitDevPric.setText(AmountUtils.formatAmount(unitPrice));
    }
}
