/*
 * Abstract base for a list and search page binding. It forwards only the binding component, root
 * view and local field count to ViewDataBinding.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBaseBinding extends ViewDataBinding {

  /**
   * None of the view parameters is stored here, so a subclass that needs these views must keep its
   * own references. The parameter order must still match what subclass constructors pass.
   */
  protected ListPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchContent, TextView luceneSearch, TextView tvDelAll,
      EditText edtSearchArea, TextView tvAreaTitle, EditText edtSearchMainTitle,
      EditText edtSearchMianContent, TextView tvNumberOfAttachments, ImageView ivEmpty,
      LinearLayout llDatePicker, LinearLayout llKdPublishDateSearch, LinearLayout llPeriodSearch,
      LinearLayout llProgramSearch, LinearLayout llPublishDateSearch, LinearLayout llSearchAllArea,
      LinearLayout llWebs, LinearLayout llMoreOptions,
      LinearLayout llSearchItem, LinearLayout llOthersArea, RelativeLayout rlEmpty,
      RecyclerView rvConfirm, RecyclerView rvIndustryCategory, RecyclerView rvMySubscription,
      RecyclerView rvOthers, RecyclerView rvProjectType, RecyclerView rvRegion, TextView tvEndTime,
      TextView tvStartTime, LinearLayout llSubscriptionItem, TextView tvSubscriptionTitle,
      TextView tvEdit, TextView tvSelectArea, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
