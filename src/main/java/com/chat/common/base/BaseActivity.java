/*
 * Base screen that builds its view binding and presenter by reflection from the subclass's generic
 * type arguments, and shows or hides the loading indicator through ChatFacade using this
 * activity's support fragment manager. getViewBinding fills both vb and p on its first call. newP
 * only returns a presenter after that call has run.
 */
package com.chat.common.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.helper.ChatFacade;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<VB extends ViewBinding, P extends IPresent> extends XActivity<P> {
    protected VB vb;

    @Override
    public VB getViewBinding() {
        if (vb == null) {
            // Reads the type arguments of the direct superclass, so the concrete class must extend
            // this one with concrete arguments: index 0 is the binding class and index 1, if
            // given, is the presenter class.
            Type[] vbType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            try {
                if (vbType.length > 0) {
                    Class<VB> clz = (Class<VB>) vbType[0];
                    Method method = clz.getDeclaredMethod("inflate", LayoutInflater.class);
                    // Calls the binding's static inflate(LayoutInflater); for a static method the
                    // first argument of invoke is ignored.
                    vb = (VB) method.invoke(clz, getLayoutInflater());
                }
                if (vbType.length > 1) {
                    p = (P) ((Class<?>) vbType[1]).newInstance();
                }
            } catch (Exception e) {
                // Any reflection failure is only printed, so the method returns null and p keeps
                // its previous value.
                e.printStackTrace();
            }
        }
        return vb;
    }

    @Override
    protected void onDestroy() {
        // Drops the binding before the base teardown, so a later getViewBinding call would inflate
        // a new one.
        vb = null;
        super.onDestroy();
    }

    /**
     * Hiding the loading indicator goes through ChatFacade.hideLoading.
     */
    public void dismissLoading() {
        ChatFacade.hideLoading(getSupportFragmentManager());
    }

    public void showLoading() {
        // The cancel flag is always true here, while BaseFragment lets the caller choose it.
        ChatFacade.showLoading(getSupportFragmentManager(), true);
    }

    /**
     * 返回 getViewBinding 中反射创建的 p
     */
    @Override
    public P newP() {
        return p;
    }
}
