/*
 * Tests the filter model without any screen: FilterItemAdapter's tap handling on a real
 * RecyclerView, FilterConfig turning chosen items and strengths into a rule string and copying
 * itself, and the purchase lock that AppConstants keeps as premium items are picked from different
 * lists. A listener records every callback in order, so each test can check what each tap
 * produced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterModelTest {
    /**
     * Holds the callbacks flattened in order: a selection adds the item and then its position, and
     * a repeat tap adds "toggle".
     */
    private final List<Object> calls = new ArrayList<>();
    private final FilterSelectListener listener = new FilterSelectListener() {
        @Override
        public void onFilterInfoSelected(BaseFilterInfo info, int position) {
            calls.add(info);
            calls.add(position);
        }

        @Override
        public void toggleFilterSeekBar() {
            calls.add("toggle");
        }
    };

    private static void layout(RecyclerView list) {
        // RecyclerView creates child views only after measure and layout; 1000x300 is wide enough
        // for items 0 through 3 to exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 300);
    }

    @Test
    public void tapSelectsThenTogglesAndUpdateConfigMarksHeldItem() {
        Context context = RuntimeEnvironment.getApplication();
        List<LookupFilterInfo> items = FilterDataProvider.getInstance().getLookupFilters();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        FilterItemAdapter adapter = new FilterItemAdapter(items, false);
        adapter.setSelectListener(listener);
        list.setAdapter(adapter);
        layout(list);

        // The first tap on item 1 selects it and reports the item and its position; a second tap
        // on the same item only toggles the strength bar.
        list.getChildAt(1).performClick();
        assertEquals(2, calls.size());
        assertSame(items.get(1), calls.get(0));
        assertEquals(1, calls.get(1));
        list.getChildAt(1).performClick();
        assertEquals("toggle", calls.get(2));

        FilterConfig config = new FilterConfig();
        // updateConfig marks the item whose lookup matches the config as held, so after a fresh
        // layout a tap on item 3 toggles and a tap on item 1 selects.
        config.setLookup(items.get(3).value);
        adapter.updateConfig(config);
        layout(list);
        calls.clear();
        list.getChildAt(3).performClick();
        list.getChildAt(1).performClick();
        assertEquals("toggle", calls.get(0));
        assertSame(items.get(1), calls.get(1));
    }

    @Test
    public void buildHasEveryChoiceWithItsStrengthAndCopyFromIsEqual() {
        FilterDataProvider data = FilterDataProvider.getInstance();
        FilterConfig config = new FilterConfig();
        config.setLookup(data.getLookupFilters().get(1).value);
        config.getParam(FilterType.FILTER_LOOKUP).value = 0.4f;
        config.setLightLeak(data.getLeakFilters().get(1).value);
        // One step of the light-leak type turns it to lighten, as checked below.
        config.nextLightleakType();
        config.setDust(data.getDustFilters().get(2).value);
        config.setMask(data.getLomoMaskFilters().get(1).value);
        config.getParam(FilterType.MASKILTER).value = 0.5f;
        config.setGradient(data.getGradientFilters().get(2).value);
        config.getParam(FilterType.Gradient).value = 0.3f;
        ColorBlendFilterInfo red = data.getColorFilters().get(1);
        config.setColorBlend(red.getRed(), red.getGreen(), red.getBlue());
        config.setColorBlendEnabled(true);
        config.getParam(FilterType.ColorBlend).value = 1f;
        config.setThreeD(data.getThreeDFilters().get(2));
        config.getParam(FilterType.ThreeD_Effect).value = 0.5f;
        config.getParam(FilterType.Brightness).value = 0.2f;
        config.getImageSize().setImageSize(640, 480); // twice the 320 px screen: offsets double
        config.getImageSize().attach(RuntimeEnvironment.getApplication());

        // Each chosen item adds one rule; adjust strengths print with two decimals, so 0.4 gives
        // 0.40, while blend strengths are scaled to whole percent, so 0.5 gives 50 and 0.3 gives
        // 30.
        String rules = config.build();
        String[] expected = {"@adjust lut lut_amber.png 0.40", "@blend lt leak_sun.jpg 70",
                "@blend sr dust_scratch.png 80", "@blend mp mask_round.png 50",
                "@blend sl gradient_ocean.png 30", "@pixblend ol 1.00 0.20 0.20 1 100",
                "@style emboss 0.50 6.00 45", "@adjust brightness 0.20"};
        for (String rule : expected) {
            assertTrue(rules + " lacks " + rule, rules.contains(rule));
        }
        assertEquals("lighten", config.getLightleakTypeName());

        FilterConfig copy = new FilterConfig();
        // The copy must rebuild the same string and match every parameter's value, range, step and
        // origin for each type except FILTER_NONE.
        copy.copyFrom(config);
        assertEquals(rules, copy.build());
        assertEquals(config.getLightleakTypeName(), copy.getLightleakTypeName());
        for (FilterType type : FilterType.values()) {
            if (type != FilterType.FILTER_NONE) {
                FilterConfig.Param a = config.getParam(type), b = copy.getParam(type);
                assertEquals(a.value, b.value, 0f);
                assertEquals(a.min, b.min, 0f);
                assertEquals(a.max, b.max, 0f);
                assertEquals(a.step, b.step, 0f);
                assertEquals(a.origin, b.origin, 0f);
            }
        }
        // Changing the original afterwards alters its rules but not the copy's, so copyFrom does
        // not leave the two sharing parameter objects.
        config.getParam(FilterType.LightLeak).value = 0.9f;
        config.setColorBlendEnabled(false);
        assertNotEquals(rules, config.build());
        assertEquals(rules, copy.build());
    }

    @Test
    public void lockedPremiumItemSetsLockAndOnlyAFreeItemOfItsListClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        FilterDataProvider data = FilterDataProvider.getInstance();
        BaseFilterInfo premium = data.getLookupFilters().get(4), leak = data.getLeakFilters().get(4);
        assertTrue(premium.premium);
        // Locks when the premium item is not unlocked for its filter id and key; the product id to
        // buy becomes that item's name.
        AppConstants.setFilterLocked(premium,
                !PremiumChecker.isUnlocked(context, premium.filterId, premium.getUnlockKey()));
        assertTrue(AppConstants.isPurchaseLocked());
        assertEquals(premium.getName(), AppConstants.getPurchaseProductId());

        // A free pick from the leak list clears only the leak lock, so the lookup item's name
        // stays the product; a free lookup pick then clears the lookup lock, which leaves the
        // re-locked leak item's name as the product.
        AppConstants.setFilterLocked(leak, true);
        AppConstants.setFilterLocked(data.getLeakFilters().get(1), false);
        assertEquals(premium.getName(), AppConstants.getPurchaseProductId());
        AppConstants.setFilterLocked(leak, true);
        AppConstants.setFilterLocked(data.getLookupFilters().get(1), false);
        assertEquals(leak.getName(), AppConstants.getPurchaseProductId());

        // After the leak item's key is stored, refreshing the shared state clears the last
        // remaining lock.
        PremiumChecker.setItemUnlocked(context, leak.getUnlockKey());
        AppStateManager.getInstance().refresh();
        assertFalse(AppConstants.isPurchaseLocked());
    }
}
