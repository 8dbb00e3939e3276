/*
 * Base fragment in the same MVP scheme as XActivity, with the steps spread over the fragment
 * lifecycle. onAttach keeps the host activity. onCreateView reads the screen size, takes the
 * binding or inflates getLayoutId, then creates and attaches the presenter, and onViewCreated
 * calls initData. onDestroy detaches the presenter. Unlike XActivity, no base layout wraps the
 * fragment's view.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle2.components.support.RxFragment;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

/**
 * Base fragment: its view is the binding from getViewBinding() (or getLayoutId()), the presenter
 * from newP() is attached, and initData runs once the view is created.
 * P is unbounded because some fragments have no presenter (newP() returns null).
 */
public abstract class XFragment<P> extends RxFragment {

    protected P p;
    /**
     * Set only when the host is an Activity; null before onAttach.
     */
    protected Activity context;
    protected int screenWidth;
    protected int screenHeight;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // The binding comes before newP(): BaseFragment creates its presenter inside
        // getViewBinding() and newP() returns that one.
        ViewBinding binding = getViewBinding();
        View view = null;
        if (binding != null) {
            // With neither a binding nor a layout id the view stays null, and the fragment has no
            // UI.
            view = binding.getRoot();
        } else if (getLayoutId() != 0) {
            // Not attached to the container here; the fragment manager adds the returned view
            // itself.
            view = inflater.inflate(getLayoutId(), container, false);
        }
        // p survives a view being recreated, e.g. on return from the back stack, so the same
        // presenter is reused and attachV runs again.
        if (p == null) {
            p = newP();
        }
        attachP();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a view is created, including a recreated view.
        initData(savedInstanceState);
    }

    public abstract ViewBinding getViewBinding();

    /**
     * Used only when getViewBinding() gives null; 0 for none.
     */
    public int getLayoutId() {
        return 0;
    }

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public P getP() {
        if (p == null) {
            p = newP();
            attachP();
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    private void attachP() {
        if (p instanceof IPresent) {
            ((IPresent<Object>) p).attachV(this);
        }
    }

    /**
     * Asks the fragment to reload what it shows (parent screens and pages call it); nothing by
     * default.
     */
    public void onRefresh() {
    }

    public LanguageChangeHelper getChangeHelper() {
        return LanguageChangeHelper.getHelper(getContext());
    }

    public void setLayoutDirection(View... views) {
        getChangeHelper().setLayoutDirection(views);
    }

    @Override
    public void onDestroy() {
        // Detached in onDestroy rather than onDestroyView, so the presenter stays attached while
        // the view is torn down on the back stack.
        if (p instanceof IPresent) {
            ((IPresent<?>) p).detachV();
        }
        super.onDestroy();
    }
}
