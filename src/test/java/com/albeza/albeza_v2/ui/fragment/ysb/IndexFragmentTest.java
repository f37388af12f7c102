/*
 * Drives the merchant home fragment against AccountBackend. One account is logged in, and each
 * test fills its merchant record through merchant() with a review status. setUp clears the
 * merchant fields of the stored YsbUserData and merchant() sets them again, so a test that skips
 * merchant() runs as a user with no merchant. showHome attaches a new IndexFragment to a plain
 * host activity. Tests then read figures and grid items, click entries, and check the dialogs,
 * toasts and intents that follow. tearDown dismisses every shown dialog before stopping the
 * backend.
 */
package com.albeza.albeza_v2.ui.fragment.ysb;

import static com.albeza.albeza_v2.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.me.MessageCenterDataAct;
import com.albeza.albeza_v2.ui.activity.mp.WxRegistCodeActivity;
import com.albeza.albeza_v2.ui.activity.webview.WebViewToJs2Activity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.ChooseMerchantTypeActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.EnjoymentActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.CollectionServeActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServeDetailActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.RecordHandlers;
import standin.StandInState;

/**
 * The merchant home tab against the stand-in backend: today's figures, the service grid and
 * the entries the merchant's record opens, and the merchant-status gate in front of every service.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    private AccountBackend backend;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000061");
        YsbUserData user = YsbUserData.getUserDataInSP();
        // The account's mobile goes into the stored user, and the merchant fields are emptied so
        // nothing from an earlier test carries over.
        user.setMobilephone(account.mobile);
        user.setMerchantNo("");
        user.setEntity_id("");
        user.setMerchantName("");
    }

    @After
    public void tearDown() {
        // AppUtils keeps its dialog while it shows; close it so the next test starts with none
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        backend.stopAll();
    }

    /** The merchant record as onboarding leaves it, with the given review status. */
    private void merchant(String status) {
        // The merchant number is "M" plus the account's userId. The same value is written as both
        // merchantNo and entity_id on the stored user, so the server record and the local user
        // name the same merchant.
        account.merchant.addProperty("merchantNo", "M" + account.userId);
        account.merchant.addProperty("merchantName", "测试小店");
        account.merchant.addProperty("bpId", "101");
        account.merchant.addProperty("bpName", "收款服务(标准版)");
        // The statuses used below are "4" for approved, "1" for under review and "3" for refused,
        // as the test names and expected dialogs show.
        account.merchant.addProperty("status", status);
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setMerchantNo("M" + account.userId);
        user.setEntity_id("M" + account.userId);
        user.setMerchantName("测试小店");
    }

    private IndexFragment showHome() {
        // The host is a plain AppCompatActivity. Intents started from the fragment are recorded on
        // it, which is where the tests read them.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        IndexFragment fragment = new IndexFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // idle runs the main looper's pending work before the fragment is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void approvedMerchantSeesTodaysFiguresAndItsServices() {
        merchant("4");
        // 11 payments today on the merchant's terminal, one yesterday
        for (int i = 1; i <= 11; i++) {
            RecordHandlers.takePayment(account, "SN0001", "1", i + ".50");
        }
        // The eleven payments above, 1.50 to 11.50, sum to 66 + 11 × 0.50 = 71.50. This 500.00
        // payment is dated 24 hours back, outside today, so it counts in neither the amount nor
        // the count of 11.
        RecordHandlers.takePayment(account, "SN0001", "1", "500.00", System.currentTimeMillis() - 24L * 3600 * 1000);
        // the back office's home banner
        backend.server.getState().content.put("merchantBanners",
                "[{\"banner_name\":\"新春活动\",\"banner_attachment\":\"\",\"banner_link\":\"\"}]");

        // The banner is written to the content map before showHome, so it is present for the first
        // load; the pager container is then expected visible.
        View home = showHome().getView();

        assertEquals("测试小店", text(home, R.id.tv_MerName));
        assertEquals("71.50", text(home, R.id.tv_amount));
        assertEquals("11", text(home, R.id.tv_trans_num));
        assertEquals(View.VISIBLE, home.findViewById(R.id.item_sale_pager_container).getVisibility());
        // the incentive-coupon entry and the real-name buttons are offered to an approved merchant
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_amount_glj).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.sll_wx_zfb_play_auth_root).getVisibility());
        GridView grid = home.findViewById(R.id.gv_shop);
        // An approved merchant has six grid entries, with 商户专属 first and 营业执照进件 last.
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("商户专属", ((ShopInfo) grid.getAdapter().getItem(0)).getName());
        assertEquals("营业执照进件", ((ShopInfo) grid.getAdapter().getItem(5)).getName());
    }

    @Test
    public void approvedMerchantOpensServicesFromHome() throws Exception {
        merchant("4");
        // the back office's menu item and popup: both lead to the 资料变更 page
        backend.server.getState().content.put("merchantMenuItems",
                "[{\"title\":\"资料变更\",\"icon\":\"\",\"link\":\"" + backend.server.getBaseUrl() + "change/1\"}]");
        // Both the menu item's link and the popup's action link are built on the server's base
        // URL. The suffixes change/1 and change/2 tell the two apart in the intents.
        backend.server.getState().content.put("merchantPop", "{\"title\":\"资料补充\",\"content\":\"请补充经营资料\","
                + "\"action\":{\"name\":\"去补充\",\"link\":\"" + backend.server.getBaseUrl() + "change/2\"}}");
        IndexFragment fragment = showHome();
        View home = fragment.getView();
        GridView grid = home.findViewById(R.id.gv_shop);

        // 商户专属: the status is asked again, then the exclusive page opens with the menu's name
        grid.performItemClick(grid.getChildAt(0), 0, grid.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();
        // The host activity records the start, so the intent is read from it after idle.
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(EnjoymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("商户专属", next.getStringExtra("ushareName"));

        // 微信认证: the QR card opens with the code and the WeChat merchant number from the server
        home.findViewById(R.id.btn_wx_auth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(WxRegistCodeActivity.class.getName(), next.getComponent().getClassName());
        // The expected WeChat merchant number is "WX" followed by the merchant number, "M" plus
        // userId.
        assertEquals("WX" + "M" + account.userId, next.getStringExtra("authMerNo"));
        assertEquals("0", next.getStringExtra("authFlag"));
        // its QR code picture is served and shown
        WxRegistCodeActivity card = Robolectric.buildActivity(WxRegistCodeActivity.class, next).setup().get();
        ImageView code = card.findViewById(R.id.image_code);
        // Polls up to 100 times at 50 ms, about five seconds, for the QR picture to arrive before
        // asserting it is set.
        for (int i = 0; i < 100 && code.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the QR code shows", code.getDrawable());

        // the menu item opens 资料变更 after the popup shows; the popup's button opens its own link
        grid.performItemClick(grid.getChildAt(6), 6, grid.getAdapter().getItemId(6));
        // Position 6 is the back-office item that follows the six built-in entries. Clicking it
        // shows the popup and starts the web page titled 资料变更 with the change/1 link.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请补充经营资料"));
        next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(WebViewToJs2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("资料变更", next.getStringExtra("title"));
        assertEquals(backend.server.getBaseUrl() + "change/1", next.getStringExtra("canps_query"));
        // The popup's confirm button starts another web page, this time with the change/2 link
        // from its action.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_goAct).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(backend.server.getBaseUrl() + "change/2", next.getStringExtra("canps_query"));

        // the message icon leads to the message centre
        home.findViewById(R.id.iv_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MessageCenterDataAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void merchantUnderReviewIsStoppedAtTheStatusGate() {
        merchant("1");
        View home = showHome().getView();
        GridView grid = home.findViewById(R.id.gv_shop);
        // only the base services: no exclusive menu, no licence entry before approval
        assertEquals(4, grid.getAdapter().getCount());
        // Under review the grid has four entries, two fewer than for an approved merchant, and the
        // coupon entry is gone.
        assertEquals(View.GONE, home.findViewById(R.id.rl_amount_glj).getVisibility());

        // "收益钱包": the status is asked again and the review dialog shows instead of the wallet
        grid.performItemClick(grid.getChildAt(1), 1, grid.getAdapter().getItemId(1));
        // Position 1 is 收益钱包. The click ends at the review dialog, so no wallet screen is
        // expected.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("您的资料正在审核中…"));
    }

    @Test
    public void refusedMerchantIsSentToRepairFromTheStatusDialog() {
        merchant("3");
        // With modifyMerchantTypeStatus at "1", 确定 leads to choosing a merchant type. Set to "0"
        // further down, it leads to the service list instead.
        account.merchant.addProperty("modifyMerchantTypeStatus", "1");
        IndexFragment fragment = showHome();
        GridView grid = fragment.getView().findViewById(R.id.gv_shop);

        // 收款服务 → "进件失败" → 确定: the back office asks for another merchant type
        grid.performItemClick(grid.getChildAt(2), 2, grid.getAdapter().getItemId(2));
        shadowOf(Looper.getMainLooper()).idle();
        CommonCustomDialog dialog = (CommonCustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("进件失败，请重新修改资料!", dialog.getMessageTextView().getText().toString());
        dialog.getCtbOkTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ChooseMerchantTypeActivity.class.getName(), next.getComponent().getClassName());

        // with the type kept, 确定 leads to the service list and the refused service's repair
        account.merchant.addProperty("modifyMerchantTypeStatus", "0");
        // The record is changed between the two taps and the outcome follows the change, so the
        // status is read again on each tap.
        grid.performItemClick(grid.getChildAt(2), 2, grid.getAdapter().getItemId(2));
        shadowOf(Looper.getMainLooper()).idle();
        ((CommonCustomDialog) ShadowDialog.getLatestDialog()).getCtbOkTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CollectionServeActivity.class.getName(), next.getComponent().getClassName());
        CollectionServeActivity list = Robolectric.buildActivity(CollectionServeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.listView);
        // The first service row's detail button opens the service detail with TAG "fail", the
        // refused service's repair path.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.collect_serve_item_detail).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(ServeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fail", next.getStringExtra("TAG"));
    }

    @Test
    public void followOfficialAccountNeedsWeChat() {
        merchant("4");
        View home = showHome().getView();
        // the account data came with the home page; with no WeChat on the phone the user is told
        home.findViewById(R.id.bt_tofollow).performClick();
        // No WeChat app is installed in the test environment, so the follow button only shows a
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithoutMerchantIsAskedToCompleteOnboarding() {
        // merchant() is not called, so the stored merchant number stays empty from setUp and the
        // status dialog asks the user to complete onboarding.
        showHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("商户当前状态未认证，立即补充资料认证"));
    }

    /**
     * Collects text depth-first: a TextView contributes its text and a newline, and a ViewGroup
     * then adds the texts of all its children in order. The tests use the result for contains
     * checks on dialog contents.
     */
    private static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(visibleTexts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
