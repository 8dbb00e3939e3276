package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** G11 (the PK square part): a gift PK started from the room's PK square and taken by a user in another room. */
@RunWith(RobolectricTestRunner.class)
public class PkSquareDialogTest {

    @Test
    public void aPkStartedOnTheSquareIsTakenAndBothSidesShowOnThePkBoard() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User bob = server.store.users.get(100002L);
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");

        LinkRouter.handleLink(room, Link.getLocalLink("pkSquare"));
        Dialog square = GameFlow.dialogWith(R.id.tv_start_pk);
        assertNotNull("the PK square opens", square);
        GameFlow.click(square, R.id.tv_start_pk);
        assertTrue(AppFlow.await(() -> ((TextView) square.findViewById(R.id.tv_gift_hint)).getText().length() > 0));
        GameFlow.click(square, R.id.tv_confirm);
        ViewGroup waiting = square.findViewById(R.id.ll_wait_list);
        assertTrue(AppFlow.await(() -> waiting.getChildCount() == 1 && waiting.findViewById(R.id.tv_pk_left_name) != null));

        GameFlow.Peer bobPhone = GameFlow.peer("bob@example.com", "bob123456", "200002");
        bobPhone.frame("pkSquare");
        JsonObject list = bobPhone.await("pkSquare");
        String pkid = list.getAsJsonArray("waitList").get(0).getAsJsonObject().get("pkid").getAsString();
        bobPhone.frame("pkJoin", "pkid", pkid);

        Dialog board = GameFlow.dialogWith(R.id.fl_pk_going);
        assertNotNull("the PK board shows", board);
        assertTrue(AppFlow.await(() -> bob.nickname.equals(((TextView) board.findViewById(R.id.tv_name_right)).getText().toString())));

        // Someone in a PK can't start another.
        bobPhone.frame("pkSend", "gifts", "0");
        assertEquals("You are in a PK already", bobPhone.awaitError("pkSend"));
        bobPhone.close();
    }
}
