/*
 * Shows a merchant's collection-service application, loads its reviewed items from the server,
 * lets the user open sub-pages to fix items flagged as failed, and resubmits them. initView
 * registers a broadcast receiver and, for fail, checking or success status, requests the combined
 * data; showFialMerCombo stores the photo, settlement, management, rate and quota lists, and
 * refreshItemStatus colours the entries and picks editable or read-only mode. Sub-pages return
 * edited lists through onActivityResult. Submitting rebuilds lookup maps keyed by mri_id,
 * validates them, then dispatchSubmit chains an optional branch lookup, an optional bank-info
 * check and the update request. When the update is refused with an auth type, the user is sent to
 * voice or commitment auth, and the receiver's broadcast runs dispatchSubmit again.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.address.AutoMbpChannelPresenter;
import com.albeza.albeza_v2.address.AutoMbpChannelView;
import com.albeza.albeza_v2.address.BankAndCnapPresenter;
import com.albeza.albeza_v2.address.BankAndCnapView;
import com.albeza.albeza_v2.address.BaseInfoCheckPresenter;
import com.albeza.albeza_v2.address.BaseInfoCheckView;
import com.albeza.albeza_v2.address.MerStatusPresenter;
import com.albeza.albeza_v2.address.MerStatusView;
import com.albeza.albeza_v2.presenter.merchant3.FialMerComboPresenter;
import com.albeza.albeza_v2.presenter.merchant3.FialMerComboView;
import com.albeza.albeza_v2.presenter.merchant3.UpdateMerInfoPresenter;
import com.albeza.albeza_v2.presenter.merchant3.UpdateMerInfoView;
import com.albeza.albeza_v2.util.AccountTypeUtils;
import com.albeza.albeza_v2.util.BankInfoUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款服务详情
 */
@Route(path = "/ysb/collectionServer/ServeDetailActivity")
@PresenterBinding(
        presenter = {FialMerComboPresenter.class, UpdateMerInfoPresenter.class,
                AutoMbpChannelPresenter.class, BankAndCnapPresenter.class, BaseInfoCheckPresenter.class,
                BankAndCnapPresenter.class, MerStatusPresenter.class}
)
public class ServeDetailActivity extends BaseMvpActivity implements FialMerComboView, AutoMbpChannelView, BaseInfoCheckView, BankAndCnapView, UpdateMerInfoView, MerStatusView {
    // Used only by requestFialMerCombo; its reply is handled in showFialMerCombo, which fills
    // every list the rest of the screen reads.
    @InjectPresenter
    FialMerComboPresenter fialMerComboPresenter;

    // Sends the final update built in submitMerchantUpdate; showUpdateMerInfo handles both success
    // and the auth-type reply that restarts the flow.
    @InjectPresenter
    UpdateMerInfoPresenter merUpdatePresenter;
    // Queried with empty parameters before the photo page opens; showAutoMbpChannel reads the ocr
    // value from its reply and only then navigates.
    @InjectPresenter
    AutoMbpChannelPresenter autoCheckPresenter;
    // Looks up a branch name and CNAPS number for the settlement city; used by requestBankAndCnap,
    // with the reply handled in showBankAndCnap.
    @InjectPresenter
    BankAndCnapPresenter bankCnapPresenter;

    // Runs the combined card, ID number, account name and CNAPS check; success in
    // showBaseInfoCheck continues to submitMerchantUpdate, failure stops the chain with a message.
    @InjectPresenter
    BaseInfoCheckPresenter bankInfoPresenter;

    // Refreshes the merchant status after an update outcome so showMerStatus can store it and
    // return to the main page.
    @InjectPresenter
    MerStatusPresenter merStatusPresenter;

    // 提交时检验是否修改成功
    Map<String, FialMerComboInfo.BodyBean.ItemPrayerBean> updateItemMap = new HashMap<>();

    // Photo items keyed by mri_id, rebuilt from itemPhotoList on each submit click; items 9, 11
    // and 16 are read from it when building requests and the auth bundle.
    Map<String, FialMerComboInfo.BodyBean.ItemPhotoBean> photoItemMap = new HashMap<>();

    Map<String, String> extraParams;

    @BindView(R.id.iv_back)
    TextView ivBack;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    // The six HorizontalItemView entries get red left text from refreshItemStatus when a matching
    // item has status "2", and are reset to the normal colour in read-only mode.
    @BindView(R.id.serve_detail_certificate)
    HorizontalItemView serveDetailCertificate;

    @BindView(R.id.serve_detail_basic_info)
    HorizontalItemView serveDetailBasicInfo;

    @BindView(R.id.serve_detail_operate_info)
    HorizontalItemView serveDetailOperateInfo;

    @BindView(R.id.serve_detail_account_info)
    HorizontalItemView serveDetailAccountInfo;

    @BindView(R.id.serve_detail_serve_rate)
    HorizontalItemView serveDetailServeRate;

    @BindView(R.id.serve_detail_serve_limit)
    HorizontalItemView serveDetailServeLimit;

    // Hidden for apply, update, checking and success; in fail mode its visibility is left as the
    // layout sets it.
    @BindView(R.id.serve_detail_serve_cancel)
    CustomButton serveDetailServeCancel;


    // Filled with the server's failure cause, and only when tagStatus is fail.
    @BindView(R.id.serve_detail_serve_describe)
    TextView serveDetailServeDescribe;

    // Submit button; refreshItemStatus makes it visible whenever pageState is 0 and hides it in
    // read-only mode.
    @BindView(R.id.btn_step1_income_next_step)
    CustomButton btnStep1IncomeNextStep;

    private String tagStatus = "";//apply：申请 (可修改)、fail：失败(可修改)、update：更新(可修改)，checking：审核,success：成功(详情)
    private String reexamineStatus = "";

    private boolean allItemsOk = true;    // 判断是否所有都通过审核

    // The "-1" default is replaced in initView by the bpid extra, which may be null; the value
    // goes into the combo request, the update and the auth bundle.
    private String bpId = "-1";
    private String extraCode;
    private String extraText;
    private String extraNote;

    private String extraInfo = "";

    private String extraInfo2 = "";

    private  boolean pendingFlag=false;

    // Sent to the photo page and read back from its result, so the value carries over between
    // visits.
    private boolean isFailed = false;

    // Card number returned by the photo page; submitMerchantUpdate sends it as cardAccountNo when
    // photo item 11 has status "2".
    private String bankNo;

    private String autoChannel = "";
    // Keeps "1" until showFialMerCombo overwrites it with the server value; forwarded to the photo
    // and operation pages.
    private String merchantType = "1";

