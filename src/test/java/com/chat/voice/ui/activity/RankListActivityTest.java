/*
 * Opens the ranking screen from the Me tab's menu and checks the Wealth board, which ranks senders
 * by the server's gift log. One test writes a gift for today and expects its sender at the top of
 * the podium with their coin total. It then expects a tap on their avatar to open their profile.
 * The other opens the rules dialog from the title bar.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Store;

/** The rank lists from the "me" tab's menu: boards by the server's figures, a tap to a profile, the rules. */
@RunWith(RobolectricTestRunner.class)
public class RankListActivityTest {

    @Test
    public void theWealthBoardPutsTheTopSenderFirstAndOpensTheirProfile() throws Exception {
        StandInServer server = AppFlow.server();
        // The day's board counts the day's gifts: Bob has sent the most today.
        server.store.giftLog.add(Store.o("from", 100002L, "to", 100001L, "gid", 3, "num", 5, "coins", 5000,
                "time", System.currentTimeMillis()));
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity rank = Find.menu(AppFlow.start(), "Ranking");
        assertEquals(RankListActivity.class, rank.getClass());
        Find.shown(rank, "Wealth");
        Find.shown(rank, "Charm");
        TextView first = Find.shown(rank, "Bob");
        assertEquals(R.id.tv_first_name, first.getId());
        View podium = first;
        while (podium.findViewById(R.id.iv_head_first) == null) podium = (View) podium.getParent();
        assertEquals("Alice", ((TextView) podium.findViewById(R.id.tv_second_name)).getText().toString());
        assertEquals("5000", ((TextView) podium.findViewById(R.id.tv_value_first)).getText().toString());

        podium.findViewById(R.id.iv_head_first).performClick();
        Activity profile = AppFlow.follow(rank);
        assertEquals(PersonalInfoActivity.class, profile.getClass());
        assertEquals("100002", profile.getIntent().getStringExtra("USER_ID"));
    }

    @Test
    public void theQuestionMarkShowsTheBoardRules() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity rank = Find.menu(AppFlow.start(), "Ranking");
        ((com.chat.voice.ui.view.TitleView) rank.findViewById(R.id.titleView)).getRightIv().performClick();
        Find.shown(Find.dialog("Top senders"), "Top receivers");
    }
}
