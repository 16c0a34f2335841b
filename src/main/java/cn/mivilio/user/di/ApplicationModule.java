/*
 * Exposes the Application as Context and provides one app-wide Handler.
 */
package cn.mivilio.user.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class ApplicationModule {


    @Binds
    abstract Context bindContext(Application app);


    @Singleton
    @Provides
    static Handler handler() {
        // Handler() binds to the calling thread's looper and throws if that thread has none.
        return new Handler();
    }

}
