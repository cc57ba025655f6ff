/*
 * Butter Knife binding for DelayActivity. The constructor fills the delayEditText field and
 * attaches a debouncing listener that calls onDelayButtonClick. unbind() clears the field and the
 * listener, and throws if it is called a second time.
 */
package es.eldafen.radioEsp.presentation.delay;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class DelayActivity_ViewBinding implements Unbinder {
    private DelayActivity target;

    /**
     * Kept so unbind() can remove the listener it installed.
     */
    private View view2131361794;

    public DelayActivity_ViewBinding(DelayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DelayActivity_ViewBinding(final DelayActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view with this id is missing or is not an EditText.
        target.delayEditText = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'delayEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ButtonDelay, "method 'onDelayButtonClick'");
        view2131361794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDelayButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared.
        DelayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field stops the activity from keeping the view after unbinding.
        target.delayEditText = null;

        view2131361794.setOnClickListener(null);
        view2131361794 = null;
    }
}
