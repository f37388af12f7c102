/*
 * Hosts the "my" fragment, obtained through its ARouter path, in a bare AppCompatActivity backed
 * by MineBackend. It checks the income and balance figures the fragment shows and the screens its
 * entries open. setUp seeds the agent's balance, one income this month and one from an earlier
 * year. It also registers a second account with its own income this month and lists it as a
 * member, stores the back office's aboutUs content, and marks the saved user as authenticated with
 * a name before the fragment is added. Started screens are read from the application's shadow,
 * because the fragment, not an activity under test, starts them.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.StandInState;

/**
 * The agent's "my" tab shows this month's income of the agent and of its team and the
 * account balances the backend computes; its entries open the balance (with the account loaded
 * there), the settlement cards and the code of conduct the back office set.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentMyTabTest {

    private MineBackend backend;
    private MyFragment my;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The current month, to which "-01" and "-02" are appended to date this month's entries.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        backend.put("agentBalance", "128.50");
        // 30.00 falls in this month and 5.00 in 2020. The tab shows 30.00, so only the current
        // month's entries count.
        backend.put("profits", "[{\"typeName\":\"交易分润\",\"amount\":\"30.00\",\"time\":\"" + month + "-01 09:00:00\"},"
                + "{\"typeName\":\"交易分润\",\"amount\":\"5.00\",\"time\":\"2020-01-01 09:00:00\"}]");
        // The member is a separate account. Its 12.00 this month is the only team income, which is
        // what tv_total_income shows.
        StandInState.Account member = backend.server.getState().register("13800000192", "");
        synchronized (member) {
            member.values.put("profits", "[{\"typeName\":\"激活返现\",\"amount\":\"12.00\",\"time\":\"" + month + "-02 09:00:00\"}]");
        }
        // Listing the member's mobile under "members" is what ties that account's income to this
        // agent.
        backend.put("members", "[\"13800000192\"]");
        // The promoteRule HTML is what the code of conduct entry later passes on as canps_query.
        backend.server.getState().content.put("aboutUs", "{\"promoteRule\":\"<p>诚信展业</p>\"}");
        // Saved before the fragment exists. The card screen later shows this user name as the
        // holder.
        UserData.getUserDataInSP().setBeRealAuth("1");
        UserData.getUserDataInSP().setUserName("张三");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        my = (MyFragment) ARouter.getInstance().build("/home/MyFragment").navigation();
        // commitNow makes the fragment's view exist at once, before idle and before the tests look
        // up its views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        idle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void idle() { AccountBackend.idle(2); }

    private String text(int id) {
        return ((TextView) my.getView().findViewById(id)).getText().toString();
    }

    /**
     * Clicks every menu item whose name matches. If none matches, no click happens and the assert
     * below fails with the entry's name.
     */
    private Intent tapMenu(String name) {
        GridView menu = my.getView().findViewById(R.id.gv_new_menu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (name.equals(((ShopInfo) menu.getAdapter().getItem(i)).getName())) {
                // Each item is clicked with a freshly created view for its position, and with the
                // position also used as the id.
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(name + " opens a screen", next);
        return next;
    }

    @Test
    public void showsThisMonthsIncomeAndTheBalances() {
        assertEquals("30.00", text(R.id.tv_my_sy));
        assertEquals("12.00", text(R.id.tv_total_income));
        // The balance seeded as agentBalance appears here. The other balance view below shows
        // 0.00.
        assertEquals("128.50", text(R.id.tv_my_frzhye));
        assertEquals("0.00", text(R.id.tv_my_yxzhye));
    }

    @Test
    public void balanceArrowOpensTheBalanceOfTheLoadedAccount() {
        my.getView().findViewById(R.id.rl_my_accountoverview_arrow).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, next).setup().get();
        idle();
        // The balance screen shows the same 128.50, built from the intent the arrow started.
        assertEquals("128.50", ((TextView) balance.findViewById(R.id.tv_balance_profit_value)).getText().toString());
    }

    @Test
    public void bankCardEntryLeadsToBindingANewSettlementCard() {
        Intent next = tapMenu("银行卡");
        assertEquals(MySettleCardAct.class.getName(), next.getComponent().getClassName());
        MySettleCardAct cards = Robolectric.buildActivity(MySettleCardAct.class, next).setup().get();
        // The holder line joins its label with the user name saved in setUp.
        assertEquals("持卡人：张三", ((TextView) cards.findViewById(R.id.tv_card_holder)).getText().toString());

        cards.findViewById(R.id.btn_bind_new_card).performClick();
        idle();
        Intent bind = shadowOf(cards).getNextStartedActivity();
        assertNotNull(bind);
        assertEquals(BindNewSettleCardAct.class.getName(), bind.getComponent().getClassName());
    }

    @Test
    public void codeOfConductShowsTheRulesTheBackOfficeSet() {
        Intent next = tapMenu("展业守则");
        assertEquals(WebViewRichTxtAct.class.getName(), next.getComponent().getClassName());
        assertEquals("<p>诚信展业</p>", next.getStringExtra("canps_query"));
    }
}
