/*
 * Inflates the base activity layout under Robolectric and checks that the generated binding class,
 * R ids and packaged resources agree: the binding exposes the container and the title text view
 * with the id R assigns to it.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dfcy.com.creditcard.databinding.ActivityBaseBinding;

/** The resource package and R match the code: a layout inflates into its binding and finds its views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void baseLayoutInflatesIntoItsBinding() {
        Application app = RuntimeEnvironment.getApplication();
        // The application context is wrapped in AppTheme so that theme attributes the layout
        // refers to resolve. A null parent with attachToParent false gives an unattached root
        // view.
        ActivityBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)), R.layout.activity_base, null, false);
        assertNotNull(binding.container);
        assertEquals(R.id.title_tv, binding.titleTv.getId());
    }
}
