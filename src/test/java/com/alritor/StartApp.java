package com.alritor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alritor.module_main_englishwords.Code_module_main_englishwords_activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -q test -Pstart): starts the launcher activity as Android does
 * (the Application, then onCreate, onStart and onResume), prints the texts of its visible views and
 * the screens it opened, then does the same for the screen it left in front.
 */
public class StartApp {
    @Test
    public void start() {
        // Runs the Robolectric tests through JUnitCore so that failure traces are printed to the
        // output. The outer test fails if any of them failed.
        Result result = JUnitCore.runClasses(Screens.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        assertTrue(result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screens {
        @Test
        public void start() throws Exception {
            // Only the screen left in front is followed, one level deep.
            Intent front = show(Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup());
            if (front != null) {
                // The class is found by name from the intent's component. The intent is passed on
                // so that screen sees its extras.
                show(Robolectric.buildActivity(Class.forName(front.getComponent().getClassName())
                        .asSubclass(Activity.class), front).setup());
            }
        }
    }

    /** Prints the screen and the screens it opened, in order; returns the last, the one now in front. */
    static Intent show(ActivityController<? extends Activity> controller) {
        // Runs the tasks posted to the main looper so that views they fill are set before being
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        System.out.println("== " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Robolectric hands the started screens back newest first: the first is the one in front.
        List<Intent> started = new ArrayList<>();
        Intent intent;
        // Each call consumes one intent, so this loop empties the queue.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Inserting at index 0 turns newest-first back into start order.
            started.add(0, intent);
        }
        for (Intent screen : started) {
            System.out.println("  opened " + screen.getComponent().getClassName());
        }
        // Returns null when nothing was opened.
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    static void texts(View view, List<String> out) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each text prints on one line.
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
