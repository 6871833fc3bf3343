/*
 * Declares a base binding for a screen with two buttons, an empty-state layout, a helper layout,
 * an included action bar, two recycler views and several text views. It keeps these as public
 * final fields so callers can reach them without looking up views. The constructor accepts more
 * views than it keeps. The empty icon, group hint, keyword type, main root, group, scroll view,
 * head layout and red text arguments are received and then dropped. A subclass supplies every view
 * from a mapped array and passes the binding component, root and local field count straight to
 * ViewDataBinding.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.common.views.ReboundScrollView;

public abstract class BidPolicyBinding extends ViewDataBinding {
    @NonNull
    public final Button bidButton;
    @NonNull
    public final Button policyButton;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final LinearLayout helperLayout;
    @NonNull
    public final ActionBarBinding actionBar;
    @NonNull
    public final RecyclerView groupRecycler;
    @NonNull
    public final RecyclerView helperRecycler;
    @NonNull
    public final TextView headHintUnreadText;
    @NonNull
    public final TextView notReadText;
    @NonNull
    public final TextView readAllText;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final TextView subscriberText;
    
    /**
     * The parameter order must match the casts in BidPolicyBindingImpl's super call. Neighbouring
     * arguments of the same type, such as the two Buttons or the two RecyclerViews, would swap
     * silently if reordered, because the compiler cannot tell them apart.
     */
    protected BidPolicyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button bidButton, Button policyButton,
            ImageView emptyIcon, LinearLayout groupHintLayout,
            LinearLayout keywordTypeLayout, LinearLayout mainRoot,
            RelativeLayout emptyLayout, RelativeLayout groupLayout,
            LinearLayout helperLayout, ReboundScrollView helpScrollView,
            ActionBarBinding actionBar,   RecyclerView groupRecycler,
             RecyclerView helperRecycler,   RelativeLayout headLayout,
             TextView headHintUnreadText,   TextView notReadText,
             TextView readAllText,   TextView redText,   TextView refreshText,
             TextView subscriberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bidButton = bidButton;
        this.policyButton = policyButton;
        this.emptyLayout = emptyLayout;
        this.helperLayout = helperLayout;
        this.actionBar = actionBar;
        this.groupRecycler = groupRecycler;
        this.helperRecycler = helperRecycler;
        this.headHintUnreadText = headHintUnreadText;
        this.notReadText = notReadText;
        this.readAllText = readAllText;
        this.refreshText = refreshText;
        this.subscriberText = subscriberText;
    }
}
