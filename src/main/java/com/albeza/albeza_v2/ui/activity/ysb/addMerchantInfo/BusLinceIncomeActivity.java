/*
 * Shows the business-license onboarding screen and swaps between three layouts according to the
 * merchant's report status. initData requests merchant info, showMerInfo passes the response body
 * to showByReportStatus, and that method picks the pending, review or open/closed layout. In the
 * pending layout with itemFlag "true", a single handheld-ID photo item with id 8 is built. Tapping
 * a photo view opens ShowCardImgActivity for result 600, the returned file is uploaded through the
 * OCR presenter, and a successful upload for item 8 stores the server file name and shows a
 * preview. Confirm submits the merchant number with that file name, and on success the page
 * re-requests merchant info so it redraws for the new status.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter2.IncomePhotoEntityAdapter;
import com.albeza.albeza_v2.address.BusLicenAddPresenter;
import com.albeza.albeza_v2.address.BusLicenAddView;
import com.albeza.albeza_v2.address.MerInfoPresenter;
import com.albeza.albeza_v2.address.MerInfoView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.BusLicenAddMerInfoRsBean;
import com.albeza.albeza_v2.bean.GetMerInfoRsBean;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.util.MerchantIcons;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/ysb/addMerchantInfo/BusLinceIncomeActivity")
@PresenterBinding(presenter = {BusLicenAddPresenter.class, MerInfoPresenter.class, UploadImageOcrPresenter.class})
public class BusLinceIncomeActivity extends BaseMvpActivity implements BusLicenAddView, UploadImageOcrView, MerInfoView {

    private List<PhotoInfo.Body> photoList = new ArrayList<>();

    private IncomePhotoEntityAdapter formHelper;

    // Stays "0" until the first successful merchant-info response overwrites it in
    // showByReportStatus.
    private String reportStatus = "0";  //报备状态 0:待提交、1:审核中、2:审核不通过、3:正常、4:关闭
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_income_photo_quest)
    ImageView ivIncomePhotoQuest;
    @BindView(R.id.ctv_report_status)
    ColorTextView ctvReportStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    // A one-element list reused for every upload; uploadChooseImage clears and refills it, so only
    // the latest file is sent.
    private List<String> filePaths = new ArrayList<>(1);
    // Assigned only in showByReportStatus, so it is null until a successful response with a body
    // arrives; the click handlers check it for that reason.
    private GetMerInfoRsBean.BodyBean merchantInfo;

    // Assigned only by showPendingInfo when itemFlag is "true"; the photo click cases read its
    // item id and pass it to the picker.
    private PhotoInfo.Body itemPhotoInfo = null;
    // Path of the file most recently sent for upload; showUploadImageOcr loads the preview from
    // this local path, not from the server response.
    private String currentFilePath = "";

    // 上传手持身份证对应的FileName值
    private String uploadedFileName = "";

    @InjectPresenter
    UploadImageOcrPresenter uploadPresenter;
    @InjectPresenter
    MerInfoPresenter merInfoPresenter;
    @InjectPresenter
    BusLicenAddPresenter licenseAddPresenter;

    // 最近一次上传的文件图片路径
    private String lastFilePath;
    // 选择上传照片的ItemId
    private int chooseItemId;

    @Override
    protected int getContentView() {
        return R.layout.activity_businesslicense_income;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The only request made at start; every view's visibility is decided later, when the
        // response reaches showMerInfo.
        requestMerInfo();
    }

    /**
     * 获取商户状态
     */
    private void requestMerInfo() {
        Map<String, Object> map = new HashMap<>();
        // The merchant number is the entity id of the user data stored in preferences;
        // submitLicenseInfo uses the same key.
        map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        merInfoPresenter.reqGetMerInfo(map);
    }


    @Override
    protected String setTitle() {
        return "营业执照进件";
    }

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_buslince_no)
    TextView tvBuslinceNo;

    @BindView(R.id.tv_merchant_no)
    TextView tvMerchantNo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status_title)
    TextView tvStatusTitle;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.tv_close_reason)
    TextView tvCloseReason;
    @BindView(R.id.ll_close_reason)
    LinearLayout llCloseReason;


    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_buslince_no)
    LinearLayout llBuslinceNo;
    @BindView(R.id.ll_merchant_no)
    LinearLayout llMerchantNo;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_buslince_status_container)
    LinearLayout llBuslinceStatusContainer;

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status_msg)
    TextView tvStatusMsg;

    @BindView(R.id.tv_netip_data)
    TextView tvNetipData;
    @BindView(R.id.tv_to_copy)
    ImageView tvToCopy;
    @BindView(R.id.iv_demand)
    CustomRoundAngleImageView ivDemand;
    @BindView(R.id.iv_income_add)
    ImageView ivIncomeAdd;
    @BindView(R.id.ll_loginurl_content)
    LinearLayout llLoginurlContent;


    @BindView(R.id.ll_buslince_intrduce_container)
    LinearLayout llBuslinceIntrduceContainer;
    @BindView(R.id.ll_to_income_container)
    LinearLayout llToIncomeContainer;
    @BindView(R.id.sgv_into_photos)
    ScrollGridView sgvIntoPhotos;

    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;


    /**
     * 显示报备状态基础方法
     */
    private void showByReportStatus(GetMerInfoRsBean.BodyBean mBodyBean) {
        // Both fields are kept so later clicks and submission can read them. A status other than
        // "0" to "4", including null, matches no branch and leaves the views as the layout file
        // defines them.
        this.merchantInfo = mBodyBean;
        reportStatus = merchantInfo.getReportStatus();
        if ("0".equals(reportStatus)) { //待提交
            showPendingInfo();
        } else if ("1".equals(reportStatus) || "2".equals(reportStatus)) {
            showReviewResult();
        } else if ("3".equals(reportStatus) || "4".equals(reportStatus)) {   //正常或关闭
            showClosedStatus();
        }
    }

    // Reads a boolean stored under the user's mobile number. promptIfUnverified writes true there
    // after showing the closed-merchant dialog, so true means that dialog was already shown for
    // this number. Any exception while reading yields false.
    private boolean isMobileVerified() {
        boolean result = false;
        try {
            String mobilePhone = YsbUserData.getUserDataInSP().getMobilephone();
            result = SpUtils.getBoolean(mobilePhone, false);
        } catch (Exception e) {
        }
        return result;
    }

    @OnClick({R.id.tv_to_copy, R.id.iv_demand, R.id.iv_income_add, R.id.btn_confirm, R.id.iv_income_photo_quest, R.id.rl_photo})
    public void onViewClicked(View view) {
        // All four photo views open the same picker for the single handheld-ID item; request code
        // 600 is what onActivityResult matches on.
        Bundle bundle;
        int itemid;
        switch (view.getId()) {
            case R.id.iv_demand:
            case R.id.iv_income_add:
            case R.id.rl_photo:
            case R.id.iv_income_photo_quest:
                bundle = new Bundle();
                bundle.putSerializable("income_choose_photoinfo", itemPhotoInfo);
                // Reads the item id 8 that showPendingInfo set and saves it in chooseItemId.
                // onActivityResult passes that saved value, not one from the result, to the
                // upload.
                itemid = itemPhotoInfo.getItem_id();
                chooseItemId = itemid;
                // Position is fixed at 0 because this screen offers only one photo item.
                bundle.putInt("key_choose_position", 0);
                goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);

                break;
            case R.id.btn_confirm:
                // 当存在进件手持证件 且手持证件未上传  则提示上传手持证件
                if (merchantInfo != null && "true".equals(merchantInfo.getItemFlag())
                        && StringUtils.isEmpty(uploadedFileName)) {
                    showError("上传手持身份证人像面");
                    return;
                }
                //提交营业执照进件信息
                submitLicenseInfo();
                break;
            case R.id.tv_to_copy:
                // The text copied is what tvNetipData shows, which showClosedStatus filled with
                // the login URL; nothing is copied when that URL is empty.
                if (merchantInfo != null) { //当前接口域名非空 复制到剪贴板
                    if (StringUtils.isNotEmpty(merchantInfo.getLoginUrl())) { //有登录url
                        ClipboardUtils.copyText(mContext, tvNetipData.getText().toString());
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 商户状态为正常或关闭时进件页面
     */
    private void showClosedStatus() {
        // Used for statuses "3" and "4": hides the confirm bar, the close reason and the top
        // banner, and shows the company, merchant number, phone and status rows.
        rlBottomConfim.setVisibility(View.GONE);
        llCloseReason.setVisibility(View.GONE);
        viewLine.setVisibility(View.VISIBLE);

        llTopContent.setVisibility(View.GONE);
        llCompany.setVisibility(View.VISIBLE);
        llBuslinceNo.setVisibility(View.GONE);
        llMerchantNo.setVisibility(View.VISIBLE);
        llPhone.setVisibility(View.VISIBLE);
        llStatus.setVisibility(View.VISIBLE);

        llBuslinceIntrduceContainer.setVisibility(View.VISIBLE);
        llBuslinceStatusContainer.setVisibility(View.GONE);
        llToIncomeContainer.setVisibility(View.GONE);


        // The login URL row appears only when the URL is non-empty, which is the same test the
        // copy button applies.
        if (StringUtils.isNotEmpty(merchantInfo.getLoginUrl())) {
            llLoginurlContent.setVisibility(View.VISIBLE);
        } else {
            llLoginurlContent.setVisibility(View.GONE);
        }

        tvCompanyName.setText(merchantInfo.getMerchantName());
        tvMerchantNo.setText(merchantInfo.getMerchantNo());
        tvPhone.setText(merchantInfo.getMobilePhone());
        tvNetipData.setText(merchantInfo.getLoginUrl());

        tvStatusTitle.setText("商户状态    ");
        // Only "4" shows the close reason, taken from the remark field, and may prompt the user.
        // For "3" the close reason stays hidden as set above.
        if ("3".equals(reportStatus)) {
            tvStatus.setText("正常");
        } else {
            if ("4".equals(reportStatus)) {
                tvStatus.setText("关闭");
                llCloseReason.setVisibility(View.VISIBLE);
                tvCloseReason.setText(merchantInfo.getRemark());
                promptIfUnverified();
            }
        }

    }

    /**
     * 未填写进件信息时进件页面
     */
    private void showPendingInfo() {

        // Used for status "0": the confirm bar is visible and the license number row takes the
        // place of the merchant number row, with no status badge.
        rlBottomConfim.setVisibility(View.VISIBLE);
        llCloseReason.setVisibility(View.GONE);
        viewLine.setVisibility(View.VISIBLE);

        llTopContent.setVisibility(View.VISIBLE);
        tvTopTitle.setVisibility(View.VISIBLE);
        ctvReportStatus.setVisibility(View.GONE);
        llBuslinceNo.setVisibility(View.VISIBLE);
        llMerchantNo.setVisibility(View.GONE);

        llPhone.setVisibility(View.VISIBLE);
        llStatus.setVisibility(View.GONE);

        // Set visible here, then settled by the itemFlag check below, which hides it again when
        // the flag is not "true".
        llToIncomeContainer.setVisibility(View.VISIBLE);
        llBuslinceStatusContainer.setVisibility(View.GONE);

        llBuslinceIntrduceContainer.setVisibility(View.GONE);

        String appName = getString(R.string.app_name);
        tvTopTitle.setText("欢迎您申请" + appName + "营业执照进件");

        tvCompanyName.setText(merchantInfo.getMerchantName());   //商户名称
        tvBuslinceNo.setText(merchantInfo.getBusinessLicenseNo()); //营业执照
        tvPhone.setText(merchantInfo.getMobilePhone());

        if ("true".equals(merchantInfo.getItemFlag())) { //手持身份证进件页显示
            llToIncomeContainer.setVisibility(View.VISIBLE);
            // Builds the single photo item the picker receives. Its id 8 is the value
            // showUploadImageOcr checks before updating the preview, and the small example icon is
            // looked up by that same id.
            itemPhotoInfo = new PhotoInfo.Body();
            itemPhotoInfo.setPhoto_address("");
            itemPhotoInfo.setItem_id(8);
            itemPhotoInfo.setItem_name("手持身份证");
            itemPhotoInfo.setRemark("1.必须本人手持身份证拍照   \n 2.照片清晰,五官无遮挡    \n 3.身份证信息清晰可识别");
            itemPhotoInfo.setPhoto("");
            itemPhotoInfo.setExampleGridImg_id(R.mipmap.icon_buslince_income_idcard_front);
            itemPhotoInfo.setExampleBigImg_id(R.mipmap.icon_buslince_income_idcard_front);
            itemPhotoInfo.setExampleSmallImg_id(MerchantIcons.getSmallImgId(8));

        } else {
            llToIncomeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 审核中或审核不通过时进件页面
     */
    private void showReviewResult() {
        // Used for statuses "1" and "2": no confirm bar or divider, the time and status rows are
        // shown, and the status text comes from the remark field.
        rlBottomConfim.setVisibility(View.GONE);
        llCloseReason.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);

        llTopContent.setVisibility(View.VISIBLE);
        tvTopTitle.setVisibility(View.VISIBLE);
        ctvReportStatus.setVisibility(View.VISIBLE);

        llCompany.setVisibility(View.VISIBLE);
        llBuslinceNo.setVisibility(View.GONE);
        llMerchantNo.setVisibility(View.GONE);
        llPhone.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.VISIBLE);
        llStatus.setVisibility(View.VISIBLE);

        llBuslinceStatusContainer.setVisibility(View.GONE);
        llBuslinceIntrduceContainer.setVisibility(View.GONE);
        llToIncomeContainer.setVisibility(View.GONE);

        tvTopTitle.setText("您的营业执照进件");

        tvCompanyName.setText(merchantInfo.getMerchantName());
        tvPhone.setText(merchantInfo.getMobilePhone());
        tvTime.setText(merchantInfo.getTime());
        tvStatusTitle.setText("审核状态");
        tvStatus.setText(merchantInfo.getRemark());

        // The status decides the time label, the badge text and the badge colours: blue for under
        // review, red for rejected.
        if ("1".equals(merchantInfo.getReportStatus())) {
            tvTimeTitle.setText("申请时间");
            ctvReportStatus.setCtvTitleText("审核中");
            ctvReportStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_137EFF));
            ctvReportStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.color_0D137EFF));

        } else if ("2".equals(merchantInfo.getReportStatus())) {
            tvTimeTitle.setText("审核时间");
            ctvReportStatus.setCtvTitleText("审核不通过");
            ctvReportStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_E30920));
            ctvReportStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.color_0DE30920));

        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void showBusLicenAdd(BusLicenAddMerInfoRsBean mBusLicenAddMerInfoRsBean) {
        // A null response is ignored. On success the page re-requests merchant info so it redraws
        // for the updated status; on failure the header's error message is shown.
        if (mBusLicenAddMerInfoRsBean == null) {

        } else {
            if (mBusLicenAddMerInfoRsBean.getHeader().isSucceed()) {
                mBusLicenAddMerInfoRsBean.getHeader().getErrMsg();

                requestMerInfo();

            } else {
                showError(mBusLicenAddMerInfoRsBean.getHeader().getErrMsg());

            }

        }
    }

    @Override
    public void showMerInfo(GetMerInfoRsBean mGetMerInfoRsBean) {
        // A null response, an unsuccessful header or a missing body each leave the screen
        // unchanged without any message.
        if (mGetMerInfoRsBean == null) {
        } else {
            Logger.d("========showGetMerInfData:" + new Gson().toJson(mGetMerInfoRsBean));
            if (mGetMerInfoRsBean.getHeader().isSucceed()) {
                GetMerInfoRsBean.BodyBean body = mGetMerInfoRsBean.getBody();
                if (body == null) {
                    return;
                }

                showByReportStatus(body);
            }
        }
    }


    /**
     * 提交营业执照进件
     */
    private void submitLicenseInfo() {
        // Sends the merchant number with uploadedFileName, which is empty unless an item-8 upload
        // succeeded.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        map.put("fileName", uploadedFileName);
        licenseAddPresenter.reqBusLicenAddMerInfo(map);
    }

    private void promptIfUnverified() {
        // Shows the dialog at most once per mobile number, because the flag is written right after
        // showing it. A failed read counts as not yet shown.
        if (!isMobileVerified()) {
            showClosedDialog();
            SpUtils.putBoolean(YsbUserData.getUserDataInSP().getMobilephone(), true);
        }
    }

    CommonCustomDialog closedDialog;

    private void showClosedDialog() {
        // A new dialog is built unless the existing one is currently showing, so a dismissed
        // dialog is replaced instead of reused.
        if (closedDialog == null || !closedDialog.isShowing()) {
            closedDialog = new CommonCustomDialog(mContext);
            closedDialog.setCancelable(false);
            closedDialog.setCanceledOnTouchOutside(false);
            closedDialog.setMessage("您的商户状态已关闭");
            closedDialog.setTitles("温馨提示");
            closedDialog.setOneButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        if (!closedDialog.isShowing()) {
            closedDialog.show();
        }
    }

    // The file goes in the list and the parameters carry its path and the item id as the string
    // brId. The path is recorded before the response arrives so the preview can load it.
    private void uploadChooseImage(final String filepath, final int itemid) {
        currentFilePath = filepath;
        filePaths.clear();
        filePaths.add(filepath);
        Map map = new HashMap<>();
        map.put("filePath", filepath);
        map.put("brId", itemid + "");
        uploadPresenter.reqUploadImageOcr(filePaths, map);

        lastFilePath = filepath;
        chooseItemId = itemid;
    }

    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        // 成功返回时 更新替换view对应的显示内容
        if (dataBean.getHeader().getSucceed()) {
            if (dataBean.getBody() == null) {
                return;
            }
            if (chooseItemId == 8) {
                // 更新人像面照片
                uploadedFileName = dataBean.getBody().getFileName();
                // The preview comes from the local file with Glide's memory and disk caches
                // skipped, so each upload reloads the file rather than a cached copy.
                Glide.with(mContext)
                        .load(Uri.fromFile(new File(currentFilePath)))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivDemand);
                // The add and hint icons are hidden once a photo is shown; no path in the shown
                // code makes them visible again.
                ivIncomeAdd.setVisibility(View.GONE);
                ivIncomePhotoQuest.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle;
        // On RESULT_OK the extras are read without a null check, and the file path stored under
        // the picker's key is what gets uploaded.
        if (requestCode == 600 && resultCode == RESULT_OK) {// 上传图片
            bundle = data.getExtras();
            int itemid = bundle.getInt("income_choose_photo_itemid");
            String filepath = bundle.getString("income_chooseimage_filepath_key");

            uploadChooseImage(filepath, chooseItemId);
        }
    }
}
