package com.goodwy.dalvilor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.goodwy.dalvilor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ConversationListBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsToTheBoundMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConversationListBinding binding = activity.getBinding();
        assertNotNull(binding);
        assertEquals(binding.getRoot(), activity.findViewById(android.R.id.content).getRootView()
                .findViewById(R.id.conversationListHolder).getParent());
        assertEquals(activity.getString(R.string.app_name), binding.toolbar.getTitle().toString());
        assertNotNull(binding.recyclerView.getLayoutManager());
        assertEquals(0, binding.recyclerView.getAdapter() == null ? 0 : binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.text1.getVisibility());
        assertNotNull(binding.itemBinding);
        assertNotNull(binding.topDetails.title);
    }
}
