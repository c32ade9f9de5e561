/*
 * Implements the podcast bottom bar binding: it finds the layout's views, watches five observable
 * values, and turns them into the seek bar's range and progress, the play button's selected state
 * and the bar's visibility. Each setter and each observed change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Clicks on the three buttons come back through
 * _internalCallbackOnClick, which forwards them to whatever BottomViewModel is set at that moment.
 * Bit 0x40 forces a full pass and is what invalidateAll sets.
 */
package com.alroren.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroren.platform.BR;
import com.alroren.platform.R;

public class FragmentPodcastbottomBindingImpl extends FragmentPodcastbottomBinding implements com.alroren.platform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id rather than by tag to their slot in the bindings array;
     * these take slots 6 to 9, after the tagged slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_piece, 6);
        sViewsWithIds.put(R.id.bottom_contact, 7);
        sViewsWithIds.put(R.id.bottom_Ptitle, 8);
        sViewsWithIds.put(R.id.bottom_Etitle, 9);
    }
    /**
     * Outer ConstraintLayout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per button, each built with the source id that _internalCallbackOnClick
     * switches on: 1 play, 2 skip ahead, 3 skip back.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentPodcastbottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 10 views into one array, the tagged views first and then the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastbottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange; each cast index must match the slot mapBindings
        // assigned, for example slot 4 is the skip-back button and slot 1 the bottom bar.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.bottomBack10.setTag(null);
        this.bottomFord10.setTag(null);
        this.bottomPlayer.setTag(null);
        this.bottomSeekbar.setTag(null);
        this.bottomView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback8 = new com.alroren.platform.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.alroren.platform.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.alroren.platform.generated.callback.OnClickListener(this, 1);
        // Requests a first full pass so every view is written once, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x40 alone already matches every
                // mask in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or an observed change left a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alroren.platform.bottomplayer.BottomViewModel) variable);
        }
        else if (BR.isStream == variableId) {
            setIsStream((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
        // Watches the new observable under local id 0, so later set calls on it reach
        // onFieldChange with that id.
        updateRegistration(0, Position);
        this.mPosition = Position;
        synchronized(this) {
            // mDirtyFlags is only touched under this object's lock, which matches the swap at the
            // start of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the position holder was replaced, then
        // schedules the pass that reads it.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        updateRegistration(1, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    public void setDuration(@Nullable androidx.databinding.ObservableInt Duration) {
        updateRegistration(2, Duration);
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    public void setVisible(@Nullable androidx.databinding.ObservableBoolean Visible) {
        updateRegistration(3, Visible);
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.alroren.platform.bottomplayer.BottomViewModel ViewModel) {
        // The view model is not observed: bit 0x20 is set, but no mask in executeBindings includes
        // it, so replacing it rewrites no view; the click handler reads mViewModel at click time,
        // so a new one takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsStream(@Nullable androidx.databinding.ObservableBoolean IsStream) {
        // isStream uses local id 4 and bit 0x10, which is part of the 0x58 visibility mask.
        updateRegistration(4, IsStream);
        this.mIsStream = IsStream;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isStream);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsStream((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
        // ObservableInt and ObservableBoolean report each set as a change of all properties,
        // BR._all; any other field id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.databinding.ObservableBoolean Playing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDuration(androidx.databinding.ObservableInt Duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsStream(androidx.databinding.ObservableBoolean IsStream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one set of objects even
        // if a setter runs meanwhile.
        androidx.databinding.ObservableInt position = mPosition;
        androidx.databinding.ObservableBoolean playing = mPlaying;
        androidx.databinding.ObservableInt duration = mDuration;
        androidx.databinding.ObservableBoolean visible = mVisible;
        androidx.databinding.ObservableBoolean isStream = mIsStream;

        int progressPosition = 0;
        boolean booleanPlaying = false;
        int progressDuration = 0;
        boolean safeUnboxVisible = false;
        boolean visibleAndNotStream = false;
        int bottomViewVisibility = 0;

        // Each mask pairs a value's own bit with 0x40, so the value is read when it changed or on
        // a full pass; a null observable reads as 0 or false.
        if ((dirtyFlags & 0x41L) != 0) {
                    // read position
                    progressPosition = ((position) != null) ? position.get() : 0;
        }
        if ((dirtyFlags & 0x42L) != 0) {
                    // read playing
                    booleanPlaying = ((playing) != null) ? playing.get() : false;
        }
        if ((dirtyFlags & 0x44L) != 0) {
                    // read duration
                    progressDuration = ((duration) != null) ? duration.get() : 0;
        }
        // 0x58 is visible's bit 0x8 plus isStream's 0x10 plus 0x40: a change to isStream alone
        // must also re-read visible, because the bar's visibility depends on both.
        if ((dirtyFlags & 0x58L) != 0) {
                    // read visible
                    safeUnboxVisible = ((visible) != null) ? visible.get() : false;
                    // Bit 0x400 records that visible is true; it lives only in this local copy and
                    // gates the isStream read below.
                    if(safeUnboxVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
        }
        // When visible is false, isStream is never read and visibleAndNotStream stays false.
        if ((dirtyFlags & 0x400L) != 0) {
                    // isStream is only read while visible is true
                    visibleAndNotStream = !(((isStream) != null) ? isStream.get() : false);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                    // read safeUnbox(visible) && !safeUnbox(isStream) ? View.VISIBLE : View.GONE
                    if (!safeUnboxVisible) {
                            visibleAndNotStream = false;
                    }
                    if(visibleAndNotStream) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    bottomViewVisibility = visibleAndNotStream ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The play button's selected state mirrors playing.
            this.bottomPlayer.setSelected(booleanPlaying);
        }
        // Listeners are attached only on a full pass, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.bottomBack10.setOnClickListener(mCallback9);
            this.bottomFord10.setOnClickListener(mCallback8);
            this.bottomPlayer.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Max is set before progress because a ProgressBar clamps progress to its current max:
            // with an old max of 0, duration 300 and position 120, this order shows 120, while the
            // reverse would show 0.
            this.bottomSeekbar.setMax(progressDuration);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.bottomSeekbar.setProgress(progressPosition);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.bottomView.setVisibility(bottomViewVisibility);
        }
    }
    /**
     * Called by the listener objects with the source id they were built with; each case reads
     * mViewModel at click time and does nothing if it is null, so clicks before a view model is
     * set are dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alroren.platform.bottomplayer.BottomViewModel viewModel = null;

        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipAheadClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipBackClick();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): playing
        flag 2 (0x4L): duration
        flag 3 (0x8L): visible
        flag 4 (0x10L): isStream
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(visible) && !safeUnbox(isStream) is false
        flag 8 (0x100L): safeUnbox(visible) && !safeUnbox(isStream) is true
        flag 9 (0x200L): safeUnbox(visible) is false
        flag 10 (0x400L): safeUnbox(visible) is true
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
