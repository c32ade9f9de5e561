package com.alroren.platform.di;

import com.alroren.platform.AppMediaCompanionService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A binding module that contributes an {@link AndroidInjector} for {@link AppMediaCompanionService}.
 *
 * <ul>
 *   <li>Entry point: {@link AppMediaCompanionServiceSubcomponent}
 *   <li>Injected type: {@link AppMediaCompanionService}
 * </ul>
 */
@dagger.Module(subcomponents = ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeAppMediaCompanionService {
    /**
     * Never instantiated; this module works only through its annotations. It puts the subcomponent
     * factory into the injector map under AppMediaCompanionService's class key, which is how
     * injection for that service finds its factory. A second binding for the same key would make
     * the graph fail to build.
     */
    private ServiceBuilderModule_ContributeAppMediaCompanionService() {}

    /**
     * Binds the {@link AppMediaCompanionServiceSubcomponent.Factory} under a {@link ClassKey}
     * in the {@link AndroidInjector.Factory} map.
     */
    @Binds
    @IntoMap
    @ClassKey(AppMediaCompanionService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AppMediaCompanionServiceSubcomponent.Factory factory);

    /**
     * The {@link AndroidInjector} for {@code AppMediaCompanionService}.
     */
    @Subcomponent
    public interface AppMediaCompanionServiceSubcomponent
        extends AndroidInjector<AppMediaCompanionService> {
        /**
         * {@link AndroidInjector.Factory} for {@link AppMediaCompanionService}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppMediaCompanionService> {}
    }

}
