/*
 * Adds settlement cards on the new settle card screen for an account that setUp marks
 * authenticated, with a name and one existing card. fillCard opens the form with showAccountType
 * "0" and types the holder, ID and card number. It then fires the card field's focus-loss listener
 * for the bank look-up, and gets and types the SMS code sent to the card's phone. Tests confirm
 * and read the toast, the screen's result and the stored cards. The public-account test instead
 * opens the form with "1", switches the account type in a popup picker, walks the area and branch
 * pickers, and takes the SMS code for the account's own mobile.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static com.albeza.albeza_v2.ui.Screens.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.view.ScrollerDataPicker;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.utils.CityDataUtils;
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
import java.util.Arrays;

import standin.StandInState;

/**
 * An authenticated agent adds a personal settlement card with the SMS code sent to the
 * card's phone; the card joins its settlement cards. A public account is added with its branch
 * picked from the bank's branches and the code sent to the agent's own phone (the form has no
 * phone field then). A holder other than the authenticated name is refused by the server and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BindSettleCardTest {

    /**
     * The personal card's phone; the SMS code for that form is looked up by this number.
     */
    private static final String CARD_PHONE = "13900000211";
    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000211");
        synchronized (agent) {
            // Authenticated with this name. The server compares the holder typed in the form
            // against it.
            agent.values.put("beRealAuth", "1");
            agent.values.put("userName", "张三");
            // An existing card ending in 5678, so the success test can see that the new card is
            // added alongside it.
            agent.values.put("settleCards", "[{\"id\":\"C1\",\"bankCode\":\"622588\",\"bankName\":\"招商银行\","
                    + "\"accountName\":\"张三\",\"accountNo\":\"6225880000005678\"}]");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private static void idle() { AccountBackend.idle(2); }

    /** The personal card filled in, its bank looked up, and the SMS code asked for and typed. */
    private BindNewSettleCardAct fillCard(String holder) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindNewSettleCardAct.class);
        // fillCard always passes "0"; the public-account test passes "1".
        intent.putExtra("showAccountType", "0");
        BindNewSettleCardAct screen = Robolectric.buildActivity(BindNewSettleCardAct.class, intent).setup().get();
        idle();
        fill(screen, R.id.let_name, holder);
        fill(screen, R.id.let_id_number, "110105199003071234");
        LabelEditText card = screen.findViewById(R.id.let_card_no);
        card.setEditContent("6222021234567890123");
        // Calls the focus listener directly with hasFocus false, since setting the text does not
        // move focus.
        card.getEditText().getOnFocusChangeListener().onFocusChange(card.getEditText(), false);
        idle();
        fill(screen, R.id.let_open_phone, CARD_PHONE);
        // This screen keeps its picture id under captchaUuid, while the auth screen uses
        // imageUuid.
        fill(screen, R.id.let_imagecode, backend.picCode(screen, "captchaUuid"));
        screen.findViewById(R.id.cbtn_get_getsmscode).performClick();
        idle();
        fill(screen, R.id.let_smsCode, backend.smsCode(CARD_PHONE));
        return screen;
    }

    @Test
    public void cardIsAddedWithTheSmsCode() throws Exception {
        BindNewSettleCardAct screen = fillCard("张三");
        screen.findViewById(R.id.cbtn_confirm).performClick();
        idle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String cards = agent.values.get("settleCards");
        // Both the seeded card and the new one are stored.
        assertTrue(cards.contains("6225880000005678") && cards.contains("6222021234567890123"));
    }

    @Test
    public void bankIsLookedUpOnLeavingTheCardField() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindNewSettleCardAct.class);
        intent.putExtra("showAccountType", "0");
        BindNewSettleCardAct screen = Robolectric.buildActivity(BindNewSettleCardAct.class, intent).setup().get();
        idle();
        LabelEditText card = screen.findViewById(R.id.let_card_no);
        // Unlike fillCard, this moves real focus: the card field first, then the phone field. The
        // framework then fires the card field's listener itself.
        card.getEditText().requestFocus();
        card.setEditContent("6222021234567890123");
        ((LabelEditText) screen.findViewById(R.id.let_open_phone)).getEditText().requestFocus();
        idle();

        // The look-up fills the open-bank text field.
        assertFalse(((EditText) screen.findViewById(R.id.et_open_bank)).getText().toString().isEmpty());
    }

    @Test
    public void publicAccountIsAddedWithItsBranch() throws Exception {
        // One province, city and district, so the area picker's submit selects them without
        // scrolling.
        ArrayList<Cityinfo> provinces = new ArrayList<>(Arrays.asList(new Cityinfo("440000", "广东省")));
        ArrayList<ArrayList<Cityinfo>> cities = new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList(new Cityinfo("440300", "深圳市")))));
        ArrayList<ArrayList<ArrayList<Cityinfo>>> districts = new ArrayList<>(Arrays.asList(new ArrayList<>(
                Arrays.asList(new ArrayList<>(Arrays.asList(new Cityinfo("440305", "南山区")))))));
        CityDataUtils.saveCityData(provinces, cities, districts);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindNewSettleCardAct.class);
        intent.putExtra("showAccountType", "1");
        BindNewSettleCardAct screen = Robolectric.buildActivity(BindNewSettleCardAct.class, intent).setup().get();
        idle();
        // 账户类型: 对公
        screen.findViewById(R.id.hiv_account_type).performClick();
        idle();
        // The account type picker is a popup window and is found through the application's shadow.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ScrollerDataPicker) picker.findViewById(R.id.picker)).setDefault(1);
        // Confirms the option set on the picker above, the second one.
        picker.findViewById(R.id.tv_confirm).performClick();
        idle();
        fill(screen, R.id.let_name, "深圳某某科技有限公司");
        // No look-up is triggered for this card. The bank name is typed straight into the
        // open-bank field on the next line.
        fill(screen, R.id.let_card_no, "6222021234567890123");
        ((EditText) screen.findViewById(R.id.et_open_bank)).setText("中国工商银行");
        screen.findViewById(R.id.hiv_open_area).performClick();
        idle();
        // Confirms the only area.
        screen.getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
        screen.findViewById(R.id.let_open_zh).performClick();
        idle();
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectBankActivity branches = Robolectric.buildActivity(SelectBankActivity.class, toPicker).setup().get();
        idle();
        ((ListView) branches.findViewById(R.id.lv_select_branch)).performItemClick(null, 0, 0);
        // Sends the first branch's result back to the form by hand.
        shadowOf(screen).receiveResult(toPicker, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        // The chosen branch appears in the branch name field, and its text is reused in the
        // stored-card check below.
        String branch = ((LabelEditText) screen.findViewById(R.id.let_branch_bank_name)).getEditContent();
        assertTrue(branch, branch.startsWith("中国工商银行"));

        fill(screen, R.id.let_imagecode, backend.picCode(screen, "captchaUuid"));
        screen.findViewById(R.id.cbtn_get_getsmscode).performClick();
        idle();
        // The public form has no phone field, so the code goes to the account's own mobile.
        fill(screen, R.id.let_smsCode, backend.smsCode(agent.mobile));
        screen.findViewById(R.id.cbtn_confirm).performClick();
        idle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String cards = agent.values.get("settleCards");
        // The public account is stored with accountType "2" and with the picked branch name.
        assertTrue(cards, cards.contains("\"accountType\":\"2\"") && cards.contains(branch));
    }

    @Test
    public void otherHolderIsRefusedByTheServer() throws Exception {
        // The holder differs from the authenticated name seeded in setUp.
        BindNewSettleCardAct screen = fillCard("李四");
        screen.findViewById(R.id.cbtn_confirm).performClick();
        idle();

        assertEquals("开户名须与实名认证姓名一致", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open, and the card is not added to the stored list.
        assertFalse(screen.isFinishing());
        assertFalse(agent.values.get("settleCards").contains("6222021234567890123"));
    }
}
