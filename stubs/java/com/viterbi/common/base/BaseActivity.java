// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// the Activity base that sets a layout, makes the subclass's binding from it and runs
// initView()/bindEvent().
package com.viterbi.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<VB extends ViewBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    protected VB binding;
    protected AppCompatActivity mContext = this;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    /**
     * Sets the layout, binds it with the binding class named as this screen's first type
     * argument, then runs initView() and bindEvent().
     */
    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        ViewGroup content = findViewById(android.R.id.content);
        binding = bindByTypeArgument(getClass(), content.getChildAt(0));
        initView();
        bindEvent();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Finds the first ViewBinding type argument on the way up from cls and calls that binding
     * class's static bind(View) on root.
     */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB bindByTypeArgument(Class<?> cls, View root) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                try {
                    return (VB) ((Class<?>) arg).getMethod("bind", View.class).invoke(null, root);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalStateException(cls.getName() + " names no ViewBinding type argument");
    }
}
