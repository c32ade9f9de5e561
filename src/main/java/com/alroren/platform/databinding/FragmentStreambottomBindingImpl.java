/*
 * Binds the stream player's bottom panel to observable playback state: the play button's selected
 * state, the buffering spinner's visibility and the whole panel's visibility. The buffering,
 * playing, visible and isStream setters register their observable in a numbered local slot, set
 * one dirty bit and request a rebind, and change callbacks arriving through onFieldChange set the
 * same bits. executeBindings takes and clears the bits under the object's lock, reads only the
 * values whose bits are set and writes only the views those values feed. invalidateAll sets a
 * separate bit, 0x80, which every mask includes, so it forces a full pass.
 */
package com.alroren.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;
import com.alroren.platform.R;
import com.alroren.platform.streamplayer.StreamViewModel;

public class FragmentStreambottomBindingImpl extends FragmentStreambottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view that has only an id to a fixed index in the array that mapBindings fills.
        // Indices 0 to 2 go to the root and the two views that carry expressions, so these start
        // at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_piece, 3);
        sViewsWithIds.put(R.id.bottom_contact, 4);
        sViewsWithIds.put(R.id.bottom_call_numbers, 5);
        sViewsWithIds.put(R.id.splitter, 6);
        sViewsWithIds.put(R.id.bottom_call_letters, 7);
        sViewsWithIds.put(R.id.live_image, 8);
        sViewsWithIds.put(R.id.bottom_Ptitle, 9);
        sViewsWithIds.put(R.id.bottom_Etitle, 10);
        sViewsWithIds.put(R.id.view_piece_2, 11);
        sViewsWithIds.put(R.id.sponsorText, 12);
        sViewsWithIds.put(R.id.container_sponsor_ad, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x80. Bit 1 << n marks local slot n (0 to 5) changed,
     * and 0x80 marks a full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentStreambottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13: the root, the two views with expressions and the eleven
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentStreambottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the number of local observable slots (0 to 5, matching onFieldChange). Each
        // cast must match the view at that index in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 6
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (ImageButton) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (ImageButton) bindings[1]
                , (AppCompatTextView) bindings[9]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[8]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (View) bindings[3]
                , (View) bindings[11]
        );
        // These views were tagged so mapBindings could place them; clearing the tags here leaves
        // them null.
        this.bottomPlayer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerBuffering.setTag(null);
        // Attaches this binding to the root so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first pass; without it the views would keep their layout defaults until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is enough: every mask in executeBindings
            // (0x82, 0x84, 0xb0) includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell which ones were taken. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((ObservableInt) variable);
        } else if (BR.buffering == variableId) {
            setBuffering((ObservableBoolean) variable);
        } else if (BR.playing == variableId) {
            setPlaying((ObservableBoolean) variable);
        } else if (BR.duration == variableId) {
            setDuration((ObservableInt) variable);
        } else if (BR.visible == variableId) {
            setVisible((ObservableBoolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((StreamViewModel) variable);
        } else if (BR.isStream == variableId) {
            setIsStream((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable ObservableInt Position) {
        this.mPosition = Position;
    }

    public void setBuffering(@Nullable ObservableBoolean Buffering) {
        // Slot 1 pairs with case 1 in onFieldChange and with bit 0x2. Re-registering the slot
        // replaces the listener on the previous observable.
        updateRegistration(1, Buffering);
        this.mBuffering = Buffering;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding itself. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.buffering);
        super.requestRebind();
    }

    public void setPlaying(@Nullable ObservableBoolean Playing) {
        // Slot 2 and bit 0x4, following the same sequence as setBuffering.
        updateRegistration(2, Playing);
        this.mPlaying = Playing;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    public void setDuration(@Nullable ObservableInt Duration) {
        this.mDuration = Duration;
    }

    public void setVisible(@Nullable ObservableBoolean Visible) {
        // Slot 4 and bit 0x10. The panel's visibility depends on this value and isStream together,
        // so both are covered by mask 0xb0.
        updateRegistration(4, Visible);
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setViewModel(@Nullable StreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setIsStream(@Nullable ObservableBoolean IsStream) {
        // Slot 5 and bit 0x20. A change here re-runs the visible branch because 0x20 is part of
        // mask 0xb0.
        updateRegistration(5, IsStream);
        this.mIsStream = IsStream;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isStream);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 << id;
        // for example, slot 4 sets 0x10.
        switch (localFieldId) {
            case 0:
                return onChangePosition((ObservableInt) object, fieldId);
            case 1:
                return onChangeBuffering((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePlaying((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDuration((ObservableInt) object, fieldId);
            case 4:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeIsStream((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePosition(ObservableInt Position, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBuffering(ObservableBoolean Buffering, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty, and ObservableBoolean
        // reports a new value with that id. Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaying(ObservableBoolean Playing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDuration(ObservableInt Duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsStream(ObservableBoolean IsStream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean Buffering = mBuffering;
        ObservableBoolean Playing = mPlaying;
        ObservableBoolean Visible = mVisible;
        ObservableBoolean IsStream = mIsStream;
        int viewVISIBLEViewGONE = 0;
        boolean bufferingGet = false;
        int viewVISIBLEViewGONE2 = 0;
        boolean playingGet = false;
        boolean visibleGet = false;
        boolean isStreamGet = false;

        // 0x82 means buffering (0x2) or a full rebind (0x80). A null buffering observable reads as
        // false.
        if ((dirtyFlags & 0x82L) != 0) {


                if(Buffering != null) {
                    // read buffering.get()
                    bufferingGet = Buffering.get();
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(bufferingGet) {
                        // These bits only record in the local copy which side of the ternary was
                        // taken.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read buffering.get() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((bufferingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x84 means playing (0x4) or a full rebind; a null observable leaves playingGet false.
        if ((dirtyFlags & 0x84L) != 0) {


                if(Playing != null) {
                    // read playing.get()
                    playingGet = Playing.get();
                }
        }
        // 0xb0 means visible (0x10), isStream (0x20) or a full rebind (0x80). isStream changes are
        // included because the panel depends on both values.
        if ((dirtyFlags & 0xb0L) != 0) {


                if(Visible != null) {
                    // read visible.get()
                    visibleGet = Visible.get();
                }
            if((dirtyFlags & 0xb0L) != 0) {
                if(visibleGet) {
                        // Setting 0x200 makes the block below read isStream only when visible is
                        // true. When visible is false or null, isStreamGet stays false.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // isStream is only read when visible is set
        if ((dirtyFlags & 0x200L) != 0) {

                if(IsStream != null) {
                    // read isStream.get()
                    isStreamGet = IsStream.get();
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // read visible.get() ? isStream.get() : false
                boolean visibleAndStream = ((visibleGet) ? (isStreamGet) : (false));
            if((dirtyFlags & 0xb0L) != 0) {
                if(visibleAndStream) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (visible.get() && isStream.get()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE2 = ((visibleAndStream) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The button's selected state mirrors playing, so a null playing observable deselects
            // it.
            this.bottomPlayer.setSelected(playingGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.playerBuffering.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Sets the visibility of the root ConstraintLayout, so every child of the panel shows
            // or hides with it.
            this.mboundView0.setVisibility(viewVISIBLEViewGONE2);
        }
    }
}
