/*
 * Binds a company-information screen: six filter-condition objects set the text and color of six
 * selector labels, and a company-info object fills nine input fields from fixed positions in its
 * label list. Each setter stores its object, sets one bit in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose masks they hit. invalidateAll sets a bit that every mask contains, and the included
 * action bar binding is rebound, invalidated and checked for pending work along with this one.
 */
package com.valterio.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;
import com.valterio.android.model.subscribe.FilterConditionItemModel;

import java.util.ArrayList;

/**
 * Every view field used here is declared in CompanyInfoBinding; this class only fills those fields
 * from the mapped view array and writes bound values into them.
 */
public class ActivityCompanyInfoBinding extends CompanyInfoBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 68 is the size of the array that mapBindings fills, slots 0 to 67, and the constructor
        // reads every one of those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
    // The root at slot 0 holds one included layout, action_bar_layout, whose child binding is
    // placed in slot 16 and later cast to ActionBarBinding.
    sIncludes.setIncludes(0, new String[] {"action_bar_layout"}, new int[] {16}, new int[] {R.layout.action_bar_layout});
        // Maps view ids to slots 17 to 67 for views found by id; executeBindings never writes to
        // these views. Slots 1 to 15 hold the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bac, 17);
        sViewsWithIds.put(R.id.main_root, 18);
        sViewsWithIds.put(R.id.rv_information, 19);
        sViewsWithIds.put(R.id.rv_start, 20);
        sViewsWithIds.put(R.id.tv_start_pre, 21);
        sViewsWithIds.put(R.id.rv_register, 22);
        sViewsWithIds.put(R.id.tv_regiser_pre, 23);
        sViewsWithIds.put(R.id.iv_register_next, 24);
        sViewsWithIds.put(R.id.rv_industry, 25);
        sViewsWithIds.put(R.id.tv_industry_pre, 26);
        sViewsWithIds.put(R.id.iv_industry_next, 27);
        sViewsWithIds.put(R.id.rv_count, 28);
        sViewsWithIds.put(R.id.tv_name_pre, 29);
        sViewsWithIds.put(R.id.iv_count_next, 30);
        sViewsWithIds.put(R.id.rv_data, 31);
        sViewsWithIds.put(R.id.rv_in, 32);
        sViewsWithIds.put(R.id.tv_in_pre, 33);
        sViewsWithIds.put(R.id.iv_in_pre_next, 34);
        sViewsWithIds.put(R.id.rv_development, 35);
        sViewsWithIds.put(R.id.tv_development_pre, 36);
        sViewsWithIds.put(R.id.iv_development_pre_next, 37);
        sViewsWithIds.put(R.id.rv_device, 38);
        sViewsWithIds.put(R.id.tv_device_pre, 39);
        sViewsWithIds.put(R.id.iv_device_pre_next, 40);
        sViewsWithIds.put(R.id.rv_duty, 41);
        sViewsWithIds.put(R.id.tv_duty_pre, 42);
        sViewsWithIds.put(R.id.iv_duty_pre_next, 43);
        sViewsWithIds.put(R.id.rv_intellectual_property, 44);
        sViewsWithIds.put(R.id.rv_valid_patent, 45);
        sViewsWithIds.put(R.id.tv_valid_patent_pre, 46);
        sViewsWithIds.put(R.id.rv_invention_patent, 47);
        sViewsWithIds.put(R.id.tv_invention_patent_pre, 48);
        sViewsWithIds.put(R.id.rv_utility_patent, 49);
        sViewsWithIds.put(R.id.tv_utility_patent_pre, 50);
        sViewsWithIds.put(R.id.rv_design_patent, 51);
        sViewsWithIds.put(R.id.tv_design_patent_pre, 52);
        sViewsWithIds.put(R.id.rv_pct_patent, 53);
        sViewsWithIds.put(R.id.tv_pct_patent_pre, 54);
        sViewsWithIds.put(R.id.rv_copyright_patent, 55);
        sViewsWithIds.put(R.id.tv_copyright_patent_pre, 56);
        sViewsWithIds.put(R.id.rv_goods_patent, 57);
        sViewsWithIds.put(R.id.tv_goods_patent_pre, 58);
        sViewsWithIds.put(R.id.rv_circuit_patent, 59);
        sViewsWithIds.put(R.id.tv_circuit_patent_pre, 60);
        sViewsWithIds.put(R.id.rv_schedule, 61);
        sViewsWithIds.put(R.id.rv_sch, 62);
        sViewsWithIds.put(R.id.tv_schedule, 63);
        sViewsWithIds.put(R.id.tv_schedule_hint, 64);
        sViewsWithIds.put(R.id.progressBar, 65);
        sViewsWithIds.put(R.id.bt_cancel, 66);
        sViewsWithIds.put(R.id.bt_commit, 67);
    }
    // views
    private final RelativeLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the view tree under root and returns the 68-slot array holding each mapped
     * view and the included binding, which the private constructor then unpacks.
     */
    public ActivityCompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, so a layout change that moves a
     * view to another slot or type throws ClassCastException here unless the slot numbers change
     * with it.
     */
    private ActivityCompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[67]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (com.joker.roundedimageview.CircleProgressBar) bindings[65]
            , (com.valterio.android.databinding.ActionBarBinding) bindings[16]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that were used to find the fifteen expression-bound views in slots 1 to
        // 15, so those views carry no leftover binding tag.
        this.companyInput.setTag(null);
        this.companyTypeInput.setTag(null);
        this.industryInput.setTag(null);
        this.legalInput.setTag(null);
        this.foundTimeInput.setTag(null);
        this.successfulCaseInput.setTag(null);
        this.visitCountInput.setTag(null);
        this.writCountInput.setTag(null);
        this.companyNameInput.setTag(null);
        // The root RelativeLayout at slot 0 is kept only in this class and has its tag cleared
        // like the bound views.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the action bar as a child of this binding. executeBindings, hasPendingBindings
        // and invalidateAll each also call it directly.
        setContainedBinding(this.actionBar);
        this.companyTypeText.setTag(null);
        this.companyText.setTag(null);
        this.foundTimeText.setTag(null);
        this.industryText.setTag(null);
        this.legalText.setTag(null);
        this.successfulCaseText.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks every view dirty and schedules the first pass, so the labels show the placeholder
        // in the check color and the inputs are empty even before any setter runs.
        invalidateAll();
    }

    /**
     * Store, mark bit 0x20, announce property id 1, then request a rebind; bit 0x20 selects only
     * the companyTypeText block. Passing null is allowed: the label then shows the placeholder in
     * the check color.
     */
    @Override
    public void setConditionItem1(FilterConditionItemModel conditionItem1) {
        this.mConditionItem1 = conditionItem1;
        synchronized (this) {
            // This lock pairs with the one in executeBindings, so a bit set while a pass is taking
            // the flags is either picked up by that pass or left for the next one.
            mDirtyFlags |= 0x20L;
        }
        // Id 1 is the same id setVariable maps to this setter, so direct calls and calls through
        // setVariable notify the same property.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 and property id 3 drive only companyText. A null object gives the placeholder and
     * check color; a non-null object gives its name in black, even when that name is null.
     */
    @Override
    public void setConditionItem2(FilterConditionItemModel conditionItem2) {
        this.mConditionItem2 = conditionItem2;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The object is kept in mConditionItem4, so bit 0x2 and foundTimeText reflect it, and property
     * id 4 is announced. Here a null name, as well as a null object, gives the placeholder.
     */
    @Override
    public void setConditionItem3(FilterConditionItemModel conditionItem3) {
        this.mConditionItem4 = conditionItem3;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stored in mConditionItem5 under bit 0x10, so this setter decides industryText; property id 5
     * is announced.
     */
    @Override
    public void setConditionItem4(FilterConditionItemModel conditionItem4) {
        this.mConditionItem5 = conditionItem4;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stored in mConditionItem3 under bit 0x8, so this setter decides legalText; property id 11 is
     * announced.
     */
    @Override
    public void setConditionItem5(FilterConditionItemModel conditionItem5) {
        this.mConditionItem3 = conditionItem5;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Stored in mConditionItem6 under bit 0x4, which drives successfulCaseText; property id 12 is
     * announced.
     */
    @Override
    public void setConditionItem6(FilterConditionItemModel conditionItem6) {
        this.mConditionItem6 = conditionItem6;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects only the input block, so replacing the company info leaves the six
     * condition labels untouched. Example: after only this call the pass sees 0x80; 0x80 & 0x180
     * is nonzero while 0x80 & 0x102 is zero.
     */
    @Override
    public void setCompanyInfo(MineCompanyCompanyInfoModel.DataDTO companyInfo) {
        this.mCompanyInfo = companyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Runs on the scheduled rebind pass. Each block below is guarded by a mask made of one
     * variable's bit plus 0x100, so a block runs when that variable changed or after
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called while views are being
        // written marks a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the rest of the pass works on the objects
        // present at this moment even if a setter replaces a field before the pass ends.
        com.valterio.android.model.subscribe.FilterConditionItemModel conditionItem4 = this.mConditionItem4;
        com.valterio.android.model.subscribe.FilterConditionItemModel conditionItem6 = this.mConditionItem6;
        com.valterio.android.model.subscribe.FilterConditionItemModel conditionItem3 = this.mConditionItem3;
        com.valterio.android.model.subscribe.FilterConditionItemModel conditionItem5 = this.mConditionItem5;
        com.valterio.android.model.subscribe.FilterConditionItemModel conditionItem1 = this.mConditionItem1;
        com.valterio.android.model.subscribe.FilterConditionItemModel conditionItem2 = this.mConditionItem2;
        MineCompanyCompanyInfoModel.DataDTO companyInfo = this.mCompanyInfo;
        // Each derived value starts at null, false or 0 and is computed only inside its block.
        // Values from skipped blocks never reach a view, because the write blocks at the end use
        // the same masks.
        java.lang.String conditionItem4ConditionNameGet = null;
        boolean conditionItem4ConditionNameGetNull = false;
        int conditionItem4ConditionNameGetTextColorR = 0;
        java.lang.String conditionItem6ConditionNameGet = null;
        boolean conditionItem6ConditionNameGetNull = false;
        int conditionItem6ConditionNameGetTextColorR = 0;
        java.lang.String conditionItem3ConditionNameGet = null;
        boolean conditionItem3ConditionNameGetNull = false;
        int conditionItem3ConditionNameGetTextColorR = 0;
        java.lang.String conditionItem5ConditionNameGet = null;
        boolean conditionItem5ConditionNameGetNull = false;
        int conditionItem5ConditionNameGetTextColorR = 0;
        boolean conditionItem1Null = false;
        int conditionItem1TextColorR = 0;
        boolean conditionItem2Null = false;
        int conditionItem2TextColorR = 0;
        java.lang.String labelInfoGet0OptionsGet0Value = null;
        java.lang.String labelInfoGet2OptionsGet4Value = null;
        java.lang.String labelInfoGet2OptionsGet6Value = null;
        java.lang.String labelInfoGet2OptionsGet1Value = null;
        java.lang.String labelInfoGet2OptionsGet3Value = null;
        java.lang.String labelInfoGet2OptionsGet5Value = null;
        java.lang.String labelInfoGet2OptionsGet7Value = null;
        java.lang.String labelInfoGet2OptionsGet0Value = null;
        java.lang.String labelInfoGet2OptionsGet2Value = null;
        boolean labelInfoGet0OptionsGet0ValueEmpty = false;
        boolean labelInfoGet2OptionsGet4ValueNull = false;
        boolean labelInfoGet2OptionsGet6ValueNull = false;
        boolean labelInfoGet2OptionsGet1ValueNull = false;
        boolean labelInfoGet2OptionsGet3ValueNull = false;
        boolean labelInfoGet2OptionsGet5ValueNull = false;
        boolean labelInfoGet2OptionsGet7ValueNull = false;
        boolean labelInfoGet2OptionsGet0ValueNull = false;
        boolean labelInfoGet2OptionsGet2ValueNull = false;

        // Label for foundTimeText: the placeholder and main_bottom_check_color when the object or
        // its name is null, otherwise the name in black. Example: conditionItem4 set with name
        // null gives the placeholder in the check color.
        if ((dirtyFlags & 0x102L) != 0L) {
            if (conditionItem4 != null) {
                // read conditionItem4.name
                conditionItem4ConditionNameGet = conditionItem4.getName();
            }


            // read conditionItem4.name == null
            conditionItem4ConditionNameGetNull = (conditionItem4ConditionNameGet) == (null);
            // The inner test repeats the outer mask and is always true here. The bits set below
            // only record which branch was taken in the local copy of the flags and are never
            // stored back into mDirtyFlags.
            if((dirtyFlags & 0x102L) != 0) {
                if(conditionItem4ConditionNameGetNull) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }


                // read conditionItem4.name == null ? @color/main_bottom_check_color : @color/black
                conditionItem4ConditionNameGetTextColorR = conditionItem4ConditionNameGetNull ? getColorFromResource(this.foundTimeText, R.color.main_bottom_check_color) : getColorFromResource(this.foundTimeText, R.color.black);
        }
        // Same rule for successfulCaseText, using mConditionItem6 under bit 0x4.
        if ((dirtyFlags & 0x104L) != 0L) {
            if (conditionItem6 != null) {
                // read conditionItem6.name
                conditionItem6ConditionNameGet = conditionItem6.getName();
            }


            // read conditionItem6.name == null
            conditionItem6ConditionNameGetNull = (conditionItem6ConditionNameGet) == (null);
            if((dirtyFlags & 0x104L) != 0) {
                if(conditionItem6ConditionNameGetNull) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // read conditionItem6.name == null ? @color/main_bottom_check_color : @color/black
                conditionItem6ConditionNameGetTextColorR = getColorFromResource(this.successfulCaseText, conditionItem6ConditionNameGetNull ? R.color.main_bottom_check_color : R.color.black);
        }
        // Same rule for legalText, using mConditionItem3 under bit 0x8.
        if ((dirtyFlags & 0x108L) != 0L) {
            if (conditionItem3 != null) {
                // read conditionItem3.name
                conditionItem3ConditionNameGet = conditionItem3.getName();
            }


            // read conditionItem3.name == null
            conditionItem3ConditionNameGetNull = (conditionItem3ConditionNameGet) == (null);
            if((dirtyFlags & 0x108L) != 0) {
                if(conditionItem3ConditionNameGetNull) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000000000L;
                }
            }


                // read conditionItem3.name == null ? @color/main_bottom_check_color : @color/black
                conditionItem3ConditionNameGetTextColorR = conditionItem3ConditionNameGetNull ? getColorFromResource(this.legalText, R.color.main_bottom_check_color) : getColorFromResource(this.legalText, R.color.black);
        }
        // Same rule for industryText, using mConditionItem5 under bit 0x10.
        if ((dirtyFlags & 0x110L) != 0L) {
            if (conditionItem5 != null) {
                // read conditionItem5.name
                conditionItem5ConditionNameGet = conditionItem5.getName();
            }


            // read conditionItem5.name == null
            conditionItem5ConditionNameGetNull = (conditionItem5ConditionNameGet) == (null);
            if((dirtyFlags & 0x110L) != 0) {
                if(conditionItem5ConditionNameGetNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read conditionItem5.name == null ? @color/main_bottom_check_color : @color/black
                conditionItem5ConditionNameGetTextColorR = conditionItem5ConditionNameGetNull ? getColorFromResource(this.industryText, R.color.main_bottom_check_color) : getColorFromResource(this.industryText, R.color.black);
        }
        // Unlike the four blocks above, this one tests the object and not its name: a non-null
        // conditionItem1 with a null name gets black text and a null label.
        if ((dirtyFlags & 0x120L) != 0L) {
            // read conditionItem1 == null
            conditionItem1Null = (conditionItem1) == (null);
            if((dirtyFlags & 0x120L) != 0) {
                // The non-null branch sets 0x200000000, the bit that later allows conditionItem1's
                // name to be read.
                if(conditionItem1Null) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

            // read conditionItem1 == null ? @color/main_bottom_check_color : @color/black
            conditionItem1TextColorR = conditionItem1Null ? getColorFromResource(this.companyTypeText, R.color.main_bottom_check_color) : getColorFromResource(this.companyTypeText, R.color.black);
        }
        // Same object-null test for companyText under bit 0x40; the non-null branch sets
        // 0x2000000000, which later allows conditionItem2's name to be read.
        if ((dirtyFlags & 0x140L) != 0L) {
            // read conditionItem2 == null
            conditionItem2Null = (conditionItem2) == (null);
            if((dirtyFlags & 0x140L) != 0) {
                if(conditionItem2Null) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }


            // read conditionItem2 == null ? @color/main_bottom_check_color : @color/black
            conditionItem2TextColorR = getColorFromResource(this.companyText, conditionItem2Null ? R.color.main_bottom_check_color : R.color.black);
        }
        // Reads fixed positions: option 0 of labelInfo entry 0, and options 0 to 7 of entry 2. A
        // null at any level, or a list too short to hold a position, leaves the values null.
        // Entry 2's options are read only when it holds at least eight.
        if ((dirtyFlags & 0x180L) != 0L) {
            // These lookups exist only inside this block; only the string values and their null
            // flags declared above leave it.
            ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO> labelInfo = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO labelInfoGet0 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO labelInfoGet2 = null;
            ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO> labelInfoGet0Options = null;
            ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO> labelInfoGet2Options = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet0OptionsGet0 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet2OptionsGet4 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet2OptionsGet6 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet2OptionsGet1 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet2OptionsGet3 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet2OptionsGet5 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet2OptionsGet7 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet2OptionsGet0 = null;
            MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO labelInfoGet2OptionsGet2 = null;
            // A null companyInfo leaves labelInfo null, so every value below stays null and later
            // becomes an empty string.
            if (companyInfo != null) {
                // read companyInfo.labelInfo
                labelInfo = companyInfo.getLabelInfo();
            }


            // Each entry is read only when labelInfo is long enough to hold it.
            if(labelInfo != null) {
                // read labelInfo.get(0)
                labelInfoGet0 = labelInfo.isEmpty() ? null : labelInfo.get(0);
                // read labelInfo.get(2)
                labelInfoGet2 = labelInfo.size() > 2 ? labelInfo.get(2) : null;
            }


            // Entry 0 supplies only visitCountInput, and entry 1 of labelInfo is never read.
            if(labelInfoGet0 != null) {
                // read labelInfo.get(0).options
                labelInfoGet0Options = labelInfoGet0.getOptions();
            }
            // Entry 2's options are the source for eight of the nine inputs.
            if(labelInfoGet2 != null) {
                // read labelInfo.get(2).options
                labelInfoGet2Options = labelInfoGet2.getOptions();
            }


            // An empty options list on entry 0 leaves option 0 null.
            if(labelInfoGet0Options != null) {
                // read labelInfo.get(0).options.get(0)
                labelInfoGet0OptionsGet0 = labelInfoGet0Options.isEmpty() ? null : labelInfoGet0Options.get(0);
            }
            // Entry 2's options are read only when the list holds at least eight options.
            if(labelInfoGet2Options != null && labelInfoGet2Options.size() > 7) {
                // read labelInfo.get(2).options.get(4)
                labelInfoGet2OptionsGet4 = labelInfoGet2Options.get(4);
                // read labelInfo.get(2).options.get(6)
                labelInfoGet2OptionsGet6 = labelInfoGet2Options.get(6);
                // read labelInfo.get(2).options.get(1)
                labelInfoGet2OptionsGet1 = labelInfoGet2Options.get(1);
                // read labelInfo.get(2).options.get(3)
                labelInfoGet2OptionsGet3 = labelInfoGet2Options.get(3);
                // read labelInfo.get(2).options.get(5)
                labelInfoGet2OptionsGet5 = labelInfoGet2Options.get(5);
                // read labelInfo.get(2).options.get(7)
                labelInfoGet2OptionsGet7 = labelInfoGet2Options.get(7);
                // read labelInfo.get(2).options.get(0)
                labelInfoGet2OptionsGet0 = labelInfoGet2Options.get(0);
                // read labelInfo.get(2).options.get(2)
                labelInfoGet2OptionsGet2 = labelInfoGet2Options.get(2);
            }


            // A null option keeps its value null, and the substitutions below turn that null into
            // an empty string.
            if(labelInfoGet0OptionsGet0 != null) {
                // read labelInfo.get(0).options.get(0).value
                labelInfoGet0OptionsGet0Value = labelInfoGet0OptionsGet0.getValue();
            }
            // Each of entry 2's eight options is checked on its own, so a null option at one
            // position clears only the input fed by that position.
            if(labelInfoGet2OptionsGet4 != null) {
                // read labelInfo.get(2).options.get(4).value
                labelInfoGet2OptionsGet4Value = labelInfoGet2OptionsGet4.getValue();
            }
            if(labelInfoGet2OptionsGet6 != null) {
                // read labelInfo.get(2).options.get(6).value
                labelInfoGet2OptionsGet6Value = labelInfoGet2OptionsGet6.getValue();
            }
            if(labelInfoGet2OptionsGet1 != null) {
                // read labelInfo.get(2).options.get(1).value
                labelInfoGet2OptionsGet1Value = labelInfoGet2OptionsGet1.getValue();
            }
            if(labelInfoGet2OptionsGet3 != null) {
                // read labelInfo.get(2).options.get(3).value
                labelInfoGet2OptionsGet3Value = labelInfoGet2OptionsGet3.getValue();
            }
            if(labelInfoGet2OptionsGet5 != null) {
                // read labelInfo.get(2).options.get(5).value
                labelInfoGet2OptionsGet5Value = labelInfoGet2OptionsGet5.getValue();
            }
            if(labelInfoGet2OptionsGet7 != null) {
                // read labelInfo.get(2).options.get(7).value
                labelInfoGet2OptionsGet7Value = labelInfoGet2OptionsGet7.getValue();
            }
            if(labelInfoGet2OptionsGet0 != null) {
                // read labelInfo.get(2).options.get(0).value
                labelInfoGet2OptionsGet0Value = labelInfoGet2OptionsGet0.getValue();
            }
            if(labelInfoGet2OptionsGet2 != null) {
                // read labelInfo.get(2).options.get(2).value
                labelInfoGet2OptionsGet2Value = labelInfoGet2OptionsGet2.getValue();
            }


            // read TextUtils.isEmpty(labelInfo.get(0).options.get(0).value)
            labelInfoGet0OptionsGet0ValueEmpty = TextUtils.isEmpty(labelInfoGet0OptionsGet0Value);
            // read labelInfo.get(2).options.get(4).value == null
            labelInfoGet2OptionsGet4ValueNull = (labelInfoGet2OptionsGet4Value) == (null);
            // read labelInfo.get(2).options.get(6).value == null
            labelInfoGet2OptionsGet6ValueNull = (labelInfoGet2OptionsGet6Value) == (null);
            // read labelInfo.get(2).options.get(1).value == null
            labelInfoGet2OptionsGet1ValueNull = (labelInfoGet2OptionsGet1Value) == (null);
            // read labelInfo.get(2).options.get(3).value == null
            labelInfoGet2OptionsGet3ValueNull = (labelInfoGet2OptionsGet3Value) == (null);
            // read labelInfo.get(2).options.get(5).value == null
            labelInfoGet2OptionsGet5ValueNull = (labelInfoGet2OptionsGet5Value) == (null);
            // read labelInfo.get(2).options.get(7).value == null
            labelInfoGet2OptionsGet7ValueNull = (labelInfoGet2OptionsGet7Value) == (null);
            // read labelInfo.get(2).options.get(0).value == null
            labelInfoGet2OptionsGet0ValueNull = (labelInfoGet2OptionsGet0Value) == (null);
            // read labelInfo.get(2).options.get(2).value == null
            labelInfoGet2OptionsGet2ValueNull = (labelInfoGet2OptionsGet2Value) == (null);
            // Each pair of bits records whether a value was missing. The substitutions after this
            // block test the boolean flags, not these bits.
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet0OptionsGet0ValueEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet2OptionsGet4ValueNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet2OptionsGet6ValueNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet2OptionsGet1ValueNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet2OptionsGet3ValueNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet2OptionsGet5ValueNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet2OptionsGet7ValueNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet2OptionsGet0ValueNull) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(labelInfoGet2OptionsGet2ValueNull) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }

        }
        // Uses the same mask as the block above, so the booleans it reads were computed in this
        // pass. Nulls become empty strings so the inputs are cleared instead of keeping old text;
        // entry 0 uses TextUtils.isEmpty, so a null or empty value both end up as an empty string.
        // Example: labelInfo has three entries and entry 2 holds seven options; 7 is not greater
        // than 7, so all eight entry-2 inputs are cleared while visitCountInput still shows entry
        // 0's first value.
        if((dirtyFlags & 0x180L) != 0) {
            if(labelInfoGet2OptionsGet1ValueNull) {
                labelInfoGet2OptionsGet1Value = "";
            }
            if(labelInfoGet2OptionsGet6ValueNull) {
                labelInfoGet2OptionsGet6Value = "";
            }
            if(labelInfoGet2OptionsGet7ValueNull) {
                labelInfoGet2OptionsGet7Value = "";
            }
            if(labelInfoGet2OptionsGet5ValueNull) {
                labelInfoGet2OptionsGet5Value = "";
            }
            if(labelInfoGet0OptionsGet0ValueEmpty) {
                labelInfoGet0OptionsGet0Value = "";
            }
            if(labelInfoGet2OptionsGet3ValueNull) {
                labelInfoGet2OptionsGet3Value = "";
            }
            if(labelInfoGet2OptionsGet4ValueNull) {
                labelInfoGet2OptionsGet4Value = "";
            }
            if(labelInfoGet2OptionsGet0ValueNull) {
                labelInfoGet2OptionsGet0Value = "";
            }
            if(labelInfoGet2OptionsGet2ValueNull) {
                labelInfoGet2OptionsGet2Value = "";
            }
        }
        // read conditionItem3.name == null ? "请选择" : conditionItem3.name
        java.lang.String conditionItem3ConditionName = ((dirtyFlags & 0x108L) != 0) ? (conditionItem3ConditionNameGetNull ? "请选择" : conditionItem3ConditionNameGet) : null;
        // read conditionItem5.name == null ? "请选择" : conditionItem5.name
        java.lang.String conditionItem5ConditionName = ((dirtyFlags & 0x110L) != 0) ? (conditionItem5ConditionNameGetNull ? "请选择" : conditionItem5ConditionNameGet) : null;
        // read conditionItem6.name == null ? "请选择" : conditionItem6.name
        java.lang.String conditionItem6ConditionName = ((dirtyFlags & 0x104L) != 0) ? (conditionItem6ConditionNameGetNull ? "请选择" : conditionItem6ConditionNameGet) : null;
        // read conditionItem4.name == null ? "请选择" : conditionItem4.name
        java.lang.String conditionItem4ConditionName = ((dirtyFlags & 0x102L) != 0) ? (conditionItem4ConditionNameGetNull ? "请选择" : conditionItem4ConditionNameGet) : null;
        // Starts as null, so nothing is read from conditionItem1 when it is null or when its block
        // was skipped.
        java.lang.String conditionItem1ConditionName = null;
        // The name is read only when this pass took the non-null branch, which set bit
        // 0x200000000.
        if ((dirtyFlags & 0x200000000L) != 0L && conditionItem1 != null) {
            // read conditionItem1.name
            conditionItem1ConditionName = conditionItem1.getName();
        }
        java.lang.String conditionItem2ConditionName = null;
        // Same gate for conditionItem2's name, using bit 0x2000000000 from its non-null branch.
        if ((dirtyFlags & 0x2000000000L) != 0L && conditionItem2 != null) {
            // read conditionItem2.name
            conditionItem2ConditionName = conditionItem2.getName();
        }
        // Completes the label: the placeholder when the object was null, otherwise the name read
        // above. When the mask is clear the value is reset to null, but the label is not written
        // because its write block uses the same mask.
        if((dirtyFlags & 0x120L) != 0) {
            if(conditionItem1Null) {
                    conditionItem1ConditionName = "请选择";
            }
        }
        else {
            conditionItem1ConditionName = null;
        }
        // read conditionItem2 == null ? "请选择" : conditionItem2.name
        java.lang.String conditionItem2Text = ((dirtyFlags & 0x140L) != 0) ? (conditionItem2Null ? "请选择" : conditionItem2ConditionName) : null;
        // Positions map to inputs as follows. Entry 2 option 0 goes to companyNameInput, 1 to
        // foundTimeInput, 2 to writCountInput, 3 to industryInput, 4 to successfulCaseInput, 5 to
        // companyTypeInput, 6 to legalInput and 7 to companyInput. Entry 0 option 0 goes to
        // visitCountInput.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyInput, labelInfoGet2OptionsGet7Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTypeInput, labelInfoGet2OptionsGet5Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryInput, labelInfoGet2OptionsGet3Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalInput, labelInfoGet2OptionsGet6Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foundTimeInput, labelInfoGet2OptionsGet1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulCaseInput, labelInfoGet2OptionsGet4Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitCountInput, labelInfoGet0OptionsGet0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writCountInput, labelInfoGet2OptionsGet2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameInput, labelInfoGet2OptionsGet0Value);
        }
        // Text and color are written together for each label, so the color always matches whether
        // the placeholder or a real name is shown.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTypeText, conditionItem1ConditionName);
            this.companyTypeText.setTextColor(conditionItem1TextColorR);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, conditionItem2Text);
            this.companyText.setTextColor(conditionItem2TextColorR);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foundTimeText, conditionItem4ConditionName);
            this.foundTimeText.setTextColor(conditionItem4ConditionNameGetTextColorR);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryText, conditionItem5ConditionName);
            this.industryText.setTextColor(conditionItem5ConditionNameGetTextColorR);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalText, conditionItem3ConditionName);
            this.legalText.setTextColor(conditionItem3ConditionNameGetTextColorR);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulCaseText, conditionItem6ConditionName);
            this.successfulCaseText.setTextColor(conditionItem6ConditionNameGetTextColorR);
        }
        // Runs the included action bar's pending bindings at the end of every pass, including
        // passes where only this binding's bits changed.
        executeBindingsOn(actionBar);
    }
    /**
     * Reports pending work when this binding has any bit set or the included action bar has
     * pending work. The initial value of -1 also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as this binding's, so a caller that waits until
        // nothing is pending also waits for the action bar.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns 0x100 instead of ORing it in. Bits already set are replaced, which loses nothing
     * because 0x100 alone satisfies every mask, so the next pass recomputes and rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        // The action bar is marked dirty too, so a full refresh of this screen also refreshes its
        // included layout.
        actionBar.invalidateAll();
            // The pass is scheduled only after both this binding and the action bar have been
            // marked.
            super.requestRebind();
    }

    /**
     * Dispatches by numeric variable id to the matching setter; the ids equal those each setter
     * passes to notifyPropertyChanged. An id not listed returns false and changes nothing, and an
     * object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) setConditionItem1((FilterConditionItemModel) variable);
        else if (3 == variableId) setConditionItem2((FilterConditionItemModel) variable);
        else if (4 == variableId) setConditionItem3((FilterConditionItemModel) variable);
        else if (5 == variableId) setConditionItem4((FilterConditionItemModel) variable);
        else if (11 == variableId) setConditionItem5((FilterConditionItemModel) variable);
        else if (12 == variableId) setConditionItem6((FilterConditionItemModel) variable);
        else if (13 == variableId) setCompanyInfo((MineCompanyCompanyInfoModel.DataDTO) variable);
        else return false;
        // Reached for every listed id, after the matching setter has stored the value and
        // requested a rebind.
        return true;
    }

    /**
     * Returns false for any field, so no change inside a bound object marks a view dirty. New
     * values appear only after a setter or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
