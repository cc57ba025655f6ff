/*
 * Butter Knife binding that connects the billing button to BillingActivity.onButtonClick. The
 * constructor finds the button in the root view, which defaults to the window's decor view, and
 * attaches a debouncing click listener. unbind() removes that listener and throws if it is called
 * a second time.
 */
package es.eldafen.radioEsp.presentation.billing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class BillingActivity_ViewBinding implements Unbinder {
    private BillingActivity target;

    /**
     * Kept only so unbind() can remove the listener installed on it.
     */
    private View view2131361793;

    public BillingActivity_ViewBinding(BillingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillingActivity_ViewBinding(final BillingActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the bound method, if the layout lacks this button.
        view = Utils.findRequiredView(source, R.id.ButtonBilling, "method 'onButtonClick'");
        view2131361793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131361793.setOnClickListener(null);
        view2131361793 = null;
    }
}
