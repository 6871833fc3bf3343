/*
 * Edits one account field on a shared two-input screen, chosen by the userinfo_update_id argument:
 * 0 is the password, 2 the email and 4 the company name, while 1 and 3 only set up their screen.
 * initView reads that type, lets initUpdateUI relabel and hide parts of the layout, then wires the
 * buttons. The OK button goes through onConfirmClick to the matching submit method. Each submit
 * checks its input and sends a PUT with the login token; on status 200 it posts true on
 * ld_update_user_info_success and navigates up, so an observer of that event can reload the
 * profile. Errors and server messages are shown through o.i.
 */
package com.valterio.android.fragment.mine;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;

import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.ChangePasswordBinding;
import com.valterio.android.model.ResultModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import com.jeremyliao.liveeventbus.LiveEventBus;
import d.g.a.o;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改用户信息
 */
public class UpdateUserInfoFragment extends BaseLazyFragment<ChangePasswordBinding> {

    // 修改类型 0: 修改密码 1: 修改手机号 2：修改邮箱 3:修改用户名 4:修改公司名称
    private int updateType = 0;

    /**
     * Both flags start true, and each tap on the matching eye icon flips one of them. true means
     * the field uses the password variation, with the text masked and the icon_hide drawable;
     * false shows the text and the icon_show drawable.
     */
    boolean oldPwdVisible = true;
    boolean newPwdVisible = true;

    //确认修改
    private void onConfirmClick(View view){
        // Only types 0, 2 and 4 have a request; for types 1 and 3 the OK button does nothing.
        switch (updateType){
            case 0:
                submitPasswordChange();
                break;
            case 2:
                submitEmailChange();
                break;
            case 4:
                submitCompanyName();
                break;
            default:
                break;
        }
    }

    private void readUpdateTypeArgs() {
        // getArguments() is used without a null check, so this fragment must be opened with a
        // Bundle. A Bundle without the key gives type 0, the password screen.
        updateType = getArguments().getInt("userinfo_update_id", 0);
    }


