/*
 * Extends BaseAdapter so subclasses bind rows through a generated ViewBinding instead of looking
 * views up by id. The binding class is read once by reflection from the subclass's generic
 * superclass and cached. Each bind then calls that class's static bind(View) on the row view and
 * passes the result to the binding-based convert.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseVbAdapter<VB extends ViewBinding, T> extends BaseAdapter<T> {

    private Class<VB> clazz;

    public BaseVbAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    public BaseVbAdapter(Context context, int layoutResId, List<T> data, boolean hasEmpty) {
        super(context, layoutResId, data, hasEmpty);
    }

    public BaseVbAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public BaseVbAdapter(Context context, int layoutResId, boolean hasEmpty) {
        super(context, layoutResId, hasEmpty);
    }

    public BaseVbAdapter(Context context) {
        super(context);
    }

    /**
     * The class lookup only works when the runtime class directly extends BaseVbAdapter with
     * concrete type arguments, with the binding class first. types[0] is cast without a check.
     */
    private VB getVb(View view) {
        if (clazz == null) {
            Type type = getClass().getGenericSuperclass();
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            try {
                if (types.length > 0 ) {
                    clazz = (Class<VB>) types[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Method method = clazz.getDeclaredMethod("bind", View.class);
            // bind is static, so the clazz receiver passed to invoke is ignored. A reflection
            // failure is printed and null is returned.
            return  (VB) method.invoke(clazz,view);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        VB vb = getVb(helper.itemView);
        if (vb != null) {
            // A null binding leaves the row unbound. The position passed on is the holder's layout
            // position rather than the indexOf result in pos, so equal items still get distinct
            // positions.
            convert(vb, item, helper.getLayoutPosition());
        }
    }

    protected abstract void convert(VB vb, T item, int pos);
}