    private List<FialMerComboInfo.BodyBean.RateListBean> rateList;        // 费率列表
    private List<FialMerComboInfo.BodyBean.QuotaListBean> quotaList;        // 限额列表
    private List<FialMerComboInfo.BodyBean.ManagementBean> managementList;        // 经营列表
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> itemPrayerList;        // 结算列表
    private FialMerComboInfo.BodyBean.ItemPhotoBean currentPhoto;        // 当前照片
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> itemPhotoList;        // 证件照集合
    private FialMerComboInfo.BodyBean.CommitmentBean commitment;                // 协议
    private FialMerComboInfo.BodyBean.MerInfoBean merInfo;        // 基本信息

    private String tag2 = "";
    private String extraData1 = "";
    private String extraData2 = "";
    private String extraData3 = "";
    private String extraData4 = "";
    private String extraData5 = "";
    private String extraData6 = "";
    private String extraData7 = "";
    private String extraData8 = "";
    private boolean flagOne = true;
    private boolean flagTwo = true;
    private boolean flagThree = true;
    private boolean flagFour = true;
    private boolean flagFive = true;
    private boolean flagSix = true;
    private boolean flagSeven = true;
    private boolean flagEight = true;
    private boolean flagNine = true;
    private boolean flagTen = false;

    // Set only in refreshItemStatus; when it is 1 each launcher marks every item of the list it
    // sends with status "1" before navigating.
    private int pageState = 0; // 页面状态 0 可修改 1详情
    private String extraText3 = "";
    private String extraText4 = "";
    // Filled from the auto-check reply just before the photo page opens, then sent as ocr in every
    // update request.
    private String ocrText = "";

    // Read from merInfo; together with lawyerSettleType it chooses the private or public path
    // through AccountTypeUtils in validation, branch lookup and needsBankUpdate.
    private String accountType = "";//结算类型
    private String lawyerSettleType = "";//法人结算类型

    // Overwritten with the header error field when an update is refused; submitMerchantUpdate and
    // fillCommonBundle branch on it.
    private String authType = "";//认证类型 0000声音认证    0001手写承诺书
    // Cleared when an updated name or ID item is submitted, and set back to true after a finished
    // voice or commitment auth.
    private boolean isNoChangeLawyer = true;        //法人信息是否未修改.
    private String authOrderNo = "";        //声音认证订单号.
    private String activityTypeNo = "";        //// 获取活动类型号
    private String actAmount = "";        //// 活动金额
    private String agentNo = "";

    // lawyerName, idCardNo and idCardImg are filled by dispatchSubmit and submitMerchantUpdate,
    // then copied into the auth bundle by fillCommonBundle.
    private String lawyerName = "";
    private String idCardNo = "";
    private String idCardImg = "";
    // Returned by the settlement page, sent back to it on the next visit and used as bankName in
    // the public-account branch lookup.
    private String bankName = "";
    // Built by validateModifiedItems from fixed photos, then extended with the live picture after
    // auth in submitMerchantUpdate.
    private String picAttachment = "";//图片附件(逗号分隔)

    // 手写承诺书
    private String requireSignature = "0";        //是否需要签名. 0 不需要， 1:需要
    private String signature = "";        // 承诺书图片 - 签名.
    private String tempLivPic = "";        // 活体图片

    // Registered in initView and unregistered in onDestroy; its broadcasts resume the submit chain
    // after auth.
    private ServeDetailReceiver serveReceiver;

    @Override
    protected int getContentView() {
        return R.layout.activity_serve_detail;
    }

