/*
 * Declares the base binding for the group edit screen. It exposes bid, policy, cancel and OK
 * buttons, inputs for the group name and the auxiliary and necessary conditions, a flow layout for
 * keywords, the main linear layout, an included action bar and a group name size text. A nullable
 * Boolean named visible is the only bindable variable, and the subclass turns it into the main
 * layout's visibility. The constructor accepts many more views, such as headers, hint texts and
 * divider lines, and keeps eleven of them as fields.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valterio.common.views.FlowLayout;

public abstract class GroupEditBinding extends ViewDataBinding {
    @NonNull
    public final Button bidButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button okButton;
    @NonNull
    public final Button policyButton;
    @NonNull
    public final EditText auxiliaryConditionInput;
    @NonNull
    public final EditText groupNameInput;
    @NonNull
    public final EditText necessaryConditionInput;
    @NonNull
    public final FlowLayout keywordLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ActionBarBinding actionBar;
    @NonNull
    public final TextView groupNameSizeText;
    /**
     * When bound, a null value is unboxed as false, which leaves the main layout visible.
     */
    @Bindable
    protected Boolean visible;

    /**
     * The implementation sets dirty bit 0x2, notifies property id 6 and requests a rebind.
     */
    public abstract void setVisible(@Nullable Boolean visible);
    protected GroupEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button bidButton, Button cancelButton,
            Button okButton, Button policyButton, EditText auxiliaryConditionInput,
            EditText groupNameInput, EditText necessaryConditionInput,
            FlowLayout keywordLayout, LinearLayout auxiliaryLayout,
            LinearLayout keywordLayout2, LinearLayout keywordResultLayout,
            LinearLayout mainLayout, LinearLayout mainRoot,
            RelativeLayout groupNameLayout, RelativeLayout headLayout,
            RelativeLayout headMainLayout, RelativeLayout keywordMainLayout,
            ActionBarBinding actionBar,   TextView auxiliaryConditionText,
             TextView auxiliaryConditionHintText,   TextView groupNameSizeText,
             TextView keywordText,   TextView keywordHintText,   TextView name,
             TextView necessaryConditionText,   View groupNameLine,   View line2,
             View line3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bidButton = bidButton;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.policyButton = policyButton;
        this.auxiliaryConditionInput = auxiliaryConditionInput;
        this.groupNameInput = groupNameInput;
        this.necessaryConditionInput = necessaryConditionInput;
        this.keywordLayout = keywordLayout;
        this.mainLayout = mainLayout;
        this.actionBar = actionBar;
        this.groupNameSizeText = groupNameSizeText;
    }
    
}
