package com.albeza.albeza_v2.ui.activity.ysb;

import static com.albeza.albeza_v2.ui.Screens.click;
import static com.albeza.albeza_v2.ui.Screens.fill;
import static com.albeza.albeza_v2.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Change the settlement card. On ChangeCardActivity (opened from MyServerSettleActivity) the
 * merchant photographs the new card (uploaded), types its number (the bank is looked up), picks
 * the area (the branch is looked up there), and confirms with an SMS code; the stand-in puts the
 * new card on the merchant record under review, and the settlement screen then shows it. A
 * withdrawal of the change puts the old card back; an empty SMS code is refused on the screen, a
 * wrong one by the backend, and the record keeps the old card.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeSettleCardTest {

    private static final String NEW_CARD = "6228480123456789015";
    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        backend.put("settleName", "张三");
        backend.put("settleAccountNo", "6222021234567890123");
        backend.put("settleBankName", "中国工商银行");
        backend.put("settleArea", "浙江省-杭州市-西湖区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void newCardIsSubmittedAndShownThenTheWithdrawalBringsTheOldOneBack() throws Exception {
        ChangeCardActivity change = fillChangeForm();
        fill(change, R.id.let_smsCode, smsCode(MineBackend.MOBILE));
        click(change, R.id.btn_tx);

        assertEquals("结算卡变更已提交审核", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        assertEquals(NEW_CARD, backend.get("settleAccountNo"));
        assertEquals("中国农业银行杭州分行", backend.get("settleBankName"));
        // the picker's province and city (first offered) and the city's first district
        assertEquals("浙江省-杭州市-西湖区", backend.get("settleArea"));
        assertTrue("the card photo goes with the change", backend.get("settleCardFile").startsWith("11_"));
        assertEquals("11.jpg", backend.get("upload." + backend.get("settleCardFile")));
        assertTrue(Integer.parseInt(backend.get("upload." + backend.get("settleCardFile") + ".size")) > 0);

        // my settlement card, opened again: the new card, under review
        MyServerSettleActivity settle = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        assertEquals("622848******9015", text(settle, R.id.tv_accno));
        assertEquals("中国农业银行杭州分行", text(settle, R.id.tv_zh));
        assertEquals("浙江省-杭州市", text(settle, R.id.tv_khdq));
        assertEquals(View.VISIBLE, settle.findViewById(R.id.rl_cancle_settle_container).getVisibility());

        click(settle, R.id.tv_toopeater);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("622202******0123", text(settle, R.id.tv_accno));
        assertEquals("中国工商银行", text(settle, R.id.tv_zh));
        assertEquals(View.VISIBLE, settle.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void emptyOrWrongSmsCodeKeepsTheOldCard() throws Exception {
        ChangeCardActivity change = fillChangeForm();
        click(change, R.id.btn_tx);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        String sent = smsCode(MineBackend.MOBILE);
        fill(change, R.id.let_smsCode, "000000".equals(sent) ? "111111" : "000000");
        click(change, R.id.btn_tx);

        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertEquals("6222021234567890123", backend.get("settleAccountNo"));
        assertNull(backend.get("settleReviewBatchNo"));
    }

    @Test
    public void publicCardIsChangedWithThePermitPhotoAndShownUnderReview() throws Exception {
        synchronized (backend.account) {
            backend.account.merchant.addProperty("merchantName", "杭州禾丰商贸有限公司");
        }
        backend.put("settleName", "杭州禾丰商贸有限公司");
        backend.put("settleAccountType", "对公");
        backend.put("settleLawyerType", "1");
        MyServerSettleActivity settle = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        click(settle, R.id.btn_next);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChangeCardActivity change = Robolectric.buildActivity(ChangeCardActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the account name is the merchant's, not to be changed; no phone or SMS code asked
        assertEquals("杭州禾丰商贸有限公司", ((LabelEditText) change.findViewById(R.id.let_khmc)).getEditContent());
        assertEquals(View.GONE, change.findViewById(R.id.rl_step1_mobileno).getVisibility());

        fill(change, R.id.let_step1_settle_no, NEW_CARD);
        // the permit photo: the example screen hands back the picture taken
        click(change, R.id.rl_bank_img_root);
        ShadowActivity.IntentForResult example = shadowOf(change).getNextStartedActivityForResult();
        assertNotNull("example screen not opened", example);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "23.jpg");
        assertTrue(ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "jpg", photo));
        shadowOf(change).receiveResult(example.intent, Activity.RESULT_OK, new Intent()
                .putExtra("income_choose_photo_itemid", 23)
                .putExtra("income_chooseimage_filepath_key", photo.getAbsolutePath()));
        for (int i = 0; i < 100 && backend.get("uploads") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", backend.get("uploads"));
        // the bank, chosen from the list
        ((LabelEditText) change.findViewById(R.id.let_step2_bank_name)).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult banks = shadowOf(change).getNextStartedActivityForResult();
        assertNotNull("bank list not opened", banks);
        shadowOf(change).receiveResult(banks.intent, Activity.RESULT_OK, new Intent().putExtra("bank_name", "中国农业银行"));
        // the area, from the picker
        ((LabelEditText) change.findViewById(R.id.let_step2_area)).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        change.getWindow().getDecorView().findViewWithTag("submit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(change, R.id.btn_tx);

        assertEquals("结算卡变更已提交审核", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        assertEquals("对公", backend.get("settleAccountType"));
        assertEquals("杭州禾丰商贸有限公司", backend.get("settleName"));
        assertEquals("中国农业银行杭州分行", backend.get("settleBankName"));
        assertEquals("23.jpg", backend.get("upload." + backend.get("settleCardFile")));

        MyServerSettleActivity again = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        assertEquals("622848******9015", text(again, R.id.tv_accno));
        assertEquals("中国农业银行杭州分行", text(again, R.id.tv_zh));
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_cancle_settle_container).getVisibility());
    }

    /** From the settlement screen to a filled change form, the SMS code sent but not typed. */
    private ChangeCardActivity fillChangeForm() throws Exception {
        MyServerSettleActivity settle = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        settle.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChangeCardActivity change = Robolectric.buildActivity(ChangeCardActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        fill(change, R.id.let_step1_settle_no, NEW_CARD);
        photographCard(change);
        // the bank of the number typed
        ((LabelEditText) change.findViewById(R.id.let_step2_bank_name)).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中国农业银行", ((LabelEditText) change.findViewById(R.id.let_step2_bank_name)).getEditContent());
        // the area, from the picker: the first province and city it offers
        ((LabelEditText) change.findViewById(R.id.let_step2_area)).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        change.getWindow().getDecorView().findViewWithTag("submit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LabelEditText) change.findViewById(R.id.let_step2_area)).getEditContent().contains("杭州"));

        fill(change, R.id.let_step1_mobileno, MineBackend.MOBILE);
        fill(change, R.id.let_imagecodes, picCode(change));
        click(change, R.id.btn_getsmscode);
        return change;
    }

    /** The camera icon by the card number: the card camera's picture is uploaded as item 11. */
    private void photographCard(ChangeCardActivity change) throws Exception {
        click(change, R.id.iv_income_merchant_name_settle_no);
        ShadowActivity.IntentForResult camera = shadowOf(change).getNextStartedActivityForResult();
        assertNotNull("camera not opened", camera);
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // the card camera saves its picture and hands back the path
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card_11.jpg");
        // a camera-sized picture (over the 200 KB the screen compresses from)
        BufferedImage picture = new BufferedImage(1280, 800, BufferedImage.TYPE_INT_RGB);
        java.util.Random grain = new java.util.Random(11);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 1280; x++) {
                picture.setRGB(x, y, grain.nextInt(0x1000000));
            }
        }
        assertTrue(ImageIO.write(picture, "jpg", photo));
        shadowOf(change).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_IMAGE_PATH, photo.getAbsolutePath()));
        for (int i = 0; i < 100 && backend.get("uploads") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", backend.get("uploads"));
    }

    /** The code on the picture the screen loaded. */
    private String picCode(Activity act) throws Exception {
        return backend.backend.picCode(act, "picCodeKey");
    }

    private String smsCode(String mobile) {
        return backend.backend.smsCode(mobile);
    }
}
