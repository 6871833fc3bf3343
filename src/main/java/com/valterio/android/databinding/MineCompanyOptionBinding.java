/*
 * Binds one company option row. setOptions stores the model, marks bit 1 dirty and schedules a
 * rebind, and executeBindings later writes the option's key into the label text view. Bit 2 is the
 * invalidate-all bit, and both bits are tested with the mask 0x3, so either path refreshes the
 * label. The id table names only one extra view for slot 2; the root and label come from slots 0
 * and 1.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;

public class MineCompanyOptionBinding extends BottomViewCountDialogItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_line_dialog, 2);
  }

  private long mDirtyFlags = -1L;

  public MineCompanyOptionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
  }
  private MineCompanyOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.root.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks a full refresh; together with bit 1 for options it makes up the 0x3 mask
        // checked in executeBindings.
        mDirtyFlags = 2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 13 is the id that setOptions also notifies with; any other id is rejected and false is
      // returned.
      if (13 == variableId) {
        setOptions((MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOptions(@Nullable MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO Options) {
    this.options = Options;
    synchronized(this) {
        // Set under the lock because executeBindings reads and clears the flags during the rebind
        // pass.
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  // This layout observes no fields.
  @Override
  protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setOptions call during this pass sets a bit
    // again and schedules a fresh rebind rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String optionsLabel = null;
    com.valterio.android.model.mine.MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO Options = options;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null options model leaves optionsLabel null, so the label's text is set to null.
        if (Options != null) {
            optionsLabel = Options.getKey();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.label, optionsLabel);
    }
  }
}
