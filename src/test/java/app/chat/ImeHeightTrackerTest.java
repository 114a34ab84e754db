/*
 * Checks, under Robolectric at xxhdpi, that the tracker turns IME bottom insets dispatched through
 * a view into dp reports. Each height goes at once to the first callback, and the last height goes
 * to the second callback once no new inset has arrived for 100 ms. The fields collect both
 * callbacks' values for each test. ime stamps when each inset was sent, and idleUntilAfterLastIme
 * advances the paused main looper to a point measured from that stamp, so the delays are exact.
 */
package app.chat;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ImeHeightTrackerTest {
    private final List<Float> changing = new ArrayList<>();
    private final List<Float> finals = new ArrayList<>();
    /**
     * The lambdas append to changing and finals and return Unit.INSTANCE, as Kotlin function types
     * require.
     */
    private final ImeHeightTracker tracker = new ImeHeightTracker(
            dp -> { changing.add(dp); return Unit.INSTANCE; },
            dp -> { finals.add(dp); return Unit.INSTANCE; });
    private final View decorView = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();
    private long lastImeAt;

    /** Dispatches IME insets of px through view; at xxhdpi, 3 px make 1 dp. */
    private void ime(View view, int px) {
        lastImeAt = SystemClock.uptimeMillis();
        view.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, px)).build());
    }

    private void idleUntilAfterLastIme(long ms) {
        // Idles only for the time still left until ms after the last inset, so the 20 ms steps
        // stay inside the 100 ms quiet gap and no final value fires between insets.
        ShadowLooper.idleMainLooper(lastImeAt + ms - SystemClock.uptimeMillis(), MILLISECONDS);
    }

    @Test
    public void reportsEachHeightInDpThenTheLastOnce100msAfterIt() {
        tracker.attachTo(decorView);
        ime(decorView, 300);
        idleUntilAfterLastIme(20);
        ime(decorView, 600);
        idleUntilAfterLastIme(20);
        ime(decorView, 900);
        // 300, 600 and 900 px at 3 px per dp give 100, 200 and 300 dp, in arrival order.
        assertEquals(Arrays.asList(100f, 200f, 300f), changing);
        // At 99 ms the quiet gap has not elapsed, so finals must be empty; at 100 ms it holds only
        // the last height.
        idleUntilAfterLastIme(99);
        assertEquals(Arrays.asList(), finals);
        idleUntilAfterLastIme(100);
        assertEquals(Arrays.asList(300f), finals);
        assertEquals(300f, tracker.lastHeight, 0f);
    }

    @Test
    public void finalZeroReachesCallerAndKeepsLastHeight() {
        tracker.attachTo(decorView);
        ime(decorView, 900);
        idleUntilAfterLastIme(100);
        ime(decorView, 0);
        idleUntilAfterLastIme(100);
        // The closing zero still reaches the final callback, but lastHeight stays 300, so hiding
        // the keyboard keeps the remembered height.
        assertEquals(Arrays.asList(300f, 0f), finals);
        assertEquals(300f, tracker.lastHeight, 0f);
    }

    @Test
    public void attachesOneStubViewAndOnlyToAFrameLayout() {
        tracker.attachTo(decorView);
        // A second attach to the same decor view must not add a second StubView child.
        tracker.attachTo(decorView);
        ViewGroup decor = (ViewGroup) decorView;
        int stubViews = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof ImeHeightTracker.StubView) stubViews++;
        }
        assertEquals(1, stubViews);

        // A LinearLayout root is refused: no child is added, and insets dispatched through it
        // produce no report at all.
        LinearLayout root = new LinearLayout(decorView.getContext());
        tracker.attachTo(root);
        ime(root, 300);
        idleUntilAfterLastIme(100);
        assertEquals(0, root.getChildCount());
        assertTrue(changing.isEmpty() && finals.isEmpty());
    }
}
