/*
 * Root Singleton component combining the app, Room, activity and service modules; it injects
 * AlrorenApplication through AndroidInjector and fills @Inject fields of receivers, a worker and a
 * binding adapter that callers hand in already built.
 */
package com.alroren.platform.di;

import com.alroren.platform.AlrorenApplication;
import com.alroren.platform.alarm.AlarmReceiver;
import com.alroren.platform.alarm.RebootReceiver;
import com.alroren.platform.fcm.MessageReceivedWorker;
import com.alroren.platform.widget.AlarmBindingAdapter;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings are created once per built component instance.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        RoomModule.class,
        ActivityBuilderModule.class,
        ServiceBuilderModule.class
})
public interface AppComponent extends AndroidInjector<AlrorenApplication> {

    /* For filling in fields annotated in @Inject */
    void inject(AlarmReceiver alarmReceiver);
    void inject(RebootReceiver rebootReceiver);
    void inject(MessageReceivedWorker messageReceivedWorker);
    void inject(AlarmBindingAdapter alarmBindingAdapter);

    // We have to have an abstract class instead of an interface for the component Builder
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<AlrorenApplication> {
        /**
         * Lets the caller supply the RoomModule instance before build().
         */
        abstract public Builder roomModule(RoomModule roomModule);
        /**
         * AndroidInjector.Builder.create(app) seeds the application and then calls this.
         */
        abstract public AppComponent build();
    }
}
