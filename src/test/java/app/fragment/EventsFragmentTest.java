/*
 * Checks that EventsFragment creates a view when it is added to a bare FragmentActivity under
 * Robolectric.
 */
package app.fragment;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsFragmentTest {
    @Test
    public void inflatesItsLayout() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        EventsFragment fragment = new EventsFragment();
        // commitNow runs the add at once, so onCreateView has run before the assertion. With
        // commit() the add would only be scheduled, and getView() could still be null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
    }
}
