// Stand-in for androidx.databinding.ViewDataBinding: the data binding runtime is not served by
// Maven Central. A binding here just holds the views of its layout.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
