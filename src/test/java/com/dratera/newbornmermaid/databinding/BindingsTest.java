/*
 * Inflates each generated view binding class through its static inflate(LayoutInflater) method by
 * reflection, then checks that the root and every public instance field came out non-null. A
 * layout whose views fail to inflate or bind fails this test, named by class and field.
 */
package com.dratera.newbornmermaid.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        // A binding missing from this list goes unchecked; a class for a new layout has to be
        // added here.
        Class<?>[] bindings = {ActivityCocos2dxDownloadBinding.class, ActivityMainBinding.class,
                ActivityOpenGameBinding.class, AgeselectionBinding.class, BanneraddlayoutBinding.class,
                CardViewBinding.class, CountrySelectionBinding.class, Iconad100dpBinding.class,
                Iconad150pxBinding.class, IconadBinding.class, ItemAgeBinding.class, ItemCountryBinding.class,
                NativetimeBinding.class, SplashscreenBinding.class, YoutubeScreenBinding.class};
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (Class<?> binding : bindings) {
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
            for (Field field : binding.getFields()) {
                // Static fields are skipped because field.get(bound) reads instance values; only
                // public fields appear, since getFields returns just those.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(binding.getSimpleName() + "." + field.getName(), field.get(bound));
                }
            }
        }
    }
}
