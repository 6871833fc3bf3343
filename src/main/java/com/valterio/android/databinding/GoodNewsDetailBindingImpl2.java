/*
 * Binds a HomeGoodNewsDetailModel to a detail screen and wraps an included action bar layout.
 * setModel stores the model, sets a dirty bit and requests a rebind; executeBindings then reads
 * the model's data fields, puts a single space in place of some missing strings, and pushes text
 * and a collect or collected icon into the views. Invalidation, pending checks and each binding
 * pass are forwarded to the included titleBinding. The mDirtyFlags field can be written by
 * setModel while a pass reads it, so every access to it is inside synchronized(this).
 */
package com.valterio.android.databinding;

import android.view.View;

import com.valterio.android.R;

public class GoodNewsDetailBindingImpl2 extends HomeGoodNewsDetailBinding  {

    /**
     * Describes the one included layout. Its size of 48 equals the slot count that mapBindings
     * fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 47 of the bindings array. These views have no bound expressions
     * and are only looked up and handed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root RelativeLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    private final android.widget.RelativeLayout mboundView0;

    static {
        // 48 covers slots 0 to 47: slots 1 to 9 hold views with bound values, slot 10 holds the
        // include, and slots 11 to 47 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The include sits under the root (slot 0). Its tag "action_bar_layout" is stored in slot
        // 10 and cast to ActionBarBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[]{"action_bar_layout"},
            new int[]{10},
            new int[]{R.layout.action_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_root, 11);
        sViewsWithIds.put(R.id.rl_main, 12);
        sViewsWithIds.put(R.id.rl_header, 13);
        sViewsWithIds.put(R.id.fl_label, 14);
        sViewsWithIds.put(R.id.v_line1, 15);
        sViewsWithIds.put(R.id.rl_class, 16);
        sViewsWithIds.put(R.id.tv_public_class_pre, 17);
        sViewsWithIds.put(R.id.rl_level, 18);
        sViewsWithIds.put(R.id.tv_public_level_pre, 19);
        sViewsWithIds.put(R.id.rl_count, 20);
        sViewsWithIds.put(R.id.tv_public_count_pre, 21);
        sViewsWithIds.put(R.id.rl_type, 22);
        sViewsWithIds.put(R.id.tv_public_type_pre, 23);
        sViewsWithIds.put(R.id.rl_time, 24);
        sViewsWithIds.put(R.id.tv_public_time_pre, 25);
        sViewsWithIds.put(R.id.tv_see_original, 26);
        sViewsWithIds.put(R.id.rl_content, 27);
        sViewsWithIds.put(R.id.rl_public, 28);
        sViewsWithIds.put(R.id.rl_public_inner, 29);
        sViewsWithIds.put(R.id.rv_public_list, 30);
        sViewsWithIds.put(R.id.rl_see_all, 31);
        sViewsWithIds.put(R.id.tv_see_all, 32);
        sViewsWithIds.put(R.id.rl_public_title, 33);
        sViewsWithIds.put(R.id.tv_public_title, 34);
        sViewsWithIds.put(R.id.rl_text, 35);
        sViewsWithIds.put(R.id.rl_text_inner, 36);
        sViewsWithIds.put(R.id.tv_download, 37);
        sViewsWithIds.put(R.id.rl_text_title, 38);
        sViewsWithIds.put(R.id.tv_text_title, 39);
        sViewsWithIds.put(R.id.rl_business, 40);
        sViewsWithIds.put(R.id.rl_business_head, 41);
        sViewsWithIds.put(R.id.tv_business_more, 42);
        sViewsWithIds.put(R.id.rl_business_content, 43);
        sViewsWithIds.put(R.id.rv_business, 44);
        sViewsWithIds.put(R.id.ll_control, 45);
        sViewsWithIds.put(R.id.rl_collect, 46);
        sViewsWithIds.put(R.id.rl_complete, 47);
    }


    public GoodNewsDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 48-slot array from view tags, sIncludes
        // and sViewsWithIds. The private constructor below then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private GoodNewsDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to ViewDataBinding. The casts must follow the
        // superclass constructor's parameter order, and moving a slot would put the wrong view
        // into a field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (com.valterio.common.views.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (ActionBarBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            );
        // Tags on the bound views only let mapBindings find them. Clearing the tags frees each
        // view's tag for other use.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so that it shares this binding's lifecycle.
        setContainedBinding(this.titleBinding);
        this.titleText.setTag(null);
        this.sourceText.setTag(null);
        this.countText.setTag(null);
        this.tagText.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        this.contentText.setTag(null);
        this.likeText.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll reaches titleBinding and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and setModel sets 0x2; the 0x6 mask in
                // executeBindings tests for either. Plain assignment replaces the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller that flushes bindings covers the
        // whole tree.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(com.valterio.android.model.home.goodnews.HomeGoodNewsDetailModel Model) {
        // The field is assigned outside the lock, and only the dirty bit is set under it.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 13 is the same id that setVariable accepts, so property listeners learn that the model
        // changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setModel call that arrives during the
        // pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataPerk = null;
        java.lang.Integer modelDataPublicity = null;
        java.lang.String collectText = null;
        java.lang.String modelDataPolicyBody = null;
        boolean modelDataPerkJavaLangObjectNull = false;
        java.lang.String modelDataUnity = null;
        java.lang.String modelDataPolicyTitle = null;
        android.graphics.drawable.Drawable collectIcon = null;
        boolean notCollected = false;
        boolean modelDataUnityJavaLangObjectNull = false;
        java.lang.Integer modelDataCollectionStatus = null;
        java.lang.String[] modelDataPolicyPublishTimeSplit = null;
        boolean modelDataLevelJavaLangObjectNull = false;
        java.lang.String modelDataLevel = null;
        // The model is read once into a local, so the whole pass works from one reference even if
        // setModel runs at the same time.
        com.valterio.android.model.home.goodnews.HomeGoodNewsDetailModel Model = this.model;
        com.valterio.android.model.home.goodnews.HomeGoodNewsDetailModel.DataDTO ModelData = null;
        java.lang.String stringModelDataPublicity = null;
        boolean modelDataPolicyBodyJavaLangObjectNull = false;
        java.lang.String modelDataPolicyPublishTime = null;
        java.lang.String modelDataPolicyPublishDate = null;

        // Model work runs only when bit 0x2 (model set) or bit 0x4 (full invalidate) is present.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Model != null) {
                    // read model.data
                    ModelData = Model.getData();
                }


                // With a null model or null data, every field stays null. Four strings then become
                // a single space, the count, date and title texts are set to null, and the status
                // counts as not collected.
                if (ModelData != null) {
                    // read model.data.publicity
                    modelDataPublicity = ModelData.getPublicity();
                    // read model.data.policyTitle
                    modelDataPolicyTitle = ModelData.getPolicyTitle();
                    // read model.data.perk
                    modelDataPerk = ModelData.getPerk();
                    // read model.data.policyBody
                    modelDataPolicyBody = ModelData.getPolicyBody();
                    // read model.data.unity
                    modelDataUnity = ModelData.getUnity();
                    // read model.data.collectionStatus
                    modelDataCollectionStatus = ModelData.getCollectionStatus();
                    // read model.data.level
                    modelDataLevel = ModelData.getLevel();
                    // read model.data.policyPublishTime
                    modelDataPolicyPublishTime = ModelData.getPolicyPublishTime();
                }


                // read model.data.publicity != null ? model.data.publicity.toString() : null
                stringModelDataPublicity = ((modelDataPublicity) != (null)) ? (modelDataPublicity.toString()) : (null);
                // read model.data.perk == null
                modelDataPerkJavaLangObjectNull = (modelDataPerk) == (null);
                // read model.data.policyBody == null
                modelDataPolicyBodyJavaLangObjectNull = (modelDataPolicyBody) == (null);
                // read model.data.unity == null
                modelDataUnityJavaLangObjectNull = (modelDataUnity) == (null);
                // a missing collection status counts as 0, i.e. not collected
                notCollected = androidx.databinding.ViewDataBinding.safeUnbox(modelDataCollectionStatus) == 0;
                // read model.data.level == null
                modelDataLevelJavaLangObjectNull = (modelDataLevel) == (null);
            // Each null check records its branch as a bit in the local copy of the flags only,
            // null or present. The value each view actually gets is chosen in the 0x6 block
            // further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelDataPerkJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelDataPolicyBodyJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelDataUnityJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelDataLevelJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read model.data.policyPublishTime.split(" ")
                modelDataPolicyPublishTimeSplit = (modelDataPolicyPublishTime) != (null) ? modelDataPolicyPublishTime.split(" ") : null;
            // The date read just below is element 0 of the space split. "X Y" gives "X", a string
            // with no space is shown whole, and a string with a leading space gives an empty first
            // element.
            if((dirtyFlags & 0x6L) != 0) {
                if(notCollected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // only the part before the first space (the date) is shown
                modelDataPolicyPublishDate = (modelDataPolicyPublishTimeSplit) != (null) ? getFromArray(modelDataPolicyPublishTimeSplit, 0) : null;
            // A status of 0 or null shows "收藏" (collect), and any other value shows "已收藏"
            // (collected). The text goes to titleText and the icon to imageView.
            collectText = ((notCollected) ? ("收藏") : ("已收藏"));
            // The drawable is loaded with imageView's context through AppCompatResources,
            // matching the view it is set on.
            collectIcon = ((notCollected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.icon_collect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.icon_collected)));
        }

        // The four null flags were computed from the original values before this replacement, so
        // they still describe what the model held.
        if ((dirtyFlags & 0x6L) != 0) {

            // missing values are shown as a single space
            modelDataPerk = (modelDataPerkJavaLangObjectNull) ? " " :  modelDataPerk;
            modelDataPolicyBody = (modelDataPolicyBodyJavaLangObjectNull) ? " " :  modelDataPolicyBody;
            modelDataUnity = (modelDataUnityJavaLangObjectNull) ? " " :  modelDataUnity;
            modelDataLevel = (modelDataLevelJavaLangObjectNull) ? " " :  modelDataLevel;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon is set as the ImageView's background, not its image.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, collectIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, collectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, modelDataUnity);
            // Publicity is an Integer converted with toString, so 5 shows "5" and null clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringModelDataPublicity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, modelDataLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelDataPolicyPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, modelDataPerk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, modelDataPolicyBody);
            // policyTitle gets no single-space replacement, so null reaches likeText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, modelDataPolicyTitle);
        }
        // Runs on every pass whatever the flags hold. The include does work only if its own flags
        // are set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 13 is accepted. Any other id returns false so the caller knows the
        // value was not used, and a value of the wrong type throws ClassCastException.
        if (13 != variableId) return false;
        setModel((com.valterio.android.model.home.goodnews.HomeGoodNewsDetailModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observables, so field changes never schedule a rebind from here.
        return false;
    }
}
