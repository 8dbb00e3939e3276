/*
 * Runs the app after setting up the server and prints the class of the screen it ends on, then
 * each text AppFlow.texts collects from it. When the start.email property is set, AppFlow.signIn
 * stores that account first, with start.password or an empty password.
 */
package com.chat.voice;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): the server stand-in, then App and the launcher SplashActivity under Robolectric, following
 * the screens the app opens; prints the screen it settles on and its texts. With -Dstart.email and
 * -Dstart.password it starts with that account saved, as after an earlier sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppFlow.server();
        // The empty default means that with no property set, the app starts signed out.
        String email = System.getProperty("start.email", "");
        if (!email.isEmpty()) {
            AppFlow.signIn(email, System.getProperty("start.password", ""));
        }
        Activity screen = AppFlow.start();
        System.out.println("Settled on: " + screen.getClass().getName());
        for (String text : AppFlow.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
