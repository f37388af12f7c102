/*
 * Fills and submits the agent's real-name auth form against AccountBackend. setUp logs in an
 * account and stores beRealAuth "0" in the saved user data. openFilled types the holder's fields
 * and fires the card field's focus-loss listener so the bank is looked up, then types the card's
 * phone. requestSms types the picture code from the backend and asks for the SMS code. The tests
 * confirm with the right code, with none or with a wrong one, or walk the area and branch pickers
 * and feed the branch result back to the form. Outcomes are read from the account's values, the
 * saved user data and the confirm button's visibility.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static com.albeza.albeza_v2.ui.Screens.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.utils.CityDataUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.shop_library.view.LabelEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import standin.StandInState;

/**
 * The agent's real-name auth. The SMS code goes to the card's phone after the picture code
 * (the agent screens' own field names), the branch is picked from the card bank's branches, and the
 * auth makes the agent authenticated with the card as its settlement card; a wrong code is refused
 * by the server, a missing one on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthBindCardTest {

    /**
     * The SMS code is sent to this number and looked up by it, not by the login mobile.
     */
    private static final String CARD_PHONE = "13900000201";
    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000201");
        // Saved as unauthenticated, so the success test can see it turn to "1".
        UserData.getUserDataInSP().setBeRealAuth("0");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private static void idle() { AccountBackend.idle(2); }

    /** The form filled as the agent does: name, ID, card (its bank looked up on leaving the field), phone. */
    private AuthBindCardAct openFilled() {
        AuthBindCardAct screen = Robolectric.buildActivity(AuthBindCardAct.class).setup().get();
        idle();
        fill(screen, R.id.let_name, "张三");
        fill(screen, R.id.let_id_number, "110105199003071234");
        LabelEditText card = screen.findViewById(R.id.let_card_no);
        card.setEditContent("6222021234567890123");
        // Setting the text does not move focus, so the listener is called directly with hasFocus
        // false to run the look-up that leaving the field triggers.
        card.getEditText().getOnFocusChangeListener().onFocusChange(card.getEditText(), false);
        idle();
        fill(screen, R.id.let_open_phone, CARD_PHONE);
        return screen;
    }

    /** Types the picture's code and asks for the SMS code. */
    private void requestSms(AuthBindCardAct screen) throws Exception {
        // backend.picCode is given the screen and the name of the field in which it keeps its
        // picture id.
        fill(screen, R.id.let_imagecode, backend.picCode(screen, "imageUuid"));
        screen.findViewById(R.id.cbtn_get_getsmscode).performClick();
        idle();
    }

    @Test
    public void agentIsAuthenticatedWithTheSmsCode() throws Exception {
        AuthBindCardAct screen = openFilled();
        // The bank found by the look-up is shown in the open-bank item, so an empty text would
        // mean the look-up never ran.
        assertFalse(((HorizontalItemView) screen.findViewById(R.id.hiv_open_bank)).getRightText().isEmpty());
        requestSms(screen);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        fill(screen, R.id.let_smsCode, backend.smsCode(CARD_PHONE));

        screen.findViewById(R.id.cbtn_confirm).performClick();
        idle();

        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", agent.values.get("beRealAuth"));
        assertEquals("张三", agent.values.get("userName"));
        assertTrue(agent.values.get("settleCards").contains("6222021234567890123"));
        assertEquals("1", UserData.getUserDataInSP().getBeRealAuth());
        // After a successful auth the confirm button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.cbtn_confirm).getVisibility());
    }

    @Test
    public void branchIsPickedAmongTheCardBanksBranches() {
        // the areas as the area list the onboarding screens fetch leaves them for the pickers
        ArrayList<Cityinfo> provinces = new ArrayList<>(Arrays.asList(new Cityinfo("440000", "广东省")));
        ArrayList<ArrayList<Cityinfo>> cities = new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList(new Cityinfo("440300", "深圳市")))));
        ArrayList<ArrayList<ArrayList<Cityinfo>>> districts = new ArrayList<>(Arrays.asList(new ArrayList<>(
                Arrays.asList(new ArrayList<>(Arrays.asList(new Cityinfo("440305", "南山区")))))));
        CityDataUtils.saveCityData(provinces, cities, districts);
        AuthBindCardAct screen = openFilled();
        screen.findViewById(R.id.hiv_open_area).performClick();
        idle();
        // The area picker's confirm button is found by its "submit" tag in the window's view tree.
        screen.getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
        screen.findViewById(R.id.let_open_zh).performClick();
        idle();

        // The branch field opens SelectBankActivity for a result, and Robolectric records that
        // request.
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectBankActivity.class.getName(), toPicker.getComponent().getClassName());
        SelectBankActivity picker = Robolectric.buildActivity(SelectBankActivity.class, toPicker).setup().get();
        idle();
        ListView branches = picker.findViewById(R.id.lv_select_branch);
        // Three branches are listed for the card's bank in the chosen area.
        assertEquals(3, branches.getAdapter().getCount());
        // Clicks the second branch; no row view is needed for the click.
        branches.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertNotNull(picked);

        // Robolectric does not return results on its own, so the picker's code and intent are
        // handed back to the form.
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), picked);
        String branch = ((EditText) screen.findViewById(R.id.let_open_zh)).getText().toString();
        assertTrue(branch, branch.startsWith("中国工商银行") && branch.endsWith("分行"));
    }

    @Test
    public void wrongOrMissingSmsCodeIsRefused() throws Exception {
        AuthBindCardAct screen = openFilled();
        // With no SMS code typed, the screen refuses before any request, showing its "enter the
        // SMS code" toast.
        screen.findViewById(R.id.cbtn_confirm).performClick();
        idle();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        requestSms(screen);
        // Chooses a code sure to differ from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        fill(screen, R.id.let_smsCode, "000000".equals(backend.smsCode(CARD_PHONE)) ? "111111" : "000000");
        screen.findViewById(R.id.cbtn_confirm).performClick();
        idle();

        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused auth writes nothing, and the confirm button stays visible for another try.
        assertFalse(agent.values.containsKey("beRealAuth"));
        assertFalse(agent.values.containsKey("settleCards"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cbtn_confirm).getVisibility());
    }
}
