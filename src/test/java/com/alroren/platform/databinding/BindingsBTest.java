/*
 * Checks generated data-binding classes under Robolectric, using a plain Application and a context
 * wrapped in AppTheme. One test walks a fixed list of layout names. For each, it builds the
 * binding class name by camel-casing the underscore parts and inflates the layout through its
 * R.layout id. It then requires every public instance final field of the binding to hold a View.
 * The other two tests check how one binding variable drives a view's visibility, and check
 * BaseViewModel's callback registry through a small subclass whose model is itself.
 */
package com.alroren.platform.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;
import com.alroren.platform.R;
import com.alroren.platform.widget.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Layouts 32 to 62 of the mapper: each inflates through DataBindingUtil to its binding class with
 * every view field found; plus the bound rules of the item and view-model base classes. Bindings
 * need no injection, so a plain Application runs them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsBTest {

    /**
     * Each resource name also yields its binding class name. A name added here must match both an
     * R.layout field and a generated class, or Class.forName or getField throws and the test fails
     * with that exception.
     */
    private static final String[] LAYOUTS = {
            "fragment_signup", "fragment_splash_dialog", "fragment_stream_home", "fragment_streambottom",
            "fragment_utilities_home", "fragment_web_view", "horizontal_content_recycler_item",
            "item_add_alarm_button", "item_alarm", "item_alarm_footer", "item_alarm_header", "item_blank",
            "item_call_to_action", "item_loading", "item_notification_footer", "item_notification_header",
            "item_notification_topic", "item_shows_ad", "main_header", "podcast_description",
            "podcast_episode_item", "podcast_header", "section_horizontal_item", "section_news_multiple",
            "section_news_single", "section_podcast_multiple", "section_podcast_single",
            "section_stream_multiple", "section_stream_single", "section_vertical_item",
            "vertical_content_recycler_item"};

    /**
     * The theme wrapper lets layouts that resolve theme attributes inflate. Each test instance
     * builds its own wrapped context, and nothing else is shared between tests.
     */
    private final Context mContext =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * A fresh FrameLayout is passed as parent so layout params resolve, while attachToParent false
     * keeps the view detached. The generic return lets callers assign straight to a concrete
     * binding type, so a mismatched type fails with ClassCastException at the caller.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(mContext), layout, new FrameLayout(mContext), false);
    }

    @Test
    public void everyLayoutInflatesToItsBindingWithEveryView() throws Exception {
        for (String name : LAYOUTS) {
            StringBuilder cls = new StringBuilder("com.alroren.platform.databinding.");
            // For example, item_alarm_footer splits into item, alarm and footer, which become
            // ItemAlarmFooter, giving com.alroren.platform.databinding.ItemAlarmFooterBinding.
            for (String part : name.split("_")) {
                // Each part needs at least one character: an empty part from a doubled or trailing
                // underscore would make charAt(0) throw.
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass = Class.forName(cls.append("Binding").toString());
            // The id is read by reflection from the static field of R.layout, so the name must
            // match the resource name exactly.
            ViewDataBinding binding = inflate(R.layout.class.getField(name).getInt(null));

            // The inflated object can be a generated subclass of the binding class, so isInstance
            // is used rather than comparing classes for equality.
            assertTrue(name, bindingClass.isInstance(binding));
            // Running the binding expressions once makes errors in them fail here, with the layout
            // name in the stack.
            binding.executePendingBindings();
            for (Field field : bindingClass.getFields()) {
                int mod = field.getModifiers();
                // Public non-static final fields are the generated view references, and static
                // fields are skipped. A null field fails, because null is not an instance of View.
                if (!Modifier.isStatic(mod) && Modifier.isFinal(mod)) {
                    assertTrue(name + "." + field.getName(), field.get(binding) instanceof View);
                }
            }
        }
    }

    @Test
    public void adOverlayShowsOnlyWhileAnotherRowIsSelected() {
        ItemShowsAdBinding binding = inflate(R.layout.item_shows_ad);
        // executePendingBindings applies the new value now, since bindings otherwise wait for the
        // next frame.
        binding.setUnselected(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.fakeOverlay.getVisibility());

        // A null Boolean unboxes to false in data binding, so the overlay must go to GONE, not
        // INVISIBLE.
        binding.setUnselected(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.fakeOverlay.getVisibility());
    }

    @Test
    public void viewModelTellsRegisteredCallbacksUntilRemoved() {
        TestViewModel viewModel = new TestViewModel();
        List<Integer> seen = new ArrayList<>();
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A failing assertSame here fails the test from inside notifyPropertyChanged if
                // any sender other than the view model is passed.
                assertSame(viewModel, sender);
                seen.add(propertyId);
            }
        };
        // Registering, firing, removing and firing again must yield exactly one id, the one fired
        // while registered. This shows that removal takes effect.
        viewModel.addOnPropertyChangedCallback(callback);
        viewModel.change(BR.streamSectionTitle);
        viewModel.removeOnPropertyChangedCallback(callback);
        viewModel.change(BR.title);

        assertEquals(1, seen.size());
        assertEquals(BR.streamSectionTitle, (int) seen.get(0));
    }

    /**
     * mModel is set to the view model itself, so notifyPropertyChanged(mModel, id) reports this
     * object as the sender. resume has nothing to do here.
     */
    private static class TestViewModel extends BaseViewModel<TestViewModel> {
        TestViewModel() {
            mModel = this;
        }

        void change(int fieldId) {
            notifyPropertyChanged(mModel, fieldId);
        }

        @Override
        public void resume() {
        }
    }
}
