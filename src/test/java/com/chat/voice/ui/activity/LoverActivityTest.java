/*
 * Runs the lover flow end to end against a StandInServer, reading and changing its store directly
 * to set up and check results. loverSpace opens a user's profile and goes through the CP row to
 * LoverActivity, first waiting until the lover panel matches what the store says about that user.
 * proposeAndAnswer buys the lover gift as Alice, then signs in as Bob and answers from his chat
 * with her. The tests then check the couple's store fields and the space's result intent.
 * latestShown is the shared way to reach whichever dialog a tap just opened.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.fragment.MsgFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** Proposing with a lover gift from a profile, answered in the IM chat, and a couple's space: rules, certificate, privileges, break up. */
@RunWith(RobolectricTestRunner.class)
public class LoverActivityTest {

    /** The lover space reached through the CP row of the profile with this ID. */
    private static LoverActivity loverSpace(StandInServer server, String id, String nickname) throws Exception {
        PersonalInfoActivity profile = PersonalInfoActivityTest.profileOf(server, id, nickname);
        // A loverId of 0 in the store means no lover, so the profile's flLover panel must be
        // visible exactly when this is true.
        boolean couple = server.store.users.get(Long.parseLong(id)).loverId != 0;
        // The comparison waits for the panel's visibility to agree with the store either way, not
        // just for the panel to appear.
        assertTrue(AppFlow.await(() -> (profile.findViewById(R.id.flLover).getVisibility() == View.VISIBLE) == couple));
        profile.findViewById(R.id.llCP).performClick();
        LoverActivity space = (LoverActivity) AppFlow.follow(profile);
        // A non-empty first lover name shows the space has loaded from the server before the test
        // reads it.
        assertTrue(AppFlow.await(() -> ((TextView) space.findViewById(R.id.tvLoverName1)).getText().length() > 0));
        return space;
    }

