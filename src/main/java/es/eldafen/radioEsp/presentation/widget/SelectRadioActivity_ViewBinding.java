/*
 * Looks up the listRadios ListView under a root and puts it in the activity's field; unbind
 * empties the field and cannot be repeated.
 */
package es.eldafen.radioEsp.presentation.widget;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class SelectRadioActivity_ViewBinding implements Unbinder {
    private SelectRadioActivity target;

    public SelectRadioActivity_ViewBinding(SelectRadioActivity target) {
        // Without a root, the search runs over the window's decor view, the top of the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SelectRadioActivity_ViewBinding(SelectRadioActivity target, View source) {
        this.target = target;

        target.listRadios = Utils.findRequiredViewAsType(source, R.id.listRadios, "field 'listRadios'", ListView.class);
    }

    @Override
    public void unbind() {
        SelectRadioActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRadios = null;
    }
}
