/*
 * Declares an ActivityScoped subcomponent that injects FreeMealRoomActivity and binds its builder
 * into the activity injector map under that class, where the activity dispatcher finds it.
 */
package cn.mivilio.user.di;

import android.app.Activity;

import cn.mivilio.user.modules.freemeal.FreeMealRoomActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindingModule_FreeMealRoomActivity.FreeMealRoomActivitySubcomponent.class)
public abstract class BindingModule_FreeMealRoomActivity {
    /**
     * Private constructor, since only Dagger reads these abstract declarations.
     */
    private BindingModule_FreeMealRoomActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(FreeMealRoomActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FreeMealRoomActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface FreeMealRoomActivitySubcomponent extends AndroidInjector<FreeMealRoomActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FreeMealRoomActivity> {
        }
    }
}
