/*
 * Shows three centered modal dialogs built the same way: a CallbackDialog with one style, a
 * data-bound layout set as its content, outside touches ignored, the window wrapped to its
 * content, then show. Text and the share link come from App.getInstance().getUserInfo().getData(),
 * which must be non-null when a dialog opens. Two dialogs copy an invite link carrying the user's
 * share code to the clipboard and confirm with a toast. Closing the register and invite-success
 * dialogs posts a LiveEventBus event, which is how other screens learn the dialog is gone.
 */
package com.valterio.android.address;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.databinding.DialogBinding;
import com.valterio.android.databinding.RegisterSuccessBinding;
import com.valterio.android.databinding.ShareButtonBinding;
import com.valterio.android.view.CallbackDialog;
import com.valterio.base.utils.ClipboardUtils;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.functions.Consumer;

public class ShareDialogs {

    @SuppressLint({"SetTextI18n", "CheckResult"})
    public static void showShareDialog(Context context) {
        // Each call builds a new dialog and keeps no reference to it after show.
        CallbackDialog dialog = new CallbackDialog(context, R.style.bottom_view_dialog2);
        // Inflated with no parent and without attaching, so setContentView below becomes the
        // view's only parent.
        ShareButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.main_login_share_dialog, null, false);
        //点击外部不允许消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        // The close icon only cancels; unlike the other two dialogs, this one posts no event.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // throttleFirst lets the first click through and drops others for 1000 ms: clicks at 0,
        // 400 and 1100 ms copy twice, at 0 and 1100. The returned Disposable is not kept, which
        // the CheckResult suppression covers.
        RxView.clicks(binding.actionButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Unit obj) {
                        // The share code is read at click time, so the copied link reflects the
                        // user info current then.
                        ClipboardUtils.copyText("http://www.sharehub.example/regist?shareCode="+App.getInstance().getUserInfo().getData().getShareCode());
                        Toast toast = Toast.makeText(context, "已复制，快去粘贴吧～", Toast.LENGTH_SHORT);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.customer_toaster);
                        // The toast's own view gets the customer_toaster background, and its
                        // android.R.id.message text is made white so it stays readable on that
                        // background.
                        // A text toast has no view of its own for apps targeting Android 11+ (and
                        // under the host): it then shows unstyled.
                        if (toast.getView() != null) {
                        toast.getView().setBackground(drawable);
                        TextView message = (TextView) toast.getView().findViewById(android.R.id.message);
                        message.setTextColor(Color.WHITE);  // 设置字体颜色
                        }
                        toast.show();

                    }
                });
        // Centers the window and wraps it to the content size; the attributes are written back
        // before show.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    public static void showRegisterDialog(Context context, boolean isShare) {
        CallbackDialog dialog = new CallbackDialog(context, R.style.bottom_view_dialog2);
        RegisterSuccessBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.main_register_dialog, null, false);
        //点击外部不允许消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        //判断是否分享
        binding.rlShare.setVisibility(isShare ? View.VISIBLE : View.GONE);
        // With no expiry time the layout's own text is left in place.
        if (App.getInstance().getUserInfo().getData().getExpireTime() != null) {
            binding.tvVipTime.setText("会员有效期至 " + App.getInstance().getUserInfo().getData().getExpireTime());
        }
        binding.tvRegisterTitle.setText(isShare ? "系统额外赠送您好友邀请礼" : "系统赠送您钻石会员月卡");
        binding.ivRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event posts true before the dialog is cancelled; observers tell the flows
                // apart by key, one key for the share flow and another otherwise.
                LiveEventBus.get(isShare ? "ld_share_register_success_dialog_cancel" : "ld_register_success_dialog_cancel", boolean.class)
                        .post(true);
                dialog.cancel();
            }
        });
        // Same throttled copy-and-toast as in showShareDialog, with the same link.
        RxView.clicks(binding.btCopy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Unit obj) throws Throwable {
                        ClipboardUtils.copyText("http://www.sharehub.example/regist?shareCode="+App.getInstance().getUserInfo().getData().getShareCode());
                        Toast toast = Toast.makeText(context, "已复制，快去粘贴吧～", Toast.LENGTH_SHORT);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.customer_toaster);
                        // A text toast has no view of its own for apps targeting Android 11+ (and
                        // under the host): it then shows unstyled.
                        if (toast.getView() != null) {
                        toast.getView().setBackground(drawable);
                        TextView message = (TextView) toast.getView().findViewById(android.R.id.message);
                        message.setTextColor(Color.WHITE);  // 设置字体颜色
                        }
                        toast.show();
                    }
                });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    public static void showInviteSuccessDialog(Context context) {
        CallbackDialog dialog = new CallbackDialog(context, R.style.bottom_view_dialog2);
        // The layout's generic field names are filled with invite-specific text below.
        DialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.main_invite_success_dialog_share, null, false);
        //点击外部不允许消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        if (App.getInstance().getUserInfo().getData().getExpireTime() != null) {
            binding.tvContentSecond.setText("会员有效期至 " + App.getInstance().getUserInfo().getData().getExpireTime());
        }
        // shareCount fills the second count: 3 shows 3人, while 0 or a negative count shows 1人.
        int shareCount = App.getInstance().getUserInfo().getData().getShareCount();
        // The first line is fixed text, not derived from user data.
        binding.tvContentFirstOrTitle.setText("+30天");
        if (shareCount > 0) {
            binding.tvContentFirstOrTitleTwo.setText(shareCount + "人");
        } else {
            binding.tvContentFirstOrTitleTwo.setText(1 + "人");
        }
        // Only this close icon posts ld_share_success_dialog_cancel; the btDef button cancels
        // silently, so observers hear nothing on that path.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get("ld_share_success_dialog_cancel", boolean.class)
                        .post(true);
                dialog.cancel();
            }
        });
        binding.btDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
    }
}
