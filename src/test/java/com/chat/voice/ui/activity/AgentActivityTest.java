/*
 * Opens the recharge agents list as bob through the rechargeAgent link and checks the listed
 * agent's name and country. It then taps the phone number text and reads the system clipboard to
 * see the number was copied. The toast is compared with the exact text HU_APP_KEY_216.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The official recharge agents ("rechargeAgent" link); tapping a phone copies it. */
@RunWith(RobolectricTestRunner.class)
public class AgentActivityTest {

    @Test
    public void agentsAreListedAndThePhoneIsCopied() throws Exception {
        AppFlow.server();
        AppFlow.signIn("bob@example.com", "bob123456");
        Activity main = AppFlow.start();
        LinkRouter.handleLink(main, Link.getLocalLink("rechargeAgent"));
        Activity agents = AppFlow.follow(main);
        assertEquals(AgentActivity.class, agents.getClass());
        // Waits for "Alice" because the list fills after the screen opens; the country is then
        // read without waiting.
        assertTrue(AppFlow.await(() -> AppFlow.texts(agents).contains("Alice")));
        assertTrue(AppFlow.texts(agents).contains("United States"));
        AppFlow.click(agents, "+1 555 0101");
        ClipboardManager clip = (ClipboardManager) agents.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip's first item must be exactly the tapped number.
        assertEquals("+1 555 0101", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("HU_APP_KEY_216", ShadowToast.getTextOfLatestToast());
    }
}
