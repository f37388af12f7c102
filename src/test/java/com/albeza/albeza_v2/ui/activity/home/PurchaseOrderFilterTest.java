package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter2;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.AgentHandlers;
import standin.StandInState;

/**
 * H2.5: the order filter. It opens once the terminal models and the buying types are known (the
 * first tap fetches the models the agent received since the list opened); the order number typed
 * there comes back to the list, which asks the backend again with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderFilterTest {

    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = new AccountBackend();
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        agent = backend.server.getState().register("13800000162", "");
        synchronized (agent) {
            agent.values.put("purchaseOrders", "["
                    + "{\"orderNo\":\"PO1\",\"goodsName\":\"智能POS MP70\",\"buyCount\":\"2\",\"totalPrice\":\"398.00\",\"orderStatus\":\"1\",\"transStatus\":\"2\",\"createTime\":\"2026-12-01 10:00:00\"},"
                    + "{\"orderNo\":\"PO2\",\"goodsName\":\"电签POS\",\"buyCount\":\"1\",\"totalPrice\":\"99.00\",\"orderStatus\":\"0\",\"transStatus\":\"0\",\"createTime\":\"2026-12-02 10:00:00\"}]");
        }
        YsbUserData.getUserDataInSP().setToken(backend.server.getState().login(agent));
    }

    @After
    public void tearDown() {
        idle();
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void orderNumberFromTheFilterNarrowsTheList() {
        PurchaseOrderActs orders = Robolectric.buildActivity(PurchaseOrderActs.class).setup().get();
        idle();
        PurchaseOrderAdapter2 adapter = (PurchaseOrderAdapter2) ((RecyclerView) orders.findViewById(R.id.rv_list)).getAdapter();
        assertEquals(2, adapter.getList().size());

        AgentHandlers.giveTerminals(agent, "MP70", "SN0001");
        orders.findViewById(R.id.ll_select).performClick();
        idle();
        assertNull("no terminal model was known yet: the tap fetches them", shadowOf(orders).getNextStartedActivity());
        orders.findViewById(R.id.ll_select).performClick();
        idle();
        Intent toFilter = shadowOf(orders).getNextStartedActivity();
        assertNotNull("the filter opens", toFilter);
        assertEquals(PurchaseOrderScreenAct.class.getName(), toFilter.getComponent().getClassName());

        PurchaseOrderScreenAct filter = Robolectric.buildActivity(PurchaseOrderScreenAct.class, toFilter).setup().get();
        ((EditText) filter.findViewById(R.id.et_purchaseorder_no)).setText("PO1");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        shadowOf(orders).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle();
        adapter = (PurchaseOrderAdapter2) ((RecyclerView) orders.findViewById(R.id.rv_list)).getAdapter();
        assertEquals(1, adapter.getList().size());
        assertEquals("PO1", adapter.getList().get(0).getOrderNo());
    }
}
