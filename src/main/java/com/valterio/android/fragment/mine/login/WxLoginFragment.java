/*
 * Shows the entry login screen with a close button and the agreement sentence, whose two bracketed
 * titles navigate to the service and privacy screens. Two links lead on to password login and SMS
 * verification login. It holds no state and sends no requests, and everything happens through
 * navigation actions set up in initView.
 */
package com.valterio.android.fragment.mine.login;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.CheckableItemBinding;

public class WxLoginFragment extends BaseLazyFragment<CheckableItemBinding> {

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        initAgreementText();
        bindListeners();
    }

    private void initAgreementText() {
        binding.itemBinding.titleText.setVisibility(View.GONE);
        binding.itemBinding.imageView.setVisibility(View.VISIBLE);
        binding.itemBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the host activity rather than navigating up.
                requireActivity().finish();
            }
        });
        SpannableString spannable = new SpannableString("未注册过的用户将直接为您创建账号，且表示您已经同意《用户服务协议》及《隐私协议》");
        // The sentence and character offsets are the same as on the password screen (25 to 33 and
        // 34 to 40), but with this screen's navigation actions and link colour.
        spannable.setSpan(new ClickableSpan() {
                              @Override
                              public void onClick(View widget) {
                                  Navigation.findNavController(widget).navigate(R.id.action_sms_verify_fragment_next_user_service);
                              }

                              @Override
                              public void updateDrawState(TextPaint ds) {
                                  ds.setColor(Color.parseColor("#C21B42"));
                                  ds.setUnderlineText(false);
                              }
                          }, 25, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 添加"隐私协议"点击事件
        spannable.setSpan(new ClickableSpan() {
                              @Override
                              public void onClick(View widget) {
                                  Navigation.findNavController(widget).navigate(R.id.action_sms_verify_fragment_next_user_private);
                              }

                              @Override
                              public void updateDrawState(TextPaint ds) {
                                  ds.setColor(Color.parseColor("#C21B42"));
                                  ds.setUnderlineText(false);
                              }
                          }, 34, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.hint.setText(spannable);
        // 必须设置MovementMethod，点击事件才会生效
        binding.hint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void bindListeners() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // titleTextStatus opens password login and valueText opens SMS verification login, each
        // through its own navigation action.
        binding.titleTextStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_wx_login_fragment_next_userPasswordLoginFragment);
            }
        });

        binding.valueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_wx_login_fragment_next_smsVerifyLoginFragment);
            }
        });
    }

    /**
     * No data is loaded for this screen.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_login;
    }
}
