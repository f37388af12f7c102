/*
 * Tests each step screen that the service detail opens, against an application that setUp submits
 * with an address, a settlement card, an ID number and one uploaded ID photo. A test first sets
 * the review verdict (refused status plus the item code and cause), opens the detail from the
 * list, opens one step for a result, edits it, hands the step's parcelled result back, and
 * resubmits. The helpers keep that order: openDetail decides which row entry to click from the
 * current status, openStep checks which screen started, handBack needs the step already finishing
 * with RESULT_OK, and resubmit expects the success toast and status "1" afterwards.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import static com.albeza.albeza_v2.ui.Screens.parceled;
import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.view.KeyValueView;
import com.albeza.albeza_v2_ysb.R;
import com.rmondjone.camera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The step screens of a service application: the limits of the service, and the repair of a
 * refused business address, settlement card and ID photo, each from the service detail, against
 * the application onboarding submitted (its fields and uploaded photos, as the stand-in keeps them).
 */
@RunWith(RobolectricTestRunner.class)
public class ServeDetailStepsTest {

    /**
     * Shared with the screens' API calls; its account record is checked after each resubmit.
     */
    private MineBackend backend;
    /**
     * The server's file name for the ID photo attached at setUp; the retake test checks that it is
     * gone from the attachment list.
     */
    private String idPhoto;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The photo is uploaded before the application so that its server name can be put in the
        // attachments.
        idPhoto = upload("9", "9.jpg");
        Map<String, Object> params = ApiUtils.getPubParams();
        params.put("bpId", "101");
        params.put("sn", "SN20260401");
        params.put("merchantType", "1");
        params.put("merchantName", "测试小店");
        // The address joins province, city, district and street with hyphens; the business step
        // splits it into region and detail.
        params.put("address", "广东省-深圳市-南山区-科技园1号");
        params.put("account_name", "张三");
        params.put("id_card_no", "110105198505123452");
        params.put("account_no", "6222020000000007");
        params.put("bank_name", "中国工商银行");
        params.put("zh_address", "广东省-深圳市-南山区");
        params.put("account_type", "对私");
        // Attachments are sent as a comma-separated list, so a single photo still ends with a
        // comma.
        params.put("picAttachment", idPhoto + ",");
        MerchantMerInfoAddInfo info = RetrofitManager.getInstance().getApi().reqMerchantMerInfoAdd(params).blockingFirst();
        // The server's error message is the assertion message, so a rejected application shows
        // why.
        assertTrue(info.getHeader().getErrMsg(), info.getHeader().getSucceed());
        YsbUserData.getUserDataInSP().setMerchantNo(info.getBody().getMerchantNo());
        YsbUserData.getUserDataInSP().setEntity_id(info.getBody().getMerchantNo());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A picture uploaded the way the onboarding photo screens upload it; the server's file name. */
    private String upload(String item, String name) throws Exception {
        File picture = picture(name);
        Map<String, Object> params = ApiUtils.getPubParams();
        params.put("brId", item);
        Map<String, RequestBody> text = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            text.put(e.getKey(), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(e.getValue())));
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", picture.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), picture));
        UploadImgInfo uploaded = RetrofitManager.getInstance().getApi()
                .reqUploadImageOcr(Collections.singletonList(part), text).blockingFirst();
        return uploaded.getBody().getFileName();
    }

    /**
     * Writes an 8x8 JPEG of that name into the cache directory; the file is overwritten if it
     * exists.
     */
    private static File picture(String name) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Android's Bitmap encoder is used here, which Robolectric provides on the JVM.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    /** The review's verdict: refused with these items to correct. */
    private void refuse(String items, String cause) {
        // The record is changed under its lock, as the backend reads it while serving requests.
        synchronized (backend.account) {
            // "3" is the refused status; openDetail checks the same value to choose the row entry.
            backend.account.merchant.addProperty("status", "3");
        }
        // The item code names the step to correct: "7" address, "3" settlement card, "9" ID photo,
        // "6" ID number, as the tests below use them.
        backend.put("failItems", items);
        backend.put("failCause", cause);
    }

    /** The service detail as the service list opens it: a refused one from its row's detail entry. */
    private ServeDetailActivity openDetail() {
        // Returns the detail after its loading has run, ready for clicking steps.
        CollectionServeActivity list = Robolectric.buildActivity(CollectionServeActivity.class).setup().get();
        idle();
        ListView rows = list.findViewById(R.id.listView);
        View row = rows.getAdapter().getView(0, null, rows);
        // A refused row is opened through its detail entry; any other status uses the plain item
        // click, which opens the same detail read-only.
        if ("3".equals(backend.account.merchantValue("status"))) {
            row.findViewById(R.id.collect_serve_item_detail).performClick();
        } else {
            rows.performItemClick(row, 0, 0);
        }
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        ServeDetailActivity detail = Robolectric.buildActivity(ServeDetailActivity.class, detailIntent).setup().get();
        idle();
        return detail;
    }

    /** Opens a step of the detail; returns the request the step was started with. */
    private ShadowActivity.IntentForResult openStep(ServeDetailActivity detail, int item, Class<?> step) {
        detail.findViewById(item).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        // If nothing started, the latest toast becomes the failure message, since a refused click
        // usually shows one.
        assertNotNull(step.getSimpleName() + " not opened: " + ShadowToast.getTextOfLatestToast(), started);
        assertEquals(step.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** The step's answer handed back to the detail (marshalled, as between activities). */
    private void handBack(ServeDetailActivity detail, ShadowActivity.IntentForResult started, Activity step) {
        assertTrue("step not confirmed: " + ShadowToast.getTextOfLatestToast(), step.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, parceled(shadowOf(step).getResultIntent()));
        idle();
    }

    /**
     * Clicks submit on the detail and expects the success toast and the record's status back to
     * "1".
     */
    private void resubmit(ServeDetailActivity detail) {
        detail.findViewById(R.id.btn_step1_income_next_step).performClick();
        idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.account.merchantValue("status")); // back to review
    }

    @Test
    public void limitsOfTheServiceAreShown() {
        ServeDetailActivity detail = openDetail(); // under review: the detail only shows
        detail.findViewById(R.id.serve_detail_serve_limit).performClick();
        Intent limitIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ServerLimitActivity.class.getName(), limitIntent.getComponent().getClassName());

        // The limits screen gets a parcelled copy of the detail's intent, like the other steps.
        ServerLimitActivity limits = Robolectric.buildActivity(ServerLimitActivity.class, parceled(limitIntent)).setup().get();
        ListView rows = limits.findViewById(R.id.listView);
        // Three limit rows; row 1 is the credit card, with a single-transaction limit of 50000 and
        // a daily limit of 100000.
        assertEquals(3, rows.getAdapter().getCount());
        View credit = rows.getAdapter().getView(1, null, rows);
        assertEquals("贷记卡", ((KeyValueView) credit.findViewById(R.id.limit_cardtype)).getRightText());
        assertEquals("50000", ((KeyValueView) credit.findViewById(R.id.limit_server_onemaxamount)).getRightText());
        assertEquals("100000", ((KeyValueView) credit.findViewById(R.id.limit_server_daymaxamount)).getRightText());
    }

    @Test
    public void refusedBusinessAddressIsCorrected() {
        // Refuses the business address (item "7") with a cause.
        refuse("7", "经营地址不详");
        ServeDetailActivity detail = openDetail();
        ShadowActivity.IntentForResult started = openStep(detail, R.id.serve_detail_operate_info, ServerBusActivity.class);
        ServerBusActivity bus = Robolectric.buildActivity(ServerBusActivity.class, parceled(started.intent)).setup().get();
        // The stored address "广东省-深圳市-南山区-科技园1号" is split after the third hyphen: the region text
        // gets the first three parts, and the detail gets "科技园1号".
        assertEquals("广东省-深圳市-南山区", text(bus, R.id.tv_address));
        assertEquals("科技园1号", text(bus, R.id.tv_address_detail));

        // the refused address sent back unchanged is refused
        bus.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("请修改经营地区", ShadowToast.getTextOfLatestToast());
        assertFalse(bus.isFinishing());

        ((TextView) bus.findViewById(R.id.tv_address_detail)).setText("科技园2号");
        bus.findViewById(R.id.btn_next).performClick();
        idle();
        handBack(detail, started, bus);

        resubmit(detail);
        // After resubmission the region and the new detail are joined again with a hyphen.
        assertEquals("广东省-深圳市-南山区-科技园2号", backend.account.merchantValue("address"));
    }

    @Test
    public void refusedSettleCardIsReplaced() {
        // Refuses the settlement card (item "3").
        refuse("3", "结算卡已注销");
        ServeDetailActivity detail = openDetail();
        ShadowActivity.IntentForResult started = openStep(detail, R.id.serve_detail_account_info, ServerSettleActivity.class);
        ServerSettleActivity settle = Robolectric.buildActivity(ServerSettleActivity.class, parceled(started.intent)).setup().get();
        TextView cardNo = settle.findViewById(R.id.tv_accno);
        assertEquals("6222020000000007", cardNo.getText().toString());

        // Sending the unchanged card number is refused with the card-number prompt.
        settle.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("请修改结算卡号", ShadowToast.getTextOfLatestToast());

        // a card of no bank the server knows: its answer is shown and the step stays open
        cardNo.setText("6999990000000006");
        settle.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("无法识别该结算账号", ShadowToast.getTextOfLatestToast());
        assertFalse(settle.isFinishing());

        // A number the server recognises fills in the bank name, and the step finishes for
        // handBack.
        cardNo.setText("6222021234567894");
        settle.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("中国工商银行", text(settle, R.id.tv_zh));
        handBack(detail, started, settle);

        resubmit(detail);
        assertEquals("6222021234567894", backend.account.merchantValue("settleAccountNo"));
        assertEquals("中国工商银行深圳分行", backend.account.merchantValue("settleBankName")); // the branch in the card's city
    }

    @Test
    public void refusedIdPhotoIsRetaken() throws Exception {
        // Refuses the ID photo (item "9"); the step shows only the ID-card photos.
        refuse("9", "身份证照片模糊");
        ServeDetailActivity detail = openDetail();
        ShadowActivity.IntentForResult started = openStep(detail, R.id.serve_detail_certificate, ServerPhotoActivity.class);
        ServerPhotoActivity photos = Robolectric.buildActivity(ServerPhotoActivity.class, parceled(started.intent)).setup().get();

        // Going on with the old photo is refused with the portrait-side prompt.
        photos.findViewById(R.id.btn_into_next).performClick();
        idle();
        assertEquals("身份证人像面还未修改", ShadowToast.getTextOfLatestToast());

        GridView idCards = photos.findViewById(R.id.sgv_into_photos);
        // One tile, for the ID photo attached at setUp.
        assertEquals(1, idCards.getAdapter().getCount());
        // Clicking the tile opens a chooser dialog; the take-photo option is then found by its
        // text.
        idCards.performItemClick(idCards.getAdapter().getView(0, null, idCards), 0, 0);
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The grant is made before the option is clicked; the next assertion expects the camera to
        // be started by that click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ArrayList<View> take = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(take, "拍照", View.FIND_VIEWS_WITH_TEXT);
        take.get(0).performClick();
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(photos).getNextStartedActivityForResult();
        assertNotNull("camera not opened", camera);
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());

        // Answers the camera request with a fresh JPEG path, as the camera would.
        shadowOf(photos).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_IMAGE_PATH, picture("camera_9.jpg").getAbsolutePath()));
        // The photo is compressed and then uploaded off the main thread; the loop runs while the
        // backend's upload count still reads "1", the one upload made in setUp, for at most 100
        // rounds of 50 ms.
        for (int i = 0; i < 100 && backend.get("uploads").equals("1"); i++) { // compressed, then uploaded
            idle();
            Thread.sleep(50);
        }
        idle();
        photos.findViewById(R.id.btn_into_next).performClick();
        idle();
        handBack(detail, started, photos);

        resubmit(detail);
        String attached = backend.account.merchantValue("picAttachment");
        // The old photo's server name is no longer attached; the new one starts with the camera
        // file's base name.
        assertFalse(attached, attached.contains(idPhoto));
        assertTrue(attached, attached.startsWith("camera_9_")); // the picture the camera took
    }

    @Test
    public void idNumberUnderAgeIsRefused() {
        // Refuses the ID number (item "6") and checks only the step's own validation.
        refuse("6", "身份证号与姓名不符");
        ServeDetailActivity detail = openDetail();
        ShadowActivity.IntentForResult started = openStep(detail, R.id.serve_detail_basic_info, ServerBasicActivity.class);
        ServerBasicActivity basic = Robolectric.buildActivity(ServerBasicActivity.class, parceled(started.intent)).setup().get();

        ((TextView) basic.findViewById(R.id.tv_certid)).setText("110105201503071235"); // born 2015
        basic.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("法人年龄须在18至70周岁之间", ShadowToast.getTextOfLatestToast());
        assertFalse(basic.isFinishing());
    }
}
