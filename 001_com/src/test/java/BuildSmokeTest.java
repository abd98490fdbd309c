import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test public void rawResolves() {
        assertEquals("effect_btn_click", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(net.talveren.asdk.R.raw.effect_btn_click));
    }
}