    /**
     * 修改公司名称
     */
    private void submitCompanyName() {
        String token = SpUtils.getInstance().getString("mine_login_token");
        // For the email and company types, newPasswordInput is the only visible field, so it holds
        // the new value. TextUtils.isEmpty rejects only a zero-length string, so a name made only
        // of spaces passes.
        if (TextUtils.isEmpty(binding.newPasswordInput.getText().toString())) {
            o.i("公司名称不能为空");
            return;
        }
        // Sent as a form body (application/x-www-form-urlencoded) with a single companyName field.
        FormBody.Builder params = new FormBody.Builder();
        params.add("companyName",binding.newPasswordInput.getText().toString());
        EasyHttp.put("/manager/auth/user/updateCompanyName")
                .headers("token", token)
                .requestBody(params.build())
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getTitle() + "requestUpdateCompany")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        ResultModel resultModel = GsonUtils.fromJson(response,ResultModel.class);
                        // The server's data text is shown whether or not the status is 200; only
                        // status 200 posts the event and leaves the screen.
                        if (resultModel != null){
                            o.i(resultModel.getData());
                            if (resultModel.getStatus() == 200){
                                LiveEventBus.get("ld_update_user_info_success",boolean.class)
                                        .post(true);
                                //成功则直接返回我的界面
                                Navigation.findNavController(binding.okButton)
                                        .navigateUp();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        o.i(e.getMessage());
                    }
                });
    }
    /**
     * 请求 - 更改密码
     */
    private void submitPasswordChange() {
        String token = SpUtils.getInstance().getString("mine_login_token");
        // 判断原密码和新密码是否为空
        if (TextUtils.isEmpty(binding.initialPasswordInput.getText().toString())) {
            o.i("密码设置不能为空");
            return;
        }

        // Both checks show the same message, so the user is not told which field was empty.
        if (TextUtils.isEmpty(binding.newPasswordInput.getText().toString())) {
            o.i("密码设置不能为空");
            return;
        }
        //发送请求 - 更改密码
        FormBody.Builder params = new FormBody.Builder();
        // Both passwords go through App.getInstance().encrypt before they are added to the form,
        // so the server receives the encrypted strings as oldPwd and newPwd.
        params.add("oldPwd", App.getInstance().encrypt(binding.initialPasswordInput.getText().toString()));
        params.add("newPwd", App.getInstance().encrypt(binding.newPasswordInput.getText().toString()));

        EasyHttp.put("/manager/auth/user/verifyPassWord")
                .headers("token", token)
                .requestBody(params.build())
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getTitle() + "requestUpdatePassword")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        ResultModel resultModel = GsonUtils.fromJson(response, ResultModel.class);
                        if (resultModel != null) {
                            // Unlike the email and company calls, this call shows the server's
                            // data text only on failure; success shows a fixed message.
                            if (resultModel.getStatus() == 200) {
                                o.i("修改成功");
                                LiveEventBus.get("ld_update_user_info_success",boolean.class)
                                        .post(true);
                                //成功则直接返回我的界面
                                Navigation.findNavController(binding.okButton)
                                        .navigateUp();
                            } else {
                                o.i(resultModel.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        o.i(e.getMessage());
                    }
                });
    }

    //修改邮箱
    private void submitEmailChange(){
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (TextUtils.isEmpty(binding.newPasswordInput.getText().toString())) {
            o.i("邮箱不能为空");
            return;
        }

        EmailRequestBody emailRequestBody = new EmailRequestBody();
        emailRequestBody.setEmail(binding.newPasswordInput.getText().toString());
        // Unlike the other two submits, this one sends JSON: an EmailRequestBody serialized by
        // GsonUtils, with an email field.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(emailRequestBody));

        EasyHttp.put("/manager/auth/user/edituser")
                .headers("token", token)
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getTitle() + "requestUpdateUserEmail")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        ResultModel result = GsonUtils.fromJson(response, ResultModel.class);
                        // A null parse result skips both the message and the navigation.
                        if (result != null) {
                            o.i(result.getData());
                            if (result.getStatus() == 200) {
                                LiveEventBus.get("ld_update_user_info_success",boolean.class)
                                        .post(true);
                                //成功则直接返回我的界面
                                Navigation.findNavController(binding.okButton)
                                        .navigateUp();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        o.i(e.getMessage());
                    }
                });
    }

    /**
     * 根据修改类型初始化界面
     */
    private void initUpdateUI() {
        // Each case adapts the shared layout to one type. For types 2, 3 and 4, the old-value row,
        // its label and the divider are hidden, and the new-value label is renamed. Only types 0,
        // 2 and 4 set an input type: 0 masks both fields, 2 and 4 use plain text, and 1 and 3 keep
        // the layout's own input types.
        switch (updateType){
            case 0:
                binding.actionBar.titleText.setText("修改密码");
                binding.initialPasswordInput.setHint("请输入原始密码");
                binding.newPasswordInput.setHint("请输入新密码");
                binding.initialPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 1:
                binding.actionBar.titleText.setText("修改手机号");
                binding.initialPasswordInput.setHint("请输入原始手机号");
                binding.newPasswordInput.setHint("请输入新手机号");
                break;
            case 2:
                binding.actionBar.titleText.setText("修改邮箱");
                binding.divider.setVisibility(View.GONE);
                binding.oldPasswordLayout.setVisibility(View.GONE);
                binding.newPasswordLabel.setText("邮箱");
                binding.showNewPasswordIcon.setVisibility(View.GONE);
                binding.initialPasswordLabel.setVisibility(View.GONE);
                binding.newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.newPasswordInput.setHint("请输入邮箱账号");
                binding.showNewPasswordIcon.setVisibility(View.GONE);
                break;
            case 3:
                binding.actionBar.titleText.setText("修改用户名");
                binding.divider.setVisibility(View.GONE);
                binding.oldPasswordLayout.setVisibility(View.GONE);
                binding.newPasswordLabel.setText("新用户名");
                binding.showNewPasswordIcon.setVisibility(View.GONE);
                binding.initialPasswordLabel.setVisibility(View.GONE);
                binding.newPasswordInput.setHint("请输入新用户名");
                break;
            case 4:
                binding.actionBar.titleText.setText("修改公司名称");
                binding.divider.setVisibility(View.GONE);
                binding.oldPasswordLayout.setVisibility(View.GONE);
                binding.newPasswordLabel.setText("公司名称");
                binding.showNewPasswordIcon.setVisibility(View.GONE);
                binding.initialPasswordLabel.setVisibility(View.GONE);
                binding.newPasswordInput.setHint("请输入公司名称");
                binding.newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.showNewPasswordIcon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // This runs for every type, including values that match no case.
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        binding.actionBar.backIcon.setOnClickListener(view ->
                Navigation.findNavController(view).navigateUp());
    }

    private void initUpdateListener(){
        //显示新密码
        binding.showNewPasswordIcon.setOnClickListener(this::onNewPasswordVisibility);
        //显示旧密码
        binding.showOldPasswordIcon.setOnClickListener(this::onOldPasswordVisibility);
        //取消更换密码
        binding.cancelButton.setOnClickListener(v ->{
            Navigation.findNavController(v).navigateUp();
        });
        //确认更换密码
        binding.okButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 新密码是否可见
     */
    private void onNewPasswordVisibility(View view) {
        // The flag is flipped first, and the icon and input type are then set from it, which keeps
        // all three in step. From the starting true, the first tap gives false, the icon_show
        // drawable and the visible-password variation.
        newPwdVisible = !newPwdVisible;
        // 改变ICON
        binding.showNewPasswordIcon
                .setBackgroundResource(newPwdVisible ? R.drawable.icon_hide : R.drawable.icon_show);
        // 改变EditText的INPUTTYPE
        if (newPwdVisible) {
            binding.newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        else {
            binding.newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * 初始密码是否可见
     */
    private void onOldPasswordVisibility(View view) {
        // The same toggle as onNewPasswordVisibility, applied to the original-password field and
        // its icon.
        oldPwdVisible = !oldPwdVisible;
        // 改变ICON
        binding.showOldPasswordIcon
                .setBackgroundResource(oldPwdVisible ? R.drawable.icon_hide : R.drawable.icon_show);
        // 改变EditText的INPUTTYPE
        if (oldPwdVisible) {
            binding.initialPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        else {
            binding.initialPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * Holds the address for the JSON body built in submitEmailChange.
     */
    private class EmailRequestBody{
        private String email;

        public void setEmail(String e){
            email = e;

        }
    }


    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        // 从bundle读取updateType
        readUpdateTypeArgs();

        // updateType must be read before initUpdateUI uses it, which is why readUpdateTypeArgs
        // comes first.
        initUpdateUI();

        initUpdateListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_user_info;
    }

    /**
     * Nothing is loaded here; the screen starts with empty inputs.
     */
    @Override
    protected void loadData() {

    }
}
