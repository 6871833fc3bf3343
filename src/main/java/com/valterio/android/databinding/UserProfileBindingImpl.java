/*
 * Binds a user record to the profile layout. setUserInfo stores the record, sets dirty bit 0x2 and
 * requests a rebind. executeBindings then turns empty or null strings into "" before writing them
 * into three value labels, and chooses one row's visibility. invalidateAll sets 0x4 and the pass
 * checks mask 0x6, so either a new record or a full invalidation refreshes all four view
 * properties. The included action_bar_layout binding is invalidated with this one and rebound at
 * the end of every pass.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class UserProfileBindingImpl extends UserProfileBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes action_bar_layout, whose binding lands in slot 5. Slots 1 to
        // 4 have no id entry below; they are the four views executeBindings writes and are found
        // by their tags. Ids fill slots 6 to 25.
        sIncludes = new IncludedLayouts(26);
        sIncludes.setIncludes(
            0,
            new String[] {"action_bar_layout"},
            new int[] {5},
            new int[] {com.valterio.android.R.layout.action_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valterio.android.R.id.main_root, 6);
        sViewsWithIds.put(com.valterio.android.R.id.rv_user, 7);
        sViewsWithIds.put(com.valterio.android.R.id.tv_header, 8);
        sViewsWithIds.put(com.valterio.android.R.id.iv_header, 9);
        sViewsWithIds.put(com.valterio.android.R.id.iv_header_next, 10);
        sViewsWithIds.put(com.valterio.android.R.id.rv_name, 11);
        sViewsWithIds.put(com.valterio.android.R.id.tv_name_pre, 12);
        sViewsWithIds.put(com.valterio.android.R.id.iv_name_next, 13);
        sViewsWithIds.put(com.valterio.android.R.id.rv_phone, 14);
        sViewsWithIds.put(com.valterio.android.R.id.tv_phone_pre, 15);
        sViewsWithIds.put(com.valterio.android.R.id.iv_phone_next, 16);
        sViewsWithIds.put(com.valterio.android.R.id.rv_company, 17);
        sViewsWithIds.put(com.valterio.android.R.id.tv_company_pre, 18);
        sViewsWithIds.put(com.valterio.android.R.id.tv_user_company, 19);
        sViewsWithIds.put(com.valterio.android.R.id.iv_company_next, 20);
        sViewsWithIds.put(com.valterio.android.R.id.rv_email, 21);
        sViewsWithIds.put(com.valterio.android.R.id.tv_email_pre, 22);
        sViewsWithIds.put(com.valterio.android.R.id.iv_email_next, 23);
        sViewsWithIds.put(com.valterio.android.R.id.tv_password_pre, 24);
        sViewsWithIds.put(com.valterio.android.R.id.iv_password_next, 25);
    }
    private final LinearLayout llRoot;

    public UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-six slots: the root at 0, the tagged views at 1 to 4, the included bar at 5 and
        // the ids at 6 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. The arguments follow UserProfileBinding's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.joker.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valterio.android.databinding.BackBarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root; its mapping tag and those of the four bound views are cleared once
        // mapping is done.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Links the included bar binding to this one as its container.
        setContainedBinding(this.actionBar);
        this.rvName.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvPhoneValue.setTag(null);
        this.tvEmailValue.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll call before any pass runs.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The bar is invalidated too, so hasPendingBindings stays true until both this layout and
        // the bar have rebound.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUserInfo(com.valterio.android.model.mine.UserInfoModel.DataDTO UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Set under the lock executeBindings uses to snapshot and clear, so a record set
            // during a pass is kept for the next one.
            dirtyFlags |= 0x2L;
        }
        // Id 13 is also the id setVariable accepts for this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together, and userInfo is read once into a local, so the
        // whole pass works from one snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userInfoUserName = null;
        boolean userInfoUserPassword1 = false;
        java.lang.String userInfoUserEmail = null;
        boolean userInfoUserName1 = false;
        java.lang.String userInfoUserCellphone = null;
        com.valterio.android.model.mine.UserInfoModel.DataDTO userInfo = this.userInfo;
        boolean userInfoUserEmail1 = false;
        boolean roleNamePre1 = false;
        java.lang.String userInfoUserPassword = null;
        int passwordPre2Visibility = 0;

        // For example, a record with userName "user1", an empty userEmail and a null userPassword
        // yields "user1", "" and visibility 8 (View.GONE) for the row; a non-empty password gives
        // 0 (View.VISIBLE) instead.
        if ((dirtyFlags & 0x6L) != 0) {

                // The null check lets a null record bind without a NullPointerException. Every
                // string then stays null, counts as empty and becomes "", and the row gets
                // visibility 8.
                if (userInfo != null) {
                    // read userInfo.userEmail
                    userInfoUserEmail = userInfo.getUserEmail();
                    // read userInfo.userPassword
                    userInfoUserPassword = userInfo.getUserPassword();
                    // read userInfo.userCellphone
                    userInfoUserCellphone = userInfo.getUserCellphone();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }

                // read TextUtils.isEmpty(userInfo.userEmail)
                userInfoUserEmail1 = android.text.TextUtils.isEmpty(userInfoUserEmail);
                // read TextUtils.isEmpty(userInfo.userPassword)
                userInfoUserPassword1 = android.text.TextUtils.isEmpty(userInfoUserPassword);
                // read TextUtils.isEmpty(userInfo.userCellphone)
                userInfoUserName1 = android.text.TextUtils.isEmpty(userInfoUserCellphone);
                // read TextUtils.isEmpty(userInfo.userName)
                roleNamePre1 = android.text.TextUtils.isEmpty(userInfoUserName);
            if((dirtyFlags & 0x6L) != 0) {
                if(userInfoUserEmail1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userInfoUserPassword1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userInfoUserName1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(roleNamePre1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(userInfo.userEmail) ? "" : userInfo.userEmail
                userInfoUserEmail = userInfoUserEmail1 ? "" : userInfoUserEmail;
                // read TextUtils.isEmpty(userInfo.userPassword) ? 8 : 0
                passwordPre2Visibility = userInfoUserPassword1 ? 8 : 0;
                // read TextUtils.isEmpty(userInfo.userCellphone) ? "" : userInfo.userCellphone
                userInfoUserCellphone = userInfoUserName1 ? "" : userInfoUserCellphone;
                // read TextUtils.isEmpty(userInfo.userName) ? "" : userInfo.userName
                userInfoUserName = roleNamePre1 ? "" : userInfoUserName;
        }
        // These views are written only when the record bit or the invalidate-all bit is set, and
        // TextViewBindingAdapter.setText skips text that has not changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvName.setVisibility(passwordPre2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, userInfoUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneValue, userInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailValue, userInfoUserCellphone);
        }
        // This runs on every pass, even when only the bar was invalidated, so pending bar changes
        // are applied after this layout's own views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is accepted, and a value of another type fails the cast with
        // ClassCastException.
        if (13 != variableId) return false;
        setUserInfo((com.valterio.android.model.mine.UserInfoModel.DataDTO) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
