/*
 * Base fragment that builds its view binding and presenter by reflection from the subclass's
 * generic type arguments. The loading helpers take the fragment manager from the caller and pass
 * it to ChatFacade. Both vb and p are set on the first getViewBinding call, so newP returns a
 * presenter only after that call.
 */
package com.chat.common.base;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.helper.ChatFacade;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<VB extends ViewBinding, P extends IPresent> extends XFragment<P> {
    protected VB vb;

    @Override
    public VB getViewBinding() {
        if (vb == null) {
            // The concrete fragment must extend this class directly with concrete arguments; index
            // 0 is read as the binding class and index 1 as the presenter class.
            Type[] vbType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            try {
                if (vbType.length > 0) {
                    Class<VB> clz = (Class<VB>) vbType[0];
                    Method method = clz.getDeclaredMethod("inflate", LayoutInflater.class);
                    vb = (VB) method.invoke(clz, getLayoutInflater());
                }
                if (vbType.length > 1) {
                    // The presenter is made with its no-argument constructor; with only one type
                    // argument p is left as it was.
                    p = (P) ((Class<?>) vbType[1]).newInstance();
                }
            } catch (Exception e) {
                // Failures are printed and swallowed, so a failed inflate returns null.
                e.printStackTrace();
            }
        }
        return vb;
    }

    /**
     * Hiding the loading indicator goes through ChatFacade.hideLoading.
     */
    protected void dismissLoading(FragmentManager fragmentManager) {
        ChatFacade.hideLoading(fragmentManager);
    }

    /**
     * cancled is passed straight to ChatFacade.showLoading, and the caller picks which fragment
     * manager hosts the indicator.
     */
    protected void showLoading(FragmentManager fragmentManager, boolean cancled) {
        ChatFacade.showLoading(fragmentManager, cancled);
    }

    /**
     * 返回 getViewBinding 中反射创建的 p
     */
    @Override
    public P newP() {
        return p;
    }


}