    private static Dialog latestShown() {
        // Runs pending main-thread work first, so a dialog opened by the last tap is already
        // showing.
        AppFlow.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    /** Alice proposes to Bob with the lover gift from his lover space; Bob answers in his chat with her. */
    private static void proposeAndAnswer(StandInServer server, String answer) throws Exception {
        LoverActivity space = loverSpace(server, "100002", "Bob");
        assertEquals(View.VISIBLE, space.findViewById(R.id.tvBeLover).getVisibility());
        space.findViewById(R.id.tvBeLover).performClick();
        LoverApplyActivity apply = (LoverApplyActivity) AppFlow.follow(space);
        RecyclerView gifts = apply.findViewById(R.id.rv_gift);
        assertTrue(AppFlow.await(() -> gifts.getAdapter().getItemCount() == 1));
        // RecyclerView creates no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 1000);
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog confirm = latestShown();
        assertEquals("520", ((TextView) confirm.findViewById(R.id.tv_gift_price)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The proposal is queued on Bob, and the gift's 520 coins come out of Alice's 5000.
        assertTrue(AppFlow.await(() -> server.store.users.get(100002L).loverProposals.size() == 1));
        assertEquals(5000 - 520, server.store.users.get(100001L).coins);

        // Switches the session to Bob and starts the app again, so the message tab lists his
        // chats.
        AppFlow.signIn("bob@example.com", "bob123456");
        MainActivity main = (MainActivity) AppFlow.start();
        ListView chats = MsgFragmentTest.openChats(main);
        assertTrue("the club's chat (kept at the top) and Alice's", AppFlow.await(() -> chats.getAdapter().getCount() == 2));
        // Row 0 is the pinned club chat, so Alice's chat is row 1.
        Activity chat = MsgFragmentTest.openRow(main, chats, 1);
        assertTrue(AppFlow.texts(chat).contains("100001: Alice sends you a Ring to be lovers"));
        // The answer is the label of a button in the chat, Refuse or Accept. Either way the
        // proposal leaves Bob's queue.
        AppFlow.click(chat, answer);
        assertTrue(AppFlow.await(() -> server.store.users.get(100002L).loverProposals.isEmpty()));
    }

    @Test
    public void refusingTheProposalMakesNoCouple() throws Exception {
        StandInServer server = AppFlow.server();
        proposeAndAnswer(server, "Refuse");
        assertEquals(0, server.store.users.get(100001L).loverId);
        assertEquals(0, server.store.users.get(100002L).loverId);
    }

    @Test
    public void aProposalAcceptedMakesACoupleThatSeesRulesCertificatePrivilegesAndBreaksUp() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User alice = server.store.users.get(100001L), bob = server.store.users.get(100002L);
        proposeAndAnswer(server, "Accept");
        LoverActivity space = loverSpace(server, "100001", "Alice");
        assertEquals("Bob", ((TextView) space.findViewById(R.id.tvLoverName2)).getText().toString());
        // A new couple shows day 1 and the Sweet level.
        assertEquals("1", ((TextView) space.findViewById(R.id.tvLoverDays)).getText().toString());
        assertEquals("Sweet", ((TextView) space.findViewById(R.id.tvLoverLevelTop)).getText().toString());

        space.findViewById(R.id.title_view).findViewById(R.id.iv_right).performClick();
        Dialog rules = latestShown();
        List<String> ruleTexts = AppFlow.texts(space);
        // Only the list object is reused here: it is emptied so that it holds just the rule
        // dialog's texts gathered by collect.
        ruleTexts.clear();
        collect(rules.findViewById(R.id.ll_rule), ruleTexts);
        assertTrue(ruleTexts.contains("Breaking up"));
        rules.dismiss();

        ViewPager levels = space.findViewById(R.id.vpLoverLevel);
        levels.measure(0, 0);
        levels.layout(0, 0, 1000, 1000);
        // Tapping the first level page opens the certificate, which lists one privilege at this
        // level.
        levels.getChildAt(0).performClick();
        Dialog certificate = latestShown();
        assertEquals(1, ((RecyclerView) certificate.findViewById(R.id.rvPrivilege)).getAdapter().getItemCount());
        certificate.dismiss();

        RecyclerView rewards = space.findViewById(R.id.rvLoverReward);
        rewards.measure(0, 0);
        // The list is laid out wide enough for the first reward's holder to exist before it is
        // tapped.
        rewards.layout(0, 0, 2000, 500);
        rewards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_lover_reward).performClick();
        Dialog privilege = latestShown();
        assertEquals("Couple badge", ((TextView) privilege.findViewById(R.id.tvName)).getText().toString());
        privilege.dismiss();

        assertEquals(View.VISIBLE, space.findViewById(R.id.tvBreakUp).getVisibility());
        space.findViewById(R.id.tvBreakUp).performClick();
        // Confirms the break-up in the dialog it opens; the server then clears loverId for both
        // users.
        latestShown().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> alice.loverId == 0));
        assertEquals(0, bob.loverId);
        MsgFragmentTest.settle();
        space.finish();
        // After pending work settles, finishing the space yields a result intent whose BOOLEAN
        // extra is true after a successful break-up.
        assertTrue(shadowOf(space).getResultIntent().getBooleanExtra("BOOLEAN", false));
    }

    @Test
    public void breakingUpWithoutALoverIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User alice = server.store.users.get(100001L), bob = server.store.users.get(100002L);
        proposeAndAnswer(server, "Accept");
        LoverActivity space = loverSpace(server, "100001", "Alice");
        // The couple ends elsewhere while Bob has their space open.
        bob.loverId = 0;
        // Both sides are cleared in the store, so the server has no couple to end when the
        // break-up is confirmed.
        alice.loverId = 0;
        space.findViewById(R.id.tvBreakUp).performClick();
        latestShown().findViewById(R.id.tv_sure).performClick();
        MsgFragmentTest.settle();
        space.finish();
        // The default of true makes this fail when the extra is missing, so only an explicit false
        // passes.
        assertFalse(shadowOf(space).getResultIntent().getBooleanExtra("BOOLEAN", true));
    }

    /**
     * Depth-first walk that appends the text of v and of every TextView below it, in child order.
     * EditText and Button are TextViews too, so their text is included.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
