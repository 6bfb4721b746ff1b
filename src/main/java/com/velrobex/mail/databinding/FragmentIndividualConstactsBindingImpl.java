package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for fragment_individual_constacts that resolves the tagged views and also owns
 * the included bottom-select binding, keeping it in step. Invalidation, pending-binding checks,
 * the lifecycle owner and bind passes are each forwarded to bottomSelect after this binding
 * handles its own part. Changes reported by bottomSelect come back through onFieldChange as local
 * field 0 and set a dirty bit. No variables are declared, so a bind pass writes nothing to this
 * layout's own views.
 */
public class FragmentIndividualConstactsBindingImpl extends FragmentIndividualConstactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table has 9 slots, matching the count given to mapBindings. The include sits inside the
    // root view (slot 0) and its binding goes to slot 1, leaving slots 2 to 8 for the id table
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"incloud_bottom_select_man_view"},
      new int[] {1},
      new int[] {R.layout.incloud_bottom_select_man_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_minegroup, 2);
    sViewsWithIds.put(R.id.imgMineGroup, 3);
    sViewsWithIds.put(R.id.viewlineMineGroup, 4);
    sViewsWithIds.put(R.id.mSmartLayout, 5);
    sViewsWithIds.put(R.id.mineGroupRecycler, 6);
    sViewsWithIds.put(R.id.indexBar, 7);
    sViewsWithIds.put(R.id.tvSideBarHint, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentIndividualConstactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentIndividualConstactsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for bottomSelect. The casts pick slots from the tables
    // above; for example, indexBar is slot 7 and lyMinegroup is slot 2.
    super(bindingComponent, root, 1
        , (com.velrobex.mail.databinding.IncloudBottomSelectManViewBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.velrobex.mail.ui.contacts.indexbar.IndexBar) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers bottomSelect as a contained binding so its changes reach onFieldChange. This must
    // happen before invalidateAll, which calls into bottomSelect.
    setContainedBinding(this.bottomSelect);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, kept separate from bit 0x1, which onChangeBottomSelect
        // sets.
        mDirtyFlags = 0x2L;
    }
    bottomSelect.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, so callers only need to ask the outer
    // binding.
    if (bottomSelect.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomSelect.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomSelect((com.velrobex.mail.databinding.IncloudBottomSelectManViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomSelect(IncloudBottomSelectManViewBinding BottomSelect, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true to request a rebind; any other id leaves the
    // flags alone and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared first, then the child's pending bindings run as part of this same
    // pass.
    executeBindingsOn(bottomSelect);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
