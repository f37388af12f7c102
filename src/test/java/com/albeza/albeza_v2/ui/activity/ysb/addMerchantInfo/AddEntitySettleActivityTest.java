/*
 * Tests the settlement screen under Robolectric, with a backend logged in for each test.
 * screenWithCard builds the screen from fixed merchant extras plus any extras passed in, types a
 * card number and clicks the bank-name field, after which the recognised bank is shown. The tests
 * then read the bank name, or press next and read the branch name zh_name from the next screen's
 * intent. The branch's city comes from the address sent with an earlier name check on the same
 * login, or from step one's address extras when they are given.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/**
 * The settlement step looks the bank up from the card number typed (the stand-in recognises
 * the card's bank) and its branch in the application's city; an unknown card is refused with the
 * server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEntitySettleActivityTest {

    /**
     * Started for each test; the first test relies on what the name check leaves on this backend
     * between the direct API call and the screen.
     */
    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        backend.login("13800000078");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private AddEntitySettleActivity screenWithCard(String cardNo) {
        // For tests that need no extras beyond the fixed ones.
        return screenWithCard(cardNo, new Bundle());
    }

    private AddEntitySettleActivity screenWithCard(String cardNo, Bundle bundle) {
        // The fixed extras go into the caller's bundle, so a test's own extras sit beside them;
        // any same key would be overwritten here.
        bundle.putString("merchantType", "2");
        bundle.putString("bpId", "101");
        bundle.putString("account_name", "张三");
        bundle.putString("id_card_no", "110105198505123452");
        bundle.putSerializable("ariList", new ArrayList<>());
        bundle.putSerializable("prayerList", new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEntitySettleActivity.class).putExtras(bundle);
        AddEntitySettleActivity activity = Robolectric.buildActivity(AddEntitySettleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((LabelEditText) activity.findViewById(R.id.let_step1_settle_no)).setEditContent(cardNo);
        ((LabelEditText) activity.findViewById(R.id.let_step2_bank_name)).getEditText().performClick();
        // Idled after the click on the bank-name field so that the bank lookup has answered before
        // the test reads the field or a toast.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bankIsFoundFromTheCardNumber() {
        // step 1 had the merchant name checked with the business address, as AddEntityMerAuthenActivity sends it
        Map<String, Object> check = ApiUtils.getPubParams();
        check.put("merchantType", "2");
        check.put("merchantName", "张三便利店");
        check.put("address", "浙江省-杭州市-西湖区-文三路1号");
        // Called straight through the app's Retrofit API and awaited with blockingFirst before the
        // screen is built, so the backend already holds the address when the branch is chosen.
        assertTrue(RetrofitManager.getInstance().getApi().reqMerchantCheckMerName(check).blockingFirst().getHeader().getSucceed());
        // The number has spaces, as a user may type them, and the card is still recognised.
        AddEntitySettleActivity activity = screenWithCard("6222 0202 0011 2233 446");

        assertEquals("中国工商银行", ((LabelEditText) activity.findViewById(R.id.let_step2_bank_name)).getEditContent());

        // no settlement area is asked for this product: the branch is the bank's in the business city
        activity.findViewById(R.id.btn_step2_income_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("licence step not opened: " + ShadowToast.getTextOfLatestToast(), next);
        // The Hangzhou branch, matching the city in the address sent with the name check above.
        assertEquals("中国工商银行杭州分行", next.getStringExtra("zh_name"));
    }

    @Test
    public void branchIsInTheCityOfTheMerchantsArea() {
        // the merchant's area as step one hands it on
        Bundle fromStepOne = new Bundle();
        // No name check is made in this test, so the branch's city can only come from these
        // extras.
        fromStepOne.putString("zh_address", "浙江省-宁波市-海曙区");
        fromStepOne.putString("address", "浙江省-宁波市-海曙区-中山西路1号");
        AddEntitySettleActivity activity = screenWithCard("6222 0202 0011 2233 446", fromStepOne);

        activity.findViewById(R.id.btn_step2_income_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("licence step not opened: " + ShadowToast.getTextOfLatestToast(), next);
        // The city from the extras, so the branch follows the area handed on rather than a fixed
        // city.
        assertEquals("中国工商银行宁波分行", next.getStringExtra("zh_name"));
    }

    @Test
    public void unknownCardIsRefused() {
        AddEntitySettleActivity activity = screenWithCard("9999000011112222");

        // The bank field stays empty, so an unknown card leaves no bank for the next step.
        assertEquals("", ((LabelEditText) activity.findViewById(R.id.let_step2_bank_name)).getEditContent());
        assertEquals("无法识别该结算账号", ShadowToast.getTextOfLatestToast());
    }
}
