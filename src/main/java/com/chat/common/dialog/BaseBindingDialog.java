/*
 * Lets a dialog subclass get its ViewBinding from its first generic type argument, and offers a
 * preset for full-width dialogs anchored at the bottom with the bottom animation style.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingDialog<VB extends ViewBinding, T> extends BaseDialog<T> {
    protected VB binding;

    public BaseBindingDialog(Activity context) {
        this(context, R.style.intro_dialog);
    }

    public BaseBindingDialog(Activity context, int res) {
        super(context, res);
    }

    protected void setupBottomDialog() {
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    // Inflates the ViewBinding class given as the first type argument via its static inflate method
    @Override
    protected VB inflateBinding() {
        // Runs from the BaseDialog constructor, and the null check prevents a second inflation.
        // getGenericSuperclass only yields the binding type when the concrete class extends this
        // one directly with real type arguments. If reflection fails, the error is printed and
        // null is returned, so BaseDialog sets no content view.
        if (binding == null) {
            Type superclass = getClass().getGenericSuperclass();
            ParameterizedType type = (ParameterizedType) superclass;
            Type vbType = type.getActualTypeArguments()[0];
            try {
                Class<VB> vbClass = (Class<VB>) vbType;
                Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (VB) method.invoke(vbClass, activity.getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return binding;
    }
}
