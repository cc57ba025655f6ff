/*
 * Butter Knife binding for SleepActivity. The constructor finds the spinner and the button in the
 * given root view, assigns them to the activity's fields, and routes button clicks to
 * onButtonClick through a debouncing listener. unbind reverses all of this.
 */
package es.eldafen.radioEsp.presentation.sleep;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class SleepActivity_ViewBinding implements Unbinder {
  private SleepActivity target;

  private View sleepButtonView;

  public SleepActivity_ViewBinding(SleepActivity target) {
    // With no explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SleepActivity_ViewBinding(final SleepActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerSleep = Utils.findRequiredViewAsType(source, R.id.SpinnerSleep, "field 'spinnerSleep'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.sleepButton, "field 'sleepButton' and method 'onButtonClick'");
    target.sleepButton = Utils.castView(view, R.id.sleepButton, "field 'sleepButton'", Button.class);
    sleepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SleepActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSleep = null;
    target.sleepButton = null;

    // Removing the listener stops later clicks from reaching the released activity.
    sleepButtonView.setOnClickListener(null);
    sleepButtonView = null;
  }
}
