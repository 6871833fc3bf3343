// Stands in for RxPermissions (com.tbruyelle.rxpermissions3), which no registry serves: asks for runtime
// permissions through the fragment's activity-result API and emits one Permission per name asked for.
// d(String...) keeps the name its caller uses.
package com.tbruyelle.rxpermissions3;

import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.Map;

public class RxPermissions {
    private final Fragment fragment;
    private final ActivityResultLauncher<String[]> launcher;
    private ObservableEmitter<Permission> pending;
    private boolean logging;

    /** Must be made before the fragment starts (the result callback is registered here). */
    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /** Each upstream item asks for the permissions; downstream gets one Permission per name, then completes. */
    public <T> ObservableTransformer<T, Permission> d(String... permissions) {
        return upstream -> upstream.flatMap(t -> Observable.<Permission>create(emitter -> {
            pending = emitter;
            launcher.launch(permissions);
        }));
    }

    private void onResult(Map<String, Boolean> results) {
        ObservableEmitter<Permission> emitter = pending;
        pending = null;
        if (emitter == null) return;
        for (Map.Entry<String, Boolean> e : results.entrySet()) {
            Permission p = new Permission(e.getKey(), e.getValue(), fragment.shouldShowRequestPermissionRationale(e.getKey()));
            if (logging) Log.d("RxPermissions", p.name + " granted=" + p.granted);
            emitter.onNext(p);
        }
        emitter.onComplete();
    }
}
