package dfcy.com.creditcard;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import dfcy.com.creditcard.view.actvity.IndexMainActivity;

/** Job 1-2: start-up from the launcher, the agreement, the guide, then the main screen. */
public class StartTest extends AppTest {

    @Test
    public void firstStartReachesTheMainScreen() {
        IndexMainActivity main = startApp();
        assertNotNull(main);
    }
}
