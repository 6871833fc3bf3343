/*
 * Abstract binding for a company information form. It exposes the form's buttons, input fields,
 * icons, progress bar, included back bar and label texts as public fields. It also holds seven
 * variables: six FilterConditionItemModel items and one company DataDTO. A concrete subclass
 * implements the seven setters and moves those values into the views, while callers reach the
 * widgets through the public references.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;
import com.valterio.android.model.subscribe.FilterConditionItemModel;
import com.joker.roundedimageview.CircleProgressBar;

public abstract class CompanyInfoBinding extends ViewDataBinding {

    /**
     * Confirm and cancel buttons; this class attaches no listeners to them.
     */
    public final Button confirmButton;
    public final Button cancelButton;
    /**
     * Nine EditText references. Nothing in this class writes to them, so their content comes from
     * a subclass's bindings or from the user.
     */
    public final EditText companyInput;
    public final EditText companyTypeInput;
    public final EditText industryInput;
    public final EditText legalInput;
    public final EditText foundTimeInput;
    public final EditText successfulCaseInput;
    public final EditText visitCountInput;
    public final EditText writCountInput;
    public final EditText companyNameInput;
    /**
     * Six icons, each next to one of the input rows, kept so callers can reach them directly.
     */
    public final ImageView ivCompanyTypeInput;
    public final ImageView ivCompanyInput;
    public final ImageView ivIndustryInput;
    public final ImageView ivLegalInput;
    public final ImageView ivFoundTimeInput;
    public final ImageView ivSuccessfulCaseInput;
    public final CircleProgressBar enterpriseRegistrationProgress;
    /**
     * Binding of an included layout, whose pending state is separate from this binding's.
     * WebActionBarBinding shows the pattern: executeBindingsOn and invalidateAll are run on such a
     * child together with its parent.
     */
    public final BackBarBinding actionBar;
    /**
     * Label texts for six of the form rows, kept alongside their inputs.
     */
    public final TextView companyTypeText;
    public final TextView companyText;
    public final TextView industryText;
    public final TextView legalText;
    public final TextView foundTimeText;
    public final TextView successfulCaseText;

    /**
     * Protected so the concrete subclass can read them while binding. Their declaration order does
     * not follow the item numbers, so match them by name, not by position.
     */
    protected FilterConditionItemModel mConditionItem1;
    protected FilterConditionItemModel mConditionItem3;
    protected FilterConditionItemModel mConditionItem5;
    protected FilterConditionItemModel mConditionItem6;
    protected FilterConditionItemModel mConditionItem2;
    protected MineCompanyCompanyInfoModel.DataDTO mCompanyInfo;
    protected FilterConditionItemModel mConditionItem4;

    /**
     * Every widget in the layout is passed by position, including ones not kept as fields. Dozens
     * of EditText, RelativeLayout and TextView parameters of the same type sit in a row, so the
     * caller must follow this exact order. A shifted argument still compiles and assigns the wrong
     * view.
     */
    protected CompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton, Button cancelButton, EditText companyInput, EditText companyTypeInput
            , EditText industryInput, EditText legalInput, EditText foundTimeInput, EditText successfulCaseInput
            , EditText visitCountInput, EditText writCountInput, EditText companyNameInput, ImageView ivCompanyTypeInput
            , ImageView ivCompanyInput, ImageView ivIndustryInput, ImageView ivLegalInput, ImageView ivFoundTimeInput
            , ImageView imageView, ImageView ivSuccessfulCaseInput, LinearLayout llContent, CircleProgressBar enterpriseRegistrationProgress
            , BackBarBinding actionBar, RelativeLayout rlCompanyName, RelativeLayout rlCompanyType, RelativeLayout rlCompanyTypeInput
            , RelativeLayout rlIndustry, RelativeLayout rlLegal, RelativeLayout rlFoundTime, RelativeLayout rlSuccessfulCase
            , RelativeLayout rlVisitCount, RelativeLayout rlWritCount, RelativeLayout tlCompanyNameInput, RelativeLayout tlIndustryInput
            , RelativeLayout tlLegalInput, RelativeLayout tlFoundTimeInput, RelativeLayout tlSuccessfulCaseInput, RelativeLayout tlVisitCountInput, RelativeLayout tlWritCountInput
            , RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4
            , RelativeLayout relativeLayout5
            , TextView companyTypeText, TextView tvCompanyInput, TextView tvCompanyName, TextView companyText
            , TextView tvIndustryInput, TextView industryText, TextView tvLegalInput, TextView legalText
            , TextView tvFoundTimeInput, TextView tvSuccessfulCaseInput, TextView tvVisitCount, TextView foundTimeText
            , TextView tvVisitCountInput, TextView tvWirtCount, TextView tvWritCountInput, TextView tvWritCountInput2
            , TextView textView, TextView textView2, TextView textView3, TextView textView4
            , TextView textView5, TextView successfulCaseText, TextView textView6, TextView textView7
            , View writCountLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.companyInput = companyInput;
        this.companyTypeInput = companyTypeInput;
        this.industryInput = industryInput;
        this.legalInput = legalInput;
        this.foundTimeInput = foundTimeInput;
        this.successfulCaseInput = successfulCaseInput;
        this.visitCountInput = visitCountInput;
        this.writCountInput = writCountInput;
        this.companyNameInput = companyNameInput;
        this.ivCompanyTypeInput = ivCompanyTypeInput;
        this.ivCompanyInput = ivCompanyInput;
        this.ivIndustryInput = ivIndustryInput;
        this.ivLegalInput = ivLegalInput;
        this.ivFoundTimeInput = ivFoundTimeInput;
        this.ivSuccessfulCaseInput = ivSuccessfulCaseInput;
        this.enterpriseRegistrationProgress = enterpriseRegistrationProgress;
        this.actionBar = actionBar;
        this.companyTypeText = companyTypeText;
        this.companyText = companyText;
        this.industryText = industryText;
        this.legalText = legalText;
        this.foundTimeText = foundTimeText;
        this.successfulCaseText = successfulCaseText;
    }

    /**
     * Abstract, like the six setters below; the concrete binding decides how and when each value
     * reaches the views.
     */
    public abstract void setConditionItem1(FilterConditionItemModel conditionItem1);

    public abstract void setConditionItem3(FilterConditionItemModel conditionItem3);

    public abstract void setConditionItem5(FilterConditionItemModel conditionItem5);

    public abstract void setConditionItem6(FilterConditionItemModel conditionItem6);

    public abstract void setConditionItem2(FilterConditionItemModel conditionItem2);

    public abstract void setCompanyInfo(MineCompanyCompanyInfoModel.DataDTO companyInfo);

    public abstract void setConditionItem4(FilterConditionItemModel conditionItem4);
}
