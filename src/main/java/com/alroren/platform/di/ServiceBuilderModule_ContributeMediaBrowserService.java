/*
 * Lets MediaBrowserService receive its @Inject fields through dagger.android. The service's
 * subcomponent factory is bound into the class-keyed injector map, the same way the fragment
 * modules bind theirs.
 */
package com.alroren.platform.di;

import com.alroren.platform.auto.MediaBrowserService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A binding module that contributes an {@link AndroidInjector} for {@link MediaBrowserService}.
 */
@dagger.Module(subcomponents = ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeMediaBrowserService {
    /**
     * The module holds only declarations and is never constructed.
     */
    private ServiceBuilderModule_ContributeMediaBrowserService() {}

    /**
     * Keyed by the service class itself. A second binding under that key would be a duplicate map
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MediaBrowserService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        MediaBrowserServiceSubcomponent.Factory factory);

    /**
     * A new subcomponent is made for each service instance that is injected. Its Factory is
     * package-private, unlike the public ones in the fragment modules.
     */
    @Subcomponent
    public interface MediaBrowserServiceSubcomponent
        extends AndroidInjector<MediaBrowserService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MediaBrowserService> {}
    }

}
