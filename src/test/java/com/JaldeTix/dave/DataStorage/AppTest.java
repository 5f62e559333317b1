/*
 * Robolectric tests drive each screen without a device, checking the launcher activity and its
 * widgets, the button routes between screens, per-screen persistence of field text, and the
 * options menu. The static tables list each screen's EditText IDs, fields maps a screen class to
 * the table it uses, and open builds a screen through setup so any restored text is already in
 * place. The persistence tests always pause and stop a controller before reopening the same class,
 * because that is when the screens write their fields.
 */
package com.JaldeTix.dave.DataStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Index-matched with the button IDs in the launcher test, so field i and button i are checked
     * together.
     */
    static final int[] HOME = {R.id.editText, R.id.editText2, R.id.editText3, R.id.editText4,
            R.id.editText5, R.id.editText6, R.id.editText7};
    static final int[] PAGE1 = {R.id.name1, R.id.username1, R.id.email1, R.id.password1,
            R.id.name2, R.id.username2, R.id.email2, R.id.password2};
    /**
     * Page2 to Page6 share these IDs, so only separate preference files keep their values apart.
     */
    static final int[] PAGE = {R.id.name_1, R.id.username_1, R.id.email_1, R.id.password_1,
            R.id.name_2, R.id.username_2, R.id.email_2, R.id.password_2};
    static final Class<?>[] SCREENS = {PatternLock.class, Page1.class, Page2.class, Page3.class,
            Page4.class, Page5.class, Page6.class, Notes.class};

    /**
     * Any class other than PatternLock, Page1 or Notes falls through to PAGE.
     */
    static int[] fields(Class<?> screen) {
        if (screen == PatternLock.class) return HOME;
        if (screen == Page1.class) return PAGE1;
        if (screen == Notes.class) return new int[] {R.id.notes};
        return PAGE;
    }

    @SuppressWarnings("unchecked")
    static ActivityController<Activity> open(Class<?> screen) {
        return Robolectric.buildActivity((Class<Activity>) screen).setup();
    }

    static String text(Activity activity, int id) {
        // Casting to TextView also covers EditText, which extends it.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsPatternLockWithFieldsButtonsAndActionBar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest means the test checks which activity is
        // declared as the entry point rather than assuming it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> main = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(main, launch).setup().visible().get();

        assertTrue(home instanceof PatternLock);
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
                R.id.button6, R.id.button7};
        for (int i = 0; i < 7; i++) {
            assertTrue(home.findViewById(HOME[i]) instanceof EditText);
            assertTrue(home.findViewById(buttons[i]) instanceof Button);
        }
        assertTrue(((ActionBarActivity) home).getSupportActionBar().isShowing());
    }

    @Test
    public void everyButtonOpensTheScreenItNames() {
        // Each row holds the starting screen, the clicked button ID and the expected target; the
        // button IDs do not name targets, e.g. btnPage1 on Page3 leads to Page2.
        Object[][] routes = {
                {PatternLock.class, R.id.button, Page1.class},
                {PatternLock.class, R.id.button2, Page2.class},
                {PatternLock.class, R.id.button3, Page3.class},
                {PatternLock.class, R.id.button4, Page4.class},
                {PatternLock.class, R.id.button5, Page5.class},
                {PatternLock.class, R.id.button6, Page6.class},
                {PatternLock.class, R.id.button7, Notes.class},
                {Page1.class, R.id.btnPage2, Page2.class},
                {Page2.class, R.id.btnPage1, Page1.class},
                {Page2.class, R.id.btnPage3, Page3.class},
                {Page3.class, R.id.btnPage1, Page2.class},
                {Page3.class, R.id.btnPage3, Page4.class},
                {Page4.class, R.id.btnPage1, Page3.class},
                {Page4.class, R.id.btnPage3, Page5.class},
                {Page5.class, R.id.btnPage1, Page4.class},
                {Page5.class, R.id.btnPage3, Page6.class},
                {Page6.class, R.id.btnPage5, Page5.class},
                {Page6.class, R.id.btnNotes, Notes.class},
        };
        for (Object[] route : routes) {
            Activity from = open((Class<?>) route[0]).get();
            from.findViewById((Integer) route[1]).performClick();
            // Pops the intent recorded by the click; if no activity was started this is null and
            // the next line fails.
            Intent started = shadowOf(from).getNextStartedActivity();
            assertEquals(route[0] + " button", ((Class<?>) route[2]).getName(),
                    started.getComponent().getClassName());
        }
    }

    /** Every screen is filled before any is read back, so pages that share keys must keep apart. */
    @Test
    public void everyScreenKeepsItsFieldsInItsOwnPreferences() {
        for (Class<?> screen : SCREENS) {
            ActivityController<Activity> controller = open(screen);
            // Each value is the screen's simple name followed by the field ID, e.g. "Notes" plus
            // the ID of R.id.notes, so every field on every screen gets a distinct value.
            for (int id : fields(screen)) {
                ((EditText) controller.get().findViewById(id)).setText(screen.getSimpleName() + id);
            }
            // Pausing and stopping triggers each screen's save before the next screen is filled.
            controller.pause().stop().destroy();
        }
        // Reading starts only after all writes, so if Page2 to Page6 shared one store, Page2 would
        // show Page6's values.
        for (Class<?> screen : SCREENS) {
            Activity again = open(screen).get();
            for (int id : fields(screen)) {
                assertEquals(screen.getSimpleName() + id, text(again, id));
            }
        }
    }

    @Test
    public void emptyFieldComesBackEmptyAndDefaultMarkerCountsAsNeverSaved() {
        ActivityController<Activity> first = open(Page2.class);
        ((EditText) first.get().findViewById(R.id.name_1)).setText("kept");
        ((EditText) first.get().findViewById(R.id.username_1)).setText("Empty1");
        first.pause().stop().destroy();

        ActivityController<Activity> second = open(Page2.class);
        assertEquals("kept", text(second.get(), R.id.name_1));
        assertEquals("", text(second.get(), R.id.username_1));
        ((EditText) second.get().findViewById(R.id.name_1)).setText("");
        second.pause().stop().destroy();

        assertEquals("", text(open(Page2.class).get(), R.id.name_1));
    }

    @Test
    public void everyMenuInflatesAndConsumesItsSettingsItem() {
        for (Class<?> screen : SCREENS) {
            // Notes is skipped; its shown class overrides no menu methods.
            if (screen == Notes.class) continue;
            Activity activity = open(screen).get();
            // A standalone RoboMenu lets onCreateOptionsMenu be called directly without a real
            // action bar menu.
            Menu menu = new RoboMenu(activity);
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
            // A true result means the screen reports the Settings item as handled.
            assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        }
    }
}
