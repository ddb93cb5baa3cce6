/*
 * Covers the two onboarding lists. The country screen lists every flagged country, stores the
 * tapped one and opens the age screen; the age screen stores the tapped range once and finishes.
 * Rows are measured and laid out at a phone size so the view holder for a position exists before
 * it is looked up.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratera.newbornmermaid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Scrolls so the position falls in range, then measures and lays out at 1080 by 1920 so a
     * holder is bound; findViewHolderForAdapterPosition returns null for a position with no
     * laid-out holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static SharedPreferences prefs() {
        // The preferences file both choices are read back from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    @Test
    public void everyFlaggedCountryIsListedAndATapOpensTheAgeScreen() {
        // The "unit" id gets no ad here, so nativeAd stays null and the template is hidden.
        CountrySelectionActivity.countrySelectionnativeadload(RuntimeEnvironment.getApplication(), "unit");
        shadowOf(Looper.getMainLooper()).idle();
        CountrySelectionActivity countries = Robolectric.buildActivity(CountrySelectionActivity.class).setup().get();
        // No ad came, so no template
        assertEquals(View.GONE, countries.findViewById(R.id.my_template).getVisibility());
        RecyclerView list = countries.findViewById(R.id.recycler_view_languages);
        // 211 rows, one per country, so position 210 is the last.
        assertEquals(211, list.getAdapter().getItemCount());
        View last = row(list, 210);
        assertEquals("Zimbabwe", ((TextView) last.findViewById(R.id.text_view_language)).getText().toString());
        assertNotNull(((ImageView) last.findViewById(R.id.image_view_flag)).getDrawable());

        // Row 0 is Afghanistan, the first entry.
        row(list, 0).performClick();
        assertEquals("Afghanistan", prefs().getString("isCountryselected", null));
        assertTrue(countries.isFinishing());
        Host.next(countries, AgeSelectionActivity.class);
    }

    @Test
    public void anAgeTapIsStoredOnceAndClosesTheFlow() {
        AgeSelectionActivity ages = Robolectric.buildActivity(AgeSelectionActivity.class).setup().get();
        RecyclerView list = ages.findViewById(R.id.recycler_view_age);
        assertEquals(6, list.getAdapter().getItemCount());
        // Position 2 maps to the range 9_12.
        row(list, 2).performClick();
        assertEquals("9_12", prefs().getString("isAgeselected", null));
        assertEquals("9_12", AgeSelectionActivity.getage());
        assertTrue(SplashScreenActivity.activityfinish);
        assertTrue(ages.isFinishing());

        // A second tap after finishing leaves the saved 9_12 in place, both in the preferences and
        // in getage.
        row(list, 0).performClick();
        assertEquals("9_12", AgeSelectionActivity.getage());
        assertEquals("9_12", prefs().getString("isAgeselected", null));
    }
}
