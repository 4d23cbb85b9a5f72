/*
 * Binds a maker step and a loading flag to a screen of views. setCurrentStep stores the step,
 * listens to it and marks it dirty, and onFieldChange turns change callbacks from either watched
 * object into dirty bits. executeBindings later reads the step's id, priority, description flag
 * and name, and uses them to set four image visibilities and one text. mDirtyFlags is the state
 * these paths share, and every write to it and the read-and-clear happen under the instance lock.
 * Bit 0x8 means rebind everything, 0x2 a new step, 0x4 a change to field 41 of the step, and 0x1 a
 * loading change.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentFoodMaker2BindingImpl extends FragmentFoodMaker2Binding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views that carry only an id the array slots 6 to 12; slot 0 is the root, and
        // slots 1 to 5 are views that mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.imageViewPlate, 11);
        sViewsWithIds.put(R.id.myViewPager, 12);
    }

    public FragmentFoodMaker2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 slots: the root, five tagged views and the seven id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFoodMaker2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is loading and slot 1 is the current step, the same numbers
        // that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (ir.braderix.robinfood.ui.MyViewPager) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings find these views. The root then gets the binding
        // tag, so a later bind on the same view can return this instance.
        this.clMain.setTag(null);
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        this.imgNext.setTag(null);
        this.imgPrev.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the defaults before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because a full rebind covers every other bit. For
                // example, pending 0x6 becomes 0x8, and 0x8 falls in both the 0xa and 0xe masks,
                // so every bound view updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 routes to loading and 14 to the current step. Any other id returns false
        // so the caller knows the layout has no such variable, while a value of the wrong type for
        // a known id throws from the cast.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (14 == variableId) {
            setCurrentStep((ir.braderix.robinfood.models.MakerStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Only stores the reference; unlike setCurrentStep, it registers no listener and sets no
        // dirty bit.
        this.mLoading = Loading;
    }
    @Override
    public void setCurrentStep(@Nullable ir.braderix.robinfood.models.MakerStep CurrentStep) {
        // Moves the slot-1 listener from the previous step to this one, so the step's change
        // events arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, CurrentStep);
        this.mCurrentStep = CurrentStep;
        synchronized(this) {
            // ORs the bit in so that bits already pending from other changes survive until the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 14 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCurrentStep((ir.braderix.robinfood.models.MakerStep) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Field id 0 stands for the whole object, which is the id an ObservableBoolean reports on
        // set(); any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentStep(ir.braderix.robinfood.models.MakerStep CurrentStep, int fieldId) {
        // A whole-object change counts as a new step (0x2), while field 41 sets only 0x4. Because
        // 0x4 is in the 0xe mask but not in 0xa, it refreshes the name text and leaves the
        // visibilities alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during binding sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stepPriority = 0;
        int imgNextandroidVisibilityAttrValue = 0;
        int imgPrevandroidVisibilityAttrValue = 0;
        int imageViewandroidVisibilityAttrValue = 0;
        boolean currentStepHasDescription = false;
        int imageView3androidVisibilityAttrValue = 0;
        ir.braderix.robinfood.models.MakerStep currentStep = mCurrentStep;
        java.lang.String currentStepName = null;
        boolean currentStepPriority1 = false;
        int currentStepId = 0;
        boolean currentStepIdGtZero = false;
        boolean currentStepIdLtZero = false;

        // 0xe is 0x2 | 0x4 | 0x8: any step-related change or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xa is 0x2 | 0x8, so only a new step or a full rebind recomputes the four
            // visibilities.
            if ((dirtyFlags & 0xaL) != 0) {

                // A null step leaves id 0, priority 0 and no description. That hides imageView,
                // imageView3 and imgNext and shows imgPrev.
                if (currentStep != null) {
                    // read currentStep.id
                    currentStepId = currentStep.getId();
                    // read currentStep.priority
                    stepPriority = currentStep.getPriority();
                    // read currentStep.hasDescription
                    currentStepHasDescription = currentStep.isHasDescription();
                }


                if ((dirtyFlags & 0xaL) != 0) {
                    if (currentStepHasDescription) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // read (currentStep.id < 0)
                    currentStepIdLtZero = (currentStepId) < (0);
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (currentStepIdLtZero) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // read (currentStep.id > 0)
                    currentStepIdGtZero = (currentStepId) > (0);
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (currentStepIdGtZero) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                // Worked example: id -3, priority 1 and hasDescription true give imageView
                // VISIBLE, imageView3 VISIBLE, imgNext INVISIBLE and imgPrev INVISIBLE. With id 0,
                // neither imageView3 nor imgNext shows.
                if ((dirtyFlags & 0xaL) != 0) {
                    // read (currentStep.priority == 1)
                    currentStepPriority1 = (stepPriority) == (1);
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (currentStepPriority1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }

                    // read currentStep.hasDescription ? View.VISIBLE : View.INVISIBLE
                    imageViewandroidVisibilityAttrValue = ((currentStepHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (currentStep.id < 0) ? View.VISIBLE : View.INVISIBLE
                    imageView3androidVisibilityAttrValue = ((currentStepIdLtZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (currentStep.id > 0) ? View.VISIBLE : View.INVISIBLE
                    imgNextandroidVisibilityAttrValue = ((currentStepIdGtZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (currentStep.priority == 1) ? View.INVISIBLE : View.VISIBLE
                    imgPrevandroidVisibilityAttrValue = ((currentStepPriority1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
                // The name is read for any bit in 0xe, so it stays null for a null step.
                if (currentStep != null) {
                    // read currentStep.name
                    currentStepName = currentStep.getName();
                }
        }
        // Applies the visibilities under the same 0xa mask that computed them, so zero defaults
        // are never applied by mistake.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView.setVisibility(imageViewandroidVisibilityAttrValue);
            this.imageView3.setVisibility(imageView3androidVisibilityAttrValue);
            this.imgNext.setVisibility(imgNextandroidVisibilityAttrValue);
            this.imgPrev.setVisibility(imgPrevandroidVisibilityAttrValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, currentStepName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
