/*
 * Root singleton-scoped component that injects App, combining bindings from three app modules with
 * the support injection module.
 */
package cn.mivilio.user.di;

import android.app.Application;

import cn.mivilio.user.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
        ApplicationModule.class,
        BindingModule.class,
        PresenterModule.class,
        AndroidSupportInjectionModule.class})
@Singleton
public interface AppComponent extends AndroidInjector<App> {

    @Component.Builder
    interface Builder {

        /**
         * Supplies the Application at build time, letting ApplicationModule bind it as Context.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
