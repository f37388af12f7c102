package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.StandInState;

/**
 * 海报: ShowBillAct shows one card per share poster the account holds, each with the agent's
 * name (its invite QR code from the poster reply's codeLink).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowBillTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000721");
        agent.values.put("userName", "王五");
        String base = backend.server.getBaseUrl();
        // Three posters, so the card list must show three items.
        agent.values.put("posters", "[\"" + base + "poster/1.png\",\"" + base + "poster/2.png\",\"" + base + "poster/3.png\"]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void showsOneCardPerStoredPoster() {
        ShowBillAct screen = Robolectric.buildActivity(ShowBillAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        RecyclerView cards = screen.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = cards.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // The RecyclerView is not laid out here, so card 0 is created and bound by hand to read
        // its name field.
        RecyclerView.ViewHolder card = adapter.createViewHolder(cards, adapter.getItemViewType(0));
        adapter.bindViewHolder(card, 0);
        // Each card carries the agent's name stored in setUp.
        assertEquals("王五", ((TextView) card.itemView.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void sharingWhenThePosterCouldNotBeLoadedSharesNothing() {
        // With the server stopped before the screen opens, the poster reply never arrives.
        backend.server.stop();
        ShowBillAct screen = Robolectric.buildActivity(ShowBillAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No adapter is ever attached when the posters could not be loaded.
        assertNull(((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter());

        screen.findViewById(R.id.btn_bill_wx_share).performClick();
        // The share button shows a PopupWindow; its WeChat entry is tapped from that window's
        // content view.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.share_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Sharing with no poster loaded neither closes the screen nor starts any activity.
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
