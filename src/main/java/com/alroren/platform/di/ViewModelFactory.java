/*
 * Creates ViewModels by looking up a provider in a class-keyed map. The exact class is tried
 * first, then any mapped subclass, and an unmapped class raises an error.
 */
package com.alroren.platform.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates the app's ViewModels from the class-keyed map of ViewModel providers in the app graph.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The map is keyed by concrete ViewModel class. Each value creates an instance whenever get is
     * called, so nothing is cached here.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> mCreators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        mCreators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The exact key is checked first, so a directly mapped class never depends on the
        // iteration order of the scan below.
        Provider<? extends ViewModel> creator = mCreators.get(modelClass);
        if (creator == null) {
            // Fallback for a requested supertype: the first map entry whose key is a subclass of
            // modelClass wins. For example, asking for ViewModel.class matches whatever entry
            // comes first, so with several candidates the choice depends on the map's iteration
            // order.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : mCreators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // A class that is neither mapped nor a supertype of any key fails here instead of
        // returning null.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The cast is unchecked but holds, because the chosen key is modelClass or a subclass of
        // it.
        return (T) creator.get();
    }
}
