/*
 * Lets the user replace merchant document photos and returns the updated list to the caller. A
 * photo item list, commitment info and merchant info arrive in the bundle. The list is filtered
 * and reordered against a fixed id sequence, then split into an ID card grid, a bank card grid and
 * an "other" grid. Tapping an item with status "2" opens a camera, an album picker, a signature
 * screen or a liveness capture. The resulting file goes to the presenter for upload, and on
 * success the matching item stores its local path and server file name. currentMriId and
 * currentPhotoType carry the selected item from the click to the asynchronous upload callback.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.adapter2.UploadPhotoGridAdapter;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ysb.R;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {UploadImageOcrPresenter.class})
@Route(path = "/ysb/collectionServer/ServerPhotoActivity")
public class ServerPhotoActivity extends ABPhotoActivity implements CompoundButton.OnCheckedChangeListener, UploadImageOcrView, ActionPhotoDialog.OnSheetPhotoItemClickListener{

    @BindView(R.id.layout_scan_failed)
    LinearLayout layoutScanFailed;
    @BindView(R.id.cb_scan_failed)
    CheckBox cbScanFailed;
    @BindView(R.id.sgv_into_photos)
    ScrollGridView sgvIntoPhotos;
    @BindView(R.id.sgv_into_photos_bank)
    ScrollGridView sgvIntoPhotosBank;
    @BindView(R.id.sgv_into_photos_mer)
    ScrollGridView sgvIntoPhotosMer;
    @BindView(R.id.btn_into_next)
    CustomButton btnIntoNext;
    @BindView(R.id.tv_idcard_title)
    TextView tvIdcardTitle;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.tv_zzzp)
    TextView tvZzzp;

    private UploadPhotoGridAdapter idcardAdapter;

    private UploadPhotoGridAdapter bankAdapter;

    private UploadPhotoGridAdapter merInfoAdapter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    // Holds the bundle's list until filterAndOrderPhotos replaces it with the filtered, ordered
    // list. The three grid lists hold the same bean objects, so path updates made through them
    // also show here. This list is what submit returns.
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> itemPhotos;
    private FialMerComboInfo.BodyBean.ItemPhotoBean currentPhotoBean;
    // 身份证集合
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> idcardPhotos;
    // 银行卡集合
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> bankPhotos;
    // 其他集合
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> merInfoPhotos;

    // 承诺函信息
    private FialMerComboInfo.BodyBean.CommitmentBean commitment;

    // 商户信息
    private FialMerComboInfo.BodyBean.MerInfoBean merInfo;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private AlertDialog.Builder alertBuilder;
    private int currentItemId;

    private int currentMriId;//记录当前选择的图片编号
    // One-element list reused for every upload; uploadOcrImage clears it before adding the new
    // path.
    private List<String> tempPhotoPaths;
    // Built lazily on the first tap of an item that allows both album and camera, then reused for
    // later taps.
    private ActionPhotoDialog actionPhotoDialog;
    private String bankAccountNo;//从银行卡识别那里获取银行账号


    // Sets both which mri ids are kept and the order they appear in; any incoming item whose id is
    // not listed is dropped by filterAndOrderPhotos.
    private String[] photoMriIds = {//图片编号
            "9", "10", "8", "11", "12", "13", "30", "14", "23", "27", "16", "31"
    };
    private String photoMode = "";

    private boolean hasLivenessItem = false;
    private boolean isFailed = false;
    private String extraTag = "";
    private boolean tempFlag = false;
    private int requestPosition = -1;
    private String defaultChannel = "";
    private String autoChannel = "";
    private AlertDialog alertDialog;
    private String placeholderText = "";
    private String currentPhotoType = "idcard";// idcard(身份证)、bank(银行卡)、merinfo(其他)
    private String merchantType = "1";
    // Sent with the upload only for ids 9 and 11.
    private String ocrChannelCode = "";
    // Local path of the last file sent for upload; showUploadImageOcr stores it on the matching
    // item when the upload succeeds.
    private String currentImagePath;
    private String extraPhotoText = "";

    @InjectPresenter
    UploadImageOcrPresenter presenter;

    // Keyed by mri id and filled from the full incoming list before filtering, so it still holds
    // ids such as "210" that photoMriIds drops.
    Map<String, FialMerComboInfo.BodyBean.ItemPhotoBean> photoMap = new HashMap<>();

    // The button starts disabled. The scan hides it for each leading item whose status is not "2",
    // then shows and enables it at the first status "2" item and stops. With no status "2" item it
    // ends hidden. An empty list leaves its visibility unchanged.
    private void refreshSubmitButton() {
        btnIntoNext.setEnabled(false);
        if ("fail".equals(photoMode)) {
            btnIntoNext.setText("提交修改");
        } else {
            btnIntoNext.setText("提交修改");
        }
        if (itemPhotos != null) {
            for (FialMerComboInfo.BodyBean.ItemPhotoBean photoBean : itemPhotos) {
                if ("2".equals(photoBean.getStatus())) {
                    btnIntoNext.setEnabled(true);
                    btnIntoNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                    btnIntoNext.setVisibility(View.VISIBLE);
                    break;
                } else {
                    btnIntoNext.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void eventOnClick() {
        // Each grid sets currentPhotoType before dispatching, because showUploadImageOcr later
        // uses that field to decide which group list to search.
        sgvIntoPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPhotoType = "idcard";
                onPhotoGridItemClick(currentPhotoType, position);
            }
        });

        sgvIntoPhotosBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPhotoType = "bank";
                onPhotoGridItemClick(currentPhotoType, position);
            }
        });

        sgvIntoPhotosMer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPhotoType = "merinfo";
                onPhotoGridItemClick(currentPhotoType, position);
            }
        });

        for (FialMerComboInfo.BodyBean.ItemPhotoBean photoBean : itemPhotos) {
            if ("16".equals(photoBean.getMri_id())) {
                hasLivenessItem = true;
                break;
            }
        }

        cbScanFailed.setOnCheckedChangeListener(this);
    }

    // Returns false and names the first status "2" item that has no local path yet. A null list
    // returns false with no message. An empty list returns true.
    private boolean checkAllRevised() {
        if (itemPhotos != null) {
            for (FialMerComboInfo.BodyBean.ItemPhotoBean photoBean : itemPhotos) {
                if ("2".equals(photoBean.getStatus()) && TextUtils.isEmpty(photoBean.getFilaPath())) {
                    showError(photoBean.getItem_name() + "还未修改");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // The three group lists hold the same bean objects as itemPhotos, so edits made through either
    // side are visible in both.
    private void dispatchPhotosToGrids() {
        idcardPhotos = new ArrayList<>();
        bankPhotos = new ArrayList<>();
        merInfoPhotos = new ArrayList<>();
        // 组装数据
        int mriIdSize = photoMriIds.length;
        // filterAndOrderPhotos keeps at most one item per listed id, so the list never exceeds
        // photoMriIds.length; the cap is only a bound. Every remaining id comes from photoMriIds,
        // so parseInt always gets a number.
        int itemPhotoSize = itemPhotos.size();
        int size = itemPhotoSize > mriIdSize ? mriIdSize : itemPhotoSize;
        for (int i = 0; i < size; i++) {
            int mriId = Integer.parseInt(itemPhotos.get(i).getMri_id());

            // Each id matches at most one of the three switches. For ids 9, 11 and 16, the ID
            // card, bank and other grids get one item each.
            switch (mriId) {
                case 9:// 身份证正面
                case 10:// 身份证反面
                case 8:
                    idcardPhotos.add(itemPhotos.get(i));
                    break;
            }

            switch (mriId) {
                case 11:// 银行卡照片
                    bankPhotos.add(itemPhotos.get(i));
                    break;
            }

            switch (mriId) {
                case 12:
                case 13:
                case 30:
                case 14:
                case 23:
                case 27:
                case 16:
                case 31: {
                    // Item 16 takes its bitmap content from item "210", which is only reachable
                    // through photoMap because filtering removed it from itemPhotos.
                    if (mriId == 16 && photoMap.containsKey("210")) {
                        itemPhotos.get(i).setBase64Btmap(photoMap.get("210").getContent());
                    }
                    merInfoPhotos.add(itemPhotos.get(i));
                    break;
                }
            }
        }
        idcardAdapter.replaceItems(idcardPhotos);
        bankAdapter.replaceItems(bankPhotos);
        merInfoAdapter.replaceItems(merInfoPhotos);

        // 图片对应的分组判断
        if (idcardPhotos.size() == 0) {
            tvIdcardTitle.setVisibility(View.GONE);
            sgvIntoPhotos.setVisibility(View.GONE);
        }
        if (bankPhotos.size() == 0) {
            tvBankTitle.setVisibility(View.GONE);
            sgvIntoPhotosBank.setVisibility(View.GONE);
        }
        if (merInfoPhotos.size() == 0) {
            tvZzzp.setVisibility(View.GONE);
            sgvIntoPhotosMer.setVisibility(View.GONE);
        }

        // 动态设置，如果身份证组没有，则后续的某个组为第一个的时候，设置下 marginLeft
        if (idcardPhotos.size() == 0 && bankPhotos.size() > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dp2px(6.0F), 0, 0, 0);
            tvBankTitle.setLayoutParams(params);
        }

        // When both earlier groups are empty, the "other" title becomes the first title and gets
        // the same 6 dp left margin the bank title gets.
        if (idcardPhotos.size() == 0 && bankPhotos.size() == 0 && merInfoPhotos.size() > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dp2px(6.0F), 0, 0, 0);
            tvZzzp.setLayoutParams(params);
        }
    }

    // The outer loop runs over photoMriIds, so the output follows that order rather than the
    // incoming order. For incoming ids ["16","9","210","9"], photoMap ends with "16", the second
    // "9" and "210". The output is [first "9", "16"]: "210" is dropped, and for the duplicate only
    // the first match is kept.
    private void filterAndOrderPhotos() {
        for (FialMerComboInfo.BodyBean.ItemPhotoBean photoBean : itemPhotos) {
            photoMap.put(photoBean.getMri_id(), photoBean);
        }
        List<FialMerComboInfo.BodyBean.ItemPhotoBean> tempItemPhotos = new ArrayList<>();
        int mriIdSize = photoMriIds.length;
        int itemPhotoSize = itemPhotos.size();
        for (int i = 0; i < mriIdSize; i++) {
            for (int j = 0; j < itemPhotoSize; j++) {
                if (itemPhotos.get(j).getMri_id().equals(photoMriIds[i])) {
                    // Each kept item gets the loading image as its example photo.
                    itemPhotos.get(j).setExample_photo(R.mipmap.photo_loading);
                    tempItemPhotos.add(itemPhotos.get(j));
                    break;
                }
            }
        }
        // The list object that came from the bundle is emptied before the field moves to the new
        // list, so only the filtered list remains reachable through itemPhotos.
        itemPhotos.clear();
        itemPhotos = tempItemPhotos;
    }

    @Override
    protected void initView() {
        tempPhotoPaths = new ArrayList<>(1);
        // Must be non-null, because filterAndOrderPhotos iterates it without a check.
        itemPhotos = (ArrayList<FialMerComboInfo.BodyBean.ItemPhotoBean>) bundle.getSerializable("photo");
        commitment = (FialMerComboInfo.BodyBean.CommitmentBean) bundle.getSerializable("commitment");
        merInfo = (FialMerComboInfo.BodyBean.MerInfoBean) bundle.getSerializable("merinfo");
        autoChannel = bundle.getString("autoChannel", "");
        isFailed = bundle.getBoolean("isFailed", false);
        merchantType = bundle.getString("merchantType", "1");
        // getString without a default returns null when "TAG" is absent. refreshSubmitButton
        // compares with "fail".equals, which accepts null.
        photoMode = bundle.getString("TAG");
        ocrChannelCode = bundle.getString("ocr");

        // The adapters must exist before dispatchPhotosToGrids, which calls replaceItems on them.
        idcardAdapter = new UploadPhotoGridAdapter(mContext, photoMode);
        bankAdapter = new UploadPhotoGridAdapter(mContext, photoMode);
        merInfoAdapter = new UploadPhotoGridAdapter(mContext, photoMode);

        sgvIntoPhotos.setAdapter(idcardAdapter);
        sgvIntoPhotosBank.setAdapter(bankAdapter);
        sgvIntoPhotosMer.setAdapter(merInfoAdapter);

        // Filtering must run before dispatch, which relies on photoMap and on numeric ids. The
        // button refresh runs last so it scans the filtered list.
        filterAndOrderPhotos();

        // 将图片分别处理
        dispatchPhotosToGrids();

        refreshSubmitButton();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_server_photo;
    }

    @Override
    protected String setTitle() {
        return "证件资料";
    }

    @Override
    protected String getDirectoryName() {
        return "ysb";
    }

    // Only items with status "2" respond. currentMriId is recorded first, so the later compress,
    // sheet and activity-result callbacks know which item they serve. Id "31" opens the signature
    // screen with request code 100. Items whose photo flag is "1" go straight to a capture path.
    // All other items open the album/camera sheet.
    private void handleItemPhotoClick(int position, List<FialMerComboInfo.BodyBean.ItemPhotoBean> photoList) {
        if ("2".equals(photoList.get(position).getStatus())) {
            currentMriId = Integer.parseInt(photoList.get(position).getMri_id());
            if (TextUtils.equals("31", photoList.get(position).getMri_id())) {
                // 签名
                Bundle b = new Bundle();
                b.putString("goEntitySignType", "1");
                goActivityForResult("/ysb/addMerchantInfo/AddEntitySignActivity", b, 100);
            } else {
                if (TextUtils.equals(photoList.get(position).getPhoto(), "1")) {
                    String whichPhoto = photoList.get(position).getMri_id();
                    setFileName(photoList.get(position).getMri_id());

                    // Ids 9, 10 and 11 open the camera with an ID front, ID back or bank card
                    // overlay. Any other camera-only id except 16 takes a plain photo.
                    if (TextUtils.equals("9", whichPhoto)) {
                        // 身份证正面
                        checkCameraViewPermission(true, Integer.parseInt(whichPhoto), CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
                    } else if (TextUtils.equals("10", whichPhoto)) {
                        // 身份证反面
                        checkCameraViewPermission(true, Integer.parseInt(whichPhoto), CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);
                    } else if (TextUtils.equals("11", whichPhoto)) {
                        // 银行卡照片
                        checkCameraViewPermission(true, Integer.parseInt(whichPhoto), CameraActivity.MongolianLayerType.BANK_CARD);
                    } else if (TextUtils.equals("16", whichPhoto)) {
                        // 承诺函
                        if (commitment != null && !TextUtils.isEmpty(commitment.getContent()) && !TextUtils.isEmpty(commitment.getTitle()) && !TextUtils.isEmpty(commitment.getActAmount())) {
                            Bundle b = new Bundle();
                            b.putBoolean("showAgreement", true);
                            b.putString("title", commitment.getTitle());
                            b.putString("userName", merInfo.getLawyer());
                            b.putString("CommitmentLetterSignPicPath", commitment.getSignature());
                            setFileName(String.valueOf(whichPhoto));
                            startCameraWithExtras(true, Integer.parseInt(whichPhoto), CameraActivity.MongolianLayerType.SMALLIVENESS, 1, b, StringUtils.buildAgreementText(this, commitment.getContent(), commitment.getActAmount(), merInfo.getLawyer()));
                        } else {
                            checkCameraViewWithFlag(true, Integer.parseInt(whichPhoto), CameraActivity.MongolianLayerType.LIVENESS, ABPhotoActivity.defaultType);
                        }
                    } else {
                        takePhotoForItem(true, Integer.parseInt(whichPhoto));
                    }
                } else {
                    // Cancelable is false, but touching outside still closes the sheet. The
                    // listener is this activity, which reacts in onSheetPhotoItemClick.
                    if (actionPhotoDialog == null) {
                        actionPhotoDialog = new ActionPhotoDialog(this)
                                .builder()
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(true);
                        actionPhotoDialog.setOnSheetPhotoItemClickListener(this);
                    }
                    actionPhotoDialog.show();
                }
            }
        }
    }

    // Position indexes the group list directly; this is valid because each adapter was filled with
    // that same list. An unknown type does nothing.
    public void onPhotoGridItemClick(String photoType, int position) {
        switch (photoType) {
            case "idcard":
                handleItemPhotoClick(position, idcardPhotos);
                break;

            case "bank":
                handleItemPhotoClick(position, bankPhotos);
                break;

            case "merinfo":
                handleItemPhotoClick(position, merInfoPhotos);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_into_next})
    public void onClick(View v) {
        // Only the submit button has a case here; other view ids fall through with no action.
        switch (v.getId()) {
            case R.id.btn_into_next:
                // The result carries the filtered list with any new paths and server names. bankNo
                // is null unless a bank card upload succeeded in this session.
                if (checkAllRevised()) {
                    Intent intent = new Intent();
                    intent.putExtra("photo", (Serializable) itemPhotos);
                    intent.putExtra("bankNo", bankAccountNo);
                    intent.putExtra("isFailed", isFailed);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

        }
    }


    // Called after a captured or picked image is compressed. whichPhoto is the id passed when
    // capture started, and it replaces currentMriId before the upload.
    @Override
    protected void onImageCompressed(File compressedFile, Bitmap bitmap, int whichPhoto) {
        currentMriId = whichPhoto;
        currentImagePath = compressedFile.getAbsolutePath();
        uploadOcrImage(compressedFile.getAbsolutePath(), whichPhoto);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * 图片 OCR 识别
     *
     * @param path
     * @param whichPhoto
     */
    private void uploadOcrImage(final String path, final int whichPhoto) {
        tempPhotoPaths.clear();
        tempPhotoPaths.add(path);
        Map<String, String> paramsMap = new HashMap<>();
        if (whichPhoto == Integer.parseInt("9") ||
                whichPhoto == Integer.parseInt("11")) {
            paramsMap.put("ocrChannelCode", ocrChannelCode);
        }

        paramsMap.put("filePath", path);
        paramsMap.put("brId", whichPhoto + "");
        presenter.reqUploadImageOcr(tempPhotoPaths, paramsMap);
    }

    // The target item comes from currentPhotoType and currentMriId as they stand when the response
    // arrives. If another item was selected in the meantime, the result goes to that item.
    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // 记录识别到的信息
            if (currentMriId == 11) {
                bankAccountNo = dataBean.getBody().getAccountNo();
            }
            if (TextUtils.equals(currentPhotoType, "idcard")) {
                // Only the first item in the group with a matching id is updated. If nothing
                // matches, the response is dropped silently.
                for (int i = 0, size = idcardPhotos.size(); i < size; i++) {
                    if (TextUtils.equals(String.valueOf(currentMriId), idcardPhotos.get(i).getMri_id())) {
                        idcardPhotos.get(i).setFilaPath(currentImagePath);
                        idcardPhotos.get(i).setService_picName(dataBean.getBody().getFileName());
                        idcardAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (TextUtils.equals(currentPhotoType, "bank")) {
                for (int i = 0, size = bankPhotos.size(); i < size; i++) {
                    if (TextUtils.equals(String.valueOf(currentMriId), bankPhotos.get(i).getMri_id())) {
                        bankPhotos.get(i).setFilaPath(currentImagePath);
                        bankPhotos.get(i).setService_picName(dataBean.getBody().getFileName());
                        bankAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (TextUtils.equals(currentPhotoType, "merinfo")) {
                for (int i = 0, size = merInfoPhotos.size(); i < size; i++) {
                    if (TextUtils.equals(String.valueOf(currentMriId), merInfoPhotos.get(i).getMri_id())) {
                        merInfoPhotos.get(i).setFilaPath(currentImagePath);
                        merInfoPhotos.get(i).setService_picName(dataBean.getBody().getFileName());
                        merInfoAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {// 识别失败
            // A failed upload leaves the item unchanged, so checkAllRevised still blocks submit
            // for it.
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    // Position 0 picks from the album and 1 opens the camera; other positions are ignored.
    // currentMriId was set by handleItemPhotoClick before the sheet was shown.
    @Override
    public void onSheetPhotoItemClick(int position) {
        switch (position) {
            case 0://相册选取
                setFileName(String.valueOf(currentMriId));
                pickImageForItem(true, currentMriId);
                break;
            case 1://拍照
                setFileName(String.valueOf(currentMriId));
                // Same overlay and agreement choices as handleItemPhotoClick's camera-only path,
                // with the id taken from currentMriId.
                if (TextUtils.equals("9", String.valueOf(currentMriId))) {
                    // 身份证正面
                    checkCameraViewPermission(true, currentMriId, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
                } else if (TextUtils.equals("10", String.valueOf(currentMriId))) {
                    // 身份证反面
                    checkCameraViewPermission(true, currentMriId, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);
                } else if (TextUtils.equals("11", String.valueOf(currentMriId))) {
                    // 银行卡照片
                    checkCameraViewPermission(true, currentMriId, CameraActivity.MongolianLayerType.BANK_CARD);
                } else if (TextUtils.equals("16", String.valueOf(currentMriId))) {
                    // 承诺函
                    if (commitment != null && !TextUtils.isEmpty(commitment.getContent()) && !TextUtils.isEmpty(commitment.getTitle()) && !TextUtils.isEmpty(commitment.getActAmount())) {
                        Bundle b = new Bundle();
                        b.putBoolean("showAgreement", true);
                        b.putString("title", commitment.getTitle());
                        b.putString("userName", merInfo.getLawyer());
                        b.putString("CommitmentLetterSignPicPath", commitment.getSignature());
                        setFileName(String.valueOf(currentMriId));
                        startCameraWithExtras(true, currentMriId, CameraActivity.MongolianLayerType.SMALLIVENESS, ABPhotoActivity.defaultType, b, StringUtils.buildAgreementText(this, commitment.getContent(), commitment.getActAmount(), merInfo.getLawyer()));
                    } else {
                        checkCameraViewWithFlag(true, currentMriId, CameraActivity.MongolianLayerType.LIVENESS, ABPhotoActivity.defaultType);
                    }
                } else {
                    takePhotoForItem(true, currentMriId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes only from the signature screen opened for id 31. The returned
        // sign picture path is uploaded like a photo under currentMriId. currentPhotoType is still
        // "merinfo" from the tap, so the result lands in the "other" grid.
        if (100 == requestCode && RESULT_OK == resultCode) {
            currentImagePath = data.getStringExtra("signPicPath");
            uploadOcrImage(currentImagePath, currentMriId);
        }
    }
}
