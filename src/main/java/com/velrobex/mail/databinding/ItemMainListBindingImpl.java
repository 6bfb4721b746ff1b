/*
 * Binds one row of the main list to an observable email data item held in mM. The binding sets the
 * row background, the select icon, and which of the head or select images is visible. Callers pass
 * the item through setVariable or setM, which register a listener on slot 0, set dirty bit 0x1 and
 * request a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * dirty bits, reads checked and visible from the item, and writes the derived values to the views
 * in slots 0 to 2. After construction, every read and write of mDirtyFlags is inside a
 * synchronized block on this.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

public class ItemMainListBindingImpl extends ItemMainListBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 17 of the bindings array. Slots 0 to 2 (root, head image,
     * select image) are absent because mapBindings finds those views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMonthTime, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.iv_head_shadow, 5);
        sViewsWithIds.put(R.id.ly_title, 6);
        sViewsWithIds.put(R.id.view_unread, 7);
        sViewsWithIds.put(R.id.iv_forward, 8);
        sViewsWithIds.put(R.id.tv_nick_name, 9);
        sViewsWithIds.put(R.id.mTagFlow, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.ll_subjects, 12);
        sViewsWithIds.put(R.id.tv_subjects, 13);
        sViewsWithIds.put(R.id.blTextNum, 14);
        sViewsWithIds.put(R.id.iv_attached, 15);
        sViewsWithIds.put(R.id.iv_star, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
    }

    public ItemMainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is the single slot 0 used by the
        // data item. Each cast pairs an array slot with the view type of the matching base-class
        // field, in the base constructor's order.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.velrobex.mail.common.view.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velrobex.mail.util.wiget.SingleLineFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (com.noober.background.view.BLView) bindings[7]
            );
        // Clears the binding tags on the three tagged views once mapping has used them; the root
        // then receives the binding's own tag.
        this.clRoot.setTag(null);
        this.ivHead.setTag(null);
        this.ivSelect.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so with no item yet set the row shows a white background, the
        // unselect icon, ivHead visible and ivSelect gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only id accepted, and it is routed to setM; an object of another type
     * makes the cast throw ClassCastException. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((com.velrobex.mail.ui.mail.bean.EmailListBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot 0 listener from the previous item to M, so M's later
     * changes reach onFieldChange. M may be null, which executeBindings reads as not checked and
     * not visible.
     */
    public void setM(@Nullable com.velrobex.mail.ui.mail.bean.EmailListBean.Data M) {
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.velrobex.mail.ui.mail.bean.EmailListBean.Data) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty and returns true; a change reported for any other field
     * id returns false and refreshes nothing.
     */
    private boolean onChangeM(com.velrobex.mail.ui.mail.bean.EmailListBean.Data M, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setM racing with this pass sets a
        // fresh bit and triggers another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mChecked = false;
        int mVisibleViewINVISIBLEViewVISIBLE = 0;
        int mVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mCheckedIvSelectAndroidAttrAndroidDrawableIvSelectContextDrawableRIdIc_main_list_selectIvSelectContextDrawableRIdIc_main_list_unselect = null;
        int mCheckedClRootAndroidAttrAndroidColorClRootAndroidColorMainDrawerSelectClRootAndroidColorWhite = 0;
        com.velrobex.mail.ui.mail.bean.EmailListBean.Data m = mM;
        boolean mVisible = false;

        // Bit 0x1 (new or changed item) and bit 0x2 (full refresh) lead to the same recomputation,
        // because every expression depends only on the item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                // read m.checked
                mChecked = m.getChecked();
                // read m.visible
                mVisible = m.getVisible();
            }
            // Records the chosen branch in the local copy only: 0x80 and 0x200 when checked, 0x40
            // and 0x100 when not. The visible test below does the same with 0x8/0x20 and 0x4/0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(mChecked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read mChecked ? @color/main_drawer_select : @color/white
            mCheckedClRootAndroidAttrAndroidColorClRootAndroidColorMainDrawerSelectClRootAndroidColorWhite = ((mChecked) ? (androidx.databinding.ViewDataBinding.getColorFromResource(clRoot, R.color.main_drawer_select)) : (androidx.databinding.ViewDataBinding.getColorFromResource(clRoot, R.color.white)));
            // read mChecked ? @drawable/ic_main_list_select : @drawable/ic_main_list_unselect
            mCheckedIvSelectAndroidAttrAndroidDrawableIvSelectContextDrawableRIdIc_main_list_selectIvSelectContextDrawableRIdIc_main_list_unselect = ((mChecked) ? (AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_main_list_select)) : (AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_main_list_unselect)));
            // read mVisible ? View.INVISIBLE : View.VISIBLE
            mVisibleViewINVISIBLEViewVISIBLE = ((mVisible) ? (View.INVISIBLE) : (View.VISIBLE));
            // read mVisible ? View.VISIBLE : View.GONE
            mVisibleViewVISIBLEViewGONE = ((mVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, checked true and visible false gives a main_drawer_select background, the
        // ic_main_list_select icon, ivHead VISIBLE and ivSelect GONE. Checked false and visible
        // true gives a white background, the unselect icon, ivHead INVISIBLE and ivSelect VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is wrapped by convertColorToDrawable because the background adapter
            // takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(mCheckedClRootAndroidAttrAndroidColorClRootAndroidColorMainDrawerSelectClRootAndroidColorWhite));
            // INVISIBLE keeps ivHead's space in the layout, while GONE removes ivSelect's space.
            this.ivHead.setVisibility(mVisibleViewINVISIBLEViewVISIBLE);
            this.ivSelect.setVisibility(mVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, mCheckedIvSelectAndroidAttrAndroidDrawableIvSelectContextDrawableRIdIc_main_list_selectIvSelectContextDrawableRIdIc_main_list_unselect);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
