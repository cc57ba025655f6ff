/*
 * Fills and clears the view fields of a NationalRadioViewBinder.NationalHolder. The constructor
 * looks up the title, bitrate, logo and plus views in the row by id, and it fails when a view is
 * missing or has the wrong type. unbind sets all four fields to null and may run only once.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class NationalRadioViewBinder$NationalHolder_ViewBinding implements Unbinder {
  private NationalRadioViewBinder.NationalHolder target;

  public NationalRadioViewBinder$NationalHolder_ViewBinding(NationalRadioViewBinder.NationalHolder target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewBitrate = Utils.findRequiredViewAsType(source, R.id.textViewBitrate, "field 'textViewBitrate'", TextView.class);
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageViewLogo, "field 'imageViewLogo'", ImageView.class);
    target.viewPlus = Utils.findRequiredView(source, R.id.layoutPlus, "field 'viewPlus'");
  }

  @Override
  public void unbind() {
    NationalRadioViewBinder.NationalHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewBitrate = null;
    target.imageViewLogo = null;
    target.viewPlus = null;
  }
}
