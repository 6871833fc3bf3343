/*
 * Ties two buttons to runtime permission flows through one RxPermissions instance bound to this
 * fragment, with the library's logging on. Clicks on btnFirst are composed with rxPermissions.d
 * for the camera permission, and clicks on btnSecond for the storage write and read permissions.
 * Each resulting Permission is checked the same way and, when not granted, a text is passed to
 * o.i. The fragment also observes the ld_head_photo event on the activity's lifecycle.
 */
package com.valterio.android.fragment.mine;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.Manifest;
import android.annotation.SuppressLint;

import androidx.lifecycle.Observer;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.HeadActionBinding;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import com.jakewharton.rxbinding4.view.RxView;

import d.g.a.o;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class HeadPhotoFragment extends BaseLazyFragment<HeadActionBinding> {


    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        // One instance serves both buttons, and it is created inside initView, so it exists only
        // once the view is set up.
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.setLogging(true);

        RxView.clicks(binding.btnFirst).compose(rxPermissions.d(Manifest.permission.CAMERA)).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Throwable {
                // A granted permission needs no action; only denials reach o.i.
                if (!permission.granted) {

                    // The rationale flag picks which of the two texts is passed on.
                    if (permission.shouldShowRequestPermissionRationale) {

                        o.i("Denied permission without ask never again");
                    } else {

                        o.i("Need to go to the settings");
                    }
                }
            }
        });

        // Uses the same denial checks as the camera button, here for the storage write and read
        // permissions.
        RxView.clicks(binding.btnSecond).compose(rxPermissions.d(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Throwable {
                if (!permission.granted) {

                    if (permission.shouldShowRequestPermissionRationale) {

                        o.i("Denied permission without ask never again");
                    } else {

                        o.i("Need to go to the settings");
                    }
                }
            }
        });

        LiveEventBus.get("ld_head_photo", ArrayList.class).observe(requireActivity(), new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList unit) {

            }
        });


    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_head_photo;
    }


}
