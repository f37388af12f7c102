/*
 * Checks that PersonalCenterAct shows the stored user's fields and refreshes the nickname after
 * UpdateNicknameAct saves a new one. setUp saves a user whose mobile, invite code and nickname the
 * test then reads from the rows. The test then stops the screen, saves a new nickname on a
 * separate UpdateNicknameAct, and restarts the screen to see the change.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 个人中心: PersonalCenterAct shows the signed-in user kept in the stored user data (name,
 * masked login mobile, invite code), and the nickname saved on UpdateNicknameAct when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @Before
    public void setUp() {
        UserData user = UserData.getUserDataInSP();
        user.setUserName("张三");
        user.setMobileNo("13800000881");
        user.setInviteCode("A10881");
        user.setNickName("小张");
        // saveUserInfo persists these fields, so the screen built later reads them from the stored
        // user data.
        user.saveUserInfo();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void showsTheUserAndTheChangedNickname() {
        ActivityController<PersonalCenterAct> controller = Robolectric.buildActivity(PersonalCenterAct.class).setup();
        PersonalCenterAct screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张三", ((LeftRightText) screen.findViewById(R.id.lrt_name)).getRighText());
        // The mobile 13800000881 shows only its first three and last four digits, with four
        // asterisks between.
        assertEquals("138****0881", ((LeftRightText) screen.findViewById(R.id.lrt_loginAccount)).getRighText());
        assertEquals("A10881", ((LeftRightText) screen.findViewById(R.id.lrt_inviteCode)).getRighText());
        assertEquals("小张", ((HorizontalItemView) screen.findViewById(R.id.hiv_nickName)).getRightText());

        // Pausing and stopping before the edit, then restarting, mimics leaving the screen and
        // returning to it.
        controller.pause().stop();
        UpdateNicknameAct edit = Robolectric.buildActivity(UpdateNicknameAct.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("张老三");
        edit.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is not rebuilt, so the new nickname can only come from its restart or resume
        // handling.
        controller.restart().resume();
        assertEquals("张老三", ((HorizontalItemView) screen.findViewById(R.id.hiv_nickName)).getRightText());
    }
}
