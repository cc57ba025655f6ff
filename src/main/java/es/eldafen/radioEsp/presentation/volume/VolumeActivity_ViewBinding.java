/*
 * Finds the volume SeekBar under a root view and stores it in the activity's seekBarVolume field;
 * unbind clears that field.
 */
package es.eldafen.radioEsp.presentation.volume;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class VolumeActivity_ViewBinding implements Unbinder {
    private VolumeActivity target;

    public VolumeActivity_ViewBinding(VolumeActivity target) {
        // With no root given, the window's decor view is searched, which holds all the content the
        // activity set.
        this(target, target.getWindow().getDecorView());
    }

    public VolumeActivity_ViewBinding(VolumeActivity target, View source) {
        this.target = target;

        target.seekBarVolume = Utils.findRequiredViewAsType(source, R.id.SeekBarVolume, "field 'seekBarVolume'", SeekBar.class);
    }

    @Override
    public void unbind() {
        VolumeActivity target = this.target;
        // A repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBarVolume = null;
    }
}
