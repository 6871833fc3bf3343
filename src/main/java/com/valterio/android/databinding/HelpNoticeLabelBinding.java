/*
 * Declares the bound variables and view handles for help_notice_label_layout, which shows a label
 * group's name and unread count. HelpNoticeLabelBindingImpl implements both setters, storing each
 * value in its protected field and scheduling a rebind. The inflate helpers create that binding
 * from the layout resource.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valterio.android.model.mine.HelpNoticeLabelModel;

/**
 * Abstract binding class for help_notice_label_layout.xml.
 */
public abstract class HelpNoticeLabelBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null, and the concrete binding unboxes null as false.
     */
    protected Boolean showUnread;
    protected HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO labelGroup;
    /**
     * Both setters are also reachable through setVariable in HelpNoticeLabelBindingImpl, under
     * variable ids 8 and 13.
     */
    public abstract void setShowUnread(Boolean showUnread);
    public abstract void setLabelGroup(HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO labelGroup);
    public final RelativeLayout rlLabel;
    public final RelativeLayout rlUnread;
    public final TextView tvLabelName;
    public final TextView tvUnreadCount;
    protected HelpNoticeLabelBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final RelativeLayout rlLabel, final RelativeLayout rlUnread,
            final TextView tvLabelName, final TextView tvUnreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlLabel = rlLabel;
        this.rlUnread = rlUnread;
        this.tvLabelName = tvLabelName;
        this.tvUnreadCount = tvUnreadCount;
    }
    public static HelpNoticeLabelBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup root, final boolean attachToRoot) {

        // Uses DataBindingUtil's default component, so plain inflation needs no component
        // argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HelpNoticeLabelBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup root, final boolean attachToRoot,
                                                 final Object component) {
        // The cast relies on help_notice_label_layout's binding being a subclass of this class,
        // and with attachToRoot false the inflated view is not added to root.
        return (HelpNoticeLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valterio.android.R.layout.help_notice_label_layout, root, attachToRoot, component);
    }
}