    @Override
    protected void initView() {
        // The receiver is registered before the extras are read and listens only for the
        // serve_detail_receiver action; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
        // out.
        IntentFilter filter = new IntentFilter();
        filter.addAction("serve_detail_receiver");
        serveReceiver = new ServeDetailReceiver();
        registerReceiver(serveReceiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
        // getString returns null for a missing extra; the "literal".equals checks below then match
        // nothing, so no data is requested.
        tagStatus = bundle.getString("TAG");
        tag2 = bundle.getString("TAG2");
        bpId = bundle.getString("bpid");
        reexamineStatus = bundle.getString("KEY_REEXAMINE_STATUS");

        // Only fail, checking and success load data; for apply or update nothing is requested
        // here, so the lists stay null and refreshItemStatus is not run.
        if ("fail".equals(tagStatus)) {//失败
            // 请求
            requestFialMerCombo();
        } else if ("checking".equals(tagStatus) || "success".equals(tagStatus)) {//审核
            // 请求
            requestFialMerCombo();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "收款服务";
    }

    @Override
    protected void eventOnClick() {
    }

    @OnClick({R.id.btn_step1_income_next_step, R.id.serve_detail_basic_info, R.id.serve_detail_operate_info,
            R.id.serve_detail_account_info, R.id.serve_detail_certificate, R.id.serve_detail_serve_rate,
            R.id.serve_detail_serve_limit,R.id.serve_detail_serve_cancel})
    public void onClick(View view) {

        switch (view.getId()) {
            // Maps are rebuilt from the current lists so lookups by mri_id see the edits the
            // sub-pages returned; if two items share an id, the later one wins.
            case R.id.btn_step1_income_next_step://提交
                updateItemMap.clear();
                photoItemMap.clear();
                for (FialMerComboInfo.BodyBean.ItemPrayerBean item : itemPrayerList) {
                    updateItemMap.put(item.getMri_id(), item);
                }

                for (FialMerComboInfo.BodyBean.ItemPhotoBean item : itemPhotoList) {
                    photoItemMap.put(item.getMri_id(), item);
                }
                // Validation runs for every status and may show an error, but only fail status
                // goes on to dispatchSubmit.
                if (validateModifiedItems()) {//校验是否修改完成

                    // 失败状态下提交
                    if ("fail".equals(tagStatus)){
                        dispatchSubmit();
                    }
                }
                break;

            case R.id.serve_detail_basic_info://基本信息
                goBasicInfo();
                break;

            case R.id.serve_detail_operate_info://经营信息
                goOperateInfo();
                break;

            case R.id.serve_detail_account_info://结算信息
                goAccountInfo();
                break;

            case R.id.serve_detail_certificate://证件信息
                // The photo page is not opened here; it opens from showAutoMbpChannel once the
                // auto-check reply arrives.
                if (itemPhotoList != null) {
                    HashMap<String, Object> params = new HashMap<>();
                    autoCheckPresenter.reqAutoCheckGetAutoMbpChannel(params);
                }
                break;

            case R.id.serve_detail_serve_rate://费率
                // Rate and quota pages are launched without a request code, so nothing comes back
                // to onActivityResult; the shared bundle field is replaced by a fresh one.
                if (rateList != null) {
                    bundle = new Bundle();
                    bundle.putSerializable("rate", (Serializable) rateList);
                    goActivity("/ysb/collectionServer/ServerFeeActivity", bundle);
                }
                break;

            case R.id.serve_detail_serve_limit://限额
                if (quotaList != null) {
                    bundle = new Bundle();
                    bundle.putSerializable("limit", (Serializable) quotaList);
                    goActivity("/ysb/collectionServer/ServerLimitActivity", bundle);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView so the receiver does not outlive the activity.
        unregisterReceiver(serveReceiver);
    }

    // Copies the identity saved by dispatchSubmit into an auth bundle, with lawyerName filling
    // both lawyer and account_name. For authType 0001 it adds a one-entry ariList from photo item
    // 16; if item 16 is absent the entry stays empty. The map key guarantees the parsed mri_id is
    // 16.
    private void fillCommonBundle(Bundle tempBundle) {
        tempBundle.putString("agentNo", agentNo);
        tempBundle.putString("bpId", bpId);
        tempBundle.putString("lawyer", lawyerName);
        tempBundle.putString("account_name", lawyerName);
        tempBundle.putString("idCardNo", idCardNo);
        tempBundle.putString("idCardImg", idCardImg);
        if (authType.equals("0001")) {
            ArrayList<RequireItemInfo.BodyBean.AriListBean> ariLists = new ArrayList<>();
            RequireItemInfo.BodyBean.AriListBean ariListBean = new RequireItemInfo.BodyBean.AriListBean();
            FialMerComboInfo.BodyBean.ItemPhotoBean bean= photoItemMap.get("16");
            if(bean!=null){
                ariListBean.setItem_id(Integer.parseInt(bean.getMri_id()));
                ariListBean.setItem_name(bean.getItem_name());
                ariListBean.setRemark(bean.getRemark());
            }
            ariLists.add(ariListBean);
            tempBundle.putSerializable("ariList", ariLists);
        }
    }

    @Override
    public void showFialMerCombo(FialMerComboInfo dataBean) {
        // On success every section is stored in fields and refreshItemStatus recomputes colours
        // and mode; on failure only the header message is shown and the fields keep their earlier
        // values.
        if (dataBean.getHeader().getSucceed()) {
            // 证件照
            itemPhotoList = dataBean.getBody().getItemPhoto();
            // 协议
            commitment = dataBean.getBody().getCommitment();
            // 基本信息
            merInfo = dataBean.getBody().getMerInfo();
            accountType = merInfo.getAccountType();
            lawyerSettleType = merInfo.getLawyerSettleType();
            // 经营
            managementList = dataBean.getBody().getManagement();
            // 结算
            itemPrayerList = dataBean.getBody().getItemPrayer();
            // 费率
            rateList = dataBean.getBody().getRateList();
            // 限额
            quotaList = dataBean.getBody().getQuotaList();
            merchantType = dataBean.getBody().getMerchantType();
            // The failure cause text appears only in fail mode; other statuses leave the layout
            // text.
            if ("fail".equals(tagStatus)) {
                serveDetailServeDescribe.setText(dataBean.getBody().getFialCause());
            }
            refreshItemStatus();
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo dataBean) {
        // Runs after the certificate entry is tapped. In read-only mode every photo status is set
        // to "1" on the shared list itself, so the photo map built on the next submit sees those
        // values too.
        if (dataBean.getHeader().getSucceed()) {
            ocrText = dataBean.getBody().getOcr();
            bundle = new Bundle();
            if(pageState==1){
                if (itemPhotoList.size() > 0) {
                    for (int i = 0; i < itemPhotoList.size(); i++) {
                        itemPhotoList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("photo", (Serializable) itemPhotoList);
            bundle.putSerializable("commitment", commitment);
            bundle.putSerializable("merinfo", merInfo);
            bundle.putString("autoChannel", autoChannel);
            bundle.putString("TAG", tagStatus);
            bundle.putBoolean("isFailed", isFailed);
            bundle.putString("merchantType", merchantType);
            // The mTypeface key carries pageState, so the photo page learns whether it is
            // editable; request code 100 brings its edits back.
            bundle.putInt("mTypeface", pageState);
            bundle.putString("ocr", ocrText);
            goActivityForResult("/ysb/collectionServer/ServerPhotoActivity", bundle, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing. Lists are refilled in place rather than
        // replaced, so the references held in fields stay the same.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null) {
            if (requestCode == 100) {//照片
                // Code 100 restores photos plus the card number and isFailed flag from the photo
                // page.
                itemPhotoList.clear();
                itemPhotoList.addAll((List<FialMerComboInfo.BodyBean.ItemPhotoBean>) data.getSerializableExtra("photo"));
                bankNo = data.getStringExtra("bankNo");
                isFailed = data.getBooleanExtra("isFailed", false);
            } else if (requestCode == 101) {// 基本信息
                // Codes 101, 102 and 103 all refill itemPrayerList, because the basic, operation
                // and settlement pages each receive that same list and return it.
                itemPrayerList.clear();
                itemPrayerList.addAll((List<FialMerComboInfo.BodyBean.ItemPrayerBean>) data.getSerializableExtra("merinfo"));
            } else if (requestCode == 102) {// 经营
                itemPrayerList.clear();
                itemPrayerList.addAll((List<FialMerComboInfo.BodyBean.ItemPrayerBean>) data.getSerializableExtra("account"));
            } else if (requestCode == 103) {// 结算
                itemPrayerList.clear();
                itemPrayerList.addAll((List<FialMerComboInfo.BodyBean.ItemPrayerBean>) data.getSerializableExtra("account"));
                // Kept so the next settlement visit and the public-account branch lookup use the
                // bank the user chose.
                bankName = data.getStringExtra("bankName");
            }
        }

    }

    // Opens only after merInfo has loaded; TAG is sent as fail here, whereas the other pages
    // receive tagStatus.
    private void goBasicInfo() {
        if (merInfo != null) {
            bundle = new Bundle();
            bundle.putSerializable("merinfo", merInfo);
            // In read-only mode statuses are overwritten to "1" on the shared items before they
            // are passed on.
            if (pageState == 1) {
                if (itemPrayerList.size() > 0) {
                    for (int i = 0; i < itemPrayerList.size(); i++) {
                        itemPrayerList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("account", (Serializable) itemPrayerList);
            bundle.putString("TAG", "fail");
            goActivityForResult("/ysb/collectionServer/ServerBasicActivity", bundle, 101);
        }
    }

    // Sends both the management list, under the opetate key, and the settlement list; both are
    // marked "1" in read-only mode.
    private void goOperateInfo() {
        if (managementList != null) {
            bundle = new Bundle();
            if (pageState == 1) {
                if (managementList.size() > 0) {
                    for (int i = 0; i < managementList.size(); i++) {
                        managementList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("opetate", (Serializable) managementList);
            if (pageState == 1) {
                if (itemPrayerList.size() > 0) {
                    for (int i = 0; i < itemPrayerList.size(); i++) {
                        itemPrayerList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("account", (Serializable) itemPrayerList);
            bundle.putString("TAG", tagStatus);
            bundle.putString("merchantType", merchantType);
            goActivityForResult("/ysb/collectionServer/ServerBusActivity", bundle, 102);
        }
    }

    // The previously chosen bankName and merInfo travel with the settlement list; the result
    // returns under request code 103.
    private void goAccountInfo() {
        if (itemPrayerList != null) {
            bundle = new Bundle();
            if (pageState == 1) {
                if (itemPrayerList.size() > 0) {
                    for (int i = 0; i < itemPrayerList.size(); i++) {
                        itemPrayerList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("account", (Serializable) itemPrayerList);
            bundle.putSerializable("merinfo", merInfo);
            bundle.putString("TAG", tagStatus);
            bundle.putString("bankName", bankName);

            goActivityForResult("/ysb/collectionServer/ServerSettleActivity", bundle, 103);
        }
    }

    // An entry turns red when any of its items has status "2": any photo to certificate, item 6 to
    // basic info, items 37, 7, 38, 34 and 36 to operation, and items 2, 3, 15, 42 and 4 to
    // account. Item 1 and other ids never colour an entry.
    private void refreshItemStatus() {
        if (itemPhotoList != null) {
            for (FialMerComboInfo.BodyBean.ItemPhotoBean item : itemPhotoList) {
                if ("2".equals(item.getStatus())) {
                    allItemsOk = false;
                    serveDetailCertificate.setLeftTextColor(getResources().getColor(R.color.red));
                    break;
                }
            }
        }

        if (itemPrayerList != null) {
            for (FialMerComboInfo.BodyBean.ItemPrayerBean item : itemPrayerList) {
                if ("6".equals(item.getMri_id())) {//身份证
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailBasicInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("1".equals(item.getMri_id())) {// 商户名称
                } else if ("37".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("7".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                }else if ("38".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                }else if ("34".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                }else if ("36".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("2".equals(item.getMri_id())) {// 开户名
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("3".equals(item.getMri_id())) {// 结算卡
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("15".equals(item.getMri_id())) {// 结算地区
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("42".equals(item.getMri_id())) {// 结算预留手机号
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("4".equals(item.getMri_id())) {// 开户行
                    if ("2".equals(item.getStatus())) {
                        allItemsOk = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                }
            }
        }

        // apply and update show the submit button labelled for an application and hide cancel;
        // fail keeps the layout's label and cancel button.
        if ("apply".equals(tagStatus)) {// 申请
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            pageState = 0;
            serveDetailServeCancel.setVisibility(View.GONE);
            btnStep1IncomeNextStep.setText("提交申请");
        } else if ("fail".equals(tagStatus)) {// 失败
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            pageState = 0;
        } else if ("update".equals(tagStatus)) {// 更新
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            pageState = 0;
            serveDetailServeCancel.setVisibility(View.GONE);
            btnStep1IncomeNextStep.setText("提交申请");
        } else if ("checking".equals(tagStatus) || "success".equals(tagStatus)) {// 审核中，和成功
            btnStep1IncomeNextStep.setVisibility(View.GONE);
            pageState = 1;
            serveDetailServeCancel.setVisibility(View.GONE);
            serveDetailCertificate.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailBasicInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailServeRate.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailServeLimit.setLeftTextColor(getResources().getColor(R.color.right_text_color));
        }
        // Covers every non-detail state, including a null or unknown tagStatus, so submit is
        // visible whenever pageState is 0.
        if (pageState != 1) {
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
        }
    }

    // For each of items 3, 6, 2 and 5 it takes the new content when the item is marked updated,
    // otherwise the original; all four must be present in updateItemMap.
    private void submitBankInfo() {
        String accountNo = "";
        if (updateItemMap.get("3").isUpdate()) {
            accountNo = updateItemMap.get("3").getNewContent();
        } else {
            accountNo = updateItemMap.get("3").getContent();
        }

        String idCardNo = "";
        if (updateItemMap.get("6").isUpdate()) {
            idCardNo = updateItemMap.get("6").getNewContent();
        } else {
            idCardNo = updateItemMap.get("6").getContent();
        }

        String accountName = "";
        if (updateItemMap.get("2").isUpdate()) {
            accountName = updateItemMap.get("2").getNewContent();
        } else {
            accountName = updateItemMap.get("2").getContent();
        }

        String cnapsNo = "";
        if (updateItemMap.get("5").isUpdate()) {
            cnapsNo = updateItemMap.get("5").getNewContent();
        } else {
            cnapsNo = updateItemMap.get("5").getContent();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", merInfo.getAgent_no());
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("account_no", accountNo);
        params.put("id_card_no", idCardNo);
        params.put("account_name", accountName);
        params.put("cnaps_no", cnapsNo);
        bankInfoPresenter.checkStatus(params);
    }

    @Override
    public void showBaseInfoCheck(BaseInfoCheckInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            submitMerchantUpdate();
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    // Reached from dispatchSubmit or showBankAndCnap when needsBankUpdate holds. Example: card
    // item 3 updated and item 5 just filled by the branch lookup, name and ID unchanged, so
    // account_no and cnaps_no carry new values and account_name and id_card_no the originals.
    private void submitBankInfoWithSettle() {
        String accountNo = "";
        if (updateItemMap.get("3").isUpdate()) {
            accountNo = updateItemMap.get("3").getNewContent();
        } else {
            accountNo = updateItemMap.get("3").getContent();
        }

        String idCardNo = "";
        if (updateItemMap.get("6").isUpdate()) {
            idCardNo = updateItemMap.get("6").getNewContent();
        } else {
            idCardNo = updateItemMap.get("6").getContent();
        }

        String accountName = "";
        if (updateItemMap.get("2").isUpdate()) {
            accountName = updateItemMap.get("2").getNewContent();
        } else {
            accountName = updateItemMap.get("2").getContent();
        }

        String cnapsNo = "";
        if (updateItemMap.get("5").isUpdate()) {
            cnapsNo = updateItemMap.get("5").getNewContent();
        } else {
            cnapsNo = updateItemMap.get("5").getContent();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", merInfo.getAgent_no());
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("account_no", accountNo);
        params.put("id_card_no", idCardNo);
        params.put("account_name", accountName);
        params.put("cnaps_no", cnapsNo);
        bankInfoPresenter.checkStatus(params);
    }


    // Resolves a branch for the settlement city, first taking the card number from item 3, new
    // content when updated.
    private void requestBankAndCnap() {
        String bankCardNo = "";
        if (updateItemMap.get("3").isUpdate()) {
            bankCardNo = updateItemMap.get("3").getNewContent();
        } else {
            bankCardNo = updateItemMap.get("3").getContent();
        }

        HashMap<String, Object> params = new HashMap<>();
        // Public accounts query by the bank name picked on the settlement page; other accounts
        // send the card number instead.
        if(AccountTypeUtils.isPublicAccount(accountType,lawyerSettleType)){
            String city = "";
            // The city comes from item 15 when it exists, otherwise from item 7, in both cases
            // preferring new content.
            if (updateItemMap.get("15") == null) {
                if (updateItemMap.get("7").isUpdate()) {
                    city = updateItemMap.get("7").getNewContent();
                } else {
                    city = updateItemMap.get("7").getContent();
                }
            } else {
                if (updateItemMap.get("15").isUpdate()) {
                    city = updateItemMap.get("15").getNewContent();
                } else {
                    city = updateItemMap.get("15").getContent();
                }
            }
            // StringUtils.getSecondSegment picks one part of the stored area and the 市 suffix is
            // removed before sending; both branches compute the city the same way.
            city = StringUtils.getSecondSegment(city).replace("市", "");
            params.put("cityName", city);
            params.put("bankName", bankName);
        }else {
            String city = "";
            if (updateItemMap.get("15") == null) {
                if (updateItemMap.get("7").isUpdate()) {
                    city = updateItemMap.get("7").getNewContent();
                } else {
                    city = updateItemMap.get("7").getContent();
                }
            } else {
                if (updateItemMap.get("15").isUpdate()) {
                    city = updateItemMap.get("15").getNewContent();
                } else {
                    city = updateItemMap.get("15").getContent();
                }
            }
            city = StringUtils.getSecondSegment(city).replace("市", "");
            params.put("cityName", city);
            params.put("account_no", bankCardNo);
        }

        bankCnapPresenter.reqMerchantGetBankAndCnap(params);
    }

    @Override
    public void showBankAndCnap(BankAndCnapInfo dataBean) {
        // BankInfoUtils picks one branch from the reply; its name and CNAPS number go into items 4
        // and 5 marked updated, so submitMerchantUpdate sends zh_name and cnaps_no even when those
        // items were not flagged.
        if (dataBean.getHeader().getSucceed()) {
            BankAndCnapInfo.BodyBean selectedBranch = BankInfoUtils.pickRandomBranchBank(dataBean.getBody());
            if (selectedBranch != null) {
                if(updateItemMap.get("4")!=null){
                    updateItemMap.get("4").setNewContent(selectedBranch.getBank_name());
                    updateItemMap.get("4").setUpdate(true);
                }
                if(updateItemMap.get("5")!=null){
                    updateItemMap.get("5").setNewContent(selectedBranch.getCnaps_no());
                    updateItemMap.get("5").setUpdate(true);
                }
                // After the lookup the chain goes on to the bank-info check for private accounts
                // with flagged card, name or ID, else straight to the update.
                if (needsBankUpdate()) {
                    submitBankInfoWithSettle();
                } else {
                    submitMerchantUpdate();
                }
            } else {
                // With no branch chosen, items 4 and 5 are cleared and marked not updated so a
                // retry starts clean, and the chain stops with a message.
                if(updateItemMap.get("4")!=null){
                    updateItemMap.get("4").setNewContent("");
                    updateItemMap.get("4").setUpdate(false);
                }
                if(updateItemMap.get("5")!=null){
                    updateItemMap.get("5").setNewContent("");
                    updateItemMap.get("5").setUpdate(false);
                }
                showError("该地区找不到该开户银行");
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }
    // True when any of items 3, 34, 36 or 38 has status "2"; items missing from the map count as
    // not flagged.
    private boolean hasLicenseChanged(){
        return (updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus()))
                || (updateItemMap.get("34") != null && "2".equals(updateItemMap.get("34").getStatus()))
                || (updateItemMap.get("36") != null && "2".equals(updateItemMap.get("36").getStatus()))
                || (updateItemMap.get("38") != null && "2".equals(updateItemMap.get("38").getStatus()));
    }
    // True when a settlement item is flagged. Item 7 counts only when item 15 is absent, matching
    // the fallback in requestBankAndCnap and submitMerchantUpdate. Example: 15 absent and 7 at
    // status "2" gives true, so dispatchSubmit looks up a branch first.
    private boolean hasBankAccountChanged(){
        return (updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus()))
                || (updateItemMap.get("4") != null && "2".equals(updateItemMap.get("4").getStatus()))
                || (updateItemMap.get("5") != null && "2".equals(updateItemMap.get("5").getStatus()))
                || (updateItemMap.get("15") != null && "2".equals(updateItemMap.get("15").getStatus()))
                || (updateItemMap.get("15") == null && updateItemMap.get("7") != null && "2".equals(updateItemMap.get("7").getStatus()));
    }
    // Only private settle-one accounts qualify; for them a flagged card, name or ID item triggers
    // the bank-info check, and every other account type returns false.
    private boolean needsBankUpdate() {
        return AccountTypeUtils.isPrivateAccountSettleOne(accountType, lawyerSettleType) && (
                (updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus()))
                        || (updateItemMap.get("2") != null && "2".equals(updateItemMap.get("2").getStatus()))
                        || (updateItemMap.get("6") != null && "2".equals(updateItemMap.get("6").getStatus()))
        );
    }

    // Returns false with a message at the first flagged item that has not been fixed. Photos come
    // first: a flagged photo with no local file path fails, and each fixed photo's server name is
    // collected.
    private boolean validateModifiedItems() {
        if (itemPhotoList != null) {
            StringBuffer buffer = new StringBuffer();
            for (FialMerComboInfo.BodyBean.ItemPhotoBean item : itemPhotoList) {
                if ("2".equals(item.getStatus())) {
                    if (TextUtils.isEmpty(item.getFilaPath())) {
                        showError(item.getItem_name() + "未修改");
                        return false;
                    } else {
                        buffer.append(item.getService_picName());
                        buffer.append(",");
                    }
                }
            }
            // Example: fixed photos a.jpg and b.jpg give buffer "a.jpg,b.jpg," and picAttachment
            // "a.jpg,b.jpg"; with no fixed photos picAttachment keeps its previous value.
            if (!TextUtils.isEmpty(buffer.toString())) {
                picAttachment = buffer.toString().substring(0, buffer.toString().length() - 1);
            }
        }

        // A null settlement list leaves nothing more to check, so the photo result stands.
        if (itemPrayerList == null) {//没有
            return true;
        }

        for (FialMerComboInfo.BodyBean.ItemPrayerBean item : itemPrayerList) {
            String mri_id = item.getMri_id();
            String status = item.getStatus();
            String item_name = item.getItem_name();
            // Merchant name always passes; setting status "1" also changes the same object held in
            // updateItemMap.
            if("1".equals(item.getMri_id())){//商户名称直接过
                item.setStatus("1");
            } else {
                if ("2".equals(status)) {//失败项
                    // When name (2) and ID (6) are both flagged, updating either one is enough,
                    // and the method returns true at once, so later items are not checked.
                    if ("2".equals(mri_id) || "6".equals(mri_id)) {//开户名或身份证号
                        if (updateItemMap.get("2") != null && "2".equals(updateItemMap.get("2").getStatus())
                                && updateItemMap.get("6") != null && "2".equals(updateItemMap.get("6").getStatus())) {
                            if ((updateItemMap.get("2") != null && updateItemMap.get("2").isUpdate())
                                    || (updateItemMap.get("6") != null && updateItemMap.get("6").isUpdate())) {
                                return true;
                            } else {
                                showError("请修改" + "姓名或身份证号");
                                return false;
                            }
                        } else if (updateItemMap.get(mri_id) != null) {
                            if (updateItemMap.get(mri_id).isUpdate()) {
                                continue;
                            } else {
                                showError("请修改" + item_name);
                                return false;
                            }
                        }
                    } else if ("3".equals(mri_id) || "4".equals(mri_id) || "5".equals(mri_id) || "15".equals(mri_id)) {
                        // Example for private accounts: 3 and 15 both flagged with only 15 updated
                        // returns true; 3 alone flagged and not updated asks for the card number;
                        // a flagged 4 on its own passes.
                        if (AccountTypeUtils.isPrivateAccountSettleOne(accountType, lawyerSettleType)) {//对私
                            if (updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus())&&
                                    updateItemMap.get("15") != null && "2".equals(updateItemMap.get("15").getStatus())) {
                                if ((updateItemMap.get("3") != null && updateItemMap.get("3").isUpdate())
                                        || (updateItemMap.get("15") != null && updateItemMap.get("15").isUpdate())) {
                                    return true;
                                } else {
                                    showError("卡号/地区需修改任意一项");
                                    return false;
                                }
                            }else if(updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus())){
                                if(updateItemMap.get("3").isUpdate()){
                                    return true;
                                }else{
                                    showError("请修改结算卡号");
                                    return false;
                                }
                            } else if(updateItemMap.get("42") != null && "2".equals(updateItemMap.get("42").getStatus())){
                                if(updateItemMap.get("42").isUpdate()){
                                    return true;
                                }else{
                                    showError("请修改银行预留手机号");
                                    return false;
                                }
                            } else if("4".equals(mri_id)){
                                return true;
                            }else if(updateItemMap.get(mri_id) != null){
                                if(updateItemMap.get(mri_id).isUpdate()){
                                    continue;
                                }else{
                                    showError("请修改" + item_name);
                                    return false;
                                }
                            }
                        }else if(AccountTypeUtils.isPublicAccount(accountType, lawyerSettleType)){
                            // With 3, 4 and 15 all flagged, an update to 3 or 15 is enough; with 3
                            // flagged otherwise, an update to any of 3, 4 or 15 is enough.
                            if (updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus()) &&
                                    updateItemMap.get("4") != null && "2".equals(updateItemMap.get("4").getStatus()) &&
                                    updateItemMap.get("15") != null && "2".equals(updateItemMap.get("15").getStatus())) {
                                if ((updateItemMap.get("3") != null && updateItemMap.get("3").isUpdate())
                                        || (updateItemMap.get("15") != null && updateItemMap.get("15").isUpdate())) {
                                    return true;
                                } else {
                                    showError("卡号/地区需修改任意一项");
                                    return false;
                                }
                            } else if (updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus())) {
                                if (updateItemMap.get("3").isUpdate()
                                        || (updateItemMap.get("4") != null && updateItemMap.get("4").isUpdate())
                                        || (updateItemMap.get("15") != null && updateItemMap.get("15").isUpdate())) {
                                    return true;
                                } else {
                                    showError("卡号/开户名/地区需修改任意一项");
                                    return false;
                                }
                            }else if(updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus()) &&
                                    updateItemMap.get("4") != null && "2".equals(updateItemMap.get("4").getStatus())){
                                if ((updateItemMap.get("3") != null && updateItemMap.get("3").isUpdate()) || (updateItemMap.get("4") != null && updateItemMap.get("4").isUpdate())) {
                                    return true;
                                } else {
                                    showError("卡号/开户名修改任意一项");
                                    return false;
                                }
                            }else if(updateItemMap.get(mri_id) != null){
                                if(updateItemMap.get(mri_id).isUpdate()){
                                    continue;
                                }else{
                                    showError("请修改" + item_name);
                                    return false;
                                }
                            }
                        }
                    } else {
                        // Any other flagged id must itself be updated; ids absent from the map are
                        // skipped.
                        if (updateItemMap.get(mri_id) != null) {
                            if (updateItemMap.get(mri_id).isUpdate()) {
                                continue;
                            } else {
                                showError("请修改" + item_name);
                                return false;
                            }
                        }
                    }
                }
            }

        }
        // Reached when every item passed or was skipped.
        return true;
    }

    private void dispatchSubmit(){
        // Entry point for both the submit button and the auth broadcast; from the broadcast the
        // maps still hold what the last submit click built. Items 2 and 6 must exist in the map.
        String newIdCardNo = updateItemMap.get("6").isUpdate()
                ? updateItemMap.get("6").getNewContent()
                : updateItemMap.get("6").getContent();

        String newAccountName = updateItemMap.get("2").isUpdate()
                ? updateItemMap.get("2").getNewContent()
                : updateItemMap.get("2").getContent();
        // Saves the agent, name and ID as they will be submitted, so fillCommonBundle can pass
        // them to an auth page if the update is refused.
        agentNo = merInfo.getAgent_no();
        lawyerName = newAccountName;
        idCardNo = newIdCardNo;
        // Exactly one path runs: branch lookup when a settlement item is flagged, else the
        // bank-info check for private accounts with flagged card, name or ID, else the update
        // directly.
        if (hasBankAccountChanged()) {
            // 结算信息有变动时先查询开户支行
            requestBankAndCnap();
        } else if (needsBankUpdate()) {
            submitBankInfoWithSettle();
        } else {
            submitMerchantUpdate();//直接提交信息
        }
    }

    private void requestMerStatus(){
        // Called after a successful update or a refusal that opens no auth page; showMerStatus
        // then stores the status and returns to main.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        merStatusPresenter.reqMerchantGetMerStatus(params);
    }

    private void requestFialMerCombo() {
        // newVersionsStatus is fixed at "1"; bpId comes from the launching extras.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        params.put("bpId", bpId);
        params.put("newVersionsStatus", "1");
        fialMerComboPresenter.reqMerchantFialMerCombo(params);
    }

    /**
     * 修改商户基本信息.
     */
    private void submitMerchantUpdate() {
        // Each flagged item contributes its new content when updated, else its original; items not
        // flagged are left out, except cardAccountNo, which is always sent and needs item 3 in the
        // map.
        Map params = new HashMap<>();
        params.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        params.put("agentNo", merInfo.getAgent_no());
        params.put("bpId", bpId);
        params.put("ocr", ocrText);
        // An updated name or ID marks the lawyer as changed; a finished auth further down sets
        // isNoChangeLawyer back to true.
        if (updateItemMap.get("2") != null && "2".equals(updateItemMap.get("2").getStatus())) {
            if (updateItemMap.get("2").isUpdate()) {
                //判断法人是否修改
                isNoChangeLawyer = false;
            }
            String newContent = updateItemMap.get("2").isUpdate() ? updateItemMap.get("2").getNewContent() : updateItemMap.get("2").getContent();
            params.put("account_name", newContent);
        }
        if (updateItemMap.get("6") != null && "2".equals(updateItemMap.get("6").getStatus())) {
            if (updateItemMap.get("6").isUpdate()) {
                //判断法人是否修改
                isNoChangeLawyer = false;
            }
            String newContent = updateItemMap.get("6").isUpdate() ? updateItemMap.get("6").getNewContent() : updateItemMap.get("6").getContent();
            params.put("id_card_no", newContent);
        }

        // cardAccountNo mirrors account_no when the card is flagged, else keeps the original card;
        // a flagged photo 11 then overrides it with the number returned by the photo page.
        if (updateItemMap.get("3") != null && "2".equals(updateItemMap.get("3").getStatus())) {
            String content = updateItemMap.get("3").isUpdate() ? updateItemMap.get("3").getNewContent() : updateItemMap.get("3").getContent();
            params.put("account_no", content);//结算卡号
            params.put("cardAccountNo", params.get("account_no"));//银行卡号
        } else {
            params.put("cardAccountNo", updateItemMap.get("3").getContent());
        }
        //照片项11待修改时，使用照片页返回的卡号
        if (photoItemMap.get("11") != null && "2".equals(photoItemMap.get("11").getStatus())) {
            params.put("cardAccountNo", bankNo);
        }

        // Branch and CNAPS are sent when flagged or when the branch lookup marked them updated
        // without changing their status.
        if ((updateItemMap.get("4") != null && "2".equals(updateItemMap.get("4").getStatus())) || (updateItemMap.get("4") != null && updateItemMap.get("4").isUpdate())) {
            String content = updateItemMap.get("4").isUpdate() ? updateItemMap.get("4").getNewContent() : updateItemMap.get("4").getContent();
            params.put("zh_name", content);
        }
        if ((updateItemMap.get("5") != null && "2".equals(updateItemMap.get("5").getStatus())) || (updateItemMap.get("5") != null && updateItemMap.get("5").isUpdate())) {
            String content = updateItemMap.get("5").isUpdate() ? updateItemMap.get("5").getNewContent() : updateItemMap.get("5").getContent();
            params.put("cnaps_no", content);
        }
        // When 15 is missing but 7 is flagged, branch name, CNAPS and 7's new content are sent
        // together, replacing values put just above.
        if (updateItemMap.get("15") != null && "2".equals(updateItemMap.get("15").getStatus())) {
            String content = updateItemMap.get("15").isUpdate() ? updateItemMap.get("15").getNewContent() : updateItemMap.get("15").getContent();
            params.put("zh_address", content);
        } else if (updateItemMap.get("15") == null && updateItemMap.get("7") != null && "2".equals(updateItemMap.get("7").getStatus())) {
            String content = updateItemMap.get("4").isUpdate() ? updateItemMap.get("4").getNewContent() : updateItemMap.get("4").getContent();
            params.put("zh_name", content);
            content = updateItemMap.get("5").isUpdate() ? updateItemMap.get("5").getNewContent() : updateItemMap.get("5").getContent();
            params.put("cnaps_no", content);
            content = updateItemMap.get("7").getNewContent();
            params.put("zh_address", content);
        }
        // Items 7, 34, 36 and 38 send only their new content, not the original.
        if ((updateItemMap.get("7") != null && "2".equals(updateItemMap.get("7").getStatus()))) {
            String content = updateItemMap.get("7").getNewContent();
            params.put("address", content);
        }
        if(updateItemMap.get("34") != null && "2".equals(updateItemMap.get("34").getStatus())){//营业执照号
            String content = updateItemMap.get("34").getNewContent();
            params.put("licenseNo", content);
        }
        if(updateItemMap.get("36") != null && "2".equals(updateItemMap.get("36").getStatus())){//营业执照地区
            String content = updateItemMap.get("36").getNewContent();
            params.put("licenseArea", content);
        }
        if(updateItemMap.get("38") != null && "2".equals(updateItemMap.get("38").getStatus())){//营业执照企业
            String content = updateItemMap.get("38").getNewContent();
            params.put("licenseName", content);
        }

        //声音认证校验
        params.put("isCommitment", "false");
        // After voice auth, the attachment list taken from the bundle field when it has one, else
        // the one built here, loses entries matched by the 16_ filter and gains the live picture
        // with a trailing comma.
        if (authType.equals("0000") && !TextUtils.isEmpty(tempLivPic)) {
            if (!TextUtils.isEmpty(bundle.getString("picAttachment"))) {
                picAttachment = StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment"));
                picAttachment = picAttachment + tempLivPic + ",";
            } else {
                Log.d(TAG, "temppicAttachment: " + picAttachment);
                picAttachment = StringUtils.filterAttachments(new String[]{"16_"}, picAttachment);
                picAttachment = picAttachment + tempLivPic + ",";
            }
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", authOrderNo);
            params.put("signature","");
            isNoChangeLawyer = true;
        } else if (authType.equals("0001") && !TextUtils.isEmpty(tempLivPic)) {//手写承诺书
            params.put("isCommitment", "true");
            params.put("signature", signature);
            params.put("isVoiceAuth", "false");
            params.put("authOrderNo", "");
            if (!TextUtils.isEmpty(bundle.getString("picAttachment"))) {
                picAttachment = StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment"));
                picAttachment = picAttachment + tempLivPic + ",";
            } else {
                Log.d(TAG, "temppicAttachment: " + picAttachment);
                picAttachment = StringUtils.filterAttachments(new String[]{"16_"}, picAttachment);
                picAttachment = picAttachment + tempLivPic + ",";
            }
            isNoChangeLawyer = true;
        } else {
            // Without a finished auth the activity fields are cleared, so the request carries
            // empty values for them.
            activityTypeNo = "";
            actAmount = "";
        }
        // The terminal serial is sent twice, as sn and as pasmNo.
        params.put("sn", merInfo.getSn());
        params.put("pasmNo", merInfo.getSn());

        // A flagged ID photo 9 sends its new server name; otherwise the original file name, when
        // the item exists. idCardImg is kept for fillCommonBundle.
        if (photoItemMap.get("9") != null && "2".equals(photoItemMap.get("9").getStatus())) {
            idCardImg = photoItemMap.get("9").getService_picName();
            params.put("idCardImg", idCardImg);
        } else {
            FialMerComboInfo.BodyBean.ItemPhotoBean idCardPhoto = photoItemMap.get("9");
            if (idCardPhoto != null) {
                idCardImg = idCardPhoto.getFileName();
                params.put("idCardImg", idCardPhoto.getFileName());
            }
        }
        //法人修改
        params.put("isNoChangeLawyer", isNoChangeLawyer);
        params.put("activityTypeNo", activityTypeNo);
        params.put("actAmount", actAmount);
        params.put("picAttachment", picAttachment);

        Logger.d("picAttachment-->" + picAttachment);
        merUpdatePresenter.reqMerchantUpdateMerInfo(params);
    }

    @Override
    public void showUpdateMerInfo(MerchantUpdateMerInfo dataBean) {
        // Success shows a message and refreshes status. A refusal with an empty error field ends
        // silently; otherwise the error field is the auth type.
        if (dataBean.getHeader().getSucceed()) {
            showError("修改成功");
            requestMerStatus();
        } else {
            String error = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(error)) {
                return;
            }
            authType = error;//认证类型
            //重置认证信息
            signature = "";
            tempLivPic = "";
            authOrderNo = "";
            activityTypeNo = "";
            actAmount = "";
            Bundle tempbundle = (Bundle) bundle.clone();
            fillCommonBundle(tempbundle);
            tempbundle.putString("goEntityType", "shoukuan_fuwu");
            tempbundle.putString("add_base_type", "2");

            // Voice auth opens the web face page with the order, activity and amount from the
            // reply; its result comes back through the receiver.
            if (authType.equals("0000")) {
                //1.声音认证
                showError(dataBean.getHeader().getErrMsg());
                tempbundle.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                tempbundle.putString("voice_order_no", dataBean.getBody().getVoiceAuth().getOrderNo());
                tempbundle.putString("voice_activity_type_no", dataBean.getBody().getVoiceAuth().getActivityTypeNo());
                tempbundle.putString("act_amount", dataBean.getBody().getVoiceAuth().getActAmount());
                tempbundle.putBoolean("ISAddMerchantInfoAgain", false);
                goActivity("/config/path/WebViewH5faceverifyAct", tempbundle);
            } else if (authType.equals("0001")) {//手写承诺书
                //2.手写承诺书
                if (dataBean.getBody().getCommitment() != null) {//已有协议
                    GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                    if (commitment != null) {
                        // requireSignature is stored so the receiver knows whether to read a
                        // signature picture; "1" opens the signing page, any other value goes
                        // straight to liveness.
                        requireSignature = commitment.getRequireSignature();
                        tempbundle.putString("voice_order_no", "");
                        tempbundle.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                        tempbundle.putString("act_amount", commitment.getActAmount());
                        tempbundle.putSerializable("commitment", commitment);
                        if (TextUtils.equals("1", requireSignature)) {
                            showError(dataBean.getHeader().getErrMsg());
                            goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", tempbundle);
                        } else {
                            //无需签字，直接进行活体认证.
                            goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", tempbundle);
                        }
                    } else {
                        showError(dataBean.getHeader().getError());
                        requestMerStatus();
                    }
                } else {
                    showError(dataBean.getHeader().getError());
                    requestMerStatus();
                }
            } else {//3.其他类型.
                // Any other auth type ends the attempt: the error is shown and the status refresh
                // returns the user to main.
                showError(dataBean.getHeader().getError());
                requestMerStatus();
            }
        }
    }

    @Override
    public void showMerStatus(MerchantGetMerStatusInfo response) {
        // On success the new status is stored in user data, the main page is brought to front and
        // this activity finishes; on failure the user stays here.
        if (response.getHeader().getSucceed()) {
            YsbUserData.getUserDataInSP().setStatus(response.getBody().getStatus());
            goTopActivity("/config/path/main");
            finish();
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    // Handles auth results broadcast under serve_detail_receiver. Both types store live picture,
    // order number, activity type and amount, then resubmit; submitMerchantUpdate then sees a
    // non-empty tempLivPic and adds the auth fields.
    private class ServeDetailReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("serve_detail_receiver".equals(intent.getAction())) {
                String receiver_type = intent.getStringExtra("receiver_type");
                // Voice auth clears any signature so one left from an earlier commitment attempt
                // is not sent.
                if ("voiceauth".equals(receiver_type)) {//声音授权
                    signature = "";//重置签字图
                    tempLivPic = intent.getStringExtra("tempLivPic");
                    authOrderNo = intent.getStringExtra("voice_order_no");
                    activityTypeNo = intent.getStringExtra("voice_activity_type_no");
                    actAmount = intent.getStringExtra("act_amount");
                } else if ("commitment".equals(receiver_type)) {//手写承诺书
                    tempLivPic = intent.getStringExtra("tempLivPic");
                    authOrderNo = intent.getStringExtra("voice_order_no");
                    activityTypeNo = intent.getStringExtra("voice_activity_type_no");
                    actAmount = intent.getStringExtra("act_amount");
                    //是否需要签字.
                    if (requireSignature.equals("1")) {
                        signature = intent.getStringExtra("tempSignPic");//签字图
                    } else {
                        signature = "";
                    }
                }
                // Runs for any receiver_type, including unknown ones, for which the auth fields
                // keep their previous values.
                dispatchSubmit();
            }
        }
    }
}
