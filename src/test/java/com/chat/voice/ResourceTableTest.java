/*
 * Checks under Robolectric, with a plain Application, that ActivityAboutBinding inflates the about
 * layout with tvVersion bound and its root carrying the expected id. It also checks that two ids
 * from other packages' R classes resolve to the expected entry names.
 */
package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;


import com.chat.voice.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resource table: layouts inflate through their bindings, and pinned ids agree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {

    @Test
    public void layoutInflatesThroughItsBindingAndPinnedIdsResolve() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.tvVersion);
        // The root must carry R.id.ll_container, so the generated binding and the app's R class
        // agree on that id.
        assertEquals(R.id.ll_container, binding.getRoot().getId());

        // A library dimension and jni.R.string.app_name are looked up by id, and matching entry
        // names show both ids point into the same resource table.
        int pinned = androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_velocity;
        assertEquals("item_touch_helper_swipe_escape_velocity",
                context.getResources().getResourceEntryName(pinned));
        assertEquals("app_name", context.getResources().getResourceEntryName(jni.R.string.app_name));
    }
}
