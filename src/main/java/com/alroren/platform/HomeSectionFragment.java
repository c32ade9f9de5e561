/*
 * Abstract base fragment for home sections, ordered ascending by the sort order each subclass
 * supplies.
 */
package com.alroren.platform;

import dagger.android.support.DaggerFragment;

public abstract class HomeSectionFragment extends DaggerFragment implements Comparable<HomeSectionFragment> {
    protected abstract int getSortOrder();

    @Override
    public int compareTo(HomeSectionFragment other) {
        return getSortOrder() - other.getSortOrder();
    }
}
